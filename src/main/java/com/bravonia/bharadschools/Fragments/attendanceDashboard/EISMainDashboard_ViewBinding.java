/*
 * Binds the main dashboard's seven text-view buttons to the fragment's fields and clears them
 * again. The constructor looks up each field by its resource id. Utils.findRequiredViewAsType
 * throws if a view is missing or is not an AppCompatTextView, so the layout must contain all seven
 * ids. A binding can be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EISMainDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled, kept so unbind can null the same fields; it is set to
   * null once unbind runs.
   */
  private EISMainDashboard target;

  public EISMainDashboard_ViewBinding(EISMainDashboard target, View source) {
    this.target = target;

    target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
    target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
    target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
    target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnResult = Utils.findRequiredViewAsType(source, R.id.btnResult, "field 'btnResult'", AppCompatTextView.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EISMainDashboard target = this.target;
    // A second unbind call stops here with IllegalStateException instead of clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from the old layout.
    target.btnFees = null;
    target.btnAdmissionForm = null;
    target.btnAdmissionInquiry = null;
    target.btnStaff = null;
    target.btnStudent = null;
    target.btnResult = null;
    target.btnTask = null;
  }
}
