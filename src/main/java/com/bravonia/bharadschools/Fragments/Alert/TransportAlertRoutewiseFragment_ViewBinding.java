/*
 * Attaches the fragment's two route lists and its no-data panel to the views of its inflated
 * layout, and detaches them on unbind. ButterKnife.bind in onViewCreated creates this binding. A
 * missing id fails with the quoted field name in the message.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TransportAlertRoutewiseFragment_ViewBinding implements Unbinder {
  private TransportAlertRoutewiseFragment target;

  public TransportAlertRoutewiseFragment_ViewBinding(TransportAlertRoutewiseFragment target,
      View source) {
    this.target = target;

    // The RecyclerView type is checked at lookup, so a differently typed view with this id fails
    // here, not later.
    target.rvPickUp = Utils.findRequiredViewAsType(source, R.id.rvPickUp, "field 'rvPickUp'", RecyclerView.class);
    target.rvDropUp = Utils.findRequiredViewAsType(source, R.id.rvDropUp, "field 'rvDropUp'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransportAlertRoutewiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.rvPickUp = null;
    target.rvDropUp = null;
    target.llNoDataFound = null;
  }
}
