/*
 * Binds the nine views of one timetable row into a TimeTableAdaptor.ViewHolder: the break cards
 * and their labels, the lecture number and schedule texts, the teacher layout and name, and the
 * row container. The holder's constructor calls ButterKnife.bind, which finds this class by its
 * name. Each new row view therefore gets its fields set here before onBindViewHolder reads them.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The nested holder type is referenced through its enclosing classes, since this binding class
     * sits at package level.
     */
    private DaysListFragment.TimeTableAdaptor.ViewHolder target;

    /**
     * Every id must exist in the row layout passed as source; a missing or wrongly typed view
     * throws, naming the quoted field.
     */
    public DaysListFragment$TimeTableAdaptor$ViewHolder_ViewBinding(DaysListFragment.TimeTableAdaptor.ViewHolder target, View source) {
        this.target = target;

        target.cvBreakBefore = Utils.findRequiredViewAsType(source, R.id.cvBreakBefore, "field 'cvBreakBefore'", CardView.class);
        target.cvBreak = Utils.findRequiredViewAsType(source, R.id.cvBreak, "field 'cvBreak'", CardView.class);
        target.actvexamName = Utils.findRequiredViewAsType(source, R.id.actvexamName, "field 'actvexamName'", AppCompatTextView.class);
        target.actvLectSchedule = Utils.findRequiredViewAsType(source, R.id.actvLectSchedule, "field 'actvLectSchedule'", AppCompatTextView.class);
        target.llTeacher = Utils.findRequiredViewAsType(source, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
        target.actvLectTeacherName = Utils.findRequiredViewAsType(source, R.id.actvLectTeacherName, "field 'actvLectTeacherName'", AppCompatTextView.class);
        target.tvBreak = Utils.findRequiredViewAsType(source, R.id.tvBreak, "field 'tvBreak'", AppCompatTextView.class);
        target.tvBreakBefore = Utils.findRequiredViewAsType(source, R.id.tvBreakBefore, "field 'tvBreakBefore'", AppCompatTextView.class);
        target.llTimetableData = Utils.findRequiredViewAsType(source, R.id.llTimetableData, "field 'llTimetableData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DaysListFragment.TimeTableAdaptor.ViewHolder target = this.target;
        // Throws on a second call, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvBreakBefore = null;
        target.cvBreak = null;
        target.actvexamName = null;
        target.actvLectSchedule = null;
        target.llTeacher = null;
        target.actvLectTeacherName = null;
        target.tvBreak = null;
        target.tvBreakBefore = null;
        target.llTimetableData = null;
    }
}
