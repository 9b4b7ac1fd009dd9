/*
 * Connects the nine views of one task row to the fields of a TaskAdapter ViewHolder, including the
 * nested RecyclerView that later receives the attachment list. The constructor resolves every view
 * by id from the row's root view. unbind releases the holder and nulls the same nine fields, so
 * this field list must stay in step with the @BindView fields of the holder.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how a repeated unbind is detected.
   */
  private AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target;

  @UiThread
  public AssignedTaskListStudentFragment$TaskAdapter$ViewHolder_ViewBinding(
      AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws when the id is missing from the row layout or the found view has a
    // different class; the quoted name appears only in that error message.
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvStartDate = Utils.findRequiredViewAsType(source, R.id.actvStartDate, "field 'actvStartDate'", AppCompatTextView.class);
    target.actvDueDate = Utils.findRequiredViewAsType(source, R.id.actvDueDate, "field 'actvDueDate'", AppCompatTextView.class);
    target.actvAssigneTo = Utils.findRequiredViewAsType(source, R.id.actvAssigneTo, "field 'actvAssigneTo'", AppCompatTextView.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.acivAttachment = Utils.findRequiredViewAsType(source, R.id.acivAttachment, "field 'acivAttachment'", AppCompatImageView.class);
    // The attachment list view is bound like the others; its layout manager and adapter are set
    // later by the fragment, not here.
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListStudentFragment.TaskAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views after the binding itself has let go of the
    // holder.
    target.cvMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
    target.acivAttachment = null;
    target.rvAttachment = null;
  }
}
