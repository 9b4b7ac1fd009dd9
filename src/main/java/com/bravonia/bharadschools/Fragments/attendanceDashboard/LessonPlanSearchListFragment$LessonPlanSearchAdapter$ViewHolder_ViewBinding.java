/*
 * Fills one lesson-plan row holder with seven text views, the row container and the colour strip
 * from the row layout, and clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor creates it by matching the holder's class name.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanSearchListFragment$LessonPlanSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private LessonPlanSearchListFragment.LessonPlanSearchAdapter.ViewHolder target;

  /**
   * source is the row's root view. Every id must exist in it, or binding stops part way with an
   * exception.
   */
  public LessonPlanSearchListFragment$LessonPlanSearchAdapter$ViewHolder_ViewBinding(
      LessonPlanSearchListFragment.LessonPlanSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", AppCompatTextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is looked up as a plain View with no type cast, because its field is declared as
    // View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    LessonPlanSearchListFragment.LessonPlanSearchAdapter.ViewHolder target = this.target;
    // Throws on a second call instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.txtTeacherName = null;
    target.txtSubject = null;
    target.txtClass = null;
    target.txtTopic = null;
    target.txtEndDate = null;
    target.txtStartDate = null;
    target.txtStatus = null;
    target.llMain = null;
    target.view_color = null;
  }
}
