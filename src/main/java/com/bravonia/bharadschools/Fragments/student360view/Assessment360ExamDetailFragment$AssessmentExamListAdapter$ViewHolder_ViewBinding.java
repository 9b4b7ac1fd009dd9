/*
 * Looks up the six views of one exam result row by id and stores them in the row holder's fields,
 * then clears those fields again on unbind. All lookups happen at once in the constructor. A row
 * layout that lacks any of these ids, or holds one with the wrong view type, fails right there
 * with an exception naming the field.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Assessment360ExamDetailFragment$AssessmentExamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Assessment360ExamDetailFragment.AssessmentExamListAdapter.ViewHolder target;

  public Assessment360ExamDetailFragment$AssessmentExamListAdapter$ViewHolder_ViewBinding(final Assessment360ExamDetailFragment.AssessmentExamListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvMax = Utils.findRequiredViewAsType(source, R.id.actvMax, "field 'actvMax'", AppCompatTextView.class);
    target.actvObt = Utils.findRequiredViewAsType(source, R.id.actvObt, "field 'actvObt'", AppCompatTextView.class);
    // The colour strip is kept as a plain View, so this lookup needs no type check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Assessment360ExamDetailFragment.AssessmentExamListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
    target.actvTest = null;
    target.actvMax = null;
    target.actvObt = null;
    target.view_color = null;
    target.llMain = null;
  }
}
