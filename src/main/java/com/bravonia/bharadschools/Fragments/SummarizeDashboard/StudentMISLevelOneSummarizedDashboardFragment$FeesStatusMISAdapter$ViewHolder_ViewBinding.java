/*
 * Connects the fee-head text view of one row in the organization-name column to its holder field.
 * unbind releases the field again.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no txtFeeHead, or if that view is not an AppCompatTextView. The
    // quoted field name appears in that error.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
