/*
 * Looks up each view VTSFragment needs in an inflated layout and stores it in the fragment's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once, so
 * each listed id must be present in the layout with the expected type or construction fails.
 * unbind works only once per instance because it drops its own target reference first.
 */
package com.bravonia.bharadschools.Fragments.VTS;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class VTSFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private VTSFragment target;

  public VTSFragment_ViewBinding(VTSFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has another type, so
    // removing or retyping any of these views in the layout fails here rather than later inside
    // the fragment.
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'",
        LinearLayout.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'",
        AppCompatTextView.class);
    target.txtBusInfo = Utils.findRequiredViewAsType(source, R.id.txtBusInfo, "field 'txtBusInfo'",
        AppCompatTextView.class);
    target.pathOrNot = Utils.findRequiredViewAsType(source, R.id.pathOrNot, "field 'pathOrNot'", Switch.class);
    target.fabAddOption = Utils.findRequiredViewAsType(source, R.id.fabAddOption, "field 'fabAddOption'",
        FloatingActionButton.class);
    target.llpolylinehideshow = Utils.findRequiredViewAsType(source, R.id.llpolylinehideshow,
        "field 'llpolylinehideshow'", LinearLayout.class);
    target.actvDeviceOffline = Utils.findRequiredViewAsType(source, R.id.actvDeviceOffline,
        "field 'actvDeviceOffline'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The field name and the layout id differ in case (actvPickuppoint vs actvPickUpPoint); the
    // quoted text only labels the field in error messages, while the lookup goes by R.id.
    target.actvPickuppoint = Utils.findRequiredViewAsType(source, R.id.actvPickUpPoint, "field 'actvPickuppoint'", AppCompatTextView.class);
    target.actvDropuppoint = Utils.findRequiredViewAsType(source, R.id.actvDropUpPoint, "field 'actvDropuppoint'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VTSFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently working
    // on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to its views, so they can be
    // collected once the view is destroyed while the fragment object lives on.
    target.llMap = null;
    target.webView = null;
    target.llMenuMain = null;
    target.txtDateTime = null;
    target.txtBusInfo = null;
    target.pathOrNot = null;
    target.fabAddOption = null;
    target.llpolylinehideshow = null;
    target.actvDeviceOffline = null;
    target.llMain = null;
    target.actvPickuppoint =null;
    target.actvDropuppoint=null;
  }
}
