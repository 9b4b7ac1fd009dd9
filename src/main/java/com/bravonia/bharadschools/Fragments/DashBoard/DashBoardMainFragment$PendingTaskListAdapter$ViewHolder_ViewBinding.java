/*
 * Connects the pending-task row's view holder to its layout: the constructor finds five required
 * child views in the row and stores them in the holder's fields, and unbind sets those fields back
 * to null, so each binding pairs one constructor call with one unbind.
 */
package com.bravonia.bharadschools.Fragments.DashBoard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class DashBoardMainFragment$PendingTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DashBoardMainFragment.PendingTaskListAdapter.ViewHolder target;

  public DashBoardMainFragment$PendingTaskListAdapter$ViewHolder_ViewBinding(DashBoardMainFragment.PendingTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row layout lacks that id or the view has a
    // different type, so the row layout and the holder's fields must change together.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssignTo = Utils.findRequiredViewAsType(source, R.id.actvAssignTo, "field 'actvAssignTo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DashBoardMainFragment.PendingTaskListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.actvTitle = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssignTo = null;
  }
}
