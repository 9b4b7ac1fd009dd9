/*
 * Connects the three text views of one inquiry row in the fragment's list to their holder, and
 * later disconnects them. The constructor finds each view in the inflated row by its resource id
 * and casts it to AppCompatTextView. A view that is missing or of another type makes that lookup
 * fail. unbind nulls the holder's fields and may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AdmissionInquiryStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  public AdmissionInquiryStudentListFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      AdmissionInquiryStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtInquiryId = Utils.findRequiredViewAsType(source, R.id.txtInquiryId, "field 'txtInquiryId'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryStudentListFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInquiryId = null;
    target.txtStudentName = null;
    target.txtContact = null;
  }
}
