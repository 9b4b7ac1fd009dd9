/*
 * Binds a view holder of the staff attendance group-wise adapter to a header row, a bottom text
 * view, a group-name text view and a footer row, and nulls all four on unbind.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.bharadschools.R;

public class AdmissionMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  public AdmissionMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      AdmissionMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // The two LinearLayout rows and the two text views are each checked for type as they are
    // found, so changing a view class in the layout fails here.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'txtBottom'", AppCompatTextView.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdmissionMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the binding single use.
    this.target = null;

    target.llHeader = null;
    target.txtBottom = null;
    target.txtOrgGroupName = null;
    target.llFooter = null;
  }
}
