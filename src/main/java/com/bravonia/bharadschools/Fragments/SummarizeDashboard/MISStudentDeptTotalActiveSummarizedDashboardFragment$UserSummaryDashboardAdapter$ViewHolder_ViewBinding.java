/*
 * Fills the three text fields of a list-mode row holder from the inflated row, and clears all
 * three on unbind so the holder no longer points at the row's views.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISStudentDeptTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MISStudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target;

    public MISStudentDeptTotalActiveSummarizedDashboardFragment$UserSummaryDashboardAdapter$ViewHolder_ViewBinding(MISStudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, and the first
        // failure stops the later fields from being assigned.
        target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
        target.txtActiveCount = Utils.findRequiredViewAsType(source, R.id.txtActiveCount, "field 'txtActiveCount'", AppCompatTextView.class);

    }

    @Override

    public void unbind() {
        MISStudentDeptTotalActiveSummarizedDashboardFragment.UserSummaryDashboardAdapter.ViewHolder target = this.target;
        // Only the first unbind gets through, since target is nulled before the fields are cleared
        // and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.txtOrgName = null;
        target.txtCount = null;
        target.txtActiveCount = null;
    }
}
