/*
 * Connects the four view fields of a VideoAdapter row holder to the views inside one inflated row,
 * and later detaches them. The constructor looks up each view by id in source and casts it. unbind
 * drops the holder's references, so it must follow construction and may run only once.
 */
package com.bravonia.bharadschools.Fragments.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class VideoFragmentNew$VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragmentNew.VideoAdapter.ViewHolder target;

  @UiThread
  public VideoFragmentNew$VideoAdapter$ViewHolder_ViewBinding(
      VideoFragmentNew.VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if source has no view with this id or the
    // view is of another class.
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmentNew.VideoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
    target.llMain = null;
  }
}
