/*
 * Connects the assignment queue row holder to its views and releases them again, acting as
 * ButterKnife's Unbinder for that holder. The constructor fills each holder field from the
 * inflated row once, and unbind nulls the same fields. The two lists must stay in step when a
 * field is added to or removed from the holder.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentQueueFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private AssignmentQueueFragment.AssignmentAdapter.ViewHolder target;

  public AssignmentQueueFragment$AssignmentAdapter$ViewHolder_ViewBinding(
      AssignmentQueueFragment.AssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and fails right at bind time if the view is absent or
    // of another type; the quoted text names the field in that error. tvRemarks is looked up under
    // the txtRemark id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'tvRemarks'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.tvEndDateTime = Utils.findRequiredViewAsType(source, R.id.tvEndDateTime, "field 'tvEndDateTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvCreatedBy, "field 'tvCreatedBy'", AppCompatTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatTextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", AppCompatTextView.class);
    // view_color is kept as a plain View, so no type check is made for it.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssignmentQueueFragment.AssignmentAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.tvEndDateTime = null;
    target.txtStatus = null;
    target.tvSubject = null;
    target.tvCreatedBy = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.view_color = null;
    target.llMain = null;
  }
}
