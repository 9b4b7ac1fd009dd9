/*
 * Binds Student360Fragment's view fields to views found by id in an inflated layout, and later
 * releases them. The constructor looks up all eighteen views and stores each one straight into the
 * fragment's matching field. unbind clears those same fields and drops the target, so it can run
 * only once per binding.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Student360Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private Student360Fragment target;

  /**
   * Binds every field in one pass, so the fragment must not touch these views before this runs.
   * Each lookup throws if the id is missing from source or the view found is not of the requested
   * class, and the quoted field text goes into that error message.
   */
  public Student360Fragment_ViewBinding(Student360Fragment target, View source) {
    this.target = target;

    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.cvStatus = Utils.findRequiredViewAsType(source, R.id.cvStatus, "field 'cvStatus'", CardView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.actvEmailId = Utils.findRequiredViewAsType(source, R.id.actvEmailId, "field 'actvEmailId'", AppCompatTextView.class);
    // The button fields are typed as AppCompatTextView, so the layout must hold text views (or
    // subclasses) under these ids or the type check fails.
    target.btnStudentDetails = Utils.findRequiredViewAsType(source, R.id.btnStudentDetails, "field 'btnStudentDetails'", AppCompatTextView.class);
    target.btnAssessment = Utils.findRequiredViewAsType(source, R.id.btnAssessment, "field 'btnAssessment'", AppCompatTextView.class);
    target.btnAttendance = Utils.findRequiredViewAsType(source, R.id.btnAttendance, "field 'btnAttendance'", AppCompatTextView.class);
    target.btnFee = Utils.findRequiredViewAsType(source, R.id.btnFee, "field 'btnFee'", AppCompatTextView.class);
    target.btnActivity = Utils.findRequiredViewAsType(source, R.id.btnActivity, "field 'btnActivity'", AppCompatTextView.class);
    target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
    target.btnAlert = Utils.findRequiredViewAsType(source, R.id.btnAlert, "field 'btnAlert'", AppCompatTextView.class);
    target.btnPerformance = Utils.findRequiredViewAsType(source, R.id.btnPerformance, "field 'btnPerformance'", AppCompatTextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Student360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call hits the check above.
    this.target = null;

    target.acivPhoto = null;
    target.actvName = null;
    target.cvStatus = null;
    target.actvStatus = null;
    target.actvIdNumber = null;
    target.actvRollNumber = null;
    target.actvMobileNumber = null;
    target.actvEmailId = null;
    target.btnStudentDetails = null;
    target.btnAssessment = null;
    target.btnAttendance = null;
    target.btnFee = null;
    target.btnActivity = null;
    target.btnLibrary = null;
    target.btnAlert = null;
    target.btnPerformance = null;
    target.frameLayout = null;
    target.llContact = null;
  }
}
