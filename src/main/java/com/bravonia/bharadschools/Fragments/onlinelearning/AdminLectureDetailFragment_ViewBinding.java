/*
 * Generated-style ButterKnife binder for AdminLectureDetailFragment. The constructor looks up
 * every view the fragment uses in the inflated layout and stores each one straight into the
 * fragment's matching field. unbind() later sets those same fields back to null. The fragment
 * therefore holds live view references only between the bind and unbind calls, and it must call
 * unbind once, after its view is gone.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.chat.ChatSecondaryScreenFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddScopeOnlineLectureResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogDetailResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.LectureAttendanceResponse;
import com.bravonia.bharadschools.response.LectureDetailResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.zoom.initsdk.AuthConstants;
import com.bravonia.bharadschools.zoom.initsdk.InitAuthSDKCallback;
import com.bravonia.bharadschools.zoom.initsdk.InitAuthSDKHelper;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;
import com.bravonia.bharadschools.zoom.inmeetingfunction.zoommeetingui.ZoomMeetingUISettingHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * Binds AdminLectureDetailFragment's views from the inflated layout by id and nulls them again in unbind().
 */
public class AdminLectureDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared in unbind, so
   * null here means the bindings have already been released.
   */
  private AdminLectureDetailFragment target;

  /**
   * Runs after the fragment's layout is inflated, with source as that layout's root. The lookups
   * run in order, and a failing one stops the constructor, so fields after it stay unset.
   */
  public AdminLectureDetailFragment_ViewBinding(final AdminLectureDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is not
    // found under source or the view is not of the given class. A layout missing any of these ids
    // therefore stops binding at once instead of leaving a null field to crash later.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", AppCompatButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", AppCompatButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'txtTeacherName'", AppCompatTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", AppCompatTextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
    target.btnLecture = Utils.findRequiredViewAsType(source, R.id.btnLecture, "field 'btnLecture'", AppCompatButton.class);
    // Despite its name, btnChat is bound as an AppCompatTextView and not a button. The fragment's
    // field and the layout view must both be compatible with that class.
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btnChat, "field 'btnChat'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtMeetingId = Utils.findRequiredViewAsType(source, R.id.txtMeetingId, "field 'txtMeetingId'", AppCompatTextView.class);
    target.txtMeetingPassword = Utils.findRequiredViewAsType(source, R.id.txtMeetingPassword, "field 'txtMeetingPassword'", AppCompatTextView.class);
    target.btnAttendLecture = Utils.findRequiredViewAsType(source, R.id.btnAttendLecture, "field 'btnAttendLecture'", AppCompatButton.class);
    // The CardView fields group whole sections of the detail screen: assignment tracking,
    // attachments, resources, references, the view log, meeting id/password and the assignment
    // remark. The fragment can show or hide each section as one unit.
    target.cvTrackAssignment = Utils.findRequiredViewAsType(source, R.id.cvTrackAssignment, "field 'cvTrackAssignment'", CardView.class);
    target.cvStudentAssignment = Utils.findRequiredViewAsType(source, R.id.cvStudentAssignment, "field 'cvStudentAssignment'", CardView.class);
    // Three RecyclerViews hold the attachment, resource and reference lists. This binder only
    // finds them; adapters and layout managers are set elsewhere.
    target.rvAttachmentList = Utils.findRequiredViewAsType(source, R.id.rvAttachmentList, "field 'rvAttachmentList'", RecyclerView.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.cvResource = Utils.findRequiredViewAsType(source, R.id.cvResource, "field 'cvResource'", CardView.class);
    target.cvReference = Utils.findRequiredViewAsType(source, R.id.cvReference, "field 'cvReference'", CardView.class);
    target.rvResourcesList = Utils.findRequiredViewAsType(source, R.id.rvResourcesList, "field 'rvResourcesList'", RecyclerView.class);
    target.rvReferenceList = Utils.findRequiredViewAsType(source, R.id.rvReferenceList, "field 'rvReferenceList'", RecyclerView.class);
    target.cvViewLog = Utils.findRequiredViewAsType(source, R.id.cvViewLog, "field 'cvViewLog'", CardView.class);
    target.llTeacherName = Utils.findRequiredViewAsType(source, R.id.llTeacherName, "field 'llTeacherName'", LinearLayout.class);
    target.cvIdPWd = Utils.findRequiredViewAsType(source, R.id.cvIdPWd, "field 'cvIdPWd'", CardView.class);
    target.txtAssignmentRemakr = Utils.findRequiredViewAsType(source, R.id.txtAssignmentRemakr, "field 'txtAssignmentRemakr'", AppCompatTextView.class);
    target.cvAssignmentRemark = Utils.findRequiredViewAsType(source, R.id.cvAssignmentRemark, "field 'cvAssignmentRemark'", CardView.class);
    // SubmittionDate is the field name as declared in the fragment and must match it exactly. It
    // is a LinearLayout row, separate from the txtSubmissionDate text view inside it.
    target.SubmittionDate = Utils.findRequiredViewAsType(source, R.id.SubmittionDate, "field 'SubmittionDate'", LinearLayout.class);
    target.txtSubmissionDate = Utils.findRequiredViewAsType(source, R.id.txtSubmissionDate, "field 'txtSubmissionDate'", AppCompatTextView.class);
    target.llSubRemark = Utils.findRequiredViewAsType(source, R.id.llSubRemark, "field 'llSubRemark'", LinearLayout.class);
  }

  /**
   * Must be called once when the fragment's view is destroyed. Clearing the fields lets the old
   * view tree be garbage collected even if the fragment object lives on.
   */
  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the views are
    // nulled.
    AdminLectureDetailFragment target = this.target;
    // A second call finds target already null and throws. Double unbinding is treated as an error,
    // not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. When a binding is added or removed, both
    // lists must change together, or a view reference would outlive its layout.
    target.btnEdit = null;
    target.btnDelete = null;
    target.txtTitle = null;
    target.txtClass = null;
    target.txtTeacherName = null;
    target.txtDescription = null;
    target.txtTopic = null;
    target.txtStatus = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.btnLecture = null;
    target.btnChat = null;
    target.txtLearningType = null;
    target.txtMeetingId = null;
    target.txtMeetingPassword = null;
    target.btnAttendLecture = null;
    target.cvTrackAssignment = null;
    target.cvStudentAssignment = null;
    target.rvAttachmentList = null;
    target.cvAttachment = null;
    target.cvResource = null;
    target.cvReference = null;
    target.rvResourcesList = null;
    target.rvReferenceList = null;
    target.cvViewLog = null;
    target.llTeacherName = null;
    target.cvIdPWd = null;
    target.txtAssignmentRemakr = null;
    target.cvAssignmentRemark = null;
    target.SubmittionDate = null;
    target.txtSubmissionDate = null;
    target.llSubRemark = null;
  }
}
