/*
 * Binds the list fragment's screen views to its fields. The constructor finds six views by id in
 * the fragment's root view and assigns them. unbind clears them, so the fragment stops holding
 * those views.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdminLectureListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set. It is nulled by unbind, and that null marks the binding as
   * already cleared.
   */
  private AdminLectureListFragment target;

  /**
   * Each view is required and checked against the given class. If an id is missing or a view has
   * the wrong type, Utils throws with a message naming the field.
   */
  public AdminLectureListFragment_ViewBinding(AdminLectureListFragment target, View source) {
    this.target = target;

    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", AppCompatImageView.class);
    target.rvPendingLectureList = Utils.findRequiredViewAsType(source, R.id.rvPendingLectureList, "field 'rvPendingLectureList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdminLectureListFragment target = this.target;
    // A second unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the old view tree after the fragment's
    // view is destroyed.
    target.ib_add = null;
    target.rvPendingLectureList = null;
    target.llNoDataFound = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
  }
}
