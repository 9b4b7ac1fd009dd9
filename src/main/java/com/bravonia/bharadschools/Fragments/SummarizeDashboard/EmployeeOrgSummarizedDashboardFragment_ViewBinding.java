/*
 * Assigns fifteen view fields of the organisation employee summary fragment from the given root
 * view. Each lookup is by layout id and checked against the field's type. unbind clears the same
 * fields and the stored target, so a fragment can be unbound only once per binding.
 */
package com.bravonia.bharadschools.Fragments.SummarizeDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds EmployeeOrgSummarizedDashboardFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class EmployeeOrgSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as cleared.
   */
  private EmployeeOrgSummarizedDashboardFragment target;

  /**
   * source must be the root of a layout that contains every id below. The assignments happen here,
   * so the fragment's fields are usable as soon as this constructor returns.
   */
  public EmployeeOrgSummarizedDashboardFragment_ViewBinding(final EmployeeOrgSummarizedDashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the requested class. A layout change that drops or retypes any
    // of these ids therefore fails here rather than later with a null field.
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.txtHeaderSecond = Utils.findRequiredViewAsType(source, R.id.txtHeaderSecond, "field 'txtHeaderSecond'", AppCompatTextView.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    // The status filter is bound as an AppCompatSpinner, so the layout view under this id must be
    // one.
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", AppCompatSpinner.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.txtLeftHeader = Utils.findRequiredViewAsType(source, R.id.txtLeftHeader, "field 'txtLeftHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the fields below can still be nulled on
    // the fragment.
    EmployeeOrgSummarizedDashboardFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no references into
    // a view hierarchy it no longer shows. A field added to the constructor needs a matching line
    // here.
    target.no_data_found_user_summary = null;
    target.txtHeaderName = null;
    target.dynamicLayout = null;
    target.pdUserSummary = null;
    target.rvUserSummaryList = null;
    target.llSecuritydetails = null;
    target.txtHeader = null;
    target.txtHeaderSecond = null;
    target.llMainSecuritydetails = null;
    target.pdFees = null;
    target.rvFeesNonScrollable = null;
    target.no_data_found_fees = null;
    target.spnStatus = null;
    target.llMainFees = null;
    target.txtLeftHeader = null;
  }
}
