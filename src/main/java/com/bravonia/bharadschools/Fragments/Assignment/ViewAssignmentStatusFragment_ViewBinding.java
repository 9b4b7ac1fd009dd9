/*
 * Binds the fragment's RecyclerView and no-data LinearLayout when ButterKnife.bind runs in
 * onViewCreated, and nulls both on unbind.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ViewAssignmentStatusFragment_ViewBinding implements Unbinder {
  private ViewAssignmentStatusFragment target;

  public ViewAssignmentStatusFragment_ViewBinding(ViewAssignmentStatusFragment target,
      View source) {
    this.target = target;

    // source is the inflated fragment_view_homework_status view; the lookup throws if it lacks
    // either id.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewAssignmentStatusFragment target = this.target;
    // Because target is cleared first, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
  }
}
