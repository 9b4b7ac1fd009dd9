/*
 * Finds each of the nine views that EmpPaySlipPayRollDetailFragment marks with @BindView in the
 * inflated layout, and assigns it to the matching field. unbind sets them all back to null.
 * ButterKnife.bind locates this class from the target class's name followed by _ViewBinding.
 * Lookups happen once, in the constructor, and the returned Unbinder is the handle for clearing
 * the fields.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpPaySlipPayRollDetailFragment_ViewBinding implements Unbinder {
    private EmpPaySlipPayRollDetailFragment target;

    /**
     * findRequiredViewAsType throws when an ID is absent from the layout or the view has a
     * different type, so a layout missing any of these nine IDs fails at bind time. The quoted
     * field name appears in the error message.
     */
    public EmpPaySlipPayRollDetailFragment_ViewBinding(EmpPaySlipPayRollDetailFragment target,
                                                       View source) {
        this.target = target;

        target.actvPayment = Utils.findRequiredViewAsType(source, R.id.actvPayment, "field 'actvPayment'", AppCompatTextView.class);
        target.rViewPayment = Utils.findRequiredViewAsType(source, R.id.rViewPayment, "field 'rViewPayment'", RecyclerView.class);
        target.rViewDeduction = Utils.findRequiredViewAsType(source, R.id.rViewDeduction, "field 'rViewDeduction'", RecyclerView.class);
        target.actvLeaveDetails = Utils.findRequiredViewAsType(source, R.id.actvLeaveDetails, "field 'actvLeaveDetails'", AppCompatTextView.class);
        target.actvDeductionPayment = Utils.findRequiredViewAsType(source, R.id.actvDeductionPayment, "field 'actvDeductionPayment'", AppCompatTextView.class);
        target.actvPrsntDays = Utils.findRequiredViewAsType(source, R.id.actvPrsntDays, "field 'actvPrsntDays'", AppCompatTextView.class);
        target.actvNetAmount = Utils.findRequiredViewAsType(source, R.id.actvNetAmount, "field 'actvNetAmount'", AppCompatTextView.class);
        target.actvWrkingDays = Utils.findRequiredViewAsType(source, R.id.actvWrkingDays, "field 'actvWrkingDays'", AppCompatTextView.class);
        target.actvPaidHoliday = Utils.findRequiredViewAsType(source, R.id.actvPaidHoliday, "field 'actvPaidHoliday'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        EmpPaySlipPayRollDetailFragment target = this.target;
        // Unbinding twice is an error: the first call clears target, so the second finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old views, so they are not
        // held once the view is gone.
        target.actvPayment = null;
        target.rViewPayment = null;
        target.rViewDeduction = null;
        target.actvLeaveDetails = null;
        target.actvDeductionPayment = null;
        target.actvPrsntDays = null;
        target.actvNetAmount = null;
        target.actvWrkingDays = null;
        target.actvPaidHoliday = null;

    }
}
