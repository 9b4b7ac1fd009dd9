/*
 * Connects ClassworkListFragment's rvHomeWork field to the view with id rvHomeWork when
 * ButterKnife.bind is called with that fragment and its root view. unbind clears the field again.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ClassworkListFragment_ViewBinding implements Unbinder {
  private ClassworkListFragment target;

  public ClassworkListFragment_ViewBinding(ClassworkListFragment target, View source) {
    this.target = target;

    // Throws if the inflated layout has no rvHomeWork view or that view is not a RecyclerView, so
    // a layout change breaks binding immediately.
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassworkListFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeWork = null;
  }
}
