/*
 * Binds and releases the views of one row in the searched-student list, for the ViewHolder in
 * Student360SearchFragment's adapter. The constructor fills the holder's nine view fields from the
 * row view. unbind nulls those fields again and can run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Student360SearchFragment$SearchedStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Student360SearchFragment.SearchedStudentAdapter.ViewHolder target;

  public Student360SearchFragment$SearchedStudentAdapter$ViewHolder_ViewBinding(Student360SearchFragment.SearchedStudentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the row layout lacks the id or holds a view of another class
    // there.
    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvOrgName = Utils.findRequiredViewAsType(source, R.id.actvOrgName, "field 'actvOrgName'", AppCompatTextView.class);
    // view_color is a plain View, so it is fetched without a type check; only its presence in the
    // row is required.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Student360SearchFragment.SearchedStudentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acivPhoto = null;
    target.actvName = null;
    target.actvStatus = null;
    target.actvIdNumber = null;
    target.actvClassDivision = null;
    target.actvRollNumber = null;
    target.actvOrgName = null;
    target.view_color = null;
    target.llMain = null;
  }
}
