/*
 * Shows the students behind one fee status row. setArgument stores the row and the request keys,
 * and onCreateView inflates the list with the given title and then starts the request. The request
 * sends selectedId and type, the logged-in user's id and org group id, and the row's OrgId,
 * ReceiptBookId, FeeId and FeeHeadId. The callback turns each returned student into an entry of a
 * StudentAmountSectionAdapter. The amount shown for each student and the screen title are both
 * picked by byAmount from the same fromWhere.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.bharadschools.Fragments.attendanceDashboard.DashboardDrillDownFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.DashboardListCallback;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.StudentAmountSectionAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;

/**
 * Paid, pending or total fee details of one row of the MIS fee status table (the type code names the grouping and the amount):
 * the row's students in sections by class-division, each with the tapped amount ("fromOrg", the organisation's name, shows the
 * total). setArgument must run before the view is created.
 */
public class FeesStatusDetailFragment extends DashboardDrillDownFragment {

    /**
     * fromWhere drives the title and the per-student amount. selectedId and type go into the
     * request unchanged. title is handed to inflateList with the txtHeader id.
     */
    String fromWhere, selectedId, title, type;
    /**
     * Must be non-null when the view is created, because getStudentList reads four of its fields
     * for the request.
     */
    MISFeeStatusResponse.ConsolidateFeeStatusOutList row;

    public void setArgument(String fromWhere, MISFeeStatusResponse.ConsolidateFeeStatusOutList row, String selectedId, String title, String type) {
        this.fromWhere = fromWhere;
        this.row = row;
        this.selectedId = selectedId;
        this.title = title;
        this.type = type;
    }

    @Override
    protected String screenTitle() {
        // When fromWhere equals "fromOrg", ignoring case, the title is fixed. Otherwise byAmount
        // chooses among the paid, pending and total labels with the same fromWhere that later
        // picks each student's amount, so the title and the figures follow one rule.
        return fromWhere.equalsIgnoreCase("fromOrg") ? "Fee Status" : byAmount(fromWhere, "Paid Amount", "Pending Amount", "Total Amount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request starts only after the list layout is inflated.
        View view = inflateList(inflater, container, R.layout.fragment_fee_status_details_teritary, R.id.llMain, R.id.txtHeader, title);
        getStudentList();
        return view;
    }

    private void getStudentList() {
        // When start returns false, no request is sent and the list is left as inflated.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getconsolidatefeestatusdashboard(selectedId, type, "API_PASSWORD_PLACEHOLDER",
                userBean.getUserId(), userBean.getOrgGroupId(), row.OrgId, row.ReceiptBookId, row.FeeId, row.FeeHeadId, new ListCallback<MISFeeStatusResponse>() {
                    @Override
                    protected boolean showRows(MISFeeStatusResponse statusResponse) {
                        // A status code other than 1, or a null or empty list, returns false
                        // without setting an adapter, leaving that case to ListCallback.
                        if (statusResponse.statusCode == 1 && statusResponse.consolidateFeeStatusOutLists != null && statusResponse.consolidateFeeStatusOutLists.size() > 0) {
                            StudentAmountSectionAdapter sections = new StudentAmountSectionAdapter(mActivity);
                            for (MISFeeStatusResponse.ConsolidateFeeStatusOutList student : statusResponse.consolidateFeeStatusOutLists) {
                                // Picks the paid, pending or total figure for this student through
                                // the same byAmount choice used for the title.
                                double amount = byAmount(fromWhere, student.PaidAmount, student.PendingAmount, student.TotalAmount);
                                // Students are grouped under ClassName-DivisionName, so class 5
                                // with division A goes into section "5-A". Each entry carries the
                                // code, name, formatted amount and parent contact number.
                                sections.add(student.ClassName + "-" + student.DivisionName, student.Code, student.Name, numDifferentiation(amount), student.ParentContactNo);
                            }
                            // The adapter is set once, after every student has been added, and
                            // replaces any adapter the list had before.
                            rvScrollable.setAdapter(sections);
                            return true;
                        }
                        // Reached for any response that fails the checks above.
                        return false;
                    }
                });
    }
}
