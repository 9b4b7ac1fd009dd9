/*
 * Attaches the fragment's `RecyclerView` and no-data panel from its root view, and clears them on
 * `unbind`. Each lookup throws if the id is missing or the view has another class. `unbind` works
 * only once: the target is nulled first, so a second call throws `IllegalStateException`.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Library360Fragment_ViewBinding implements Unbinder {
  private Library360Fragment target;

  public Library360Fragment_ViewBinding(Library360Fragment target, View source) {
    this.target = target;

    target.rvLibraryList = Utils.findRequiredViewAsType(source, R.id.rvLibraryList, "field 'rvLibraryList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Library360Fragment target = this.target;
    // This guard makes a repeated `unbind` fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLibraryList = null;
    target.llNoDataFound = null;
  }
}
