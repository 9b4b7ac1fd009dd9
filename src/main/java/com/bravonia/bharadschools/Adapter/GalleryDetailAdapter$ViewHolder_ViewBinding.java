/*
 * Binds the three views of a gallery grid cell to the fields of GalleryDetailAdapter.ViewHolder by
 * resource id, and fails at once if any view is missing or has another type. unbind nulls them
 * again.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class GalleryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryDetailAdapter.ViewHolder target;

  public GalleryDetailAdapter$ViewHolder_ViewBinding(GalleryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGalleryItem = Utils.findRequiredViewAsType(source, R.id.ivGalleryItem, "field 'ivGalleryItem'", SimpleDraweeView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GalleryDetailAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGalleryItem = null;
    target.rlDownload = null;
    target.rlMain = null;
  }
}
