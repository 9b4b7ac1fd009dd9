/*
 * Fills the nine view fields of the result row's ViewHolder from the row's root view, and nulls
 * them again on unbind. The constructor looks up each id with Butter Knife's required-view helper,
 * which throws if a view is missing or has the wrong type. Because of this, the row layout must
 * contain every one of these ids. After unbind the holder's view fields are null, so any later
 * access to them fails.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamSummaySecondaryFragment$ExamResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder that gets bound. It is set to null on the first unbind, which makes the
   * binding good for a single unbind only.
   */
  private ExamSummaySecondaryFragment.ExamResultAdapter.ViewHolder target;

  public ExamSummaySecondaryFragment$ExamResultAdapter$ViewHolder_ViewBinding(
      ExamSummaySecondaryFragment.ExamResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvSubjectName = Utils.findRequiredViewAsType(source, R.id.actvSubjectName, "field 'actvSubjectName'", AppCompatTextView.class);
    target.actvMaximum = Utils.findRequiredViewAsType(source, R.id.actvMaximum, "field 'actvMaximum'", AppCompatTextView.class);
    target.actvMinimum = Utils.findRequiredViewAsType(source, R.id.actvMinimum, "field 'actvMinimum'", AppCompatTextView.class);
    target.actvObtained = Utils.findRequiredViewAsType(source, R.id.actvObtained, "field 'actvObtained'", AppCompatTextView.class);
    target.llGrace = Utils.findRequiredViewAsType(source, R.id.llGrace, "field 'llGrace'", LinearLayout.class);
    target.actvGraceMarks = Utils.findRequiredViewAsType(source, R.id.actvGraceMarks, "field 'actvGraceMarks'", AppCompatTextView.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.llRemarks, "field 'llRemarks'", LinearLayout.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamSummaySecondaryFragment.ExamResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so a second unbind hits the null
    // check above and throws instead of running again.
    this.target = null;

    target.actvSubjectName = null;
    target.actvMaximum = null;
    target.actvMinimum = null;
    target.actvObtained = null;
    target.llGrace = null;
    target.actvGraceMarks = null;
    target.llRemarks = null;
    target.actvRemarks = null;
    target.llMain = null;
  }
}
