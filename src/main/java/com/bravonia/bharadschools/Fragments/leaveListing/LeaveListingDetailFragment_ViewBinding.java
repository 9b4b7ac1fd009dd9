/*
 * Wires the views of LeaveListingDetailFragment and its two action handlers to a layout, and
 * undoes that wiring. The constructor assigns each field from the source view by id. For the
 * approve and reject views it also installs click listeners that call onApprovedClicked and
 * onAbortClicked on the fragment. Those two views are kept in this object so that unbind can
 * remove their listeners after nulling the fragment's fields, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveListingDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here makes a second unbind throw.
     */
    private LeaveListingDetailFragment target;

    /**
     * Held only so unbind can detach the approve listener, because the fragment's own field is
     * nulled first and this becomes the last reference left here.
     */
    private View actvApproveView;
    /**
     * Plays the same role as actvApproveView, for the reject view.
     */
    private View actvRejectView;

    @UiThread
    public LeaveListingDetailFragment_ViewBinding(final LeaveListingDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view is not of
        // the given class, so the layout must contain every id bound here.
        target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
        target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
        target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
        target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
        target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
        target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
        target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.llFromTime = Utils.findRequiredViewAsType(source, R.id.llFromTime, "field 'llFromTime'", LinearLayout.class);
        target.actvFromTime = Utils.findRequiredViewAsType(source, R.id.actvFromTime, "field 'actvFromTime'", AppCompatTextView.class);
        target.llToTime = Utils.findRequiredViewAsType(source, R.id.llToTime, "field 'llToTime'", LinearLayout.class);
        target.actvToTime = Utils.findRequiredViewAsType(source, R.id.actvToTime, "field 'actvToTime'", AppCompatTextView.class);
        target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
        target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
        target.llActionBy = Utils.findRequiredViewAsType(source, R.id.llActionBy, "field 'llActionBy'", LinearLayout.class);
        target.actvActionBy = Utils.findRequiredViewAsType(source, R.id.actvActionBy, "field 'actvActionBy'", AppCompatTextView.class);
        target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
        target.acetLeaveRemark = Utils.findRequiredViewAsType(source, R.id.acetLeaveRemark, "field 'acetLeaveRemark'", AppCompatEditText.class);
        target.cvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.cvLeaveRemark, "field 'cvLeaveRemark'", LinearLayout.class);
        target.llLeaveRemark = Utils.findRequiredViewAsType(source, R.id.llLeaveRemark, "field 'llLeaveRemark'", LinearLayout.class);
        target.actvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'", AppCompatTextView.class);
        // Reused for the two views that need both a field and a click handler: each is found once,
        // cast for the field, and kept for its listener.
        View view;
        // The description names both the field and the handler, so a missing id reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.actvApprove, "field 'actvApprove' and method 'onApprovedClicked'");
        target.actvApprove = Utils.castView(view, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
        actvApproveView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap calls onApprovedClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on unchanged, so the handler receives the approve
                // view itself.
                target.onApprovedClicked(clickedView);
            }
        });
        // Reject is wired the same way as approve but goes to onAbortClicked.
        view = Utils.findRequiredView(source, R.id.actvReject, "field 'actvReject' and method 'onAbortClicked'");
        target.actvReject = Utils.castView(view, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
        actvRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAbortClicked(clickedView);
            }
        });
        target.actvHistory = Utils.findRequiredViewAsType(source, R.id.actvHistory, "field 'actvHistory'", AppCompatTextView.class);
        target.rv_leave_history = Utils.findRequiredViewAsType(source, R.id.rv_leave_history, "field 'rv_leave_history'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.actvApproveCount = Utils.findRequiredViewAsType(source, R.id.actvApproveCount, "field 'actvApproveCount'", AppCompatTextView.class);
        target.llApprovedCount = Utils.findRequiredViewAsType(source, R.id.llApprovedCount, "field 'llApprovedCount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LeaveListingDetailFragment target = this.target;
        // Unbinding twice throws, and the local copy lets this.target be cleared before the fields
        // are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvFromDate = null;
        target.actvToDate = null;
        target.actvNoOfLeave = null;
        target.actvReportDate = null;
        target.actvLeaveType = null;
        target.actvLeaveReason = null;
        target.actvStatus = null;
        target.rvAttachment = null;
        target.llFromTime = null;
        target.actvFromTime = null;
        target.llToTime = null;
        target.actvToTime = null;
        target.actvAttachmentTitle = null;
        target.actvEmployeeCode = null;
        target.llActionBy = null;
        target.actvActionBy = null;
        target.actvEmployeeName = null;
        target.acetLeaveRemark = null;
        target.cvLeaveRemark = null;
        target.llLeaveRemark = null;
        target.actvLeaveRemark = null;
        target.actvApprove = null;
        target.actvReject = null;
        target.actvHistory = null;
        target.rv_leave_history = null;
        target.llNoDataFound = null;
        target.actvApproveCount = null;
        target.llApprovedCount = null;

        // Detaching matters because each listener captured the fragment, and leaving the listeners
        // in place would keep the fragment reachable through these views.
        actvApproveView.setOnClickListener(null);
        actvApproveView = null;
        actvRejectView.setOnClickListener(null);
        actvRejectView = null;
    }
}
