/*
 * Fills a list row holder's checkbox and viewSeprator fields from the row view and clears them on
 * unbind, after which the holder must not use them.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreatePrimaryFragment$SelectedHostelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreatePrimaryFragment.SelectedHostelListAdapter.ViewHolder target;

  public GalleryCreatePrimaryFragment$SelectedHostelListAdapter$ViewHolder_ViewBinding(
      GalleryCreatePrimaryFragment.SelectedHostelListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    // viewSeprator is fetched as a plain View, so any view type carrying this ID is accepted,
    // while accbOrg above must be an AppCompatCheckBox or construction throws.
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    GalleryCreatePrimaryFragment.SelectedHostelListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
