/*
 * Binds the no-data layout and the timetable RecyclerView into DaysListFragment. Its constructor
 * runs on each ButterKnife.bind call, first in onCreateView, before the layout manager and adapter
 * are set.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DaysListFragment_ViewBinding implements Unbinder {
    private DaysListFragment target;

    public DaysListFragment_ViewBinding(DaysListFragment target, View source) {
        this.target = target;

        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DaysListFragment target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoDataFound = null;
        target.rv_timetable1 = null;
    }
}
