/*
 * Wires the ten views of an attendance row onto its holder, and later clears them. The constructor
 * resolves each view by id from the row view, and the typed lookups cast to the declared field
 * class. unbind sets every holder field to null so the holder no longer points at the row's views,
 * and it may run only once.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdminLectureDetailFragment$AttendanceLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdminLectureDetailFragment.AttendanceLogAdapter.ViewHolder target;

  public AdminLectureDetailFragment$AttendanceLogAdapter$ViewHolder_ViewBinding(
      AdminLectureDetailFragment.AttendanceLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the row layout lacks the id or the view has a different
    // type, so the layout must define all these ids with matching classes.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", AppCompatTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", AppCompatTextView.class);
    target.inoutSwitch = Utils.findRequiredViewAsType(source, R.id.inoutSwitch, "field 'inoutSwitch'", Switch.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtRollNo = Utils.findRequiredViewAsType(source, R.id.txtRollNo, "field 'txtRollNo'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    // vHideShow and view_color are looked up without a type, so any view class in the layout fits
    // them.
    target.vHideShow = Utils.findRequiredView(source, R.id.vHideShow, "field 'vHideShow'");
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    AdminLectureDetailFragment.AttendanceLogAdapter.ViewHolder target = this.target;
    // The first unbind already set target to null, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.studentName = null;
    target.count = null;
    target.inoutSwitch = null;
    target.txtClass = null;
    target.txtRollNo = null;
    target.txtCode = null;
    target.vHideShow = null;
    target.llMain = null;
    target.view_color = null;
  }
}
