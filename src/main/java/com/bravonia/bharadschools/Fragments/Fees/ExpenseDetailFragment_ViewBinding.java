/*
 * Connects ExpenseDetailFragment's list and its two balance labels to their layout ids through
 * ButterKnife's Unbinder. Each constructor lookup throws when the id is missing or the view has
 * another class. unbind() nulls the three fields and the target, so a later unbind() throws.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExpenseDetailFragment_ViewBinding implements Unbinder {
  private ExpenseDetailFragment target;

  public ExpenseDetailFragment_ViewBinding(ExpenseDetailFragment target, View source) {
    this.target = target;

    target.rView =
        Utils.findRequiredViewAsType(source, R.id.rView_expense_detail, "field 'rView'", RecyclerView.class);
    target.tvOpeningBal =
        Utils.findRequiredViewAsType(source, R.id.tv_opening_bal, "field 'tvOpeningBal'", AppCompatTextView.class);
    target.tvClosingBal =
        Utils.findRequiredViewAsType(source, R.id.tv_closing_bal, "field 'tvClosingBal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExpenseDetailFragment target = this.target;
    // A null target means unbind() has already run once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rView = null;
    target.tvOpeningBal = null;
    target.tvClosingBal = null;
  }
}
