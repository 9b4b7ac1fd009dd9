/*
 * Fills and clears the view fields of the gallery row holder for ButterKnife. The constructor
 * looks up each of the ten views by id inside the row's root view and stores it, typed, on the
 * holder. Unbind later drops all those references and the holder link, and can run only once per
 * binding.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.bharadschools.R;

public class GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from the source view or the view found is not of the
   * requested class, so the row layout must contain all ten ids.
   */
  public GalleryCreateMainFragment$GalleryCreateAdapter$ViewHolder_ViewBinding(GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", RoundedImageView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RelativeLayout.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RelativeLayout.class);
    target.rl_deleteRight = Utils.findRequiredViewAsType(source, R.id.rl_deleteRight, "field 'rl_deleteRight'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", AppCompatTextView.class);
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tvPhotoCount, "field 'tvPhotoCount'", AppCompatTextView.class);
    target.tvPhotoCountRight = Utils.findRequiredViewAsType(source, R.id.tvPhotoCountRight, "field 'tvPhotoCountRight'", AppCompatTextView.class);
    target.ivGalleryRight = Utils.findRequiredViewAsType(source, R.id.ivGalleryRight, "field 'ivGalleryRight'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field nulled before the views are cleared, so a
    // second unbind hits the null check and throws instead of clearing twice.
    GalleryCreateMainFragment.GalleryCreateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_delete = null;
    target.tvTitle = null;
    target.ivGallery = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.rl_deleteRight = null;
    target.tvTitleRight = null;
    target.tvPhotoCount = null;
    target.tvPhotoCountRight = null;
    target.ivGalleryRight = null;
  }
}
