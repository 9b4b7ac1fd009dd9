/*
 * Finds three required views in the fragment's inflated layout and stores them in the fragment's
 * fields, then sets those fields back to null on unbind so the fragment stops holding views after
 * its layout is gone. The constructor has to run before the fields are read, and unbind may run
 * only once.
 */
package com.bravonia.bharadschools.Fragments.AlbumCreate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class AlbumCreateFragment_ViewBinding implements Unbinder {
  private AlbumCreateFragment target;

  public AlbumCreateFragment_ViewBinding(AlbumCreateFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view at that id is of another class,
    // so a layout change that breaks binding shows up here.
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.fbtn_create_gallery = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fbtn_create_gallery'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AlbumCreateFragment target = this.target;
    // target is read and then cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
    target.llNoDataFound = null;
    target.fbtn_create_gallery = null;
  }
}
