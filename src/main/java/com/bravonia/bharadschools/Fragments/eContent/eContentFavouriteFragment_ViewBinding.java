/*
 * Finds the favourites RecyclerView and the no-data LinearLayout in the fragment's inflated view
 * and stores them in its fields. unbind sets both fields back to null.
 */
package com.bravonia.bharadschools.Fragments.eContent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class eContentFavouriteFragment_ViewBinding implements Unbinder {
  private eContentFavouriteFragment target;

  public eContentFavouriteFragment_ViewBinding(eContentFavouriteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, so the fragment
    // layout must define both ids.
    target.rvFavourites = Utils.findRequiredViewAsType(source, R.id.rvFavourites, "field 'rvFavourites'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    eContentFavouriteFragment target = this.target;
    // The first unbind clears target, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFavourites = null;
    target.llNoDataFound = null;
  }
}
