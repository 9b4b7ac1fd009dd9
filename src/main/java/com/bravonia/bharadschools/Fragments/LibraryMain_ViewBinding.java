/*
 * Binds LibraryMain's pager and tab fields to views in the inflated layout, and nulls them again
 * on unbind. findRequiredViewAsType fails with an exception if either id is missing or has the
 * wrong view type. unbind may run only once, because it clears target and a second call throws.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class LibraryMain_ViewBinding implements Unbinder {
  private LibraryMain target;

  public LibraryMain_ViewBinding(LibraryMain target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerLibrary, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LibraryMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
