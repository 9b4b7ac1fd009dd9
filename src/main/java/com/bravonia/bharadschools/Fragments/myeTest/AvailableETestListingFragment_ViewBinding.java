/*
 * Connects an AvailableETestListingFragment to its inflated layout. The constructor looks up
 * twelve views by id into the fragment's fields and attaches click listeners to four views, each
 * forwarding to a fragment handler. unbind() reverses both steps. The constructor must run after
 * inflation, and unbind() must run once, before the fragment's view is discarded. The private view
 * fields exist only so unbind() can detach those listeners.
 */
package com.bravonia.bharadschools.Fragments.myeTest;

import android.app.ActionBar;
import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myeTest.AvailableTestResponse;
import com.bravonia.bharadschools.response.myeTest.ExamDateValidationResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds AvailableETestListingFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class AvailableETestListingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the bindings as cleared.
   */
  private AvailableETestListingFragment target;
  /**
   * Views that received click listeners, kept so unbind() can remove them; llNotStarted has no
   * fragment field, so viewllNotStarted is the only reference to it.
   */
  private View viewllBlure;
  private View viewfabMenu;
  private View viewllNotStarted;
  private View viewllCompleted;

  /**
   * Each required lookup throws an IllegalStateException naming the field when the id is absent
   * from source or the view has another type, so a layout change shows up at bind time rather than
   * as a later null.
   */
  public AvailableETestListingFragment_ViewBinding(final AvailableETestListingFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rveTestList = Utils.findRequiredViewAsType(source, R.id.rveTestList, "field 'rveTestList'", RecyclerView.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.llAssign = Utils.findRequiredViewAsType(source, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    target.llCompleted = Utils.findRequiredViewAsType(source, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    target.actvAssign = Utils.findRequiredViewAsType(source, R.id.actvAssign, "field 'actvAssign'", AppCompatTextView.class);
    target.actvCompleted = Utils.findRequiredViewAsType(source, R.id.actvCompleted, "field 'actvCompleted'", AppCompatTextView.class);
    // cvFilter takes the view with id filter_relative_layout, so that view must be a
    // RelativeLayout in the layout.
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    View view;
    // llBlure is looked up a second time for its listener; the debouncing listener ignores further
    // clicks until the main thread has processed the pending re-enable, so a quick double tap
    // calls onBlureClicked once.
    view = Utils.findRequiredView(source, R.id.llBlure, "method 'onBlureClicked'");
    viewllBlure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "method 'onFabMenuClicked'");
    viewfabMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    // llNotStarted routes its clicks to onFilterClicked and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.llNotStarted, "method 'onFilterClicked'");
    viewllNotStarted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    // llCompleted is both a fragment field above and a click source, so the same view is
    // referenced twice.
    view = Utils.findRequiredView(source, R.id.llCompleted, "method 'onCompletedClicked'");
    viewllCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field so the nulling below still reaches the
    // fragment; a second unbind() throws instead of doing nothing.
    AvailableETestListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rveTestList = null;
    target.fabMenu = null;
    target.llMenuMain = null;
    target.llBlure = null;
    target.llAssign = null;
    target.llCompleted = null;
    target.actvAssign = null;
    target.actvCompleted = null;
    target.cvFilter = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
    // Removing the listeners drops each anonymous listener's captured reference to the fragment.
    viewllBlure.setOnClickListener(null);
    viewllBlure = null;
    viewfabMenu.setOnClickListener(null);
    viewfabMenu = null;
    viewllNotStarted.setOnClickListener(null);
    viewllNotStarted = null;
    viewllCompleted.setOnClickListener(null);
    viewllCompleted = null;
  }
}
