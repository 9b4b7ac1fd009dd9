/*
 * Attaches the views of a UserSummarizedDashboardFragment's layout to its fields, and detaches
 * them again. The constructor looks up each required view in the given root and casts it to the
 * field's type. unbind clears the stored target first and then nulls every field, so each of the
 * two is meant to be called once, in that order.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class UserSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null after unbind marks the binding as released.
   */
  private UserSummarizedDashboardFragment target;

  public UserSummarizedDashboardFragment_ViewBinding(UserSummarizedDashboardFragment target,
      View source) {
    this.target = target;

    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    // The spnnr field is filled from the view with id spnnr_attndnce_list_grp, so the field name
    // and the id differ.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserSummarizedDashboardFragment target = this.target;
    // Because the target reference is nulled on the first call, a second unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSecuritydetails = null;
    target.llMainSecuritydetails = null;
    target.rvUserSummaryList = null;
    target.no_data_found_user_summary = null;
    target.spnnr = null;
    target.pdUserSummary = null;
  }
}
