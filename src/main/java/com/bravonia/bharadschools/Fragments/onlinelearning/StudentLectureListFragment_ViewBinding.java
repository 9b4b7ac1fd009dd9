/*
 * Connects the fragment's seven view fields to the views inside its inflated layout, and releases
 * them again on unbind. The constructor looks up each id in the given source and raises an error
 * naming the field if a view is missing or has the wrong type. unbind nulls the same fields and
 * may run only once.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class StudentLectureListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks this binding as already cleared.
   */
  private StudentLectureListFragment target;

  public StudentLectureListFragment_ViewBinding(StudentLectureListFragment target, View source) {
    this.target = target;

    // Each lookup checks the view's class, so a layout change that swaps the widget type fails
    // here rather than later on use.
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btnCreate, "field 'btnCreate'", FloatingActionButton.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
    target.rvPendingLectureList = Utils.findRequiredViewAsType(source, R.id.rvPendingLectureList, "field 'rvPendingLectureList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentLectureListFragment target = this.target;
    // A second unbind throws rather than nulling the fields of a fragment that may have been bound
    // again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreate = null;
    target.ib_add = null;
    target.rvPendingLectureList = null;
    target.llNoDataFound = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
  }
}
