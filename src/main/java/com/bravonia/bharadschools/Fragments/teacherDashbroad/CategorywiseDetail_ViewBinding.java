/*
 * Binds the list and the no-data panel of CategorywiseDetail from the inflated layout by id, and
 * unbind nulls both fields. unbind may be called only once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CategorywiseDetail_ViewBinding implements Unbinder {
  private CategorywiseDetail target;

  public CategorywiseDetail_ViewBinding(CategorywiseDetail target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_categorywise = Utils.findRequiredViewAsType(source, R.id.rv_categorywise, "field 'rv_categorywise'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategorywiseDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
