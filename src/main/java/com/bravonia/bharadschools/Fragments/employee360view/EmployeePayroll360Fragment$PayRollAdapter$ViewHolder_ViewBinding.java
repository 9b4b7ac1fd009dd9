/*
 * Connects one payroll row's view holder to its layout and later disconnects it. The constructor
 * finds each of the eight child views of the row by id in the given source view and stores it in
 * the holder's fields, failing at once if a view is missing or has the wrong type. unbind then
 * drops the holder and nulls those same fields.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeePayroll360Fragment$PayRollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeePayroll360Fragment.PayRollAdapter.ViewHolder target;

  public EmployeePayroll360Fragment$PayRollAdapter$ViewHolder_ViewBinding(
      EmployeePayroll360Fragment.PayRollAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout without this id, or with a view of another type,
    // makes binding throw instead of leaving the field null.
    target.actvMonthYear = Utils.findRequiredViewAsType(source, R.id.actvMonthYear, "field 'actvMonthYear'", AppCompatTextView.class);
    target.actvNetAmount = Utils.findRequiredViewAsType(source, R.id.actvNetAmount, "field 'actvNetAmount'", AppCompatTextView.class);
    target.actvPresentDays = Utils.findRequiredViewAsType(source, R.id.actvPresentDays, "field 'actvPresentDays'", AppCompatTextView.class);
    target.actvTotalDeduction = Utils.findRequiredViewAsType(source, R.id.actvTotalDeduction, "field 'actvTotalDeduction'", AppCompatTextView.class);
    target.actvWorkingDays = Utils.findRequiredViewAsType(source, R.id.actvWorkingDays, "field 'actvWorkingDays'", AppCompatTextView.class);
    target.actvTotalEarning = Utils.findRequiredViewAsType(source, R.id.actvTotalEarning, "field 'actvTotalEarning'", AppCompatTextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeePayroll360Fragment.PayRollAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call throws here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthYear = null;
    target.actvNetAmount = null;
    target.actvPresentDays = null;
    target.actvTotalDeduction = null;
    target.actvWorkingDays = null;
    target.actvTotalEarning = null;
    target.view_color = null;
    target.llMain = null;
  }
}
