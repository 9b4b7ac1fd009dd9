/*
 * Fills the fragment's tab strip and view pager fields by looking up their view ids in the
 * inflated layout, failing if either is missing or of the wrong type. unbind clears both fields
 * and the stored target.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class SubjectwiseAttendanceStudentMainFragment_ViewBinding implements Unbinder {
  private SubjectwiseAttendanceStudentMainFragment target;

  public SubjectwiseAttendanceStudentMainFragment_ViewBinding(
      SubjectwiseAttendanceStudentMainFragment target, View source) {
    this.target = target;

    target.tbSubjectwiseAttendance = Utils.findRequiredViewAsType(source, R.id.tbSubjectwiseAttendance, "field 'tbSubjectwiseAttendance'", TabLayout.class);
    target.vpSubjectwiseAttendance = Utils.findRequiredViewAsType(source, R.id.vpSubjectwiseAttendance, "field 'vpSubjectwiseAttendance'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubjectwiseAttendanceStudentMainFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSubjectwiseAttendance = null;
    target.vpSubjectwiseAttendance = null;
  }
}
