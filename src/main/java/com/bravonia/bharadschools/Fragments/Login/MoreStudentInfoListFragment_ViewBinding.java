/*
 * Looks up the fragment's RecyclerView and empty-state layout by id in its inflated view and
 * assigns them to the fragment's fields. findRequiredViewAsType fails if either id is missing or
 * has the wrong type. unbind sets both fields back to null.
 */
package com.bravonia.bharadschools.Fragments.Login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MoreStudentInfoListFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment target;

  public MoreStudentInfoListFragment_ViewBinding(MoreStudentInfoListFragment target, View source) {
    this.target = target;

    target.rv_stumorelist = Utils.findRequiredViewAsType(source, R.id.rv_stumorelist, "field 'rv_stumorelist'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoreStudentInfoListFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_stumorelist = null;
    target.llNoDataFound = null;
  }
}
