/*
 * Connects the view fields of one exam-detail row to the views found by id in its row layout, and
 * later clears them. The constructor fills all five fields of the holder from the given row view.
 * Unbind sets them back to null, after which this binding cannot be used again.
 */
package com.bravonia.bharadschools.Fragments.examschedule;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamScheduleDetailFragment$ExamDetailAdaptor$ViewHolder_ViewBinding implements Unbinder {
    private ExamScheduleDetailFragment.ExamDetailAdaptor.ViewHolder target;

    public ExamScheduleDetailFragment$ExamDetailAdaptor$ViewHolder_ViewBinding(ExamScheduleDetailFragment.ExamDetailAdaptor.ViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the given type under the id, and the quoted field name
        // appears in the error raised when it does not.
        target.actvExamSubject = Utils.findRequiredViewAsType(source, R.id.actvExamSubject, "field 'actvExamSubject'", AppCompatTextView.class);
        target.llExamTopic = Utils.findRequiredViewAsType(source, R.id.llExamTopic, "field 'llExamTopic'", LinearLayout.class);
        target.actvExamTopic = Utils.findRequiredViewAsType(source, R.id.actvExamTopic, "field 'actvExamTopic'", AppCompatTextView.class);
        target.actvExamDate = Utils.findRequiredViewAsType(source, R.id.actvExamDate, "field 'actvExamDate'", AppCompatTextView.class);
        target.actvExamTime = Utils.findRequiredViewAsType(source, R.id.actvExamTime, "field 'actvExamTime'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared so that its view fields can
        // still be nulled below.
        ExamScheduleDetailFragment.ExamDetailAdaptor.ViewHolder target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvExamSubject = null;
        target.llExamTopic = null;
        target.actvExamTopic = null;
        target.actvExamDate = null;
        target.actvExamTime = null;
    }
}
