/*
 * Connects each view in a leave list row to its field in the adapter's ViewHolder, and can
 * disconnect them again. The constructor finds every view by its resource id in the row's root
 * view. It writes each one into the holder. unbind later sets those same fields back to null. Each
 * instance serves one holder, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveHierarchywiseListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LeaveHierarchywiseListingFragment.MyLeaveListAdapter.ViewHolder target;

    /**
     * The source is the inflated row view. Each lookup is required: if an id is missing, or its
     * view is not of the stated class, ButterKnife throws IllegalStateException. The quoted field
     * name is used in that error message.
     */
    public LeaveHierarchywiseListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(LeaveHierarchywiseListingFragment.MyLeaveListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
        target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
        target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
        target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
        target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
        target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
        target.actvactionby = Utils.findRequiredViewAsType(source, R.id.actvactionby, "field 'actvactionby'", AppCompatTextView.class);
        target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
        target.llActionBy = Utils.findRequiredViewAsType(source, R.id.llActionBy, "field 'llActionBy'", LinearLayout.class);
        target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
        target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
        target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
        // These two are stored as plain View with no class check, because the holder declares them
        // as View.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LeaveHierarchywiseListingFragment.MyLeaveListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer holds on to the
        // holder, even while the fields are being reset.
        this.target = null;

        target.actvEmployeeName = null;
        target.actvEmployeeCode = null;
        target.actvFromDate = null;
        target.actvStatus = null;
        target.cvLeaveInfo = null;
        target.actvToDate = null;
        target.actvactionby = null;
        target.actvLeaveReason = null;
        target.llActionBy = null;
        target.llApproveReject = null;
        target.actvApprove = null;
        target.actvReject = null;
        target.view_color = null;
        target.view_bg = null;
        target.llMain = null;
    }
}
