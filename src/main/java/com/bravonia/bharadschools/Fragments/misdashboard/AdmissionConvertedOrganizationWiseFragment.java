package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse.AdmissionFormAndInquiryCountList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Inquiry, form and converted counts of each organisation of one org group, from the MIS admission
 * dashboard's converted card. setArgument must run before the view is created.
 */
public class AdmissionConvertedOrganizationWiseFragment extends BaseFragment {

    RecyclerView rvScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtTitle;

    private String selectedId = "";
    private String synchData = "0";
    private AdmissionFormAndInquiryCountList orgGroupRow;
    private String hostUrl = "";

    public void setArgument(String selectedId, String synchData, AdmissionFormAndInquiryCountList orgGroupRow, String hostUrl) {
        this.selectedId = selectedId;
        this.synchData = synchData;
        this.orgGroupRow = orgGroupRow;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_converted_org_wise, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        llAttendancboard = (LinearLayout) view.findViewById(R.id.llAttendancboard);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        txtTitle = (AppCompatTextView) view.findViewById(R.id.txtTitle);
        mActivity.setTitle("Admission Converted", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtTitle.setText(orgGroupRow.OrgGroup != null ? orgGroupRow.OrgGroup : orgGroupRow.Organization);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getOrganizationWiseCount();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Admission Converted", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    private void getOrganizationWiseCount() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissionformandinquirycount("3", "OrganizationWise",
                orgGroupRow.OrgGroupId, selectedId, "0", synchData, "0", "API_PASSWORD_PLACEHOLDER",
                new Callback<AdmissionConvertedResponse>() {
                    @Override
                    public void success(AdmissionConvertedResponse convertedResponse, Response response) {
                        methods.isProgressHide();
                        if (convertedResponse.StatusCode == 1 && convertedResponse.AdmissionFormAndInquiryCountList != null
                                && convertedResponse.AdmissionFormAndInquiryCountList.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvScrollable.setAdapter(new OrganizationAdapter(convertedResponse.AdmissionFormAndInquiryCountList));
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
    }

    class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.ViewHolder> {
        List<AdmissionFormAndInquiryCountList> rows;

        OrganizationAdapter(List<AdmissionFormAndInquiryCountList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_converted, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdmissionFormAndInquiryCountList row = rows.get(position);
            holder.txtOrgGroupName.setText(row.Organization);
            holder.txtStudentCount.setText(row.InquiryCount);
            holder.txtPendingCount.setText(row.FormCount);
            holder.txtConfirmCount.setText(row.ConvertedCount);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName;
            AppCompatTextView txtStudentCount;
            AppCompatTextView txtPendingCount;
            AppCompatTextView txtConfirmCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgGroupName);
                txtStudentCount = (AppCompatTextView) itemView.findViewById(R.id.txtStudentCount);
                txtPendingCount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingCount);
                txtConfirmCount = (AppCompatTextView) itemView.findViewById(R.id.txtConfirmCount);
            }
        }
    }
}
