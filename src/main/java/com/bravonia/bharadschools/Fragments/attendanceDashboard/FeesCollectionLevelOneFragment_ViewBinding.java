/*
 * Binds seven views of the level-one fees collection screen onto its fragment: two lists, the
 * dashboard and no-data panels, a header text view, a scroll container and a type spinner. The
 * constructor finds each by id in the given root view and checks its class, throwing with the
 * quoted field name when one is absent. Every listed id must therefore exist in the layout the
 * fragment inflates. unbind first drops its own reference, which makes a repeat call throw, then
 * sets each of the seven fields back to null.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeesCollectionLevelOneFragment_ViewBinding implements Unbinder {
  private FeesCollectionLevelOneFragment target;

  public FeesCollectionLevelOneFragment_ViewBinding(FeesCollectionLevelOneFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.spnnr_type = Utils.findRequiredViewAsType(source, R.id.spnnr_type, "field 'spnnr_type'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    FeesCollectionLevelOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
    target.spnnr_type = null;
  }
}
