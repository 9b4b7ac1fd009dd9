/*
 * Binds the admin timetable screen's views into the fragment's fields by resource id and clears
 * them again on unbind. No click listeners are set, so the binding holds only its target
 * reference.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

/**
 * Plain field binder: it covers the student/employee radio group, the class and department
 * spinners, the schema picker, tabs, the timetable pager and the empty-state layout.
 */
public class AdminTimeTable_ViewBinding implements Unbinder {
  private AdminTimeTable target;

  /**
   * Throws on the first id missing from source or bound to a different view type; fields assigned
   * before that stay set.
   */
  public AdminTimeTable_ViewBinding(AdminTimeTable target, View source) {
    this.target = target;

    // Each call looks up the id under source and casts it to the field's type; the quoted field
    // name appears in the error if the view is absent.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioStudent = Utils.findRequiredViewAsType(source, R.id.radioStudent, "field 'radioStudent'", RadioButton.class);
    target.radioEmployee = Utils.findRequiredViewAsType(source, R.id.radioEmployee, "field 'radioEmployee'", RadioButton.class);
    target.rlClassDivision = Utils.findRequiredViewAsType(source, R.id.rlClassDivision, "field 'rlClassDivision'", RelativeLayout.class);
    target.spnnerClassDivision = Utils.findRequiredViewAsType(source, R.id.spnnerClassDivision, "field 'spnnerClassDivision'", AppCompatSpinner.class);
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    target.spnnerDeptList = Utils.findRequiredViewAsType(source, R.id.spnnerDeptList, "field 'spnnerDeptList'", AppCompatSpinner.class);
    target.llSchema = Utils.findRequiredViewAsType(source, R.id.llSchema, "field 'llSchema'", LinearLayout.class);
    target.spnSchema = Utils.findRequiredViewAsType(source, R.id.spnSchema, "field 'spnSchema'", AppCompatSpinner.class);
    target.actvTeacher = Utils.findRequiredViewAsType(source, R.id.actvTeacher, "field 'actvTeacher'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpTimeTable = Utils.findRequiredViewAsType(source, R.id.vpTimeTable, "field 'vpTimeTable'", ViewPager.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  /**
   * At most one successful call per binding, made once the fragment's view is no longer used.
   */
  @Override
  public void unbind() {
    AdminTimeTable target = this.target;
    // A repeated call fails here instead of clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding drops the fragment reference first.
    this.target = null;

    // All fourteen fields bound in the constructor are reset, so the fragment holds none of this
    // layout's views afterwards.
    target.radioGroup = null;
    target.radioStudent = null;
    target.radioEmployee = null;
    target.rlClassDivision = null;
    target.spnnerClassDivision = null;
    target.rlDepartment = null;
    target.spnnerDeptList = null;
    target.llSchema = null;
    target.spnSchema = null;
    target.actvTeacher = null;
    target.actvClassDivision = null;
    target.tabs = null;
    target.vpTimeTable = null;
    target.llNoDataFound = null;
  }
}
