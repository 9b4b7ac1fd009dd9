/*
 * Binds the view fields of a StaffAttendanceGroupWiseAdapter1 row holder, thirty-eight in all,
 * from the row view by id. They fall into twelve label-prefixed views, twelve row value views from
 * txtTotal to txtUpi, eleven txtTotal-prefixed views, txtGrandTotal, and the llBottom and llHeader
 * layouts. The constructor assigns them in that grouped order, and unbind() clears them in the
 * same order. Every id must be present in the row layout before the holder can be used.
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
 * Binds FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind(). Clearing it is how a repeated unbind() is
   * detected.
   */
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * source has to contain all thirty-eight ids with the expected view kinds.
   * findRequiredViewAsType throws an IllegalStateException at the first id that is missing or has
   * the wrong type, and fields after that point stay unassigned.
   */
  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(final FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The twelve label lookups follow the same name order as the twelve value lookups from
    // txtTotal on. labelCheque pairs by position with txtChque, even though the two names are
    // spelled differently.
    target.labelTotal = Utils.findRequiredViewAsType(source, R.id.labelTotal, "field 'labelTotal'", AppCompatTextView.class);
    target.labelByBank = Utils.findRequiredViewAsType(source, R.id.labelByBank, "field 'labelByBank'", AppCompatTextView.class);
    target.labelCash = Utils.findRequiredViewAsType(source, R.id.labelCash, "field 'labelCash'", AppCompatTextView.class);
    target.labelCheque = Utils.findRequiredViewAsType(source, R.id.labelCheque, "field 'labelCheque'", AppCompatTextView.class);
    target.labelCreditCard = Utils.findRequiredViewAsType(source, R.id.labelCreditCard, "field 'labelCreditCard'", AppCompatTextView.class);
    target.labelDD = Utils.findRequiredViewAsType(source, R.id.labelDD, "field 'labelDD'", AppCompatTextView.class);
    target.labelNetBanking = Utils.findRequiredViewAsType(source, R.id.labelNetBanking, "field 'labelNetBanking'", AppCompatTextView.class);
    target.labelDebitCard = Utils.findRequiredViewAsType(source, R.id.labelDebitCard, "field 'labelDebitCard'", AppCompatTextView.class);
    // labelPaymentGateway, labelEcs, labelNeft and labelUpi end the label group. Each has a txt
    // value view and a txtTotal-prefixed view bound further down under the same suffix.
    target.labelPaymentGateway = Utils.findRequiredViewAsType(source, R.id.labelPaymentGateway, "field 'labelPaymentGateway'", AppCompatTextView.class);
    target.labelEcs = Utils.findRequiredViewAsType(source, R.id.labelEcs, "field 'labelEcs'", AppCompatTextView.class);
    target.labelNeft = Utils.findRequiredViewAsType(source, R.id.labelNeft, "field 'labelNeft'", AppCompatTextView.class);
    target.labelUpi = Utils.findRequiredViewAsType(source, R.id.labelUpi, "field 'labelUpi'", AppCompatTextView.class);
    // llBottom and llHeader are the only LinearLayout lookups. Both ids must name LinearLayouts in
    // the row layout, or the cast check throws.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // txtGrandTotal has no label field of its own, unlike txtTotal, which pairs with labelTotal.
    target.txtGrandTotal = Utils.findRequiredViewAsType(source, R.id.txtGrandTotal, "field 'txtGrandTotal'", AppCompatTextView.class);
    // From here the twelve row value views run in the label order. The field and id are spelled
    // txtChque, so a layout id renamed to match labelCheque would make this lookup fail.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtDebitCard = Utils.findRequiredViewAsType(source, R.id.txtDebitCard, "field 'txtDebitCard'", AppCompatTextView.class);
    target.txtPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtPaymentGateway, "field 'txtPaymentGateway'", AppCompatTextView.class);
    target.txtEcs = Utils.findRequiredViewAsType(source, R.id.txtEcs, "field 'txtEcs'", AppCompatTextView.class);
    target.txtNeft = Utils.findRequiredViewAsType(source, R.id.txtNeft, "field 'txtNeft'", AppCompatTextView.class);
    target.txtUpi = Utils.findRequiredViewAsType(source, R.id.txtUpi, "field 'txtUpi'", AppCompatTextView.class);
    // These eleven views cover every suffix of the label group except Total itself, again in label
    // order. txtTotalChque keeps the same spelling as txtChque.
    target.txtTotalByBank = Utils.findRequiredViewAsType(source, R.id.txtTotalByBank, "field 'txtTotalByBank'", AppCompatTextView.class);
    target.txtTotalCash = Utils.findRequiredViewAsType(source, R.id.txtTotalCash, "field 'txtTotalCash'", AppCompatTextView.class);
    target.txtTotalChque = Utils.findRequiredViewAsType(source, R.id.txtTotalChque, "field 'txtTotalChque'", AppCompatTextView.class);
    target.txtTotalCreditCard = Utils.findRequiredViewAsType(source, R.id.txtTotalCreditCard, "field 'txtTotalCreditCard'", AppCompatTextView.class);
    target.txtTotalDD = Utils.findRequiredViewAsType(source, R.id.txtTotalDD, "field 'txtTotalDD'", AppCompatTextView.class);
    target.txtTotalNetBanking = Utils.findRequiredViewAsType(source, R.id.txtTotalNetBanking, "field 'txtTotalNetBanking'", AppCompatTextView.class);
    target.txtTotalDebitCard = Utils.findRequiredViewAsType(source, R.id.txtTotalDebitCard, "field 'txtTotalDebitCard'", AppCompatTextView.class);
    target.txtTotalPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtTotalPaymentGateway, "field 'txtTotalPaymentGateway'", AppCompatTextView.class);
    target.txtTotalEcs = Utils.findRequiredViewAsType(source, R.id.txtTotalEcs, "field 'txtTotalEcs'", AppCompatTextView.class);
    target.txtTotalNeft = Utils.findRequiredViewAsType(source, R.id.txtTotalNeft, "field 'txtTotalNeft'", AppCompatTextView.class);
    // txtTotalUpi is the last lookup. If the constructor returns normally, every field of the
    // holder listed here is non-null.
    target.txtTotalUpi = Utils.findRequiredViewAsType(source, R.id.txtTotalUpi, "field 'txtTotalUpi'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind() finds target already null from the first call and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-eight fields assigned in the constructor are nulled in the same grouped order.
    // When adding or removing a view, change both lists together, because a field left out here
    // keeps its view referenced after unbind().
    target.labelTotal = null;
    target.labelByBank = null;
    target.labelCash = null;
    target.labelCheque = null;
    target.labelCreditCard = null;
    target.labelDD = null;
    target.labelNetBanking = null;
    target.labelDebitCard = null;
    target.labelPaymentGateway = null;
    target.labelEcs = null;
    target.labelNeft = null;
    target.labelUpi = null;
    // The two layouts and txtGrandTotal are cleared between the label group and the value groups,
    // the same place they sit in the constructor.
    target.llBottom = null;
    target.llHeader = null;
    target.txtGrandTotal = null;
    target.txtTotal = null;
    target.txtByBank = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtCreditCard = null;
    target.txtDD = null;
    target.txtNetBanking = null;
    target.txtDebitCard = null;
    target.txtPaymentGateway = null;
    target.txtEcs = null;
    target.txtNeft = null;
    target.txtUpi = null;
    // Last group: the eleven txtTotal-prefixed views, ending with txtTotalUpi, the final reference
    // the holder drops.
    target.txtTotalByBank = null;
    target.txtTotalCash = null;
    target.txtTotalChque = null;
    target.txtTotalCreditCard = null;
    target.txtTotalDD = null;
    target.txtTotalNetBanking = null;
    target.txtTotalDebitCard = null;
    target.txtTotalPaymentGateway = null;
    target.txtTotalEcs = null;
    target.txtTotalNeft = null;
    target.txtTotalUpi = null;
  }
}
