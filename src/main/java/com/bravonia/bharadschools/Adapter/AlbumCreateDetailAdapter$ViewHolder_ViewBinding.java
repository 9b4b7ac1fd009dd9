/*
 * Fills the six view fields of an AlbumCreateDetailAdapter row holder from the row layout, and
 * nulls them on unbind. Each lookup must find its id under source with the expected class. unbind
 * works only once: it clears the stored holder first, so a second call throws.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class AlbumCreateDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means this binding has already been released.
   */
  private AlbumCreateDetailAdapter.ViewHolder target;

  public AlbumCreateDetailAdapter$ViewHolder_ViewBinding(AlbumCreateDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    // ivGallery is resolved as Fresco's SimpleDraweeView, which the adapter needs in order to
    // attach its image controller.
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.cb_isSelectForDelete = Utils.findRequiredViewAsType(source, R.id.cb_isSelectForDelete, "field 'cb_isSelectForDelete'", AppCompatCheckBox.class);
    target.fr_overlay = Utils.findRequiredViewAsType(source, R.id.fr_overlay, "field 'fr_overlay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AlbumCreateDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
    target.rl_delete = null;
    target.cb_isSelectForDelete = null;
    target.fr_overlay = null;
  }
}
