/*
 * Connects each row holder of the class-wise count list to its two text views by id, writing them
 * into the holder's fields when it is built, and clears those fields on unbind so the holder no
 * longer refers to the row's views.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionSummaryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionSummaryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AdmissionSummaryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionSummaryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionSummaryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind, or one after the target was cleared, fails here at once instead of quietly
    // writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCount = null;
  }
}
