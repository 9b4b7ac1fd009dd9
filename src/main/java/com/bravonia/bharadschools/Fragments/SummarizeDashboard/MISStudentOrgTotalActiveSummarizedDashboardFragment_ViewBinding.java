/*
 * Wires fifteen view fields of the organisation dashboard fragment to its layout. Each field is
 * assigned directly from a typed lookup in source, which requires the fields to be reachable from
 * this class inside the package. A missing id or a view of another class makes the constructor
 * throw. unbind clears the stored target before resetting the fields to null, so it works once and
 * throws on any repeat call.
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
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentSummaryListResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds MISStudentOrgTotalActiveSummarizedDashboardFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class MISStudentOrgTotalActiveSummarizedDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards.
   */
  private MISStudentOrgTotalActiveSummarizedDashboardFragment target;

  /**
   * Lookups run against source, the root of the inflated layout, and do not depend on one another.
   */
  public MISStudentOrgTotalActiveSummarizedDashboardFragment_ViewBinding(final MISStudentOrgTotalActiveSummarizedDashboardFragment target, View source) {
    this.target = target;

    // The quoted text names the field only for the exception message thrown when this id is absent
    // or has the wrong view class.
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    // Fails unless the layout inflates this id as an AppCompatSpinner.
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", AppCompatSpinner.class);
    target.txtLeftHeader = Utils.findRequiredViewAsType(source, R.id.txtLeftHeader, "field 'txtLeftHeader'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.txtHeaderSecond = Utils.findRequiredViewAsType(source, R.id.txtHeaderSecond, "field 'txtHeaderSecond'", AppCompatTextView.class);
    target.rvUserSummaryList = Utils.findRequiredViewAsType(source, R.id.rvUserSummaryList, "field 'rvUserSummaryList'", RecyclerView.class);
    target.pdUserSummary = Utils.findRequiredViewAsType(source, R.id.pdUserSummary, "field 'pdUserSummary'", ProgressBar.class);
    target.no_data_found_user_summary = Utils.findRequiredViewAsType(source, R.id.no_data_found_user_summary, "field 'no_data_found_user_summary'", LinearLayout.class);
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.llMainSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llMainSecuritydetails, "field 'llMainSecuritydetails'", LinearLayout.class);
    target.llSecuritydetails = Utils.findRequiredViewAsType(source, R.id.llSecuritydetails, "field 'llSecuritydetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MISStudentOrgTotalActiveSummarizedDashboardFragment target = this.target;
    // Guards against unbinding twice: the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on every later call.
    this.target = null;

    // After these resets the fragment no longer references its old views; fragment code running
    // later must expect null here.
    target.dynamicLayout = null;
    target.spnStatus = null;
    target.txtLeftHeader = null;
    target.txtHeaderName = null;
    target.txtHeader = null;
    target.txtHeaderSecond = null;
    target.rvUserSummaryList = null;
    target.pdUserSummary = null;
    target.no_data_found_user_summary = null;
    target.rvFeesNonScrollable = null;
    target.pdFees = null;
    target.no_data_found_fees = null;
    target.llMainFees = null;
    target.llMainSecuritydetails = null;
    target.llSecuritydetails = null;
  }
}
