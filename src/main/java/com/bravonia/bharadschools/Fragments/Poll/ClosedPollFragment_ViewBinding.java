/*
 * Binds ClosedPollFragment's rvClosed and NoData fields to views looked up by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments.Poll;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ClosedPollFragment_ViewBinding implements Unbinder {
  private ClosedPollFragment target;

  public ClosedPollFragment_ViewBinding(ClosedPollFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks the id or if the view found is not of the requested
    // type.
    target.rvClosed = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvClosed'", RecyclerView.class);
    target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClosedPollFragment target = this.target;
    // Because the first unbind clears target, any second call is rejected with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClosed = null;
    target.NoData = null;
  }
}
