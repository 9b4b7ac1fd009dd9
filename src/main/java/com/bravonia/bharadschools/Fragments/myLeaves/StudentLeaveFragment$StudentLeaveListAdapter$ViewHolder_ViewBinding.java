/*
 * Binds the views of one leave-list row to the fields of its ViewHolder, and later clears them.
 * The constructor looks up each view by id in the row's root view and stores it in the matching
 * field of the holder. unbind first drops the stored holder and then sets every field to null, so
 * only the first call to unbind succeeds.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class StudentLeaveFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private StudentLeaveFragment.StudentLeaveListAdapter.ViewHolder target;

  public StudentLeaveFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding(
      StudentLeaveFragment.StudentLeaveListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife's Utils throws if the id is missing from the row,
    // using the quoted field name in the message. The AsType form also casts the view to the given
    // class.
    target.tv_leave_reason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tv_leave_reason'", TextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.llLeaveList = Utils.findRequiredViewAsType(source, R.id.llLeaveList, "field 'llLeaveList'", LinearLayout.class);
    target.tv_from_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_from_date_leave_list, "field 'tv_from_date_leave_list'", TextView.class);
    target.tv_to_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_to_date_leave_list, "field 'tv_to_date_leave_list'", TextView.class);
    // view_color is declared as a plain View, so no class to cast to is passed.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.tv_status_reason = Utils.findRequiredViewAsType(source, R.id.tv_status_reason, "field 'tv_status_reason'", AppCompatTextView.class);
    target.tv_label_status_reason = Utils.findRequiredViewAsType(source, R.id.tv_label_status_reason, "field 'tv_label_status_reason'", AppCompatTextView.class);
    target.ll_status_reason = Utils.findRequiredViewAsType(source, R.id.ll_status_reason, "field 'll_status_reason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the assignments below can
    // still reach it.
    StudentLeaveFragment.StudentLeaveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leave_reason = null;
    target.img_delete = null;
    target.llLeaveList = null;
    target.tv_from_date_leave_list = null;
    target.tv_to_date_leave_list = null;
    target.view_color = null;
    target.actvStatus = null;
    target.tv_status_reason = null;
    target.tv_label_status_reason = null;
    target.ll_status_reason = null;
  }
}
