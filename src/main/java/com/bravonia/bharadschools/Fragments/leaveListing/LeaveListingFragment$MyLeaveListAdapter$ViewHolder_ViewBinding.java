/*
 * Connects a leave-list row holder to the views of its inflated row. The constructor finds sixteen
 * views by id and stores them in the holder's fields. unbind sets the same sixteen fields back to
 * null. unbind works only once, because it forgets its holder before clearing the fields.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Keeps the bound holder in target so that unbind knows which fields to clear. A null target means
 * unbind has already run.
 */
public class LeaveListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListingFragment.MyLeaveListAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or the view has
   * another type. The quoted field name is used in that error message, so a layout change shows up
   * here as soon as the row is created.
   */
  public LeaveListingFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(LeaveListingFragment.MyLeaveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvactionby = Utils.findRequiredViewAsType(source, R.id.actvactionby, "field 'actvactionby'", AppCompatTextView.class);
    target.llActionBy = Utils.findRequiredViewAsType(source, R.id.llActionBy, "field 'llActionBy'", LinearLayout.class);
    target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
    target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
    target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayout.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    // view_color and view_bg are declared as plain View, so they use findRequiredView and need no
    // type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is nulled before any view is cleared, so a
    // second call reaches the exception instead of clearing again.
    LeaveListingFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the sixteen fields stops the holder from keeping references to the row's views
    // after unbind.
    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.actvFromDate = null;
    target.actvStatus = null;
    target.cvLeaveInfo = null;
    target.actvToDate = null;
    target.actvactionby = null;
    target.llActionBy = null;
    target.llApproveReject = null;
    target.actvApprove = null;
    target.actvReject = null;
    target.llClassDivision = null;
    target.actvLeaveReason = null;
    target.view_color = null;
    target.view_bg = null;
    target.llMain = null;
  }
}
