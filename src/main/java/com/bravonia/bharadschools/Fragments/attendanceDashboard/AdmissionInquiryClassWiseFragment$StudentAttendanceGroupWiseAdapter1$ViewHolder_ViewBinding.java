/*
 * Binds the class-name and count text views of one class-wise row holder from that row's view, and
 * nulls them again on unbind.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AdmissionInquiryClassWiseFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout as AppCompatTextView. Otherwise findRequiredViewAsType
    // throws while the holder is being created.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryClassWiseFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCount = null;
  }
}
