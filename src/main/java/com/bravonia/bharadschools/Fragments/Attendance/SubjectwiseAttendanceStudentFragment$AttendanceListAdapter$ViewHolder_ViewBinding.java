/*
 * Fills the eight view fields of one subject-attendance row holder from its inflated row layout,
 * and clears them again on unbind. The holder's constructor creates this binding through
 * ButterKnife.bind, so the lookups run once per holder, not on every bind. The footer views
 * (llTotal and the three total texts) are bound for every row, even though only the last row shows
 * them.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubjectwiseAttendanceStudentFragment$AttendanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubjectwiseAttendanceStudentFragment.AttendanceListAdapter.ViewHolder target;

  public SubjectwiseAttendanceStudentFragment$AttendanceListAdapter$ViewHolder_ViewBinding(
      SubjectwiseAttendanceStudentFragment.AttendanceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout with the stated type, otherwise the lookup throws and
    // the holder cannot be created.
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvAttended = Utils.findRequiredViewAsType(source, R.id.actvAttended, "field 'actvAttended'", AppCompatTextView.class);
    target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", LinearLayout.class);
    target.actvTotalLectures = Utils.findRequiredViewAsType(source, R.id.actvTotalLectures, "field 'actvTotalLectures'", AppCompatTextView.class);
    target.actvTotalAttended = Utils.findRequiredViewAsType(source, R.id.actvTotalAttended, "field 'actvTotalAttended'", AppCompatTextView.class);
    target.actvAveragePercentage = Utils.findRequiredViewAsType(source, R.id.actvAveragePercentage, "field 'actvAveragePercentage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectwiseAttendanceStudentFragment.AttendanceListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSubject = null;
    target.actvTotal = null;
    target.actvAttended = null;
    target.actvPercentage = null;
    target.llTotal = null;
    target.actvTotalLectures = null;
    target.actvTotalAttended = null;
    target.actvAveragePercentage = null;
  }
}
