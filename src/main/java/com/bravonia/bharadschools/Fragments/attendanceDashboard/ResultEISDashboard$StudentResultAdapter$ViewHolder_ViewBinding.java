/*
 * Wires the four text views of one result row into the holder's fields and later releases them.
 * The constructor finds each view by id in the row's view and stores it, failing when a view is
 * absent or of another type. unbind then clears both the kept holder and its fields.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class ResultEISDashboard$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultEISDashboard.StudentResultAdapter.ViewHolder target;

  public ResultEISDashboard$StudentResultAdapter$ViewHolder_ViewBinding(
      ResultEISDashboard.StudentResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ResultEISDashboard.StudentResultAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtFailStuCount = null;
    target.txtPassCountPer = null;
  }
}
