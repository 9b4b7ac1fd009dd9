/*
 * Binds MISMainDashboard's eight text views by id: btnFees, btnFeesReceipt, btnAdmissionForm,
 * btnAdmissionInquiry, btnStaff, btnStudent, btnTask and btnCharge. unbind() clears them again and
 * can run only once per binding.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.StaffMISDashboardNew;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Binds MISMainDashboard's views from the inflated layout by id and nulls them again in unbind().
 */
public class MISMainDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses its null value to reject a second call.
   */
  private MISMainDashboard target;

  /**
   * source must hold all eight ids as AppCompatTextView. The first missing or mistyped one throws
   * an IllegalStateException, and the fields after it stay unassigned.
   */
  public MISMainDashboard_ViewBinding(final MISMainDashboard target, View source) {
    this.target = target;

    // Declared as AppCompatTextView even though the names start with btn, so the layout must use
    // that view kind under each id.
    target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
    target.btnFeesReceipt = Utils.findRequiredViewAsType(source, R.id.btnFeesReceipt, "field 'btnFeesReceipt'", AppCompatTextView.class);
    target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
    target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
    target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
    target.btnCharge = Utils.findRequiredViewAsType(source, R.id.btnCharge, "field 'btnCharge'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MISMainDashboard target = this.target;
    // Throws when unbind() is called again after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eight fields is nulled in constructor order. A view added above needs a matching
    // line here, or it stays referenced after unbind().
    target.btnFees = null;
    target.btnFeesReceipt = null;
    target.btnAdmissionForm = null;
    target.btnAdmissionInquiry = null;
    target.btnStaff = null;
    target.btnStudent = null;
    target.btnTask = null;
    target.btnCharge = null;
  }
}
