/*
 * Fills the four row views of a room ViewHolder by resource id from the given row view, and clears
 * them again in unbind. The constructor must get the holder together with the row view it was
 * inflated from, since every lookup is made on that view.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class HostelAttendanceFrgmnt$HostelAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelAttendanceFrgmnt.HostelAttendanceAdapter.ViewHolder target;

  public HostelAttendanceFrgmnt$HostelAttendanceAdapter$ViewHolder_ViewBinding(HostelAttendanceFrgmnt.HostelAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id inside source and casts it to the given class. The
    // quoted field name is only used in the error raised when that view is absent.
    target.actvRoomName = Utils.findRequiredViewAsType(source, R.id.actvRoomName, "field 'actvRoomName'", AppCompatTextView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.llCreate, "field 'llCreate'", LinearLayout.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tvCreate, "field 'tvCreate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HostelAttendanceFrgmnt.HostelAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvRoomName = null;
    target.llCreate = null;
    target.tvCreate = null;
    target.llMain = null;
  }
}
