/*
 * Binds the search fragment's seven view fields to views in its inflated layout by id and checked
 * type, and sets them back to null on unbind.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class CircularSearchFragment_ViewBinding implements Unbinder {
  private CircularSearchFragment target;

  /**
   * Each lookup fails if the id is missing or the view has another type. The quoted field name is
   * used in that error.
   */
  public CircularSearchFragment_ViewBinding(CircularSearchFragment target, View source) {
    this.target = target;

    target.spnAssignee = Utils.findRequiredViewAsType(source, R.id.spnAssignee, "field 'spnAssignee'", Spinner.class);
    target.spnCircularType = Utils.findRequiredViewAsType(source, R.id.spnCircularType, "field 'spnCircularType'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.spnOrganization = Utils.findRequiredViewAsType(source, R.id.spnOrganization, "field 'spnOrganization'", Spinner.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CircularSearchFragment target = this.target;
    // Unbind may run only once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views of the released
    // layout.
    target.spnAssignee = null;
    target.spnCircularType = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.edtTitle = null;
    target.spnOrganization = null;
    target.acetToDate = null;
  }
}
