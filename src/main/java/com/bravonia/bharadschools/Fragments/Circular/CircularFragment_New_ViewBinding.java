/*
 * Butter Knife view binding for CircularFragment_New. The constructor looks up every filter,
 * navigation, list and label view by id and stores it in the fragment's fields. It also wires the
 * search button to the fragment's onSearchClicked through a debouncing listener. unbind() nulls
 * the same fields, detaches that listener and forgets the fragment. It must be called exactly once
 * after binding; a second call throws.
 */
package com.bravonia.bharadschools.Fragments.Circular;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Adapter.CircularAdapter;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularData_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CircularFragment_New's views from the inflated layout by id and nulls them again in unbind().
 */
public class CircularFragment_New_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null until unbind(), and null afterwards to mark the bindings
   * cleared.
   */
  private CircularFragment_New target;
  /**
   * The same view as target.fabSearch, kept separately so unbind() can still remove the click
   * listener after it has nulled the fragment's field.
   */
  private View viewfabSearch;

  public CircularFragment_New_ViewBinding(final CircularFragment_New target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or of another
    // class. The fragment's field types must match the classes listed here.
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    // bntOther (an image view) and btnOther (a RelativeLayout, bound below) are two distinct views
    // with different ids and types. Similarly bntMonth and btnDay differ only in spelling style.
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    // The list field keeps the underscore name rv_circular; the fragment must declare it under
    // exactly this name.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    View view;
    // fabSearch is looked up a second time here, untyped, with a message naming the method. A
    // missing view then reports that the onSearchClicked binding failed.
    view = Utils.findRequiredView(source, R.id.fabSearch, "method 'onSearchClicked'");
    viewfabSearch = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on debounced views until the
    // main thread has run its posted re-enable. A fast double tap therefore reaches
    // onSearchClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor's final target, not this.target, so the call still works while
        // bound. unbind() removes the listener so no click arrives after the fields are nulled.
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircularFragment_New target = this.target;
    // A second unbind() throws instead of nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the cleared state is visible even while the remaining
    // fields are being nulled.
    this.target = null;

    // After this point the fragment must not touch any of these views; they are all null.
    target.bntMonth = null;
    target.bntOther = null;
    target.btnDay = null;
    target.btnNextDays = null;
    target.btnNextDaysOthers = null;
    target.btnNextMonth = null;
    target.btnNextSingle = null;
    target.btnOther = null;
    target.btnPreviousDays = null;
    target.btnPreviousMonth = null;
    target.btnPreviousOthers = null;
    target.btnPreviousSingle = null;
    target.btnWeek = null;
    target.cvFilter = null;
    target.fabSearch = null;
    target.ivFilter = null;
    target.llDays = null;
    target.llMonth = null;
    target.llNoDataFound = null;
    target.llOthers = null;
    target.llSingleDays = null;
    target.rv_circular = null;
    target.txtDates = null;
    target.txtDatesOthers = null;
    target.txtFromDateToDate = null;
    target.txtMonth = null;
    target.txtSingle = null;
    target.txtTagName = null;
    // The listener is removed through the saved reference because target.fabSearch was already
    // nulled above. Dropping the reference afterwards releases the view.
    viewfabSearch.setOnClickListener(null);
    viewfabSearch = null;
  }
}
