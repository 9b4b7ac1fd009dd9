/*
 * Fills the three text fields of a status-row ViewHolder from its inflated row view, then nulls
 * them on unbind. ButterKnife.bind in the ViewHolder constructor locates this class by its
 * generated name.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ViewAssignmentStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewAssignmentStatusFragment.TaskDashboardAdapter.ViewHolder target;

  public ViewAssignmentStatusFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      ViewAssignmentStatusFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type, so a
    // layout mismatch shows up when the holder is created, not later in onBindViewHolder.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewAssignmentStatusFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind hit the exception above.
    this.target = null;

    target.txtName = null;
    target.txtCode = null;
    target.txtDateTime = null;
  }
}
