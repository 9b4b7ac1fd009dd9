/*
 * Binds the row views of the lecture history list's view holder to its fields, and clears them
 * again later. The constructor finds each id under the row's root view and stores it in the
 * matching holder field. unbind nulls the same fields. It can run only once per instance, because
 * it drops its own reference to the holder before clearing anything.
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

/**
 * Implements ButterKnife's Unbinder and keeps the holder reference so that unbind can reach the
 * same fields later.
 */
public class EmployeeLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeLectureHistoryFragment.LectureListAdapter.ViewHolder target;

  /**
   * Every lookup is required. ButterKnife throws if an id is missing from the row layout or if its
   * view has a different type, and it uses the quoted field text in the message. The row layout
   * must therefore contain all fourteen ids.
   */
  public EmployeeLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding(
      EmployeeLectureHistoryFragment.LectureListAdapter.ViewHolder target, View source) {
    this.target = target;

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
    // view_color is fetched as a plain View, so no type check applies to it.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EmployeeLectureHistoryFragment.LectureListAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which makes any later call fail at
    // the check above.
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
