/*
 * Fills the four text fields of an AdmissionFormEISDashboard.AdmissionAdapter ViewHolder from one
 * inflated row, and sets them back to null on unbind. Every id must exist in the row layout as an
 * AppCompatTextView.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionFormEISDashboard$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target;

  public AdmissionFormEISDashboard$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws with its quoted field description if the view is absent or of another type,
    // so a row layout without any one of these four ids fails here.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
    target.txtConfirmCount = Utils.findRequiredViewAsType(source, R.id.txtConfirmCount, "field 'txtConfirmCount'", AppCompatTextView.class);
    target.txtPendingCount = Utils.findRequiredViewAsType(source, R.id.txtPendingCount, "field 'txtPendingCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind always hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
    target.txtConfirmCount = null;
    target.txtPendingCount = null;
  }
}
