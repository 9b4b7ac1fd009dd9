/*
 * Attaches one deposit row's views to its holder. The constructor finds the five required views in
 * the row and stores them in the holder's fields. Unbind nulls those fields once, and throws if it
 * is called again.
 */
package com.bravonia.bharadschools.Fragments.mydeposit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyDepositListFragment$MyDepositAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDepositListFragment.MyDepositAdapter.ViewHolder target;

  /**
   * Each lookup is required. A missing id, or a view of another class, makes ButterKnife throw
   * IllegalStateException naming the quoted field.
   */
  public MyDepositListFragment$MyDepositAdapter$ViewHolder_ViewBinding(
      MyDepositListFragment.MyDepositAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtExpenseType = Utils.findRequiredViewAsType(source, R.id.txtExpenseType, "field 'txtExpenseType'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
    target.ivupdown = Utils.findRequiredViewAsType(source, R.id.ivupdown, "field 'ivupdown'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MyDepositListFragment.MyDepositAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above rather than nulling
    // again.
    this.target = null;

    target.txtExpenseType = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtAmount = null;
    target.ivupdown = null;
  }
}
