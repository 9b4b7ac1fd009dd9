/*
 * Looks up the txtTotalAmount text view in a FeesStatusMISAdapter1 row and stores it in that row's
 * ViewHolder, and unbind sets it back to null. target is cleared on the first unbind, so calling
 * unbind again throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public StudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each category column cell is shown through this view, so the row layout must contain
    // R.id.txtTotalAmount as an AppCompatTextView.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}
