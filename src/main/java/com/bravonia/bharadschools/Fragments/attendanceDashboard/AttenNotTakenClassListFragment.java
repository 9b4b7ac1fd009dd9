/*
 * Shows the classes whose attendance is still pending for one organisation group chosen on the
 * attendance dashboard, and lets the user open a circular for them. The caller passes the request
 * inputs through setArgument before the view is created. onCreateView then reads the user's active
 * batch from the local database, sets up the list and sends one dashboard request. The callback
 * fills a RecyclerView adapter with the returned rows and copies each row's SourceId into
 * studentListForCircular. The circular button later hands that list on, together with the batch
 * date range.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class AttenNotTakenClassListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;

    Methods methods;
    MainActivity mActivity;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Chooses the request type code in onCreateView: "fromGroup" selects one code and any other
     * value selects the other.
     */
    String fromWhere = "";
    String fromDate = "";
    String selectedId = "";
    /**
     * Sent as the last request argument, separate from the type code passed to
     * getAttendanceNotTakenList.
     */
    String AttendanceTypeId;
    /**
     * Refilled with the SourceId of each returned row on every successful response, so it holds
     * only the latest result; it is handed to AddCircularPrimaryFragment.
     */
    private ArrayList<String> studentListForCircular=new ArrayList<>();
    /**
     * Supplies OrgGroupId and OrgId for the request; if it is still null when the request is
     * built, the exception is caught and the no-data panel is shown.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    private int selectedYear;
    /**
     * The two batch dates are set by setBatch only when an active batch exists; otherwise they
     * stay null and go to the circular screen as null.
     */
    private String fromDateBatch,toDateBatch,startYear,endYear;
    private String hostUrl = "";
    private String orgGroupName = "";

    private Batch_List_Response batchBean;

    // Loads the active batch of the logged-in user and derives its date range.
    void setBatch(){
        // Matches the logged-in user's id and the active flag; querySingle gives one row or null.
        batchBean = new Select()
                .from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true))
                .querySingle();

        if (batchBean != null) {

            String fromDate = batchBean.getFromDate();
            String toDate = batchBean.getToDate();

            // Takes the text before the first hyphen, so a value shaped year-month-dayThh:mm:ss
            // gives its year; a value with no hyphen makes substring(0, -1) throw.
            startYear = fromDate.substring(0, fromDate.indexOf("-"));
            endYear = toDate.substring(0, toDate.indexOf("-"));

            // parseInt throws NumberFormatException if that prefix is not numeric.
            selectedYear = Integer.parseInt(startYear);
            // Keeps the part before "T", the date without its time; if there is no "T", the whole
            // string is kept.
            fromDateBatch = fromDate.split("T")[0];
            toDateBatch = toDate.split("T")[0];

        }
    }
    /**
     * Must run before the fragment's view is created, because onCreateView sends the request at
     * once using these values.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String fromDate, String hostUrl, String orgGroupName,String AttendanceTypeId) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.AttendanceTypeId =AttendanceTypeId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_not_taken_class, container, false);
        // Binding has to come before any use of the annotated view fields below.
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        // Title, title bar and drawer state set here are set again in onHiddenChanged and onResume
        // when the fragment comes back into view.
        mActivity.setTitle("Pending", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Must run before the circular button is used, since its listener reads fromDateBatch and
        // toDateBatch.
        setBatch();

        txtTitle.setText(orgGroupName);

        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // Connectivity is checked again inside getAttendanceNotTakenList; this outer check only
        // decides between sending the request and showing the message.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Only the literal "fromGroup", in any letter case, picks the first type code.
            if (fromWhere.equalsIgnoreCase("fromGroup"))
                getAttendanceNotTakenList("18", fromDate);
            else
                getAttendanceNotTakenList("28", fromDate);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // studentListForCircular is read at click time, so before a successful response it is
        // empty.
        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                addCircularPrimaryFragment.setArguments(fromDateBatch,toDateBatch, studentListForCircular,"fromDashboard", "employee");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);


            }
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs both when the fragment is hidden and when it is shown, since hidden is not checked.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Pending", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Shows a progress indicator, then posts an asynchronous request with the selected id, the
     * group and org ids, the given type code and date, and the user id. The callback then chooses
     * between the list and the no-data panel. Any exception thrown while building the request
     * hides the progress indicator and shows the no-data panel.
     */
    void getAttendanceNotTakenList(String attandanceTypeId, String fromdate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0",

                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "YOUR_API_PASSWORD", attandanceTypeId, fromdate, bean.getUserId(),"0","0","1",AttendanceTypeId, new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {


                                methods.isProgressHide();
                                // Cleared before the status check, so a response with another
                                // status code or no rows leaves no rows from an earlier call.
                                studentListForCircular.clear();
                                // Only status 1 counts as success; any other code shows the
                                // no-data panel.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size() > 0) {

                                        for (int i = 0; i < studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size(); i++) {
                                            studentListForCircular.add(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(i).SourceId);
                                        }

                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);

                                        // A new adapter is made on each success and keeps the
                                        // response list by reference.
                                        studentAttendanceGroupWiseAdapter1 = new
                                                StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts);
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
                                // errorType receives the error first; the progress indicator is
                                // then hidden and the no-data panel shown, whatever the error.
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Shows one row per pending class from the response list; the row count follows the list size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {


        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, leaving attachment to RecyclerView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_not_taken_class, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder SERetroAdpH, int position) {
            // RecyclerView binds only positions below getItemCount, so position stays within the
            // list.
            StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut bean = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            SERetroAdpH.txtClass.setText(bean.ClassCode);
            SERetroAdpH.txtClassTeacher.setText(bean.ClassTeacher);
            SERetroAdpH.txtContact.setText(bean.ContactNo);
            SERetroAdpH.txtStudentCount.setText(bean.StudentCount);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the four text views of a row; ButterKnife fills them in the constructor through
         * the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtClassTeacher)
            AppCompatTextView txtClassTeacher;

            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
