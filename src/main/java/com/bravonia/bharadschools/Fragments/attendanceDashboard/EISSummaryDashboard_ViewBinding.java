/*
 * Binds EISSummaryDashboard's five tab buttons when ButterKnife.bind runs in its onCreateView, and
 * nulls them on unbind. Each lookup throws if the layout lacks the id or the view is not an
 * AppCompatTextView, so the fragment never receives a null button.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EISSummaryDashboard_ViewBinding implements Unbinder {
  private EISSummaryDashboard target;

  public EISSummaryDashboard_ViewBinding(EISSummaryDashboard target, View source) {
    this.target = target;

    target.btnEmployee = Utils.findRequiredViewAsType(source, R.id.btnEmployee, "field 'btnEmployee'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btnUser, "field 'btnUser'", AppCompatTextView.class);
    target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", AppCompatTextView.class);
    target.btnLibrary = Utils.findRequiredViewAsType(source, R.id.btnLibrary, "field 'btnLibrary'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EISSummaryDashboard target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the old layout.
    target.btnEmployee = null;
    target.btnStudent = null;
    target.btnUser = null;
    target.btnTransport = null;
    target.btnLibrary = null;
  }
}
