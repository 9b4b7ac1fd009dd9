/*
 * Binds five required views from a source view onto the fragment's fields, and clears them again
 * in unbind, which may run only once per binding.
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

public class DepartmentWiseDetailListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private DepartmentWiseDetailListFragment target;

  public DepartmentWiseDetailListFragment_ViewBinding(DepartmentWiseDetailListFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type; the quoted text names
    // the field in that error message.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DepartmentWiseDetailListFragment target = this.target;
    // A second unbind call fails here because the target was already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from keeping detached views alive.
    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.ivCircular = null;
    target.txtTitle = null;
  }
}
