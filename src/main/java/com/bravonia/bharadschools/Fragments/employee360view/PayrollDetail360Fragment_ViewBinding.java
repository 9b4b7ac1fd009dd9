/*
 * Connects the payroll fragment's nine view fields to views in its inflated layout and releases
 * them on unbind. The constructor is reached through ButterKnife.bind in onCreateView and looks up
 * each id in the root view. The layout must therefore contain every id with the declared type, or
 * binding fails at that point. unbind nulls all nine fields so the fragment no longer holds the
 * view tree, and it can be called only once.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PayrollDetail360Fragment_ViewBinding implements Unbinder {
  private PayrollDetail360Fragment target;

  public PayrollDetail360Fragment_ViewBinding(PayrollDetail360Fragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when a lookup fails.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rvEarning = Utils.findRequiredViewAsType(source, R.id.rvEarning, "field 'rvEarning'", RecyclerView.class);
    target.rvDeduction = Utils.findRequiredViewAsType(source, R.id.rvDeduction, "field 'rvDeduction'", RecyclerView.class);
    target.actvEarning = Utils.findRequiredViewAsType(source, R.id.actvEarning, "field 'actvEarning'", AppCompatTextView.class);
    target.actvDeduction = Utils.findRequiredViewAsType(source, R.id.actvDeduction, "field 'actvDeduction'", AppCompatTextView.class);
    target.llNoDataFoundDeduction = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundDeduction, "field 'llNoDataFoundDeduction'", LinearLayout.class);
    target.llNoDataFoundEarning = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundEarning, "field 'llNoDataFoundEarning'", LinearLayout.class);
    target.llEarning = Utils.findRequiredViewAsType(source, R.id.llEarning, "field 'llEarning'", LinearLayout.class);
    target.llDeduction = Utils.findRequiredViewAsType(source, R.id.llDeduction, "field 'llDeduction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayrollDetail360Fragment target = this.target;
    // A second unbind finds target already cleared and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, and nothing else in the fragment is
    // reset.
    target.actvTitle = null;
    target.rvEarning = null;
    target.rvDeduction = null;
    target.actvEarning = null;
    target.actvDeduction = null;
    target.llNoDataFoundDeduction = null;
    target.llNoDataFoundEarning = null;
    target.llEarning = null;
    target.llDeduction = null;
  }
}
