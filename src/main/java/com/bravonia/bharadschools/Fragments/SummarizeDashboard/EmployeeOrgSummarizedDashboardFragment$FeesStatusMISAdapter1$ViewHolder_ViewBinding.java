/*
 * Binds the single total-amount text view of a FeesStatusMISAdapter1 row onto its ViewHolder and
 * releases it in unbind. The lookup throws if the row layout lacks txtTotalAmount.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the null check above and
    // throws.
    this.target = null;

    target.txtTotalAmount = null;
  }
}
