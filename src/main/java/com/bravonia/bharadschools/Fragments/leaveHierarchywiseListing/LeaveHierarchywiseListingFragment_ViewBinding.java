/*
 * Binds the hierarchywise leave list screen's views into the target fragment: the empty-state
 * layout, the list, the filter icon, the floating search button and the sp_org spinner. A tap on
 * the search button is forwarded to onMenuClicked. unbind may be called only once; it nulls these
 * fields and removes the button's listener.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class LeaveHierarchywiseListingFragment_ViewBinding implements Unbinder {
  private LeaveHierarchywiseListingFragment target;

  private View fabSearchView;

  public LeaveHierarchywiseListingFragment_ViewBinding(final LeaveHierarchywiseListingFragment target,
      View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onMenuClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    // Kept so unbind can remove the listener, which holds the target fragment.
    fabSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked(clickedView);
      }
    });
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    LeaveHierarchywiseListingFragment target = this.target;
    // A second call finds target already null and throws here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.ivFilter = null;
    target.fabSearch = null;
    target.sp_org = null;

    // Done last because the listener object still refers to the fragment until it is removed.
    fabSearchView.setOnClickListener(null);
    fabSearchView = null;
  }
}
