/*
 * Links the five row views of a pick-up-list ViewHolder to the widgets of its inflated row, and
 * releases them on unbind. Each lookup is by id under the given root. A missing or wrongly typed
 * view fails with the quoted field name in the message.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportAlertRoutewiseFragment$PickUpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; it is set to null there so that the binding cannot be
   * cleared twice.
   */
  private TransportAlertRoutewiseFragment.PickUpListAdapter.ViewHolder target;

  public TransportAlertRoutewiseFragment$PickUpListAdapter$ViewHolder_ViewBinding(
      TransportAlertRoutewiseFragment.PickUpListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvBustRouteName = Utils.findRequiredViewAsType(source, R.id.actvBustRouteName, "field 'actvBustRouteName'", AppCompatTextView.class);
    target.actvTransportManageName = Utils.findRequiredViewAsType(source, R.id.actvTransportManageName, "field 'actvTransportManageName'", AppCompatTextView.class);
    target.actvNoOfStudent = Utils.findRequiredViewAsType(source, R.id.actvNoOfStudent, "field 'actvNoOfStudent'", AppCompatTextView.class);
    // Only this view is left untyped, because the holder declares it as a plain View.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llCircular = Utils.findRequiredViewAsType(source, R.id.llCircular, "field 'llCircular'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransportAlertRoutewiseFragment.PickUpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the null check above.
    this.target = null;

    target.actvBustRouteName = null;
    target.actvTransportManageName = null;
    target.actvNoOfStudent = null;
    target.view_color = null;
    target.llCircular = null;
  }
}
