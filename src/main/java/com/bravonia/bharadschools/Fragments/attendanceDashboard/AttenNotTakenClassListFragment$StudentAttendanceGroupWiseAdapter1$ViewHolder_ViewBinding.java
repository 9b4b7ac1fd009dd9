/*
 * Connects each row holder of the pending-class list to the four text views of its row layout, and
 * later detaches them. The constructor looks up every view by id in the row's root view and stores
 * it on the holder. unbind takes the holder away from this object before nulling the same four
 * fields, so a second call throws.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AttenNotTakenClassListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is of another type.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtClassTeacher = Utils.findRequiredViewAsType(source, R.id.txtClassTeacher, "field 'txtClassTeacher'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AttenNotTakenClassListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtClassTeacher = null;
    target.txtContact = null;
    target.txtStudentCount = null;
  }
}
