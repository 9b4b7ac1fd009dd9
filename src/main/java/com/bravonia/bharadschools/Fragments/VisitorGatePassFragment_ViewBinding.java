/*
 * Wires ten views of VisitorGatePassFragment into the fragment's fields: the in/out radio group
 * and its two buttons, the add button and add icon, the filter icon and card, the visitor list,
 * the no-data view and the date-range text. Unbind clears the same ten fields.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class VisitorGatePassFragment_ViewBinding implements Unbinder {
  private VisitorGatePassFragment target;

  @UiThread
  public VisitorGatePassFragment_ViewBinding(VisitorGatePassFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the source view lacks one of these ids, or holds a view of
    // another class there, construction throws an exception naming the field. The layout must
    // therefore contain all ten.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioIn = Utils.findRequiredViewAsType(source, R.id.radioIn, "field 'radioIn'", RadioButton.class);
    target.radioOut = Utils.findRequiredViewAsType(source, R.id.radioOut, "field 'radioOut'", RadioButton.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.rv_visitor_getpass = Utils.findRequiredViewAsType(source, R.id.rv_visitor_getpass, "field 'rv_visitor_getpass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorGatePassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind throws instead of running again.
    this.target = null;

    // After unbind the fragment sees null in every one of these fields, so code that runs later
    // must not use them.
    target.radioGroup = null;
    target.radioIn = null;
    target.radioOut = null;
    target.fabAdd = null;
    target.ivAdd = null;
    target.ivFilter = null;
    target.rv_visitor_getpass = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
  }
}
