/*
 * Binds a card and a checkbox from one row of the division list into its ViewHolder, and clears
 * both on unbind. Each row's holder gets its own binding, so unbinding one row leaves the others
 * untouched.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AlertFragment$DivListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertFragment.DivListAdapter.ViewHolder target;

  public AlertFragment$DivListAdapter$ViewHolder_ViewBinding(AlertFragment.DivListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source is the row's own view here, so both ids are looked up within that row only.
    target.carddiv = Utils.findRequiredViewAsType(source, R.id.carddiv, "field 'carddiv'", CardView.class);
    target.chkDiv = Utils.findRequiredViewAsType(source, R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AlertFragment.DivListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carddiv = null;
    target.chkDiv = null;
  }
}
