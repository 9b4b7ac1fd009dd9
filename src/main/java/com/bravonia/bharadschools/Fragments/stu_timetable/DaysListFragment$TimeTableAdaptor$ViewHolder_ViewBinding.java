/*
 * Copies the ten view references of a timetable row into the row holder's fields, looking each one
 * up by resource id in the given root view, and later nulls them again. The constructor must run
 * before any holder field is read. Unbind may run only once per binding, because a second call
 * finds no target and throws.
 */
package com.bravonia.bharadschools.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DaysListFragment.TimeTableAdaptor.ViewHolder target;

  @UiThread
  public DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding(
      DaysListFragment.TimeTableAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // named class; the quoted field name only labels that error.
    target.cvBreakBefore = Utils.findRequiredViewAsType(source, R.id.cvBreakBefore, "field 'cvBreakBefore'", CardView.class);
    target.cvBreak = Utils.findRequiredViewAsType(source, R.id.cvBreak, "field 'cvBreak'", CardView.class);
    target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
    target.actvLectSchedule = Utils.findRequiredViewAsType(source, R.id.actvLectSchedule, "field 'actvLectSchedule'", AppCompatTextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
    target.llTimetableData = Utils.findRequiredViewAsType(source, R.id.llTimetableData, "field 'llTimetableData'", LinearLayout.class);
    target.actvLectTeacherName = Utils.findRequiredViewAsType(source, R.id.actvLectTeacherName, "field 'actvLectTeacherName'", AppCompatTextView.class);
    target.tvBreak = Utils.findRequiredViewAsType(source, R.id.tvBreak, "field 'tvBreak'", AppCompatTextView.class);
    target.tvBreakBefore = Utils.findRequiredViewAsType(source, R.id.tvBreakBefore, "field 'tvBreakBefore'", AppCompatTextView.class);
    target.cvTimetableData = Utils.findRequiredViewAsType(source, R.id.cvTimetableData, "field 'cvTimetableData'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysListFragment.TimeTableAdaptor.ViewHolder target = this.target;
    // Clearing the target before the fields means a repeated unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be released while the holder object still
    // lives.
    target.cvBreakBefore = null;
    target.cvBreak = null;
    target.actvexamName = null;
    target.actvLectSchedule = null;
    target.llTeacher = null;
    target.llTimetableData = null;
    target.actvLectTeacherName = null;
    target.tvBreak = null;
    target.tvBreakBefore = null;
    target.cvTimetableData = null;
  }
}
