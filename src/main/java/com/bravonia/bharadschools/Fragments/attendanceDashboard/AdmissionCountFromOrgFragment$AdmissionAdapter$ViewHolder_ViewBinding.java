/*
 * Binds the two text views of one admission row holder to views looked up by id in the row view,
 * and nulls them again on unbind; unbind works once, and a second call throws because the target
 * is already cleared.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target;

  public AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks this id or holds a view of another type, so a
    // bound field is never left null.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
