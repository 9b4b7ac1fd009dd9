/*
 * Binds the alert form's views into AlertFragment: recipient and channel checkboxes, message,
 * subject and CC/BCC inputs, student and teacher radio buttons, organisation, department, class
 * and division spinners, three RecyclerViews and the layouts that group them. The constructor
 * fills every field before the fragment touches them. unbind sets the same fields back to null, so
 * nothing keeps the discarded view tree alive. Every lookup is required, so the layout must
 * contain each id listed here with a view of the declared class. A missing or mistyped one stops
 * binding at that line.
 */
package com.bravonia.bharadschools.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AlertFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses it as the guard against running
   * twice.
   */
  private AlertFragment target;

  /**
   * Lookups run in order, so an error names the first missing or mistyped field and leaves every
   * later field unset.
   */
  public AlertFragment_ViewBinding(AlertFragment target, View source) {
    this.target = target;

    // Seven AppCompatCheckBox fields are bound one by one. Each id must hold an AppCompatCheckBox
    // or a subclass of it, or the cast fails.
    target.accbPrimary = Utils.findRequiredViewAsType(source, R.id.accbPrimary, "field 'accbPrimary'", AppCompatCheckBox.class);
    target.accbFather = Utils.findRequiredViewAsType(source, R.id.accbFather, "field 'accbFather'", AppCompatCheckBox.class);
    target.accbMother = Utils.findRequiredViewAsType(source, R.id.accbMother, "field 'accbMother'", AppCompatCheckBox.class);
    target.accbStudent = Utils.findRequiredViewAsType(source, R.id.accbStudent, "field 'accbStudent'", AppCompatCheckBox.class);
    target.accbSms = Utils.findRequiredViewAsType(source, R.id.accbSms, "field 'accbSms'", AppCompatCheckBox.class);
    target.accbEmail = Utils.findRequiredViewAsType(source, R.id.accbEmail, "field 'accbEmail'", AppCompatCheckBox.class);
    target.accbNoti = Utils.findRequiredViewAsType(source, R.id.accbNoti, "field 'accbNoti'", AppCompatCheckBox.class);
    target.rv_div = Utils.findRequiredViewAsType(source, R.id.rv_div, "field 'rv_div'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", AppCompatEditText.class);
    // btn_msg_submit is bound as an AppCompatTextView, not a button class, so the layout must
    // place that class, or a subclass, at this id.
    target.btn_msg_submit = Utils.findRequiredViewAsType(source, R.id.btn_msg_submit, "field 'btn_msg_submit'", AppCompatTextView.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", AppCompatEditText.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    // The CC/BCC container and each label and input inside it are bound as separate fields, so
    // every one of these ids must exist even when the container is not in use.
    target.llEmailCcBcc = Utils.findRequiredViewAsType(source, R.id.llEmailCcBcc, "field 'llEmailCcBcc'", LinearLayout.class);
    target.tvCC = Utils.findRequiredViewAsType(source, R.id.tvCC, "field 'tvCC'", AppCompatTextView.class);
    target.etCC = Utils.findRequiredViewAsType(source, R.id.etCC, "field 'etCC'", AppCompatEditText.class);
    target.tvBCC = Utils.findRequiredViewAsType(source, R.id.tvBCC, "field 'tvBCC'", AppCompatTextView.class);
    target.etBCC = Utils.findRequiredViewAsType(source, R.id.etBCC, "field 'etBCC'", AppCompatEditText.class);
    target.actvDiv = Utils.findRequiredViewAsType(source, R.id.actvDiv, "field 'actvDiv'", AppCompatTextView.class);
    // Both radio buttons are bound as plain RadioButton fields. No RadioGroup is bound alongside
    // them.
    target.rdbtnStudent = Utils.findRequiredViewAsType(source, R.id.rdbtnStudent, "field 'rdbtnStudent'", RadioButton.class);
    target.rdbtnTeacher = Utils.findRequiredViewAsType(source, R.id.rdbtnTeacher, "field 'rdbtnTeacher'", RadioButton.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llSMSLayout = Utils.findRequiredViewAsType(source, R.id.llSMSLayout, "field 'llSMSLayout'", LinearLayout.class);
    target.llSMSLayoutV2 = Utils.findRequiredViewAsType(source, R.id.llSMSLayoutV2, "field 'llSMSLayoutV2'", LinearLayout.class);
    target.llSubTypeLayout = Utils.findRequiredViewAsType(source, R.id.llSubTypeLayout, "field 'llSubTypeLayout'", LinearLayout.class);
    target.llSubjectLayout = Utils.findRequiredViewAsType(source, R.id.llSubjectLayout, "field 'llSubjectLayout'", LinearLayout.class);
    target.rv_ClassDiv = Utils.findRequiredViewAsType(source, R.id.rv_ClassDiv, "field 'rv_ClassDiv'", RecyclerView.class);
    target.rv_OrgDept = Utils.findRequiredViewAsType(source, R.id.rv_OrgDept, "field 'rv_OrgDept'", RecyclerView.class);
    // accbAll is bound as CheckBox, the base class, unlike the other checkboxes bound as
    // AppCompatCheckBox, so either kind at this id passes the cast.
    target.accbAll = Utils.findRequiredViewAsType(source, R.id.accbAll, "field 'accbAll'", CheckBox.class);
    target.txtInstruction = Utils.findRequiredViewAsType(source, R.id.txtInstruction, "field 'txtInstruction'", AppCompatTextView.class);
    target.txtAvailableCredit = Utils.findRequiredViewAsType(source, R.id.txtAvailableCredit, "field 'txtAvailableCredit'", AppCompatTextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    // Six spinners are bound here for organisation, department, class-division, class and division
    // choices, and each id must hold an AppCompatSpinner.
    target.acsOrganisationStudent = Utils.findRequiredViewAsType(source, R.id.acsOrganisationStudent, "field 'acsOrganisationStudent'", AppCompatSpinner.class);
    target.acsStudentDepartment = Utils.findRequiredViewAsType(source, R.id.acsStudentDepartment, "field 'acsStudentDepartment'", AppCompatSpinner.class);
    target.acsClassDivision = Utils.findRequiredViewAsType(source, R.id.acsClassDivision, "field 'acsClassDivision'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // These three containers must be LinearLayoutCompat, not LinearLayout like the other layouts.
    // The two classes do not extend each other, so a plain LinearLayout at these ids fails the
    // cast.
    target.llClassDivision = Utils.findRequiredViewAsType(source, R.id.llClassDivision, "field 'llClassDivision'", LinearLayoutCompat.class);
    target.llEmpPermission = Utils.findRequiredViewAsType(source, R.id.llEmpPermission, "field 'llEmpPermission'", LinearLayoutCompat.class);
    target.llStudentPermission = Utils.findRequiredViewAsType(source, R.id.llStudentPermission, "field 'llStudentPermission'", LinearLayoutCompat.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", AppCompatTextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlertFragment target = this.target;
    // this.target is cleared before the fields are touched, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added there must be added here
    // too, or that view stays referenced after unbind.
    target.accbPrimary = null;
    target.accbFather = null;
    target.accbMother = null;
    target.accbStudent = null;
    target.accbSms = null;
    target.accbEmail = null;
    target.accbNoti = null;
    target.rv_div = null;
    target.etMsg = null;
    target.btn_msg_submit = null;
    target.etSubject = null;
    target.tvSubject = null;
    target.llEmailCcBcc = null;
    target.tvCC = null;
    target.etCC = null;
    target.tvBCC = null;
    target.etBCC = null;
    target.actvDiv = null;
    target.rdbtnStudent = null;
    target.rdbtnTeacher = null;
    target.llMainLayout = null;
    target.llSMSLayout = null;
    target.llSMSLayoutV2 = null;
    target.llSubTypeLayout = null;
    target.llSubjectLayout = null;
    target.rv_ClassDiv = null;
    target.rv_OrgDept = null;
    target.accbAll = null;
    target.txtInstruction = null;
    target.txtAvailableCredit = null;
    target.llBalance = null;
    target.acsOrganisationStudent = null;
    target.acsStudentDepartment = null;
    target.acsClassDivision = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.acsDepartment = null;
    target.llNoDataFound = null;
    target.llClassDivision = null;
    target.llEmpPermission = null;
    target.llStudentPermission = null;
    target.tvType = null;
    target.llType = null;
  }
}
