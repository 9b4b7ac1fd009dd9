/*
 * Connects every view field of AddOnlineLectureSecondaryFragment to its view in an inflated layout
 * when constructed, and detaches them all again in unbind. The constructor has to be given the
 * inflated root, and unbind can succeed only once per binding object.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import br.com.onimur.handlepathoz.HandlePathOz;
import br.com.onimur.handlepathoz.HandlePathOzListener;
import br.com.onimur.handlepathoz.model.PathOz;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TestListResponse;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;
import com.facebook.react.bridge.UiThreadUtil;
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
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Binds AddOnlineLectureSecondaryFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class AddOnlineLectureSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private AddOnlineLectureSecondaryFragment target;

  /**
   * source is the root of the fragment's inflated layout. Every field is looked up under it by id,
   * so all of these ids must exist in that layout.
   */
  public AddOnlineLectureSecondaryFragment_ViewBinding(final AddOnlineLectureSecondaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is not of the given class.
    // The quoted field description is used only in that error message.
    target.rvResourcesList = Utils.findRequiredViewAsType(source, R.id.rvResourcesList, "field 'rvResourcesList'", RecyclerView.class);
    target.rvReferenceList = Utils.findRequiredViewAsType(source, R.id.rvReferenceList, "field 'rvReferenceList'", RecyclerView.class);
    // The add-resource card is bound here alongside the two lists above; the reference and
    // assignment cards and the assignment list follow further down.
    target.cardAddResource = Utils.findRequiredViewAsType(source, R.id.cardAddResource, "field 'cardAddResource'", CardView.class);
    // A run of checkboxes bound one by one by id. Each needs its own id in the layout and an
    // AppCompatCheckBox there, or construction fails.
    target.chckDisplayMeetingIdPwd = Utils.findRequiredViewAsType(source, R.id.chckDisplayMeetingIdPwd, "field 'chckDisplayMeetingIdPwd'", AppCompatCheckBox.class);
    target.chckOnTeacherVideo = Utils.findRequiredViewAsType(source, R.id.chckOnTeacherVideo, "field 'chckOnTeacherVideo'", AppCompatCheckBox.class);
    target.chckOnStuVideo = Utils.findRequiredViewAsType(source, R.id.chckOnStuVideo, "field 'chckOnStuVideo'", AppCompatCheckBox.class);
    target.chckOnStuAudio = Utils.findRequiredViewAsType(source, R.id.chckOnStuAudio, "field 'chckOnStuAudio'", AppCompatCheckBox.class);
    target.chckOnTeacherAudio = Utils.findRequiredViewAsType(source, R.id.chckOnTeacherAudio, "field 'chckOnTeacherAudio'", AppCompatCheckBox.class);
    target.chckOnStuScreen = Utils.findRequiredViewAsType(source, R.id.chckOnStuScreen, "field 'chckOnStuScreen'", AppCompatCheckBox.class);
    target.chckOnTeacherScreen = Utils.findRequiredViewAsType(source, R.id.chckOnTeacherScreen, "field 'chckOnTeacherScreen'", AppCompatCheckBox.class);
    target.chckStopAutoAlert = Utils.findRequiredViewAsType(source, R.id.chckStopAutoAlert, "field 'chckStopAutoAlert'", AppCompatCheckBox.class);
    // The check… fields are bound exactly like the chck… ones above; the prefix only follows the
    // fragment's field names.
    target.checkTrackAttendance = Utils.findRequiredViewAsType(source, R.id.checkTrackAttendance, "field 'checkTrackAttendance'", AppCompatCheckBox.class);
    target.checkTrackAssignment = Utils.findRequiredViewAsType(source, R.id.checkTrackAssignment, "field 'checkTrackAssignment'", AppCompatCheckBox.class);
    target.checkResourceApp = Utils.findRequiredViewAsType(source, R.id.checkResourceApp, "field 'checkResourceApp'", AppCompatCheckBox.class);
    target.checkAssApp = Utils.findRequiredViewAsType(source, R.id.checkAssApp, "field 'checkAssApp'", AppCompatCheckBox.class);
    target.checkSubmitAssignment = Utils.findRequiredViewAsType(source, R.id.checkSubmitAssignment, "field 'checkSubmitAssignment'", AppCompatCheckBox.class);
    // A text field, a checkbox and a spinner in between. Here too the class passed must match the
    // view in the layout, not only the field type.
    target.acetAssiRemark = Utils.findRequiredViewAsType(source, R.id.acetAssiRemark, "field 'acetAssiRemark'", AppCompatEditText.class);
    target.checkTakeExam = Utils.findRequiredViewAsType(source, R.id.checkTakeExam, "field 'checkTakeExam'", AppCompatCheckBox.class);
    target.acsTest = Utils.findRequiredViewAsType(source, R.id.acsTest, "field 'acsTest'", AppCompatSpinner.class);
    target.checkRefApp = Utils.findRequiredViewAsType(source, R.id.checkRefApp, "field 'checkRefApp'", AppCompatCheckBox.class);
    // The reference card, assignment card and assignment list are looked up in the same pass as
    // everything else. There is no lazy binding, so every listed view is resolved when the binding
    // is created.
    target.cardAddReference = Utils.findRequiredViewAsType(source, R.id.cardAddReference, "field 'cardAddReference'", CardView.class);
    target.cardAddAssignment = Utils.findRequiredViewAsType(source, R.id.cardAddAssignment, "field 'cardAddAssignment'", CardView.class);
    target.rvAssignment = Utils.findRequiredViewAsType(source, R.id.rvAssignment, "field 'rvAssignment'", RecyclerView.class);
    // The next button is bound like the other views and gets no click handler here; wiring it is
    // left to the fragment.
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    target.acetSubmittionDate = Utils.findRequiredViewAsType(source, R.id.acetSubmittionDate, "field 'acetSubmittionDate'", AppCompatEditText.class);
    // Section containers, bound as LinearLayout. Changing their type in the layout means changing
    // the class given here too.
    target.llResource = Utils.findRequiredViewAsType(source, R.id.llResource, "field 'llResource'", LinearLayout.class);
    target.llAssignmentRemark = Utils.findRequiredViewAsType(source, R.id.llAssignmentRemark, "field 'llAssignmentRemark'", LinearLayout.class);
    target.llAssignment = Utils.findRequiredViewAsType(source, R.id.llAssignment, "field 'llAssignment'", LinearLayout.class);
    target.llReference = Utils.findRequiredViewAsType(source, R.id.llReference, "field 'llReference'", LinearLayout.class);
    target.llExam = Utils.findRequiredViewAsType(source, R.id.llExam, "field 'llExam'", LinearLayout.class);
    target.llOnlineSetting = Utils.findRequiredViewAsType(source, R.id.llOnlineSetting, "field 'llOnlineSetting'", LinearLayout.class);
    // The last lookup. If any earlier lookup threw, none of the remaining fields are assigned.
    target.checkRecording = Utils.findRequiredViewAsType(source, R.id.checkRecording, "field 'checkRecording'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    AddOnlineLectureSecondaryFragment target = this.target;
    // Guards against a second unbind: after the first call target is null, and the call fails
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before touching the fragment, so even if a later step
    // throws, this binding counts as cleared.
    this.target = null;

    // Each field bound in the constructor is set back to null here, so the fragment no longer
    // holds views from a layout that is gone. A field added to the constructor needs a matching
    // line in this list.
    target.rvResourcesList = null;
    target.rvReferenceList = null;
    target.cardAddResource = null;
    target.chckDisplayMeetingIdPwd = null;
    target.chckOnTeacherVideo = null;
    target.chckOnStuVideo = null;
    target.chckOnStuAudio = null;
    target.chckOnTeacherAudio = null;
    target.chckOnStuScreen = null;
    target.chckOnTeacherScreen = null;
    target.chckStopAutoAlert = null;
    target.checkTrackAttendance = null;
    target.checkTrackAssignment = null;
    target.checkResourceApp = null;
    target.checkAssApp = null;
    target.checkSubmitAssignment = null;
    target.acetAssiRemark = null;
    target.checkTakeExam = null;
    target.acsTest = null;
    target.checkRefApp = null;
    target.cardAddReference = null;
    target.cardAddAssignment = null;
    target.rvAssignment = null;
    target.acbNext = null;
    target.acetSubmittionDate = null;
    target.llResource = null;
    target.llAssignmentRemark = null;
    target.llAssignment = null;
    target.llReference = null;
    target.llExam = null;
    target.llOnlineSetting = null;
    target.checkRecording = null;
  }
}
