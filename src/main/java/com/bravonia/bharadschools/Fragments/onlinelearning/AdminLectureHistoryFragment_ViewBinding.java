/*
 * Binds the four views AdminLectureHistoryFragment needs from its inflated layout: the lecture
 * list, the no-data placeholder, the filter icon and the date-range label. unbind() nulls them.
 * The fragment owns this binder between view creation and view destruction.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;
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
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LectureFilterResponse;
import com.bravonia.bharadschools.response.LectureListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import java.util.ArrayList;
import java.util.Objects;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds AdminLectureHistoryFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class AdminLectureHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AdminLectureHistoryFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or has
   * another view class. Binding is all-or-nothing for the fields after a failure.
   */
  public AdminLectureHistoryFragment_ViewBinding(final AdminLectureHistoryFragment target, View source) {
    this.target = target;

    target.rvLectureList = Utils.findRequiredViewAsType(source, R.id.rvLectureList, "field 'rvLectureList'", RecyclerView.class);
    // The list and the no-data layout are bound side by side so the fragment can switch between
    // them when results are empty.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the views makes a second unbind throw "Bindings already
    // cleared." instead of running twice.
    AdminLectureHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLectureList = null;
    target.llNoDataFound = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
  }
}
