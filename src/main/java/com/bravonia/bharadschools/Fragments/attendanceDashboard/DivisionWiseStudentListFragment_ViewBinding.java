/*
 * Links the fragment's list, the content and no-data containers, the circular icon and the heading
 * text to the fragment's fields from its inflated layout. unbind detaches them by setting each
 * field to null.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DivisionWiseStudentListFragment_ViewBinding implements Unbinder {
  private DivisionWiseStudentListFragment target;

  public DivisionWiseStudentListFragment_ViewBinding(DivisionWiseStudentListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has the wrong type.
    // The exception message names the field.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivCircular = Utils.findRequiredViewAsType(source, R.id.ivCircular, "field 'ivCircular'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DivisionWiseStudentListFragment target = this.target;
    // A repeated unbind finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.llAttendancboard = null;
    target.llNoDataFound = null;
    target.ivCircular = null;
    target.txtTitle = null;
  }
}
