/*
 * Fills the tab layout and pager fields of CreateAssignmentMainFragment from the given root view,
 * and throws if either view is missing or has the wrong type. unbind sets both fields back to
 * null.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class CreateAssignmentMainFragment_ViewBinding implements Unbinder {
  private CreateAssignmentMainFragment target;

  public CreateAssignmentMainFragment_ViewBinding(CreateAssignmentMainFragment target,
      View source) {
    this.target = target;

    target.tbAssignment = Utils.findRequiredViewAsType(source, R.id.tbAssignment, "field 'tbAssignment'", TabLayout.class);
    target.vpAssignment = Utils.findRequiredViewAsType(source, R.id.vpAssignment, "field 'vpAssignment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CreateAssignmentMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssignment = null;
    target.vpAssignment = null;
  }
}
