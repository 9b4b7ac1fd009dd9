/*
 * Looks up a RecyclerView, a LinearLayout and a floating action button in the fragment's view by
 * ID and stores each in its fragment field; unbind later sets those fields back to null.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class GalleryCreateMainFragment_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment target;

  public GalleryCreateMainFragment_ViewBinding(GalleryCreateMainFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type throws with the quoted field
    // text, so a layout change breaks construction.
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.fbtn_create_gallery = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fbtn_create_gallery'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    GalleryCreateMainFragment target = this.target;
    // Clearing target on the first call is what makes a second unbind fail here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
    target.llNoDataFound = null;
    target.fbtn_create_gallery = null;
  }
}
