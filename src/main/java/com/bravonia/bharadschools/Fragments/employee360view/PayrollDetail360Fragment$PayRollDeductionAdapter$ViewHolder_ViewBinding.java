/*
 * Wires a deduction row holder's four view fields to views found by id inside one inflated row,
 * and clears them again on unbind. The constructor does every lookup at once, so a row layout that
 * lacks one of these ids, or holds a view of another type, fails as soon as the holder is built.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PayrollDetail360Fragment$PayRollDeductionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollDetail360Fragment.PayRollDeductionAdapter.ViewHolder target;

  public PayrollDetail360Fragment$PayRollDeductionAdapter$ViewHolder_ViewBinding(
      PayrollDetail360Fragment.PayRollDeductionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvElementType = Utils.findRequiredViewAsType(source, R.id.actvElementType, "field 'actvElementType'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed per binding. A second call finds target already null and throws.
    PayrollDetail360Fragment.PayRollDeductionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvElementType = null;
    target.actvAmount = null;
    target.view_color = null;
    target.llMain = null;
  }
}
