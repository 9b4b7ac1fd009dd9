/*
 * Binds the tab bar and the pager of the online learning host fragment to views in its layout, and
 * clears both fields on unbind.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class EmployeeMainFragment_ViewBinding implements Unbinder {
  private EmployeeMainFragment target;

  public EmployeeMainFragment_ViewBinding(EmployeeMainFragment target, View source) {
    this.target = target;

    target.tbLecture = Utils.findRequiredViewAsType(source, R.id.tbLecture, "field 'tbLecture'", TabLayout.class);
    target.vpLecture = Utils.findRequiredViewAsType(source, R.id.vpLecture, "field 'vpLecture'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmployeeMainFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLecture = null;
    target.vpLecture = null;
  }
}
