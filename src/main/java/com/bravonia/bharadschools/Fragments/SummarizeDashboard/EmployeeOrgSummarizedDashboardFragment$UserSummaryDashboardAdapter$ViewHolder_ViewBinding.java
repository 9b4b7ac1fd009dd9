/*
 * Binds the three text views of a UserSummaryDashboardAdapter row (the name column and the two
 * count columns) onto its ViewHolder. unbind nulls them so the holder stops referencing the row's
 * views. Each lookup throws if its id is absent from the row layout.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeOrgSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  public EmployeeOrgSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(EmployeeOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All three fields must be set here before the adapter's onBindViewHolder writes text and
    // colors into them.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
    target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtCount = null;
    target.txtActiveCount = null;
  }
}
