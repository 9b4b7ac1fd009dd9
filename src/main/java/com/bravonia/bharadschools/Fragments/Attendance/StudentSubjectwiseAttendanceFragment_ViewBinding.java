/*
 * Connects a fragment to eight views of its inflated layout. The constructor looks up each id in
 * the source view, checks the view's type and stores it in the matching fragment field, and unbind
 * sets the same fields back to null. The binding holds a reference to the fragment only between
 * those two calls.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentSubjectwiseAttendanceFragment_ViewBinding implements Unbinder {
  private StudentSubjectwiseAttendanceFragment target;

  public StudentSubjectwiseAttendanceFragment_ViewBinding(StudentSubjectwiseAttendanceFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an exception whose message names the
    // field, so the layout must contain all eight views.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.rvPresentAbsent = Utils.findRequiredViewAsType(source, R.id.rvPresentAbsent, "field 'rvPresentAbsent'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
    target.llShowData = Utils.findRequiredViewAsType(source, R.id.llShowData, "field 'llShowData'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentSubjectwiseAttendanceFragment target = this.target;
    // Unbinding twice throws, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilter = null;
    target.rvCalendarMonthView = null;
    target.rvPresentAbsent = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
    target.llShowData = null;
    target.llNoDataFound = null;
  }
}
