/*
 * ButterKnife view binding for FeeReceiptDetailFragment: the constructor looks up each bound id in
 * the inflated layout and stores the view in the matching fragment field, and unbind sets those
 * fields back to null. ButterKnife.bind(fragment, view) locates this class from the target's class
 * name with _ViewBinding appended.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeReceiptDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also records whether the bindings
     * have already been cleared.
     */
    private FeeReceiptDetailFragment target;

    public FeeReceiptDetailFragment_ViewBinding(FeeReceiptDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has a different type, so a layout change that drops
        // one of these ids fails at bind time.
        target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main_pay_slip, "field 'llMain'", LinearLayout.class);
        target.actvBatch = Utils.findRequiredViewAsType(source, R.id.actvBatch, "field 'actvBatch'", AppCompatTextView.class);
        target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
        target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
        target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
        target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
        target.actvReceiptNo = Utils.findRequiredViewAsType(source, R.id.actvReceiptNo, "field 'actvReceiptNo'", AppCompatTextView.class);
        target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
        target.actvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.actvReceiptAmount, "field 'actvReceiptAmount'", AppCompatTextView.class);
        target.actvPayType = Utils.findRequiredViewAsType(source, R.id.actvPayType, "field 'actvPayType'", AppCompatTextView.class);
        target.actvBankName = Utils.findRequiredViewAsType(source, R.id.actvBankName, "field 'actvBankName'", AppCompatTextView.class);
        target.actvReceiver = Utils.findRequiredViewAsType(source, R.id.actvReceiver, "field 'actvReceiver'", AppCompatTextView.class);
        target.actvCheckDate = Utils.findRequiredViewAsType(source, R.id.actvCheckDate, "field 'actvCheckDate'", AppCompatTextView.class);
        target.actvCheckNumber = Utils.findRequiredViewAsType(source, R.id.actvCheckNumber, "field 'actvCheckNumber'", AppCompatTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        FeeReceiptDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call fails the check above even if
        // clearing the fields were interrupted.
        this.target = null;

        // Setting every field to null lets the destroyed view hierarchy be garbage collected while
        // the fragment object itself is still kept, for example on the back stack.
        target.actvOrgName = null;
        target.llMain = null;
        target.actvBatch = null;
        target.actvIdNo = null;
        target.actvClass = null;
        target.actvName = null;
        target.actvReceiptBook = null;
        target.actvReceiptNo = null;
        target.actvReceiptDate = null;
        target.actvReceiptAmount = null;
        target.actvPayType = null;
        target.actvBankName = null;
        target.actvReceiver = null;
        target.actvCheckDate = null;
        target.actvCheckNumber = null;
        target.webView = null;
    }
}
