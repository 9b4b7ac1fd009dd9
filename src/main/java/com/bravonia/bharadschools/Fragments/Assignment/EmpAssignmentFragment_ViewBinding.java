/*
 * Connects the assignment fragment's fields to views in the inflated layout and routes clicks on
 * the floating add button to addClicked. The required-view lookups throw if an id is absent, so a
 * layout mismatch fails at bind time. unbind clears the fields and the listener.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.bharadschools.R;

public class EmpAssignmentFragment_ViewBinding implements Unbinder {
  private EmpAssignmentFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View fbAddView;

  public EmpAssignmentFragment_ViewBinding(EmpAssignmentFragment target, View source) {
    this.target = target;

    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.ib_add = Utils.findRequiredViewAsType(source, R.id.ib_add, "field 'ib_add'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.fb_add, "field 'fb_add' and method 'addClicked'");
    target.fb_add = Utils.castView(view, R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
    fbAddView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens the create screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClicked();
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; the fragment's view fields
   * and the button listener are then released.
   */
  @Override
  public void unbind() {
    EmpAssignmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.ib_add = null;
    target.tvDate = null;
    target.llNoDataFound = null;
    target.rvHomeWork = null;
    target.fb_add = null;

    fbAddView.setOnClickListener(null);
    fbAddView = null;
  }
}
