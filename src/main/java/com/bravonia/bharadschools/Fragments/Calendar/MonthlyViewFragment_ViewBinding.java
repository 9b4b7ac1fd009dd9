/*
 * Attaches MonthlyViewFragment's month list rViewMonth and its empty-state layout llNoDataFound to
 * the views with ids rview_monthly_calendar and llNoDataFound in the fragment's root, and nulls
 * both on unbind.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MonthlyViewFragment_ViewBinding implements Unbinder {
  private MonthlyViewFragment target;

  public MonthlyViewFragment_ViewBinding(MonthlyViewFragment target, View source) {
    this.target = target;

    target.rViewMonth = Utils.findRequiredViewAsType(source, R.id.rview_monthly_calendar, "field 'rViewMonth'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyViewFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewMonth = null;
    target.llNoDataFound = null;
  }
}
