/*
 * Connects one row holder of the fees dashboard's second group-wise list to its row layout: a
 * header layout, a bottom layout and twelve text views, txtTotal through txtEcs. The constructor
 * resolves each id inside the row view and writes the view into the holder's field. unbind() nulls
 * the same fourteen fields and may be called only once. Binding must happen before the holder's
 * views are read, since the fields stay unset until the constructor runs.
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
 * Binds FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; non-null from construction until the first unbind().
   */
  private FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  /**
   * Every field needs its id in the row layout with the matching class, or the lookup throws
   * IllegalStateException naming the field. Renaming an id in the layout without changing it here
   * breaks creation of every row.
   */
  public FeesEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(final FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order only decides which missing view is
    // reported first.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtUpi = Utils.findRequiredViewAsType(source, R.id.txtUpi, "field 'txtUpi'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.txtPaymentGateway = Utils.findRequiredViewAsType(source, R.id.txtPaymentGateway, "field 'txtPaymentGateway'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtDebitCard = Utils.findRequiredViewAsType(source, R.id.txtDebitCard, "field 'txtDebitCard'", AppCompatTextView.class);
    target.txtNeft = Utils.findRequiredViewAsType(source, R.id.txtNeft, "field 'txtNeft'", AppCompatTextView.class);
    target.txtEcs = Utils.findRequiredViewAsType(source, R.id.txtEcs, "field 'txtEcs'", AppCompatTextView.class);
    // llBottom is the last of the fourteen views. Any field added to the holder needs a lookup
    // here and a matching null in unbind().
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The first unbind() nulled target, so any second call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the holder and the
    // guard above trips on any later call.
    this.target = null;

    // Nulls the same fourteen fields, in the same order they were bound, leaving the holder with
    // no view references.
    target.llHeader = null;
    target.txtTotal = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtDD = null;
    target.txtUpi = null;
    target.txtByBank = null;
    target.txtPaymentGateway = null;
    target.txtCreditCard = null;
    target.txtNetBanking = null;
    target.txtDebitCard = null;
    target.txtNeft = null;
    target.txtEcs = null;
    target.llBottom = null;
  }
}
