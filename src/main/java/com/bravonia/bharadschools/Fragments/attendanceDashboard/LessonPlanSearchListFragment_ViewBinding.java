/*
 * Finds the list fragment's RecyclerView and no-data panel in its inflated layout, stores them in
 * the fragment's fields, and sets both back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanSearchListFragment_ViewBinding implements Unbinder {
  private LessonPlanSearchListFragment target;

  public LessonPlanSearchListFragment_ViewBinding(LessonPlanSearchListFragment target,
      View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type stops the bind in
    // onCreateView with an exception.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LessonPlanSearchListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
