/*
 * Wires the fragment's six layout views into its fields and clears them on unbind: two detail
 * panels, the summary list, the no-data panel, the group spinner and the progress bar. Lookups run
 * once against the fragment's root view, so every field is set when the bind call in onCreateView
 * returns. A missing id or a view of the wrong type throws instead of leaving a field null.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISUserSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private MISUserSummarizedDashboardFragment target;

  @UiThread
  public MISUserSummarizedDashboardFragment_ViewBinding(MISUserSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    // The field name differs from the id: no_data_found_user_summary refers to the view with id
    // llNoDataFound.
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISUserSummarizedDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of clearing the
    // fields a second time.
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.spnnr = null;
    target.pdUserSummary = null;
  }
}
