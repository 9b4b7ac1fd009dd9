/*
 * Copies the views of one inflated leave-list row into the matching fields of a
 * StudentLeaveListFragment row holder, and later sets those fields back to null. The constructor
 * does every lookup at once, when the holder is built. unbind undoes them and drops the binding's
 * own reference to the holder, so calling it a second time fails.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Implements ButterKnife's Unbinder, so whoever binds the row can release all of its view
 * references through one call.
 */
public class StudentLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private StudentLeaveListFragment.MyLeaveListAdapter.ViewHolder target;

  /**
   * Each lookup is by resource id inside source and is required. A row layout that lacks one of
   * these ids, or holds a view of another type under it, fails here rather than later when the row
   * is bound. The quoted field name goes into that failure's message.
   */
  public StudentLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(StudentLeaveListFragment.MyLeaveListAdapter.ViewHolder target,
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
    target.llLeaveReason = Utils.findRequiredViewAsType(source, R.id.llLeaveReason, "field 'llLeaveReason'", LinearLayout.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The adapter only gives view_color and view_bg background colours, so they are looked up as
    // plain View with no cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
  }

  @Override
  public void unbind() {
    StudentLeaveListFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    // Clearing twice is treated as a usage error rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the holder's fields, so it no longer
    // keeps the holder reachable.
    this.target = null;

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
    target.llLeaveReason = null;
    target.actvLeaveReason = null;
    target.actvClassDivision = null;
    target.llMain = null;
    target.view_color = null;
    target.view_bg = null;
  }
}
