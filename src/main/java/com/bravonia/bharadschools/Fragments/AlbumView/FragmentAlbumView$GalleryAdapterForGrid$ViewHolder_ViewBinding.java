/*
 * Connects a grid-cell view holder to its inflated cell. The constructor stores four child views,
 * found by id in source, in the holder's fields, and unbind nulls them again. unbind works once; a
 * second call throws.
 */
package com.bravonia.bharadschools.Fragments.AlbumView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.bharadschools.R;

public class FragmentAlbumView$GalleryAdapterForGrid$ViewHolder_ViewBinding implements Unbinder {
  private FragmentAlbumView.GalleryAdapterForGrid.ViewHolder target;

  public FragmentAlbumView$GalleryAdapterForGrid$ViewHolder_ViewBinding(
      FragmentAlbumView.GalleryAdapterForGrid.ViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the field, when the id is absent from source or its view is not the
    // requested type, so the cell must hold all four ids.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAlbumView.GalleryAdapterForGrid.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind fail the check above.
    this.target = null;

    target.llMain = null;
    target.ivGallery = null;
    target.tvTitle = null;
    target.tvPhotoCount = null;
  }
}
