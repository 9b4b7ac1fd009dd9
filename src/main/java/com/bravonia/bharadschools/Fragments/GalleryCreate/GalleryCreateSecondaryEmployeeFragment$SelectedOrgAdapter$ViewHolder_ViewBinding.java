/*
 * Butter Knife view binding for the checklist row holder. The constructor finds the row's checkbox
 * and separator by id in the inflated row and stores them on the holder. unbind clears both fields
 * and the stored target, so calling it a second time throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreateSecondaryEmployeeFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GalleryCreateSecondaryEmployeeFragment.SelectedOrgAdapter.ViewHolder target;

    public GalleryCreateSecondaryEmployeeFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(GalleryCreateSecondaryEmployeeFragment.SelectedOrgAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws, naming the field, when the id is absent from the row layout.
        target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
        target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
    }

    @Override
    public void unbind() {
        GalleryCreateSecondaryEmployeeFragment.SelectedOrgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accbOrg = null;
        target.viewSeprator = null;
    }
}
