/*
 * Fills the view fields of a leave-row holder from its inflated row and later clears them again.
 * The constructor looks up seven text views, a plain colour view and the row container in the
 * given source view. A missing view or a wrong type stops it with an error that names the field.
 * unbind nulls its own holder reference before clearing the fields, so a second call throws.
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

public class EmployeeAttendance360Fragment$LeaveDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private EmployeeAttendance360Fragment.LeaveDetailAdapter.ViewHolder target;

  @UiThread
  public EmployeeAttendance360Fragment$LeaveDetailAdapter$ViewHolder_ViewBinding(
      EmployeeAttendance360Fragment.LeaveDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent from source or the
    // view cannot be cast to AppCompatTextView.
    target.actvReason = Utils.findRequiredViewAsType(source, R.id.actvReason, "field 'actvReason'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
    target.actvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.actvLeaveStatus, "field 'actvLeaveStatus'", AppCompatTextView.class);
    target.actvLeaveCount = Utils.findRequiredViewAsType(source, R.id.actvLeaveCount, "field 'actvLeaveCount'", AppCompatTextView.class);
    target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
    // Only presence is required here, because the field is a plain View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAttendance360Fragment.LeaveDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the row's views be released together with the binding.
    target.actvReason = null;
    target.actvToDate = null;
    target.actvFromDate = null;
    target.actvLeaveType = null;
    target.actvLeaveStatus = null;
    target.actvLeaveCount = null;
    target.actvReportDate = null;
    target.view_color = null;
    target.llMain = null;
  }
}
