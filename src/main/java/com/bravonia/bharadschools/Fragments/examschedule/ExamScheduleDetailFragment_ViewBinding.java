/*
 * Connects the detail fragment's list view and no-data panel to the views with matching ids in its
 * layout, and later clears them. The constructor sets both fields on the fragment, and unbind sets
 * them back to null, after which this binding cannot be used again.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamScheduleDetailFragment_ViewBinding implements Unbinder {
    private ExamScheduleDetailFragment target;

    public ExamScheduleDetailFragment_ViewBinding(ExamScheduleDetailFragment target, View source) {
        this.target = target;

        // The lookup fails with an error naming the field if no view of this type has this id.
        target.rvexamDetail = Utils.findRequiredViewAsType(source, R.id.rvexamDetail, "field 'rvexamDetail'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExamScheduleDetailFragment target = this.target;
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvexamDetail = null;
        target.llNoDataFound = null;
    }
}
