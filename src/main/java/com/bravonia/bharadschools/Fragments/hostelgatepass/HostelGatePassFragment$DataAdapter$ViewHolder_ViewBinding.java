/*
 * Binds each field of the gate pass row holder to its view in an inflated row layout, and later
 * clears those fields. The constructor looks up every field by its id with the ButterKnife Utils
 * helpers. unbind sets every field back to null and may run only once. ButterKnife.bind(this,
 * view) in the holder's constructor is what creates this binding.
 */
package com.bravonia.bharadschools.Fragments.hostelgatepass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; a null value here marks the bindings as already cleared.
   */
  private HostelGatePassFragment.DataAdapter.ViewHolder target;

  public HostelGatePassFragment$DataAdapter$ViewHolder_ViewBinding(
      HostelGatePassFragment.DataAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class,
    // failing with an exception that names the quoted field when the view is missing. So a row
    // layout without one of these ids fails while the holder is being built, not later while a row
    // is bound.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.acivEdit = Utils.findRequiredViewAsType(source, R.id.acivEdit, "field 'acivEdit'", AppCompatImageView.class);
    target.acivDelete = Utils.findRequiredViewAsType(source, R.id.acivDelete, "field 'acivDelete'", AppCompatImageView.class);
    target.civVisitPhoto = Utils.findRequiredViewAsType(source, R.id.civVisitPhoto, "field 'civVisitPhoto'", CircleImageView.class);
    target.civStudentPhoto = Utils.findRequiredViewAsType(source, R.id.civStudentPhoto, "field 'civStudentPhoto'", CircleImageView.class);
    target.txtVisitorName = Utils.findRequiredViewAsType(source, R.id.txtVisitorName, "field 'txtVisitorName'", AppCompatTextView.class);
    target.txtPersonName = Utils.findRequiredViewAsType(source, R.id.txtPersonName, "field 'txtPersonName'", AppCompatTextView.class);
    target.txtSuidLabel = Utils.findRequiredViewAsType(source, R.id.txtSuidLabel, "field 'txtSuidLabel'", AppCompatTextView.class);
    target.txtSuid = Utils.findRequiredViewAsType(source, R.id.txtSuid, "field 'txtSuid'", AppCompatTextView.class);
    target.txtCreatedBy = Utils.findRequiredViewAsType(source, R.id.txtCreatedBy, "field 'txtCreatedBy'", AppCompatTextView.class);
    target.txtRelationship = Utils.findRequiredViewAsType(source, R.id.txtRelationship, "field 'txtRelationship'", AppCompatTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", AppCompatTextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtHostel = Utils.findRequiredViewAsType(source, R.id.txtHostel, "field 'txtHostel'", AppCompatTextView.class);
    target.txtRoom = Utils.findRequiredViewAsType(source, R.id.txtRoom, "field 'txtRoom'", AppCompatTextView.class);
    target.txtGatePassReason = Utils.findRequiredViewAsType(source, R.id.txtGatePassReason, "field 'txtGatePassReason'", AppCompatTextView.class);
    target.txtEntryModeStatus = Utils.findRequiredViewAsType(source, R.id.txtEntryModeStatus, "field 'txtEntryModeStatus'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txtIn, "field 'txtIn'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The color strip field is typed as plain View, so it is looked up without a cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before the views are cleared, so a second
    // call fails at the check below instead of clearing twice.
    HostelGatePassFragment.DataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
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
