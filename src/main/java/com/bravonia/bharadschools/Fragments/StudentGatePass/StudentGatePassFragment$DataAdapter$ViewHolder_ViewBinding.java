/*
 * Connects each view field of the gate pass row holder to its view in an inflated row and later
 * releases those references. The constructor looks up every field's view by id in the given source
 * view and casts it to the field's type. unbind then nulls every field exactly once.
 */
package com.bravonia.bharadschools.Fragments.StudentGatePass;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind(holder, itemView) reaches this type for
 * StudentGatePassFragment.DataAdapter.ViewHolder. It keeps the holder until unbind is called.
 */
public class StudentGatePassFragment$DataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private StudentGatePassFragment.DataAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has a different type. The quoted
   * field name goes into that error message, so a renamed field or id has to change in both
   * places.
   */
  public StudentGatePassFragment$DataAdapter$ViewHolder_ViewBinding(StudentGatePassFragment.DataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", AppCompatTextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txtEdit, "field 'txtEdit'", AppCompatImageView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txtDelete, "field 'txtDelete'", AppCompatImageView.class);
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
    target.txtGatePassReason = Utils.findRequiredViewAsType(source, R.id.txtGatePassReason, "field 'txtGatePassReason'", AppCompatTextView.class);
    target.txtEntryModeStatus = Utils.findRequiredViewAsType(source, R.id.txtEntryModeStatus, "field 'txtEntryModeStatus'", AppCompatTextView.class);
    target.txtLess = Utils.findRequiredViewAsType(source, R.id.txtLess, "field 'txtLess'", AppCompatTextView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txtIn, "field 'txtIn'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // view_color is declared as a plain View, so it is fetched without a type cast.
    target.view_color = Utils.findRequiredView(source, R.id.view_color, "field 'view_color'");
    target.txtDownload = Utils.findRequiredViewAsType(source, R.id.txtDownload, "field 'txtDownload'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    StudentGatePassFragment.DataAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here instead of clearing an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the check above trips on any later call.
    this.target = null;

    // Clearing every view reference lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.txtTime = null;
    target.txtEdit = null;
    target.txtDelete = null;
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
    target.txtGatePassReason = null;
    target.txtEntryModeStatus = null;
    target.txtLess = null;
    target.txtIn = null;
    target.llMain = null;
    target.view_color = null;
    target.txtDownload = null;
  }
}
