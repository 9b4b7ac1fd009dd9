/*
 * Binds the search screen's eight view fields from the layout inflated in
 * Student360SearchFragment.onCreateView, and nulls them again on unbind. A lookup throws when an
 * id is missing or the view there has another class, so the layout must contain all eight views.
 */
package com.bravonia.bharadschools.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class Student360SearchFragment_ViewBinding implements Unbinder {
  private Student360SearchFragment target;

  /**
   * Runs inside ButterKnife.bind, so these fields are ready by the time onViewCreated sets
   * listeners and the layout manager.
   */
  public Student360SearchFragment_ViewBinding(Student360SearchFragment target, View source) {
    this.target = target;

    target.rvSearchedStudent = Utils.findRequiredViewAsType(source, R.id.rvSearchedStudent, "field 'rvSearchedStudent'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppCompatEditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    target.actvOr = Utils.findRequiredViewAsType(source, R.id.actvOr, "field 'actvOr'", AppCompatTextView.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.llScan, "field 'llScan'", LinearLayout.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local and cleared on the field before the views are nulled, so a second unbind
    // call throws instead of running twice.
    Student360SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchedStudent = null;
    target.llNoDataFound = null;
    target.llSearch = null;
    target.edtSearch = null;
    target.btnSearch = null;
    target.actvOr = null;
    target.llScan = null;
    target.btnScan = null;
  }
}
