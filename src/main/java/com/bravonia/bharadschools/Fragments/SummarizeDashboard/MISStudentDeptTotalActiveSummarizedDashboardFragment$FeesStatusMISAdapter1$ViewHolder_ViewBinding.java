/*
 * Connects the amount text view of one grid cell holder to its view inside the inflated row, and
 * clears that field again on unbind.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {

    private MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

    public MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
        this.target = target;

        // Fails at holder creation if the cell layout has no such id or the view has another type,
        // rather than leaving the field null.
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);

    }

    @Override

    public void unbind() {
        MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
        // Because target is nulled just below, a second unbind throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.txtTotalAmount = null;
    }
}
