/*
 * Finds the five views of one gallery list row by id under the row's root view and writes them
 * into the holder's fields. A missing id or a view of the wrong class makes the lookup fail at
 * construction. unbind() later nulls those same fields, and it can run only once per instance.
 */
package com.bravonia.bharadschools.Fragments.Gallery;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.bharadschools.R;

public class FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentGallery.GalleryAdapter.ViewHolder target;

  public FragmentGallery$GalleryAdapter$ViewHolder_ViewBinding(FragmentGallery.GalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.llClickable = Utils.findRequiredViewAsType(source, R.id.llClickable, "field 'llClickable'", LinearLayout.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", AppCompatTextView.class);
    // This view is looked up without a class check, so any view type is accepted for vHideShow.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    FragmentGallery.GalleryAdapter.ViewHolder target = this.target;
    // The target is nulled on the next line, so a second unbind() call always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.llClickable = null;
    target.tvPhotoCount = null;
    target.vHideShow = null;
  }
}
