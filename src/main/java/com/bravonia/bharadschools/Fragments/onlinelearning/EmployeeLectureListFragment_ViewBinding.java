/*
 * Connects the lecture list fragment's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each id in the source view and stores the typed view in
 * the matching field of the target. Unbind nulls the same six fields and drops the target, so one
 * binding instance can be cleared only once.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeLectureListFragment_ViewBinding implements Unbinder {
  private EmployeeLectureListFragment target;

  /**
   * Each lookup throws an exception naming the field if the layout lacks the id or the view has
   * another class, so the layout must hold all six views.
   */
  public EmployeeLectureListFragment_ViewBinding(EmployeeLectureListFragment target, View source) {
    this.target = target;

    target.rvPendingLectureList = Utils.findRequiredViewAsType(source, R.id.rvPendingLectureList, "field 'rvPendingLectureList'", RecyclerView.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPendingLectureList = null;
    target.ib_add = null;
    target.llNoDataFound = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
  }
}
