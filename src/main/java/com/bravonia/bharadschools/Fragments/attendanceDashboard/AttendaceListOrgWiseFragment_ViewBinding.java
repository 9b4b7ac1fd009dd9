/*
 * Connects the six view fields of AttendaceListOrgWiseFragment to its layout and detaches them
 * again: two lists, two panels, a header text and a nested scroll view. Each lookup goes through
 * findRequiredViewAsType, which throws with the field name when the id is missing or the view has
 * another type. unbind drops the target before clearing the fields, so only the first call
 * succeeds and a second throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AttendaceListOrgWiseFragment_ViewBinding implements Unbinder {
  private AttendaceListOrgWiseFragment target;

  public AttendaceListOrgWiseFragment_ViewBinding(AttendaceListOrgWiseFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AttendaceListOrgWiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtHeader = null;
    target.nestedsvAttendance = null;
  }
}
