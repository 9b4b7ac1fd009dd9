/*
 * Binds the row views of the proxy list adapter's ViewHolder by id and clears them again. The
 * constructor looks up each view in the inflated row, checks its type and stores it in the
 * matching holder field. unbind() nulls those fields and drops the reference to the holder.
 * ButterKnife.bind(this, itemView) in the ViewHolder constructor is what creates this binding.
 */
package com.bravonia.bharadschools.Fragments.emp_timetable;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddMyProxyFragment$AddMyProxyAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; set in the constructor and set to null by unbind(), which is how a
     * second unbind() call is detected.
     */
    private AddMyProxyFragment.AddMyProxyAdapter.ViewHolder target;

    public AddMyProxyFragment$AddMyProxyAdapter$ViewHolder_ViewBinding(AddMyProxyFragment.AddMyProxyAdapter.ViewHolder target, View source) {
        this.target = target;
        // The quoted field description only goes into the error ButterKnife raises when the id is
        // missing from the row layout or the view has another type.
        target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
        target.actvSubjectName = Utils.findRequiredViewAsType(source, R.id.actvSubjectName, "field 'actvSubjectName'", AppCompatTextView.class);
        target.actvLectureNo = Utils.findRequiredViewAsType(source, R.id.actvLectureNo, "field 'actvLectureNo'", AppCompatTextView.class);
        target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
        target.actvAssignedSubject = Utils.findRequiredViewAsType(source, R.id.actvAssignedSubject, "field 'actvAssignedSubject'", AppCompatTextView.class);
        target.actvAssignProxy = Utils.findRequiredViewAsType(source, R.id.actvAssignProxy, "field 'actvAssignProxy'", AppCompatTextView.class);
        target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
        target.llAssignedProxy = Utils.findRequiredViewAsType(source, R.id.llAssignedProxy, "field 'llAssignedProxy'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AddMyProxyFragment.AddMyProxyAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.actvClassDivision = null;
            target.actvSubjectName = null;
            target.actvLectureNo = null;
            target.actvName = null;
            target.actvAssignedSubject = null;
            target.actvAssignProxy = null;
            target.acivDelete = null;
            target.llAssignedProxy = null;
            return;
        }
        // Reached only when unbind() runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
