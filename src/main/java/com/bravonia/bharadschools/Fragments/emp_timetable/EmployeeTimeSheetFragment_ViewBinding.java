/*
 * Connects the timesheet fragment's five view fields to views in its inflated layout and clears
 * them again on unbind. The constructor must run on the fragment's root view before any field is
 * read. findRequiredViewAsType throws an exception naming the field if an id is missing or the
 * view has the wrong type. unbind works once; a second call throws because target is already null.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeTimeSheetFragment_ViewBinding implements Unbinder {
    private EmployeeTimeSheetFragment target;

    public EmployeeTimeSheetFragment_ViewBinding(EmployeeTimeSheetFragment target, View source) {
        // Kept so unbind can null the same fragment's fields later; it is also the marker for
        // whether bindings are still live.
        this.target = target;

        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_employeetimesheet = Utils.findRequiredViewAsType(source, R.id.rv_employeetimesheet, "field 'rv_employeetimesheet'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EmployeeTimeSheetFragment target = this.target;
        // Guards against a double unbind. Clearing this.target before the fields makes any later
        // call fail fast instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFromDateToDate = null;
        target.cvFilter = null;
        target.ivFilter = null;
        target.llNoDataFound = null;
        target.rv_employeetimesheet = null;
    }
}
