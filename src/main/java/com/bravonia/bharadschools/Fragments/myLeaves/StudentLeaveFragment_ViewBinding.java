/*
 * Connects seven views of a StudentLeaveFragment's layout to the fragment's fields, and clears
 * them again on unbind. The seven are the empty-state panel, the leave list, the date-range and
 * tag labels, the filter icon and card, and the date picker row. The constructor must run before
 * the fragment uses these fields, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentLeaveFragment_ViewBinding implements Unbinder {
  private StudentLeaveFragment target;

  public StudentLeaveFragment_ViewBinding(StudentLeaveFragment target, View source) {
    this.target = target;

    // Each id must exist with the given type, or ButterKnife throws IllegalStateException naming
    // the field.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentLeaveFragment target = this.target;
    // target is cleared before the fields, so a second call throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on views from a layout that is no longer
    // shown.
    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.cvFilter = null;
    target.llDatePicker = null;
  }
}
