/*
 * Looks up the three views of one gallery grid cell in the inflated row and stores them in the
 * holder's fields. unbind clears them again, and a second unbind throws because the first one
 * nulls the target.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class AlbumViewDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlbumViewDetailAdapter.ViewHolder target;

  public AlbumViewDetailAdapter$ViewHolder_ViewBinding(AlbumViewDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks that id or the view found is of
    // another type.
    target.ivGalleryItem = Utils.findRequiredViewAsType(source, R.id.ivGalleryItem, "field 'ivGalleryItem'", SimpleDraweeView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlbumViewDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryItem = null;
    target.rlDownload = null;
    target.rlMain = null;
  }
}
