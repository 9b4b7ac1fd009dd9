/*
 * Fills EmpHomeworkFragment's view fields by id from the inflated layout and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails with the field name in its message
 * when the id is missing or the view has a different type.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class EmpHomeworkFragment_ViewBinding implements Unbinder {
  private EmpHomeworkFragment target;

  public EmpHomeworkFragment_ViewBinding(EmpHomeworkFragment target, View source) {
    // Keeps the target so unbind can clear the fields of this same fragment.
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
    target.newDateFilter = Utils.findRequiredViewAsType(source, R.id.newDateFilter, "field 'newDateFilter'", LinearLayout.class);
    target.llDateFilter = Utils.findRequiredViewAsType(source, R.id.llDateFilter, "field 'llDateFilter'", LinearLayout.class);
    target.fabView = Utils.findRequiredViewAsType(source, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EmpHomeworkFragment target = this.target;
    // A second unbind throws, because the first call nulls target. Clearing the fields drops the
    // fragment's references to the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.NoData = null;
    target.newDateFilter = null;
    target.llDateFilter = null;
    target.fabView = null;
    target.rvHomeWork = null;
  }
}
