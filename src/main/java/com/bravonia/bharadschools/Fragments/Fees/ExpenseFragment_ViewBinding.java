/*
 * Connects ExpenseFragment's spinner, expense list, four amount labels and no-data panel to their
 * layout ids through ButterKnife's Unbinder. The constructor stores the fragment and fills each
 * field from source. unbind() reverses this, and the nulled target makes any second unbind() throw
 * IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  public ExpenseFragment_ViewBinding(ExpenseFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not of the given class, so
    // the fragment layout must contain all seven views; the quoted field name appears only in that
    // error.
    target.spnExpense =
        Utils.findRequiredViewAsType(source, R.id.spnExpense, "field 'spnExpense'", AppCompatSpinner.class);
    target.rView_expense_detail =
        Utils.findRequiredViewAsType(source, R.id.rView_expense_detail, "field 'rView_expense_detail'", RecyclerView.class);
    target.tvOpeningBal =
        Utils.findRequiredViewAsType(source, R.id.tv_opening_bal, "field 'tvOpeningBal'", AppCompatTextView.class);
    target.tvTotalExpense =
        Utils.findRequiredViewAsType(source, R.id.tvTotalExpense, "field 'tvTotalExpense'", AppCompatTextView.class);
    target.tvPaidAmount =
        Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", AppCompatTextView.class);
    target.llNoDataFound =
        Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvClosingBal =
        Utils.findRequiredViewAsType(source, R.id.tv_closing_bal, "field 'tvClosingBal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExpenseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so the check above catches a repeated call.
    this.target = null;

    target.spnExpense = null;
    target.rView_expense_detail = null;
    target.tvOpeningBal = null;
    target.tvTotalExpense = null;
    target.tvPaidAmount = null;
    target.llNoDataFound = null;
    target.tvClosingBal = null;
  }
}
