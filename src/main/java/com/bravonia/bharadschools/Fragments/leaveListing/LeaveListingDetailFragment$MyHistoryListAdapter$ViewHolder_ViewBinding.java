/*
 * Fills the seven view fields of a leave history row holder from its inflated row view, and sets
 * them back to null on unbind. Each lookup is by id and expected type. A row layout that lacks one
 * of these ids, or uses another view class for it, fails at construction with an exception that
 * names the field. After unbind the holder must not be read, because every field is then null.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LeaveListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target;

  public LeaveListingDetailFragment$MyHistoryListAdapter$ViewHolder_ViewBinding(LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first missing view stops construction, so the later
    // fields stay unset.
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
    LeaveListingDetailFragment.MyHistoryListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. The field is cleared before the views, so a repeated
    // call is caught here.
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
