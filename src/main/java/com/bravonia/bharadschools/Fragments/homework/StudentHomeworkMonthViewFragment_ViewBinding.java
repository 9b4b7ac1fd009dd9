/*
 * Binds the four views of the month-view homework fragment from an inflated layout onto the
 * fragment's fields, and sets them back to null on unbind. The constructor looks up each view by
 * its resource id, and unbind can run only once after that.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentHomeworkMonthViewFragment_ViewBinding implements Unbinder {
  private StudentHomeworkMonthViewFragment target;

  public StudentHomeworkMonthViewFragment_ViewBinding(StudentHomeworkMonthViewFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or holds another view type; the quoted text names the
    // field in that error.
    target.rvCalendarMonthView = Utils.findRequiredViewAsType(source, R.id.rvCalendarMonthView, "field 'rvCalendarMonthView'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatImageView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.btnPrevious, "field 'btnPrevious'", AppCompatImageView.class);
    target.tvMonthAndYear = Utils.findRequiredViewAsType(source, R.id.tvMonthAndYear, "field 'tvMonthAndYear'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentHomeworkMonthViewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCalendarMonthView = null;
    target.btnNext = null;
    target.btnPrevious = null;
    target.tvMonthAndYear = null;
  }
}
