/*
 * Binds the views of one assignment row into the holder's fields, and clears them again. The
 * constructor looks up each view by id in the row and stores it in the matching field. Each lookup
 * is required, so a missing id fails at bind time, not later as a null field. unbind drops every
 * reference and may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentFragment.AssignmentAdapter.ViewHolder target;

  public AssignmentFragment$AssignmentAdapter$ViewHolder_ViewBinding(
      AssignmentFragment.AssignmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the field's type, and throws
    // IllegalStateException naming the field if the id is not in source.
    target.asgTitle = Utils.findRequiredViewAsType(source, R.id.asgTitle, "field 'asgTitle'", AppCompatTextView.class);
    target.asgSubject = Utils.findRequiredViewAsType(source, R.id.asgSubject, "field 'asgSubject'", AppCompatTextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", AppCompatTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", LinearLayout.class);
    target.actvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.actvAttachmentCount, "field 'actvAttachmentCount'", AppCompatTextView.class);
    // The field is declared as a plain View, so this lookup needs no cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AssignmentFragment.AssignmentAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with target already null and throws, so each binding can
    // be released once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, which is why a repeat call fails at the
    // check above.
    this.target = null;

    target.asgTitle = null;
    target.asgSubject = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llMain = null;
    target.rlPin = null;
    target.actvAttachmentCount = null;
    target.view_color = null;
  }
}
