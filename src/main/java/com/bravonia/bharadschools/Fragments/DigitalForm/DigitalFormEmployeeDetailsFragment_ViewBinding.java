/*
 * Connects the fragment's nine view fields to the views of its layout, for the header texts, the
 * two cards with their lists, the no-data layout and the nested scroll view.
 * ButterKnife.bind(this, view) in the fragment's onViewCreated builds this binding, and the
 * fragment then uses the fields for the header, card visibility, adapters and the scroll listener.
 * unbind() clears the same fields and is allowed only once.
 */
package com.bravonia.bharadschools.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DigitalFormEmployeeDetailsFragment_ViewBinding implements Unbinder {
  private DigitalFormEmployeeDetailsFragment target;

  /**
   * Each id is required and checked against its class, so a layout lacking one of these views
   * fails here, before the fragment uses any field.
   */
  public DigitalFormEmployeeDetailsFragment_ViewBinding(DigitalFormEmployeeDetailsFragment target,
      View source) {
    this.target = target;

    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvCreatedBy = Utils.findRequiredViewAsType(source, R.id.actvCreatedBy, "field 'actvCreatedBy'", AppCompatTextView.class);
    target.actvCreatedDate = Utils.findRequiredViewAsType(source, R.id.actvCreatedDate, "field 'actvCreatedDate'", AppCompatTextView.class);
    target.cvSubmitted = Utils.findRequiredViewAsType(source, R.id.cvSubmitted, "field 'cvSubmitted'", CardView.class);
    target.rvSubmittedList = Utils.findRequiredViewAsType(source, R.id.rvSubmittedList, "field 'rvSubmittedList'", RecyclerView.class);
    target.cvPending = Utils.findRequiredViewAsType(source, R.id.cvPending, "field 'cvPending'", CardView.class);
    target.rvPendingList = Utils.findRequiredViewAsType(source, R.id.rvPendingList, "field 'rvPendingList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.nsSubmitted = Utils.findRequiredViewAsType(source, R.id.nsSubmitted, "field 'nsSubmitted'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DigitalFormEmployeeDetailsFragment target = this.target;
    // Clearing target first makes any later unbind() throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvCreatedBy = null;
    target.actvCreatedDate = null;
    target.cvSubmitted = null;
    target.rvSubmittedList = null;
    target.cvPending = null;
    target.rvPendingList = null;
    target.llNoDataFound = null;
    target.nsSubmitted = null;
  }
}
