/*
 * Connects the five text views of one student row to the fields of that row's holder, and clears
 * those fields again in unbind. The ButterKnife.bind call in the holder's constructor creates this
 * object, so the fields are already set before onBindViewHolder writes text into them.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public LessThenSeventyOtherListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout has no view with that
    // id, or the view is a different type. A layout change therefore fails here, when the holder
    // is built, instead of showing up later as a null field.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtStudentContact = Utils.findRequiredViewAsType(source, R.id.txtStudentContact, "field 'txtStudentContact'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessThenSeventyOtherListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Clearing target before the fields makes the binding single-use, so a second unbind call
    // stops at this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtStudentContact = null;
    target.txtStatus = null;
  }
}
