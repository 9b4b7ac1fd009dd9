/*
 * Finds the fragment's two views by id in the inflated layout and stores them in its fields, then
 * nulls them on unbind; findRequiredViewAsType throws if a view is absent or has the wrong type.
 */
package com.bravonia.bharadschools.Fragments.Birthday;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class BirthdayListFragment_ViewBinding implements Unbinder {
    private BirthdayListFragment target;

    public BirthdayListFragment_ViewBinding(BirthdayListFragment target, View source) {
        this.target = target;

        target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BirthdayListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.rvHomeWork = null;
        target.llNoDataFound = null;

    }
}
