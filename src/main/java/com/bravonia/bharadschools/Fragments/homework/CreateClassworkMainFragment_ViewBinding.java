/*
 * Binds CreateClassworkMainFragment's tab layout and view pager to the ids tbHomework and
 * vpHomework in its inflated view, and unbind clears both. The fragment needs both fields in every
 * branch, because even the single-fragment layout hides them.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class CreateClassworkMainFragment_ViewBinding implements Unbinder {
  private CreateClassworkMainFragment target;

  public CreateClassworkMainFragment_ViewBinding(CreateClassworkMainFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id or with a different view type
    // throws during bind.
    target.tbHomework = Utils.findRequiredViewAsType(source, R.id.tbHomework, "field 'tbHomework'", TabLayout.class);
    target.vpHomework = Utils.findRequiredViewAsType(source, R.id.vpHomework, "field 'vpHomework'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateClassworkMainFragment target = this.target;
    // Clearing target first makes a repeated unbind throw "Bindings already cleared." rather than
    // null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHomework = null;
    target.vpHomework = null;
  }
}
