/*
 * Looks up every view the leave detail screen needs in the inflated layout and stores each one in
 * the matching field of the target fragment. It also routes taps on the approve and reject views
 * to the fragment's onApprovedClicked and onAbortClicked handlers. The constructor must run once
 * the layout exists. unbind reverses all of this exactly once, nulling the fields and detaching
 * both listeners.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveHierarchywiseListingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; setting it to null is the marker that
   * unbinding has already happened.
   */
  private LeaveHierarchywiseListingDetailFragment target;

  /**
   * Kept only so unbind can detach the approve click listener, which holds a reference to the
   * target fragment.
   */
  private View approveView;

  /**
   * Same role as approveView, for the reject view's listener.
   */
  private View rejectView;

  public LeaveHierarchywiseListingDetailFragment_ViewBinding(final LeaveHierarchywiseListingDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException rather than returning null when the id is
    // absent or the view has the wrong class, and the quoted text names the field in that message;
    // so after construction every bound field is non-null.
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
    target.llLeaveRemark = Utils.findRequiredViewAsType(source, R.id.llLeaveRemark, "field 'llLeaveRemark'", LinearLayout.class);
    target.actvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'", AppCompatTextView.class);
    // Lookup and cast are done in two steps because the untyped view is reused below for the
    // listener and kept for unbind; the message names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.actvApprove, "field 'actvApprove' and method 'onApprovedClicked'");
    target.actvApprove = Utils.castView(view, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
    approveView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not call onApprovedClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApprovedClicked(clickedView);
      }
    });
    // Mirrors the approve wiring, but taps on the reject view go to onAbortClicked.
    view = Utils.findRequiredView(source, R.id.actvReject, "field 'actvReject' and method 'onAbortClicked'");
    target.actvReject = Utils.castView(view, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    rejectView = view;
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
    // Reading the field, checking it and clearing it before anything else makes a second unbind
    // call fail fast with IllegalStateException instead of nulling fields again.
    LeaveHierarchywiseListingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no references to the views, so any of its code that runs
    // later will find these fields null.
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
    target.llLeaveRemark = null;
    target.actvLeaveRemark = null;
    target.actvApprove = null;
    target.actvReject = null;
    target.actvHistory = null;
    target.rv_leave_history = null;
    target.llNoDataFound = null;
    target.actvApproveCount = null;
    target.llApprovedCount = null;

    // The listeners capture the target fragment, so they are detached before the view references
    // themselves are dropped.
    approveView.setOnClickListener(null);
    approveView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
