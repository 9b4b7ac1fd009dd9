/*
 * Looks up the tab strip and pager in a CreateHomeWorkMain view by id and stores them in that
 * fragment's fields, throwing if either is missing or of the wrong type. unbind clears them again
 * and may run only once, because a second call finds target null and throws.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class CreateHomeWorkMain_ViewBinding implements Unbinder {
  private CreateHomeWorkMain target;

  @UiThread
  public CreateHomeWorkMain_ViewBinding(CreateHomeWorkMain target, View source) {
    this.target = target;

    target.tbHomework = Utils.findRequiredViewAsType(source, R.id.tbHomework, "field 'tbHomework'", TabLayout.class);
    target.vpHomework = Utils.findRequiredViewAsType(source, R.id.vpHomework, "field 'vpHomework'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWorkMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHomework = null;
    target.vpHomework = null;
  }
}
