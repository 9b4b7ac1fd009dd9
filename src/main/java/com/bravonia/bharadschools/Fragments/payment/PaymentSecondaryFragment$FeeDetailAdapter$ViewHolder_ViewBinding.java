/*
 * Binds each field of the fee-row ViewHolder to its view inside one inflated row, and clears those
 * fields again on unbind. The constructor looks up each view by id and casts it to the field's
 * type. ButterKnife's Utils.findRequiredViewAsType fails at once if a view is absent or has
 * another type. The string argument only names the field in that error message. unbind may run
 * once per binding, because a second call finds target null and throws.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder until unbind. Null afterwards marks the bindings as already cleared.
   */
  private PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target;

  /**
   * Reached when the ViewHolder constructor calls ButterKnife.bind(this, item), so source is the
   * root view of one row_payment_detail row.
   */
  public PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder_ViewBinding(
      PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvLastDate = Utils.findRequiredViewAsType(source, R.id.actvLastDate, "field 'actvLastDate'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    target.actvLateFee = Utils.findRequiredViewAsType(source, R.id.actvLateFee, "field 'actvLateFee'", AppCompatTextView.class);
    target.actvSubTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvSubTotalAmount, "field 'actvSubTotalAmount'", AppCompatTextView.class);
    target.actvPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvPendingAmountCurrencyCode, "field 'actvPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvLateFeeCurrencyCode, "field 'actvLateFeeCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
    target.actvVariableAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvVariableAmountCurrencyCode, "field 'actvVariableAmountCurrencyCode'", AppCompatTextView.class);
    target.llVariableAmount = Utils.findRequiredViewAsType(source, R.id.llVariableAmount, "field 'llVariableAmount'", LinearLayout.class);
    target.edtVariableAmount = Utils.findRequiredViewAsType(source, R.id.edtVariableAmount, "field 'edtVariableAmount'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder target = this.target;
    // This guard turns a repeated unbind into an IllegalStateException instead of a silent second
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.actvName = null;
    target.actvLastDate = null;
    target.actvPendingAmount = null;
    target.actvLateFee = null;
    target.actvSubTotalAmount = null;
    target.actvPendingAmountCurrencyCode = null;
    target.actvLateFeeCurrencyCode = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvVariableAmountCurrencyCode = null;
    target.llVariableAmount = null;
    target.edtVariableAmount = null;
  }
}
