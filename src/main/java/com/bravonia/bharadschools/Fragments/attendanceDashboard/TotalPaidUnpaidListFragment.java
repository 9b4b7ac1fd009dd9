/*
 * Takes one receipt collection and the amount that was tapped, requests that collection's
 * student-wise receipts from the dashboard host, and builds a StudentAmountSectionAdapter from
 * them. fromWhere decides, through byAmount, both the screen title and which of each student's
 * amounts is shown. Every student is added before the adapter is attached to rvScrollable, since
 * add does not refresh an attached list.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeeTotalPaidDetailResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;

/**
 * Total, paid or pending receipts of one receipt collection, opened from the MIS fee tab: the
 * collection's students in sections by class-division, each with the tapped amount
 * ("fromTotal", "fromPaid" or "fromPending"). setArgument must run before the view is created.
 */
public class TotalPaidUnpaidListFragment extends DashboardDrillDownFragment {

    /**
     * All null until setArgument runs; fromWhere selects the title and the amount shown.
     */
    String selectedId, fromWhere, orgGroupId, hostUrl, orgGroupName, title;
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection;

    /**
     * Must be called before the fragment's view is created, because onCreateView reads these
     * fields right away.
     */
    public void setArgument(String selectedId, String fromWhere, String orgGroupId, TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection, String hostUrl, String orgGroupName, String title) {
        this.selectedId = selectedId;
        this.fromWhere = fromWhere;
        this.orgGroupId = orgGroupId;
        this.receiptCollection = receiptCollection;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
        this.title = title;
    }

    @Override
    protected String screenTitle() {
        // The order of arguments (paid, pending, total) matches the one in showRows, so the title
        // and the amount column always agree.
        return byAmount(fromWhere, "Paid Amount", "Pending Amount", "Total Amount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateList(inflater, container, R.layout.fragment_fee_status_details_teritary, R.id.llMain, R.id.txtHeader, title);
        getStudentList();
        return view;
    }

    private void getStudentList() {
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // Scoped by the org group, the collection's ReceiptBookId and CollectionGroupId, and
        // selectedId.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalPaidSubDetail("ReceiptCollectionStudentWise",
                orgGroupId, receiptCollection.ReceiptBookId, selectedId, receiptCollection.CollectionGroupId, "0", new ListCallback<FeeTotalPaidDetailResponse>() {
                    @Override
                    protected boolean showRows(FeeTotalPaidDetailResponse detailResponse) {
                        // Only StatusCode 1 with a non-empty list builds sections; otherwise it
                        // returns false.
                        if (detailResponse.StatusCode == 1 && detailResponse.feeConsolidateList != null && detailResponse.feeConsolidateList.size() > 0) {
                            StudentAmountSectionAdapter sections = new StudentAmountSectionAdapter(mActivity);
                            for (FeeTotalPaidDetailResponse.FeeConsolidateList student : detailResponse.feeConsolidateList) {
                                // Picks the paid, pending or total amount using the same order as
                                // screenTitle.
                                String amount = byAmount(fromWhere, student.PaidAmount, student.PendingAmount, student.TotalAmount);
                                // The amount text is parsed as a double before formatting, so a
                                // non-numeric value throws NumberFormatException and a null one
                                // throws NullPointerException. Students are grouped under their
                                // ClassDivision.
                                sections.add(student.ClassDivision, student.Code, student.Name, numDifferentiation(Double.parseDouble(amount)), student.ParentContactNo);
                            }
                            // Attached only after the loop, because
                            // StudentAmountSectionAdapter.add does not notify a list that is
                            // already showing.
                            rvScrollable.setAdapter(sections);
                            return true;
                        }
                        return false;
                    }
                });
    }
}
