/*
 * Binds the fragment's pager, empty-state layout and tab bar from the inflated view into its
 * fields when ButterKnife.bind runs, and clears them again on unbind.
 */
package com.bravonia.bharadschools.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class StudentTimeTableFragment_ViewBinding implements Unbinder {
  private StudentTimeTableFragment target;

  public StudentTimeTableFragment_ViewBinding(StudentTimeTableFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with this id is missing or has another type.
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StudentTimeTableFragment target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
