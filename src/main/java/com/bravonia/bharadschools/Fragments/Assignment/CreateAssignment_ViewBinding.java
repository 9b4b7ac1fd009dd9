/*
 * Wires CreateAssignment's layout to its fields and click handlers once the view is inflated. The
 * constructor resolves fourteen views into the target's fields. It then looks eight of them up
 * again as plain views and gives each a debounced listener that calls one target method. Those
 * eight views are also kept in this object's own fields, because unbind() must remove their
 * listeners after the target's fields are cleared. The constructor must run against the inflated
 * root, and unbind() once afterwards; a second call throws.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentSubjectList;
import com.bravonia.bharadschools.response.AssignmentSubjectList_Table;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList_Table;
import com.bravonia.bharadschools.response.EmpAsgScopeList;
import com.bravonia.bharadschools.response.EmpAsgScopeList_Table;
import com.bravonia.bharadschools.response.EmpClassAttachmentList_Table;
import com.bravonia.bharadschools.response.EmployeeAssignmentList;
import com.bravonia.bharadschools.response.EmployeeAssignmentList_Table;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import id.zelory.compressor.Compressor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CreateAssignment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CreateAssignment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set in the constructor and nulled first thing in unbind(),
   * which is how a repeated unbind() is detected.
   */
  private CreateAssignment target;
  /**
   * Each of these eight fields holds a view that received a click listener, so unbind() can remove
   * it; views that are only assigned to the target have no field here.
   */
  private View viewbtnSubject;
  private View viewbtnScope;
  private View viewbtn_view;
  private View viewbtn_delete;
  private View viewbtn_submit;
  private View viewllEndDate;
  private View viewllStartDate;
  private View viewllAttachment;

  /**
   * source is the root the lookups search, and every id here is required: a layout missing any of
   * them makes ButterKnife throw an IllegalStateException whose message carries the quoted
   * description, and binding stops at that point.
   */
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts, and throws the same IllegalStateException if the view
    // under the id is not of the requested class.
    target.btnScope = Utils.findRequiredViewAsType(source, R.id.btnScope, "field 'btnScope'", AppCompatTextView.class);
    target.btnSubject = Utils.findRequiredViewAsType(source, R.id.btnSubject, "field 'btnSubject'", AppCompatTextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", AppCompatEditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", AppCompatTextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", AppCompatTextView.class);
    target.llStartDate = Utils.findRequiredViewAsType(source, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatTextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", AppCompatTextView.class);
    target.btn_view = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'btn_view'", AppCompatTextView.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    // llAttFiles and acbAssignmentUpload are only assigned to the target; neither gets a listener
    // below.
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    target.acbAssignmentUpload = Utils.findRequiredViewAsType(source, R.id.acbAssignmentUpload, "field 'acbAssignmentUpload'", AppCompatCheckBox.class);
    // Reused for every listener lookup; each value is copied into its own field before the
    // variable moves on to the next id.
    View view;
    // These ids were already resolved as typed fields above and are looked up again untyped, since
    // a listener needs only a View. The description now names the method, so a missing id reports
    // the handler it would have fed.
    view = Utils.findRequiredView(source, R.id.btnSubject, "method 'selectSubject'");
    viewbtnSubject = view;
    // DebouncingOnClickListener ignores clicks that follow closely on one it has passed on, so a
    // double tap calls selectSubject() once. The clicked view passed to doClick is not used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "method 'selectScope'");
    viewbtnScope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view, "method 'viewAssignment'");
    viewbtn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAssignment();
      }
    });
    // btn_delete calls deleteClassWork() and, below, btn_submit calls createHomeWork(); the
    // handler names differ from the button ids, so trace a button to its method here.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'deleteClassWork'");
    viewbtn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'createHomeWork'");
    viewbtn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    // The end-date row calls DateDialog() and the start-date row calls startDateDialog(); the
    // whole LinearLayout is the click target, not only the date text inside it.
    view = Utils.findRequiredView(source, R.id.llEndDate, "method 'DateDialog'");
    viewllEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "method 'startDateDialog'");
    viewllStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateDialog();
      }
    });
    // A tap on the attachment row calls selectAttachmentOption(); the llAttFiles container gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    viewllAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the target's view fields can still be
    // cleared below.
    CreateAssignment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree, while the fragment
    // object itself may stay alive.
    target.btnScope = null;
    target.btnSubject = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llStartDate = null;
    target.llEndDate = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btn_view = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.acbAssignmentUpload = null;
    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and would otherwise keep the fragment reachable from any view still alive.
    viewbtnSubject.setOnClickListener(null);
    viewbtnSubject = null;
    viewbtnScope.setOnClickListener(null);
    viewbtnScope = null;
    viewbtn_view.setOnClickListener(null);
    viewbtn_view = null;
    viewbtn_delete.setOnClickListener(null);
    viewbtn_delete = null;
    viewbtn_submit.setOnClickListener(null);
    viewbtn_submit = null;
    viewllEndDate.setOnClickListener(null);
    viewllEndDate = null;
    viewllStartDate.setOnClickListener(null);
    viewllStartDate = null;
    viewllAttachment.setOnClickListener(null);
    viewllAttachment = null;
  }
}
