/*
 * Connects the division heading, the student list and the no-data view of the pending-fee screen
 * to the fragment's fields by id. unbind clears them again, so the fragment stops holding views of
 * a layout it no longer shows.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeeTeacherSecondaryFragment_ViewBinding implements Unbinder {
  private PendingFeeTeacherSecondaryFragment target;

  public PendingFeeTeacherSecondaryFragment_ViewBinding(
      PendingFeeTeacherSecondaryFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException, and the message carries the
    // quoted field name.
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingFeeTeacherSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtClassDivision = null;
    target.rvStudentList = null;
    target.llNoDataFound = null;
  }
}
