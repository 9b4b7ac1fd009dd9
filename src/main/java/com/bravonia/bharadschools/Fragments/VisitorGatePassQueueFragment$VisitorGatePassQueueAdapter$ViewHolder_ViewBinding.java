/*
 * Wires each view field of the adapter's row holder to its view inside an inflated row, and later
 * clears those fields again. The constructor looks up every required view by id under the given
 * root view, casts it to the field's type and stores the holder. unbind then nulls the same fields
 * and drops the holder, so it may be called at most once per binding.
 */
package com.bravonia.bharadschools.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitorGatePassQueueFragment$VisitorGatePassQueueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. It is null afterwards, and that null is how a second
   * unbind call is detected.
   */
  private VisitorGatePassQueueFragment.VisitorGatePassQueueAdapter.ViewHolder target;

  /**
   * Each lookup is required. If an id is missing under source, or its view is of another class,
   * the library call throws and names the field in its message, so a layout change that drops or
   * retypes a view fails here, at bind time, not later when the row is used.
   */
  public VisitorGatePassQueueFragment$VisitorGatePassQueueAdapter$ViewHolder_ViewBinding(VisitorGatePassQueueFragment.VisitorGatePassQueueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.ivVisitPhoto = Utils.findRequiredViewAsType(source, R.id.ivVisitPhoto, "field 'ivVisitPhoto'", CircleImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.actvApprove = Utils.findRequiredViewAsType(source, R.id.actvApprove, "field 'actvApprove'", AppCompatTextView.class);
    target.actvReject = Utils.findRequiredViewAsType(source, R.id.actvReject, "field 'actvReject'", AppCompatTextView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtVisitorOrParent = Utils.findRequiredViewAsType(source, R.id.txtVisitorOrParent, "field 'txtVisitorOrParent'", AppCompatTextView.class);
    target.txtWhomeVisitName = Utils.findRequiredViewAsType(source, R.id.txtWhomeVisitName, "field 'txtWhomeVisitName'", AppCompatTextView.class);
    target.txtPurpose = Utils.findRequiredViewAsType(source, R.id.txtPurpose, "field 'txtPurpose'", AppCompatTextView.class);
    target.txtNoOfVisitor = Utils.findRequiredViewAsType(source, R.id.txtNoOfVisitor, "field 'txtNoOfVisitor'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", AppCompatTextView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", AppCompatTextView.class);
    target.txtVisitDate = Utils.findRequiredViewAsType(source, R.id.txtVisitDate, "field 'txtVisitDate'", AppCompatTextView.class);
    target.txtOrganization = Utils.findRequiredViewAsType(source, R.id.txtOrganization, "field 'txtOrganization'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.llApproveReject = Utils.findRequiredViewAsType(source, R.id.llApproveReject, "field 'llApproveReject'", LinearLayout.class);
    target.llMainbackground = Utils.findRequiredViewAsType(source, R.id.llMainbackground, "field 'llMainbackground'", LinearLayout.class);
    // view_color is bound as a plain View, so no cast is applied. The shown code only changes its
    // background color.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be cleared before the holder's views are
    // released.
    VisitorGatePassQueueFragment.VisitorGatePassQueueAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, so the fields of an already released holder are not
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields in the same order as the constructor sets them. Any new binding added
    // above needs a matching line here, or its view stays referenced after unbind.
    target.txtRemark = null;
    target.ivVisitPhoto = null;
    target.txtStatus = null;
    target.actvApprove = null;
    target.actvReject = null;
    target.txtVisitorName = null;
    target.txtVisitorOrParent = null;
    target.txtWhomeVisitName = null;
    target.txtPurpose = null;
    target.txtNoOfVisitor = null;
    target.txtContact = null;
    target.txtInTime = null;
    target.txtOutTime = null;
    target.txtVisitDate = null;
    target.txtOrganization = null;
    target.txtMore = null;
    target.txtLess = null;
    target.llMore = null;
    target.llApproveReject = null;
    target.llMainbackground = null;
    target.view_color = null;
  }
}
