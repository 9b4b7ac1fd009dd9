/*
 * Binds and releases the two row views of the selected-item list's ViewHolder: the constructor
 * looks up the checkbox and the separator by id and stores them on the holder, and unbind() clears
 * both fields.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreateSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateSecondaryFragment.SelectedOrgAdapter.ViewHolder target;

  /**
   * Each lookup uses a required-view helper, so a row layout without either id fails here at bind
   * time, with the quoted field name in the error, rather than later as a null field.
   */
  public GalleryCreateSecondaryFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(
      GalleryCreateSecondaryFragment.SelectedOrgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    GalleryCreateSecondaryFragment.SelectedOrgAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind() finds null and throws instead
    // of silently unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
