/*
 * Binds RefundListFragment's refund list, no-data panel and refund header from its inflated
 * layout, and nulls all three on unbind.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class RefundListFragment_ViewBinding implements Unbinder {
  private RefundListFragment target;

  public RefundListFragment_ViewBinding(RefundListFragment target, View source) {
    this.target = target;

    // The field rviewEmpPaySlip is filled from the view with id rview_emp_pay_slip; the field and
    // id names differ only in spelling style.
    target.rviewEmpPaySlip = Utils.findRequiredViewAsType(source, R.id.rview_emp_pay_slip, "field 'rviewEmpPaySlip'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtRefund = Utils.findRequiredViewAsType(source, R.id.txtRefund, "field 'txtRefund'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RefundListFragment target = this.target;
    // A repeated unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewEmpPaySlip = null;
    target.llNoDataFound = null;
    target.txtRefund = null;
  }
}
