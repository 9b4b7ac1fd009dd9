/*
 * Binds views from an inflated layout onto fields of a CalendarFragmentNew and later clears them.
 * The constructor looks up each view by resource id under the given root and assigns it to the
 * matching fragment field, checking the widget type. unbind() releases the fragment and sets the
 * same fields back to null. The constructor must run before the fragment uses these fields, and
 * unbind() may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CalendarFragmentNew_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled; a null value marks the bindings as already
     * cleared, which unbind() checks.
     */
    private CalendarFragmentNew target;

    /**
     * The source is the root view searched for every id. The lookups use ButterKnife's
     * required-view helper, so if an id is missing from the layout or the view has a different
     * type, construction fails with an exception whose message includes the quoted field
     * description.
     */
    public CalendarFragmentNew_ViewBinding(CalendarFragmentNew target, View source) {
        this.target = target;

        target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
        target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
        target.btnNext2 = Utils.findRequiredViewAsType(source, R.id.btnNext2, "field 'btnNext2'", AppCompatImageView.class);
        target.btnPrevious2 = Utils.findRequiredViewAsType(source, R.id.btnPrevious2, "field 'btnPrevious2'", AppCompatImageView.class);
        target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
        target.tvMonthAndYear2 = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear2, "field 'tvMonthAndYear2'", AppCompatTextView.class);

        // These text views are looked up the same way as the controls above. Any field added here
        // needs a matching null assignment in unbind(), or the fragment will keep that view after
        // teardown.
        target.actvFirstIn = Utils.findRequiredViewAsType(source, R.id.actvFirstIn, "field 'actvFirstIn'", AppCompatTextView.class);
        target.actvLastOut = Utils.findRequiredViewAsType(source, R.id.actvLastOut, "field 'actvLastOut'", AppCompatTextView.class);
        target.actvLateBy = Utils.findRequiredViewAsType(source, R.id.actvLateBy, "field 'actvLateBy'", AppCompatTextView.class);
        target.actvEarlyBy = Utils.findRequiredViewAsType(source, R.id.actvEarlyBy, "field 'actvEarlyBy'", AppCompatTextView.class);
        target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
        target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
        target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
        target.actvHalfDay = Utils.findRequiredViewAsType(source, R.id.actvHalfDay, "field 'actvHalfDay'", AppCompatTextView.class);
        target.actvErrorCase = Utils.findRequiredViewAsType(source, R.id.actvErrorCase, "field 'actvErrorCase'", AppCompatTextView.class);
        target.actvNotApplicable = Utils.findRequiredViewAsType(source, R.id.actvNotApplicable, "field 'actvNotApplicable'", AppCompatTextView.class);
        target.actvLessHours = Utils.findRequiredViewAsType(source, R.id.actvLessHours, "field 'actvLessHours'", AppCompatTextView.class);
        target.actvPresentOnWeekoffHoliday = Utils.findRequiredViewAsType(source, R.id.actvPresentOnWeekoffHoliday, "field 'actvPresentOnWeekoffHoliday'", AppCompatTextView.class);
        target.actvWeekOff = Utils.findRequiredViewAsType(source, R.id.actvWeekOff, "field 'actvWeekOff'", AppCompatTextView.class);
        target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
        target.actvLeave = Utils.findRequiredViewAsType(source, R.id.actvLeave, "field 'actvLeave'", AppCompatTextView.class);
        // The second RecyclerView is bound separately from rvCalendarMonthView, so the layout must
        // contain both ids.
        target.rvStatusView = Utils.findRequiredViewAsType(source, R.id.rvStatusView, "field 'rvStatusView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the method clear this.target before touching the fields,
        // while still reaching the fragment.
        CalendarFragmentNew target = this.target;
        // A second unbind() call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field to null lets the fragment drop its view references, so those
        // views can be freed once the fragment's view is gone.
        target.rvCalendarMonthView = null;
        target.btnNext = null;
        target.btnPrevious = null;
        target.btnNext2 = null;
        target.btnPrevious2 = null;
        target.tvMonthAndYear = null;
        target.tvMonthAndYear2 = null;

        target.actvFirstIn = null;
        target.actvLastOut = null;
        target.actvLateBy = null;
        target.actvEarlyBy = null;
        target.actvDuration = null;
        target.actvPresent = null;
        target.actvAbsent = null;
        target.actvHalfDay = null;
        target.actvErrorCase = null;
        target.actvNotApplicable = null;
        target.actvLessHours = null;
        target.actvPresentOnWeekoffHoliday = null;
        target.actvWeekOff = null;
        target.actvHoliday = null;
        target.actvLeave = null;
        target.rvStatusView = null;
    }
}
