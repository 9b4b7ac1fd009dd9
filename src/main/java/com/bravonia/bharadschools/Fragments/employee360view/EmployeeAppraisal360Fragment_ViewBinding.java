/*
 * Fills the fragment's two section lists and their two empty-state containers from the inflated
 * fragment layout, and clears those four fields again on unbind. getAppraisalDetail changes
 * visibility and adapters on these fields, so they must be bound before it runs.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeAppraisal360Fragment_ViewBinding implements Unbinder {
  private EmployeeAppraisal360Fragment target;

  @UiThread
  public EmployeeAppraisal360Fragment_ViewBinding(EmployeeAppraisal360Fragment target,
      View source) {
    this.target = target;

    // Every view here is required; a missing ID or a view of another type stops the binding with
    // an error naming the field.
    target.rvKpa = Utils.findRequiredViewAsType(source, R.id.rvKpa, "field 'rvKpa'", RecyclerView.class);
    target.rvCompetencies = Utils.findRequiredViewAsType(source, R.id.rvCompetencies, "field 'rvCompetencies'", RecyclerView.class);
    target.llNoDataFoundKPA = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundKPA, "field 'llNoDataFoundKPA'", LinearLayout.class);
    target.llNoDataFoundCompetence = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundCompetence, "field 'llNoDataFoundCompetence'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAppraisal360Fragment target = this.target;
    // Because target is cleared after the first unbind, a second unbind throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKpa = null;
    target.rvCompetencies = null;
    target.llNoDataFoundKPA = null;
    target.llNoDataFoundCompetence = null;
  }
}
