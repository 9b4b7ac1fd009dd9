/*
 * Binds the views of one assessment-detail row to the fields of the adapter's ViewHolder and later
 * clears them. The constructor looks each view up by resource ID in the inflated row. The unbind
 * method drops those references and the holder itself, and may run only once per binding object.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Assessment360DetailFragment$AssessmentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. The unbind method sets it to null, which is how a second unbind is
     * detected.
     */
    private Assessment360DetailFragment.AssessmentDetailAdapter.ViewHolder target;

    @UiThread
    public Assessment360DetailFragment$AssessmentDetailAdapter$ViewHolder_ViewBinding(Assessment360DetailFragment.AssessmentDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the ID or the
        // view has another type, so the layout and the holder fields must stay in step.
        target.actvSubjectName = Utils.findRequiredViewAsType(source, R.id.actvSubjectName, "field 'actvSubjectName'", AppCompatTextView.class);
        target.actvMaximum = Utils.findRequiredViewAsType(source, R.id.actvMaximum, "field 'actvMaximum'", AppCompatTextView.class);
        target.actvMinimum = Utils.findRequiredViewAsType(source, R.id.actvMinimum, "field 'actvMinimum'", AppCompatTextView.class);
        target.actvObtained = Utils.findRequiredViewAsType(source, R.id.actvObtained, "field 'actvObtained'", AppCompatTextView.class);
        target.llGrace = Utils.findRequiredViewAsType(source, R.id.llGrace, "field 'llGrace'", LinearLayout.class);
        target.actvGraceMarks = Utils.findRequiredViewAsType(source, R.id.actvGraceMarks, "field 'actvGraceMarks'", AppCompatTextView.class);
        target.llRemarks = Utils.findRequiredViewAsType(source, R.id.llRemarks, "field 'llRemarks'", LinearLayout.class);
        target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
        // Looked up without a type check because the holder field is a plain View, used only for
        // its background colour.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Assessment360DetailFragment.AssessmentDetailAdapter.ViewHolder target = this.target;
        // Reading and clearing the target first makes a repeated call fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvSubjectName = null;
        target.actvMaximum = null;
        target.actvMinimum = null;
        target.actvObtained = null;
        target.llGrace = null;
        target.actvGraceMarks = null;
        target.llRemarks = null;
        target.actvRemarks = null;
        target.view_color = null;
        target.llMain = null;
    }
}
