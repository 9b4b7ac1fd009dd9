/*
 * Fills the three text-view fields of a summary-row ViewHolder from its inflated row view, then
 * clears them later. The constructor looks up each view by id and casts it, failing at once if the
 * row layout lacks that id. unbind drops the holder reference and nulls each field.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISUserSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISUserSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

  @UiThread
  public MISUserSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(
      MISUserSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
    target.txtEmployeeCount = Utils.findRequiredViewAsType(source, R.id.txtEmployeeCount, "field 'txtEmployeeCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISUserSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtStudentCount = null;
    target.txtEmployeeCount = null;
  }
}
