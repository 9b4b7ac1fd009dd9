/*
 * Binds the views of one row_cancel_receipt_360 row to CancelReceiptAdapter.ViewHolder and later
 * releases them. ButterKnife.bind, called in the holder's constructor, finds this class by its
 * name and runs its constructor. The constructor looks up eleven views by id in the row and stores
 * each in the matching holder field. unbind() reverses that once.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Implements Unbinder, so the object ButterKnife.bind returns for a cancelled-receipt row is this
 * binding and can undo it.
 */
public class Fee360Fragment$CancelReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null from construction until the first unbind() call.
   */
  private Fee360Fragment.CancelReceiptAdapter.ViewHolder target;

  /**
   * source is the inflated row, and every id below must be present in it. findRequiredViewAsType
   * throws IllegalStateException naming the field when a view is missing or has another type, so
   * the row layout and this list must change together.
   */
  public Fee360Fragment$CancelReceiptAdapter$ViewHolder_ViewBinding(Fee360Fragment.CancelReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text is used only in that exception's message.
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvNumber = Utils.findRequiredViewAsType(source, R.id.actvNumber, "field 'actvNumber'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvBook = Utils.findRequiredViewAsType(source, R.id.actvBook, "field 'actvBook'", AppCompatTextView.class);
    target.actvChequeNumber = Utils.findRequiredViewAsType(source, R.id.actvChequeNumber, "field 'actvChequeNumber'", AppCompatTextView.class);
    target.actvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.actvInvoiceNumber, "field 'actvInvoiceNumber'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    // view_color is declared as a plain View, so it is fetched with findRequiredView and no type
    // check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.CancelReceiptAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these assignments have run, the holder no longer references any row view.
    target.actvPayType = null;
    target.actvDate = null;
    target.actvNumber = null;
    target.actvAmount = null;
    target.actvBankName = null;
    target.actvBook = null;
    target.actvChequeNumber = null;
    target.actvInvoiceNumber = null;
    target.actvRemark = null;
    target.view_color = null;
    target.llMain = null;
  }
}
