/*
 * Connects the behaviour list screen to its inflated layout. The constructor looks up six views:
 * the filter icon, the date-picker row, the behaviour list, the no-data panel, the from-to date
 * text and the tag text. It stores each one in the fragment field of the same name. unbind() later
 * drops its own fragment reference and clears those six fields. The fragment must build this
 * binder after inflating its layout and before reading these fields. It must call unbind() no more
 * than once.
 */
package com.bravonia.bharadschools.Fragments.createBehavior;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.createBehaviour.BehaviourAttachmentResponse;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CreateBehaviorListFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields are filled. A null value here marks a binder that has
   * already been unbound.
   */
  private CreateBehaviorListFragment target;

  /**
   * A missing id or a view of the wrong class makes findRequiredViewAsType fail with an error
   * naming the field. Layout mismatches therefore show up as soon as the screen binds, not when
   * the view is first used.
   */
  public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target, View source) {
    this.target = target;

    // ivFilter is requested as an AppCompatImageView, so the layout's view with this id must be
    // that class or a subclass of it.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
    target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
    // llNoDataFound and rvBehaviourList are bound side by side. Choosing which one is visible is
    // left to the fragment.
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreateBehaviorListFragment target = this.target;
    // Calling unbind() a second time reaches this guard and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // still counts as done for the guard.
    this.target = null;

    // After these assignments the fragment holds no references to its old views. Any fragment code
    // that uses them afterwards gets null.
    target.ivFilter = null;
    target.llDatePicker = null;
    target.rvBehaviourList = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
  }
}
