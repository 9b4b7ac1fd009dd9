/*
 * Connects the five views TeacherMyClassListFragment reads to the fragment's fields: the
 * organisation spinner and its container, the student list, the no-data view and the load-more
 * button. It clears them again on unbind. The constructor has to run before onCreateView uses any
 * of these fields.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class TeacherMyClassListFragment_ViewBinding implements Unbinder {
  private TeacherMyClassListFragment target;

  @UiThread
  public TeacherMyClassListFragment_ViewBinding(TeacherMyClassListFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type in the source view
    // throws an exception naming the field.
    target.rl_sp_org = Utils.findRequiredViewAsType(source, R.id.rl_sp_org, "field 'rl_sp_org'", RelativeLayout.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.rvClassStudentList = Utils.findRequiredViewAsType(source, R.id.rvClassStudentList, "field 'rvClassStudentList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.acbLoadMore = Utils.findRequiredViewAsType(source, R.id.acbLoadMore, "field 'acbLoadMore'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherMyClassListFragment target = this.target;
    // Only one unbind is allowed, since target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_sp_org = null;
    target.sp_org = null;
    target.rvClassStudentList = null;
    target.llNoDataFound = null;
    target.acbLoadMore = null;
  }
}
