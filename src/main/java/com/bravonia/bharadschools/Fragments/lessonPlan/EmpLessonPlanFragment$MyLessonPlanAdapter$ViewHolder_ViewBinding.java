/*
 * Binds the lesson-plan row holder's view fields to child views of an inflated row, and later
 * clears them again. The constructor fills every field once from the row view. unbind nulls them
 * and can run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which marks the binding as cleared.
   */
  private EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target;

  /**
   * Each lookup searches source by resource id and casts the view to the field's type. A missing
   * view or a wrong type makes ButterKnife throw, naming the field from the quoted description, so
   * the row layout must contain all eleven ids.
   */
  public EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(
      EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.checkboxCompletedOrNot = Utils.findRequiredViewAsType(source, R.id.checkboxCompletedOrNot, "field 'checkboxCompletedOrNot'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", AppCompatTextView.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    // No cast is needed here because view_color is a plain View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call hits the null check and
    // throws instead of running again.
    this.target = null;

    target.actvDate = null;
    target.checkboxCompletedOrNot = null;
    target.actvStatus = null;
    target.actvTopicName = null;
    target.txtSubjectName = null;
    target.txtClassDivision = null;
    target.llUser = null;
    target.actvToDate = null;
    target.acivEdit = null;
    target.acivDelete = null;
    target.view_color = null;
  }
}
