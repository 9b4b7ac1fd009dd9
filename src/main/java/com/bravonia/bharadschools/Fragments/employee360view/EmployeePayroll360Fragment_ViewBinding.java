/*
 * Connects the payroll fragment's four layout views to its fields and later disconnects them. The
 * constructor finds the spinner, the year container, the list and the no-data view in the source
 * view by id, and throws if any of them is missing or has the wrong type. unbind nulls the same
 * four fields.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeePayroll360Fragment_ViewBinding implements Unbinder {
  private EmployeePayroll360Fragment target;

  public EmployeePayroll360Fragment_ViewBinding(EmployeePayroll360Fragment target, View source) {
    this.target = target;

    target.spnPayrollYear = Utils.findRequiredViewAsType(source, R.id.spnPayrollYear, "field 'spnPayrollYear'", AppCompatSpinner.class);
    target.rlPayrollYear = Utils.findRequiredViewAsType(source, R.id.rlPayrollYear, "field 'rlPayrollYear'", RelativeLayout.class);
    target.rvPayrollYear = Utils.findRequiredViewAsType(source, R.id.rvPayrollYear, "field 'rvPayrollYear'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeePayroll360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later unbind call fails the null check
    // above.
    this.target = null;

    target.spnPayrollYear = null;
    target.rlPayrollYear = null;
    target.rvPayrollYear = null;
    target.llNoDataFound = null;
  }
}
