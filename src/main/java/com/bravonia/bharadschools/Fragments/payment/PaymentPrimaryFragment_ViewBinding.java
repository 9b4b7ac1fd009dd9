/*
 * Connects the views of the fee-payment layout to PaymentPrimaryFragment's fields, and sends
 * clicks on the details button to that fragment's onViewDetailClicked. The constructor looks up
 * every view by id under the source view and fails with an error naming the field if a view is
 * absent or has the wrong type. unbind reverses all of this: it clears the fields and detaches the
 * listener, and it may run only once.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PaymentPrimaryFragment_ViewBinding implements Unbinder {
  private PaymentPrimaryFragment target;

  /**
   * Kept apart from target.acbViewDetails so that unbind can still detach the listener after it
   * has nulled the fragment's field.
   */
  private View acbViewDetailsView;

  public PaymentPrimaryFragment_ViewBinding(final PaymentPrimaryFragment target, View source) {
    this.target = target;

    View view;
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.spBatch, "field 'spBatch'", AppCompatSpinner.class);
    target.spReceiptBook = Utils.findRequiredViewAsType(source, R.id.spReceiptBook, "field 'spReceiptBook'", AppCompatSpinner.class);
    target.rvFeeDetails = Utils.findRequiredViewAsType(source, R.id.rvFeeDetails, "field 'rvFeeDetails'", RecyclerView.class);
    target.actvNoPendingFees = Utils.findRequiredViewAsType(source, R.id.actvNoPendingFees, "field 'actvNoPendingFees'", AppCompatTextView.class);
    target.rdbtnRadioGroup = Utils.findRequiredViewAsType(source, R.id.rdbtnRadioGroup, "field 'rdbtnRadioGroup'", RadioGroup.class);
    // The view is fetched untyped once because it serves both the field and the click listener,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onViewDetailClicked'");
    target.acbViewDetails = Utils.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'", AppCompatButton.class);
    acbViewDetailsView = view;
    // The debouncing listener lets a quick double tap reach onViewDetailClicked once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewDetailClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentPrimaryFragment target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spBatch = null;
    target.spReceiptBook = null;
    target.rvFeeDetails = null;
    target.actvNoPendingFees = null;
    target.rdbtnRadioGroup = null;
    target.acbViewDetails = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which would
    // otherwise stay reachable from the view.
    acbViewDetailsView.setOnClickListener(null);
    acbViewDetailsView = null;
  }
}
