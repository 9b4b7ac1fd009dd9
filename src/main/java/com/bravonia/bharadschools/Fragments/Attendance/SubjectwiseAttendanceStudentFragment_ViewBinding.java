/*
 * Ties the subject-wise attendance fragment to seven views of its layout when ButterKnife.bind
 * runs in onViewCreated, and nulls them all again on unbind. The fragment reaches its list,
 * summary row and no-data panel only through these fields, so they hold views only between the two
 * calls.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubjectwiseAttendanceStudentFragment_ViewBinding implements Unbinder {
  private SubjectwiseAttendanceStudentFragment target;

  public SubjectwiseAttendanceStudentFragment_ViewBinding(
      SubjectwiseAttendanceStudentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another class, so the layout must hold all seven views.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rvAttendanceList = Utils.findRequiredViewAsType(source, R.id.rvAttendanceList, "field 'rvAttendanceList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llGrandMain = Utils.findRequiredViewAsType(source, R.id.llGrandMain, "field 'llGrandMain'", LinearLayout.class);
    target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
    target.actvAttended = Utils.findRequiredViewAsType(source, R.id.actvAttended, "field 'actvAttended'", AppCompatTextView.class);
    target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubjectwiseAttendanceStudentFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.rvAttendanceList = null;
    target.llNoDataFound = null;
    target.llGrandMain = null;
    target.actvTotal = null;
    target.actvAttended = null;
    target.actvPercentage = null;
  }
}
