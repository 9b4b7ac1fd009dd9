/*
 * Finds each view of one assessment row by id in the given source view and stores it in the
 * matching ViewHolder field, and unbind nulls the same fields again. The constructor does all
 * lookups up front, so a row layout missing any of these ids fails when the holder is created
 * rather than leaving a null field for onBindViewHolder. unbind may run once per binding; the
 * target reference doubles as the "still bound" flag.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Assessment360Fragment$AssessmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private Assessment360Fragment.AssessmentListAdapter.ViewHolder target;

  public Assessment360Fragment$AssessmentListAdapter$ViewHolder_ViewBinding(
      Assessment360Fragment.AssessmentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvExamName = Utils.findRequiredViewAsType(source, R.id.actvExamName, "field 'actvExamName'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvObtained = Utils.findRequiredViewAsType(source, R.id.actvObtained, "field 'actvObtained'", AppCompatTextView.class);
    target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
    target.actvPercentile = Utils.findRequiredViewAsType(source, R.id.actvPercentile, "field 'actvPercentile'", AppCompatTextView.class);
    target.actvGrade = Utils.findRequiredViewAsType(source, R.id.actvGrade, "field 'actvGrade'", AppCompatTextView.class);
    target.actvRank = Utils.findRequiredViewAsType(source, R.id.actvRank, "field 'actvRank'", AppCompatTextView.class);
    target.actvBlank = Utils.findRequiredViewAsType(source, R.id.actvBlank, "field 'actvBlank'", AppCompatTextView.class);
    // view_color and llMain are bound as plain View with no type check, since the adapter only
    // sets their background colour.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredView(source, R.id.llMain, "field 'llMain'");
  }

  @Override
  public void unbind() {
    Assessment360Fragment.AssessmentListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding can't be reused even if a later line
    // throws.
    this.target = null;

    target.actvYear = null;
    target.actvStatus = null;
    target.actvExamName = null;
    target.actvTotal = null;
    target.actvObtained = null;
    target.actvPercentage = null;
    target.actvPercentile = null;
    target.actvGrade = null;
    target.actvRank = null;
    target.actvBlank = null;
    target.view_color = null;
    target.llMain = null;
  }
}
