/*
 * Binds ten views of one row_receipt_detail_360 row to ReceiptDetailAdapter.ViewHolder and
 * releases them on unbind. The holder's constructor calls ButterKnife.bind, which finds this class
 * by name and runs the constructor below with the holder and the inflated row.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * ButterKnife.bind returns this Unbinder for each receipt row.
 */
public class Fee360Fragment$ReceiptDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind() has run.
   */
  private Fee360Fragment.ReceiptDetailAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field, if an id is
   * missing from source or the view has a different class. Ids here therefore have to match
   * row_receipt_detail_360 exactly.
   */
  public Fee360Fragment$ReceiptDetailAdapter$ViewHolder_ViewBinding(Fee360Fragment.ReceiptDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in that error.
    target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
    target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
    target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
    target.actvChequeNo = Utils.findRequiredViewAsType(source, R.id.actvChequeNo, "field 'actvChequeNo'", AppCompatTextView.class);
    target.actvFeeDetail = Utils.findRequiredViewAsType(source, R.id.actvFeeDetail, "field 'actvFeeDetail'", AppCompatTextView.class);
    // view_color only needs to be a View, so it is looked up without a type.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.ReceiptDetailAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder no longer points at any view of the row.
    target.actvPayType = null;
    target.actvDate = null;
    target.actvReceiptBook = null;
    target.actvReceiptNumber = null;
    target.actvBankName = null;
    target.actvReceiptAmount = null;
    target.actvChequeNo = null;
    target.actvFeeDetail = null;
    target.view_color = null;
    target.llMain = null;
  }
}
