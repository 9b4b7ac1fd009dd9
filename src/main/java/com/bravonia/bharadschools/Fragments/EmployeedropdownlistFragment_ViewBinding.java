/*
 * Looks up seven views by id inside a root view and stores them in the fields of an
 * EmployeedropdownlistFragment, then clears those same fields when unbind is called. The
 * constructor does all the binding, and unbind reverses it. Unbind works only once per binding
 * instance.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeedropdownlistFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It is nulled on the first unbind.
   */
  private EmployeedropdownlistFragment target;

  public EmployeedropdownlistFragment_ViewBinding(EmployeedropdownlistFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted field name appears in that error.
    target.ibPreviousDropDown = Utils.findRequiredViewAsType(source, R.id.ibPreviousDropDown, "field 'ibPreviousDropDown'", AppCompatImageView.class);
    target.ibNextDropDown = Utils.findRequiredViewAsType(source, R.id.ibNextDropDown, "field 'ibNextDropDown'", AppCompatImageView.class);
    target.tvDateDropDown = Utils.findRequiredViewAsType(source, R.id.tvDateDropDown, "field 'tvDateDropDown'", AppCompatTextView.class);
    target.spnOrganization = Utils.findRequiredViewAsType(source, R.id.spnOrganization, "field 'spnOrganization'", AppCompatSpinner.class);
    target.spnDepartment = Utils.findRequiredViewAsType(source, R.id.spnDepartment, "field 'spnDepartment'", AppCompatSpinner.class);
    target.spnStatusDropDown = Utils.findRequiredViewAsType(source, R.id.spnStatusDropDown, "field 'spnStatusDropDown'", AppCompatSpinner.class);
    target.btn_nextDropDown = Utils.findRequiredViewAsType(source, R.id.btn_nextDropDown, "field 'btn_nextDropDown'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    EmployeedropdownlistFragment target = this.target;
    // A second unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, leaving the fragment with no view references.
    target.ibPreviousDropDown = null;
    target.ibNextDropDown = null;
    target.tvDateDropDown = null;
    target.spnOrganization = null;
    target.spnDepartment = null;
    target.spnStatusDropDown = null;
    target.btn_nextDropDown = null;
  }
}
