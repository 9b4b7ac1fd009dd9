/*
 * Binds two views from a SubmittedAssignment layout into that object's fields and clears them
 * again. The constructor does the lookups, and unbind undoes them and may run only once per
 * binding.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubmittedAssignment_ViewBinding implements Unbinder {
  private SubmittedAssignment target;

  public SubmittedAssignment_ViewBinding(SubmittedAssignment target, View source) {
    this.target = target;

    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubmittedAssignment target = this.target;
    // target is set to null right after this check, so a second unbind fails here instead of
    // silently re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubmittedList = null;
    target.llNoDataFound = null;
  }
}
