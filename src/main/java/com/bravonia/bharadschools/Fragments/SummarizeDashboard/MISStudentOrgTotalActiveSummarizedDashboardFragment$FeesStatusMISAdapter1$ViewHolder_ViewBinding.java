/*
 * Stores the txtTotalAmount text view of a FeesStatusMISAdapter1 value row on its holder when
 * constructed, and nulls it on unbind.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISStudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public MISStudentOrgTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once with an exception naming txtTotalAmount if the row layout lacks that id or
    // holds another view type there.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISStudentOrgTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // target doubles as the bound flag: once it is nulled, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}
