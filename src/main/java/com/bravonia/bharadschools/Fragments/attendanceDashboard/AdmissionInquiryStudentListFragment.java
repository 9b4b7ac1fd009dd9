/*
 * Shows a list of admission inquiries, each with an inquiry id, student name and contact number,
 * fetched from a dashboard web API. The host calls setArgument before the view is created, because
 * onCreateView uses those values for the header text and for the request. onCreateView binds the
 * views, sets up the activity's title bar, loads the user's active batch from the local DBFlow
 * table, and then calls getAttendanceNotTakenList. That call's callback either sets a new adapter
 * on the RecyclerView or shows the no-data layout. Type "2" is sent when fromWhere is
 * "StatusOrgGroupWise", and "1" otherwise.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryStudentListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;


    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Replaced by a fresh adapter on every successful, non-empty response.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;

    MainActivity mActivity;
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;

    /**
     * The empty defaults let onCreateView's equalsIgnoreCase checks run even if setArgument was
     * never called.
     */
    String fromWhere = "", fromDate = "";

    String selectedId = "", groupId = "", orgId = "", inquiryId = "", classId = "";
    /**
     * Inquiry ids copied from the latest successful response; the list is cleared at the start of
     * each success callback.
     */
    private List<String> admissionCountInquiryLists = new ArrayList<>();

    /**
     * Filled by setBatch from the active batch's dates, and left null or zero when the user has no
     * active batch.
     */
    private String startYear, endYear;
    private int selectedYear;

    private String fromDateBatch, toDateBatch;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private String hostUrl = "";

    private String inquiryMainId = "";
    private String orgGroupName = "";

    private String subHeader = "";
    private String subHeader1 = "";

    Methods methods;


    /**
     * Stores the request and header values in fields. It must run before onCreateView. A null
     * fromWhere or orgGroupName would make the string checks there throw.
     */
    public void setArgument(String selectID, String groupId, String orgId, String inquiryId, String classId, String fromWhere
            , String hostUrl, String inquiryMainId, String orgGroupName, String subHeader, String subHeader1) {
        this.selectedId = selectID;
        this.groupId = groupId;
        this.orgId = orgId;
        this.inquiryId = inquiryId;
        this.classId = classId;
        this.fromWhere = fromWhere;

        this.hostUrl = hostUrl;
        this.inquiryMainId = inquiryMainId;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
        this.subHeader1 = subHeader1;
    }

    private Batch_List_Response batchBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_inquiry_studentlist, container, false);

        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);

        // Every later call in this method that goes through mActivity uses this instance from
        // MainActivity.getInstance().
        mActivity = MainActivity.getInstance();

        // With subHeader "A" and subHeader1 "B", an empty orgGroupName gives the title "A / B",
        // and orgGroupName "G" gives "G / A / B".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader + " / " + subHeader1);
        } else {
            txtTitle.setText(orgGroupName + " / " + subHeader + " / " + subHeader1);

        }
        mActivity.setTitle("Count Student List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        setBatch();

        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // When offline, only a snackbar is shown and both list layouts keep their layout-file
        // visibility; getAttendanceNotTakenList repeats this check itself.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("StatusOrgGroupWise")) {
                getAttendanceNotTakenList("2");
            } else {
                getAttendanceNotTakenList("1");
            }

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }


        return view;
    }

    /**
     * Reads the single active batch row for the logged-in user; querySingle gives null when there
     * is none, and then all derived fields stay unset. A date shaped like YYYY-MM-DDThh:mm:ss
     * yields startYear YYYY and fromDateBatch YYYY-MM-DD. A date with no "-" makes substring
     * throw, and a non-numeric year makes parseInt throw.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class)
                .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();

        if (batchBean != null) {
            String firstDate = batchBean.getFromDate();
            String endDate = batchBean.getToDate();
            startYear = firstDate.substring(0, firstDate.indexOf("-"));
            endYear = endDate.substring(0, endDate.indexOf("-"));

            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = firstDate.split("T")[0];
            toDateBatch = endDate.split("T")[0];

        }
    }

    /**
     * Runs on both hiding and showing, and reapplies the title, the drawer state and the click
     * state either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Count Student List", 2);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Sends the student-list request with the fixed mode "StatusStudentList", the given type, the
     * logged-in user's id and the stored argument fields. The progress indicator shown here is
     * hidden on every path: success, failure and the catch block. The callback runs only after the
     * request completes, so the list is filled later, not when this method returns.
     */
    void getAttendanceNotTakenList(String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "StatusStudentList", groupId, orgId, "API_PASSWORD_PLACEHOLDER", type, login_response_table.getUserId(), inquiryId, classId,
                        inquiryMainId, "1", new Callback<AdmissionInquiryResponse>() {

                            @Override
                            public void success(AdmissionInquiryResponse statusResponse, Response response) {
                                methods.isProgressHide();
                                admissionCountInquiryLists.clear();
                                // Any statusCode other than 1, like an empty list, ends in the
                                // no-data layout.
                                if (statusResponse.statusCode == 1) {
                                    if (statusResponse.admissionCountInquiryLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Records each row's InquiryId in the same order as the
                                        // rows.
                                        for (int i = 0; i < statusResponse.admissionCountInquiryLists.size(); i++) {

                                            admissionCountInquiryLists.add(statusResponse.admissionCountInquiryLists.get(i).InquiryId);
                                        }
                                        // The adapter keeps a reference to the response's list
                                        // rather than to the copied ids, so rows show all three
                                        // fields.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(statusResponse.admissionCountInquiryLists);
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
                                // errorType receives the Retrofit error first, and then the
                                // fragment falls back to the no-data layout.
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

    /**
     * Renders one row per element of the list it was given; getItemCount is that list's size, so
     * an empty list shows no rows.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises;


        public StudentAttendanceGroupWiseAdapter1(List<AdmissionInquiryResponse.AdmissionCountInquiryList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // Inflates against the parent for layout params but does not attach, since
            // RecyclerView adds the row itself.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry_student_list, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            AdmissionInquiryResponse.AdmissionCountInquiryList inquiry = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtInquiryId.setText(inquiry.InquiryId);
            holder.txtStudentName.setText(inquiry.StudentName);
            holder.txtContact.setText(inquiry.ContactNo);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds one row's three text views, bound by ButterKnife when the holder is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInquiryId)
            AppCompatTextView txtInquiryId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
