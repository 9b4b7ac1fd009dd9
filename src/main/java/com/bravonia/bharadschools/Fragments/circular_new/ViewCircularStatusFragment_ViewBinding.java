/*
 * Fills ViewCircularStatusFragment's recycler and no-data panel fields from the inflated view by
 * id, each checked as a required view of the stated type. unbind nulls both fields again, and a
 * second unbind call is rejected.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ViewCircularStatusFragment_ViewBinding implements Unbinder {
  private ViewCircularStatusFragment target;

  public ViewCircularStatusFragment_ViewBinding(ViewCircularStatusFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or holds a view of another type there.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewCircularStatusFragment target = this.target;
    // target is cleared on the first call, which is how a repeated unbind is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
  }
}
