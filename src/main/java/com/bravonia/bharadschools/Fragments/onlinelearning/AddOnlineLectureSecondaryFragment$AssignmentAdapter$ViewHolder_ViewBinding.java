/*
 * Connects the four views of one assignment-attachment row to the fields of
 * AssignmentAdapter.ViewHolder, and later releases them. The constructor finds each view by id
 * under the row's root view and stores it in the holder. unbind sets the same fields and the
 * stored holder to null, so a binding can be released only once.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddOnlineLectureSecondaryFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AddOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target;

    public AddOnlineLectureSecondaryFragment$AssignmentAdapter$ViewHolder_ViewBinding(AddOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is not of the named class.
        // A layout change must keep these ids and types.
        target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
        target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvAttachment = null;
        target.actvAttachmentName = null;
        target.rlRemove = null;
        target.rlMain = null;
    }
}
