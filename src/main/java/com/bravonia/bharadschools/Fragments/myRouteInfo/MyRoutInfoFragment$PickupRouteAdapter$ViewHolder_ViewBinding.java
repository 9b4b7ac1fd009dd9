/*
 * Connects a pickup-stop row's ViewHolder to its name and time text views: each is found by id in
 * the row view and stored on the holder, failing if the view is missing or of another type, and
 * unbind drops both.
 */
package com.bravonia.bharadschools.Fragments.myRouteInfo;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyRoutInfoFragment$PickupRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRoutInfoFragment.PickupRouteAdapter.ViewHolder target;

  public MyRoutInfoFragment$PickupRouteAdapter$ViewHolder_ViewBinding(
      MyRoutInfoFragment.PickupRouteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvPickupName = Utils.findRequiredViewAsType(source, R.id.actvPickupName, "field 'actvPickupName'", AppCompatTextView.class);
    target.actvPickupTime = Utils.findRequiredViewAsType(source, R.id.actvPickupTime, "field 'actvPickupTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyRoutInfoFragment.PickupRouteAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPickupName = null;
    target.actvPickupTime = null;
  }
}
