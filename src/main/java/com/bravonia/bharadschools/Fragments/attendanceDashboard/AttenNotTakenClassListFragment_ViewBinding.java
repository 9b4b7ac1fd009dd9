/*
 * Connects the pending-class fragment's fields to the five views of its layout, and detaches them
 * again. The constructor finds each view by id in the inflated root and throws an exception naming
 * the field if one is missing or of another type. unbind clears the target reference first, so
 * calling it twice throws. It then nulls all five fields, so the fragment no longer holds the
 * views.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AttenNotTakenClassListFragment_ViewBinding implements Unbinder {
  private AttenNotTakenClassListFragment target;

  public AttenNotTakenClassListFragment_ViewBinding(AttenNotTakenClassListFragment target,
      View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AttenNotTakenClassListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.ivCircular = null;
  }
}
