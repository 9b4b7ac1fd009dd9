/*
 * Looks up the detail fragment's eight text views and its attachment list in an inflated layout
 * and stores each in the fragment's matching field. It later sets those fields back to null. One
 * instance serves one bind and one unbind.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanSearchListDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it is null once unbind has run.
   */
  private LessonPlanSearchListDetailFragment target;

  /**
   * source must be the inflated root that holds every id below. Each lookup is required, so an
   * absent id or a view of another type ends binding with an exception, leaving the fields
   * assigned before it already set.
   */
  public LessonPlanSearchListDetailFragment_ViewBinding(LessonPlanSearchListDetailFragment target,
      View source) {
    this.target = target;

    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", AppCompatTextView.class);
    target.txtEndDate = Utils.findRequiredViewAsType(source, R.id.txtEndDate, "field 'txtEndDate'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txtStartDate, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtCompleted = Utils.findRequiredViewAsType(source, R.id.txtCompleted, "field 'txtCompleted'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LessonPlanSearchListDetailFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes the check above catch any
    // repeated call.
    this.target = null;

    // After this the fragment's view fields read null, so any code that touches them after unbind
    // must expect that.
    target.txtTeacherName = null;
    target.txtSubject = null;
    target.txtClass = null;
    target.txtTopic = null;
    target.txtEndDate = null;
    target.txtStartDate = null;
    target.txtCompleted = null;
    target.txtRemark = null;
    target.rvAttachment = null;
  }
}
