/*
 * Binds YoutubePlayerActivityNew's player view field by id and clears it on unbind. The
 * one-argument constructor searches the activity's whole window decor view.
 */
package com.bravonia.bharadschools;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayerActivityNew_ViewBinding implements Unbinder {
  private YoutubePlayerActivityNew target;

  public YoutubePlayerActivityNew_ViewBinding(YoutubePlayerActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubePlayerActivityNew_ViewBinding(YoutubePlayerActivityNew target, View source) {
    this.target = target;

    target.youtubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    YoutubePlayerActivityNew target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubePlayerView = null;
  }
}
