/*
 * Binds the views of a MyLeaveDetailFragment layout to the fragment's fields, and later releases
 * them. The constructor looks up fourteen views in the given root and stores each one in a field
 * of the target. unbind then clears those same fields. The calls must happen in that order, and
 * unbind may run only once, because the first call drops the target reference.
 */
package com.bravonia.bharadschools.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class MyLeaveDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MyLeaveDetailFragment target;

  public MyLeaveDetailFragment_ViewBinding(MyLeaveDetailFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. ButterKnife throws
    // IllegalStateException naming the quoted field if the id is absent or the view has another
    // type, so the layout must contain all fourteen ids with these types.
    target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
    target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
    target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
    target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.llFromTime = Utils.findRequiredViewAsType(source, R.id.llFromTime, "field 'llFromTime'", LinearLayout.class);
    target.actvFromTime = Utils.findRequiredViewAsType(source, R.id.actvFromTime, "field 'actvFromTime'", AppCompatTextView.class);
    target.llToTime = Utils.findRequiredViewAsType(source, R.id.llToTime, "field 'llToTime'", LinearLayout.class);
    target.actvToTime = Utils.findRequiredViewAsType(source, R.id.actvToTime, "field 'actvToTime'", AppCompatTextView.class);
    target.actvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyLeaveDetailFragment target = this.target;
    // Checking and nulling target before clearing the fields makes a second unbind fail at once
    // instead of quietly running again on a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping
    // references to the old views.
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvNoOfLeave = null;
    target.actvReportDate = null;
    target.actvLeaveType = null;
    target.actvLeaveReason = null;
    target.actvStatus = null;
    target.cvAttachment = null;
    target.rvAttachment = null;
    target.llFromTime = null;
    target.actvFromTime = null;
    target.llToTime = null;
    target.actvToTime = null;
    target.actvLeaveRemark = null;
  }
}
