/*
 * Connects DepositAdjustmentAdapter.ViewHolder to the nine views of one row_deposit_adjustment_360
 * row, and disconnects them on unbind. ButterKnife.bind, called from the holder constructor, finds
 * this class by name and calls its constructor with the holder and the inflated row.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Acts as the Unbinder returned by ButterKnife.bind for a deposit-adjustment row.
 */
public class Fee360Fragment$DepositAdjustmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it becomes null after unbind().
   */
  private Fee360Fragment.DepositAdjustmentAdapter.ViewHolder target;

  /**
   * source must contain every id listed. A missing view, or a view of the wrong class, makes
   * findRequiredViewAsType throw IllegalStateException with the quoted field name, so this list
   * and the row layout must be kept in step.
   */
  public Fee360Fragment$DepositAdjustmentAdapter$ViewHolder_ViewBinding(Fee360Fragment.DepositAdjustmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text appears only in the exception message.
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvDepositHeadname = Utils.findRequiredViewAsType(source, R.id.actvDepositHeadname, "field 'actvDepositHeadname'", AppCompatTextView.class);
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvExpenseType = Utils.findRequiredViewAsType(source, R.id.actvExpenseType, "field 'actvExpenseType'", AppCompatTextView.class);
    target.actvAdjustmentDate = Utils.findRequiredViewAsType(source, R.id.actvAdjustmentDate, "field 'actvAdjustmentDate'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    // view_color needs no cast because its field type is View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.DepositAdjustmentAdapter.ViewHolder target = this.target;
    // unbind() works once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder keeps no references to the row views after these lines run.
    target.actvStudentName = null;
    target.actvDepositHeadname = null;
    target.actvIdNo = null;
    target.actvClass = null;
    target.actvExpenseType = null;
    target.actvAdjustmentDate = null;
    target.actvAmount = null;
    target.view_color = null;
    target.llMain = null;
  }
}
