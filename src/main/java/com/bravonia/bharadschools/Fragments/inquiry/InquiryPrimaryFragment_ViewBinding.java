/*
 * Binds six views of the primary inquiry fragment from its layout into that fragment's fields and
 * releases them in unbind. The fields are a card, two image views, a text view, a RecyclerView and
 * a LinearLayout, each found by id with a type check that fails at once if the layout disagrees.
 * unbind may run only once per binder, since it clears the target it checks.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class InquiryPrimaryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    private InquiryPrimaryFragment target;

    public InquiryPrimaryFragment_ViewBinding(InquiryPrimaryFragment target, View source) {
        this.target = target;

        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
        // Only the reference is assigned; no adapter or layout manager is set here.
        target.rvInquiryList = Utils.findRequiredViewAsType(source, R.id.rvInquiryList, "field 'rvInquiryList'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InquiryPrimaryFragment target = this.target;
        // A second unbind throws IllegalStateException rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the old views, so code that runs after unbind finds these
        // fields null.
        target.cvFilter = null;
        target.ivFilter = null;
        target.txtFromDateToDate = null;
        target.ivAdd = null;
        target.rvInquiryList = null;
        target.llNoDataFound = null;
    }
}
