/*
 * Fills the staff list fragment's list, scroll container and empty-state view from the inflated
 * layout, failing with the field name if an id is missing or mistyped. unbind clears these fields
 * and throws if it runs a second time.
 */
package com.bravonia.bharadschools.Fragments.Staff;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StaffListFragment_ViewBinding implements Unbinder {
  private StaffListFragment target;

  public StaffListFragment_ViewBinding(StaffListFragment target, View source) {
    this.target = target;

    target.rvStaffList = Utils.findRequiredViewAsType(source, R.id.rvStaffList, "field 'rvStaffList'", RecyclerView.class);
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the already-cleared check.
    this.target = null;

    target.rvStaffList = null;
    target.nestedView = null;
    target.llNoDataFound = null;
  }
}
