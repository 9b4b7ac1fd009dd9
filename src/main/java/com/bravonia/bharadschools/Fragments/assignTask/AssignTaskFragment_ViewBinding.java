/*
 * Fills AssignTaskFragment's view fields from its layout and routes clicks on six of those views
 * to the fragment's handlers, then undoes both on unbind. Each clickable view is also kept in a
 * field here, so unbind can still reach it to remove its listener after the fragment's fields are
 * nulled. Construction fails if any id is missing or has the wrong type, and unbind may run only
 * once per instance.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bravonia.bharadschools.R;

public class AssignTaskFragment_ViewBinding implements Unbinder {
  private AssignTaskFragment target;

  /**
   * Held only for unbind, which nulls the fragment's fields first and then uses these to detach
   * the click listeners.
   */
  private View pendingView;
  private View completedView;
  private View closedView;
  private View addTaskView;
  private View createTaskView;
  private View blureView;

  public AssignTaskFragment_ViewBinding(final AssignTaskFragment target, View source) {
    this.target = target;

    target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
    target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'",
        LinearLayout.class);
    View view;
    // findRequiredView and castView are separate steps so the same View gets both the field and
    // the click listener; the message names the field and the handler for error text.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    pendingView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks from these listeners until
    // its re-enable runs, so a fast double tap does not toggle the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPendingClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompletedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    closedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClosedClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    addTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    createTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTaskClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    blureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlureClicked(v);
      }
    });
    // The spinner gets no listener here; AssignTaskFragment sets its item listener once the
    // organisation list loads.
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    AssignTaskFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssign = null;
    target.vpAssign = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;
    target.sp_org = null;

    // Removing each listener drops its reference to the fragment, so these views no longer call
    // into it after unbind.
    pendingView.setOnClickListener(null);
    pendingView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    closedView.setOnClickListener(null);
    closedView = null;
    addTaskView.setOnClickListener(null);
    addTaskView = null;
    createTaskView.setOnClickListener(null);
    createTaskView = null;
    blureView.setOnClickListener(null);
    blureView = null;
  }
}
