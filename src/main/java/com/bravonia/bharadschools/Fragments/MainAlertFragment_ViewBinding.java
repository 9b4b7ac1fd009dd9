/*
 * Binds MainAlertFragment's RecyclerView field to the rvMarketingDashboard view and nulls it on
 * unbind. The lookup throws if the id is missing or is not a RecyclerView. A second unbind throws
 * IllegalStateException because the first one clears target.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MainAlertFragment_ViewBinding implements Unbinder {
  private MainAlertFragment target;

  public MainAlertFragment_ViewBinding(MainAlertFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
