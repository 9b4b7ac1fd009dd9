/*
 * Wires the four text views of one student row into a ViewHolder of the class student list
 * adapter, and clears them again on unbind. The constructor has to run before onBindViewHolder
 * writes text into those fields, and unbind clears the same four fields.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TeacherMyClassListFragment$ClassStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherMyClassListFragment.ClassStudentListAdapter.ViewHolder target;

  @UiThread
  public TeacherMyClassListFragment$ClassStudentListAdapter$ViewHolder_ViewBinding(TeacherMyClassListFragment.ClassStudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so if the row view lacks that id or holds a view of another type,
    // an exception naming the field is thrown.
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvStudentCode = Utils.findRequiredViewAsType(source, R.id.actvStudentCode, "field 'actvStudentCode'", AppCompatTextView.class);
    target.actvContactNumber = Utils.findRequiredViewAsType(source, R.id.actvContactNumber, "field 'actvContactNumber'", AppCompatTextView.class);
    target.actvRoll = Utils.findRequiredViewAsType(source, R.id.actvRoll, "field 'actvRoll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMyClassListFragment.ClassStudentListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed per binding, because the first call clears target and any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvStudentCode = null;
    target.actvContactNumber = null;
    target.actvRoll = null;
  }
}
