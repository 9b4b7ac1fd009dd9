/*
 * Finds the ten text views of a fee refund row by resource id, stores them in the holder's fields,
 * and sets them to null on unbind. Every lookup is done in the constructor. Unbind is allowed only
 * once per binding, because it clears the holder reference first.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class RefundListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private RefundListAdapter.ViewHolder target;

  public RefundListAdapter$ViewHolder_ViewBinding(RefundListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw when an id is missing or the found view is not an AppCompatTextView, naming
    // the field in the message, so renaming a layout id needs the same change here and in the
    // holder's annotation.
    target.actvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvRefundDate = Utils.findRequiredViewAsType(source, R.id.actvRefundDate, "field 'actvRefundDate'", AppCompatTextView.class);
    target.actvRefundAmount = Utils.findRequiredViewAsType(source, R.id.actvRefundAmount, "field 'actvRefundAmount'", AppCompatTextView.class);
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvCheckNo = Utils.findRequiredViewAsType(source, R.id.actvCheckNo, "field 'actvCheckNo'", AppCompatTextView.class);
    target.actvOrg = Utils.findRequiredViewAsType(source, R.id.actvOrg, "field 'actvOrg'", AppCompatTextView.class);
    target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RefundListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field frees the row's views from the holder.
    target.actvReceiptNumber = null;
    target.actvReceiptDate = null;
    target.actvRefundDate = null;
    target.actvRefundAmount = null;
    target.actvPayType = null;
    target.actvBankName = null;
    target.actvReceiptBook = null;
    target.actvCheckNo = null;
    target.actvOrg = null;
    target.actvBatch = null;
  }
}
