/*
 * Attaches the fragment's recycler list and no-data panel to views looked up by id in the
 * fragment's root view, and detaches them in unbind. The binding keeps the fragment until unbind
 * clears it. Calling unbind a second time throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmpPaySlipDetail_ViewBinding implements Unbinder {
  private EmpPaySlipDetail target;

  public EmpPaySlipDetail_ViewBinding(EmpPaySlipDetail target, View source) {
    this.target = target;

    target.rvEmpPaySlipDetail = Utils.findRequiredViewAsType(source, R.id.rvEmpPaySlipDetail, "field 'rvEmpPaySlipDetail'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmpPaySlipDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmpPaySlipDetail = null;
    target.llNoDataFound = null;
  }
}
