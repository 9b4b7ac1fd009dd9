/*
 * Finds the name and count text views of one organization row in its inflated item view and
 * assigns them to the row holder's fields; unbind sets both fields back to null.
 * Utils.findRequiredViewAsType throws if either id is absent or the view is not an
 * AppCompatTextView, so the row layout must contain both.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target;

  public AdmissionListOrgnationWiseFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionListOrgnationWiseFragment.AdmissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a second unbind call fail at the check above.
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
