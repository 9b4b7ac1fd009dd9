/*
 * Binds the three text views of one fee row holder to views found by id in the row, and clears
 * them again on unbind; the holder's constructor starts this binding through ButterKnife.bind.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeStatusDetailsSecondaryFragment$FeeStatusDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeStatusDetailsSecondaryFragment.FeeStatusDetailsListAdapter.ViewHolder target;

  public FeeStatusDetailsSecondaryFragment$FeeStatusDetailsListAdapter$ViewHolder_ViewBinding(FeeStatusDetailsSecondaryFragment.FeeStatusDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the inflated row or the view is not
    // an AppCompatTextView, so row_paid_unpaid_main must keep all three ids.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeeStatusDetailsSecondaryFragment.FeeStatusDetailsListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.txtAmount = null;
    target.txtStudentCount = null;
  }
}
