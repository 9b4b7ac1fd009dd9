/*
 * Binds a StatusAdapter row holder's four text views, txtName, txtPaid, txtPending and txtTotal,
 * from the row view by id, and clears them in unbind(). The constructor must find all four ids
 * before the holder can fill them in. unbind() may run only once, because it checks and then
 * clears the stored holder.
 */
package com.bravonia.bharadschools.Fragments.misdashboard;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.PendingFeesMISDetails;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds FeesMISDashboardFragment.StatusAdapter.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class FeesMISDashboardFragment$StatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(). The guard in unbind() reads its null value as
   * bindings already cleared.
   */
  private FeesMISDashboardFragment.StatusAdapter.ViewHolder target;

  /**
   * source is the row view searched by id. Any failed lookup throws an IllegalStateException and
   * stops the constructor at that field.
   */
  public FeesMISDashboardFragment$StatusAdapter$ViewHolder_ViewBinding(final FeesMISDashboardFragment.StatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // txtName is bound first, so if its id is missing none of the other three fields are assigned.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    // txtPaid, txtPending and txtTotal each need an AppCompatTextView under the same id in the row
    // layout. A view of another kind under that id fails the type check.
    target.txtPaid = Utils.findRequiredViewAsType(source, R.id.txtPaid, "field 'txtPaid'", AppCompatTextView.class);
    target.txtPending = Utils.findRequiredViewAsType(source, R.id.txtPending, "field 'txtPending'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StatusAdapter.ViewHolder target = this.target;
    // The first unbind() clears target just below, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound above is nulled, so the holder no longer references the row's views. A
    // field added to the constructor needs a matching line here.
    target.txtName = null;
    target.txtPaid = null;
    target.txtPending = null;
    target.txtTotal = null;
  }
}
