/*
 * Finds the four views of one gallery grid cell by id under the cell's root view and assigns them
 * to the holder's fields. A missing id or a view of the wrong class makes construction fail.
 * unbind() clears the target and all four fields, and it may be called only once.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.bharadschools.R;

public class FragmentGallery$GalleryAdapterForGrid$ViewHolder_ViewBinding implements Unbinder {
  private FragmentGallery.GalleryAdapterForGrid.ViewHolder target;

  public FragmentGallery$GalleryAdapterForGrid$ViewHolder_ViewBinding(
      FragmentGallery.GalleryAdapterForGrid.ViewHolder target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FragmentGallery.GalleryAdapterForGrid.ViewHolder target = this.target;
    // The target is cleared just below, so calling unbind() again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivGallery = null;
    target.tvTitle = null;
    target.tvPhotoCount = null;
  }
}
