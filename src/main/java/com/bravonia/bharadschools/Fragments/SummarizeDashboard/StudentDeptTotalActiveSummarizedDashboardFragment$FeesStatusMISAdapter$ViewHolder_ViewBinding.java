/*
 * Looks up the txtFeeHead text view in a FeesStatusMISAdapter row and stores it in that row's
 * ViewHolder, and unbind sets it back to null. The binding keeps the holder only until the first
 * unbind, so a second unbind throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once, naming the field, if the inflated row has no R.id.txtFeeHead view or that
    // view is not an AppCompatTextView.
    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}
