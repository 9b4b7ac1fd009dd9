/*
 * Binds the views of one student-submission row to its holder. The constructor finds the name,
 * roll number, class and remarks texts and the nested attachment list by id in the row view and
 * assigns each to the holder. unbind sets the same five fields back to null. Construction must
 * come first, and unbind may run only once, since it drops its reference to the holder before
 * clearing.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class SubmittedAssignment$SubmittedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedAssignment.SubmittedListAdapter.ViewHolder target;

  public SubmittedAssignment$SubmittedListAdapter$ViewHolder_ViewBinding(
      SubmittedAssignment.SubmittedListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvStudentRemarks = Utils.findRequiredViewAsType(source, R.id.actvStudentRemarks, "field 'actvStudentRemarks'", AppCompatTextView.class);
    // The nested RecyclerView found here is the one the row adapter fills with that student's
    // attachments on every bind.
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubmittedAssignment.SubmittedListAdapter.ViewHolder target = this.target;
    // Clearing the stored target first makes any later unbind throw here rather than touch a
    // holder it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvRollNumber = null;
    target.actvClass = null;
    target.actvStudentRemarks = null;
    target.rvAttachment = null;
  }
}
