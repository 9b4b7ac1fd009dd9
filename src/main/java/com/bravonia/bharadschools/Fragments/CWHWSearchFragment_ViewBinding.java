/*
 * ButterKnife binding for CWHWSearchFragment. The constructor finds each listed view by id in the
 * inflated layout, checks its type, and assigns it to the fragment field of the same name. A
 * missing id or a wrong type raises an exception that names the field. No listeners are attached
 * here, so unbind only has to null the same fields and drop its target reference. That reference
 * also records whether the bindings are live: unbind clears it before touching the fields, and a
 * second call finds it null and throws IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CWHWSearchFragment_ViewBinding implements Unbinder {
  private CWHWSearchFragment target;

  /**
   * source is the root view the layout was inflated into. Every field assigned here has a matching
   * line in unbind, and a new field needs both.
   */
  public CWHWSearchFragment_ViewBinding(CWHWSearchFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioTeacher = Utils.findRequiredViewAsType(source, R.id.radioTeacher, "field 'radioTeacher'", RadioButton.class);
    target.radioOrganization = Utils.findRequiredViewAsType(source, R.id.radioOrganization, "field 'radioOrganization'", RadioButton.class);
    target.spnClass = Utils.findRequiredViewAsType(source, R.id.spnClass, "field 'spnClass'", Spinner.class);
    target.spnDivision = Utils.findRequiredViewAsType(source, R.id.spnDivision, "field 'spnDivision'", Spinner.class);
    target.spnTeacherList = Utils.findRequiredViewAsType(source, R.id.spnTeacherList, "field 'spnTeacherList'", Spinner.class);
    target.spnTeacherListForOrg = Utils.findRequiredViewAsType(source, R.id.spnTeacherListForOrg, "field 'spnTeacherListForOrg'", Spinner.class);
    target.spnOrgListForOrg = Utils.findRequiredViewAsType(source, R.id.spnOrgListForOrg, "field 'spnOrgListForOrg'", Spinner.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.llOrgWise = Utils.findRequiredViewAsType(source, R.id.llOrgWise, "field 'llOrgWise'", LinearLayout.class);
    target.spnOrgList = Utils.findRequiredViewAsType(source, R.id.spnOrgList, "field 'spnOrgList'", Spinner.class);
    target.spnTeacherOrgList = Utils.findRequiredViewAsType(source, R.id.spnTeacherOrgList, "field 'spnTeacherOrgList'", Spinner.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CWHWSearchFragment target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment drop its references to views from a layout that is
    // no longer in use.
    target.radioGroup = null;
    target.radioTeacher = null;
    target.radioOrganization = null;
    target.spnClass = null;
    target.spnDivision = null;
    target.spnTeacherList = null;
    target.spnTeacherListForOrg = null;
    target.spnOrgListForOrg = null;
    target.llTeacherWise = null;
    target.llOrgWise = null;
    target.spnOrgList = null;
    target.spnTeacherOrgList = null;
    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.acetToDate = null;
  }
}
