/*
 * Does the same binding work for the VideoAdapterForOld row holder, which has three fields and no
 * llMain. The constructor fills cvVideo, ivThumbnail and actvTitle from views found by id in the
 * row, and unbind nulls them after checking it has not already run.
 */
package com.bravonia.bharadschools.Fragments.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.bharadschools.R;

public class VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding implements Unbinder {
  private VideoFragmentNew.VideoAdapterForOld.ViewHolder target;

  @UiThread
  public VideoFragmentNew$VideoAdapterForOld$ViewHolder_ViewBinding(
      VideoFragmentNew.VideoAdapterForOld.ViewHolder target, View source) {
    this.target = target;

    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cvVideo, "field 'cvVideo'", CardView.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", SimpleDraweeView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmentNew.VideoAdapterForOld.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
