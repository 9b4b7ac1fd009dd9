/*
 * Binds the payment fragment's fields to views in its inflated layout and connects the
 * acbViewDetails button to onNextClicked. The constructor looks up each view by id and casts it to
 * the field's type, failing at once if one is absent. unbind nulls those fields and detaches the
 * click listener. It may run only once, because a second call throws.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PaymentSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null afterwards marks the bindings as cleared.
   */
  private PaymentSecondaryFragment target;

  /**
   * Keeps the button view itself so unbind can remove its listener after the field has been
   * nulled.
   */
  private View view7f0a0055;

  public PaymentSecondaryFragment_ViewBinding(final PaymentSecondaryFragment target, View source) {
    this.target = target;

    target.actvTotalPendingAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalPendingAmount'", AppCompatTextView.class);
    target.actvTotalPendingAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmountCurrencyCode, "field 'actvTotalPendingAmountCurrencyCode'", AppCompatTextView.class);
    target.cvFees = Utils.findRequiredViewAsType(source, R.id.cvFees, "field 'cvFees'", CardView.class);
    target.llLate = Utils.findRequiredViewAsType(source, R.id.llLate, "field 'llLate'", LinearLayout.class);
    target.llPaid = Utils.findRequiredViewAsType(source, R.id.llPaid, "field 'llPaid'", LinearLayout.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    // The button is fetched once as a plain View and then cast, because both the field and the
    // click listener need it.
    View view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onNextClicked'");
    target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
    view7f0a0055 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // onNextClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked();
      }
    });
    target.actvTotalLateFeeAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalLateFeeAmountCurrencyCode, "field 'actvTotalLateFeeAmountCurrencyCode'", AppCompatTextView.class);
    target.actvLateFeeAmount = Utils.findRequiredViewAsType(source, R.id.actvLateFeeAmount, "field 'actvLateFeeAmount'", AppCompatTextView.class);
    target.actvTotalAmountCurrencyCode = Utils.findRequiredViewAsType(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'", AppCompatTextView.class);
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PaymentSecondaryFragment target = this.target;
    // Turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalPendingAmount = null;
    target.actvTotalPendingAmountCurrencyCode = null;
    target.cvFees = null;
    target.llLate = null;
    target.llPaid = null;
    target.rvFeeDetails = null;
    target.acbViewDetails = null;
    target.actvTotalLateFeeAmountCurrencyCode = null;
    target.actvLateFeeAmount = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvTotalAmount = null;

    // Removing the listener stops a click after unbind from reaching a fragment whose views are
    // already nulled.
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
  }
}
