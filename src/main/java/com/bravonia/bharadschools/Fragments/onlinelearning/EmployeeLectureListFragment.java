/*
 * Shows one day's online-learning lectures for the logged-in employee, with previous/next day
 * buttons and a date picker. onCreateView, and onHiddenChanged when the screen is shown again,
 * restore the last chosen date or today into tvDate, set up the add button from the permission row
 * and lock state, and then fetch. callWS turns tvDate's "dd MMM, yyyy" text into "yyyy-MM-dd", and
 * getLectureList requests that single day and splits the response into pending lectures followed
 * by all others for LectureListAdapter. tvDate's text is the shared state: every request reads its
 * date from it, and getLectureList copies it back to empselectedDate.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LectureListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeLectureListFragment extends BaseFragment implements View.OnClickListener {

    Methods methods;
    /**
     * Display format held in tvDate; every date read back from tvDate is parsed with this same
     * pattern, so any text set there must match it.
     */
    SimpleDateFormat sdf0=new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Format sent to the API, used as both the start and end of the requested range.
     */
    SimpleDateFormat sdf2=new SimpleDateFormat("yyyy-MM-dd");
    public MainActivity mActivity;
    @BindView(R.id.rvPendingLectureList)
    RecyclerView rvPendingLectureList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    /**
     * Logged-in user record; supplies the batch, org and user ids for each request and the source
     * id passed to the detail screen. It is set in onCreateView before the first callWS.
     */
    Login_Response_Table login;
    LectureListAdapter lectureListAdapter;

    /**
     * Rebuilt on each successful non-empty response from the items whose Status is "Pending".
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> pendingLectureList=new ArrayList<>();
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> completedLectureList=new ArrayList<>();
    /**
     * Passed by reference to the adapter, so clearing it at the start of a new response also
     * empties the displayed adapter's data until a new adapter replaces it.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> finalLectureList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_lecture_list, container, false);
        ButterKnife.bind(this, v);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning",2,false,false,false,false,false,false,false,"");
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The user id is parsed as a long; a non-numeric id throws NumberFormatException here.
        long id=Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Only a permission row for this user and this task id whose getCreate() returns 1 shows
        // the add button; a missing row or any other value hides it.
        AppPermission_Table appPermission_table = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(id)).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30786"))).querySingle();
        if (appPermission_table!=null){
            if (appPermission_table.getCreate() ==1){
                ib_add.setVisibility(View.VISIBLE);
            }else ib_add.setVisibility(View.GONE);
        }else ib_add.setVisibility(View.GONE);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        // login must be set before callWS below, because getLectureList reads its ids.
        login=Common_Methods.getLoginUser(mActivity);
        ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the action under its own task id, then pushes a fresh
                // AddOnlineLectureFragment over this one.
                setActivityLog("Create_OnlineLearningTeacher", "30788");
                AddOnlineLectureFragment addOnlineLectureFragment = new AddOnlineLectureFragment();
                addOnlineLectureFragment.setArguments(false);
                mActivity.pushFragmentDontIgnoreCurrent(addOnlineLectureFragment, 3);
            }
        });

    // This lock check runs after the permission check and hides ib_add when locked.
    if (Common_Methods.isLocked(mActivity)) {
        ib_add.setVisibility(View.GONE);
    }

        rvPendingLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // show the last selected date, or today if none was selected yet
        if(BravoniaApplication.empselectedDate.equalsIgnoreCase("")) {
            tvDate.setText(sdf0.format(new Date()));
        }
        else
        {
            // The stored value is tvDate's own earlier text, so it parses with sdf0 just like the
            // today branch.
            tvDate.setText(BravoniaApplication.empselectedDate);
        }
        callWS();
        return v;
    }

    /**
     * Checks connectivity, converts tvDate's shown date to the API format and fetches that day; if
     * the text does not parse, the stack trace is printed and no request is made.
     */
    void callWS()
    {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                String strDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                getLectureList(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment becomes visible again; it restores the title and date and reloads
        // the list, but it does not repeat the permission check, so the lock test below can only
        // hide ib_add and never shows it.
        if (!hidden) {
            mActivity = MainActivity.getInstance();
            mActivity.setTitle("Online Learning",2,false,false,false,false,false,false,false,"");
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            if(BravoniaApplication.empselectedDate.equalsIgnoreCase("")) {
                tvDate.setText(sdf0.format(new Date()));
            }
            else
            {
                tvDate.setText(BravoniaApplication.empselectedDate);
            }
            if (Common_Methods.isLocked(mActivity)) {
                ib_add.setVisibility(View.GONE);
            }
            callWS();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Stores the shown date as the app-wide selection first, even when offline, so onCreateView
     * and onHiddenChanged restore it later. It then shows progress and calls the list endpoint
     * with selectedDate as both range bounds, so exactly one day is fetched.
     */
    void getLectureList(String selectedDate)
    {
        try {
            BravoniaApplication.empselectedDate = tvDate.getText().toString();

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress shown here is hidden in every callback path and in the catch block
                // below.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(login.getBatchId(), selectedDate, selectedDate, login.getOrgGroupId(), login.getOrgId(), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), "0", "0", "0", "0", "", "", "0", "YOUR_API_PASSWORD", false, new Callback<LectureListResponse>() {
                    @Override
                    public void success(LectureListResponse lectureListResponse, Response response) {


                        // StatusCode 1 is the only value treated as success; any other value shows
                        // the empty view.
                        if (lectureListResponse.StatusCode == 1) {
                            if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {

                                // The lists are cleared only on this path; for an empty or failed
                                // response they keep their old items, but the RecyclerView is
                                // hidden.
                                pendingLectureList.clear();
                                completedLectureList.clear();
                                finalLectureList.clear();

                                // Only a Status equal to "Pending", ignoring case, goes to the
                                // pending list; any other value goes to completedLectureList. For
                                // example, statuses Completed, Pending, Pending are displayed in
                                // the order Pending, Pending, Completed.
                                for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                    if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Pending")) {
                                        pendingLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                    } else {
                                        completedLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                    }
                                }

                                // pending lectures are listed before completed ones
                                if (pendingLectureList.size() > 0) {
                                    finalLectureList.addAll(pendingLectureList);
                                }

                                if (completedLectureList.size() > 0) {
                                    finalLectureList.addAll(completedLectureList);
                                }

                                if (finalLectureList.size() > 0) {
                                    rvPendingLectureList.setVisibility(View.VISIBLE);
                                    llNoDataFound.setVisibility(View.GONE);

                                    // A new adapter is created for each response instead of
                                    // notifying the old one.
                                    lectureListAdapter = new LectureListAdapter(finalLectureList);
                                    rvPendingLectureList.setAdapter(lectureListAdapter);
                                } else {
                                    rvPendingLectureList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }

                            } else {
                                rvPendingLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvPendingLectureList.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network or server error the list is hidden, progress is cleared,
                        // and the error is handed to the activity to report.
                        rvPendingLectureList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline: shows the empty view and a snackbar, and no request is sent.
                rvPendingLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Covers only synchronous errors while building the request; the callbacks run later,
            // outside this try.
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Renders each lecture in the teacher row layout from the list it is given, which is the
     * fragment's finalLectureList.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {

        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_teacher_new, parent, false));
        }

        @Override
        public void onBindViewHolder(LectureListAdapter.ViewHolder holder, final int position) {
            // The date line is built as the converted start date followed by the from and to
            // times, as "<date> <from> - <to>".
            String dt = methods.convertDateFormat4(dataList.get(position).StartDate);
            String sTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String eTime = methods.convertDateToTime(dataList.get(position).ToTime);

            holder.txtDate.setText(dt + " " + sTime + " - " + eTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);

            String learningType = dataList.get(position).LearningTypeName;
            holder.txtLearningType.setText(learningType);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);

            // In this layout the teacher block is always hidden and the assigned-to block always
            // shown.
            holder.llTeacherView.setVisibility(View.GONE);
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);

            // Uses the same case-insensitive "Pending" test as the split in getLectureList, so the
            // status colour matches the group the row was sorted into.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            }

            // Four learning type names each pick an accent colour for the text, row background and
            // colour strip; for any other name no colour is set here.
            if (learningType.equalsIgnoreCase("Online")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundResource(R.color.color_online);
            } else if (learningType.equalsIgnoreCase("Offline")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundResource(R.color.color_offline);
            } else if (learningType.equalsIgnoreCase("Study Material")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_study_material));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_study_material_lightest));
                holder.view_color.setBackgroundResource(R.color.color_study_material);
            } else if (learningType.equalsIgnoreCase("Assignment")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_assignment));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                holder.view_color.setBackgroundResource(R.color.color_assignment);
            }

            // position is captured when the row is bound; the click reads dataList at that index
            // and sends the user source id, lecture id, start date and end date to the detail
            // screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmployeeLectureDetailFragment employeeLectureDetailFragment = new EmployeeLectureDetailFragment();
                    employeeLectureDetailFragment.setArguments(login.getUserSourceId(),dataList.get(position).OnlineLearningId,dataList.get(position).StartDate,dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(employeeLectureDetailFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            // Count of the shared finalLectureList, so it changes when the fragment clears or
            // refills that list.
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cardMain)
            CardView cardMain;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.acivStatus)
            AppCompatImageView acivStatus;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.llTeacherView)

            LinearLayout llTeacherView;
            @BindView(R.id.llAssign)
            LinearLayout llAssign;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayout llMain;


            ViewHolder(View view) {
                super(view);
                // Binds the annotated fields against the inflated row through the matching binding
                // class.
                ButterKnife.bind(this, view);
            }
        }
    }

    // handles previous/next day buttons and the date picker
    @Override
    public void onClick(View v) {
        // Previous and next move tvDate by one day and then fetch it; tapping the date opens the
        // picker, which does its own fetch. Any exception here is caught and ignored.
        try {
            int d = v.getId();
            if (d == R.id.ibPrevious) {
                // Any op other than 1 moves back one day, so 0 means previous.
                setNextDate(0);
                String strDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                getLectureList(strDate);
            } else if (d == R.id.ibNext) {
                setNextDate(1);
                try {
                    String strDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                    getLectureList(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            else if (d==R.id.tvDate) {
                DateDialog();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a picker preset to the shown date. Choosing a date writes it to tvDate in the display
     * format and then fetches it, so the request always reads its date back from tvDate.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int month, int day) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePickerDialog passes a zero-based month, which is what Calendar.set
                    // expects, so it is used unchanged.
                    calendar.set(year, month, day);
                    tvDate.setText(sdf0.format(calendar.getTime()));

                    try {
                        String strDate = sdf2.format(sdf0.parse(tvDate.getText().toString()));
                        getLectureList(strDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            };
            Calendar cal = Calendar.getInstance();
            // If tvDate does not parse, control goes to the catch and no dialog is shown.
            cal.setTime(sdf0.parse(tvDate.getText().toString()));

            DatePickerDialog dp = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dp.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Shifts tvDate by one day: op 1 adds a day and any other value subtracts one. Calendar rolls
     * over month and year ends, so stepping back from the first of a month gives the last day of
     * the previous month. If the text does not parse, tvDate is left unchanged.
     */
    void setNextDate(int op) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf0.parse(tvDate.getText().toString()));

            if (op == 1) {
                c.add(Calendar.DATE, 1);
            } else {
                c.add(Calendar.DATE, -1);
            }
            Date d = new Date(c.getTimeInMillis());
            tvDate.setText(sdf0.format(d));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
