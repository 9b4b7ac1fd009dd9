/*
 * Binds the fragment's list view and no data view by id from the inflated layout when
 * ButterKnife.bind runs in onViewCreated, and clears both fields on unbind.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentClassDivisionListFragment_ViewBinding implements Unbinder {
  private StudentClassDivisionListFragment target;

  public StudentClassDivisionListFragment_ViewBinding(StudentClassDivisionListFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if fragment_student_mark_entry lacks the id or the view
    // has another type.
    target.rvClassDivisionList = Utils.findRequiredViewAsType(source, R.id.rvClassDivisionList, "field 'rvClassDivisionList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentClassDivisionListFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassDivisionList = null;
    target.llNoDataFound = null;
  }
}
