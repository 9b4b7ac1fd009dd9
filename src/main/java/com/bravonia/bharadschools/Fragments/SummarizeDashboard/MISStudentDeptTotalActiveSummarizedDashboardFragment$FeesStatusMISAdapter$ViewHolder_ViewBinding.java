/*
 * Connects the fee-head text view of one class-name row holder to the view with that id inside the
 * inflated row, and drops the reference again on unbind.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

    public MISStudentDeptTotalActiveSummarizedDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view there is not an AppCompatTextView, so
        // a layout mismatch fails as soon as the holder is created.
        target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);

    }

    @Override

    public void unbind() {
        MISStudentDeptTotalActiveSummarizedDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
        // Only the first unbind gets past this check, because it sets target to null before
        // clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.txtFeeHead = null;
    }
}
