/*
 * Connects the fragment's two bound view fields to the views with matching ids in its inflated
 * layout, and clears them again on unbind. findRequiredViewAsType looks each view up and casts it
 * to the given class, and fails with a message naming the field when the id is absent.
 */
package com.bravonia.bharadschools.Fragments.Calendar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CalendarDetailPageFragment_ViewBinding implements Unbinder {
  private CalendarDetailPageFragment target;

  public CalendarDetailPageFragment_ViewBinding(CalendarDetailPageFragment target, View source) {
    this.target = target;

    target.list_calender_items = Utils.findRequiredViewAsType(source, R.id.list_calender_items, "field 'list_calender_items'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarDetailPageFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_calender_items = null;
    target.llNoDataFound = null;
  }
}
