/*
 * Binds the seven views of a leave-history row to the history adapter's ViewHolder and releases
 * them in unbind. It must be given the inflated row_leave_history item view. Every id is required,
 * so a missing or wrongly typed view throws at once with the field's name. unbind clears target
 * before nulling the fields, so a second call throws IllegalStateException and does nothing else.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveHierarchywiseListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveHierarchywiseListingDetailFragment.MyHistoryListAdapter.ViewHolder target;

  public LeaveHierarchywiseListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding(LeaveHierarchywiseListingDetailFragment.MyHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.histReportDate = Utils.findRequiredViewAsType(source, R.id.histReportDate, "field 'histReportDate'", AppCompatTextView.class);
    target.histNoOfLeave = Utils.findRequiredViewAsType(source, R.id.histNoOfLeave, "field 'histNoOfLeave'", AppCompatTextView.class);
    target.histLeaveType = Utils.findRequiredViewAsType(source, R.id.histLeaveType, "field 'histLeaveType'", AppCompatTextView.class);
    target.histFromDate = Utils.findRequiredViewAsType(source, R.id.histFromDate, "field 'histFromDate'", AppCompatTextView.class);
    target.histToDate = Utils.findRequiredViewAsType(source, R.id.histToDate, "field 'histToDate'", AppCompatTextView.class);
    target.histStatus = Utils.findRequiredViewAsType(source, R.id.histStatus, "field 'histStatus'", AppCompatTextView.class);
    target.ll_leave_history = Utils.findRequiredViewAsType(source, R.id.ll_leave_history, "field 'll_leave_history'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveHierarchywiseListingDetailFragment.MyHistoryListAdapter.ViewHolder target = this.target;
    // This null check is the only-once guard; target is cleared right after it, before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.histReportDate = null;
    target.histNoOfLeave = null;
    target.histLeaveType = null;
    target.histFromDate = null;
    target.histToDate = null;
    target.histStatus = null;
    target.ll_leave_history = null;
  }
}
