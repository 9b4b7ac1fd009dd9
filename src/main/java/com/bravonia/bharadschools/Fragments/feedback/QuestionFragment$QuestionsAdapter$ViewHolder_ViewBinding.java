/*
 * Binds a question-number row's card and label from an inflated row view into the holder's fields
 * and clears them again on unbind. The constructor looks each view up by id and checks its type.
 */
package com.bravonia.bharadschools.Fragments.feedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class QuestionFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionFragment.QuestionsAdapter.ViewHolder target;

  public QuestionFragment$QuestionsAdapter$ViewHolder_ViewBinding(QuestionFragment.QuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    QuestionFragment.QuestionsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
