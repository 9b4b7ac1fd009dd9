/*
 * Inflation and the request happen together in onCreateView: it builds the list frame through
 * inflateList, then calls getStudentList. That method's ListCallback turns the FeesResponse rows
 * into a StudentAmountSectionAdapter on rvScrollable. The mode string stored by setArgument
 * decides three things: the screen title, the status code sent to the server, and which amount
 * each row shows.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.FeesResponse.FeeConsolidateList;
import com.bravonia.bharadschools.response.Login_Response_Table;

/**
 * Students of one org group with their paid ("fromPaid") or pending ("fromPending") fee amount,
 * in sections by "class-division". setArgument must run before the view is created.
 */
public class PaidUnpaidMainListFragment extends DashboardDrillDownFragment {

    /**
     * All default to empty strings, so a fragment shown without setArgument sends empty values and
     * is treated as pending.
     */
    private String selectedId = "", fromWhere = "", hostUrl = "", orgGroupName = "";
    /**
     * Supplies orgGroupId to the request and has no default, so setArgument must have given a row
     * before getStudentList runs.
     */
    private FeeConsolidateList orgGroupRow;

    public void setArgument(String selectedId, FeeConsolidateList orgGroupRow, String fromWhere, String hostUrl, String orgGroupName) {
        this.selectedId = selectedId;
        this.orgGroupRow = orgGroupRow;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
        this.orgGroupName = orgGroupName;
    }

    /**
     * Only "fromPaid", in any case, means paid. "fromPending" and every other value, including the
     * empty default, count as pending.
     */
    private boolean isPaid() {
        return fromWhere.equalsIgnoreCase("fromPaid");
    }

    @Override
    protected String screenTitle() {
        return isPaid() ? "Paid Amount" : "Pending Amount";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header text is orgGroupName, and the list is requested right after inflation.
        View view = inflateList(inflater, container, R.layout.fragment_fee_status_details_teritary, R.id.llMain, R.id.txtHeader, orgGroupName);
        getStudentList();
        return view;
    }

    private void getStudentList() {
        // The request is skipped whenever start returns false.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // Paid is sent as "1" and pending as "2" in the same slot; the other positional values are
        // fixed for this student-wise report.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", "", "",
                "FeeStatusPaid&UnpaidDetilsStudentWise", "YOUR_API_KEY", orgGroupRow.orgGroupId, "0", "0", "0", "0", isPaid() ? "1" : "2",
                "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new ListCallback<FeesResponse>() {
                    @Override
                    protected boolean showRows(FeesResponse feesResponse) {
                        // Returns true only after an adapter is set. A status other than 1, a null
                        // list or an empty list returns false.
                        if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists != null && feesResponse.feeConsolidateLists.size() > 0) {
                            StudentAmountSectionAdapter sections = new StudentAmountSectionAdapter(mActivity);
                            for (FeeConsolidateList row : feesResponse.feeConsolidateLists) {
                                // The section key joins class and division with a hyphen:
                                // className "5" and divisionName "A" give "5-A". The amount is
                                // paidAmount or pendingAmount, depending on isPaid().
                                sections.add(row.className + "-" + row.divisionName, row.code, row.name,
                                        numDifferentiation(isPaid() ? row.paidAmount : row.pendingAmount), row.parentContactNo);
                            }
                            rvScrollable.setAdapter(sections);
                            return true;
                        }
                        return false;
                    }
                });
    }
}
