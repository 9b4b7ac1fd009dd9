package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds DataAdapter.ViewHolder's fields to their views in a row and clears them all again on
 * unbind.
 */
public class HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelGatePassFragment.DataAdapter.ViewHolder target;

  public HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding(
      HostelGatePassFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. The row layout must provide each of these views with a matching
    // class.
    target.txtTime = Utils.findRequiredViewAsType(source, ViewIds.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, ViewIds.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, ViewIds.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.civVisitPhoto = Utils.findRequiredViewAsType(source, ViewIds.civVisitPhoto, "field 'civVisitPhoto'", CircleImageView.class);
    target.civStudentPhoto = Utils.findRequiredViewAsType(source, ViewIds.civStudentPhoto, "field 'civStudentPhoto'", CircleImageView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, ViewIds.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtPersonName = Utils.findRequiredViewAsType(source, ViewIds.txtPersonName, "field 'txtPersonName'", AppCompatTextView.class);
    target.txtSuidLabel = Utils.findRequiredViewAsType(source, ViewIds.txtSuidLabel, "field 'txtSuidLabel'", AppCompatTextView.class);
    target.txtSuid = Utils.findRequiredViewAsType(source, ViewIds.txtSuid, "field 'txtSuid'", AppCompatTextView.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, ViewIds.txtCreatedBy, "field 'txtCreatedBy'", AppCompatTextView.class);
    target.txtRelationship = Utils.findRequiredViewAsType(source, ViewIds.txtRelationship, "field 'txtRelationship'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, ViewIds.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, ViewIds.llMore, "field 'llMore'", LinearLayout.class);
    target.txtId = Utils.findRequiredViewAsType(source, ViewIds.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, ViewIds.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtHostel = Utils.findRequiredViewAsType(source, ViewIds.txtHostel, "field 'txtHostel'", AppCompatTextView.class);
    target.txtRoom = Utils.findRequiredViewAsType(source, ViewIds.txtRoom, "field 'txtRoom'", AppCompatTextView.class);
    target.txtGatePassReason = Utils.findRequiredViewAsType(source, ViewIds.txtGatePassReason, "field 'txtGatePassReason'", AppCompatTextView.class);
    target.txtEntryModeStatus = Utils.findRequiredViewAsType(source, ViewIds.txtEntryModeStatus, "field 'txtEntryModeStatus'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, ViewIds.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, ViewIds.txtIn, "field 'txtIn'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, ViewIds.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is bound as a plain View, so no type check applies to it.
    target.view_color = Utils.findRequiredView(source, ViewIds.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    HostelGatePassFragment.DataAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.acivEdit = null;
    target.acivDelete = null;
    target.civVisitPhoto = null;
    target.civStudentPhoto = null;
    target.txtVisitorName = null;
    target.txtPersonName = null;
    target.txtSuidLabel = null;
    target.txtSuid = null;
    target.txtCreatedBy = null;
    target.txtRelationship = null;
    target.txtMore = null;
    target.llMore = null;
    target.txtId = null;
    target.txtClass = null;
    target.txtHostel = null;
    target.txtRoom = null;
    target.txtGatePassReason = null;
    target.txtEntryModeStatus = null;
    target.txtLess = null;
    target.txtIn = null;
    target.llMain = null;
    target.view_color = null;
  }
}
