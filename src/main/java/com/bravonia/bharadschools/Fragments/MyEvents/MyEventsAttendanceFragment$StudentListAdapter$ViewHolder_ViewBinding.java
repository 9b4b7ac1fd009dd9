/*
 * Binds the student attendance row holder's three text views and four presence checkboxes
 * (student, guardian, father, mother) from a row view, using Utils.findRequiredViewAsType with
 * each view's id and expected class. The holder stays bound until unbind, which may run only once
 * and nulls every bound field.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyEventsAttendanceFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEventsAttendanceFragment.StudentListAdapter.ViewHolder target;

  public MyEventsAttendanceFragment$StudentListAdapter$ViewHolder_ViewBinding(
      MyEventsAttendanceFragment.StudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.chckStudent = Utils.findRequiredViewAsType(source, R.id.chckStudent, "field 'chckStudent'", AppCompatCheckBox.class);
    target.chckGuardian = Utils.findRequiredViewAsType(source, R.id.chckGuardian, "field 'chckGuardian'", AppCompatCheckBox.class);
    target.chckFather = Utils.findRequiredViewAsType(source, R.id.chckFather, "field 'chckFather'", AppCompatCheckBox.class);
    target.chckMother = Utils.findRequiredViewAsType(source, R.id.chckMother, "field 'chckMother'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MyEventsAttendanceFragment.StudentListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of touching a
    // holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvIdNumber = null;
    target.actvRollNumber = null;
    target.chckStudent = null;
    target.chckGuardian = null;
    target.chckFather = null;
    target.chckMother = null;
  }
}
