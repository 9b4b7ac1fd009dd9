/*
 * Generated ButterKnife binder for the drop-point route screen: the constructor stores the route
 * RecyclerView and the empty-state layout on the fragment, both required, and unbind nulls them
 * once, throwing on a second call.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportAlertDropPointFragment_ViewBinding implements Unbinder {
    private TransportAlertDropPointFragment target;

    public TransportAlertDropPointFragment_ViewBinding(TransportAlertDropPointFragment target, View source) {
        this.target = target;

        target.rvDropUp = Utils.findRequiredViewAsType(source, R.id.rvDropUp, "field 'rvDropUp'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TransportAlertDropPointFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDropUp = null;
        target.llNoDataFound = null;
    }
}
