/*
 * Connects a view holder of the converted-admission adapter to the four text views of its item
 * view, looked up by id, and releases them on unbind. The target is kept so that unbind can null
 * the same four fields. After that the binding holds nothing, and a repeat unbind throws
 * IllegalStateException.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$AdmissionConvertedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.AdmissionConvertedAdapter.ViewHolder target;

  public AdmissionMISDashboardFragment$AdmissionConvertedAdapter$ViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.AdmissionConvertedAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is missing from source or
    // its view is not an AppCompatTextView.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
    target.txtConfirmCount = Utils.findRequiredViewAsType(source, R.id.txtConfirmCount, "field 'txtConfirmCount'", AppCompatTextView.class);
    target.txtPendingCount = Utils.findRequiredViewAsType(source, R.id.txtPendingCount, "field 'txtPendingCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.AdmissionConvertedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
    target.txtConfirmCount = null;
    target.txtPendingCount = null;
  }
}
