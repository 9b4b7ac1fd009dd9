/*
 * Connects the views of a transport group row holder to views found by id in its row layout, and
 * releases them later. Each lookup happens once in the constructor and requires the view to exist
 * with the stated type; otherwise Butter Knife's helper throws, naming the quoted field. unbind
 * clears the stored holder reference before nulling each field, so only the first call succeeds.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISTransportSummarizedDashboardFragment$TransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISTransportSummarizedDashboardFragment.TransportRouteAdapter.ViewHolder target;

  @UiThread
  public MISTransportSummarizedDashboardFragment$TransportRouteAdapter$ViewHolder_ViewBinding(MISTransportSummarizedDashboardFragment.TransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", AppCompatTextView.class);
    target.llMainTransportRoute = Utils.findRequiredViewAsType(source, R.id.llMainTransportRoute, "field 'llMainTransportRoute'", LinearLayout.class);
    target.llSubTransportRoute = Utils.findRequiredViewAsType(source, R.id.llSubTransportRoute, "field 'llSubTransportRoute'", LinearLayout.class);
    // This is the nested list inside the row. The fragment's outer adapter sets its layout manager
    // and a route adapter on it every time the row is bound.
    target.rvTrasnportRoute = Utils.findRequiredViewAsType(source, R.id.rvTrasnportRoute, "field 'rvTrasnportRoute'", RecyclerView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISTransportSummarizedDashboardFragment.TransportRouteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tv_total_count = null;
    target.llMainTransportRoute = null;
    target.llSubTransportRoute = null;
    target.rvTrasnportRoute = null;
    target.llFooter = null;
  }
}
