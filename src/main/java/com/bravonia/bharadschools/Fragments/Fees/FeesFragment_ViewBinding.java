/*
 * Connects the fee screen's tab bar and pager fields to views in its layout and later clears them.
 * The constructor must run first, and unbind may run only once.
 */
package com.bravonia.bharadschools.Fragments.Fees;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class FeesFragment_ViewBinding implements Unbinder {
    private FeesFragment target;

    public FeesFragment_ViewBinding(FeesFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw an exception that names
        // the field.
        target.tlFees = Utils.findRequiredViewAsType(source, R.id.tlFees, "field 'tlFees'", TabLayout.class);
        target.vpFees = Utils.findRequiredViewAsType(source, R.id.vpFees, "field 'vpFees'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FeesFragment target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlFees = null;
        target.vpFees = null;
    }
}
