/*
 * Connects the two text views of a route row holder to views in its inflated row layout, and
 * clears them again later. The constructor looks up each view by id and requires it to exist with
 * the given type. unbind may run only once and drops both the holder and its view fields.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISTransportSummarizedDashboardFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISTransportSummarizedDashboardFragment.SecondTransportRouteAdapter.ViewHolder target;

  @UiThread
  public MISTransportSummarizedDashboardFragment$SecondTransportRouteAdapter$ViewHolder_ViewBinding(MISTransportSummarizedDashboardFragment.SecondTransportRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISTransportSummarizedDashboardFragment.SecondTransportRouteAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set the holder reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvCount = null;
  }
}
