/*
 * Assigns the follow-up fragment's note field, checkbox and submit card from the inflated layout,
 * and clears those references in unbind. Each lookup fails at once if the id is missing from the
 * layout or the view has a different type.
 */
package com.bravonia.bharadschools.Fragments.inquiry;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class InquiryFollowUpFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null marks the bindings as already cleared.
     */
    private InquiryFollowUpFragment target;

    public InquiryFollowUpFragment_ViewBinding(InquiryFollowUpFragment target, View source) {
        this.target = target;

        target.edtNote = Utils.findRequiredViewAsType(source, R.id.edtNote, "field 'edtNote'", AppCompatEditText.class);
        target.cbAddFollowUpDate = Utils.findRequiredViewAsType(source, R.id.cbAddFollowUpDate, "field 'cbAddFollowUpDate'", AppCompatCheckBox.class);
        target.cvSubmit = Utils.findRequiredViewAsType(source, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
    }

    @Override
    public void unbind() {
        InquiryFollowUpFragment target = this.target;
        // unbind works only once; a second call throws because the target is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds views from the destroyed layout.
        target.edtNote = null;
        target.cbAddFollowUpDate = null;
        target.cvSubmit = null;
    }
}
