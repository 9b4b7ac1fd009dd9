/*
 * Wires the three text views of a row in the assessment details list to their ViewHolder fields,
 * and clears them again on unbind. The constructor looks up each view by id in the row's root
 * view. unbind drops the holder reference and the view fields, and may run only once.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssessementDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the row layout or belongs to a view of
   * another type, so the row layout must keep all three ids.
   */
  public AssessementDetailsFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtStudentCode = Utils.findRequiredViewAsType(source, R.id.txtStudentCode, "field 'txtStudentCode'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtParentNo = Utils.findRequiredViewAsType(source, R.id.txtParentNo, "field 'txtParentNo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AssessementDetailsFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStudentCode = null;
    target.txtStudentName = null;
    target.txtParentNo = null;
  }
}
