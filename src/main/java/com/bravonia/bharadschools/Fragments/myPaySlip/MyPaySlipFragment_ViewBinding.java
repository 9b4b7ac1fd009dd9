/*
 * Binds the pay-slip screen views to the fragment and connects the close button's click to
 * onClosePdfClicked. The constructor assigns five typed view fields, then looks up the button once
 * so that one view both fills its field and receives the listener. unbind nulls every field,
 * detaches the listener, and throws if it is called a second time.
 */
package com.bravonia.bharadschools.Fragments.myPaySlip;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;

public class MyPaySlipFragment_ViewBinding implements Unbinder {
    private MyPaySlipFragment target;

    /**
     * Kept separately because unbind nulls target.acibClosePdf, and this reference is still needed
     * to remove the click listener.
     */
    private   View acibClosePdfView;

    public MyPaySlipFragment_ViewBinding(MyPaySlipFragment target, View source) {
        this.target = target;

        target.spYear = Utils.findRequiredViewAsType(source, R.id.spYear, "field 'spYear'", SpinnerCustomized.class);
        target.rvPaySlip = Utils.findRequiredViewAsType(source, R.id.rvPaySlip, "field 'rvPaySlip'", RecyclerView.class);
        target.llMainData = Utils.findRequiredViewAsType(source, R.id.llMainData, "field 'llMainData'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.wvViewSlip = Utils.findRequiredViewAsType(source, R.id.wvViewSlip, "field 'wvViewSlip'", WebView.class);
        // The lookup is untyped here so the same view can be cast for the field and also given a
        // listener.
        View view = Utils.findRequiredView(source, R.id.acibClosePdf, "field 'acibClosePdf' and method 'onClosePdfClicked'");
        // castView checks that the view found for acibClosePdf is an AppCompatImageButton; the
        // quoted text names the field in the error if it is not.
        target.acibClosePdf = Utils.castView(view, R.id.acibClosePdf, "field 'acibClosePdf'", AppCompatImageButton.class);
        acibClosePdfView = view;
        // DebouncingOnClickListener ignores a click that follows another one too quickly, so the
        // handler does not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The anonymous listener captures target, so the button keeps a reference to the
                // fragment until unbind removes it.
                target.onClosePdfClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyPaySlipFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spYear = null;
        target.rvPaySlip = null;
        target.llMainData = null;
        target.llNoDataFound = null;
        target.wvViewSlip = null;
        target.acibClosePdf = null;

        // Removing the listener releases the captured fragment held by the anonymous class.
        acibClosePdfView.setOnClickListener(null);
        acibClosePdfView = null;
    }
}
