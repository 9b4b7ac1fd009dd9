/*
 * Binds and releases the eight views of one class division row for
 * MarkClassDivisionAdapter.ViewHolder. The constructor looks up each view by id in the row view
 * and stores it in the matching holder field, and unbind clears those fields again. The
 * ButterKnife.bind call in the holder's constructor leads here, so a row's views are looked up
 * once, when its holder is made, and not on every bind.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentClassDivisionListFragment$MarkClassDivisionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target;

  public StudentClassDivisionListFragment$MarkClassDivisionAdapter$ViewHolder_ViewBinding(
      StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the row layout lacks the id or the view has another
    // type, so row_mark_class_division must keep all eight ids with these view types.
    target.tvDivName = Utils.findRequiredViewAsType(source, R.id.tvDivName, "field 'tvDivName'", AppCompatTextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", AppCompatTextView.class);
    target.tvBatchName = Utils.findRequiredViewAsType(source, R.id.tvBatchName, "field 'tvBatchName'", AppCompatTextView.class);
    target.tvMarkEntry = Utils.findRequiredViewAsType(source, R.id.tvMarkEntry, "field 'tvMarkEntry'", AppCompatTextView.class);
    target.tvCsEntry = Utils.findRequiredViewAsType(source, R.id.tvCsEntry, "field 'tvCsEntry'", AppCompatTextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tvActivity, "field 'tvActivity'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    StudentClassDivisionListFragment.MarkClassDivisionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvBatchName = null;
    target.tvMarkEntry = null;
    target.tvCsEntry = null;
    target.tvActivity = null;
    target.llMain = null;
    target.view_color = null;
  }
}
