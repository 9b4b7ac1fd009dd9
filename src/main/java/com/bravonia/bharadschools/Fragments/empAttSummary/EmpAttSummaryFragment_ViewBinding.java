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
import com.bravonia.bharadschools.ViewIds;

/**
 * Binds each view field of EmpAttSummaryFragment to its view in the inflated layout and clears
 * them all again on unbind.
 */
public class EmpAttSummaryFragment_ViewBinding implements Unbinder {
  private EmpAttSummaryFragment target;

  /**
   * Every lookup is required. If an id is absent from source or the view has another type,
   * findRequiredViewAsType throws with the quoted field name in the message. Fields are set in
   * order, so a failure leaves the earlier ones assigned.
   */
  public EmpAttSummaryFragment_ViewBinding(EmpAttSummaryFragment target, View source) {
    this.target = target;

    target.actvPresent = Utils.findRequiredViewAsType(source, ViewIds.actvPresent, "field 'actvPresent'", AppCompatTextView.class);
    target.actvAbsent = Utils.findRequiredViewAsType(source, ViewIds.actvAbsent, "field 'actvAbsent'", AppCompatTextView.class);
    target.actvHoliday = Utils.findRequiredViewAsType(source, ViewIds.actvHoliday, "field 'actvHoliday'", AppCompatTextView.class);
    target.actvPresentPercentage = Utils.findRequiredViewAsType(source, ViewIds.actvPresentPercentage, "field 'actvPresentPercentage'", AppCompatTextView.class);
    target.actvAbsentPercentage = Utils.findRequiredViewAsType(source, ViewIds.actvAbsentPercentage, "field 'actvAbsentPercentage'", AppCompatTextView.class);
    target.actvPresentCount = Utils.findRequiredViewAsType(source, ViewIds.actvPresentCount, "field 'actvPresentCount'", AppCompatTextView.class);
    target.actvTotalCount = Utils.findRequiredViewAsType(source, ViewIds.actvTotalCount, "field 'actvTotalCount'", AppCompatTextView.class);
    // The field cvEarlyDeparture is read from the id cvEarlyDeaprture, spelled as in R. Renaming
    // only one side breaks the lookup.
    target.cvEarlyDeparture = Utils.findRequiredViewAsType(source, ViewIds.cvEarlyDeaprture, "field 'cvEarlyDeparture'", CardView.class);
    target.cvLateArrival = Utils.findRequiredViewAsType(source, ViewIds.cvLateArrival, "field 'cvLateArrival'", CardView.class);
    target.cvPresent = Utils.findRequiredViewAsType(source, ViewIds.cvPresent, "field 'cvPresent'", CardView.class);
    target.cvAbsent = Utils.findRequiredViewAsType(source, ViewIds.cvAbsent, "field 'cvAbsent'", CardView.class);
    target.cvPresentPercentage = Utils.findRequiredViewAsType(source, ViewIds.cvPresentPercentage, "field 'cvPresentPercentage'", CardView.class);
    target.cvHoliday = Utils.findRequiredViewAsType(source, ViewIds.cvHoliday, "field 'cvHoliday'", CardView.class);
    target.actvEarlyDeparture = Utils.findRequiredViewAsType(source, ViewIds.actvEarlyDeparture, "field 'actvEarlyDeparture'", AppCompatTextView.class);
    target.actvLateArrival = Utils.findRequiredViewAsType(source, ViewIds.actvLateArrival, "field 'actvLateArrival'", AppCompatTextView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, ViewIds.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, ViewIds.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, ViewIds.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, ViewIds.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.llShowData = Utils.findRequiredViewAsType(source, ViewIds.llShowData, "field 'llShowData'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, ViewIds.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A binding can be cleared once; a second unbind finds target null and throws
    // IllegalStateException.
    EmpAttSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. Any access to these
    // fields before the next bind throws NullPointerException.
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
