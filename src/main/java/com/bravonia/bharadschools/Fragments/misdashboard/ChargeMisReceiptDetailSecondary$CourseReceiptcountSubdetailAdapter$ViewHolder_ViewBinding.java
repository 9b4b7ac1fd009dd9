/*
 * Looks up the four text views of one sub-detail row in the given row view and stores them on the
 * row holder, then clears them again on unbind. Each lookup is required, so a row layout missing
 * any of these ids fails when the holder is built rather than later when a row is filled.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ChargeMisReceiptDetailSecondary$CourseReceiptcountSubdetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeMisReceiptDetailSecondary.CourseReceiptcountSubdetailAdapter.ViewHolder target;

  public ChargeMisReceiptDetailSecondary$CourseReceiptcountSubdetailAdapter$ViewHolder_ViewBinding(ChargeMisReceiptDetailSecondary.CourseReceiptcountSubdetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtChargereciptnumber = Utils.findRequiredViewAsType(source, R.id.txtChargereciptnumber, "field 'txtChargereciptnumber'", AppCompatTextView.class);
    target.txtChargecode = Utils.findRequiredViewAsType(source, R.id.txtChargecode, "field 'txtChargecode'", AppCompatTextView.class);
    target.txtChargename = Utils.findRequiredViewAsType(source, R.id.txtChargename, "field 'txtChargename'", AppCompatTextView.class);
    target.txtChargeamount = Utils.findRequiredViewAsType(source, R.id.txtChargeamount, "field 'txtChargeamount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChargeMisReceiptDetailSecondary.CourseReceiptcountSubdetailAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding may be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChargereciptnumber = null;
    target.txtChargecode = null;
    target.txtChargename = null;
    target.txtChargeamount = null;
  }
}
