/*
 * Connects StudentHomeworkFragment to its inflated layout. The constructor stores 32 views into
 * the fragment's fields and attaches debounced click listeners to four of them: the floating
 * button and the day, week and month view layouts, each forwarding to a fragment method. Those
 * four views are also kept in this object's own fields so that unbind can detach their listeners
 * after the fragment's fields are cleared. The constructor needs a layout holding every listed id,
 * and unbind may run only once after it; a null target marks the bindings as cleared.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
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
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Homework_Final_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds StudentHomeworkFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and that null is what makes a second
   * unbind call throw.
   */
  private StudentHomeworkFragment target;
  /**
   * Kept apart from the fragment's own fields because unbind nulls those first and still needs
   * these views to remove their click listeners.
   */
  private View viewfabView;
  private View viewllWeekView;
  private View viewllMonthView;
  private View viewllDayView;

  /**
   * Each lookup throws with a message naming the field when the id is absent from source or the
   * view there has another type. A layout change must therefore keep every id and view type listed
   * here.
   */
  public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target, View source) {
    this.target = target;

    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    target.fabView = Utils.findRequiredViewAsType(source, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", RelativeLayout.class);
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.llDayView = Utils.findRequiredViewAsType(source, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
    target.llWeekView = Utils.findRequiredViewAsType(source, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
    target.llMonthView = Utils.findRequiredViewAsType(source, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
    // The field is called NoData while the layout id is llNoDataFound; renaming either side means
    // changing this line.
    target.NoData = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'NoData'", LinearLayout.class);
    // Reused for each of the four clickable views. Those ids were already bound above, so these
    // lookups return the same view objects that the fragment holds.
    View view;
    view = Utils.findRequiredView(source, R.id.fabView, "method 'onCreateTaskClicked'");
    viewfabView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click is re-enabled on the main thread, so a fast double tap runs onCreateTaskClicked once.
    // The guard is shared by all such listeners, so near-simultaneous taps on two of these views
    // also run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's target parameter rather than this.target, so clearing
        // the field does not stop this call. Only removing the listener in unbind does that.
        target.onCreateTaskClicked(p0);
      }
    });
    // The week, month and day layouts follow the same pattern, each routed to its own handler with
    // the tapped view passed through.
    view = Utils.findRequiredView(source, R.id.llWeekView, "method 'onWeekViewClick'");
    viewllWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthView, "method 'onMonthViewClick'");
    viewllMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDayView, "method 'onDayViewClick'");
    viewllDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayViewClick(p0);
      }
    });
  }

  /**
   * Order matters here. The target is read and the field cleared before any view is touched, then
   * the fragment's 32 view fields are nulled, and only then are the listeners removed through this
   * object's own copies.
   */
  @Override
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no reference to these views. Any later use of these fields,
    // such as in a callback that runs after unbind, throws NullPointerException.
    target.rvHomeWork = null;
    target.fabView = null;
    target.bntMonth = null;
    target.txtDates = null;
    target.btnPreviousDays = null;
    target.btnNextDays = null;
    target.txtMonth = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    target.btnOther = null;
    target.btnDay = null;
    target.btnWeek = null;
    target.bntOther = null;
    target.btnNextDaysOthers = null;
    target.txtDatesOthers = null;
    target.btnPreviousOthers = null;
    target.llDays = null;
    target.llMonth = null;
    target.llOthers = null;
    target.txtSingle = null;
    target.btnPreviousSingle = null;
    target.btnNextSingle = null;
    target.llSingleDays = null;
    target.ibNext = null;
    target.ibPrevious = null;
    target.tvDate = null;
    target.llDayView = null;
    target.llWeekView = null;
    target.llMonthView = null;
    target.llMenuMain = null;
    target.llMainDayView = null;
    target.NoData = null;
    // Removing the listeners detaches the anonymous listener objects, which hold the fragment
    // through target, from the views. The local copies are then cleared as well.
    viewfabView.setOnClickListener(null);
    viewfabView = null;
    viewllWeekView.setOnClickListener(null);
    viewllWeekView = null;
    viewllMonthView.setOnClickListener(null);
    viewllMonthView = null;
    viewllDayView.setOnClickListener(null);
    viewllDayView = null;
  }
}
