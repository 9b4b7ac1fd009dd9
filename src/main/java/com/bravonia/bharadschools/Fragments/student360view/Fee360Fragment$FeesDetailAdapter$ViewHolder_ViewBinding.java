/*
 * Wires twelve views of a row_fees_detail_360 row into FeesDetailAdapter.ViewHolder and later
 * clears them. ButterKnife.bind in the holder constructor finds this class by name and runs its
 * constructor. FeesDetailAdapter.onBindViewHolder then writes the fee texts and status colours
 * into these fields.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Serves as the Unbinder that ButterKnife.bind returns for a fee-allocation row.
 */
public class Fee360Fragment$FeesDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Target holder; non-null until unbind() runs.
   */
  private Fee360Fragment.FeesDetailAdapter.ViewHolder target;

  /**
   * source is the inflated row, and each id must be in it with the requested type. Otherwise
   * findRequiredViewAsType throws IllegalStateException that names the quoted field, so the row
   * layout and this list must change together.
   */
  public Fee360Fragment$FeesDetailAdapter$ViewHolder_ViewBinding(Fee360Fragment.FeesDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvFeeName = Utils.findRequiredViewAsType(source, R.id.actvFeeName, "field 'actvFeeName'", AppCompatTextView.class);
    // actvFeeStatus is later recoloured per status by the adapter, so it must be an
    // AppCompatTextView in the layout.
    target.actvFeeStatus = Utils.findRequiredViewAsType(source, R.id.actvFeeStatus, "field 'actvFeeStatus'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvPaid = Utils.findRequiredViewAsType(source, R.id.actvPaid, "field 'actvPaid'", AppCompatTextView.class);
    target.actvPending = Utils.findRequiredViewAsType(source, R.id.actvPending, "field 'actvPending'", AppCompatTextView.class);
    target.actvAdditional = Utils.findRequiredViewAsType(source, R.id.actvAdditional, "field 'actvAdditional'", AppCompatTextView.class);
    target.actvExemption = Utils.findRequiredViewAsType(source, R.id.actvExemption, "field 'actvExemption'", AppCompatTextView.class);
    target.actvNotApplicable = Utils.findRequiredViewAsType(source, R.id.actvNotApplicable, "field 'actvNotApplicable'", AppCompatTextView.class);
    // view_color is fetched as a plain View because the adapter only sets its background colour.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fee360Fragment.FeesDetailAdapter.ViewHolder target = this.target;
    // unbind() is allowed once; target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to all twelve row views.
    target.actvFeeName = null;
    target.actvFeeStatus = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvTotal = null;
    target.actvPaid = null;
    target.actvPending = null;
    target.actvAdditional = null;
    target.actvExemption = null;
    target.actvNotApplicable = null;
    target.view_color = null;
    target.llMain = null;
  }
}
