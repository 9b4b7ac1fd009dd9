/*
 * Fills the five view fields that StudentLeaveDetailFragment reads from its inflated layout, and
 * clears them on unbind. Unbinding twice throws, because the first call drops the target.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentLeaveDetailFragment_ViewBinding implements Unbinder {
  private StudentLeaveDetailFragment target;

  public StudentLeaveDetailFragment_ViewBinding(StudentLeaveDetailFragment target, View source) {
    this.target = target;

    // If any of these five ids is missing from the layout, or has another type, ButterKnife throws
    // IllegalStateException naming the field. Binding therefore fails before onCreateView touches
    // these views.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentLeaveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding on to a destroyed view tree.
    target.actvFromDate = null;
    target.actvToDate = null;
    target.rvAttachment = null;
    target.actvLeaveReason = null;
    target.actvAttachmentTitle = null;
  }
}
