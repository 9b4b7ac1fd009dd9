/*
 * Implements ButterKnife's Unbinder for the fee receipt list fragment. The constructor finds the
 * recycler view and the empty-state layout in the inflated source view and stores them in the
 * fragment's fields. unbind clears those fields again and may run only once, because it nulls the
 * stored target first.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeReceiptListFragment_ViewBinding implements Unbinder {
  private FeeReceiptListFragment target;

  public FeeReceiptListFragment_ViewBinding(FeeReceiptListFragment target, View source) {
    this.target = target;

    target.rviewEmpPaySlip = Utils.findRequiredViewAsType(source, R.id.rview_emp_pay_slip, "field 'rviewEmpPaySlip'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeeReceiptListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewEmpPaySlip = null;
    target.llNoDataFound = null;
  }
}
