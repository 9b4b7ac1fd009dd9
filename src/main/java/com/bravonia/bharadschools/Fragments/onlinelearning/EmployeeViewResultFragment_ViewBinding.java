/*
 * Binds the result list and the no-data panel of the result view fragment to its layout. Unbind
 * nulls both fields and throws if called a second time.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeViewResultFragment_ViewBinding implements Unbinder {
  private EmployeeViewResultFragment target;

  public EmployeeViewResultFragment_ViewBinding(EmployeeViewResultFragment target, View source) {
    this.target = target;

    // Both lookups throw an exception naming the field when the layout lacks the id or the view
    // has another class.
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeViewResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.llNoDataFound = null;
  }
}
