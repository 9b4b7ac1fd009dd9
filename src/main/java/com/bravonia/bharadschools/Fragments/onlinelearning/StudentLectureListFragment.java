/*
 * Shows one student's lectures for a single day, fetched from a web API, with the day changed by
 * previous and next buttons or a date picker. The current day is kept only as text in tvDate in
 * the display pattern. Each fetch parses that text, rewrites it in the API pattern for the
 * request, and copies the text into the application's static selectedDate so the same day comes
 * back when the fragment is shown again. The response is split into pending and other lectures,
 * joined with pending first, and given to the inner adapter. The adapter colours each row by
 * status and learning type and opens a detail fragment when a row is tapped.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment itself is the click listener for tvDate, ibNext and ibPrevious; onCreateView
 * registers it on all three.
 */
public class StudentLectureListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.btnCreate)
    FloatingActionButton btnCreate;
    @BindView(R.id.ib_add)
    ImageView ib_add;
    @BindView(R.id.rvPendingLectureList)
    RecyclerView rvPendingLectureList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    LectureListAdapter lectureListAdapter;
    MainActivity mActivity;
    Login_Response_Table login;
    Methods methods;

    /**
     * Pattern of the text held in tvDate and in selectedDate; every fetch and every date change
     * parses this text back, so whatever is written to tvDate must follow it.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Pattern sent to the API; for example the display text for the seventh of January is
     * reformatted to end in "-01-07".
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Scratch lists refilled on every non-empty response; they are cleared first so lectures from
     * a previous day do not pile up.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> pendingLectureList = new ArrayList<>();
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> completedLectureList = new ArrayList<>();
    /**
     * Pending lectures followed by the rest; the adapter keeps a reference to this same list
     * rather than a copy.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> finalLectureList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_lecture_list, container, false);
        // Binding must run before any of the bound views below are touched, or they are still
        // null.
        ButterKnife.bind(this, view);

        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        btnCreate.setVisibility(View.GONE);
        ib_add.setVisibility(View.GONE);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        login = Common_Methods.getLoginUser(mActivity);
        rvPendingLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // An empty selectedDate means no day has been chosen yet, so today is shown; otherwise the
        // last fetched day is restored.
        if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
            tvDate.setText(displayDateFormat.format(new Date()));
        } else {
            tvDate.setText(BravoniaApplication.selectedDate);
        }

        // Runs only after tvDate is set, because callWS reads the day from that text.
        callWS();

        return view;
    }

    /**
     * Turns the shown day into API format and fetches it. If the text cannot be parsed, nothing is
     * fetched and the stack trace is printed. When offline, it only shows a snackbar, leaving the
     * list as it was.
     */
    void callWS() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                getLectureList(apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Runs when the fragment is shown again, for example after a pushed detail fragment is popped.
     * It restores the title and the stored day, then fetches again so the rows reflect the latest
     * statuses.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
                tvDate.setText(displayDateFormat.format(new Date()));
            } else {
                tvDate.setText(BravoniaApplication.selectedDate);
            }
            callWS();
        }
    }

    /**
     * The same date is passed as both range bounds, so the request covers exactly one day. The
     * progress indicator is hidden on every exit path: success, non-1 status, failure, and thrown
     * exception.
     */
    void getLectureList(String date) {
        try {
            // Stored before the request, so the day survives a hide/show even if the request later
            // fails.
            BravoniaApplication.selectedDate = tvDate.getText().toString();
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.hideTitleBar(false);
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getonlinelearninglecturelistv3(login.getBatchId(), date, date,
                                login.getOrgGroupId(), login.getOrgId(), login.getUserId(), login.getAcademicId(), "2001",
                                "0", "0", "0", "0", "", "", "0", "API_CODE_PLACEHOLDER", false, new Callback<LectureListResponse>() {
                                    @Override
                                    public void success(LectureListResponse response, Response response2) {
                                        // Only StatusCode 1 is treated as success; any other value
                                        // shows the empty-state layout without an error message.
                                        if (response.StatusCode == 1) {
                                            methods.isProgressHide();
                                            if (response.onlineLearningLectureListGetLists.size() > 0) {

                                                pendingLectureList.clear();
                                                completedLectureList.clear();
                                                finalLectureList.clear();
                                                // Only a status equal to "Pending", ignoring case,
                                                // counts as pending; every other status string goes
                                                // to the second list. For example, statuses
                                                // [Completed, pending, Done] give one pending item
                                                // and two others.
                                                for (int i = 0; i < response.onlineLearningLectureListGetLists.size(); i++) {
                                                    if (response.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Pending")) {
                                                        pendingLectureList.add(response.onlineLearningLectureListGetLists.get(i));
                                                    } else {
                                                        completedLectureList.add(response.onlineLearningLectureListGetLists.get(i));
                                                    }
                                                }

                                                // Pending rows come first and each group keeps the
                                                // response order, so [Done A, Pending B, Done C] is
                                                // shown as B, A, C.
                                                if (pendingLectureList.size() > 0) {
                                                    finalLectureList.addAll(pendingLectureList);
                                                }

                                                if (completedLectureList.size() > 0) {
                                                    finalLectureList.addAll(completedLectureList);
                                                }

                                                if (finalLectureList.size() > 0) {
                                                    rvPendingLectureList.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    // A new adapter is attached on every fetch instead
                                                    // of notifying the old one about changes.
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
                                            methods.isProgressHide();
                                            rvPendingLectureList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        rvPendingLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                rvPendingLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;

                case R.id.ibNext:
                    // The date must be moved before parsing tvDate, so the fetch uses the new day.
                    setNextDate(1);
                    try {
                        getLectureList(apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.ibPrevious:
                    setNextDate(0);
                    // A ParseException here is not caught locally; it reaches the outer catch,
                    // which hides the progress indicator and skips the fetch.
                    getLectureList(apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                    break;
            }
        } catch (Exception e) {
            methods.isProgressHide();
        }
    }

    public void DateDialog() {
        try {
            // The picked day is written to tvDate in display format and then parsed back, so the
            // fetch goes through the same text round trip as the buttons. Month values from the
            // picker and Calendar are both zero-based, so they pass through unchanged.
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    // Only year, month and day are set; the time of day from getInstance remains,
                    // but the display pattern drops it.
                    cal.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(cal.getTime()));

                    try {
                        String selectedDate = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                        getLectureList(selectedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            };

            // The picker opens on the day currently shown; if that text cannot be parsed, no
            // dialog appears and the error is only printed.
            Calendar c = Calendar.getInstance();
            c.setTime(displayDateFormat.parse(tvDate.getText().toString()));

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, year, month, day);
            dialog.show();
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * A status of 1 moves one day forward; any other value moves one day back. Calendar.add
     * carries across month and year ends, so 31 Dec plus one day becomes 01 Jan of the following
     * year. If parsing fails, tvDate is left unchanged and the caller fetches the same day again.
     */
    void setNextDate(int status) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            c.add(Calendar.DATE, status == 1 ? 1 : -1);
            Date d1 = new Date(c.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(d1));
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        /**
         * The same list object as finalLectureList, so clearing that list on a later fetch also
         * empties this adapter's data.
         */
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            super();
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row shows the start date followed by the from and to times, joined as "date from
            // - to".
            String date = methods.convertDateFormat4(dataList.get(position).StartDate);
            String fromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String toTime = methods.convertDateToTime(dataList.get(position).ToTime);
            holder.txtDate.setText(date + " " + fromTime + " - " + toTime);

            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            String learningType = dataList.get(position).LearningTypeName;
            holder.txtLearningType.setText(learningType);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);

            // Uses the same case-insensitive "Pending" test as the split in getLectureList, so the
            // colour matches the group a row was sorted into.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            }

            // The assign section is hidden on every row, whatever the learning type.
            holder.llAssign.setVisibility(View.GONE);
            // Each of the four known learning types sets a strong colour on the type text and the
            // side strip and a lightest shade on the row background.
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
            // The tap opens the detail view for this lecture, passing its academic id, lecture id,
            // start and end dates. The position is taken from the bind call that created this
            // listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StudentLectureDetailFragment currentFragment = new StudentLectureDetailFragment();
                    currentFragment.setArguments(login.getAcademicId(), dataList.get(position).OnlineLearningId, dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(currentFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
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
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the matching binding class, so a missing id
                // fails here, when the row is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
