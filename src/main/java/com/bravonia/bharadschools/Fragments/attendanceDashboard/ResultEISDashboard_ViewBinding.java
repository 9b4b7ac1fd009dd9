/*
 * Connects nine fields of the result dashboard fragment to views in its inflated layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view once, and unbind releases
 * them by nulling the fields. Construction and a single unbind call bracket the time those fields
 * are valid.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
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
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ExamTypeResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.StudentResultResponse;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds ResultEISDashboard's views from the inflated layout by id and nulls them again in unbind().
 */
public class ResultEISDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the binding as spent.
   */
  private ResultEISDashboard target;

  /**
   * Each lookup fails fast with an IllegalStateException naming the field when the id is missing
   * from source or the view has a different class.
   */
  public ResultEISDashboard_ViewBinding(final ResultEISDashboard target, View source) {
    this.target = target;

    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    // The field spnnr is bound to the id spnnr_attndnce_list_grp. Because the field name and the
    // id differ, searching for one will not find the other.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    // ivRefresh is requested as a LinearLayout, so the view with that id must be a LinearLayout or
    // a subclass of it.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the fields still be nulled after this.target is cleared.
    ResultEISDashboard target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field. Keep both lists in step whenever a view is added or
    // removed.
    target.spnResultTerms = null;
    target.llNoDataFound = null;
    target.pdResult = null;
    target.spnnr = null;
    target.llOverallResult = null;
    target.ivRefresh = null;
    target.txtLastUpdatedDate = null;
    target.llMainResultLayout = null;
    target.rvOverallResultSummary = null;
  }
}
