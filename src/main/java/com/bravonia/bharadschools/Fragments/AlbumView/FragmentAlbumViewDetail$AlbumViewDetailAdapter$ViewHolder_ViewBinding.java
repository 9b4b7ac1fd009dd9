/*
 * Binds the three views of one album grid cell (image, download overlay and cell root) into a
 * ViewHolder's fields when built, and clears those fields again on unbind.
 */
package com.bravonia.bharadschools.Fragments.AlbumView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class FragmentAlbumViewDetail$AlbumViewDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentAlbumViewDetail.AlbumViewDetailAdapter.ViewHolder target;

  public FragmentAlbumViewDetail$AlbumViewDetailAdapter$ViewHolder_ViewBinding(FragmentAlbumViewDetail.AlbumViewDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when source lacks the id or the view
    // has another type, so a layout mismatch fails at bind time.
    target.ivGalleryItem = Utils.findRequiredViewAsType(source, R.id.ivGalleryItem, "field 'ivGalleryItem'", SimpleDraweeView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentAlbumViewDetail.AlbumViewDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryItem = null;
    target.rlDownload = null;
    target.rlMain = null;
  }
}
