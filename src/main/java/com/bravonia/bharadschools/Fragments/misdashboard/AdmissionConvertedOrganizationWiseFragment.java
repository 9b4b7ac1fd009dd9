/*
 * Drill-down list that asks the dashboard server for one org group's organisation-wise admission
 * counts and shows one row per organisation. The title comes from the org-group row passed in. The
 * request starts as soon as the view is built and fills the shared scroll list through the base
 * class's ListCallback.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.attendanceDashboard.DashboardDrillDownFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.DashboardListCallback;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse.AdmissionFormAndInquiryCountList;

import java.util.List;

/**
 * Inquiry, form and converted counts of each organisation of one org group, from the MIS admission
 * dashboard's converted card. setArgument must run before the view is created.
 */
public class AdmissionConvertedOrganizationWiseFragment extends DashboardDrillDownFragment {

    /**
     * Empty strings and "0" are the values sent if setArgument is never called. orgGroupRow has no
     * default.
     */
    private String selectedId = "";
    private String synchData = "0";
    private AdmissionFormAndInquiryCountList orgGroupRow;
    /**
     * Passed to getInstanceForDashboard as the host the request goes to.
     */
    private String hostUrl = "";

    public void setArgument(String selectedId, String synchData, AdmissionFormAndInquiryCountList orgGroupRow, String hostUrl) {
        this.selectedId = selectedId;
        this.synchData = synchData;
        this.orgGroupRow = orgGroupRow;
        this.hostUrl = hostUrl;
    }

    @Override
    protected String screenTitle() {
        return "Admission Converted";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header shows the org group's name, falling back to the organisation name when
        // OrgGroup is null. orgGroupRow itself must not be null here.
        View view = inflateList(inflater, container, R.layout.fragment_admission_converted_org_wise, R.id.llAttendancboard, R.id.txtTitle, orgGroupRow.OrgGroup != null ? orgGroupRow.OrgGroup : orgGroupRow.Organization);
        getOrganizationWiseCount();
        return view;
    }

    private void getOrganizationWiseCount() {
        // When start returns false the method stops without sending a request.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // The org group id comes from the passed row, and selectedId and synchData come from
        // setArgument. The remaining arguments are fixed for this organisation-wise query.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissionformandinquirycount("3", "OrganizationWise",
                orgGroupRow.OrgGroupId, selectedId, "0", synchData, "0", "API_PASSWORD_PLACEHOLDER",
                new ListCallback<AdmissionConvertedResponse>() {
                    @Override
                    protected boolean showRows(AdmissionConvertedResponse convertedResponse) {
                        // Rows are shown only for status code 1 with a non-empty list. Otherwise
                        // false is returned and this method sets no adapter.
                        if (convertedResponse.StatusCode == 1 && convertedResponse.AdmissionFormAndInquiryCountList != null
                                && convertedResponse.AdmissionFormAndInquiryCountList.size() > 0) {
                            rvScrollable.setAdapter(new OrganizationAdapter(convertedResponse.AdmissionFormAndInquiryCountList));
                            return true;
                        }
                        return false;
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
            // Rows inflate with the activity as context and are not attached to the parent, as
            // RecyclerView requires.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_converted, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdmissionFormAndInquiryCountList row = rows.get(position);
            // InquiryCount, FormCount and ConvertedCount fill the views named student, pending and
            // confirm, in that order.
            holder.txtOrgGroupName.setText(row.Organization);
            holder.txtStudentCount.setText(row.InquiryCount);
            holder.txtPendingCount.setText(row.FormCount);
            holder.txtConfirmCount.setText(row.ConvertedCount);
        }

        @Override
        public int getItemCount() {
            // The list handed in by showRows is held as is, so the count follows that list's size.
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
