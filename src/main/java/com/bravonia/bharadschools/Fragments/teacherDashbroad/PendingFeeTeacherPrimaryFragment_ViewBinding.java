/*
 * Puts the views of PendingFeeTeacherPrimaryFragment into its fields: the division list and the
 * no-data layout, both found by id and type in the source view. unbind clears them again, after
 * which the fragment must not touch those views.
 */
package com.bravonia.bharadschools.Fragments.teacherDashbroad;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class PendingFeeTeacherPrimaryFragment_ViewBinding implements Unbinder {
  private PendingFeeTeacherPrimaryFragment target;

  public PendingFeeTeacherPrimaryFragment_ViewBinding(PendingFeeTeacherPrimaryFragment target,
      View source) {
    this.target = target;

    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingFeeTeacherPrimaryFragment target = this.target;
    // Only the first unbind clears the fields; any later call throws here, because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudentList = null;
    target.llNoDataFound = null;
  }
}
