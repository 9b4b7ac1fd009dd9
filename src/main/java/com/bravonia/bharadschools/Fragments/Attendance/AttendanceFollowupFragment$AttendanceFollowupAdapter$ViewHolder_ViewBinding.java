/*
 * Connects the views of one follow-up row to the matching fields of its ViewHolder, and later
 * releases them. The constructor looks up each view by id in the row view and assigns it with the
 * required type. unbind sets those same fields to null, so the holder no longer refers to the
 * row's views. unbind may run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.Attendance;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AttendanceFollowupFragment$AttendanceFollowupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AttendanceFollowupFragment.AttendanceFollowupAdapter.ViewHolder target;

  public AttendanceFollowupFragment$AttendanceFollowupAdapter$ViewHolder_ViewBinding(
      AttendanceFollowupFragment.AttendanceFollowupAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has a different type. A layout change that drops or retypes one of these ids
    // therefore fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", AppCompatTextView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", AppCompatTextView.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edtRemark, "field 'edtRemark'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AttendanceFollowupFragment.AttendanceFollowupAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.acivUser = null;
    target.tvIdNo = null;
    target.tvContactNumber = null;
    target.edtRemark = null;
  }
}
