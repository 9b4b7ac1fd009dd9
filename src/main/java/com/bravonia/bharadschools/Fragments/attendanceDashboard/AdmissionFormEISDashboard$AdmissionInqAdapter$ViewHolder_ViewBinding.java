/*
 * Fills the two text fields of an AdmissionFormEISDashboard.AdmissionInqAdapter ViewHolder from
 * one inflated row, and nulls them on unbind so the holder stops referencing those views.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target;

  public AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    // If either id is missing or is not an AppCompatTextView, binding throws with the field
    // description shown.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
