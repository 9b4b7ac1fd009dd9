/*
 * Does the same job as the deduction binder, for the earning rows: it fills the view holder's name
 * and amount text views from the inflated row view, and nulls them on unbind. Both binders look up
 * the same two view IDs, because both adapters inflate the same row layout.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpPaySlipPayRollDetailFragment$PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EmpPaySlipPayRollDetailFragment.PaymentAdapter.ViewHolder target;

    /**
     * The lookups throw when an ID is missing or has the wrong view type, and the quoted field
     * name appears in the error message.
     */
    public EmpPaySlipPayRollDetailFragment$PaymentAdapter$ViewHolder_ViewBinding(final EmpPaySlipPayRollDetailFragment.PaymentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvPaymentName = Utils.findRequiredViewAsType(source, R.id.actvPaymentName, "field 'actvPaymentName'", AppCompatTextView.class);
        target.actvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.actvPaymentAmount, "field 'actvPaymentAmount'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        EmpPaySlipPayRollDetailFragment.PaymentAdapter.ViewHolder target = this.target;
        // The first call clears target, so any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvPaymentName = null;
        target.actvPaymentAmount = null;
    }
}
