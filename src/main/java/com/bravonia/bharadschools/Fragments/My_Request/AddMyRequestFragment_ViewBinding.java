/*
 * Connects the add-request form's view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id under the source view and assigns the result to the
 * matching field. unbind nulls the stored target first, so a second call throws instead of
 * clearing twice.
 */
package com.bravonia.bharadschools.Fragments.My_Request;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AddMyRequestFragment_ViewBinding implements Unbinder {
    private AddMyRequestFragment target;

    public AddMyRequestFragment_ViewBinding(AddMyRequestFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class. The layout must
        // therefore provide all six views: the remark box, the spinner, two cards and two buttons.
        target.etRequestReason = Utils.findRequiredViewAsType(source, R.id.etRequestReason, "field 'etRequestReason'", AppCompatEditText.class);
        target.acsRequestFor = Utils.findRequiredViewAsType(source, R.id.acsRequestFor, "field 'acsRequestFor'", AppCompatSpinner.class);
        target.cvSubmit = Utils.findRequiredViewAsType(source, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
        target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        AddMyRequestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the fields makes any repeated unbind fail at the
        // check above.
        this.target = null;

        target.etRequestReason = null;
        target.acsRequestFor = null;
        target.cvSubmit = null;
        target.cvDelete = null;
        target.btnSubmit = null;
        target.btnDelete = null;
    }
}
