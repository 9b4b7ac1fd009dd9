/*
 * Wires the employee attendance summary screen's fifteen views into fields of the target fragment,
 * and clears them again. These views are text views, cards, a month calendar list, next and
 * previous buttons, and the data and no-data layouts. The constructor must run against the
 * fragment's inflated root before any of those fields are read. unbind then breaks the link, so
 * the fragment holds no views after its layout is gone.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Implements ButterKnife's Unbinder, so the object built here is what callers keep in order to
 * release the bindings later.
 */
public class EmployeeAttendanceSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind, and is null afterward; that null is how a repeated
     * unbind is detected.
     */
    private EmployeeAttendanceSummaryFragment target;

    /**
     * Each lookup searches source for the id and casts the view to the given class. ButterKnife's
     * Utils throws IllegalStateException, naming the quoted field, if the view is absent or of
     * another type. A layout missing any of these ids therefore fails here rather than later with
     * a null field.
     */
    public EmployeeAttendanceSummaryFragment_ViewBinding(EmployeeAttendanceSummaryFragment target, View source) {
        this.target = target;

        target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
        target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
        target.actvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
        target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, R.id.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
        target.actvPresentCount = Utils.findRequiredViewAsType(source, R.id.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
        target.actvTotalCount = Utils.findRequiredViewAsType(source, R.id.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
        target.cvPresent = Utils.findRequiredViewAsType(source, R.id.cvPresent, "field 'cvPresent'", CardView.class);
        target.cvAbsent = Utils.findRequiredViewAsType(source, R.id.cvAbsent, "field 'cvAbsent'", CardView.class);
        target.cvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
        target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
        target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
        target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
        target.llShowData = Utils.findRequiredViewAsType(source, R.id.llShowData, "field 'llShowData'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployeeAttendanceSummaryFragment target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvPresent = null;
        target.actvAbsent = null;
        target.actvPresentPercentage = null;
        target.actvAbsentPercentage = null;
        target.actvPresentCount = null;
        target.actvTotalCount = null;
        target.cvPresent = null;
        target.cvAbsent = null;
        target.cvPresentPercentage = null;
        target.rvCalendarMonthView = null;
        target.btnNext = null;
        target.btnPrevious = null;
        target.tvMonthAndYear = null;
        target.llShowData = null;
        target.llNoDataFound = null;
    }
}
