/*
 * Fills the ButterKnife view fields of StudentLectureHistoryFragment.LectureListAdapter.ViewHolder
 * from an inflated row, and clears them again. The constructor looks up each id in the source
 * view, casts it to the field's declared type and assigns it to the holder. unbind sets every one
 * of those fields back to null. It can run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder. Once it is set to null, the binding counts as cleared.
   */
  private StudentLectureHistoryFragment.LectureListAdapter.ViewHolder target;

  public StudentLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding(
      StudentLectureHistoryFragment.LectureListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row layout or the view has
    // another type. The quoted string names the field in that error, so a layout change that drops
    // or retypes one of these ids breaks row creation.
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.acivStatus = Utils.findRequiredViewAsType(source, R.id.acivStatus, "field 'acivStatus'", AppCompatImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txtTeacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.llTeacherView = Utils.findRequiredViewAsType(source, R.id.llTeacherView, "field 'llTeacherView'", LinearLayout.class);
    target.llAssign = Utils.findRequiredViewAsType(source, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is declared as a plain View, so it needs no cast and uses findRequiredView
    // instead.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    StudentLectureHistoryFragment.LectureListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardMain = null;
    target.txtSubject = null;
    target.txtLearningType = null;
    target.txtClass = null;
    target.acivStatus = null;
    target.txtStatus = null;
    target.txtTitle = null;
    target.txtTeacher = null;
    target.txtDate = null;
    target.llTeacherView = null;
    target.llAssign = null;
    target.txtAssign = null;
    target.llMain = null;
    target.view_color = null;
  }
}
