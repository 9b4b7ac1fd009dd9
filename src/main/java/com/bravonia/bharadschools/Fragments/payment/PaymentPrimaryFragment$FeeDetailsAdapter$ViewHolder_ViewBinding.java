/*
 * Wires the five views of a fee row layout into a FeeDetailsAdapter ViewHolder;
 * ButterKnife.bind(this, itemView) in that holder's constructor is what creates it. The
 * constructor finds each id in source and casts it to the field's type, and throws an exception
 * naming the field if the view is absent. unbind clears the same five fields.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target;

  public PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder_ViewBinding(PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.accFeeDetails = Utils.findRequiredViewAsType(source, R.id.accFeeDetails, "field 'accFeeDetails'", AppCompatCheckBox.class);
    target.actvCollectionGroupName = Utils.findRequiredViewAsType(source, R.id.actvCollectionGroupName, "field 'actvCollectionGroupName'", AppCompatTextView.class);
    target.actvPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvPendingAmount, "field 'actvPendingAmount'", AppCompatTextView.class);
    target.txtLastDate = Utils.findRequiredViewAsType(source, R.id.txtLastDate, "field 'txtLastDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.accFeeDetails = null;
    target.actvCollectionGroupName = null;
    target.actvPendingAmount = null;
    target.txtLastDate = null;
  }
}
