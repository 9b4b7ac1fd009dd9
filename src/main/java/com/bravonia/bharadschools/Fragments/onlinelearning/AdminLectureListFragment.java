/*
 * Lists one day's online-learning lectures for an admin, with buttons to step the day back or
 * forward, a date picker, and an add button gated by a stored permission. The day lives as display
 * text in tvDate. Each fetch parses that text, converts it to the API pattern and requests
 * lectures for that single day. getLectureList also copies the text into
 * BravoniaApplication.selectedDate, which restores the same day when the fragment is created or
 * shown again. A successful response is split so that pending lectures come before all others,
 * then handed to a new LectureListAdapter. Tapping a row opens the lecture's detail fragment.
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

/**
 * Acts as the shared click listener for ibNext, ibPrevious and tvDate. Its onClick tells them
 * apart by view id.
 */
public class AdminLectureListFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Shows every fetched lecture for the day, not only pending ones: pending rows first, then the
     * rest.
     */
    @BindView(R.id.rvPendingLectureList)
    RecyclerView rvPendingLectureList;

    /**
     * Shown in place of the list after an empty or non-success response, a failed request, or when
     * there is no connection.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    MainActivity mActivity;

    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;

    @BindView(R.id.ibNext)
    ImageView ibNext;

    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;

    /**
     * Text in this format is what tvDate shows and what BravoniaApplication.selectedDate stores.
     * It is parsed back from tvDate before every fetch, so both sides must keep this pattern.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * The pattern the lecture API expects. callWS, onClick and the date dialog all convert
     * tvDate's display text into this before calling getLectureList.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The logged-in user. It supplies the batch, organisation and user ids sent with each request,
     * and the user source id passed to the detail screen.
     */
    Login_Response_Table login;
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> pendingLectureList = new ArrayList<>();
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> completedLectureList = new ArrayList<>();
    /**
     * The list the adapter displays. It is refilled in place on each successful fetch, so every
     * adapter created shares this same list object.
     */
    ArrayList<LectureListResponse.OnlineLearningLectureListGetList> finalLectureList = new ArrayList<>();
    LectureListAdapter lectureListAdapter;
    Methods methods;

    @BindView(R.id.ib_add)
    AppCompatImageView ib_add;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view field is used below. Otherwise those
        // fields are still null.
        View rootView = inflater.inflate(R.layout.fragment_student_lecture_list, container, false);

        ButterKnife.bind(this, rootView);
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Long.parseLong throws NumberFormatException if the stored user id is not numeric, and
        // nothing here catches it.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());


        // Looks up the stored permission row for this user and a fixed task id. querySingle
        // returns null when no row matches.
        AppPermission_Table permission = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userId)))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30786")))
                .querySingle();
        // The add button is shown only when a row exists and its create flag is exactly 1. A
        // missing row or any other value hides it.
        if (permission != null) {
            if (permission.getCreate() == 1) {
                ib_add.setVisibility(View.VISIBLE);
            } else {
                ib_add.setVisibility(View.GONE);
            }
        } else {
            ib_add.setVisibility(View.GONE);
        }
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        login = Common_Methods.getLoginUser(mActivity);

        ib_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the activity before opening the create screen on top of this one.
                setActivityLog("Create_OnlineLearningAdmin", "30792");
                AddOnlineLectureFragment addOnlineLectureFragment = new AddOnlineLectureFragment();
                addOnlineLectureFragment.setArguments(true);
                mActivity.pushFragmentDontIgnoreCurrent(addOnlineLectureFragment, 3);
            }
        });

        // This runs after the permission check and hides ib_add when locked.
        if (Common_Methods.isLocked(mActivity)) {
            ib_add.setVisibility(View.GONE);
        }

        rvPendingLectureList.setLayoutManager(new LinearLayoutManager(mActivity));


        // An empty selectedDate means no day has been fetched yet, so today is shown. Otherwise
        // the last fetched day is restored.
        if (BravoniaApplication.selectedDate.equalsIgnoreCase("")) {
            tvDate.setText(displayDateFormat.format(new Date()));
        } else {
            tvDate.setText(BravoniaApplication.selectedDate);
        }

        // Must come after tvDate is set, because callWS reads the date back from tvDate's text.
        callWS();
        return rootView;
    }

    /**
     * Parses tvDate with displayDateFormat and re-formats it with apiDateFormat. Day, month name
     * and year become year-month-day digits before the fetch.
     */
    void callWS() {
        mActivity.hideTitleBar(false);
        // This connection check runs before parsing. getLectureList checks again because it is
        // also called directly from onClick and the date dialog.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            try {
                String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                getLectureList(date);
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
        // Runs on every resume, as onHiddenChanged also does when the fragment becomes visible.
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, the title is re-applied and the list is reloaded for the
        // stored day. The lock check is repeated after the reload starts.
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
            if (Common_Methods.isLocked(mActivity)) {
                ib_add.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the lectures for one day given in API format and fills the list, or shows the empty
     * view. The request is asynchronous: the callbacks below run later and update the views then.
     */
    void getLectureList(String date) {
        try {
            // Stores the display text, not the API date, because onCreateView and onHiddenChanged
            // put this value straight back into tvDate.
            BravoniaApplication.selectedDate = tvDate.getText().toString();
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // The progress indicator is hidden again in success, in failure, or in the catch
                // below.
                methods.isProgressShow(mActivity);


                // The same date is sent as both range ends, so the request covers a single day.
                // The remaining arguments are fixed values sent unchanged on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3
                        (
                                login.getBatchId(),

                                date,
                                date,
                                login.getOrgGroupId(),
                                login.getOrgId(),
                                login.getUserId(),
                                login.getUserSourceId(),

                                "95",
                                "0",
                                "0",
                                "0",
                                "0",
                                "",
                                "",
                                "0",
                                "API_SECRET_PLACEHOLDER",
                                true,
                                new Callback<LectureListResponse>() {
                                    @Override
                                    public void success(LectureListResponse lectureListResponse, Response response) {
                                        // Only StatusCode 1 is handled as data. Any other code
                                        // shows the empty view.
                                        if (lectureListResponse.StatusCode == 1) {
                                            if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {

                                                // The lists are cleared only when new rows arrive.
                                                // On an empty or failed response they keep the old
                                                // rows, but the list is hidden.
                                                pendingLectureList.clear();
                                                completedLectureList.clear();
                                                finalLectureList.clear();
                                                for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                                    // Status is compared to "Pending" ignoring case.
                                                    // Every other status, including null-safe
                                                    // non-pending values, goes to completedLectureList;
                                                    // a null Status would throw here instead.
                                                    if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Pending")) {
                                                        pendingLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                                    } else {
                                                        completedLectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                                    }
                                                }

                                                // Concatenates pending rows before the rest, keeping
                                                // server order within each group. For statuses
                                                // Completed, Pending, Completed the result is
                                                // Pending, Completed, Completed.
                                                if (pendingLectureList.size() > 0) {
                                                    finalLectureList.addAll(pendingLectureList);
                                                }
                                                if (completedLectureList.size() > 0) {
                                                    finalLectureList.addAll(completedLectureList);
                                                }

                                                if (finalLectureList.size() > 0) {
                                                    rvPendingLectureList.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    // A new adapter is set on each fetch rather than
                                                    // notifying the old one, so the list is fully
                                                    // rebuilt.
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
                                        // Runs after every branch above, so the progress indicator
                                        // is hidden whatever the status code.
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        rvPendingLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        methods.isProgressHide();
                                        // Passes the Retrofit error to the activity after the list
                                        // has been replaced by the empty view.
                                        mActivity.errorType(error);
                                    }
                                }
                        );
            } else {
                // With no connection, the list is hidden and a snackbar is shown; no request is
                // made.
                rvPendingLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception thrown while building or queuing the request hides the progress
            // indicator and is only logged.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    // setNextDate rewrites tvDate first, so the parse right after it reads the new
                    // day.
                    setNextDate(1);
                    try {
                        String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                        getLectureList(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ibPrevious:
                    // Unlike the ibNext case, a parse error here is not caught locally. It reaches
                    // the outer catch, which ignores it.
                    setNextDate(0);
                    String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                    getLectureList(date);
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens a date picker that starts on the day currently in tvDate. When the user picks a day,
     * the listener writes it to tvDate and fetches that day.
     */
    public void DateDialog() {

        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int sYear, int sMonth,
                                      int sDay) {

                    Calendar cal = Calendar.getInstance();

                    // DatePicker months are zero-based, the same as Calendar's, so sMonth is
                    // passed on unchanged. The time of day stays at the current time, which the
                    // display format drops.
                    cal.set(sYear, sMonth, sDay);

                    // tvDate must hold the new day before the parse below, because the fetch date
                    // is read back from tvDate.
                    tvDate.setText(displayDateFormat.format(cal.getTime()));

                    try {
                        String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
                        getLectureList(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            };

            Calendar calendar = Calendar.getInstance();
            // If tvDate cannot be parsed, the outer catch logs the error and no dialog is shown.
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));


            DatePickerDialog dialog = new DatePickerDialog(mActivity,
                    R.style.AlertDialogTheme, listener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves tvDate one day forward when flag is 1, and one day back for any other value. A parse
     * error leaves tvDate unchanged.
     */
    void setNextDate(int flag) {
        try {
            //1 for next and 0 for previous date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            // Calendar.add carries over month and year boundaries. Adding 1 to day 31 of a 31-day
            // month gives day 1 of the next month.
            calendar.add(Calendar.DAY_OF_MONTH,flag==1?1:-1);

            Date tomorrow = new Date(calendar.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(tomorrow));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the shared finalLectureList to rows: a date and time range line, the texts of each
     * lecture, and colours chosen by status and by learning type.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        /**
         * Keeps the list reference it is given. Later edits to finalLectureList show up here
         * without copying.
         */
        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String date, stateTime, endTime;
            // methods formats StartDate as the day and FromTime/ToTime as times. They are joined
            // as "<date> <from> - <to>".
            date = methods.convertDateFormat4(dataList.get(position).StartDate);
            stateTime = methods.convertDateToTime(dataList.get(position).FromTime);
            endTime = methods.convertDateToTime(dataList.get(position).ToTime);
            holder.txtDate.setText(date + " " + stateTime + " - " + endTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            String learningTypeString = dataList.get(position).LearningTypeName;

            holder.txtLearningType.setText(learningTypeString);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);
            // llAssign is made visible on every bind, so each row shows its AssignedTo text.
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);

            // Only "Pending", ignoring case, gets the pending colour and dot. Every other status
            // gets the completed style.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            }
            // The type name picks the text colour, a light row background and the side strip
            // colour. A type matching none of the four names sets no colour here, so a reused row
            // keeps the colours its view already had.
            if (learningTypeString.equalsIgnoreCase("Online")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundResource(R.color.color_online);
            } else if (learningTypeString.equalsIgnoreCase("Offline")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundResource(R.color.color_offline);
            } else if (learningTypeString.equalsIgnoreCase("Study Material")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_study_material));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_study_material_lightest));
                holder.view_color.setBackgroundResource(R.color.color_study_material);
            } else if (learningTypeString.equalsIgnoreCase("Assignment")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_assignment));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                holder.view_color.setBackgroundResource(R.color.color_assignment);
            }


            // A new listener is set on each bind, so the row opens the lecture at the position it
            // was last bound for.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdminLectureDetailFragment adminLectureDetailFragment = new AdminLectureDetailFragment();
                    // The detail screen receives the teacher name, the logged-in user's source id,
                    // the lecture id and its start and end dates. It is pushed on top of this
                    // fragment.
                    adminLectureDetailFragment.setArguments(dataList.get(position).TeacherName, login.getUserSourceId(), dataList.get(position).OnlineLearningId,
                            dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(adminLectureDetailFragment, 3);

                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Holds one row's views. ButterKnife fills the fields below by id when the holder is
         * built.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cardMain)
            CardView cardMain;

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;

            @BindView(R.id.view_color)
            View view_color;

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

            @BindView(R.id.llMain)
            LinearLayout llMain;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields from the inflated row. A missing id throws at this
                // point, before any bind.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
