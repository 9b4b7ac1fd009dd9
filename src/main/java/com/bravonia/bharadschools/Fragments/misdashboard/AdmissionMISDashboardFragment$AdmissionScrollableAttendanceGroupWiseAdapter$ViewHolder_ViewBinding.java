/*
 * Binds a view holder of the scrollable attendance adapter to twelve views of one item layout: a
 * header row, five text cells, a footer row and five matching total cells. The constructor
 * resolves each one from source by id and type. unbind nulls the same twelve fields, after which a
 * further call throws.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$AdmissionScrollableAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.AdmissionScrollableAttendanceGroupWiseAdapter.ViewHolder target;

  public AdmissionMISDashboardFragment$AdmissionScrollableAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.AdmissionScrollableAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    // The target is stored before any lookup, so if a later lookup throws, the fields set so far
    // stay assigned on the holder while the exception leaves the constructor.
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.actvSorted = Utils.findRequiredViewAsType(source, R.id.actvSorted, "field 'actvSorted'", AppCompatTextView.class);
    target.actvSelected = Utils.findRequiredViewAsType(source, R.id.actvSelected, "field 'actvSelected'", AppCompatTextView.class);
    target.actvConfirmed = Utils.findRequiredViewAsType(source, R.id.actvConfirmed, "field 'actvConfirmed'", AppCompatTextView.class);
    target.actvRejected = Utils.findRequiredViewAsType(source, R.id.actvRejected, "field 'actvRejected'", AppCompatTextView.class);
    target.actvPending = Utils.findRequiredViewAsType(source, R.id.actvPending, "field 'actvPending'", AppCompatTextView.class);
    // The footer and the five total cells below are required like the rest, so a layout lacking
    // any of these ids fails at bind time instead of leaving a null field.
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.actvTotalSorted = Utils.findRequiredViewAsType(source, R.id.actvTotalSorted, "field 'actvTotalSorted'", AppCompatTextView.class);
    target.actvTotalSelected = Utils.findRequiredViewAsType(source, R.id.actvTotalSelected, "field 'actvTotalSelected'", AppCompatTextView.class);
    target.actvTotalConfirmed = Utils.findRequiredViewAsType(source, R.id.actvTotalConfirmed, "field 'actvTotalConfirmed'", AppCompatTextView.class);
    target.actvTotalRejected = Utils.findRequiredViewAsType(source, R.id.actvTotalRejected, "field 'actvTotalRejected'", AppCompatTextView.class);
    target.actvTotalPending = Utils.findRequiredViewAsType(source, R.id.actvTotalPending, "field 'actvTotalPending'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.AdmissionScrollableAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind hits the null check above and
    // throws rather than clearing twice.
    this.target = null;

    target.llHeader = null;
    target.actvSorted = null;
    target.actvSelected = null;
    target.actvConfirmed = null;
    target.actvRejected = null;
    target.actvPending = null;
    target.llFooter = null;
    target.actvTotalSorted = null;
    target.actvTotalSelected = null;
    target.actvTotalConfirmed = null;
    target.actvTotalRejected = null;
    target.actvTotalPending = null;
  }
}
