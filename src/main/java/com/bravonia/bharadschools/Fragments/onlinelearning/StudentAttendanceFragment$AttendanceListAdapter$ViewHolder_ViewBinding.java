/*
 * Connects the five views of an attendance row to its ViewHolder: the constructor looks each one
 * up by id in the inflated row and assigns it to the holder's field. unbind clears the same fields
 * so the holder no longer refers to the row's views.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentAttendanceFragment$AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentAttendanceFragment.AttendanceListAdapter.ViewHolder target;

  public StudentAttendanceFragment$AttendanceListAdapter$ViewHolder_ViewBinding(
      StudentAttendanceFragment.AttendanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // vAttendanceType is kept as a plain View, so only its presence is checked; the other four
    // lookups also check the view's class.
    target.vAttendanceType = Utils.findRequiredView(source, R.id.vAttendanceType, "field 'vAttendanceType'");
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtAttendCount = Utils.findRequiredViewAsType(source, R.id.txtAttendCount, "field 'txtAttendCount'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceFragment.AttendanceListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAttendanceType = null;
    target.txtDateTime = null;
    target.txtLearningType = null;
    target.txtAttendCount = null;
    target.llMain = null;
  }
}
