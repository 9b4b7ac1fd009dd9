/*
 * Connects the attendance summary screen's views to an AttendanceFragment and releases them again.
 * The constructor resolves every field from the root view passed in: the counts and percentages as
 * text views, the category cards, the filter and month navigation icons, the month calendar list,
 * and the two containers for data and for the empty state. unbind sets each of those fields back
 * to null. No click listeners are attached here, so unbind has only fields to clear.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  /**
   * Each lookup throws if its id is absent from source or the view is not of the stated type, so
   * the layout must hold all twenty-two ids listed below.
   */
  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
    target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, R.id.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
    target.actvPresentCount = Utils.findRequiredViewAsType(source, R.id.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
    target.actvTotalCount = Utils.findRequiredViewAsType(source, R.id.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
    // The field cvEarlyDeparture reads the layout id cvEarlyDeaprture; the two spellings differ,
    // and the lookup uses the id exactly as written there.
    target.cvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.cvEarlyDeaprture, "field 'cvEarlyDeparture'", CardView.class);
    target.cvLateArrival = Utils.findRequiredViewAsType(source, R.id.cvLateArrival, "field 'cvLateArrival'", CardView.class);
    target.cvPresent = Utils.findRequiredViewAsType(source, R.id.cvPresent, "field 'cvPresent'", CardView.class);
    target.cvAbsent = Utils.findRequiredViewAsType(source, R.id.cvAbsent, "field 'cvAbsent'", CardView.class);
    target.cvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
    target.cvHoliday = Utils.findRequiredViewAsType(source, R.id.cvHoliday, "field 'cvHoliday'", CardView.class);
    target.actvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.actvEarlyDeparture, "field 'actvEarlyDeparture'", AppCompatTextView.class);
    target.actvLateArrival = Utils.findRequiredViewAsType(source, R.id.actvLateArrival, "field 'actvLateArrival'", AppCompatTextView.class);
    // ivFilter, btnNext and btnPrevious are image views rather than buttons, so the fragment
    // receives AppCompatImageView references for all three.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    // Both the data container and the empty-state container are bound here; choosing which one is
    // visible is left to the fragment.
    target.llShowData = Utils.findRequiredViewAsType(source, R.id.llShowData, "field 'llShowData'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the null check and every
    // nulling below use the same reference.
    AttendanceFragment target = this.target;
    // Calling unbind twice reaches this check, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the view hierarchy be released while the fragment object
    // itself is still alive.
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.actvPresentPercentage = null;
    target.actvAbsentPercentage = null;
    target.actvPresentCount = null;
    target.actvTotalCount = null;
    target.cvEarlyDeparture = null;
    target.cvLateArrival = null;
    target.cvPresent = null;
    target.cvAbsent = null;
    target.cvPresentPercentage = null;
    target.cvHoliday = null;
    target.actvEarlyDeparture = null;
    target.actvLateArrival = null;
    target.ivFilter = null;
    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
    target.llShowData = null;
    target.llNoDataFound = null;
  }
}
