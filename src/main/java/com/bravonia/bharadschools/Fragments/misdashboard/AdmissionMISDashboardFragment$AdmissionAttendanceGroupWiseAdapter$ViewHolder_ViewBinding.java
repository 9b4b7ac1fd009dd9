/*
 * Binds a view holder of the attendance group-wise adapter to four views found by id inside its
 * item view, and later clears those references. The constructor fills llHeader, txtOrgGroupName,
 * txtDepartment and llFooter from the source view. unbind sets them back to null and can run once
 * per binding, since a second call throws.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$AdmissionAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.AdmissionAttendanceGroupWiseAdapter.ViewHolder target;

  public AdmissionMISDashboardFragment$AdmissionAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.AdmissionAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under source or its
    // view has another type, so the item layout must contain all four ids.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.AdmissionAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
    target.llFooter = null;
  }
}
