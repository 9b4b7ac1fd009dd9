/*
 * Connects VisitorGatePassQueueFragment's five view fields to views in the inflated layout: a
 * recycler view, a card view, a linear layout, a text view and an image view. Each lookup fails at
 * construction if the id is missing or the view is of another class. unbind clears the target
 * reference and all five fields, and throws IllegalStateException when called again after the
 * bindings were already cleared.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class VisitorGatePassQueueFragment_ViewBinding implements Unbinder {
  private VisitorGatePassQueueFragment target;

  public VisitorGatePassQueueFragment_ViewBinding(VisitorGatePassQueueFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception message if this required view cannot be
    // found.
    target.rv_visitor_gatepass = Utils.findRequiredViewAsType(source, R.id.rv_visitor_gatepass, "field 'rv_visitor_gatepass'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    VisitorGatePassQueueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_visitor_gatepass = null;
    target.cvFilter = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.ivFilter = null;
  }
}
