/*
 * Loads one org group's inquiry status summary from that org group's server (hostUrl), lists it,
 * and opens a class-wise screen from either count. setArgument supplies the batch id, the tapped
 * org-group row, the host and the name. onCreateView builds the list titled with the name and
 * requests the summary at once. Each row's two counts go through openClassWise, which forwards
 * this screen's arguments plus the row's status and organisation ids.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

import java.util.List;

/**
 * Admission inquiry summary of one org group: per organisation and status, the count done and not
 * done. Either count opens the class-wise summary. setArgument must run before the view is created.
 */
public class AdmissionSummaryCountWiseFragment extends DashboardDrillDownFragment {

    private String selectedId = "";
    /**
     * Only OrgGroupId is read from this row; it stays null until setArgument runs, and the request
     * dereferences it.
     */
    private AdmissionCountInquiryList orgGroupRow;
    /**
     * Passed to getInstanceForDashboard, so the request goes to the server the caller resolved
     * instead of the default client.
     */
    private String hostUrl = "";
    private String orgGroupName = "";

    public void setArgument(String selectedId, AdmissionCountInquiryList orgGroupRow, String hostUrl, String orgGroupName) {
        this.selectedId = selectedId;
        this.orgGroupRow = orgGroupRow;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    @Override
    protected String screenTitle() {
        return "Admission Summary";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The org group name becomes the screen's title text.
        View view = inflateList(inflater, container, R.layout.fragment_admission_summary_count_wise, R.id.llAttendancboard, R.id.txtTitle, orgGroupName);
        getSummaryCount();
        return view;
    }

    private void getSummaryCount() {
        // When start returns false, no request goes out.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // The type "StatusOrgGroupWise" with the row's OrgGroupId limits the summary to this org
        // group.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getAdmissionCountAndInquirySummary(selectedId,
                "StatusOrgGroupWise", orgGroupRow.OrgGroupId, "0", "YOUR_API_PASSWORD", "2",
                Common_Methods.getLoginUser(mActivity).getUserId(), "0", "0", "0", "1",
                new ListCallback<AdmissionInquiryResponse>() {
                    @Override
                    protected boolean showRows(AdmissionInquiryResponse summaryResponse) {
                        // Returning true tells ListCallback that rows are shown; a status other
                        // than 1, a null list or an empty list returns false.
                        if (summaryResponse.statusCode == 1L && summaryResponse.admissionCountInquiryLists != null
                                && summaryResponse.admissionCountInquiryLists.size() > 0) {
                            rvScrollable.setAdapter(new SummaryAdapter(summaryResponse.admissionCountInquiryLists));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Opens the class-wise summary of a row: "StatusClassWise" for the done count,
     * "NotDoneStatusClassWise" for the not-done count.
     */
    private void openClassWise(AdmissionCountInquiryList row, String typeToSend) {
        AdmissionSummaryClassWiseFragment fragment = new AdmissionSummaryClassWiseFragment();
        // The sub-header joins organisation and status with a slash, so Organization "A" with
        // Status "Open" gives "A/Open".
        fragment.setArgument(selectedId, orgGroupRow.OrgGroupId, row.InquiryStatusId, row.OrgId, typeToSend,
                row.InquiryMainStatusId, hostUrl, orgGroupName, row.Organization + "/" + row.Status);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewHolder> {
        List<AdmissionCountInquiryList> rows;

        SummaryAdapter(List<AdmissionCountInquiryList> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_summary_count_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so that both click lambdas capture this position's row.
            final AdmissionCountInquiryList row = rows.get(position);
            holder.txtOrgName.setText(row.Organization);
            holder.txtInqStatus.setText(row.Status);
            holder.txtCount.setText(row.StatusCount);
            holder.txtNotDoneCount.setText(row.NotDoneStatusCount);
            // The done count and the not-done count differ only in the type string sent to the
            // class-wise screen.
            holder.txtCount.setOnClickListener(v -> openClassWise(row, "StatusClassWise"));
            holder.txtNotDoneCount.setOnClickListener(v -> openClassWise(row, "NotDoneStatusClassWise"));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgName;
            AppCompatTextView txtInqStatus;
            AppCompatTextView txtCount;
            AppCompatTextView txtNotDoneCount;

            /**
             * Looks up the four text views once per inflated row.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtOrgName = (AppCompatTextView) itemView.findViewById(R.id.txtOrgName);
                txtInqStatus = (AppCompatTextView) itemView.findViewById(R.id.txtInqStatus);
                txtCount = (AppCompatTextView) itemView.findViewById(R.id.txtCount);
                txtNotDoneCount = (AppCompatTextView) itemView.findViewById(R.id.txtNotDoneCount);
            }
        }
    }
}
