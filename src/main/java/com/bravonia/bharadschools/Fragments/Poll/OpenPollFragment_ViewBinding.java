/*
 * Binds OpenPollFragment's rvPoll and NoData fields to views found by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments.Poll;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class OpenPollFragment_ViewBinding implements Unbinder {
  private OpenPollFragment target;

  public OpenPollFragment_ViewBinding(OpenPollFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or if the view found is not of the requested
    // class.
    target.rvPoll = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvPoll'", RecyclerView.class);
    target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenPollFragment target = this.target;
    // target is cleared by the first unbind, so calling it again ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoll = null;
    target.NoData = null;
  }
}
