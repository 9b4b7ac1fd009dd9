/*
 * Fills the eight @BindView fields of StudentAttendanceFragment from the fragment's inflated
 * layout. It finds each view by id and checks its class. ButterKnife.bind in onCreateView runs
 * this constructor. unbind sets the same fields and the stored target to null, so after it runs
 * the fragment's view fields no longer refer to the layout.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentAttendanceFragment_ViewBinding implements Unbinder {
  private StudentAttendanceFragment target;

  public StudentAttendanceFragment_ViewBinding(StudentAttendanceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in the layout or the view is not of the
    // given class. A layout missing any of these ids therefore fails at bind time, not on later
    // use.
    target.rvAttendanceList = Utils.findRequiredViewAsType(source, R.id.rvAttendanceList, "field 'rvAttendanceList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.llAttendanceCount = Utils.findRequiredViewAsType(source, R.id.llAttendanceCount, "field 'llAttendanceCount'", LinearLayout.class);
    target.actvTotalLectures = Utils.findRequiredViewAsType(source, R.id.actvTotalLectures, "field 'actvTotalLectures'", AppCompatTextView.class);
    target.actvAttended = Utils.findRequiredViewAsType(source, R.id.actvAttended, "field 'actvAttended'", AppCompatTextView.class);
    target.actvNotAttended = Utils.findRequiredViewAsType(source, R.id.actvNotAttended, "field 'actvNotAttended'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttendanceList = null;
    target.llNoDataFound = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
    target.llAttendanceCount = null;
    target.actvTotalLectures = null;
    target.actvAttended = null;
    target.actvNotAttended = null;
  }
}
