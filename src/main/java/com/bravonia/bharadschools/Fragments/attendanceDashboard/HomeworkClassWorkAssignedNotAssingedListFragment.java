/*
 * Lists staff rows for one of three modes chosen by fromWhere: "fromhomework", "fromclasswork", or
 * anything else, which is treated as attendance. Each row shows org id, class, subject, employee
 * code, name and contact. The caller passes the rows, the mode and a date string through
 * setArgument before the view exists. onCreateView then binds views, configures the main
 * activity's bars, hands the row list to TaskDashboardAdapter, shows the date and sets a mode
 * title. Tapping the date row opens a date picker; picking a date rewrites only the date text and
 * title, leaving the rows as passed in. onResume and onHiddenChanged reapply the activity's bar
 * state.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.DashboardTaskResponse;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeworkClassWorkAssignedNotAssingedListFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.mainhsv)
    HorizontalScrollView mainhsv;

    MainActivity mActivity;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;



    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;


    /**
     * Result of parsing fromDate with SDF_DD_SLASH_MM_SLASH_YYYY in onCreateView. It is left
     * unchanged when parsing fails.
     */
    private Date parsesend;

    private RecyclerView.LayoutManager layoutManager;
    Methods methods;

    /**
     * Same list object the adapter reads, not a copy. It must be non-null by onCreateView, because
     * getItemCount calls size() on it.
     */
    List<DashboardTaskResponse.StudentTaskListV2> admissionCountInquiryList;
    /**
     * Compared ignoring case against "fromhomework" and "fromclasswork". The empty default, like
     * any other value, selects the attendance title and layout.
     */
    String fromWhere = "";
    /**
     * Must match SDF_DD_SLASH_MM_SLASH_YYYY to be shown. For example, an empty string fails to
     * parse and leaves txtTaskDate with its layout text.
     */
    String fromDate = "";
    String selectedId = "";

    /**
     * Call this before the view is created, because onCreateView reads fromDate, fromWhere and the
     * rows to list as they are at that moment.
     */
    public void setArgument(String selectedId,List<DashboardTaskResponse.StudentTaskListV2> admissionCountInquiryList,String fromWhere,String fromDate) {
        this.admissionCountInquiryList = admissionCountInquiryList;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_homeclasswork_assigned_notassigned, container, false);
        // Fills every @BindView field through the generated binding. Everything below that touches
        // a view depends on this having run.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        // The activity singleton drives the title bar, drawer and snackbar used in the rest of
        // this class.
        mActivity = MainActivity.getInstance();
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // The adapter holds the same list reference. Later changes to that list would need an
        // adapter notify call to show up.
        rvScrollable.setAdapter(new TaskDashboardAdapter(admissionCountInquiryList));

        try {
            // setText comes after parse, so a ParseException skips it and the date label keeps its
            // layout text.
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            txtTaskDate.setText(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        taskDateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Calendar myCalendar = Calendar.getInstance();

                // Seeds the picker with the shown date when there is one. An unparsable text
                // leaves the calendar at the current time, because getInstance already starts
                // there.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear arrives zero-based, which is the same convention
                        // Calendar.set uses, so no adjustment is needed. The time of day is
                        // ignored because only the date is formatted.
                        Calendar myCalendar = Calendar.getInstance();
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        // Repeats the mode title logic from onCreateView. The shown code does not
                        // refilter or reload the list for the new date.
                        if (fromWhere.equalsIgnoreCase("fromhomework")) {
                            txtTitle.setText("Home Work Not Assigned");
                        } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                            txtTitle.setText("Class Work Not Assigned");
                        } else {
                            txtTitle.setText("Attendance Not Assigned");
                        }
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };

                // Calendar.MONTH is zero-based, as DatePickerDialog expects.
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        // The title is set only when the network check passes. Offline, the title keeps its layout
        // text and a snackbar is shown on the activity's rl_main.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                txtTitle.setText("Home Work Not Assigned");
            } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                txtTitle.setText("Class Work Not Assigned");
            } else {
                txtTitle.setText("Attendance Not Assigned");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs on both hide and show, since the hidden flag is not checked. The activity's bars
        // are therefore reset in either case.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }


    /**
     * Binds one row_assigned_not_assigned_list row per list entry, reading the outer fragment's
     * fromWhere to decide the columns.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskListV2> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskListV2> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public TaskDashboardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TaskDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_not_assigned_list, parent, false));
        }

        @Override
        public void onBindViewHolder(TaskDashboardAdapter.ViewHolder holder, int position) {

            final DashboardTaskResponse.StudentTaskListV2 studentList = studentLists.get(position);


            // The header strip appears only above the first row, so the list reads as one table.
            // Both branches set visibility, so a recycled holder never keeps a stale header.
            if (position==0){
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            // The homework and classwork branches fill the same six fields in the same way.
            if (fromWhere.equalsIgnoreCase("fromhomework")) {


                holder.txtOrgId.setText(studentList.orgId);
                // String.valueOf lets non-String fields be displayed, and it turns a null into the
                // literal text null.
                holder.txtClass.setText(String.valueOf(studentList.ClassDivision));
                holder.txtSubject.setText(String.valueOf(studentList.subjectName));
                holder.txtId.setText(String.valueOf(studentList.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(studentList.employeeName));
                holder.txtContact.setText(String.valueOf(studentList.employeeContact));

            } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {



                holder.txtOrgId.setText(studentList.orgId);
                holder.txtClass.setText(String.valueOf(studentList.ClassDivision));
                holder.txtSubject.setText(String.valueOf(studentList.subjectName));
                holder.txtId.setText(String.valueOf(studentList.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(studentList.employeeName));
                holder.txtContact.setText(String.valueOf(studentList.employeeContact));

            } else {                holder.txtSubject.setVisibility(View.GONE);
                // Attendance mode hides the subject column: txtSubject just above, plus these
                // three views. The subject text is still set below, but it is not visible.
                holder.txtviewSubject.setVisibility(View.GONE);
                holder.viewSubject.setVisibility(View.GONE);
                holder.viewvaluesubject.setVisibility(View.GONE);
                holder.txtOrgId.setText(studentList.orgId);
                holder.txtClass.setText(String.valueOf(studentList.ClassDivision));
                holder.txtSubject.setText(String.valueOf(studentList.subjectName));
                holder.txtId.setText(String.valueOf(studentList.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(studentList.employeeName));
                holder.txtContact.setText(String.valueOf(studentList.employeeContact));
            }
        }

        @Override
        public int getItemCount() {
            // Row count comes straight from the list, so an empty list shows no rows, header
            // included.
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgId)
            AppCompatTextView txtOrgId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.txtviewSubject)
            AppCompatTextView txtviewSubject;
            @BindView(R.id.viewSubject)
            View viewSubject;
            @BindView(R.id.viewvaluesubject)
            View viewvaluesubject;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the row fields through the generated ViewHolder binding. The row layout
                // must contain every bound id.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
