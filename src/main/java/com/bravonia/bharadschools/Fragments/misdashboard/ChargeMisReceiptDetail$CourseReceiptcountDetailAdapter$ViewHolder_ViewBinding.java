/*
 * Fills the four text cells of one receipt-detail row holder from its row view and releases them
 * on unbind. The adapter's ViewHolder constructor calls ButterKnife.bind, which leads here, so
 * each holder gets its own instance. unbind clears the holder's fields and throws if it is called
 * twice.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ChargeMisReceiptDetail$CourseReceiptcountDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeMisReceiptDetail.CourseReceiptcountDetailAdapter.ViewHolder target;

  @UiThread
  public ChargeMisReceiptDetail$CourseReceiptcountDetailAdapter$ViewHolder_ViewBinding(ChargeMisReceiptDetail.CourseReceiptcountDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type, and the
    // message names the field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptcount = Utils.findRequiredViewAsType(source, R.id.txtReceiptcount, "field 'txtReceiptcount'", AppCompatTextView.class);
    target.txtReceiptAmountcount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmountcount, "field 'txtReceiptAmountcount'", AppCompatTextView.class);
    target.txtCancelAmountcount = Utils.findRequiredViewAsType(source, R.id.txtCancelAmountcount, "field 'txtCancelAmountcount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field right after copying it makes the guard fire on any second unbind.
    ChargeMisReceiptDetail.CourseReceiptcountDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptcount = null;
    target.txtReceiptAmountcount = null;
    target.txtCancelAmountcount = null;
  }
}
