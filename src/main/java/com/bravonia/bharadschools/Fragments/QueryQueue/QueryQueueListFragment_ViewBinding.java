/*
 * Connects the query-list fragment to its layout. The constructor finds twenty-eight views under
 * the given root by id, checks each one against the class it asks for, and writes it into the
 * fragment field of the same name. unbind() writes null into those same twenty-eight fields. The
 * single target reference is the only state, and unbind() clears it, so each binding can be
 * released only once.
 */
package com.bravonia.bharadschools.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Adapter.QueryQueueListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds QueryQueueListFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class QueryQueueListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind(), and that null is what lets a repeated
   * unbind() be detected.
   */
  private QueryQueueListFragment target;

  /**
   * source is the inflated root that is searched. The quoted field description appears only in the
   * exception thrown when an id is absent or holds a view of another class, which aborts the
   * constructor partway.
   */
  public QueryQueueListFragment_ViewBinding(final QueryQueueListFragment target, View source) {
    this.target = target;

    // Each lookup stands alone, so the order is free. An id that changes in the layout must change
    // here and in unbind() together.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    // The previous and next arrows are all requested as AppCompatImageView, one pair for each of
    // the four layouts bound above it.
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    // btnWeek, bntMonth and btnDay are requested as AppCompatTextView, not as buttons, so the
    // layout must use that class or a subclass for them.
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    // btnOther and bntOther are two separate ids with separate fields. The first must be a
    // RelativeLayout and the second an AppCompatImageView.
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    // Both spinners are only bound here; this class sets no adapter or listener on them.
    target.sp_status = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.sp_query = Utils.findRequiredViewAsType(source, R.id.sp_query, "field 'sp_query'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields below can still
    // be reached through it.
    QueryQueueListFragment target = this.target;
    // Throws if the bindings were already cleared, so double release is reported instead of
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's twenty-eight assignments one for one; a field missing here keeps
    // its view alive after unbind.
    target.llNoDataFound = null;
    target.rv_query = null;
    target.llMonth = null;
    target.llDays = null;
    target.llOthers = null;
    target.llSingleDays = null;
    target.txtTagName = null;
    target.btnPreviousDays = null;
    target.btnPreviousMonth = null;
    target.btnPreviousOthers = null;
    target.btnPreviousSingle = null;
    target.btnNextDaysOthers = null;
    target.btnNextDays = null;
    target.btnNextMonth = null;
    target.btnNextSingle = null;
    target.txtSingle = null;
    target.txtDatesOthers = null;
    target.txtFromDateToDate = null;
    target.btnWeek = null;
    target.bntMonth = null;
    target.txtDates = null;
    target.txtMonth = null;
    target.btnDay = null;
    target.btnOther = null;
    target.bntOther = null;
    target.ivFilter = null;
    target.sp_status = null;
    target.sp_query = null;
  }
}
