/*
 * Connects the fragment's list, its two panels and its title field to views of the inflated
 * layout, and releases them on unbind. The lookups run in the constructor, so the fragment's
 * fields can be used as soon as binding returns.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionInquiryStudentListNewFragment_ViewBinding implements Unbinder {
  private AdmissionInquiryStudentListNewFragment target;

  public AdmissionInquiryStudentListNewFragment_ViewBinding(
      AdmissionInquiryStudentListNewFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or its view has a different type.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionInquiryStudentListNewFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
  }
}
