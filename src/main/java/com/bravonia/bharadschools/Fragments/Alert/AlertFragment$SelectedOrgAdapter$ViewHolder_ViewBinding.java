/*
 * Binds a checkbox and a separator view from one selected-organisation row into its ViewHolder,
 * and clears both on unbind.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AlertFragment$SelectedOrgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertFragment.SelectedOrgAdapter.ViewHolder target;

  public AlertFragment$SelectedOrgAdapter$ViewHolder_ViewBinding(
      AlertFragment.SelectedOrgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.accbOrg = Utils.findRequiredViewAsType(source, R.id.accbOrg, "field 'accbOrg'", AppCompatCheckBox.class);
    // The separator is taken as a plain View with no cast, so any view class at that id is
    // accepted. Only its presence is required.
    target.viewSeprator = Utils.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
  }

  @Override
  public void unbind() {
    AlertFragment.SelectedOrgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
