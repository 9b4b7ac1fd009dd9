/*
 * Connects the four text views of one FeesEISDashboard fee row holder: org name, paid, pending and
 * total amounts. The constructor looks each one up in the row view right away, and unbind takes
 * them back. The only state is the target reference, set in the constructor and cleared on unbind,
 * which makes unbind a one-time call. Each id must exist in the row layout as an
 * AppCompatTextView, or construction fails before the holder is used.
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
 * Binds FeesEISDashboard.FeesAdapter.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, and that is how a second unbind is
   * detected.
   */
  private FeesEISDashboard.FeesAdapter.ViewHolder target;

  /**
   * source is the inflated row view. All four holder fields are written here, so the holder can
   * only read them after this constructor returns.
   */
  public FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding(final FeesEISDashboard.FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not the
    // given type; the quoted field name only feeds that error message.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    // Last of the four lookups; each writes its own field, so their order does not matter.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FeesEISDashboard.FeesAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // After this the holder no longer refers to its row views and must not read these fields.
    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
