/*
 * Binds the seven views of one student row in the exam summary list to the row holder's fields,
 * and later clears them. The constructor looks each view up by its id in the inflated row. unbind
 * drops both the holder and its view references, and it can succeed only once.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ExamSummayPrimaryFragment$StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
     */
    private ExamSummayPrimaryFragment.StudentListAdapter.ViewHolder target;

    /**
     * Each lookup must find its id under source, or it throws and the row cannot be bound.
     */
    public ExamSummayPrimaryFragment$StudentListAdapter$ViewHolder_ViewBinding(ExamSummayPrimaryFragment.StudentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
        target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
        target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
        target.actvObtainedMarks = Utils.findRequiredViewAsType(source, R.id.actvObtainedMarks, "field 'actvObtainedMarks'", AppCompatTextView.class);
        target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
        // This is the only lookup without a type, because the holder declares the field as a plain
        // View.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ExamSummayPrimaryFragment.StudentListAdapter.ViewHolder target = this.target;
        // A repeat call fails here rather than clearing a holder that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvStudentName = null;
        target.actvIdNumber = null;
        target.actvTotalMarks = null;
        target.actvObtainedMarks = null;
        target.actvPercentage = null;
        target.view_color = null;
        target.llMain = null;
    }
}
