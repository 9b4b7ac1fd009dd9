/*
 * Connects each field of the lesson plan row holder to its view inside the inflated row, looking
 * each one up by id in source and casting it to the field's declared type, and later clears those
 * references. ButterKnife.bind on the holder creates this binding. unbind may run only once,
 * because target is nulled before the fields are cleared.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null after unbind.
   */
  private LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target;

  public LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding(LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.actvObjective = Utils.findRequiredViewAsType(source, R.id.actvObjective, "field 'actvObjective'", AppCompatTextView.class);
    target.actvAssesmentQuestion = Utils.findRequiredViewAsType(source, R.id.actvAssesmentQuestion, "field 'actvAssesmentQuestion'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvIsCompleted = Utils.findRequiredViewAsType(source, R.id.actvIsCompleted, "field 'actvIsCompleted'", AppCompatTextView.class);
    target.actvSubjectName = Utils.findRequiredViewAsType(source, R.id.actvSubjectName, "field 'actvSubjectName'", AppCompatTextView.class);
    // view_color is bound as a plain View with no cast, since only its background colour is set on
    // it.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTopicName = null;
    target.actvObjective = null;
    target.actvAssesmentQuestion = null;
    target.actvDate = null;
    target.actvIsCompleted = null;
    target.actvSubjectName = null;
    target.view_color = null;
    target.llMain = null;
  }
}
