/*
 * Connects one attendance row holder to the views in its inflated row layout, and releases them
 * again. The constructor looks up twelve views by id and assigns each to the holder field of the
 * same name. unbind clears those same fields. ButterKnife.bind, called in the holder's
 * constructor, finds this class by its name, so the name must follow the holder's nested class
 * path.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Attendance360Fragment$AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private Attendance360Fragment.AttendanceListAdapter.ViewHolder target;

  public Attendance360Fragment$AttendanceListAdapter$ViewHolder_ViewBinding(
      Attendance360Fragment.AttendanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType throws an IllegalStateException naming the
    // field when the id is missing from the row or the view has another type, so a layout and its
    // fields must change together.
    target.actvMonthYear = Utils.findRequiredViewAsType(source, R.id.actvMonthYear, "field 'actvMonthYear'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.llCount, "field 'llCount'", LinearLayout.class);
    target.actvAttendanceCount = Utils.findRequiredViewAsType(source, R.id.actvAttendanceCount, "field 'actvAttendanceCount'", AppCompatTextView.class);
    target.actvPresentDays = Utils.findRequiredViewAsType(source, R.id.actvPresentDays, "field 'actvPresentDays'", AppCompatTextView.class);
    target.actvAbsentDays = Utils.findRequiredViewAsType(source, R.id.actvAbsentDays, "field 'actvAbsentDays'", AppCompatTextView.class);
    target.llAveragePercentage = Utils.findRequiredViewAsType(source, R.id.llAveragePercentage, "field 'llAveragePercentage'", LinearLayout.class);
    target.actvAveragePresence = Utils.findRequiredViewAsType(source, R.id.actvAveragePresence, "field 'actvAveragePresence'", AppCompatTextView.class);
    target.llAbsentDate = Utils.findRequiredViewAsType(source, R.id.llAbsentDate, "field 'llAbsentDate'", LinearLayout.class);
    target.actvAbsentDate = Utils.findRequiredViewAsType(source, R.id.actvAbsentDate, "field 'actvAbsentDate'", AppCompatTextView.class);
    // Bound as a plain View with no type check. The adapter only sets its background colour.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Attendance360Fragment.AttendanceListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing, because the first call
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer points at the row's views.
    target.actvMonthYear = null;
    target.actvSubject = null;
    target.llCount = null;
    target.actvAttendanceCount = null;
    target.actvPresentDays = null;
    target.actvAbsentDays = null;
    target.llAveragePercentage = null;
    target.actvAveragePresence = null;
    target.llAbsentDate = null;
    target.actvAbsentDate = null;
    target.view_color = null;
    target.llMain = null;
  }
}
