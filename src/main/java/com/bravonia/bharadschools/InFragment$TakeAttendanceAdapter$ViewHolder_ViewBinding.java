/*
 * Connects the eight views of one attendance row to the fields of the adapter's ViewHolder, and
 * disconnects them later. The constructor looks up each view by id inside the row's root view. The
 * unbind method sets every field back to null so the holder no longer keeps the views. Unbind may
 * run only once.
 */
package com.bravonia.bharadschools;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class InFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InFragment.TakeAttendanceAdapter.ViewHolder target;

  public InFragment$TakeAttendanceAdapter$ViewHolder_ViewBinding(
      InFragment.TakeAttendanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from the row
    // layout or the view has another type. A layout change therefore fails here instead of leaving
    // a null field that breaks later.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", AppCompatTextView.class);
    target.tvStopName = Utils.findRequiredViewAsType(source, R.id.tvStopName, "field 'tvStopName'", AppCompatTextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tvStudentId, "field 'tvStudentId'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.cbAttIn = Utils.findRequiredViewAsType(source, R.id.cbAttIn, "field 'cbAttIn'", AppCompatCheckBox.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is looked up as a plain View, so only the presence check applies and no type cast
    // is made.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    InFragment.TakeAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.tvStopName = null;
    target.tvStudentId = null;
    target.tvName = null;
    target.acivUser = null;
    target.cbAttIn = null;
    target.llMain = null;
    target.view_color = null;
  }
}
