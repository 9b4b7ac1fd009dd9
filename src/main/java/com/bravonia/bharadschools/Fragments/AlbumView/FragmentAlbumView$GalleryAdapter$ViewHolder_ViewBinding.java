/*
 * Connects a list-row view holder to the views of its inflated row. The constructor looks up five
 * child views by id in source and stores them in the holder's fields, and unbind clears them
 * again. unbind is valid once, after construction.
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

public class FragmentAlbumView$GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentAlbumView.GalleryAdapter.ViewHolder target;

  public FragmentAlbumView$GalleryAdapter$ViewHolder_ViewBinding(
      FragmentAlbumView.GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another type,
    // so the inflated row must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.llClickable = Utils.findRequiredViewAsType(source, R.id.llClickable, "field 'llClickable'", LinearLayout.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", AppCompatTextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAlbumView.GalleryAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.llClickable = null;
    target.tvPhotoCount = null;
    target.vHideShow = null;
  }
}
