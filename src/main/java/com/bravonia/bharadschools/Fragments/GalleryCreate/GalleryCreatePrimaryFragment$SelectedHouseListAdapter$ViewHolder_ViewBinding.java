/*
 * Writes the row's checkbox and viewSeprator views into the holder's fields at construction and
 * sets both fields back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreatePrimaryFragment$SelectedHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreatePrimaryFragment.SelectedHouseListAdapter.ViewHolder target;

  public GalleryCreatePrimaryFragment$SelectedHouseListAdapter$ViewHolder_ViewBinding(
      GalleryCreatePrimaryFragment.SelectedHouseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    // Only the ID must exist for viewSeprator; unlike accbOrg, no type check is made on it.
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    GalleryCreatePrimaryFragment.SelectedHouseListAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws instead of repeating
    // the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
