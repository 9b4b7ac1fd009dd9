/*
 * Binds the list fragment's RecyclerView and no-data panel from its inflated layout, and clears
 * both on unbind. A second unbind throws, because target is already null by then.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CWHWSearchListFragment_ViewBinding implements Unbinder {
  private CWHWSearchListFragment target;

  @UiThread
  public CWHWSearchListFragment_ViewBinding(CWHWSearchListFragment target, View source) {
    this.target = target;

    // Both lookups fail with an exception naming the field if the layout lacks the id or the view
    // has another type, so after binding onCreateView never sees these as null.
    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CWHWSearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircular = null;
    target.llNoDataFound = null;
  }
}
