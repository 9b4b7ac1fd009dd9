/*
 * Binds an expense row's three text views into an ExpenseDetailFragmentAdapter.ViewHolder through
 * ButterKnife's Unbinder, looking each one up by id in the row view. Each lookup throws when the
 * row layout lacks the id or holds a different view class. unbind() clears the fields and the
 * target, and a repeated unbind() throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpenseDetailFragmentAdapter.ViewHolder target;

  public ExpenseDetailFragmentAdapter$ViewHolder_ViewBinding(
      ExpenseDetailFragmentAdapter.ViewHolder target,
      View source
  ) {
    this.target = target;

    target.tvExpenseType =
        Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'tvExpenseType'", TextView.class);
    target.tvExpenseDate =
        Utils.findRequiredViewAsType(source, R.id.tv_expense_date, "field 'tvExpenseDate'", TextView.class);
    target.tvExpenseAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_expense_amount, "field 'tvExpenseAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenseDetailFragmentAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvExpenseType = null;
    target.tvExpenseDate = null;
    target.tvExpenseAmount = null;
  }
}
