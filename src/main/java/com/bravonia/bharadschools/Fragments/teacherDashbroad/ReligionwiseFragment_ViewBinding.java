/*
 * Binds the list and the no-data panel of ReligionwiseFragment from its inflated layout, and
 * clears both on unbind. ButterKnife.bind in onCreateView reaches this constructor, so both fields
 * are set before getReleigionWiseData runs.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ReligionwiseFragment_ViewBinding implements Unbinder {
  private ReligionwiseFragment target;

  public ReligionwiseFragment_ViewBinding(ReligionwiseFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_categorywise = Utils.findRequiredViewAsType(source, R.id.rv_categorywise, "field 'rv_categorywise'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReligionwiseFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
