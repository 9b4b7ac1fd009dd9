/*
 * Looks up each view of one attendance row by id, casts it to the field's type and stores it in
 * the row holder, then sets those fields back to null on unbind. The constructor does all the
 * lookups in one pass. If an id is missing or the view has another type, ButterKnife's lookup
 * throws an exception that names the field in quotes. After unbind the object cannot be used
 * again.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bravonia.bharadschools.R;

public class AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value is how a second unbind is
   * detected.
   */
  private AttendanceListAdapter.ViewHolder target;

  public AttendanceListAdapter$ViewHolder_ViewBinding(AttendanceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", AppCompatTextView.class);
    target.tv_total_working_days = Utils.findRequiredViewAsType(source, R.id.tv_total_working_days, "field 'tv_total_working_days'", AppCompatTextView.class);
    target.tv_total_present_days = Utils.findRequiredViewAsType(source, R.id.tv_total_present_days, "field 'tv_total_present_days'", AppCompatTextView.class);
    target.tv_total_absent_days = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_days, "field 'tv_total_absent_days'", AppCompatTextView.class);
    target.tv_total_average_present = Utils.findRequiredViewAsType(source, R.id.tv_total_average_present, "field 'tv_total_average_present'", AppCompatTextView.class);
    target.tv_total_absent_dates = Utils.findRequiredViewAsType(source, R.id.tv_total_absent_dates, "field 'tv_total_absent_dates'", AppCompatTextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // Kept as a plain View, so no type check or cast is done for it.
    target.side_view = Utils.findRequiredView(source, R.id.side_view, "field 'side_view'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceListAdapter.ViewHolder target = this.target;
    // The holder is read into a local before the field is cleared. The rest of the method can then
    // null the holder's views, and a repeat call fails here instead of touching a holder it no
    // longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_month = null;
    target.tv_total_working_days = null;
    target.tv_total_present_days = null;
    target.tv_total_absent_days = null;
    target.tv_total_average_present = null;
    target.tv_total_absent_dates = null;
    target.donutProgress = null;
    target.ll_month = null;
    target.side_view = null;
    target.llMain = null;
  }
}
