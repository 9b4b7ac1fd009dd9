/*
 * Binds MainDashboardFragment's RecyclerView field to the rvMarketingDashboard view and nulls it
 * on unbind. The lookup throws if the id is missing or is not a RecyclerView. Calling unbind a
 * second time throws IllegalStateException, because target is cleared the first time.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MainDashboardFragment_ViewBinding implements Unbinder {
  private MainDashboardFragment target;

  public MainDashboardFragment_ViewBinding(MainDashboardFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
