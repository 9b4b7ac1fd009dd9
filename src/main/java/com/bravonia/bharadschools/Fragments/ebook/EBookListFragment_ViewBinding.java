/*
 * Binds EBookListFragment's recycler view and no-data layout from its root view and nulls both on
 * unbind, which throws if called a second time.
 */
package com.bravonia.bharadschools.Fragments.ebook;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EBookListFragment_ViewBinding implements Unbinder {
  private EBookListFragment target;

  public EBookListFragment_ViewBinding(EBookListFragment target, View source) {
    this.target = target;

    // Both ids must exist in the fragment's layout with matching types, or
    // Utils.findRequiredViewAsType throws, naming the field.
    target.rv_eBook = Utils.findRequiredViewAsType(source, R.id.rv_eBook, "field 'rv_eBook'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EBookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eBook = null;
    target.llNoDataFound = null;
  }
}
