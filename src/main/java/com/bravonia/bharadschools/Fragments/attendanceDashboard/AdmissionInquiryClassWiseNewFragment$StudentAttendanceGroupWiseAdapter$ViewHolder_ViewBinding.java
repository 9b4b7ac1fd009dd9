/*
 * Connects one row ViewHolder of the class-wise adapter to its two text views, and later releases
 * them. The constructor looks up txtClass and txtCount by id in the row view and fails if either
 * is missing or has the wrong type. unbind clears both fields and may run only once.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryClassWiseNewFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryClassWiseNewFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  public AdmissionInquiryClassWiseNewFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AdmissionInquiryClassWiseNewFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryClassWiseNewFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtCount = null;
  }
}
