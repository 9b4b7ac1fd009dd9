/*
 * Lists the students of one group for the category that studentType names, and lets the user open
 * a circular addressed to those students. The caller passes the context through setArgument before
 * the fragment is shown. onCreateView then reads the active batch from the local database, picks a
 * status id from studentType and fromWhere, and calls getLessThenSeventyOtherList. That request's
 * success callback fills studentListForCircular and installs StudentAttendanceGroupWiseAdapter1,
 * which draws one row per student. The circular button later passes that id list and the batch
 * dates to AddCircularPrimaryFragment, while onHiddenChanged and onResume restore the activity's
 * title bar and drawer state.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.circular_new.AddCircularPrimaryFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessThenSeventyOtherListFragment extends BaseFragment {


    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    /**
     * Its OrgGroupId and OrgId are sent with every list request, so setArgument must have run
     * before onCreateView.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * The empty defaults keep the equalsIgnoreCase checks working if setArgument is never called.
     * Any studentType that matches no branch, the empty string included, takes the final else
     * branch: status "17" or "27" and the "Absent > 3" title.
     */
    String studentType = "";
    String fromWhere = "";
    /**
     * Passed unchanged as the date parameter of the list request.
     */
    String fromDate = "";
    String selectedId = "";
    /**
     * Sent as the last query value of the request; unlike the strings above it has no default.
     */
    String AttendanceTypeId;
    MainActivity mActivity;
    Methods methods;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Holds the student ids from the latest successful response, in the order the server sent
     * them. Each success callback clears it first, and the circular button hands it on when
     * clicked.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";
    private String orgGroupName = "";
    private Batch_List_Response batchBean;
    private String startYear, endYear;
    /**
     * These are the batch dates with the time part removed, set by setBatch. They stay null when
     * the user has no active batch row.
     */
    private String fromDateBatch, toDateBatch;
    private int selectedYear;

    public LessThenSeventyOtherListFragment() {

    }


    /**
     * Only stores the values; nothing is fetched until onCreateView. Calling it after the view
     * exists changes later titles and requests, but not the list already on screen.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType, String getFromDate, String hostUrl, String orgGroupName, String AttendanceTypeId) {

        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = getFromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.AttendanceTypeId = AttendanceTypeId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_lessthen_seventy_other, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs before the request so that the batch dates are ready for the circular button.
        setBatch();
        txtTitle.setText(orgGroupName);
        layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);


        // Without a connection only a snackbar is shown. No request is made, and both panels keep
        // their layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The list type ids differ depending on whether the list was opened from a group or not
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                // Worked case: fromWhere "fromGroup" with studentType "hundredper" sends status
                // "15" and sets the title to "100% Attendance". The same type opened from
                // elsewhere sends "25".
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    getLessThenSeventyOtherList("14", fromDate);
                    mActivity.setTitle("Less Then 70%", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getLessThenSeventyOtherList("15", fromDate);
                    mActivity.setTitle("100% Attendance", 2);
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    getLessThenSeventyOtherList("16", fromDate);
                    mActivity.setTitle("Leave Request", 2);
                } else {
                    getLessThenSeventyOtherList("17", fromDate);
                    mActivity.setTitle("Absent > 3", 2);
                }

            } else {
                if (studentType.equalsIgnoreCase("lessthenseventy")) {
                    getLessThenSeventyOtherList("24", fromDate);
                    mActivity.setTitle("Less Then 70%", 2);
                } else if (studentType.equalsIgnoreCase("hundredper")) {
                    getLessThenSeventyOtherList("25", fromDate);
                    mActivity.setTitle("100% Attendance", 2);
                } else if (studentType.equalsIgnoreCase("leavereq")) {
                    getLessThenSeventyOtherList("26", fromDate);
                    mActivity.setTitle("Leave Request", 2);
                } else {
                    getLessThenSeventyOtherList("27", fromDate);
                    mActivity.setTitle("Absent > 3", 2);
                }
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        // The listener reads the fields when the button is clicked, so it passes the ids of the
        // latest loaded list. Before any successful load it passes an empty list, and null batch
        // dates if there was no batch.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddCircularPrimaryFragment Fragment = new AddCircularPrimaryFragment();
                Fragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular,"fromDashboard","student");
                mActivity.pushFragmentDontIgnoreCurrent(Fragment, 3);
            }
        });

        return view;
    }

    /**
     * Reads the logged-in user's active batch row from the local database. querySingle gives null
     * when no row matches, and then every batch field stays unset.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();
        if (batchBean != null) {
            String getFromDate = batchBean.getFromDate();
            String getToDate = batchBean.getToDate();
            // Both dates must contain '-'. The text before the first one becomes the year, and a
            // date without '-' makes substring throw.
            startYear = getFromDate.substring(0, getFromDate.indexOf("-"));
            endYear = getToDate.substring(0, getToDate.indexOf("-"));
            // Throws NumberFormatException if the text before the first '-' is not a whole number.
            selectedYear = Integer.parseInt(startYear);
            // Keeps only the text before the first 'T', which drops the time; a date with no 'T'
            // is kept whole.
            fromDateBatch = getFromDate.split("T")[0];
            toDateBatch = getToDate.split("T")[0];
        }
    }

    /**
     * Repeats the title choice of onCreateView but makes no request, so showing the screen again
     * restores its title but not fresh data. Both fromWhere branches map studentType to the same
     * titles.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, because hidden is never checked.
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromGroup")) {
            if (studentType.equalsIgnoreCase("lessthenseventy")) {
                mActivity.setTitle("Less Then 70%", 2);
            } else if (studentType.equalsIgnoreCase("hundredper")) {
                mActivity.setTitle("100% Attendance", 2);
            } else if (studentType.equalsIgnoreCase("leavereq")) {
                mActivity.setTitle("Leave Request", 2);
            } else {
                mActivity.setTitle("Absent > 3", 2);
            }

        } else {
            if (studentType.equalsIgnoreCase("lessthenseventy")) {
                mActivity.setTitle("Less Then 70%", 2);
            } else if (studentType.equalsIgnoreCase("hundredper")) {
                mActivity.setTitle("100% Attendance", 2);
            } else if (studentType.equalsIgnoreCase("leavereq")) {
                mActivity.setTitle("Leave Request", 2);
            } else {
                mActivity.setTitle("Absent > 3", 2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Fetches the student list for one status id and date, then shows one of two panels.
     * llAttendancboard appears when rows arrive. llNoDataFound appears on an empty list, a
     * statusCode other than 1, a failure, or any exception thrown while building the request.
     */
    void getLessThenSeventyOtherList(String statusId, String date) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown here and hidden again in success, in failure and
                // in the catch block.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // The dashboard client is built for hostUrl, so the request goes to the host the
                // caller passed. The call is asynchronous, and the Retrofit callbacks below run
                // later on the main thread, which is why they can change views directly.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "YOUR_API_KEY",
                        statusId,
                        date,
                        loginUser.getUserId(),
                        "0",
                        "0",
                        "1",
                        AttendanceTypeId,
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse takeStudentAttendaceDashboardOrg, Response response) {
                                methods.isProgressHide();
                                // Clearing before the status check means a non-1 status or an
                                // empty result leaves an empty id list for the circular button.
                                studentListForCircular.clear();
                                if (takeStudentAttendaceDashboardOrg.statusCode == 1) {
                                    // When statusCode is 1, this detail list is read without a
                                    // null check.
                                    if (takeStudentAttendaceDashboardOrg.takeStudentAttendaceDashboardNestedLessThanDtlOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        for (int i = 0; i < takeStudentAttendaceDashboardOrg.takeStudentAttendaceDashboardNestedLessThanDtlOuts.size(); i++) {
                                            studentListForCircular.add(takeStudentAttendaceDashboardOrg.takeStudentAttendaceDashboardNestedLessThanDtlOuts.get(i).StudentId);
                                        }
                                        // A new adapter is built for each response; it keeps the
                                        // response's own list, not a copy.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(takeStudentAttendaceDashboardOrg.takeStudentAttendaceDashboardNestedLessThanDtlOuts);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception from building or sending the request ends up here, for example a null
            // group object or login row. The screen then shows the no-data panel instead of
            // crashing.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Row count and row contents come from the list reference it was given, indexed by adapter
     * position.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @NonNull
        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against viewGroup but not attached to it, so RecyclerView can add and
            // recycle the row itself.
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_lessthen_seventy, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StudentAttendanceGroupWiseAdapter1.ViewHolder viewHolder, int i) {
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedLessThanDtlOut item = takeStudentAttendaceDashboardOrgGroupWises.get(i);
            viewHolder.txtClass.setText(item.DivisionCode);
            viewHolder.txtStudentId.setText(item.StudentId);
            viewHolder.txtStudentName.setText(item.StudentName);
            viewHolder.txtStudentContact.setText(item.ContactNo);
            // A null Title clears txtStatus, so a reused holder never keeps the status text it
            // last showed.
            if (item.Title != null) {
                viewHolder.txtStatus.setText(item.Title);
            } else {
                viewHolder.txtStatus.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * The field names must match the ones the generated binding assigns during
         * ButterKnife.bind below.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtStudentContact)
            AppCompatTextView txtStudentContact;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Lookups happen once per holder, so onBindViewHolder only sets text and never
                // searches the view tree.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
