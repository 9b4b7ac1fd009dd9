/*
 * Wires PaymentFinalFragment's view fields and two click handlers to the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id in source and assigns it
 * to the matching field on the fragment. It then attaches debounced click listeners to the pay
 * button and the terms-and-conditions text. unbind may run only once; it nulls every bound field
 * and detaches both listeners.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;

public class PaymentFinalFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards marks the binding as cleared.
   */
  private PaymentFinalFragment target;

  /**
   * The pay button and terms view are kept here so unbind can remove their listeners; the terms
   * view has no field on the fragment.
   */
  private View acbPayView;

  private View termsAndConditionView;

  public PaymentFinalFragment_ViewBinding(final PaymentFinalFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field description, if the id is missing from
    // source or the view has another type. A layout change therefore fails at bind time rather
    // than as a later null.
    target.actvTotalAmount = Utils.findRequiredViewAsType(source, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'", AppCompatTextView.class);
    target.spPaytype = Utils.findRequiredViewAsType(source, R.id.spPaytype, "field 'spPaytype'", SpinnerCustomized.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.etPersonName, "field 'etPersonName'", AppCompatEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AppCompatEditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", AppCompatEditText.class);
    target.accTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.accTermsAndCondition, "field 'accTermsAndCondition'", AppCompatCheckBox.class);
    target.actvStaticTerms = Utils.findRequiredViewAsType(source, R.id.actvStaticTerms, "field 'actvStaticTerms'", AppCompatTextView.class);
    target.spPaymode = Utils.findRequiredViewAsType(source, R.id.spPaymode, "field 'spPaymode'", SpinnerCustomized.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.llPayMethod, "field 'llPayMethod'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.llPayType, "field 'llPayType'", LinearLayout.class);
    target.llVariableAmount = Utils.findRequiredViewAsType(source, R.id.llVariableAmount, "field 'llVariableAmount'", LinearLayout.class);
    target.edtVariableAmount = Utils.findRequiredViewAsType(source, R.id.edtVariableAmount, "field 'edtVariableAmount'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acbPay, "field 'acbPay' and method 'onPayClicked'");
    target.acbPay = Utils.castView(view, R.id.acbPay, "field 'acbPay'", AppCompatButton.class);
    acbPayView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap on Pay calls onPayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayClicked(v);
      }
    });
    target.llPaymentDetails = Utils.findRequiredViewAsType(source, R.id.llPaymentDetails, "field 'llPaymentDetails'", LinearLayout.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.llLoader, "field 'llLoader'", LinearLayout.class);
    // actvTermsAndCondition is looked up only to attach its click handler and is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.actvTermsAndCondition, "method 'onTermsAndConditionClicked'");
    termsAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsAndConditionClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFinalFragment target = this.target;
    // A second unbind throws here, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTotalAmount = null;
    target.spPaytype = null;
    target.etPersonName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.accTermsAndCondition = null;
    target.actvStaticTerms = null;
    target.spPaymode = null;
    target.llPayMethod = null;
    target.llPayType = null;
    target.llVariableAmount = null;
    target.edtVariableAmount = null;
    target.acbPay = null;
    target.llPaymentDetails = null;
    target.llLoader = null;

    // Listeners are removed through the views kept here, since the fragment fields were just
    // nulled and the terms view never had one.
    acbPayView.setOnClickListener(null);
    acbPayView = null;
    termsAndConditionView.setOnClickListener(null);
    termsAndConditionView = null;
  }
}
