/*
 * Looks up PaymentMainFragment's ViewPager and TabLayout by id in the inflated view and assigns
 * them to its fields, throwing if either is missing. unbind clears both fields and may run only
 * once.
 */
package com.bravonia.bharadschools.Fragments.payment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class PaymentMainFragment_ViewBinding implements Unbinder {
  private PaymentMainFragment target;

  public PaymentMainFragment_ViewBinding(PaymentMainFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PaymentMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
