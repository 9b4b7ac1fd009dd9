/*
 * Binds the views of an EmpAttSummaryFragment's layout into its fields and releases them again.
 * The constructor looks up each view once, and unbind clears every field, so unbind must follow
 * construction and can run only once per binding. The fragment passes itself and its root view,
 * and each lookup fails at bind time if the id is absent or the view has another type.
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

public class EmpAttSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private EmpAttSummaryFragment target;

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the view to the given
   * class. If the view is missing or of another type, it throws an IllegalStateException whose
   * message names the field from the quoted description. The fragment's fields are therefore all
   * non-null once this constructor returns.
   */
  public EmpAttSummaryFragment_ViewBinding(EmpAttSummaryFragment target, View source) {
    this.target = target;

    target.actvPresent = Utils.findRequiredViewAsType(source, R.id.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, R.id.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, R.id.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
    target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, R.id.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
    target.actvPresentCount = Utils.findRequiredViewAsType(source, R.id.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
    target.actvTotalCount = Utils.findRequiredViewAsType(source, R.id.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
    // The card lookup uses the resource id cvEarlyDeaprture exactly as it is spelled in R, so the
    // layout must define that id for binding to succeed.
    target.cvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.cvEarlyDeaprture, "field 'cvEarlyDeparture'", CardView.class);
    target.cvLateArrival = Utils.findRequiredViewAsType(source, R.id.cvLateArrival, "field 'cvLateArrival'", CardView.class);
    target.cvPresent = Utils.findRequiredViewAsType(source, R.id.cvPresent, "field 'cvPresent'", CardView.class);
    target.cvAbsent = Utils.findRequiredViewAsType(source, R.id.cvAbsent, "field 'cvAbsent'", CardView.class);
    target.cvPresentPercentage = Utils.findRequiredViewAsType(source, R.id.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
    target.cvHoliday = Utils.findRequiredViewAsType(source, R.id.cvHoliday, "field 'cvHoliday'", CardView.class);
    target.actvEarlyDeparture = Utils.findRequiredViewAsType(source, R.id.actvEarlyDeparture, "field 'actvEarlyDeparture'", AppCompatTextView.class);
    target.actvLateArrival = Utils.findRequiredViewAsType(source, R.id.actvLateArrival, "field 'actvLateArrival'", AppCompatTextView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.llShowData = Utils.findRequiredViewAsType(source, R.id.llShowData, "field 'llShowData'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpAttSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the fragment's view is
    // destroyed while the fragment object itself lives on.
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
    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
    target.llShowData = null;
    target.llNoDataFound = null;
  }
}
