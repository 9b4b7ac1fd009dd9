/*
 * Connects each view of the album row layout to the matching field of an
 * AlbumCreateFragment.GalleryCreateAdapter.ViewHolder when it is constructed, and clears those
 * fields in unbind. Each lookup works from the row's root view.
 */
package com.bravonia.bharadschools.Fragments.AlbumCreate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravonia.bharadschools.R;

public class AlbumCreateFragment$GalleryCreateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private AlbumCreateFragment.GalleryCreateAdapter.ViewHolder target;

  @UiThread
  public AlbumCreateFragment$GalleryCreateAdapter$ViewHolder_ViewBinding(
      AlbumCreateFragment.GalleryCreateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field. The layout and the ViewHolder field types must therefore match.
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
  @CallSuper
  public void unbind() {
    AlbumCreateFragment.GalleryCreateAdapter.ViewHolder target = this.target;
    // Setting target to null before clearing the fields makes a second unbind call throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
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
