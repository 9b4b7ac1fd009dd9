/*
 * Binds the check-in and check-out text views, a RecyclerView and an empty-state LinearLayout from
 * a layout onto a CheckInFragment's fields. unbind() then sets those fields back to null.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CheckInFragment_ViewBinding implements Unbinder {
    private CheckInFragment target;

    /**
     * Each lookup is required, so a layout without one of these ids, or with a different view
     * type, fails at construction.
     */
    public CheckInFragment_ViewBinding(CheckInFragment target, View source) {
        this.target = target;

        target.btnCheckIn = Utils.findRequiredViewAsType(source, R.id.btnCheckIn, "field 'btnCheckIn'", AppCompatTextView.class);
        target.btnCheckOut = Utils.findRequiredViewAsType(source, R.id.btnCheckOut, "field 'btnCheckOut'", AppCompatTextView.class);
        target.rvCheckIn = Utils.findRequiredViewAsType(source, R.id.rvCheckIn, "field 'rvCheckIn'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CheckInFragment target = this.target;
        // Throws on a repeated unbind, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These null assignments mirror the four lookups in the constructor.
        target.btnCheckIn = null;
        target.btnCheckOut = null;
        target.rvCheckIn = null;
        target.llNoDataFound = null;
    }
}
