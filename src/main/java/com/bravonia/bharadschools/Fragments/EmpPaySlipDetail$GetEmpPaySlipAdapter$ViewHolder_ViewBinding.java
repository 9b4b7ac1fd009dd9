/*
 * Binds the pay-slip grid cell holder's four view fields to views looked up by id in the row view,
 * and clears them again in unbind. The constructor requires each view to exist in the source view.
 * unbind may run only once, because a second call finds the target already null and throws.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpPaySlipDetail$GetEmpPaySlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmpPaySlipDetail.GetEmpPaySlipAdapter.ViewHolder target;

  public EmpPaySlipDetail$GetEmpPaySlipAdapter$ViewHolder_ViewBinding(
      EmpPaySlipDetail.GetEmpPaySlipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvMonthName = Utils.findRequiredViewAsType(source, R.id.actvMonthName, "field 'actvMonthName'", AppCompatTextView.class);
    target.actvYearName = Utils.findRequiredViewAsType(source, R.id.actvYearName, "field 'actvYearName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    EmpPaySlipDetail.GetEmpPaySlipAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind fails at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthName = null;
    target.actvYearName = null;
    target.llMain = null;
    target.view_color = null;
  }
}
