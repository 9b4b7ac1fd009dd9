/*
 * Connects the ten view fields of an attendance row holder to views found by id in the row layout,
 * and later releases them. The constructor fills each field through Utils.findRequiredViewAsType,
 * which fails if the id is absent or the view has another type. unbind then nulls the same fields
 * so the holder no longer refers to the row's views.
 */
package com.bravonia.bharadschools.Adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; it becomes null once unbind has run, which
   * marks this binding as spent.
   */
  private MakeAttendanceAdapter.ViewHolder target;

  public MakeAttendanceAdapter$ViewHolder_ViewBinding(MakeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup carries the field name in its message, so a view missing from the row layout is
    // reported by the field it was meant for.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", AppCompatTextView.class);
    target.llLeave = Utils.findRequiredViewAsType(source, R.id.llLeave, "field 'llLeave'", LinearLayout.class);
    target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    target.cbAtt = Utils.findRequiredViewAsType(source, R.id.cbAtt, "field 'cbAtt'", AppCompatCheckBox.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", AppCompatImageView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MakeAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind arrives here with target already null and throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvName = null;
    target.tvRollNo = null;
    target.llLeave = null;
    target.tvLeaveReason = null;
    target.cvMain = null;
    target.cbAtt = null;
    target.iv_more = null;
    target.acivUser = null;
    target.tvIdNo = null;
  }
}
