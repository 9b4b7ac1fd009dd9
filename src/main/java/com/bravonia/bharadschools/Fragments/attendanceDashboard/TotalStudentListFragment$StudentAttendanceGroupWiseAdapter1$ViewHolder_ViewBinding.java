/*
 * Wires the five text views of one count row holder to their layout views by id, and clears them
 * on unbind. The constructor must run before the holder's fields are read, and unbind may run only
 * once for each binding.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. Unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public TotalStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or the view has another
    // type, so a row layout missing any of these ids fails at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txtMale, "field 'txtMale'", AppCompatTextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txtFemale, "field 'txtFemale'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTotal = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtClass = null;
  }
}
