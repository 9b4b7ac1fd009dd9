/*
 * Binds EmpAttSummaryListFragment's list and no-data layout by id and fails at bind time if either
 * is missing or has the wrong type; unbind nulls both fields and the stored target.
 */
package com.bravonia.bharadschools.Fragments.empAttSummary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpAttSummaryListFragment_ViewBinding implements Unbinder {
  private EmpAttSummaryListFragment target;

  public EmpAttSummaryListFragment_ViewBinding(EmpAttSummaryListFragment target, View source) {
    this.target = target;

    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpAttSummaryListFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_attendance = null;
    target.llNoDataFound = null;
  }
}
