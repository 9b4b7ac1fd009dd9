/*
 * Finds the tab bar and the pager in the inflated layout and stores them in the target fragment,
 * throwing if either is missing; unbind clears them and can run only once.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class LeaveListingMainFragment_ViewBinding implements Unbinder {
  private LeaveListingMainFragment target;

  public LeaveListingMainFragment_ViewBinding(LeaveListingMainFragment target, View source) {
    this.target = target;

    target.tbLeaveListing = Utils.findRequiredViewAsType(source, R.id.tbLeaveListing, "field 'tbLeaveListing'", TabLayout.class);
    target.vpLeaveListing = Utils.findRequiredViewAsType(source, R.id.vpLeaveListing, "field 'vpLeaveListing'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeaveListingMainFragment target = this.target;
    // A second call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLeaveListing = null;
    target.vpLeaveListing = null;
  }
}
