/*
 * Fills the fragment's no-data layout and timetable list fields from the inflated root by id, and
 * nulls them on unbind; a second unbind throws because the target is already cleared.
 */
package com.bravonia.bharadschools.Fragments.stu_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DaysListFragment_ViewBinding implements Unbinder {
  private DaysListFragment target;

  @UiThread
  public DaysListFragment_ViewBinding(DaysListFragment target, View source) {
    this.target = target;

    // Either lookup fails immediately when its id is absent from the layout or the view has
    // another class.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_timetable1 = Utils.findRequiredViewAsType(source, R.id.rv_timetable1, "field 'rv_timetable1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
