/*
 * Binds the employee attendance row holder's name and code text views and its present checkbox
 * from a row view, using Utils.findRequiredViewAsType with each view's id and expected class, and
 * clears those fields again when unbind runs.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyEventsAttendanceFragment$EmployeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEventsAttendanceFragment.EmployeeListAdapter.ViewHolder target;

  public MyEventsAttendanceFragment$EmployeeListAdapter$ViewHolder_ViewBinding(
      MyEventsAttendanceFragment.EmployeeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
    target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
    target.chckPresent = Utils.findRequiredViewAsType(source, R.id.chckPresent, "field 'chckPresent'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MyEventsAttendanceFragment.EmployeeListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released once.
    // Nulling the holder's fields afterwards drops its references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.chckPresent = null;
  }
}
