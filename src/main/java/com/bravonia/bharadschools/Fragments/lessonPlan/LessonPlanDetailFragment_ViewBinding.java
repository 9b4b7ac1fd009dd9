/*
 * Binds four views of a lesson-plan detail screen into a LessonPlanDetailFragment and clears them
 * in unbind, which throws if the bindings were already cleared.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class LessonPlanDetailFragment_ViewBinding implements Unbinder {
    private LessonPlanDetailFragment target;

    public LessonPlanDetailFragment_ViewBinding(LessonPlanDetailFragment target, View source) {
        this.target = target;
        // llNoDataFound, txtFromDateToDate and cvFilter are also bound by the list screen's
        // binding. Each lookup searches only the subtree under this source view, so the two
        // layouts can share these ids without picking up each other's views.
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    }

    @Override
    public void unbind() {
        LessonPlanDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDetail = null;
        target.llNoDataFound = null;
        target.txtFromDateToDate = null;
        target.cvFilter = null;
    }
}
