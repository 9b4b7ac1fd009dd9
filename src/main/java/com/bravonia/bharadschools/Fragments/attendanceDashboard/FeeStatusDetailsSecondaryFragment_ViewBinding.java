/*
 * Connects the fragment's seven view fields to views found by id in its inflated layout, and nulls
 * them on unbind so the fragment stops holding the view tree. The fragment's onCreateView starts
 * this binding through ButterKnife.bind right after inflating
 * fragment_fee_status_details_secondary.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class FeeStatusDetailsSecondaryFragment_ViewBinding implements Unbinder {
  private FeeStatusDetailsSecondaryFragment target;

  public FeeStatusDetailsSecondaryFragment_ViewBinding(FeeStatusDetailsSecondaryFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent or the view has another type, so a
    // layout mismatch shows up when the view is created rather than at first use.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtTotalStudentCount = Utils.findRequiredViewAsType(source, R.id.txtTotalStudentCount, "field 'txtTotalStudentCount'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeeStatusDetailsSecondaryFragment target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.txtTitle = null;
    target.txtTotalAmount = null;
    target.txtTotalStudentCount = null;
    target.txtHeader = null;
  }
}
