/*
 * Binds the single indicator layout of one subject dot to its ViewHolder and releases it on
 * unbind, with the same look-up-by-id then null-out steps as the subject row binding.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentSubjectwiseAttendanceFragment$SubjectIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentSubjectwiseAttendanceFragment.SubjectIndicatorAdapter.ViewHolder target;

  public StudentSubjectwiseAttendanceFragment$SubjectIndicatorAdapter$ViewHolder_ViewBinding(
      StudentSubjectwiseAttendanceFragment.SubjectIndicatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llSubjectIndicator = Utils.findRequiredViewAsType(source, R.id.llSubjectIndicator, "field 'llSubjectIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentSubjectwiseAttendanceFragment.SubjectIndicatorAdapter.ViewHolder target = this.target;
    // target is null after the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubjectIndicator = null;
  }
}
