/*
 * Connects the card, the background layout and the exam-name text of one exam-list row to views
 * found by id in the row layout, and later clears them. The constructor fills the holder's three
 * fields. Unbind nulls them, after which this binding cannot be used again.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamScheduleListFragment$MyExamSchedule$ViewHolder_ViewBinding implements Unbinder {
    private ExamScheduleListFragment.MyExamSchedule.ViewHolder target;

    public ExamScheduleListFragment$MyExamSchedule$ViewHolder_ViewBinding(ExamScheduleListFragment.MyExamSchedule.ViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type, or it raises an error naming the field.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ExamScheduleListFragment.MyExamSchedule.ViewHolder target = this.target;
        // Unbind may run only once, because the first call clears target and any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.llMain = null;
        target.actvexamName = null;
    }
}
