/*
 * Connects the timetable host fragment's four view fields to its root view and sets them back to
 * null on unbind. Each lookup throws if its id is missing or the view has the wrong type, and a
 * second unbind throws because target is already cleared.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeTimeTableFragment_ViewBinding implements Unbinder {
    private EmployeeTimeTableFragment target;

    public EmployeeTimeTableFragment_ViewBinding(EmployeeTimeTableFragment target, View source) {
        this.target = target;

        // Fields are assigned straight into the fragment's package-private members, so the
        // fragment and this class must stay in the same package.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.actvTimeTable = Utils.findRequiredViewAsType(source, R.id.actvTimeTable, "field 'actvTimeTable'", AppCompatTextView.class);
        target.actvMyProxy = Utils.findRequiredViewAsType(source, R.id.actvMyProxy, "field 'actvMyProxy'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        EmployeeTimeTableFragment target = this.target;
        // Once target is null the bindings count as released, so repeated unbind calls fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.llNoDataFound = null;
        target.actvTimeTable = null;
        target.actvMyProxy = null;

    }
}
