/*
 * Connects the fragment's list and no-data panel fields to views in its layout and clears them
 * again on unbind, which may run only once.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DigitalFormEmployeeFragment_ViewBinding implements Unbinder {
  private DigitalFormEmployeeFragment target;

  public DigitalFormEmployeeFragment_ViewBinding(DigitalFormEmployeeFragment target, View source) {
    this.target = target;

    target.rv_DigitalFormList = Utils.findRequiredViewAsType(source, R.id.rv_DigitalFormList, "field 'rv_DigitalFormList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_DigitalFormList = null;
    target.llNoDataFound = null;
  }
}
