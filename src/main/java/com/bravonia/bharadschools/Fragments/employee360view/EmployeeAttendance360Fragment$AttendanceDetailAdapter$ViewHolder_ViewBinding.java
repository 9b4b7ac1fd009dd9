/*
 * Fills the view fields of an attendance-row holder from its inflated row and later clears them
 * again. The constructor looks up each id in the given source view and stops with an error if a
 * view is absent or has the wrong type. unbind first drops its own reference to the holder and
 * then nulls every field. Because of that, a second call throws instead of silently doing nothing.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeAttendance360Fragment$AttendanceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, and that null is what marks the
   * bindings as already cleared.
   */
  private EmployeeAttendance360Fragment.AttendanceDetailAdapter.ViewHolder target;

  @UiThread
  public EmployeeAttendance360Fragment$AttendanceDetailAdapter$ViewHolder_ViewBinding(
      EmployeeAttendance360Fragment.AttendanceDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description when the id is missing from
    // source or the view is not an AppCompatTextView.
    target.actvPresentDays = Utils.findRequiredViewAsType(source, R.id.actvPresentDays, "field 'actvPresentDays'", AppCompatTextView.class);
    target.actvAbsentDays = Utils.findRequiredViewAsType(source, R.id.actvAbsentDays, "field 'actvAbsentDays'", AppCompatTextView.class);
    target.actvPaid = Utils.findRequiredViewAsType(source, R.id.actvPaid, "field 'actvPaid'", AppCompatTextView.class);
    target.actvUnpaid = Utils.findRequiredViewAsType(source, R.id.actvUnpaid, "field 'actvUnpaid'", AppCompatTextView.class);
    target.actvMonth = Utils.findRequiredViewAsType(source, R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
    target.actvDays = Utils.findRequiredViewAsType(source, R.id.actvDays, "field 'actvDays'", AppCompatTextView.class);
    // view_color is looked up as a plain View, so only its presence is checked, not its type.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAttendance360Fragment.AttendanceDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind reaches this point with target already null and fails here, before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views alive after the bindings
    // are released.
    target.actvPresentDays = null;
    target.actvAbsentDays = null;
    target.actvPaid = null;
    target.actvUnpaid = null;
    target.actvMonth = null;
    target.actvYear = null;
    target.actvDays = null;
    target.view_color = null;
    target.llMain = null;
  }
}
