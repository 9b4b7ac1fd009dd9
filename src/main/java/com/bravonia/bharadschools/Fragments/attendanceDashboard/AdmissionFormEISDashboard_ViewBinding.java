/*
 * Connects the views of the admission dashboard to fields of AdmissionFormEISDashboard when an
 * instance is constructed, and releases them again in unbind. The constructor looks up each view
 * in the given source view by resource id and stores it in the matching field of the target.
 * unbind sets those same fields back to null. The views form three groups: admission counts,
 * inquiry counts and the summary. Each group has a summary layout, a main container, a
 * RecyclerView, an empty-state panel and a ProgressBar. The admission-count group also holds the
 * totals, the last-updated text, the refresh control and the spinner.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionFormEISDashboard_ViewBinding implements Unbinder {
  /**
   * Holds the dashboard until unbind runs. A null value here means the bindings have already been
   * cleared.
   */
  private AdmissionFormEISDashboard target;

  /**
   * The source view must contain every id below, each as the requested type. ButterKnife's
   * findRequiredViewAsType throws an IllegalStateException if a view is missing or has another
   * type, and the quoted field description names the field that failed.
   */
  public AdmissionFormEISDashboard_ViewBinding(AdmissionFormEISDashboard target, View source) {
    this.target = target;

    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is looked up as a LinearLayout, so the view with this id must be a LinearLayout or
    // a subclass of it, or the cast check fails.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.txtTotalConfirmCount = Utils.findRequiredViewAsType(source, R.id.txtTotalConfirmCount, "field 'txtTotalConfirmCount'", AppCompatTextView.class);
    target.txtTotalPendingcount = Utils.findRequiredViewAsType(source, R.id.txtTotalPendingcount, "field 'txtTotalPendingcount'", AppCompatTextView.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    // The field spnnr is filled from the id spnnr_attndnce_list_grp. Renaming the layout id means
    // changing this lookup, not the field.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", LinearLayout.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.llAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.llAdmissionSummary, "field 'llAdmissionSummary'", LinearLayout.class);
    target.llMainAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.llMainAdmissionSummary, "field 'llMainAdmissionSummary'", LinearLayout.class);
    target.rvAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.rvAdmissionSummary, "field 'rvAdmissionSummary'", RecyclerView.class);
    target.no_data_found_admission_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_summary, "field 'no_data_found_admission_summary'", LinearLayout.class);
    target.pdAdmissionSummary = Utils.findRequiredViewAsType(source, R.id.pdAdmissionSummary, "field 'pdAdmissionSummary'", ProgressBar.class);
  }

  /**
   * unbind copies the target into a local and throws on a second call. It clears this.target
   * before nulling the fields, so any later call fails at once instead of touching the dashboard
   * again.
   */
  @Override
  public void unbind() {
    AdmissionFormEISDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order the constructor set them. A view added to the constructor
    // must also be cleared here, or the dashboard keeps a reference to it after unbind.
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.rvAdmissionCount = null;
    target.no_data_found_admission = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.txtTotalAdmissionCount = null;
    target.txtTotalConfirmCount = null;
    target.txtTotalPendingcount = null;
    target.pdAdmissionCount = null;
    target.spnnr = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.txtTotalAdmissionInqCount = null;
    target.pdAdmissionInqCount = null;
    target.llAdmissionSummary = null;
    target.llMainAdmissionSummary = null;
    target.rvAdmissionSummary = null;
    target.no_data_found_admission_summary = null;
    target.pdAdmissionSummary = null;
  }
}
