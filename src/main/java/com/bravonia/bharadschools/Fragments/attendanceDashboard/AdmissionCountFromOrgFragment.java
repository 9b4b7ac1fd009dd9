/*
 * Shows the admission form statuses of one organisation with their counts and a grand total,
 * inside the main activity. The caller sets the values through setArgument before the view is
 * created, because onCreateView reads the group name, sub header and origin marker to build the
 * title and pick the request type. onCreateView binds the views, sets up a vertical list and calls
 * getAdmissionCountOrgnationWise. That method's Retrofit callback either fills in the total and a
 * new AdmissionAdapter or switches to the no-data panel. onHiddenChanged and onResume reapply the
 * activity's title bar state.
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

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionCountFromOrgFragment extends BaseFragment {
    MainActivity mActivity;
    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    /**
     * Selected item from the caller; only its OrgId is read, and it is sent as the organisation in
     * the request.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Origin marker: "fromAdmission", in any letter case, selects request type "1", and any other
     * value selects "2".
     */
    String fromWhere = "";
    String batchId = "";
    private RecyclerView.LayoutManager layoutManager;
    private AdmissionAdapter admissionAdapter;
    /**
     * Sum of StatusCount over the latest successful response; it is reset to 0 before each sum.
     */
    private int totalAdmissionCount = 0;
    /**
     * Base address passed to WebApiClient.getInstanceForDashboard for the request.
     */
    private String hostUrl = "";
    private String orgGroupName = "";
    private String subHeader = "";
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Must run before onCreateView; otherwise every value keeps its empty default, and the title
     * shows only the empty sub header.
     */
    public void setArgument(String campusBatchId, AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String hostUrl, String orgGroupName, String subHeader) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.batchId = campusBatchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.subHeader = subHeader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_admission_from_org, container, false);
        ButterKnife.bind(this, rootview);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Admission Form Status Summary", 2);

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Title rule: an empty group name shows the sub header alone, so "" with "Fees" gives
        // "Fees", while "North" with "Fees" gives "North / Fees".
        if (orgGroupName.equalsIgnoreCase("")) {
            txtTitle.setText(subHeader);
        } else {
            txtTitle.setText(orgGroupName +" / "+ subHeader);
        }

        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);

        // Without a connection, only a snackbar is shown and the request is never made.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
            } else {
                getAdmissionCountOrgnationWise("2");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return rootview;
    }

    /**
     * Runs when a transaction shows or hides this fragment; in both cases it resets the title,
     * title bar and drawer and passes false to the activity's click handler.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Admission Form Status Summary", 2);
        mActivity.getClick().onClick(false);
    }

    /**
     * Reapplies only the title bar and click state; the title and drawer are left as they are.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    /**
     * Requests the status counts for the selected organisation and batch with the given type, then
     * swaps panels in the callback. The progress indicator is shown before the call and hidden on
     * success, on failure or when an exception is caught here.
     */
    void getAdmissionCountOrgnationWise(String type) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Supplies the user id sent with the request.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(
                        batchId,
                        "Status",
                        "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "API_KEY_PLACEHOLDER",
                        type,
                        loginUser.getUserId(),
                        "0",
                        "0",
                        "0",
                        "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse response, Response retrofitResponse) {
                                methods.isProgressHide();
                                // The list is shown only when statusCode is 1 and the list is
                                // non-empty; any other code, or an empty list, shows the no-data
                                // panel instead.
                                if (response.statusCode == 1) {
                                    if (response.admissionCountInquiryLists.size() > 0) {
                                        llAdmissionCountMain.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Reset so that a repeated request does not add to the
                                        // previous total.
                                        totalAdmissionCount = 0;
                                        for (int i = 0; i < response.admissionCountInquiryLists.size(); i++) {
                                            // Each StatusCount arrives as a string and is parsed
                                            // as an int; for example "3", "5" and "0" sum to 8,
                                            // which is shown as the total.
                                            totalAdmissionCount = totalAdmissionCount + Integer.parseInt(response.admissionCountInquiryLists.get(i).StatusCount);
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                        // A new adapter is built for each response instead of
                                        // updating the old one.
                                        admissionAdapter = new AdmissionAdapter(response.admissionCountInquiryLists);
                                        rvAdmissionCoutDetails.setAdapter(admissionAdapter);
                                    } else {
                                        llAdmissionCountMain.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAdmissionCountMain.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Passes the error to the activity, then hides progress and shows
                                // the no-data panel.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAdmissionCountMain.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over one response list; each row shows a status name and its count.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> students) {
            super();
            this.studentLists = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches each row to the
            // parent itself.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdmissionInquiryResponse.AdmissionCountInquiryList studentList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentList.Status);
            holder.txtStudentCount.setText(studentList.StatusCount);
            // Both colours are set on every bind, so each recycled row ends up dark gray.
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            holder.txtOrgGroupName.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));

        }

        @Override
        public int getItemCount() {
            // Row count equals the size of the response list held by this adapter.
            return studentLists.size();
        }

        /**
         * Holds the two text views of one row; ButterKnife.bind fills them in the constructor
         * through the generated binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
