/*
 * Shows, for one organization group, each organization's admission or admission inquiry count plus
 * their total, fetched from a dashboard web API. A caller must call setArgument before the view is
 * created, because onCreateView and the request read fromWhere, orgGroupName, hostUrl, batchId and
 * the group entry. The Retrofit callback either fills the RecyclerView through AdmissionAdapter
 * and shows the count panel, or shows the no-data panel. Tapping an organization name pushes
 * AdmissionCountFromOrgFragment with the same batch, mode, host and group name plus that row's
 * entry, so state moves forward through setArgument calls.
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

public class AdmissionListOrgnationWiseFragment extends BaseFragment {

    MainActivity mActivity;
    Methods methods;
    /**
     * Mode flag: "fromAdmission", compared ignoring case, selects admission counts; any other
     * value, including the empty default, selects inquiry counts.
     */
    String fromWhere = "";
    String batchId = "";
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Running sum of AdmissionCount over the returned rows, added to in the success callback and
     * shown in txtTotalAdmissionInqCount.
     */
    private int totalAdmissionCount = 0;
    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    private AdmissionAdapter admissionAdapter;
    /**
     * Group entry supplied by the caller; this class reads only its OrgGroupId, which becomes the
     * group filter of the request.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Base address given to WebApiClient.getInstanceForDashboard and handed on to the drill-down
     * fragment.
     */
    private String hostUrl = "";
    private String orgGroupName = "";

    /**
     * If this is not called first, the request goes out with empty strings, and the null group
     * entry makes the request throw, which the catch in getAdmissionCountOrgnationWise turns into
     * the no-data panel.
     */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String hostUrl, String orgGroupName) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_list, container, false);
        // Binding must happen before rvAdmissionCoutDetails and txtTitle are used below, or those
        // fields are still null.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);
        txtTitle.setText(orgGroupName);
        // When offline, only a snackbar is shown; no request is made, so both panels keep the
        // visibility set in the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // "1" requests admission counts, "2" requests admission inquiry counts
            if (fromWhere.equalsIgnoreCase("fromAdmission")) {
                getAdmissionCountOrgnationWise("1");
                mActivity.setTitle("Admission Count Summary", 2);

            } else {
                getAdmissionCountOrgnationWise("2");
                mActivity.setTitle("Admission Inquiry Count Summary", 2);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, and reapplies the same
     * title bar, drawer and title settings as onCreateView either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        if (fromWhere.equalsIgnoreCase("fromAdmission")) {
            mActivity.setTitle("Admission Count Summary", 2);

        } else {

            mActivity.setTitle("Admission Inquiry Count Summary", 2);
        }
    }

    /**
     * Checks connectivity again, shows a progress indicator, then sends one asynchronous request;
     * success, failure and the catch each hide the indicator.
     */
    void getAdmissionCountOrgnationWise(String criteria) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The request is scoped to batchId, the "Organization" level and the group's
                // OrgGroupId; criteria picks admission or inquiry counts, and the logged-in user's
                // id is sent with the remaining fixed arguments.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(batchId,
                        "Organization", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId,
                        "0",
                        "YOUR_API_PASSWORD", criteria,
                        loginUser.getUserId(),
                        "0",
                        "0",
                        "0",
                        "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                methods.isProgressHide();
                                // Any statusCode other than 1 is handled the same way as an empty
                                // list.
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llAdmissionCountMain.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Each AdmissionCount is text and must parse as a base-10
                                        // integer; for rows "12", "5" and "0" the total becomes
                                        // 17.
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int finalCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionCount += finalCount;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));


                                        // The adapter keeps the response's own list, so the rows
                                        // match the total computed above.
                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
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
                                // Errors are reported through the activity first; the screen then
                                // switches to the no-data panel just as for an empty result.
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
            // Catches exceptions thrown while the request is being built or sent, such as a null
            // group entry, and shows the no-data panel.
            e.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Only the title bar is reset here; the drawer state and the title are left to onCreateView
     * and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Binds one row per organization entry; the item count always equals the size of the list it
     * was built with.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentAttendanceSumeryList) {
            this.studentLists = studentAttendanceSumeryList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Declared final so the click listener below can capture the entry for this position.
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.Organization);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            // The count color is set on every bind, so a recycled row never keeps a color from
            // earlier use.
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.dark_gray));
            // A new listener replaces the old one on each bind, so a recycled row opens the entry
            // for its current position.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdmissionCountFromOrgFragment admissionCountFromOrgFragment = new AdmissionCountFromOrgFragment();
                    // Passes both the group name and this row's Organization, so the next screen
                    // receives the group and the organization it was opened for.
                    admissionCountFromOrgFragment.setArgument(batchId, admissionCountInquiryList, fromWhere, hostUrl, orgGroupName, admissionCountInquiryList.Organization);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountFromOrgFragment, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        /**
         * ButterKnife.bind fills the two fields through the row binding class; both ids must exist
         * in row_admission_inquiry.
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
