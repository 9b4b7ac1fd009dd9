/*
 * Binds nine views of the hostel attendance fragment's layout into the fragment's fields: three
 * spinners, the attendance recycler view, previous and next image views, the date text and two
 * linear layouts. unbind clears them again. Each lookup uses ButterKnife's required-view helper,
 * so a missing id or a view of another class fails while the binding is built rather than leaving
 * a null field. The only state is the target reference. unbind nulls it before the fields, so a
 * second call throws instead of clearing twice.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class HostelAttendanceFrgmnt_ViewBinding implements Unbinder {
  private HostelAttendanceFrgmnt target;

  public HostelAttendanceFrgmnt_ViewBinding(HostelAttendanceFrgmnt target, View source) {
    this.target = target;

    // The quoted description names the field, so a failed lookup reports which field could not be
    // bound.
    target.spnAttType = Utils.findRequiredViewAsType(source, R.id.spnAttType, "field 'spnAttType'", Spinner.class);
    target.spnBuilding = Utils.findRequiredViewAsType(source, R.id.spnBuilding, "field 'spnBuilding'", Spinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.spnHostelType = Utils.findRequiredViewAsType(source, R.id.spnHostelType, "field 'spnHostelType'", Spinner.class);
    target.rvHostelAttendance = Utils.findRequiredViewAsType(source, R.id.rvHostelAttendance, "field 'rvHostelAttendance'", RecyclerView.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llHostel = Utils.findRequiredViewAsType(source, R.id.llHostel, "field 'llHostel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HostelAttendanceFrgmnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the null check above.
    this.target = null;

    target.spnAttType = null;
    target.spnBuilding = null;
    target.llNoDataFound = null;
    target.spnHostelType = null;
    target.rvHostelAttendance = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.llHostel = null;
  }
}
