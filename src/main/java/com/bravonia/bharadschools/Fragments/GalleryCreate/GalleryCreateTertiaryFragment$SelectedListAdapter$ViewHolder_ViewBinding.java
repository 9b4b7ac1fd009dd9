/*
 * Binds the four views of a selected-scope row onto its ViewHolder's fields and clears them on
 * unbind, acting as the ButterKnife Unbinder for that holder; binding happens in the constructor
 * and unbind may run once.
 */
package com.bravonia.bharadschools.Fragments.GalleryCreate;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class GalleryCreateTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryCreateTertiaryFragment.SelectedListAdapter.ViewHolder target;

  @UiThread
  public GalleryCreateTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding(
      GalleryCreateTertiaryFragment.SelectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the required lookup throw, with the quoted
    // field name in the message, so the row layout must define all four views.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GalleryCreateTertiaryFragment.SelectedListAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields so that any later unbind call fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
    target.actvAssignTo = null;
  }
}
