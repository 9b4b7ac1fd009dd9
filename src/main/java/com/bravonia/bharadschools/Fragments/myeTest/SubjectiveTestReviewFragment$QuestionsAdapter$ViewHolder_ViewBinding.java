/*
 * Binds the two views of one numbered-circle row in the question strip of
 * SubjectiveTestReviewFragment. The constructor looks up cvDate and actvDate in the row view and
 * fails if either one is missing or has another type; unbind clears both.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubjectiveTestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectiveTestReviewFragment.QuestionsAdapter.ViewHolder target;

  public SubjectiveTestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding(
      SubjectiveTestReviewFragment.QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectiveTestReviewFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
