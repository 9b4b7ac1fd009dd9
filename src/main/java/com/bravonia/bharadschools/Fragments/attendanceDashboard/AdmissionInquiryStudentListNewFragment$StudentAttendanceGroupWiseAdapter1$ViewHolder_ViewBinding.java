/*
 * Wires the three text views of one inquiry row to its list item holder and later clears them. The
 * constructor looks up each view by id in the row view and casts it. The unbind method drops those
 * references and may run only once per instance.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryStudentListNewFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryStudentListNewFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AdmissionInquiryStudentListNewFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(AdmissionInquiryStudentListNewFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout lacks the id or the
    // view is not an AppCompatTextView.
    target.txtInquiryId = Utils.findRequiredViewAsType(source, R.id.txtInquiryId, "field 'txtInquiryId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryStudentListNewFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInquiryId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
