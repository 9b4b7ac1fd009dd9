/*
 * Binds the fragment's list, empty-state panel and header text view from the inflated layout, and
 * nulls them on unbind. A second unbind throws because the stored target is already cleared.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TotalStudentListFragment_ViewBinding implements Unbinder {
  private TotalStudentListFragment target;

  public TotalStudentListFragment_ViewBinding(TotalStudentListFragment target, View source) {
    this.target = target;

    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The field named txtTitle is taken from the view whose id is txtHeader, so the code name and
    // the layout id differ.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TotalStudentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
  }
}
