/*
 * Wires the fees dashboard fragment's thirty-five view fields to its layout and releases them
 * again. The fields are one Spinner, four ProgressBars, five RecyclerViews, one NestedScrollView,
 * one CardView, eight text views and fifteen LinearLayouts. The constructor resolves each id under
 * the root view and assigns it directly to the fragment, so the fragment can use any of them right
 * after binding. unbind() clears the stored fragment and then every field, and it may run only
 * once.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.FeeStatusDetailsResponse;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds FeesEISDashboard's views from the inflated layout by id and nulls them again in unbind().
 */
public class FeesEISDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind().
   */
  private FeesEISDashboard target;

  /**
   * source is the fragment's root view. All 35 ids must be present with the stated classes,
   * because each lookup is required and throws IllegalStateException, quoting the field text, when
   * the view is missing or of another class.
   */
  public FeesEISDashboard_ViewBinding(final FeesEISDashboard target, View source) {
    this.target = target;

    // The field name and the layout id differ here: spnnr is looked up by spnnr_attndnce_list_grp.
    // Renaming either side means changing this line, and an error message names the field, not the
    // id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", LinearLayout.class);
    // rvNonScrollableStaff and rvScrollableStaff are bound to separate ids, and both must exist in
    // the layout.
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", LinearLayout.class);
    target.txtReceipt = Utils.findRequiredViewAsType(source, R.id.txtReceipt, "field 'txtReceipt'", AppCompatTextView.class);
    target.txtCollection = Utils.findRequiredViewAsType(source, R.id.txtCollection, "field 'txtCollection'", AppCompatTextView.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    // ivRefresh is bound as a LinearLayout, not an image view, so the fragment's field must be
    // declared with a type a LinearLayout can be cast to.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.feesCollectionFromLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionFromLayout, "field 'feesCollectionFromLayout'", LinearLayout.class);
    target.feesCollectionToLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionToLayout, "field 'feesCollectionToLayout'", LinearLayout.class);
    target.txtfeesCollectionFromDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionFromDate, "field 'txtfeesCollectionFromDate'", AppCompatTextView.class);
    target.txtfeesCollectionToDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionToDate, "field 'txtfeesCollectionToDate'", AppCompatTextView.class);
    // nestedsvStaffAttendance is the only NestedScrollView bound here, and cvStatusDetail below is
    // the only CardView.
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.no_data_found_fees_status = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees_status, "field 'no_data_found_fees_status'", LinearLayout.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.rvFeesStatusList = Utils.findRequiredViewAsType(source, R.id.rvFeesStatusList, "field 'rvFeesStatusList'", RecyclerView.class);
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.pdFeesStatus = Utils.findRequiredViewAsType(source, R.id.pdFeesStatus, "field 'pdFeesStatus'", ProgressBar.class);
    // Last of the 35 lookups. A view added to the fragment needs its own lookup here and its own
    // null in unbind().
    target.cvStatusDetail = Utils.findRequiredViewAsType(source, R.id.cvStatusDetail, "field 'cvStatusDetail'", CardView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard target = this.target;
    // unbind() works once; because target was nulled by the first call, any second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the fragment once unbinding
    // starts.
    this.target = null;

    // Every field bound above is nulled, in the same order, so the fragment keeps no references to
    // the old view tree. Reading any of these fields after unbind() yields null.
    target.spnnr = null;
    target.pdStaffAtten = null;
    target.no_data_found_staff = null;
    target.rvNonScrollableStaff = null;
    target.rvScrollableStaff = null;
    target.rvFeesList = null;
    target.llMainFees = null;
    target.pdFees = null;
    target.no_data_found_fees = null;
    target.txtReceipt = null;
    target.txtCollection = null;
    target.rvReceiptList = null;
    target.pdReceipt = null;
    target.no_data_found_receipt = null;
    target.llMainReceiptdetails = null;
    target.llReceiptdetails = null;
    target.llMainStaffAttendance = null;
    target.llStaffAttendancboard = null;
    target.ivRefresh = null;
    target.txtLastUpdatedDate = null;
    target.feesCollectionFromLayout = null;
    target.feesCollectionToLayout = null;
    target.txtfeesCollectionFromDate = null;
    target.txtfeesCollectionToDate = null;
    target.nestedsvStaffAttendance = null;
    target.no_data_found_fees_status = null;
    target.receiptFromLayout = null;
    target.receiptToLayout = null;
    target.txtfeesFromDateReceipt = null;
    target.txtfeesToDateReceipt = null;
    target.txtStatus = null;
    target.rvFeesStatusList = null;
    target.llFeeStatus = null;
    target.pdFeesStatus = null;
    target.cvStatusDetail = null;
  }
}
