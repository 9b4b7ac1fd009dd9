/*
 * Connects CircularDesignNewFragment's fields to its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the fragment. It then
 * attaches debounced click listeners to two of those views, which forward to the fragment's
 * handler methods. The binding holds the fragment and the two listener-bearing views until
 * unbind() clears the fragment fields and detaches the listeners. unbind() can succeed only once
 * per binding.
 */
package com.bravonia.bharadschools.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.Batch_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.AssigneeListResponse;
import com.bravonia.bharadschools.response.circular_new.CircularTypeListResponse;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table;
import com.bravonia.bharadschools.response.circular_new.Circular_New_Table_Table;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularResponse;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularListResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CircularDesignNewFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CircularDesignNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(); a null value is what marks the binding as already released.
   */
  private CircularDesignNewFragment target;
  /**
   * The two views with listeners are kept apart from the fragment fields, so unbind() can still
   * detach their listeners after those fields are set to null.
   */
  private View viewacivCreateCircular;
  private View viewactvFilterCircular;

  /**
   * Runs after the layout is inflated; source is the root view searched. Each required lookup
   * throws IllegalStateException, naming the given description, if the id is missing from the
   * layout. A layout change that drops or renames one of these ids therefore fails here, not later
   * as a null field.
   */
  public CircularDesignNewFragment_ViewBinding(final CircularDesignNewFragment target, View source) {
    this.target = target;

    target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
    target.llFilterCircular = Utils.findRequiredViewAsType(source, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
    target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
    target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
    target.llCreateCircular = Utils.findRequiredViewAsType(source, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
    target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    target.acivCreateCircular = Utils.findRequiredViewAsType(source, R.id.acivCreateCircular, "field 'acivCreateCircular'", AppCompatImageView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    View view;
    // acivCreateCircular and actvFilterCircular are looked up a second time for their click
    // handlers. Here the description names the handler method, so a missing view is reported
    // against that method.
    view = Utils.findRequiredView(source, R.id.acivCreateCircular, "method 'onCreateCircularClicked'");
    viewacivCreateCircular = view;
    // Each accepted click disables these listeners until the main thread runs the re-enable step
    // they post. A fast double tap therefore reaches onCreateCircularClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so this view holds a reference to the fragment
        // until unbind() removes the listener.
        target.onCreateCircularClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actvFilterCircular, "method 'onFilterCircularClicked'");
    viewactvFilterCircular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterCircularClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircularDesignNewFragment target = this.target;
    // A second unbind() call fails at once instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so after this call the binding no longer refers to the fragment.
    this.target = null;

    // The bound fields are all null from here on, so fragment code that touches them after
    // unbind() gets a NullPointerException.
    target.rvCircular = null;
    target.llNoDataFound = null;
    target.tvDate = null;
    target.ibPrevious = null;
    target.ibNext = null;
    target.ivFilter = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.actvFilterCircular = null;
    target.fabCreateCircular = null;
    target.llCreateCircular = null;
    target.actvCreateCircular = null;
    target.llMenuMain = null;
    target.acivCreateCircular = null;
    target.llBlure = null;
    // Removing the listeners releases the fragment reference captured by each anonymous listener.
    viewacivCreateCircular.setOnClickListener(null);
    viewacivCreateCircular = null;
    viewactvFilterCircular.setOnClickListener(null);
    viewactvFilterCircular = null;
  }
}
