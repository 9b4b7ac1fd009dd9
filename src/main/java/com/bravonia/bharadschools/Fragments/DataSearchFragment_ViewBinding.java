/*
 * Looks up the fragment's RecyclerView by id in the inflated layout and stores it in
 * rvMarketingDashboard. unbind nulls that field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DataSearchFragment_ViewBinding implements Unbinder {
  private DataSearchFragment target;

  public DataSearchFragment_ViewBinding(DataSearchFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or is not a RecyclerView.
    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
