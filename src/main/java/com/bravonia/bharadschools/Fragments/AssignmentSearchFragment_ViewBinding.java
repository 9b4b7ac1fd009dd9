/*
 * Connects AssignmentSearchFragment's five view fields to the views in the given source view, each
 * looked up by its layout id, and clears those fields again on unbind.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentSearchFragment_ViewBinding implements Unbinder {
  private AssignmentSearchFragment target;

  public AssignmentSearchFragment_ViewBinding(AssignmentSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and puts the
    // field name in the message, so a layout mismatch fails at bind time.
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AssignmentSearchFragment target = this.target;
    // A second unbind throws, because the first one cleared target; nulling the fields afterwards
    // leaves the fragment holding no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.edtTitle = null;
    target.acetToDate = null;
  }
}
