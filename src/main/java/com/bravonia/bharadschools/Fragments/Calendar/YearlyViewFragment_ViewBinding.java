/*
 * Binds the year-view fragment's list, no-data panel and event-type spinner by looking up each
 * required id in the fragment's view and casting it to its widget type. unbind sets them back to
 * null. The constructor must run before the fragment touches these fields.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class YearlyViewFragment_ViewBinding implements Unbinder {
  private YearlyViewFragment target;

  public YearlyViewFragment_ViewBinding(YearlyViewFragment target,
      View source) {
    this.target = target;

    target.rvYearView = Utils.findRequiredViewAsType(source, R.id.rvYearView, "field 'rvYearView'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.acsEventType = Utils.findRequiredViewAsType(source, R.id.acsEventType, "field 'acsEventType'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    YearlyViewFragment target = this.target;
    // After the first unbind the target is null, so any further call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvYearView = null;
    target.llNoDataFound = null;
    target.acsEventType = null;
  }
}
