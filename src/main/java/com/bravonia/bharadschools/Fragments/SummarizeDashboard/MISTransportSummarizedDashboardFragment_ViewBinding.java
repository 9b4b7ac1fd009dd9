/*
 * Attaches the fragment's spinner, route list and empty-state layout to views in its inflated
 * layout by id, and clears them in unbind. Each lookup requires the view to be present with the
 * stated type. A second unbind throws, since the first sets the stored fragment reference to null
 * before clearing the fields.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISTransportSummarizedDashboardFragment_ViewBinding implements Unbinder {
  private MISTransportSummarizedDashboardFragment target;

  @UiThread
  public MISTransportSummarizedDashboardFragment_ViewBinding(MISTransportSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    // The field name differs from the view id, so the quoted text names the field in lookup error
    // messages.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'no_data_found'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISTransportSummarizedDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnnr = null;
    target.rvTrasnportRoute = null;
    target.no_data_found = null;
  }
}
