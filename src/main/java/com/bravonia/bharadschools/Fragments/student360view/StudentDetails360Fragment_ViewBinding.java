/*
 * Binds the fragment's views: the constructor finds the six header text views and the section list
 * in the inflated layout and writes them into the fragment's fields, and unbind sets them back to
 * null. ButterKnife.bind in the fragment's onCreateView creates it.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentDetails360Fragment_ViewBinding implements Unbinder {
    private StudentDetails360Fragment target;

    /**
     * Each lookup throws, naming the field, if the layout lacks that id or holds another view
     * type, so a layout change fails at bind time rather than on first use.
     */
    public StudentDetails360Fragment_ViewBinding(StudentDetails360Fragment target, View source) {
        this.target = target;

        target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
        target.actvBatchName = Utils.findRequiredViewAsType(source, R.id.actvBatchName, "field 'actvBatchName'", AppCompatTextView.class);
        target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
        target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
        target.actvPrimaryEmail = Utils.findRequiredViewAsType(source, R.id.actvPrimaryEmail, "field 'actvPrimaryEmail'", AppCompatTextView.class);
        target.actvPrimarySms = Utils.findRequiredViewAsType(source, R.id.actvPrimarySms, "field 'actvPrimarySms'", AppCompatTextView.class);
        target.rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rvMoreInfo, "field 'rvMoreInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before its fields, so a second call throws IllegalStateException.
        StudentDetails360Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvOrgName = null;
        target.actvBatchName = null;
        target.actvClassDivision = null;
        target.actvRollNumber = null;
        target.actvPrimaryEmail = null;
        target.actvPrimarySms = null;
        target.rvMoreInfo = null;
    }
}
