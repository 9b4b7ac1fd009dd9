/*
 * Binds the ids carddiv and chkDiv, the same pair the division-list holder uses, but into the
 * employee adapter's ViewHolder. It stores them in its fields and nulls them on unbind. The row
 * layout of this adapter must contain both ids, with a CardView and a CheckBox.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AlertFragment$DivListAdapterForEmployee$ViewHolder_ViewBinding implements Unbinder {
  private AlertFragment.DivListAdapterForEmployee.ViewHolder target;

  public AlertFragment$DivListAdapterForEmployee$ViewHolder_ViewBinding(
      AlertFragment.DivListAdapterForEmployee.ViewHolder target, View source) {
    this.target = target;

    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AlertFragment.DivListAdapterForEmployee.ViewHolder target = this.target;
    // The null check makes a repeated unbind throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}
