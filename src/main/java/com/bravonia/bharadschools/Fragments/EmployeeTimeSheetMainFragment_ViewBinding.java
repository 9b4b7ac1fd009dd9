/*
 * Fills the fragment's tab strip and pager fields by view id from the inflated layout and clears
 * them again on unbind. findRequiredViewAsType fails when the id is missing or the view has
 * another type. unbind nulls the stored target, so a second call throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class EmployeeTimeSheetMainFragment_ViewBinding implements Unbinder {
  private EmployeeTimeSheetMainFragment target;

  public EmployeeTimeSheetMainFragment_ViewBinding(EmployeeTimeSheetMainFragment target,
      View source) {
    this.target = target;

    target.tbTimesheet = Utils.findRequiredViewAsType(source, R.id.tbTimesheet, "field 'tbTimesheet'", TabLayout.class);
    target.vpTimesheet = Utils.findRequiredViewAsType(source, R.id.vpTimesheet, "field 'vpTimesheet'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmployeeTimeSheetMainFragment target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTimesheet = null;
    target.vpTimesheet = null;
  }
}
