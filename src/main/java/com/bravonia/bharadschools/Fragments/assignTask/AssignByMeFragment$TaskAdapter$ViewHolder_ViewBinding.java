/*
 * Connects the row views of a task list item to the fields of
 * AssignByMeFragment.TaskAdapter.ViewHolder and later releases them. The constructor looks up each
 * view in the inflated row and stores it on the holder. unbind drops the holder reference and
 * nulls the same fields, so each instance can release its holder once.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignByMeFragment.TaskAdapter.ViewHolder target;

  /**
   * Each lookup uses ButterKnife's required-view helpers, which throw with the quoted field
   * description if the row has no view with that ID or it is of another type.
   */
  public AssignByMeFragment$TaskAdapter$ViewHolder_ViewBinding(AssignByMeFragment.TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    // view_color is used only for its background, so it is fetched as a plain View with no type
    // check.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AssignByMeFragment.TaskAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so any later call hits the check above.
    this.target = null;

    target.cvMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.acivDelete = null;
    target.acivEdit = null;
    target.actvStatus = null;
    target.llUser = null;
    target.view_color = null;
  }
}
