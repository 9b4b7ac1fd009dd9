/*
 * Binds the fragment's RecyclerView and no-data panel from its root view, and clears them on
 * unbind, throwing on a second unbind. The field rvCircular is filled from the layout id
 * rv_circular, the id named in its @BindView.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentSearchListFragment_ViewBinding implements Unbinder {
  private AssignmentSearchListFragment target;

  public AssignmentSearchListFragment_ViewBinding(AssignmentSearchListFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssignmentSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
