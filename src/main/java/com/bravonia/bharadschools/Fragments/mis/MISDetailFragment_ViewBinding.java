/*
 * Attaches and detaches the detail fragment's WebView. The constructor looks up the view by id in
 * the given root and assigns it to the fragment's field, and unbind clears it, throwing
 * IllegalStateException on a second call.
 */
package com.bravonia.bharadschools.Fragments.mis;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISDetailFragment_ViewBinding implements Unbinder {
    private MISDetailFragment target;

    public MISDetailFragment_ViewBinding(MISDetailFragment target, View source) {
        this.target = target;

        target.wvMIS = Utils.findRequiredViewAsType(source, R.id.wvMIS, "field 'wvMIS'", WebView.class);
    }

    @Override
    public void unbind() {
        MISDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvMIS = null;
    }
}
