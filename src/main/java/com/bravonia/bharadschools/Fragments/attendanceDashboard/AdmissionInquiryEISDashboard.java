/*
 * Shows the admission inquiry count of each org group for one batch, with their sum, and sends row
 * taps to two drill-down screens. onCreateView requests the batch list. When it arrives, the
 * spinner's listener stores the chosen batch id in selectedId and requests the counts, which fill
 * AdmissionInqAdapter. The refresh icon reruns that count request for the stored batch. Each row
 * tap first resolves a server through hostUrlFor, and idList and spnnerList must stay
 * index-aligned so that a spinner position maps to its batch id.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.GetOrgMappingResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * EIS tab with the admission inquiry count of every org group for the batch picked in the spinner.
 * The group name opens the organisation-wise list, the count opens the status summary. The refresh
 * icon reloads the counts with the sync flag "1".
 */
public class AdmissionInquiryEISDashboard extends BaseFragment {

    LinearLayout llAdmitionInqCountSummary;
    LinearLayout llMainAdmitionInqCount;
    RecyclerView rvAdmissionInqCount;
    AppCompatTextView no_data_found_admission_inq;
    AppCompatTextView txtTotalAdmissionInqCount;
    AppCompatTextView txtLastUpdatedDate;
    AppCompatImageView ivRefresh;
    ProgressBar pdAdmissionInqCount;
    Spinner spnnr;

    /**
     * Batch id of the spinner's current position, sent with the count request and the drill-downs.
     */
    String selectedId = "0";
    /**
     * Filled in the same loop as spnnerList, so spinner position i pairs with idList.get(i); both
     * are cleared together on every batch-list answer.
     */
    ArrayList<String> idList = new ArrayList<>();
    ArrayList<String> spnnerList = new ArrayList<>();
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_inquiry_eis, container, false);
        ButterKnife.bind(this, view);
        // Supplies the org group id and user id that both requests send.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvAdmissionInqCount.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Stamps the time when the view is created; only a successful count load restamps it, so
        // after a failure the label keeps the earlier time.
        txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        // Counts are not requested here; they follow from the spinner's selection once the batch
        // list arrives.
        getCommonOrgGroupList();
        // Reads selectedId when tapped, so a tap before the batch list arrives requests counts for
        // the starting value "0".
        ivRefresh.setOnClickListener(v -> getAdmissionInquiryCount("1"));
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    @Override
    public void onResume() {
        // Reapplies the activity state each time the fragment resumes.
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    /**
     * Fills the batch spinner; its selection loads the counts.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Cleared before the status check, so an answer whose status is not 1
                            // leaves both lists empty.
                            idList.clear();
                            spnnerList.clear();
                            if (orgGroupBatchListResponse.statusCode == 1L) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                ArrayAdapter<String> spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.spinner_item);
                                // Setting the adapter makes the spinner report its first position
                                // once laid out, so the first batch's counts load without a tap.
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        selectedId = idList.get(i);
                                        // A spinner pick sends refresh flag "0"; only the refresh
                                        // icon sends "1".
                                        getAdmissionInquiryCount("0");
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Error handling is left to the activity, and the spinner keeps
                            // whatever it held before.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // No request is sent, so the spinner stays empty and no counts load until the view is
            // created again.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the inquiry count per org group and their total; an empty or failed answer shows the
     * no-data text.
     */
    private void getAdmissionInquiryCount(String refreshFlag) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Stays visible until success or failure hides it.
        pdAdmissionInqCount.setVisibility(View.VISIBLE);
        // Scoped by selectedId and the type "OrgGroup"; the remaining filter slots are sent as
        // "0".
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiryv2(selectedId, "OrgGroup", "0", "0",
                "YOUR_API_KEY", "2", userBean.getUserId(), "0", "0", "0", refreshFlag,
                new Callback<AdmissionInquiryResponse>() {
                    @Override
                    public void success(AdmissionInquiryResponse inquiryResponse, Response response) {
                        pdAdmissionInqCount.setVisibility(View.GONE);
                        txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                        // All three conditions must hold; a status other than 1, a null list or an
                        // empty list falls to the no-data branch.
                        if (inquiryResponse.statusCode == 1L && inquiryResponse.admissionCountInquiryLists != null
                                && inquiryResponse.admissionCountInquiryLists.size() > 0) {
                            llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                            no_data_found_admission_inq.setVisibility(View.GONE);
                            // Sums the AdmissionCount strings as ints, so rows "12", "7" and "0"
                            // show a total of 19; each count must be a decimal int string for
                            // parseInt.
                            int total = 0;
                            for (AdmissionInquiryResponse.AdmissionCountInquiryList row : inquiryResponse.admissionCountInquiryLists) {
                                total += Integer.parseInt(row.AdmissionCount);
                            }
                            txtTotalAdmissionInqCount.setText(String.valueOf(total));
                            // A new adapter on every load replaces the previous rows.
                            rvAdmissionInqCount.setAdapter(new AdmissionInqAdapter(inquiryResponse.admissionCountInquiryLists));
                        } else {
                            llMainAdmitionInqCount.setVisibility(View.GONE);
                            no_data_found_admission_inq.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdAdmissionInqCount.setVisibility(View.GONE);
                        // A failure hides the list and shows the no-data text, the same as an
                        // empty answer.
                        llMainAdmitionInqCount.setVisibility(View.GONE);
                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The server a row's drill-down goes to: the mapped one in dynamic mode (null when the org
     * group has no mapping), otherwise the logged-in user's host.
     */
    private String hostUrlFor(String orgGroupId) {
        // In dynamic mode the first mapping whose MapOrgGroupId matches ignoring case wins, so a
        // row id "ab" matches a mapping "AB".
        if (BravoniaApplication.isDynamicUrl) {
            for (GetOrgMappingResponse.OrgGroupMappingGetList mapping : BravoniaApplication.orgGroupMappingGetLists) {
                if (mapping.MapOrgGroupId.equalsIgnoreCase(orgGroupId)) {
                    return mapping.MapApiUrl;
                }
            }
            return null;
        }
        // Outside dynamic mode the row's org group id is ignored, and every row goes to the
        // logged-in user's own host.
        return Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
    }

    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {
        /**
         * The rows of one count answer, read by adapter position.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList row = studentLists.get(position);
            holder.txtOrgGroupName.setText(row.OrgGroup);
            holder.txtStudentCount.setText(row.AdmissionCount);
            // Reads selectedId at tap time, and does nothing when hostUrlFor returns null.
            holder.txtOrgGroupName.setOnClickListener(v -> {
                String hostUrl = hostUrlFor(row.OrgGroupId);
                if (hostUrl != null) {
                    AdmissionListOrgnationWiseFragment fragment = new AdmissionListOrgnationWiseFragment();
                    fragment.setArgument(selectedId, row, "fromAdmissionInq", hostUrl, row.OrgGroup);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            // The count tap opens the status summary and also passes the row's InquiryStatusId.
            holder.txtStudentCount.setOnClickListener(v -> {
                String hostUrl = hostUrlFor(row.OrgGroupId);
                if (hostUrl != null) {
                    AdmissionCountOrgGroupWiseFragment fragment = new AdmissionCountOrgGroupWiseFragment();
                    fragment.setArgument(selectedId, row, "StatusOrgGroupWise", hostUrl, row.OrgGroup, row.InquiryStatusId);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName;
            AppCompatTextView txtStudentCount;

            /**
             * Looks up the two text views once per inflated row; they are reused on every rebind.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgGroupName);
                txtStudentCount = (AppCompatTextView) itemView.findViewById(R.id.txtStudentCount);
            }
        }
    }
}
