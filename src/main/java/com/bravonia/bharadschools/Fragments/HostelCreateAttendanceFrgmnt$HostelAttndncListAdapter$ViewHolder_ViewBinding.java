/*
 * Binds the views of one hostel attendance row into the adapter's ViewHolder fields: the name and
 * code text, the presence check box, the more icon and the circular photo. unbind clears them
 * again. The ViewHolder constructor calls ButterKnife.bind, so each holder gets its own instance
 * of this binding. Each lookup fails at once if the row layout lacks the id or holds a view of
 * another class.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostelCreateAttendanceFrgmnt$HostelAttndncListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelCreateAttendanceFrgmnt.HostelAttndncListAdapter.ViewHolder target;

  public HostelCreateAttendanceFrgmnt$HostelAttndncListAdapter$ViewHolder_ViewBinding(
      HostelCreateAttendanceFrgmnt.HostelAttndncListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvNameHstlList = Utils.findRequiredViewAsType(source, R.id.actvNameHstlList, "field 'actvNameHstlList'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.cbAttndnc = Utils.findRequiredViewAsType(source, R.id.cbAttndnc, "field 'cbAttndnc'", AppCompatCheckBox.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", AppCompatImageView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HostelCreateAttendanceFrgmnt.HostelAttndncListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated unbind throws at the check above and
    // clears nothing twice.
    this.target = null;

    target.actvNameHstlList = null;
    target.actvCode = null;
    target.cbAttndnc = null;
    target.iv_more = null;
    target.acivUser = null;
  }
}
