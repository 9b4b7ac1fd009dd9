/*
 * Binds the five tab text views of a MISSummaryDashboard layout to its fields by resource id, and
 * clears them on unbind. Unbind may run only once, because a second call finds the target gone and
 * throws.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MISSummaryDashboard_ViewBinding implements Unbinder {
    private MISSummaryDashboard target;

    /**
     * Every tab is required: a layout that lacks any of these ids, or holds a
     * non-AppCompatTextView there, fails here with the field named in the error.
     */
    public MISSummaryDashboard_ViewBinding(MISSummaryDashboard target, View source) {
        this.target = target;

        target.btnEmployee = Utils.findRequiredViewAsType(source, R.id.btnEmployee, "field 'btnEmployee'", AppCompatTextView.class);
        target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
        target.btnUser = Utils.findRequiredViewAsType(source, R.id.btnUser, "field 'btnUser'", AppCompatTextView.class);
        target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", AppCompatTextView.class);
        target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MISSummaryDashboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first turns a repeat unbind into the exception above.
        this.target = null;

        target.btnEmployee = null;
        target.btnStudent = null;
        target.btnUser = null;
        target.btnTransport = null;
        target.btnLibrary = null;
    }
}
