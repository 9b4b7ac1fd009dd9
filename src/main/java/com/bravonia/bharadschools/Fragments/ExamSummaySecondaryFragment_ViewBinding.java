/*
 * Fills the fragment's nine view fields from its inflated layout, and clears them again on unbind.
 * Each field is looked up by id with Butter Knife's required-view helper, which throws if a view
 * is missing or has an unexpected type. onCreateView relies on these fields being set before it
 * writes the header text. Once unbind has run, those same fields are null.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamSummaySecondaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes a second unbind throw.
   */
  private ExamSummaySecondaryFragment target;

  public ExamSummaySecondaryFragment_ViewBinding(ExamSummaySecondaryFragment target,
      View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvObtainedMarks = Utils.findRequiredViewAsType(source, R.id.actvObtainedMarks, "field 'actvObtainedMarks'", AppCompatTextView.class);
    target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
    target.acsExamList = Utils.findRequiredViewAsType(source, R.id.acsExamList, "field 'acsExamList'", AppCompatSpinner.class);
    target.rvExamList = Utils.findRequiredViewAsType(source, R.id.rvExamList, "field 'rvExamList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamSummaySecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are cleared. That way the null check above
    // catches a repeated unbind instead of clearing the fields twice.
    this.target = null;

    target.actvStudentName = null;
    target.actvClassDivision = null;
    target.actvIdNumber = null;
    target.actvTotalMarks = null;
    target.actvObtainedMarks = null;
    target.actvPercentage = null;
    target.acsExamList = null;
    target.rvExamList = null;
    target.llNoDataFound = null;
  }
}
