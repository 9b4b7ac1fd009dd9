/*
 * Connects the fragment's bound fields to views in its inflated layout, and unbind() nulls them
 * again. Each id is looked up under the source view as a required view of the stated class. A
 * missing or mistyped view therefore fails at bind time. The binding may be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class HomeworkClassWorkAssignedNotAssingedListFragment_ViewBinding implements Unbinder {
  private HomeworkClassWorkAssignedNotAssingedListFragment target;

  public HomeworkClassWorkAssignedNotAssingedListFragment_ViewBinding(HomeworkClassWorkAssignedNotAssingedListFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception if this id is missing from
    // fragment_homeclasswork_assigned_notassigned.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.mainhsv = Utils.findRequiredViewAsType(source, R.id.mainhsv, "field 'mainhsv'", HorizontalScrollView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeworkClassWorkAssignedNotAssingedListFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first. The local copy still allows the view fields below to be nulled.
    this.target = null;

    target.rvScrollable = null;
    target.mainhsv = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.txtTaskDate = null;
    target.taskDateLayout = null;
  }
}
