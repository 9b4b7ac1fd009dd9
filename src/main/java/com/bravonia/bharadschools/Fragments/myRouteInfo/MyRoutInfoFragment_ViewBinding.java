/*
 * Connects the route-info fragment to its inflated layout. The constructor looks up each required
 * view in the source view by id and stores it in the matching fragment field. Unbind sets every
 * one of those fields back to null. The binder's only state is its reference to the fragment, so
 * construction must come first and unbind may run only once, because a second call finds that
 * reference already cleared and throws. The bound views are two linear layouts, two recycler
 * views, two card views and a set of text views.
 */
package com.bravonia.bharadschools.Fragments.myRouteInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyRoutInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MyRoutInfoFragment target;

  /**
   * Every lookup is required. ButterKnife's findRequiredViewAsType throws IllegalStateException
   * naming the quoted field when the id is absent from source or the view is not of the given
   * class, so the layout must contain all of these ids with these types.
   */
  public MyRoutInfoFragment_ViewBinding(MyRoutInfoFragment target, View source) {
    this.target = target;

    // Each lookup stands alone and writes only its own field, so their order does not matter; a
    // new view needs its own line here and a matching line in unbind.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvRouteCode = Utils.findRequiredViewAsType(source, R.id.actvRouteCode, "field 'actvRouteCode'", AppCompatTextView.class);
    target.actvRouteNumber = Utils.findRequiredViewAsType(source, R.id.actvRouteNumber, "field 'actvRouteNumber'", AppCompatTextView.class);
    target.actvBusRoute = Utils.findRequiredViewAsType(source, R.id.actvBusRoute, "field 'actvBusRoute'", AppCompatTextView.class);
    target.actvRouteRemarks = Utils.findRequiredViewAsType(source, R.id.actvRouteRemarks, "field 'actvRouteRemarks'", AppCompatTextView.class);
    target.actvDriverName = Utils.findRequiredViewAsType(source, R.id.actvDriverName, "field 'actvDriverName'", AppCompatTextView.class);
    target.actvDriverMo = Utils.findRequiredViewAsType(source, R.id.actvDriverMo, "field 'actvDriverMo'", AppCompatTextView.class);
    target.actvConductorName = Utils.findRequiredViewAsType(source, R.id.actvConductorName, "field 'actvConductorName'", AppCompatTextView.class);
    target.actvConductorMo = Utils.findRequiredViewAsType(source, R.id.actvConductorMo, "field 'actvConductorMo'", AppCompatTextView.class);
    target.actvVehicleNo = Utils.findRequiredViewAsType(source, R.id.actvVehicleNo, "field 'actvVehicleNo'", AppCompatTextView.class);
    target.actvPickUpLocation = Utils.findRequiredViewAsType(source, R.id.actvPickUpLocation, "field 'actvPickUpLocation'", AppCompatTextView.class);
    target.actvPickupTimeHeading = Utils.findRequiredViewAsType(source, R.id.actvPickupTimeHeading, "field 'actvPickupTimeHeading'", AppCompatTextView.class);
    target.actvDropTimeHeading = Utils.findRequiredViewAsType(source, R.id.actvDropTimeHeading, "field 'actvDropTimeHeading'", AppCompatTextView.class);
    target.actvDropLocation = Utils.findRequiredViewAsType(source, R.id.actvDropLocation, "field 'actvDropLocation'", AppCompatTextView.class);
    target.actvPickupBusRoute = Utils.findRequiredViewAsType(source, R.id.actvPickupBusRoute, "field 'actvPickupBusRoute'", AppCompatTextView.class);
    target.actvPickUpNumber = Utils.findRequiredViewAsType(source, R.id.actvPickUpNumber, "field 'actvPickUpNumber'", AppCompatTextView.class);
    target.actvPickupVehicleNo = Utils.findRequiredViewAsType(source, R.id.actvPickupVehicleNo, "field 'actvPickupVehicleNo'", AppCompatTextView.class);
    target.actvPickupDriverName = Utils.findRequiredViewAsType(source, R.id.actvPickupDriverName, "field 'actvPickupDriverName'", AppCompatTextView.class);
    target.actvPickupDriverMo = Utils.findRequiredViewAsType(source, R.id.actvPickupDriverMo, "field 'actvPickupDriverMo'", AppCompatTextView.class);
    target.actvPickupConductorName = Utils.findRequiredViewAsType(source, R.id.actvPickupConductorName, "field 'actvPickupConductorName'", AppCompatTextView.class);
    target.actvPickupConductorMo = Utils.findRequiredViewAsType(source, R.id.actvPickupConductorMo, "field 'actvPickupConductorMo'", AppCompatTextView.class);
    // Both lists are bound only as RecyclerView. Their layout managers and adapters are left to
    // the fragment.
    target.rvPickupRoute = Utils.findRequiredViewAsType(source, R.id.rvPickupRoute, "field 'rvPickupRoute'", RecyclerView.class);
    target.rvDropRoute = Utils.findRequiredViewAsType(source, R.id.rvDropRoute, "field 'rvDropRoute'", RecyclerView.class);
    // A second top-level linear layout besides llMain; both are looked up in the same source view.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", AppCompatTextView.class);
    target.tvDrop = Utils.findRequiredViewAsType(source, R.id.tvDrop, "field 'tvDrop'", AppCompatTextView.class);
    // The two cards are cast to CardView, so these ids must point at a CardView or a subclass for
    // the type check to pass.
    target.cvPickupDetails = Utils.findRequiredViewAsType(source, R.id.cvPickupDetails, "field 'cvPickupDetails'", CardView.class);
    target.cvDropDetails = Utils.findRequiredViewAsType(source, R.id.cvDropDetails, "field 'cvDropDetails'", CardView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the fragment's views can still
    // be nulled after this.target is gone.
    MyRoutInfoFragment target = this.target;
    // Guards against a double unbind: the first call nulls this.target, so a second call reaches
    // this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the old view tree. After unbind,
    // none of these fields may be used until a new binding is made.
    target.llMain = null;
    target.actvRouteCode = null;
    target.actvRouteNumber = null;
    target.actvBusRoute = null;
    target.actvRouteRemarks = null;
    target.actvDriverName = null;
    target.actvDriverMo = null;
    target.actvConductorName = null;
    target.actvConductorMo = null;
    target.actvVehicleNo = null;
    target.actvPickUpLocation = null;
    target.actvPickupTimeHeading = null;
    target.actvDropTimeHeading = null;
    target.actvDropLocation = null;
    target.actvPickupBusRoute = null;
    target.actvPickUpNumber = null;
    target.actvPickupVehicleNo = null;
    target.actvPickupDriverName = null;
    target.actvPickupDriverMo = null;
    target.actvPickupConductorName = null;
    target.actvPickupConductorMo = null;
    target.rvPickupRoute = null;
    target.rvDropRoute = null;
    target.llNoDataFound = null;
    target.tvPickup = null;
    target.tvDrop = null;
    target.cvPickupDetails = null;
    target.cvDropDetails = null;
  }
}
