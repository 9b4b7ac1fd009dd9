/*
 * Links the three text views of one student row to the row holder's fields and detaches them
 * again. The constructor looks each view up by id in the row layout, and unbind sets the same
 * fields back to null.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public DivisionWiseStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not an
    // AppCompatTextView. The exception message names the field.
    target.txtStudentId = Utils.findRequiredViewAsType(source, R.id.txtStudentId, "field 'txtStudentId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DivisionWiseStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStudentId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
