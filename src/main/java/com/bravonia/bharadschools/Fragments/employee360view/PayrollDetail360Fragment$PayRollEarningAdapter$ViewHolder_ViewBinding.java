/*
 * Does the same job as the deduction row binding, but for earning rows. The constructor looks up
 * the amount text, element type text, color strip and main layout by id in the row view, and
 * unbind nulls them so the holder stops referencing those views.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PayrollDetail360Fragment$PayRollEarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollDetail360Fragment.PayRollEarningAdapter.ViewHolder target;

  public PayrollDetail360Fragment$PayRollEarningAdapter$ViewHolder_ViewBinding(
      PayrollDetail360Fragment.PayRollEarningAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the error names the field from the
    // description string.
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.actvElementType = Utils.findRequiredViewAsType(source, R.id.actvElementType, "field 'actvElementType'", AppCompatTextView.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayrollDetail360Fragment.PayRollEarningAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvAmount = null;
    target.actvElementType = null;
    target.view_color = null;
    target.llMain = null;
  }
}
