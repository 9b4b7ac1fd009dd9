package com.bravonia.bharadschools.Fragments.homework;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

/**
 * Binds the student name, roll number, class and nested attachment list of one submission row to
 * SubmittedHomeWork.SubmittedListAdapter.ViewHolder. unbind later sets those fields back to null.
 * Each lookup fails when a view is missing or has another type.
 */
public class SubmittedHomeWork$SubmittedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubmittedHomeWork.SubmittedListAdapter.ViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, so the fields are set before
   * onBindViewHolder fills them.
   */
  public SubmittedHomeWork$SubmittedListAdapter$ViewHolder_ViewBinding(
      SubmittedHomeWork.SubmittedListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvRollNumber = Utils.findRequiredViewAsType(source, R.id.actvRollNumber, "field 'actvRollNumber'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubmittedHomeWork.SubmittedListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvRollNumber = null;
    target.actvClass = null;
    target.rvAttachment = null;
  }
}
