/*
 * Binds the outer RecyclerView and the no-data layout of CanteenPagerFragment to its fields, and
 * clears both on unbind; the constructor runs on the UI thread and unbind may be called only once.
 */
package com.bravonia.bharadschools.Fragments.canteen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CanteenPagerFragment_ViewBinding implements Unbinder {
  private CanteenPagerFragment target;

  @UiThread
  public CanteenPagerFragment_ViewBinding(CanteenPagerFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or has a different view type.
    target.rvCanteen = Utils.findRequiredViewAsType(source, R.id.rvCanteen, "field 'rvCanteen'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCanteen = null;
    target.llNoDataFound = null;
  }
}
