/*
 * Binds the views of an event attendance layout to a MyEventsAttendanceFragment and releases them
 * again. The constructor finds each of seventeen view ids under the given root, checks its type
 * and assigns it to the fragment field of the same name. unbind reverses this by nulling every
 * field and the target. Besides a radio group with two buttons and a submit card, the views form a
 * student-side set and an employee-side set, each with a spinner, a list, check boxes and an
 * empty-state layout.
 */
package com.bravonia.bharadschools.Fragments.MyEvents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyEventsAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private MyEventsAttendanceFragment target;

  /**
   * source must be the inflated layout root. A missing id, or a view of another class, makes the
   * lookup throw, so every id below has to exist in it.
   */
  public MyEventsAttendanceFragment_ViewBinding(MyEventsAttendanceFragment target,
      View source) {
    this.target = target;

    // The radio group and its two buttons are bound as separate fields, so the group's selection
    // and each button are both reachable.
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.chckAllStudent = Utils.findRequiredViewAsType(source, R.id.chckAllStudent, "field 'chckAllStudent'", AppCompatCheckBox.class);
    target.chckAllGuardian = Utils.findRequiredViewAsType(source, R.id.chckAllGuardian, "field 'chckAllGuardian'", AppCompatCheckBox.class);
    target.chckAllFather = Utils.findRequiredViewAsType(source, R.id.chckAllFather, "field 'chckAllFather'", AppCompatCheckBox.class);
    target.chckAllMother = Utils.findRequiredViewAsType(source, R.id.chckAllMother, "field 'chckAllMother'", AppCompatCheckBox.class);
    target.llStudentNoDataFound = Utils.findRequiredViewAsType(source, R.id.llStudentNoDataFound, "field 'llStudentNoDataFound'", LinearLayout.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.chckAllEmpPresent = Utils.findRequiredViewAsType(source, R.id.chckAllEmpPresent, "field 'chckAllEmpPresent'", AppCompatCheckBox.class);
    target.rvEmployeeList = Utils.findRequiredViewAsType(source, R.id.rvEmployeeList, "field 'rvEmployeeList'", RecyclerView.class);
    target.llEmployeeNoDataFound = Utils.findRequiredViewAsType(source, R.id.llEmployeeNoDataFound, "field 'llEmployeeNoDataFound'", LinearLayout.class);
    target.cvSubmit = Utils.findRequiredViewAsType(source, R.id.cvSubmit, "field 'cvSubmit'", CardView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes any later unbind throw
    // IllegalStateException.
    MyEventsAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there needs a matching line
    // here, or the fragment keeps that view after unbind.
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.llStudent = null;
    target.acsClass = null;
    target.rvStudentList = null;
    target.chckAllStudent = null;
    target.chckAllGuardian = null;
    target.chckAllFather = null;
    target.chckAllMother = null;
    target.llStudentNoDataFound = null;
    target.acrbEmployee = null;
    target.llEmployee = null;
    target.acsDepartment = null;
    target.chckAllEmpPresent = null;
    target.rvEmployeeList = null;
    target.llEmployeeNoDataFound = null;
    target.cvSubmit = null;
  }
}
