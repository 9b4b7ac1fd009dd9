/*
 * Shows a student's online-learning attendance for a date range. onCreateView sets up the activity
 * chrome, seeds the range from getCurrentDate and getDateBefore7Days, and calls getAttendanceList.
 * The filter dialog lets the user pick new dates; if isValidFromAndToDates accepts them, they are
 * stored in fromDate and toDate and getAttendanceList runs again. Each successful response resets
 * the two status lists, fills the three count labels and installs a new AttendanceListAdapter over
 * the full result. Empty, non-success and failed responses hide the counts and the list and show
 * the no-data view instead.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendanceListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentAttendanceFragment extends BaseFragment {

    /**
     * Re-read from MainActivity.getInstance in onCreateView and onHiddenChanged; onResume, the
     * dialog and every callback rely on it being set first.
     */
    MainActivity mActivity;

    @BindView(R.id.rvAttendanceList)
    RecyclerView rvAttendanceList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.llAttendanceCount)
    LinearLayout llAttendanceCount;

    @BindView(R.id.actvTotalLectures)
    AppCompatTextView actvTotalLectures;

    @BindView(R.id.actvAttended)
    AppCompatTextView actvAttended;

    @BindView(R.id.actvNotAttended)
    AppCompatTextView actvNotAttended;

    Methods methods;
    Login_Response_Table login;
    /**
     * Holds the range as text in the same form as the dialog fields and the header;
     * methods.convertDateFormat converts it only when the request is built.
     */
    private String toDate = "";
    private String fromDate = "";

    /**
     * Used only to count Present and Absent rows; both lists are cleared at the start of each
     * success, so counts from an earlier range do not carry over.
     */
    List<StudentAttendanceListResponse.StudentAttendanceList> attendedList = new ArrayList<>();
    List<StudentAttendanceListResponse.StudentAttendanceList> notattendedList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_attendance, container, false);
        // Binding must run before any @BindView field below is used; the Unbinder it returns is
        // not kept.
        ButterKnife.bind(this, v);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        //Get Login details
        login = Common_Methods.getLoginUser(mActivity);

        // The layout manager is set once; each successful load swaps in a new adapter rather than
        // updating the old one.
        rvAttendanceList.setLayoutManager(new LinearLayoutManager(mActivity));
        toDate = getCurrentDate();
        fromDate = getDateBefore7Days();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The first load runs while the view is created, using the range from getDateBefore7Days
        // to getCurrentDate.
        getAttendanceList(fromDate, toDate);

        ivFilter.setOnClickListener(view -> openSearchDialog());
        return v;
    }


    /**
     * onCreateView does not run again when the fragment is shown, so the title and bar settings
     * are repeated here; the data is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity = MainActivity.getInstance();
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * fromDate and toDate change only when Apply passes both checks, so Abort or an invalid pair
     * leaves the loaded range as it was.
     */
    void openSearchDialog() {
        // While the dialog is open, the filter icon uses the filled style. Apply keeps that style,
        // and Abort restores the plain background with a tint.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so it closes only through Apply with valid dates or
        // through Abort; both paths set the icon style.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_lost_and_found_filter);

        Objects.requireNonNull(filterDialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        final AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard closed, so dates are entered only through
        // openDatePicker when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton abort = filterDialog.findViewById(R.id.acbAbort);
        AppCompatButton apply = filterDialog.findViewById(R.id.acbApplyCriteria);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });


        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                // The emptiness test uses the untrimmed text, so text made only of spaces passes
                // here and goes on to isValidFromAndToDates; the values are trimmed only when they
                // are stored.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // The dialog is dismissed, the range stored and the list reloaded only on
                        // a valid pair; an invalid pair keeps the dialog open and shows a toast.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getAttendanceList(fromDate, toDate);
                    } else
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            }
        });

        abort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorFilter filter;
                filter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);

                filterDialog.dismiss();

                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(filter);
            }
        });

        filterDialog.show();
    }

    /**
     * Loads attendance from startDate to endDate. With no connection, it shows a snackbar and
     * leaves the current list and counts as they are. The request is asynchronous, so the progress
     * indicator shown here is hidden in success, in failure, or in the catch block if starting the
     * request throws.
     */
    void getAttendanceList(String startDate, String endDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getOnlineLearningStudentAttendance(login.getAcademicId(),
                                methods.convertDateFormat(startDate),
                                methods.convertDateFormat(endDate),
                                "API_PASSWORD_PLACEHOLDER",
                                new Callback<StudentAttendanceListResponse>() {
                                    @Override
                                    public void success(StudentAttendanceListResponse result, Response response) {
                                        methods.isProgressHide();
                                        // Only StatusCode 1 is treated as success; any other code
                                        // gets the same no-data view as an empty result.
                                        if (result.StatusCode == 1) {

                                            attendedList.clear();
                                            notattendedList.clear();

                                            // For example, rows with the statuses Present,
                                            // present, Absent and Late give a total of 4, attended
                                            // 2 (case is ignored) and not attended 1; the Late row
                                            // counts only in the total.
                                            if (result.studentAttendanceLists.size() > 0) {
                                                llAttendanceCount.setVisibility(View.VISIBLE);
                                                rvAttendanceList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                for (int i = 0; i < result.studentAttendanceLists.size(); i++) {
                                                    if (result.studentAttendanceLists.get(i).Status.equalsIgnoreCase("Present")) {
                                                        attendedList.add(result.studentAttendanceLists.get(i));
                                                    } else if (result.studentAttendanceLists.get(i).Status.equalsIgnoreCase("Absent")) {
                                                        notattendedList.add(result.studentAttendanceLists.get(i));
                                                    }
                                                }

                                                //Total No of Lectures
                                                actvTotalLectures.setText(String.valueOf(result.studentAttendanceLists.size()));
                                                //No of Lectures Attended
                                                actvAttended.setText(String.valueOf(attendedList.size()));
                                                //No of Lectures Not Attended
                                                actvNotAttended.setText(String.valueOf(notattendedList.size()));

                                                // The adapter is built over the response list
                                                // itself, not over attendedList or notattendedList,
                                                // so every row appears, including rows with other
                                                // statuses.
                                                AttendanceListAdapter attendanceListAdapter = new AttendanceListAdapter(result.studentAttendanceLists);
                                                rvAttendanceList.setAdapter(attendanceListAdapter);
                                            } else {
                                                llAttendanceCount.setVisibility(View.GONE);
                                                rvAttendanceList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llAttendanceCount.setVisibility(View.GONE);
                                            rvAttendanceList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        // On failure, the earlier list and counts are hidden too,
                                        // so rows from the previous range are not shown for a
                                        // range that failed to load.
                                        llAttendanceCount.setVisibility(View.GONE);
                                        rvAttendanceList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        methods.isProgressHide();
                                        mActivity.errorType(retrofitError);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Binds each response row to row_attendance_list: the formatted start time, the subject, the
     * attend count, and a green or red marker chosen by status.
     */
    class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

        List<StudentAttendanceListResponse.StudentAttendanceList> studentAttendanceLists;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.vAttendanceType)
            View vAttendanceType;

            @BindView(R.id.txtDateTime)
            AppCompatTextView txtDateTime;

            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;

            @BindView(R.id.txtAttendCount)
            AppCompatTextView txtAttendCount;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * The caller's list is stored by reference, not copied.
         */
        public AttendanceListAdapter(List<StudentAttendanceListResponse.StudentAttendanceList> zoomStudentAttendances) {
            this.studentAttendanceLists = zoomStudentAttendances;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String startDate = studentAttendanceLists.get(position).StartDate;
            String endDate = studentAttendanceLists.get(position).EndDate;
            String teacherName = studentAttendanceLists.get(position).TeacherName;
            String subjectName = studentAttendanceLists.get(position).SubjectName;
            String attendCount = studentAttendanceLists.get(position).AttendCount;
            String status = studentAttendanceLists.get(position).Status;

            String outputdate = "";
            // Both formatters are built on every bind using the default locale. The input pattern
            // expects 12-hour time with seconds and an AM/PM marker, and the output drops the
            // seconds, so "02:15:30 PM" becomes "02:15 PM".
            final SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            final SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

            try {
                Date outputDate = inputFormat.parse(startDate);
                outputdate = outputFormat.format(outputDate);
                System.out.println("retrofit" + outputdate);
            } catch (final ParseException e) {
                e.printStackTrace();
            }

            holder.txtDateTime.setText(outputdate);
            holder.txtLearningType.setText(subjectName);
            // AttendCount is appended as given, so a value of 2 shows "2 times".
            holder.txtAttendCount.setText(attendCount + " times");
            // Only Present gets the green marker and the online background; Absent and any other
            // status get red. Row views are recycled, so each branch sets both the marker and the
            // background.
            if (status.equalsIgnoreCase("Present")) {
                holder.vAttendanceType.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.circle_dot_green));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
            } else {
                holder.vAttendanceType.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.circle_dot_red));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the whole response list.
            return studentAttendanceLists.size();
        }
    }
}
