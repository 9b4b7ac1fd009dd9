/*
 * Connects the list fragment's RecyclerView and empty-state layout to the views with matching ids
 * in the inflated root, and disconnects them again. Both lookups are required, so a layout missing
 * either id fails at binding. unbind clears both fields and throws if the binding was already
 * cleared.
 */
package com.bravonia.bharadschools.Fragments.mis;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISListFragment_ViewBinding implements Unbinder {
    private MISListFragment target;

    public MISListFragment_ViewBinding(MISListFragment target, View source) {
        this.target = target;

        target.rvMis = Utils.findRequiredViewAsType(source, R.id.rvMis, "field 'rvMis'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MISListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMis = null;
        target.llNoDataFound = null;
    }
}
