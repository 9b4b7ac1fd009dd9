/*
 * Connects AssignedTaskListStudentFragment to its layout. The constructor writes nine views into
 * the fragment's fields. It also sets click listeners on five of them (the blur overlay, the
 * pending, completed and closed panels, and the menu button), each forwarding to one fragment
 * method. The binding keeps its own references to the clicked views, so unbind can remove those
 * listeners after it has nulled the fragment's fields.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetTaskAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable_Table;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds AssignedTaskListStudentFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, which is how a repeated unbind is caught.
   */
  private AssignedTaskListStudentFragment target;
  /**
   * The five view fields here exist so unbind can still reach the clicked views after the
   * fragment's own fields have been nulled.
   */
  private View viewllBlure;
  private View viewllPending;
  private View viewllCompleted;
  private View viewllClosed;
  private View viewfabMenu;

  public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted name appears in that message.
    target.acsStatus = Utils.findRequiredViewAsType(source, R.id.acsStatus, "field 'acsStatus'", AppCompatSpinner.class);
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.llClosed = Utils.findRequiredViewAsType(source, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    target.llCompleted = Utils.findRequiredViewAsType(source, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    target.llPending = Utils.findRequiredViewAsType(source, R.id.llPending, "field 'llPending'", LinearLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    View view;
    // llBlure is looked up a second time, as a plain View, for its click handler. It is the same
    // view already stored in target.llBlure.
    view = Utils.findRequiredView(source, R.id.llBlure, "method 'onBlureClicked'");
    viewllBlure = view;
    // DebouncingOnClickListener calls doClick for one click and drops further clicks until the
    // main thread re-enables it, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed through unchanged.
        target.onBlureClicked(p0);
      }
    });
    // The pending, completed and closed panels are already stored as fields above. Here each is
    // found again only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.llPending, "method 'onPendingClicked'");
    viewllPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "method 'onCompletedClicked'");
    viewllCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "method 'onClosedClicked'");
    viewllClosed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    // The menu button follows the same pattern as the other four: store the view, then attach a
    // debounced listener that calls one fragment method.
    view = Utils.findRequiredView(source, R.id.fabMenu, "method 'onFabMenuClicked'");
    viewfabMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignedTaskListStudentFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first. The listeners are removed afterwards through this
    // binding's own view fields.
    target.acsStatus = null;
    target.rvToMe = null;
    target.llNoDataFound = null;
    target.llClosed = null;
    target.llCompleted = null;
    target.llPending = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.llMenuMain = null;
    // Passing null detaches the listener, which captured the fragment. Once detached, the view no
    // longer keeps the fragment reachable.
    viewllBlure.setOnClickListener(null);
    viewllBlure = null;
    viewllPending.setOnClickListener(null);
    viewllPending = null;
    viewllCompleted.setOnClickListener(null);
    viewllCompleted = null;
    viewllClosed.setOnClickListener(null);
    viewllClosed = null;
    viewfabMenu.setOnClickListener(null);
    // Last of the five listener removals; each view reference is dropped right after its listener
    // is detached.
    viewfabMenu = null;
  }
}
