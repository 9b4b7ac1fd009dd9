/*
 * Fills the view fields of ChargeListAdapter.ViewHolder from one row_chargelist_360 row and clears
 * them again on unbind. The constructor runs when the holder calls ButterKnife.bind and resolves
 * nine views by id. unbind() may run only once, and it drops every reference it set.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * ButterKnife.bind returns this Unbinder for each charge-list row it binds.
 */
public class Fee360Fragment$ChargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value means the binding is already
   * released.
   */
  private Fee360Fragment.ChargeListAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if its id is absent from source or the view is not an
   * AppCompatTextView or LinearLayout as requested. Renaming an id in row_chargelist_360 therefore
   * breaks binding when the row is created.
   */
  public Fee360Fragment$ChargeListAdapter$ViewHolder_ViewBinding(Fee360Fragment.ChargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The text in quotes only labels the field in that error message.
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    target.actvReceiptNumber = Utils.findRequiredViewAsType(source, R.id.actvReceiptNumber, "field 'actvReceiptNumber'", AppCompatTextView.class);
    target.actvReceiptDate = Utils.findRequiredViewAsType(source, R.id.actvReceiptDate, "field 'actvReceiptDate'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.actvChargeCategory = Utils.findRequiredViewAsType(source, R.id.actvChargeCategory, "field 'actvChargeCategory'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    // view_color is a plain View field, so findRequiredView is used without a cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.ChargeListAdapter.ViewHolder target = this.target;
    // Guards against double release: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the holder's references to the row views.
    target.actvName = null;
    target.actvOrgName = null;
    target.actvReceiptNumber = null;
    target.actvReceiptDate = null;
    target.actvReceiptBook = null;
    target.actvChargeCategory = null;
    target.actvAmount = null;
    target.view_color = null;
    target.llMain = null;
  }
}
