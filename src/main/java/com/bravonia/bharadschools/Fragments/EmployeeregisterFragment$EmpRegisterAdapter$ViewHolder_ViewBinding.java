/*
 * Binds the five views of one employee attendance row to the matching fields of the row holder,
 * and releases them again on unbind. Utils.findRequiredViewAsType looks each id up under the
 * inflated row and casts it to the requested type, so a missing id or a view of another type fails
 * as soon as the row is created.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeregisterFragment$EmpRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target;

  public EmployeeregisterFragment$EmpRegisterAdapter$ViewHolder_ViewBinding(
      EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.empName = Utils.findRequiredViewAsType(source, R.id.empName, "field 'empName'", AppCompatTextView.class);
    target.empCode = Utils.findRequiredViewAsType(source, R.id.empCode, "field 'empCode'", AppCompatTextView.class);
    target.cbAttemp = Utils.findRequiredViewAsType(source, R.id.cbAttemp, "field 'cbAttemp'", AppCompatCheckBox.class);
    target.iv_more_emp = Utils.findRequiredViewAsType(source, R.id.iv_more_emp, "field 'iv_more_emp'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeregisterFragment.EmpRegisterAdapter.ViewHolder target = this.target;
    // Unbind may run only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empName = null;
    target.empCode = null;
    target.cbAttemp = null;
    target.iv_more_emp = null;
    target.llMain = null;
  }
}
