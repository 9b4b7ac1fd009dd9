/*
 * Assigns three view fields of a StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder from
 * its row view and clears them again. The only shared state is the target reference: the
 * constructor sets it with the fields, and unbind() nulls it before nulling the fields.
 * Constructing comes first and unbind() can succeed only once, because a second call meets a null
 * target and throws IllegalStateException.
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
 * Binds StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder's views from the inflated layout by id and nulls them again in unbind().
 */
public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null on the first unbind(), which is how
   * later calls are rejected.
   */
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  /**
   * source must contain views with all three ids. Each missing id, or a view of another class,
   * makes its lookup throw IllegalStateException naming the quoted field.
   */
  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(final StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // No rollback on failure. If llHeader were absent, txtDepartment would already be set and
    // txtOrgGroupName would stay untouched when the exception escapes.
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    // The view under llHeader must be a LinearLayout or a subclass of it, or the type check in the
    // lookup fails.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
  }

  /**
   * Releases the three view references held by the holder. Any field added to the constructor must
   * also be nulled here, or it keeps its view after unbinding.
   */
  @Override
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so that a second unbind() trips the check above rather than
    // repeating the work.
    this.target = null;

    target.txtDepartment = null;
    target.llHeader = null;
    target.txtOrgGroupName = null;
  }
}
