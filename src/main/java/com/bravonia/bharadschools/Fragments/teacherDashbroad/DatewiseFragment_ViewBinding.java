/*
 * Looks up the fragment's RecyclerView and no-data LinearLayout in the inflated layout by id and
 * assigns them to its fields. unbind nulls both fields and may be called only once.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DatewiseFragment_ViewBinding implements Unbinder {
  private DatewiseFragment target;

  public DatewiseFragment_ViewBinding(DatewiseFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_datewiseclass = Utils.findRequiredViewAsType(source, R.id.rv_datewiseclass, "field 'rv_datewiseclass'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DatewiseFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_datewiseclass = null;
  }
}
