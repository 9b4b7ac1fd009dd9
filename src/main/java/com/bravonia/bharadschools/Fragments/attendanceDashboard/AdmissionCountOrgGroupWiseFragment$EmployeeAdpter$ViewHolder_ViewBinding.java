/*
 * Connects the status and count text views of one inflated row to a ViewHolder of the fragment's
 * single-item adapter, and nulls those references again when unbind is called.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target;

  public AdmissionCountOrgGroupWiseFragment$EmployeeAdpter$ViewHolder_ViewBinding(
      AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws with the quoted field description if the id is missing from the row or the
    // view found is not an AppCompatTextView.
    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdmissionCountOrgGroupWiseFragment.EmployeeAdpter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call throws here and does not clear
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}
