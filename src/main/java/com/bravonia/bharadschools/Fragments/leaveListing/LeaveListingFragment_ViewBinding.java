/*
 * Binds LeaveListingFragment's five view fields and also routes clicks on the fabSearch button to
 * target.onMenuClicked through a debouncing listener. unbind() removes that listener as well as
 * nulling the fields. The button is looked up twice: once as the typed fabSearch field, and once
 * as a plain View kept in viewfabSearch. unbind() needs that second reference because it clears
 * the fragment's own field. Construction must follow inflation, and unbind() works only once.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;
import com.bravonia.bharadschools.response.myTask.GetEmployeeSearchResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds LeaveListingFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class LeaveListingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving views and clicks. It is null after unbind(), which the check there
   * relies on.
   */
  private LeaveListingFragment target;
  /**
   * The binder's own handle on the fabSearch view, kept so the click listener can still be
   * detached after target.fabSearch is nulled.
   */
  private View viewfabSearch;

  /**
   * A missing id or a view of the wrong class makes a lookup throw IllegalStateException, and any
   * listener after that point is never attached.
   */
  public LeaveListingFragment_ViewBinding(final LeaveListingFragment target, View source) {
    this.target = target;

    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    // The typed field must be a FloatingActionButton or a subclass, or findRequiredViewAsType
    // rejects it.
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    View view;
    // The same id is looked up again as a plain View. The "method 'onMenuClicked'" text only names
    // the click target in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.fabSearch, "method 'onMenuClicked'");
    viewfabSearch = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one's posted re-enable has run, so a fast double tap reaches onMenuClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onMenuClicked receives fabSearch itself.
        target.onMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied locally because this.target is cleared right after the null check.
    LeaveListingFragment target = this.target;
    // A second unbind() finds null and throws instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeaveList = null;
    target.llNoDataFound = null;
    target.sp_org = null;
    target.fabSearch = null;
    target.ivFilter = null;
    // Detaching the listener drops its reference to the fragment held by the button, so the
    // fragment is no longer reachable through the view after unbinding.
    viewfabSearch.setOnClickListener(null);
    // Cleared last, after its listener is removed, so the binder holds no view references once
    // unbind() returns.
    viewfabSearch = null;
  }
}
