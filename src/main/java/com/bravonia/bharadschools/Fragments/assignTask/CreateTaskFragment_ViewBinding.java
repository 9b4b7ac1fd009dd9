/*
 * Connects CreateTaskFragment to its form layout. The constructor stores 26 views in the
 * fragment's fields. These include date and text fields, checkboxes, the organisation spinner, the
 * student/employee radio buttons, the QR and search icons, layout sections and a TextInputLayout.
 * It then attaches debounced click listeners to six views, each calling one fragment method: save,
 * single search, the two multiple searches, and the start and due date fields. unbind nulls every
 * field, then detaches the six listeners through references this binding kept for that purpose.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DeleteTaskAttachmentResponse;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.GetTaskAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.alert.DivListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.myTask.CreateAssigneeTaskResponse;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONException;
import org.json.JSONObject;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds CreateTaskFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CreateTaskFragment target;
  /**
   * These six fields hold the clicked views so unbind can remove their listeners. For acbSave,
   * acibMultiSearchIdStudent and acibMultiSearchId they are the only references, because the
   * binding stores no fragment field for those three.
   */
  private View viewacbSave;
  private View viewacibSearchId;
  private View viewacibMultiSearchIdStudent;
  private View viewacibMultiSearchId;
  private View viewacetStartDate;
  private View viewacetDueDate;

  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another class, and the
    // quoted field name goes into that error.
    target.acetStartDate = Utils.findRequiredViewAsType(source, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    target.acetDueDate = Utils.findRequiredViewAsType(source, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    target.acetCodeNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetCodeNoMultiple, "field 'acetCodeNoMultiple'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetEmpRemark = Utils.findRequiredViewAsType(source, R.id.acetEmpRemark, "field 'acetEmpRemark'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    // acibSearchId is typed here as AppCompatImageView and is looked up again below for its click
    // listener.
    target.acibSearchId = Utils.findRequiredViewAsType(source, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageView.class);
    target.acivScanQrStudent = Utils.findRequiredViewAsType(source, R.id.acivScanQrStudent, "field 'acivScanQrStudent'", AppCompatImageView.class);
    target.acivScanQrEmployee = Utils.findRequiredViewAsType(source, R.id.acivScanQrEmployee, "field 'acivScanQrEmployee'", AppCompatImageView.class);
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    // The field llSingleId is filled from id llIdSingle, so the field name and layout id differ in
    // word order.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.llMultipleIdTeacher = Utils.findRequiredViewAsType(source, R.id.llMultipleIdTeacher, "field 'llMultipleIdTeacher'", LinearLayout.class);
    // This llAttachment belongs to the fragment layout. It is separate from the per-row
    // llAttachment in the attachment holder binding.
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.actvIdCode = Utils.findRequiredViewAsType(source, R.id.actvIdCode, "field 'actvIdCode'", AppCompatTextView.class);
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    // Bound as TextInputLayout, the only Material component type among these fields.
    target.tilEmpRemark = Utils.findRequiredViewAsType(source, R.id.tilEmpRemark, "field 'tilEmpRemark'", TextInputLayout.class);
    View view;
    // acbSave is found as a plain View only for its click listener; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.acbSave, "method 'onSaveClicked'");
    viewacbSave = view;
    // DebouncingOnClickListener forwards one click and drops others until the main thread
    // re-enables it, so a fast double tap on save calls onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the save view itself, passed through unchanged.
        target.onSaveClicked(p0);
      }
    });
    // acibSearchId gets both a fragment field above and this listener, which sends clicks to
    // onSearchClicked.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "method 'onSearchClicked'");
    viewacibSearchId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    // The method named in the error string matches the handler, which has the same name as the
    // view id.
    view = Utils.findRequiredView(source, R.id.acibMultiSearchIdStudent, "method 'acibMultiSearchIdStudent'");
    viewacibMultiSearchIdStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acibMultiSearchIdStudent(p0);
      }
    });
    // acibMultiSearchId has no fragment field; this binding reaches it only here and in unbind.
    view = Utils.findRequiredView(source, R.id.acibMultiSearchId, "method 'acibMultiSearchId'");
    viewacibMultiSearchId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acibMultiSearchId(p0);
      }
    });
    // The start and due date edit texts are clickable as well as stored in fields. Clicks go to
    // onStartDateClicked and onDueDateClicked, and each handler receives its edit text as p0.
    view = Utils.findRequiredView(source, R.id.acetStartDate, "method 'onStartDateClicked'");
    viewacetStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "method 'onDueDateClicked'");
    viewacetDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTaskFragment target = this.target;
    // target is null once unbind has run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 26 fragment fields are nulled before any listener is removed. The listeners are then
    // reached through this binding's own view fields.
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.acetIdNo = null;
    target.acetIdNoMultiple = null;
    target.acetCodeNoMultiple = null;
    target.acetName = null;
    target.acetEmpRemark = null;
    target.acetRemark = null;
    target.rvAttachment = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;
    target.sp_org = null;
    target.acrbEmployee = null;
    target.acrbStudent = null;
    target.acibSearchId = null;
    target.acivScanQrStudent = null;
    target.acivScanQrEmployee = null;
    target.cbIdMultiple = null;
    target.llSingleId = null;
    target.llMultipleId = null;
    target.llMultipleIdTeacher = null;
    target.llAttachment = null;
    target.rgStdEmp = null;
    target.actvIdCode = null;
    target.llCompClose = null;
    target.tilEmpRemark = null;
    // Passing null removes the listener, which captured the fragment, so the view no longer refers
    // to it.
    viewacbSave.setOnClickListener(null);
    viewacbSave = null;
    viewacibSearchId.setOnClickListener(null);
    viewacibSearchId = null;
    // This view has no fragment field, so this reference is the only way to reach it and remove
    // its listener; without this step the listener would stay attached.
    viewacibMultiSearchIdStudent.setOnClickListener(null);
    viewacibMultiSearchIdStudent = null;
    viewacibMultiSearchId.setOnClickListener(null);
    viewacibMultiSearchId = null;
    viewacetStartDate.setOnClickListener(null);
    viewacetStartDate = null;
    viewacetDueDate.setOnClickListener(null);
    viewacetDueDate = null;
  }
}
