/*
 * Connects a drop-list row holder to its row view: the constructor finds the card and the check
 * box by id in the inflated row and assigns them to the holder's fields, and unbind nulls those
 * fields and drops its reference to the holder.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportAlertFragment$DropDivListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportAlertFragment.DropDivListAdapter.ViewHolder target;

  public TransportAlertFragment$DropDivListAdapter$ViewHolder_ViewBinding(TransportAlertFragment.DropDivListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TransportAlertFragment.DropDivListAdapter.ViewHolder target = this.target;
    // The holder reference is nulled on the first unbind, so a second unbind finds it null and
    // throws; each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}
