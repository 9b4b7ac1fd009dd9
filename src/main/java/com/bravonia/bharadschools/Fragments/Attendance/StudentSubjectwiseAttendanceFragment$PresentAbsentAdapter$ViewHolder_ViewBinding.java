/*
 * Binds the three views of one subject row in the per-day attendance list to the ViewHolder's
 * fields, then clears them again. The constructor looks up each view by id in the row layout.
 * unbind sets the fields back to null so the holder no longer refers to the row's views.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentSubjectwiseAttendanceFragment$PresentAbsentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentSubjectwiseAttendanceFragment.PresentAbsentAdapter.ViewHolder target;

  public StudentSubjectwiseAttendanceFragment$PresentAbsentAdapter$ViewHolder_ViewBinding(
      StudentSubjectwiseAttendanceFragment.PresentAbsentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row layout has no view with this id, so a renamed id fails when the
    // row is created.
    target.vAttendanceType = Utils.findRequiredView(source, R.id.vAttendanceType, "field 'vAttendanceType'");
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtAttendCount = Utils.findRequiredViewAsType(source, R.id.txtAttendCount, "field 'txtAttendCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentSubjectwiseAttendanceFragment.PresentAbsentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAttendanceType = null;
    target.txtLearningType = null;
    target.txtAttendCount = null;
  }
}
