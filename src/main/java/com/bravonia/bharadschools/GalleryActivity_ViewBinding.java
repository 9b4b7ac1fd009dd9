/*
 * Assigns GalleryActivity's pager and close-view fields by looking them up in a view tree, and
 * clears them on unbind.
 */
package com.bravonia.bharadschools;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // With no view given, lookups start at the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.view_pager_full_screen = Utils.findRequiredViewAsType(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'", ViewPager.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager_full_screen = null;
    target.tv_close = null;
  }
}
