/*
 * Binds the submitted-homework list and its no-data layout onto the SubmittedHomeWork fields, and
 * sets them back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubmittedHomeWork_ViewBinding implements Unbinder {
  private SubmittedHomeWork target;

  public SubmittedHomeWork_ViewBinding(SubmittedHomeWork target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type fails with an exception naming
    // the field.
    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeWork target = this.target;
    // Clearing twice throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubmittedList = null;
    target.llNoDataFound = null;
  }
}
