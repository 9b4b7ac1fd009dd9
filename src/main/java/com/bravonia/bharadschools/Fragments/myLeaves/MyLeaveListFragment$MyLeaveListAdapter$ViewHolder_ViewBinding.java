/*
 * Connects each view field of a leave-row holder to its view inside an inflated row, and clears
 * those fields again. The constructor looks up every id in the given source view and casts the
 * view to the field's type. unbind drops the target and sets every field to null, and it can
 * succeed only once per binding.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception that names the field when the id is missing from source or the
   * view has another type, so the row layout must contain all eleven ids.
   */
  public MyLeaveListFragment$MyLeaveListAdapter$ViewHolder_ViewBinding(MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvReportedDate = Utils.findRequiredViewAsType(source, R.id.actvReportedDate, "field 'actvReportedDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvTypeOfLeave = Utils.findRequiredViewAsType(source, R.id.actvTypeOfLeave, "field 'actvTypeOfLeave'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyLeaveListFragment.MyLeaveListAdapter.ViewHolder target = this.target;
    // The target is copied and cleared before the fields are set to null, so a second unbind finds
    // null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvDate = null;
    target.actvReportedDate = null;
    target.actvNoOfLeave = null;
    target.actvTypeOfLeave = null;
    target.actvStatus = null;
    target.acivEdit = null;
    target.acivDelete = null;
    target.cvLeaveInfo = null;
    target.llMain = null;
    target.llUser = null;
    target.actvToDate = null;
  }
}
