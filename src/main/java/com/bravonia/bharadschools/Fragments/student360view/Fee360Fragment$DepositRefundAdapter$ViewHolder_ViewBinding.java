/*
 * Binds eight views of one row_deposit_refund_360 row into DepositRefundAdapter.ViewHolder and
 * releases them later. ButterKnife.bind, run in the holder constructor, locates this class by name
 * and calls the constructor below.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Returned by ButterKnife.bind as the Unbinder for a deposit-refund row.
 */
public class Fee360Fragment$DepositRefundAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is cleared to null on the first unbind().
   */
  private Fee360Fragment.DepositRefundAdapter.ViewHolder target;

  /**
   * Every id must exist in source with the requested class. Otherwise findRequiredViewAsType
   * throws IllegalStateException that names the quoted field, so renaming a view in the layout
   * requires a matching change here.
   */
  public Fee360Fragment$DepositRefundAdapter$ViewHolder_ViewBinding(Fee360Fragment.DepositRefundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvDepositHeadname = Utils.findRequiredViewAsType(source, R.id.actvDepositHeadname, "field 'actvDepositHeadname'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvRefundDate = Utils.findRequiredViewAsType(source, R.id.actvRefundDate, "field 'actvRefundDate'", AppCompatTextView.class);
    target.actvRefundAmount = Utils.findRequiredViewAsType(source, R.id.actvRefundAmount, "field 'actvRefundAmount'", AppCompatTextView.class);
    // view_color is a plain View, so no type is requested.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.DepositRefundAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the holder holds no row views.
    target.actvStudentName = null;
    target.actvDepositHeadname = null;
    target.actvIdNo = null;
    target.actvClass = null;
    target.actvRefundDate = null;
    target.actvRefundAmount = null;
    target.view_color = null;
    target.llMain = null;
  }
}
