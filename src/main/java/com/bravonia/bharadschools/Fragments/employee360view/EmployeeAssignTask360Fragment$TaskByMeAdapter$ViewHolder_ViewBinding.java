/*
 * Looks up each view a by-me task row's holder needs inside the inflated row and stores it into
 * the holder's fields, then clears those fields again on unbind. The constructor does every lookup
 * in one pass and keeps the holder. unbind may run once afterwards; a second call fails because
 * the kept reference is already gone.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class EmployeeAssignTask360Fragment$TaskByMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, and that null is how a
   * repeated unbind is detected.
   */
  private EmployeeAssignTask360Fragment.TaskByMeAdapter.ViewHolder target;

  public EmployeeAssignTask360Fragment$TaskByMeAdapter$ViewHolder_ViewBinding(
      EmployeeAssignTask360Fragment.TaskByMeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the id or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvAssignedBy = Utils.findRequiredViewAsType(source, R.id.actvAssignedBy, "field 'actvAssignedBy'", AppCompatTextView.class);
    target.actvAssignedTo = Utils.findRequiredViewAsType(source, R.id.actvAssignedTo, "field 'actvAssignedTo'", AppCompatTextView.class);
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    target.actvAssignedByText = Utils.findRequiredViewAsType(source, R.id.actvAssignedByText, "field 'actvAssignedByText'", AppCompatTextView.class);
    target.llAssignedBy = Utils.findRequiredViewAsType(source, R.id.llAssignedBy, "field 'llAssignedBy'", LinearLayout.class);
    target.llAssignedTo = Utils.findRequiredViewAsType(source, R.id.llAssignedTo, "field 'llAssignedTo'", LinearLayout.class);
    // Fetched as a plain View with no type check or cast, matching the field's declared type.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeAssignTask360Fragment.TaskByMeAdapter.ViewHolder target = this.target;
    // Because this.target is cleared before the fields, a second unbind reaches this check with
    // null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the holder no longer keeps any of the row's
    // views.
    target.actvStatus = null;
    target.actvCode = null;
    target.actvAssignedBy = null;
    target.actvAssignedTo = null;
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvRemark = null;
    target.actvAssignedByText = null;
    target.llAssignedBy = null;
    target.llAssignedTo = null;
    target.view_color = null;
    target.llMain = null;
  }
}
