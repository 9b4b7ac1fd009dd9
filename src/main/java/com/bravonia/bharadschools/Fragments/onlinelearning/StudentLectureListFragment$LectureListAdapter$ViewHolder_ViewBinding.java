/*
 * Connects each view field of the lecture row's ViewHolder to the matching view inside one
 * inflated row, and later releases those references. The constructor looks up every id in the
 * given source view and raises an error naming the field if a view is missing or has the wrong
 * type. unbind nulls the same thirteen fields and may be called only once per binding.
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

public class StudentLectureListFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private StudentLectureListFragment.LectureListAdapter.ViewHolder target;

  public StudentLectureListFragment$LectureListAdapter$ViewHolder_ViewBinding(StudentLectureListFragment.LectureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the id is absent from source or
    // the view is not a CardView.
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
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is declared as a plain View, so the untyped lookup is used and no cast check is
    // done.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    StudentLectureListFragment.LectureListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly finished unbind leaves the binding
    // marked as used.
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
    target.llMain = null;
    target.view_color = null;
  }
}
