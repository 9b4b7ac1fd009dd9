/*
 * Connects the link text, remove area, container and colour strip of one reference row to the
 * fields of ReferenceAdapter.ViewHolder. unbind sets them back to null. The constructor finds each
 * view by id under the row's root view. unbind clears the fields and the stored holder, so calling
 * it twice throws.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddOnlineLectureSecondaryFragment$ReferenceAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AddOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target;

    public AddOnlineLectureSecondaryFragment$ReferenceAdapter$ViewHolder_ViewBinding(AddOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target, View source) {
        this.target = target;

        // A lookup throws if row_lecture_attach_delete lacks the id or holds a view of another
        // class.
        target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
        target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        // view_color is found without a type check because the field is a plain View.
        target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    }

    @Override
    public void unbind() {
        AddOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAttachePath = null;
        target.rlRemove = null;
        target.llMain = null;
        target.view_color = null;
    }
}
