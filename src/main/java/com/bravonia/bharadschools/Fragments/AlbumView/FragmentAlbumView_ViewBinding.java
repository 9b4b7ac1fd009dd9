/*
 * Binds the album list screen's batch spinner, its two gallery RecyclerViews and its empty-state
 * layout into the fragment. unbind nulls them, so the fragment holds no views after teardown, and
 * a second unbind throws.
 */
package com.bravonia.bharadschools.Fragments.AlbumView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FragmentAlbumView_ViewBinding implements Unbinder {
  private FragmentAlbumView target;

  public FragmentAlbumView_ViewBinding(FragmentAlbumView target, View source) {
    this.target = target;

    target.acsBatch = Utils.findRequiredViewAsType(source, R.id.acsBatch, "field 'acsBatch'", AppCompatSpinner.class);
    // rv_gallery_list and rv_gallery_grid are looked up as two distinct views, so the layout must
    // provide both ids, each holding a RecyclerView.
    target.rv_gallery_list = Utils.findRequiredViewAsType(source, R.id.rv_gallery_list, "field 'rv_gallery_list'", RecyclerView.class);
    target.rv_gallery_grid = Utils.findRequiredViewAsType(source, R.id.rv_gallery_grid, "field 'rv_gallery_grid'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentAlbumView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there must also be added
    // here, or that view stays referenced after unbind.
    target.acsBatch = null;
    target.rv_gallery_list = null;
    target.rv_gallery_grid = null;
    target.llNoDataFound = null;
  }
}
