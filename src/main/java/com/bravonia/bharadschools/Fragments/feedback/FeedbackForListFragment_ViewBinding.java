/*
 * Finds the list and the no-data panel of FeedbackForListFragment by id in the inflated view and
 * assigns them to its fields; findRequiredViewAsType fails at once if either is missing or of the
 * wrong type, and unbind nulls both.
 */
package com.bravonia.bharadschools.Fragments.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeedbackForListFragment_ViewBinding implements Unbinder {
  private FeedbackForListFragment target;

  public FeedbackForListFragment_ViewBinding(FeedbackForListFragment target, View source) {
    this.target = target;

    target.rvFeedbackFor = Utils.findRequiredViewAsType(source, R.id.rvFeedbackFor, "field 'rvFeedbackFor'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackForListFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFeedbackFor = null;
    target.llNoDataFound = null;
  }
}
