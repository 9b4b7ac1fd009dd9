/*
 * Connects an EmployeeTimeSheetAdapter.ViewHolder to the views of one inflated timesheet row, and
 * later lets go of them. The constructor looks up each id under the source view and stores the
 * result in the holder field of the same name. unbind nulls those same fields again and may run
 * only once per binding. Each lookup passes a description of its field, which Utils puts in its
 * error if a required view is missing or has the wrong type.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeTimeSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private EmployeeTimeSheetAdapter.ViewHolder target;

  public EmployeeTimeSheetAdapter$ViewHolder_ViewBinding(EmployeeTimeSheetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", AppCompatTextView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", AppCompatTextView.class);
    target.txtOverTime = Utils.findRequiredViewAsType(source, R.id.txtOverTime, "field 'txtOverTime'", AppCompatTextView.class);
    target.txtEarlyBy = Utils.findRequiredViewAsType(source, R.id.txtEarlyBy, "field 'txtEarlyBy'", AppCompatTextView.class);
    target.txtLateBy = Utils.findRequiredViewAsType(source, R.id.txtLateBy, "field 'txtLateBy'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // This one is fetched as a plain View, so no type cast is checked, unlike the other fields.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EmployeeTimeSheetAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling fields of a holder it no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so after the first unbind this binding no longer
    // references the holder.
    this.target = null;

    target.cardView = null;
    target.txtDate = null;
    target.txtInTime = null;
    target.txtOutTime = null;
    target.txtStatus = null;
    target.txtDuration = null;
    target.txtOverTime = null;
    target.txtEarlyBy = null;
    target.txtLateBy = null;
    target.llMain = null;
    target.view_color = null;
  }
}
