/*
 * Puts the views of the Employee 360 screen into Employee360Fragment's fields: the constructor
 * looks up each view by id in the inflated layout and stores it in the fragment, and unbind()
 * clears them all again. The two calls are meant as a pair, one bind per unbind, and the fragment
 * must not use the fields after unbind.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

/**
 * Binds Employee360Fragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class Employee360Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(); a null value here means the fields
   * were already released.
   */
  private Employee360Fragment target;

  /**
   * Each lookup must find a view of the stated class under that id in source, or the call throws
   * and no later field is set. The quoted "field '…'" text names the field in that error.
   */
  public Employee360Fragment_ViewBinding(final Employee360Fragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.acivPhoto = Utils.findRequiredViewAsType(source, R.id.acivPhoto, "field 'acivPhoto'", AppCompatImageView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
    target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
    target.actvMobileNumber = Utils.findRequiredViewAsType(source, R.id.actvMobileNumber, "field 'actvMobileNumber'", AppCompatTextView.class);
    target.actvEmailId = Utils.findRequiredViewAsType(source, R.id.actvEmailId, "field 'actvEmailId'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    // The tab buttons are bound as AppCompatTextView, so the layout's views under these ids have
    // to be text views.
    target.btnEmployeeDetails = Utils.findRequiredViewAsType(source, R.id.btnEmployeeDetails, "field 'btnEmployeeDetails'", AppCompatTextView.class);
    target.btnAttendance = Utils.findRequiredViewAsType(source, R.id.btnAttendance, "field 'btnAttendance'", AppCompatTextView.class);
    target.btnPayroll = Utils.findRequiredViewAsType(source, R.id.btnPayroll, "field 'btnPayroll'", AppCompatTextView.class);
    target.btnAssignedTask = Utils.findRequiredViewAsType(source, R.id.btnAssignedTask, "field 'btnAssignedTask'", AppCompatTextView.class);
    target.btnConductEntry = Utils.findRequiredViewAsType(source, R.id.btnConductEntry, "field 'btnConductEntry'", AppCompatTextView.class);
    target.btnAppraisal = Utils.findRequiredViewAsType(source, R.id.btnAppraisal, "field 'btnAppraisal'", AppCompatTextView.class);
    target.btnBankDetails = Utils.findRequiredViewAsType(source, R.id.btnBankDetails, "field 'btnBankDetails'", AppCompatTextView.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second unbind() fails at the null check
   * rather than silently doing nothing.
   */
  @Override
  public void unbind() {
    Employee360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.acivPhoto = null;
    target.actvName = null;
    target.actvCode = null;
    target.actvMobileNumber = null;
    target.actvEmailId = null;
    target.actvStatus = null;
    target.btnEmployeeDetails = null;
    target.btnAttendance = null;
    target.btnPayroll = null;
    target.btnAssignedTask = null;
    target.btnConductEntry = null;
    target.btnAppraisal = null;
    target.btnBankDetails = null;
  }
}
