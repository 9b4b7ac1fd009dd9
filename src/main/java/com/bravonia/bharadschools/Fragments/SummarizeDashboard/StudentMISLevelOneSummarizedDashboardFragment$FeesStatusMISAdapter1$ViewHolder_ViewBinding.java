/*
 * Connects the total text view of one row in a per-group grid column to its holder. unbind
 * releases it again. The holder's constructor in the fragment triggers this through
 * ButterKnife.bind.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  public StudentMISLevelOneSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at once, with an error naming txtTotalAmount, if the inflated row has no such view of
    // that type.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMISLevelOneSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
  }
}
