/*
 * Binds the six views of an assignment search row to its ViewHolder, and clears them on unbind.
 * These are four text views, the row's LinearLayout, and a plain View whose background colour the
 * adapter sets. Each lookup throws if its id is missing from the row layout.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentSearchListFragment$ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentSearchListFragment.ContentAdapter.ViewHolder target;

  public AssignmentSearchListFragment$ContentAdapter$ViewHolder_ViewBinding(AssignmentSearchListFragment.ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAssignment = Utils.findRequiredViewAsType(source, R.id.txtAssignment, "field 'txtAssignment'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // Uses findRequiredView without a type check because the field is declared as plain View, so
    // any view type under this id is accepted.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AssignmentSearchListFragment.ContentAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssignment = null;
    target.txtSubject = null;
    target.txtEndDate = null;
    target.txtStartDate = null;
    target.llMain = null;
    target.view_color = null;
  }
}
