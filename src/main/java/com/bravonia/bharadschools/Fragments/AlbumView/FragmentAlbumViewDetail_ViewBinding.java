/*
 * Binds five required views of the album detail screen into the fragment's fields: a RecyclerView,
 * a download button, a layout and two text views. unbind sets those same fields back to null, and
 * only once. A missing id, or a view of another class at an id, makes the constructor fail before
 * the fragment can use any of them.
 */
package com.bravonia.bharadschools.Fragments.AlbumView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FragmentAlbumViewDetail_ViewBinding implements Unbinder {
  private FragmentAlbumViewDetail target;

  public FragmentAlbumViewDetail_ViewBinding(FragmentAlbumViewDetail target, View source) {
    this.target = target;

    // rlGalleryDetail is bound as a RecyclerView despite its prefix. The declared class here must
    // match whatever the layout places at that id.
    target.rlGalleryDetail = Utils.findRequiredViewAsType(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'", RecyclerView.class);
    target.btnDwonloadAll = Utils.findRequiredViewAsType(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'", AppCompatButton.class);
    target.llDownloadImages = Utils.findRequiredViewAsType(source, R.id.llDownloadImages, "field 'llDownloadImages'", LinearLayout.class);
    target.txtCategroyName = Utils.findRequiredViewAsType(source, R.id.txtCategroyName, "field 'txtCategroyName'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FragmentAlbumViewDetail target = this.target;
    // Because this.target is cleared before the fields, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGalleryDetail = null;
    target.btnDwonloadAll = null;
    target.llDownloadImages = null;
    target.txtCategroyName = null;
    target.txtRemark = null;
  }
}
