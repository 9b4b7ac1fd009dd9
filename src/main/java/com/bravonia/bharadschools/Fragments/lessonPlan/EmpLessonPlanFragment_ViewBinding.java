/*
 * Binds the six views of a lesson-plan list screen into an EmpLessonPlanFragment and clears them
 * again. The constructor looks up each view by id under source and checks its type; unbind nulls
 * the same six fields once and throws if called a second time.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class EmpLessonPlanFragment_ViewBinding implements Unbinder {
    private EmpLessonPlanFragment target;

    public EmpLessonPlanFragment_ViewBinding(EmpLessonPlanFragment target, View source) {
        this.target = target;
        // The field keeps the underscore name rv_lesson_plan_list, matching its id. The source
        // view must hold all six ids with views of the listed types, or construction fails at the
        // first one that is missing.
        target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        EmpLessonPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_lesson_plan_list = null;
        target.cvFilter = null;
        target.llNoDataFound = null;
        target.txtFromDateToDate = null;
        target.fabSearch = null;
        target.ivFilter = null;
    }
}
