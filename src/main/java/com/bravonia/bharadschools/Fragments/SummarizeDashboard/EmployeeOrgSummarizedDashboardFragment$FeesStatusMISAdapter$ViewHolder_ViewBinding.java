/*
 * Looks up the fee-head text view and the divider view inside a FeesStatusMISAdapter row and
 * stores them on its ViewHolder, then nulls them again in unbind. Construction must be given a row
 * that contains both ids, because a required lookup throws when an id is missing.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  public EmployeeOrgSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
  }

  @Override
  public void unbind() {
    EmployeeOrgSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
    target.vHideShow = null;
  }
}
