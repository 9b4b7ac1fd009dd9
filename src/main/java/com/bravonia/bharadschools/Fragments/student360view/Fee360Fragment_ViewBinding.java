/*
 * Connects Fee360Fragment's view fields to its layout and releases them again. The fields form six
 * groups by name: fee details, receipts, cancelled receipts, charges, deposit adjustments and
 * deposit refunds. Each group has a header text, a RelativeLayout container, a RecyclerView and a
 * no-data LinearLayout, making twenty-four required lookups. The constructor throws at the first
 * id that is missing or has another type, so a layout change must keep every id and type in step
 * with the fragment. unbind nulls the same twenty-four fields and may run only once.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Fee360Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it, which makes a second unbind throw.
   */
  private Fee360Fragment target;

  public Fee360Fragment_ViewBinding(Fee360Fragment target, View source) {
    this.target = target;

    // Fee-detail group: header, container, list and empty panel. The next five groups repeat this
    // four-view pattern in the same order.
    target.actvFeeDetail = Utils.findRequiredViewAsType(source, R.id.actvFeeDetail, "field 'actvFeeDetail'", AppCompatTextView.class);
    target.rlFeesDetail = Utils.findRequiredViewAsType(source, R.id.rlFeesDetail, "field 'rlFeesDetail'", RelativeLayout.class);
    target.rvFeesDetail = Utils.findRequiredViewAsType(source, R.id.rvFeesDetail, "field 'rvFeesDetail'", RecyclerView.class);
    target.llNoDataFoundFee = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundFee, "field 'llNoDataFoundFee'", LinearLayout.class);
    target.actvReceiptDetail = Utils.findRequiredViewAsType(source, R.id.actvReceiptDetail, "field 'actvReceiptDetail'", AppCompatTextView.class);
    target.rlReceiptDetail = Utils.findRequiredViewAsType(source, R.id.rlReceiptDetail, "field 'rlReceiptDetail'", RelativeLayout.class);
    target.rvReceiptDetail = Utils.findRequiredViewAsType(source, R.id.rvReceiptDetail, "field 'rvReceiptDetail'", RecyclerView.class);
    target.llNoDataFoundReceipt = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundReceipt, "field 'llNoDataFoundReceipt'", LinearLayout.class);
    target.actvCancelReceipt = Utils.findRequiredViewAsType(source, R.id.actvCancelReceipt, "field 'actvCancelReceipt'", AppCompatTextView.class);
    target.rlCancelReceipt = Utils.findRequiredViewAsType(source, R.id.rlCancelReceipt, "field 'rlCancelReceipt'", RelativeLayout.class);
    target.rvCancelReceipt = Utils.findRequiredViewAsType(source, R.id.rvCancelReceipt, "field 'rvCancelReceipt'", RecyclerView.class);
    target.llNoDataFoundCancel = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundCancel, "field 'llNoDataFoundCancel'", LinearLayout.class);
    target.actvChargeList = Utils.findRequiredViewAsType(source, R.id.actvChargeList, "field 'actvChargeList'", AppCompatTextView.class);
    target.rlChargeList = Utils.findRequiredViewAsType(source, R.id.rlChargeList, "field 'rlChargeList'", RelativeLayout.class);
    target.rvChargeList = Utils.findRequiredViewAsType(source, R.id.rvChargeList, "field 'rvChargeList'", RecyclerView.class);
    target.llNoDataFoundChargeList = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundChargeList, "field 'llNoDataFoundChargeList'", LinearLayout.class);
    // The header id and field spell 'adjustment' in lower case, while the container, list and
    // panel use 'Adjustment'. Each id must match its field exactly.
    target.actvDepositadjustment = Utils.findRequiredViewAsType(source, R.id.actvDepositadjustment, "field 'actvDepositadjustment'", AppCompatTextView.class);
    target.rlDepositAdjustment = Utils.findRequiredViewAsType(source, R.id.rlDepositAdjustment, "field 'rlDepositAdjustment'", RelativeLayout.class);
    target.rvDepositAdjustment = Utils.findRequiredViewAsType(source, R.id.rvDepositAdjustment, "field 'rvDepositAdjustment'", RecyclerView.class);
    target.llNoDataFoundDepositAdjustment = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundDepositAdjustment, "field 'llNoDataFoundDepositAdjustment'", LinearLayout.class);
    // The same mixed case applies here: 'Depositrefund' for the header, 'DepositRefund' for the
    // rest.
    target.actvDepositrefund = Utils.findRequiredViewAsType(source, R.id.actvDepositrefund, "field 'actvDepositrefund'", AppCompatTextView.class);
    target.rlDepositRefund = Utils.findRequiredViewAsType(source, R.id.rlDepositRefund, "field 'rlDepositRefund'", RelativeLayout.class);
    target.rvDepositRefund = Utils.findRequiredViewAsType(source, R.id.rvDepositRefund, "field 'rvDepositRefund'", RecyclerView.class);
    target.llNoDataFoundDepositRefund = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundDepositRefund, "field 'llNoDataFoundDepositRefund'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment target = this.target;
    // Throws on a second call, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in binding order. Afterwards all twenty-four view fields on the fragment
    // are null.
    target.actvFeeDetail = null;
    target.rlFeesDetail = null;
    target.rvFeesDetail = null;
    target.llNoDataFoundFee = null;
    target.actvReceiptDetail = null;
    target.rlReceiptDetail = null;
    target.rvReceiptDetail = null;
    target.llNoDataFoundReceipt = null;
    target.actvCancelReceipt = null;
    target.rlCancelReceipt = null;
    target.rvCancelReceipt = null;
    target.llNoDataFoundCancel = null;
    target.actvChargeList = null;
    target.rlChargeList = null;
    target.rvChargeList = null;
    target.llNoDataFoundChargeList = null;
    target.actvDepositadjustment = null;
    target.rlDepositAdjustment = null;
    target.rvDepositAdjustment = null;
    target.llNoDataFoundDepositAdjustment = null;
    target.actvDepositrefund = null;
    target.rlDepositRefund = null;
    target.rvDepositRefund = null;
    target.llNoDataFoundDepositRefund = null;
  }
}
