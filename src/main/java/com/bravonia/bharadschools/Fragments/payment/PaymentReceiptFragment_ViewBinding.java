/*
 * Connects the title, message and card views of the receipt layout to PaymentReceiptFragment's
 * fields by id, and fails if any view is missing or has the wrong type. unbind nulls those fields
 * and may be called only once.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PaymentReceiptFragment_ViewBinding implements Unbinder {
  private PaymentReceiptFragment target;

  public PaymentReceiptFragment_ViewBinding(PaymentReceiptFragment target, View source) {
    this.target = target;

    target.actvMessage = Utils.findRequiredViewAsType(source, R.id.actvMessage, "field 'actvMessage'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.cvMessage = Utils.findRequiredViewAsType(source, R.id.cvMessage, "field 'cvMessage'", CardView.class);
  }

  @Override
  public void unbind() {
    PaymentReceiptFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment holding no references to views from the layout.
    target.actvMessage = null;
    target.actvTitle = null;
    target.cvMessage = null;
  }
}
