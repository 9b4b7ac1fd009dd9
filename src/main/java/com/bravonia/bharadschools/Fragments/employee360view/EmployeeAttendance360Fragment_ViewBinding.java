/*
 * Puts the views of the attendance tab into EmployeeAttendance360Fragment's fields. These are two
 * lists for attendance and leave details, a no-data panel for each, the main layout and a batch
 * spinner. The constructor finds them by id in the inflated layout and unbind() nulls them.
 * Binding and unbinding happen once each, and the fragment must not touch these fields after
 * unbind.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse.EmployeLeaveDetail;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse.EmployeeAttendenceDetail;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponseNew;
import java.util.ArrayList;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds EmployeeAttendance360Fragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class EmployeeAttendance360Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which uses its null state to detect a
   * repeated call.
   */
  private EmployeeAttendance360Fragment target;

  /**
   * A view that is missing or not of the stated class makes the lookup throw, and the quoted field
   * text identifies which one. Fields after a failing lookup stay unset.
   */
  public EmployeeAttendance360Fragment_ViewBinding(final EmployeeAttendance360Fragment target, View source) {
    this.target = target;

    target.rvAttendanceDetails = Utils.findRequiredViewAsType(source, R.id.rvAttendanceDetails, "field 'rvAttendanceDetails'", RecyclerView.class);
    target.rvLeaveDetails = Utils.findRequiredViewAsType(source, R.id.rvLeaveDetails, "field 'rvLeaveDetails'", RecyclerView.class);
    // Attendance and leave each have their own no-data panel, so the two lists can show or hide on
    // their own.
    target.llNoDataFoundAttendance = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundAttendance, "field 'llNoDataFoundAttendance'", LinearLayout.class);
    target.llNoDataFoundLeave = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundLeave, "field 'llNoDataFoundLeave'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.spnBatch = Utils.findRequiredViewAsType(source, R.id.spnBatch, "field 'spnBatch'", AppCompatSpinner.class);
  }

  /**
   * this.target is nulled before the fields are, so calling unbind() twice throws
   * IllegalStateException instead of repeating the work.
   */
  @Override
  public void unbind() {
    EmployeeAttendance360Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttendanceDetails = null;
    target.rvLeaveDetails = null;
    target.llNoDataFoundAttendance = null;
    target.llNoDataFoundLeave = null;
    target.llMain = null;
    target.spnBatch = null;
  }
}
