/*
 * Connects VisitorGatePassMainFragment's tab layout and pager fields to the views in its layout
 * and releases them later. The constructor fails if either id is missing or has the wrong type.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class VisitorGatePassMainFragment_ViewBinding implements Unbinder {
  private VisitorGatePassMainFragment target;

  public VisitorGatePassMainFragment_ViewBinding(VisitorGatePassMainFragment target,
      View source) {
    this.target = target;

    target.tbVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.tbVisitorGatePass, "field 'tbVisitorGatePass'", TabLayout.class);
    target.vpVisitorGatePass = Utils.findRequiredViewAsType(source, R.id.vpVisitorGatePass, "field 'vpVisitorGatePass'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VisitorGatePassMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbVisitorGatePass = null;
    target.vpVisitorGatePass = null;
  }
}
