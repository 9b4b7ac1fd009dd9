/*
 * Binds the admission, conversion and staff-attendance views of AdmissionMISDashboardFragment's
 * inflated layout to the fragment's fields and later clears them. The constructor looks up every
 * view in the given root by resource id, so it must run after the layout is inflated and before
 * the fragment touches any of these fields. unbind reverses that assignment field by field, and it
 * may be called only once per binding.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release view references through one call,
 * with no knowledge of the individual fields.
 */
public class AdmissionMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards marks the binding as spent.
   */
  private AdmissionMISDashboardFragment target;

  /**
   * Assigns the fields in order, and each lookup throws as soon as a view is absent. A layout
   * missing any of these ids therefore stops binding at that point, leaving later fields unset.
   */
  public AdmissionMISDashboardFragment_ViewBinding(AdmissionMISDashboardFragment target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class. It fails with an exception naming the quoted field when the view is missing or has
    // another type.
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.rvNonScrollableAdmission = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableAdmission, "field 'rvNonScrollableAdmission'", RecyclerView.class);
    target.rvScrollableAdmission = Utils.findRequiredViewAsType(source, R.id.rvScrollableAdmission, "field 'rvScrollableAdmission'", RecyclerView.class);
    target.rvAdmissionConverted = Utils.findRequiredViewAsType(source, R.id.rvAdmissionConverted, "field 'rvAdmissionConverted'", RecyclerView.class);
    target.cvAdmissionConverted = Utils.findRequiredViewAsType(source, R.id.cvAdmissionConverted, "field 'cvAdmissionConverted'", CardView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", LinearLayout.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmissionConverted = Utils.findRequiredViewAsType(source, R.id.llMainAdmissionConverted, "field 'llMainAdmissionConverted'", LinearLayout.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", LinearLayout.class);
    target.txtTotalAdmissionConvertedCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionConvertedCount, "field 'txtTotalAdmissionConvertedCount'", AppCompatTextView.class);
    target.txtTotalPendingConvertedCount = Utils.findRequiredViewAsType(source, R.id.txtTotalPendingConvertedCount, "field 'txtTotalPendingConvertedCount'", AppCompatTextView.class);
    target.txtTotalConfirmConvertedCount = Utils.findRequiredViewAsType(source, R.id.txtTotalConfirmConvertedCount, "field 'txtTotalConfirmConvertedCount'", AppCompatTextView.class);
    target.no_data_found_admission_converted = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_converted, "field 'no_data_found_admission_converted'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // Looked up as a LinearLayout, so the view with this id must be a LinearLayout (or subclass)
    // in the layout, whatever its field name suggests.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.pdAdmissionConverted = Utils.findRequiredViewAsType(source, R.id.pdAdmissionConverted, "field 'pdAdmissionConverted'", ProgressBar.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", LinearLayout.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    // The field name differs from the resource id, so renaming either one means editing this line
    // to match.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing, which exposes
    // double-release bugs in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any repeat call fail at the check
    // above.
    this.target = null;

    // Nulling every bound view lets the old view hierarchy be garbage collected while the fragment
    // instance itself lives on. Code that reads these fields after unbind will get null.
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.rvNonScrollableAdmission = null;
    target.rvScrollableAdmission = null;
    target.rvAdmissionConverted = null;
    target.cvAdmissionConverted = null;
    target.no_data_found_admission = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmissionConverted = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionConvertedCount = null;
    target.txtTotalPendingConvertedCount = null;
    target.txtTotalConfirmConvertedCount = null;
    target.no_data_found_admission_converted = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdAdmissionCount = null;
    target.pdAdmissionConverted = null;
    target.pdStaffAtten = null;
    target.llStaffAttendancboard = null;
    target.no_data_found_staff = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.spnnr = null;
  }
}
