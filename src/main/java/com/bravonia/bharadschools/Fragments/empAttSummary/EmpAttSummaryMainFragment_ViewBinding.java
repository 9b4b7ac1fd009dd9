/*
 * Binds EmpAttSummaryMainFragment's TabLayout and ViewPager by id and throws at bind time if
 * either is missing or mistyped; unbind clears both fields once and throws on a repeated call.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class EmpAttSummaryMainFragment_ViewBinding implements Unbinder {
  private EmpAttSummaryMainFragment target;

  public EmpAttSummaryMainFragment_ViewBinding(EmpAttSummaryMainFragment target, View source) {
    this.target = target;

    // Both views must exist before onViewCreated calls setAdapter and setupWithViewPager on them.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EmpAttSummaryMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
