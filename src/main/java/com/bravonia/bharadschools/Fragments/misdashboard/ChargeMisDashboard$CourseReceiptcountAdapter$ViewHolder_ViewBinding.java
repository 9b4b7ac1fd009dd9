/*
 * Looks up the four text views of a receipt row by id in the row view and stores them in the
 * matching fields of the row holder; unbind sets those fields back to null. Each lookup uses
 * findRequiredViewAsType, so a row layout that lacks one of the ids fails while binding.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ChargeMisDashboard$CourseReceiptcountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeMisDashboard.CourseReceiptcountAdapter.ViewHolder target;

  public ChargeMisDashboard$CourseReceiptcountAdapter$ViewHolder_ViewBinding(
      ChargeMisDashboard.CourseReceiptcountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgNametitle = Utils.findRequiredViewAsType(source, R.id.txtOrgNametitle, "field 'txtOrgNametitle'", AppCompatTextView.class);
    target.txtReceiptcount = Utils.findRequiredViewAsType(source, R.id.txtReceiptcount, "field 'txtReceiptcount'", AppCompatTextView.class);
    target.txtReceiptAmountcount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmountcount, "field 'txtReceiptAmountcount'", AppCompatTextView.class);
    target.txtCancelAmountcount = Utils.findRequiredViewAsType(source, R.id.txtCancelAmountcount, "field 'txtCancelAmountcount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChargeMisDashboard.CourseReceiptcountAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind a second time finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgNametitle = null;
    target.txtReceiptcount = null;
    target.txtReceiptAmountcount = null;
    target.txtCancelAmountcount = null;
  }
}
