/*
 * Connects a TimeTableFragment to the views of its inflated layout and later releases them. The
 * constructor looks up four views by id under source and stores them in the fragment's fields;
 * unbind clears those fields and the stored target, so each binding can be unbound only once.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class TimeTableFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; set to null when unbind runs, which marks this binding
   * as cleared.
   */
  private TimeTableFragment target;

  public TimeTableFragment_ViewBinding(TimeTableFragment target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing under source or
    // the view is not of the given class, naming the quoted field in the message.
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.spnSchema = Utils.findRequiredViewAsType(source, R.id.spnSchema, "field 'spnSchema'", AppCompatSpinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeTableFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTimeTable = null;
    target.tabs = null;
    target.spnSchema = null;
    target.llNoDataFound = null;
  }
}
