/*
 * Connects the exam-list fragment's no-data panel and list view to the views with matching ids in
 * its layout, and later clears them. The constructor sets both fields on the fragment, and unbind
 * nulls them, after which this binding cannot be used again.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamScheduleListFragment_ViewBinding implements Unbinder {
    private ExamScheduleListFragment target;

    public ExamScheduleListFragment_ViewBinding(ExamScheduleListFragment target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type, or it raises an error that names the
        // field.
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rv_examList = Utils.findRequiredViewAsType(source, R.id.rv_examList, "field 'rv_examList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamScheduleListFragment target = this.target;
        // Unbind may run only once, because the first call clears target and a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoDataFound = null;
        target.rv_examList = null;
    }
}
