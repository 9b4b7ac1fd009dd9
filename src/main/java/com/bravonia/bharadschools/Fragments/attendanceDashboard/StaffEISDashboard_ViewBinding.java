/*
 * Attaches twenty-six views of StaffEISDashboard to its fields when given the fragment's inflated
 * root, and detaches them on unbind(). The lookups cover a refresh view, a spinner and a
 * last-updated text, then an eight-view set, a nine-view set whose ids end in Second, the no-data
 * layout of each set, and a count set with a summary layout, progress bar, no-data layout and
 * list. The only shared state is target: the constructor stores it and fills every field, and
 * unbind() clears it and every field. Construction comes first, and only the first unbind()
 * succeeds; the next finds target null and throws.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.bravonia.bharadschools.response.EISDashboardStaffcountResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.SectionModelStaffEIS;
import com.bravonia.bharadschools.response.SectionModelStaffEISOrgTitle;
import com.bravonia.bharadschools.response.SectionModelStaffEISSecond;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds StaffEISDashboard's views from the inflated layout by id and nulls them again in unbind().
 */
public class StaffEISDashboard_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until the first unbind().
   */
  private StaffEISDashboard target;

  /**
   * source must be the root view that contains all twenty-six ids. Any missing id, or a view not
   * of the requested class, makes that lookup throw IllegalStateException naming the quoted field.
   */
  public StaffEISDashboard_ViewBinding(final StaffEISDashboard target, View source) {
    this.target = target;

    // The class argument, not the field name, sets the expected type. The view under
    // R.id.ivRefresh must be a LinearLayout or a subclass of it.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    // Field and id differ here: the id is spnnr_attndnce_list_grp, while the error text names
    // 'spnnr'. StaffMISDashboardNew looks up the same id name in its own layout.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    // From here the lookups mirror the set above with a Second suffix. Each id is distinct, so the
    // two sets bind separate views.
    target.llMainStaffAttendanceSecond = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendanceSecond, "field 'llMainStaffAttendanceSecond'", LinearLayout.class);
    target.staffDateLayoutSecond = Utils.findRequiredViewAsType(source, R.id.staffDateLayoutSecond, "field 'staffDateLayoutSecond'", LinearLayout.class);
    target.txtstaffDateSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateSecond, "field 'txtstaffDateSecond'", AppCompatTextView.class);
    // The Second set has one view more than the first: this From date text has no counterpart
    // among the first set's ids.
    target.txtstaffDateFromSecond = Utils.findRequiredViewAsType(source, R.id.txtstaffDateFromSecond, "field 'txtstaffDateFromSecond'", AppCompatTextView.class);
    target.rvScrollableStaffSecond = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaffSecond, "field 'rvScrollableStaffSecond'", RecyclerView.class);
    target.rvNonScrollableStaffSecond = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaffSecond, "field 'rvNonScrollableStaffSecond'", RecyclerView.class);
    target.llStaffAttendancboardSecond = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboardSecond, "field 'llStaffAttendancboardSecond'", LinearLayout.class);
    target.nestedsvStaffAttendanceSecond = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendanceSecond, "field 'nestedsvStaffAttendanceSecond'", NestedScrollView.class);
    target.pdStaffAttenSecond = Utils.findRequiredViewAsType(source, R.id.pdStaffAttenSecond, "field 'pdStaffAttenSecond'", ProgressBar.class);
    // Each of the two sets has its own no-data layout, bound here as a pair.
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", LinearLayout.class);
    target.no_data_found_staff_Second = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff_Second, "field 'no_data_found_staff_Second'", LinearLayout.class);
    // Case differs between field and id: the field is llstaffcountSummary and the id is
    // R.id.llStaffcountSummary. Renaming the field must keep the id as the layout spells it.
    target.llstaffcountSummary = Utils.findRequiredViewAsType(source, R.id.llStaffcountSummary, "field 'llstaffcountSummary'", LinearLayout.class);
    target.pdStaffCount = Utils.findRequiredViewAsType(source, R.id.pdStaffCount, "field 'pdStaffCount'", ProgressBar.class);
    target.llNoDataFoundCount = Utils.findRequiredViewAsType(source, R.id.llNoDataFoundCount, "field 'llNoDataFoundCount'", LinearLayout.class);
    // Lookups run in order with no rollback. If rvStaffCount were the only missing id, the other
    // twenty-five fields would already be set when the exception escapes.
    target.rvStaffCount = Utils.findRequiredViewAsType(source, R.id.rvStaffCount, "field 'rvStaffCount'", RecyclerView.class);
  }

  /**
   * Releases every view reference the fragment holds through these fields, so the views are no
   * longer reachable from it after unbinding.
   */
  @Override
  public void unbind() {
    StaffEISDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind() stops at the check above. The local
    // copy is used for the nulling below.
    this.target = null;

    // Nulling follows the constructor's order one for one. A field bound above without a matching
    // line here would keep its view after unbind.
    target.ivRefresh = null;
    target.spnnr = null;
    target.txtLastUpdatedDate = null;
    target.llMainStaffAttendance = null;
    target.staffDateLayout = null;
    target.txtstaffDate = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.nestedsvStaffAttendance = null;
    target.pdStaffAtten = null;
    target.llMainStaffAttendanceSecond = null;
    target.staffDateLayoutSecond = null;
    target.txtstaffDateSecond = null;
    target.txtstaffDateFromSecond = null;
    target.rvScrollableStaffSecond = null;
    target.rvNonScrollableStaffSecond = null;
    target.llStaffAttendancboardSecond = null;
    target.nestedsvStaffAttendanceSecond = null;
    target.pdStaffAttenSecond = null;
    target.no_data_found_staff = null;
    target.no_data_found_staff_Second = null;
    target.llstaffcountSummary = null;
    target.pdStaffCount = null;
    target.llNoDataFoundCount = null;
    target.rvStaffCount = null;
  }
}
