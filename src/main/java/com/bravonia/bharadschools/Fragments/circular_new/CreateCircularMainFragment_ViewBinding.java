/*
 * Fills CreateCircularMainFragment's tab strip and pager fields from the inflated view by id,
 * checking each view's type, and nulls them again in unbind.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class CreateCircularMainFragment_ViewBinding implements Unbinder {
  private CreateCircularMainFragment target;

  public CreateCircularMainFragment_ViewBinding(CreateCircularMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.tbCircular = Utils.findRequiredViewAsType(source, R.id.tbCircular, "field 'tbCircular'", TabLayout.class);
    target.vpCircular = Utils.findRequiredViewAsType(source, R.id.vpCircular, "field 'vpCircular'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateCircularMainFragment target = this.target;
    // Clearing target makes a second unbind call throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCircular = null;
    target.vpCircular = null;
  }
}
