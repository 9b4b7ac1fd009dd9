/*
 * Fills the two text fields of an AdmissionFormEISDashboard.AdmissionSummaryAdapter ViewHolder
 * from one inflated row, and nulls them on unbind so the holder drops its view references.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionFormEISDashboard$AdmissionSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionSummaryAdapter.ViewHolder target;

  public AdmissionFormEISDashboard$AdmissionSummaryAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionSummaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required. A row layout lacking either id, or giving it another view type,
    // throws with the quoted field description.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionSummaryAdapter.ViewHolder target = this.target;
    // Unbinding works once. After target is set to null, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
