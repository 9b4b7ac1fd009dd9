/*
 * Looks up the five views of the organization-wise admission screen in the inflated layout and
 * assigns them to the fragment's fields; unbind sets them back to null and drops the reference to
 * the fragment. Utils.findRequiredViewAsType throws, naming the field, when an id is missing or
 * the view has a different type, so fragment_admission_list must contain all five ids with
 * matching view types. The RecyclerView, both LinearLayouts and both text views are all assigned
 * before onCreateView continues. A second unbind throws IllegalStateException because the first
 * call clears target.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionListOrgnationWiseFragment_ViewBinding implements Unbinder {
    private AdmissionListOrgnationWiseFragment target;

    public AdmissionListOrgnationWiseFragment_ViewBinding(AdmissionListOrgnationWiseFragment target, View source) {
        this.target = target;

        target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
        target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AdmissionListOrgnationWiseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what the null check above relies on to reject a
        // repeated unbind.
        this.target = null;

        target.rvAdmissionCoutDetails = null;
        target.llAdmissionCountMain = null;
        target.llNoDataFound = null;
        target.txtTotalAdmissionInqCount = null;
        target.txtTitle = null;
    }
}
