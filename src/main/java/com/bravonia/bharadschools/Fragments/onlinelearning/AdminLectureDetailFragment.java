/*
 * Shows one online lecture to an admin user and lets them edit, delete, chat about, join and track
 * it. onViewCreated binds the views and sets click handlers on this screen's views and on the host
 * activity's edit, delete and refresh buttons. getLectureDetails then fills the screen and stores
 * the meeting id, password, provider and feature flags that the join button and cards read later.
 * Joining branches on the provider id: Zoom goes through its SDK or a browser link, Jitsi through
 * its SDK, and other providers through VIEW intents. The Zoom SDK starts after a Bluetooth
 * permission check on Android 12 and above, and this fragment stays registered as meeting and
 * authentication listener until onDestroy.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.chat.ChatSecondaryScreenFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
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

public class AdminLectureDetailFragment extends BaseFragment implements AuthConstants, MeetingServiceListener, ZoomSDKAuthenticationListener, InitAuthSDKCallback, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.btnEdit)
    AppCompatButton btnEdit;
    @BindView(R.id.btnDelete)
    AppCompatButton btnDelete;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtClass)
    AppCompatTextView txtClass;
    @BindView(R.id.txtTeacherName)
    AppCompatTextView txtTeacherName;
    @BindView(R.id.txtDescription)
    AppCompatTextView txtDescription;
    @BindView(R.id.txtTopic)
    AppCompatTextView txtTopic;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.txtStartTime)
    AppCompatTextView txtStartTime;
    @BindView(R.id.txtEndTime)
    AppCompatTextView txtEndTime;
    @BindView(R.id.btnLecture)
    AppCompatButton btnLecture;
    @BindView(R.id.btnChat)
    AppCompatTextView btnChat;
    @BindView(R.id.txtLearningType)
    AppCompatTextView txtLearningType;
    @BindView(R.id.txtMeetingId)
    AppCompatTextView txtMeetingId;
    @BindView(R.id.txtMeetingPassword)
    AppCompatTextView txtMeetingPassword;
    @BindView(R.id.btnAttendLecture)
    AppCompatButton btnAttendLecture;
    @BindView(R.id.cvTrackAssignment)
    CardView cvTrackAssignment;
    @BindView(R.id.cvStudentAssignment)
    CardView cvStudentAssignment;
    @BindView(R.id.rvAttachmentList)
    RecyclerView rvAttachmentList;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.cvResource)
    CardView cvResource;
    @BindView(R.id.cvReference)
    CardView cvReference;
    @BindView(R.id.rvResourcesList)
    RecyclerView rvResourcesList;
    @BindView(R.id.rvReferenceList)
    RecyclerView rvReferenceList;
    @BindView(R.id.cvViewLog)
    CardView cvViewLog;
    @BindView(R.id.llTeacherName)
    LinearLayout llTeacherName;
    @BindView(R.id.cvIdPWd)
    CardView cvIdPWd;
    @BindView(R.id.txtAssignmentRemakr)
    AppCompatTextView txtAssignmentRemakr;
    @BindView(R.id.cvAssignmentRemark)
    CardView cvAssignmentRemark;
    @BindView(R.id.SubmittionDate)
    LinearLayout SubmittionDate;
    @BindView(R.id.txtSubmissionDate)
    AppCompatTextView txtSubmissionDate;
    @BindView(R.id.llSubRemark)
    LinearLayout llSubRemark;
    /**
     * Zoom SDK singleton, assigned by inItZoomSDK or on the first SDK join; it stays null until
     * one of them runs.
     */
    private ZoomSDK mZoomSDK;
    /**
     * Created in onCreateView and used for progress, snackbars and date formatting, so it must
     * exist before any request or callback runs.
     */
    Methods methods;
    private ReferenceAdapter referenceAdapter;
    private ResourceAdapter resourceAdapter;
    private AttachementAdapter attachementAdapter;
    /**
     * Feature flags copied from the details response on every successful load. They stay false
     * until the first response arrives.
     */
    private boolean IsTrackAttendance = false;
    private boolean IsDisplayMeetingId = false;
    private boolean IsMeetingStarted = false;
    private boolean IsAssignment = false;
    private boolean IsResources = false;
    private boolean IsReference = false;
    private boolean IsTrackAssignmentView = false;
    private boolean IsSubmitAssignment = false;
    private boolean IsOnParticipantVideo = false;
    private boolean IsOnParticipantAudio = false;
    private boolean IsOnParticipantScreenShare = false;
    /**
     * Learning type text from the response, such as "Online" or "Offline". It chooses the badge
     * colours and, together with a "Pending" status, decides whether Zoom is set up and the join
     * button shown.
     */
    private String LearningType = "";
    private Login_Response_Table userBean;
    /**
     * True between onResume and onPause. refreshUI uses it to choose between showing and hiding
     * the floating meeting window.
     */
    private boolean isResumed = false;
    /**
     * Set through setArguments. lecturId keys every lecture request and is handed to the chat,
     * edit, assignment and delete actions.
     */
    private String lecturId = "";
    private String acedmicId = "";
    /**
     * Meeting fields filled by getLectureDetails and read by the join button. They stay empty
     * strings until a response arrives, so a join before then uses empty values.
     */
    String meetingNo = "";
    String meetingPassword = "";
    String meetingDisplayName = "";
    /**
     * Raw dates from setArguments, reformatted by convertDateFormat4 for the start and end labels.
     */
    String startDate = "";
    String endDate = "";
    /**
     * Provider code from the response that the join button branches on: "1" Zoom, "2" a
     * meet.google.com link, "3" a teams.live.com link, "4" Jitsi, and "5" a full URL stored in the
     * meeting id. Any other value, and null, falls back to Zoom.
     */
    private String meetingProviderId = "";
    /**
     * Batch id from the response, handed to the edit screen; editing before the first load passes
     * an empty string.
     */
    private String batchId = "";
    private boolean mbPendingStartMeeting = false;
    /**
     * Trimmed lecture link from the response; an empty value hides btnLecture.
     */
    private String lecturepath = "";
    /**
     * Filled by getLectureAttendanceList, split by IsPresent, and shown by
     * openAttendanceLogDialogue. Both lists are cleared and refilled on each non-empty response.
     */
    ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> presentList = new ArrayList<>();
    ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> absentList = new ArrayList<>();
    /**
     * Formatted start time kept from the last details response.
     */
    private String FromTime = "";
    private String teacherName = "";
    /**
     * Lecture title from the response, passed to the chat screen; it is empty until the details
     * load.
     */
    private String olTitle = "";

    public AdminLectureDetailFragment() {
    }

    /**
     * Stores the lecture identity and date range in plain fields. Call it before the view is
     * created, because onViewCreated immediately requests details with lecturId and acedmicId.
     */
    public void setArguments(String teacherName, String acedmicId, String lecturId, String startDate, String endDate) {
        this.teacherName = teacherName;
        this.acedmicId = acedmicId;
        this.lecturId = lecturId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills every @BindView field from this layout, so the layout must
        // contain each of those ids. methods is created here because onViewCreated and every later
        // callback use it.
        View view = inflater.inflate(R.layout.fragment_admin_lecture_detail, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        // The logged-in user supplies the org, group, batch and user ids for every request and
        // permission lookup below.
        userBean = Common_Methods.getLoginUser(mActivity);
        // On Android 12 and above the Zoom SDK starts only once the permissions in
        // Constants.BLUETOOTH_PERMISSIONS_S are held; older versions start it straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkBluetoothPermission();
        } else {
            inItZoomSDK();
        }
        // Each list gets its layout manager here. Adapters are attached later, when the details
        // response arrives.
        rvAttachmentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReferenceList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvResourcesList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Shows or hides the activity's edit and delete buttons from the stored permission rows.
        applyEditDeletePermission();

        // Reads the local permission row for this user and task 30813. The chat button shows only
        // when such a row exists and its execute flag is 1; a missing row hides it.
        AppPermission_Table chatPermission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(30813L))
                .querySingle();

        if (chatPermission != null) {
            if (chatPermission.getExecute() == 1) {
                btnChat.setVisibility(View.VISIBLE);
            } else {
                btnChat.setVisibility(View.GONE);
            }
        } else {
            btnChat.setVisibility(View.GONE);
        }

        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSecondaryScreenFragment fragment = new ChatSecondaryScreenFragment();
                // Opens the chat screen for this lecture with olTitle, which is still empty if the
                // button is pressed before the details load.
                fragment.setArguments(lecturId, "2", olTitle, "", "", "", true);
                mActivity.pushFragmentIgnoreCurrent(fragment, 3);
            }
        });

        getLectureDetails();

        // The edit, delete and refresh buttons belong to the host activity; their listeners are
        // set here so that they act on this lecture.
        mActivity.ib_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Edit_OnlineLearningAdmin", "30792");
                EditOnlineLectureFragment fragment = new EditOnlineLectureFragment();
                // The edit screen receives batchId from the last details response together with
                // the lecture id.
                fragment.setArguments(batchId, lecturId, true);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Delete_OnlineLearningAdmin", "30792");
                // Deletion runs only after the user taps Yes. The dialog is not cancelable, so it
                // closes only through one of its two buttons.
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage("Are you sure want to Delete this Lecture ?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                deleteLecture(lecturId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });

        // Refresh repeats the full details request, which rebuilds every label, flag and list.
        mActivity.ib_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLectureDetails();
            }
        });

        // Chooses the way to join from meetingProviderId. A Zoom join uses the SDK only when
        // AndroidStudentIntegrationType is "SDK"; otherwise it opens a zoom.us link, and only if
        // some app can handle it.
        btnAttendLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Join_Lecture", "30792");
                if (meetingProviderId != null) {
                    if (meetingProviderId.equalsIgnoreCase("1")) {
                        if (BravoniaApplication.AndroidStudentIntegrationType.equalsIgnoreCase("SDK")) {
                            onClickBtnJoinMeeting();
                        }
                        else{
                            // The link carries the meeting number in the path and the password as
                            // pwd. For example, meeting 123 with password abc gives a URI ending
                            // in /j/123?pwd=abc.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword));
                            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                                mActivity.startActivity(intent);
                            }
                        }
                    } else if (meetingProviderId.equalsIgnoreCase("2")) {
                        // These two providers build the link from the meeting id alone; no
                        // password is sent.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://meet.google.com/" + meetingNo));
                        mActivity.startActivity(intent);
                    } else if (meetingProviderId.equalsIgnoreCase("3")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://teams.live.com/meet/" + meetingNo));
                        mActivity.startActivity(intent);
                    } else if (meetingProviderId.equalsIgnoreCase("5")) {
                        // Provider 5 expects the meeting id to be a complete web URL. Anything
                        // that WEB_URL does not match shows a snackbar instead of launching.
                        if (android.util.Patterns.WEB_URL.matcher(meetingNo).matches()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(meetingNo));
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Meeting Id is not valid");
                        }
                    } else if (meetingProviderId.equalsIgnoreCase("4")) {
                        // A Jitsi join uses meetingNo as the room and the teacher name as display
                        // name. It starts with audio and video muted, chat on, and invite and
                        // calendar off.
                        JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
                        userInfo.setDisplayName(meetingDisplayName);
                        JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                                .setRoom(meetingNo)
                                .setAudioMuted(true)
                                .setVideoMuted(true)
                                .setUserInfo(userInfo)
                                .setFeatureFlag("chat.enabled", true)
                                .setFeatureFlag("invite.enabled", false)
                                .setFeatureFlag("calendar.enabled", false)
                                .build();
                        JitsiMeetActivity.launch(mActivity, options);
                    } else if (BravoniaApplication.AndroidStudentIntegrationType.equalsIgnoreCase("SDK")) {
                        onClickBtnJoinMeeting();
                    }
                    else{
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword));
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        }
                    }
                } else {
                    // A null provider id also falls back to Zoom.
                    if (BravoniaApplication.AndroidStudentIntegrationType.equalsIgnoreCase("SDK")) {
                        onClickBtnJoinMeeting();
                    }
                    else{
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword));
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        }
                    }
                }
            }
        });

        cvTrackAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Assignment_View", "30792");
                // Opens the assignment tracking list for this lecture.
                TrackAssignmentListFragment fragment = new TrackAssignmentListFragment();
                fragment.setArguments(lecturId);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        cvStudentAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("View_Student_Assignment", "30792");
                StudentAssignmentFragment fragment = new StudentAssignmentFragment();
                // The student assignment screen receives IsSubmitAssignment from the last load and
                // the literal "Admin".
                fragment.setArguments(lecturId, IsSubmitAssignment, "Admin");
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });

        btnLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActivityLog("Lecture_Path", "30792");
                // lecturepath is opened by any app that handles the VIEW intent; if none resolves,
                // a snackbar reports the path as invalid.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(lecturepath));
                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                    mActivity.startActivity(intent);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                }
            }
        });

        cvViewLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches the attendance list again, and the dialog opens only if that
                // list is non-empty.
                setActivityLog("View_Attendance", "30792");
                getLectureAttendanceList();
            }
        });

    }

    /**
     * Deletes the lecture on the server. Status code 1 pops back to the previous screen; any other
     * code shows the server's message. Nothing is sent without a connection. The progress
     * indicator is hidden on success, on failure, and when an exception is thrown while sending.
     */
    void deleteLecture(String onlineLearningId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearninglecturedeletev2(onlineLearningId, userBean.getOrgGroupId(), "YOUR_ORG_KEY", userBean.getOrgGroupBatchId(), userBean.getOrgId(), new Callback<AddScopeOnlineLectureResponse>() {
                    @Override
                    public void success(AddScopeOnlineLectureResponse responses, Response response) {
                        if (responses.StatusCode == 1) {
                            mActivity.onBackPressed();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, responses.Message);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Lists resource files by name. Tapping a row opens its ResourcePath in any app that handles
     * the VIEW intent.
     */
    class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {
        ArrayList<LectureDetailResponse.ResourceList> dataList;

        public ResourceAdapter(ArrayList<LectureDetailResponse.ResourceList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public AdminLectureDetailFragment.ResourceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdminLectureDetailFragment.ResourceAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(AdminLectureDetailFragment.ResourceAdapter.ViewHolder holder, final int position) {
            // FileName is trimmed only for display; the path is used as received.
            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());

            // The listener keeps the position of this binding, so a tap opens the path of the item
            // that was bound at that time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(dataList.get(position).ResourcePath));
                        // resolveActivity returns null when no app can open the URI, which leads
                        // to the snackbar. A launch that still throws ActivityNotFoundException
                        // shows a toast instead.
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            ViewHolder(View view) {
                super(view);
                // ButterKnife fills the three @BindView fields from the inflated row.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lists reference links. Unlike the other two file lists, it shows the trimmed ReferencePath
     * itself and opens that same path on tap.
     */
    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {
        ArrayList<LectureDetailResponse.ReferenceList> dataList;

        public ReferenceAdapter(ArrayList<LectureDetailResponse.ReferenceList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public AdminLectureDetailFragment.ReferenceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdminLectureDetailFragment.ReferenceAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(AdminLectureDetailFragment.ReferenceAdapter.ViewHolder holder, final int position) {
            holder.txtAttachePath.setText(dataList.get(position).ReferencePath.trim());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(dataList.get(position).ReferencePath));
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Lists assignment attachments by file name and opens AssignmentPath on tap. It shares the row
     * layout with the other two file lists and binds only the text view.
     */
    class AttachementAdapter extends RecyclerView.Adapter<AttachementAdapter.ViewHolder> {
        ArrayList<LectureDetailResponse.AssignmentList> dataList;

        public AttachementAdapter(ArrayList<LectureDetailResponse.AssignmentList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public AdminLectureDetailFragment.AttachementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdminLectureDetailFragment.AttachementAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(AdminLectureDetailFragment.AttachementAdapter.ViewHolder holder, final int position) {
            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(dataList.get(position).AssignmentPath));
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows one student's in and out entries in a full-width dialog that closes only through
     * ivCancel. An empty list shows the no-data view instead of the list.
     */
    private void openAttendanceLogDetailsDialogue(ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList) {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_atttendance_log_detail, null);
        filterDialog.setContentView(view);
        filterDialog.setCancelable(false);
        // The size is set on the window's own attributes after setContentView, so the dialog spans
        // the screen width and wraps its content height.
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);
        AppCompatImageView ivCancel = view.findViewById(R.id.ivCancel);
        RecyclerView rvinout = view.findViewById(R.id.rvinout);
        LinearLayout no_data_found = view.findViewById(R.id.llNoDataFound);
        rvinout.setLayoutManager(new LinearLayoutManager(mActivity));
        if (dataList.size() > 0) {
            rvinout.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
            DataAdapter dataAdapter = new DataAdapter(dataList);
            rvinout.setAdapter(dataAdapter);
        } else {
            rvinout.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Binds each log entry as the student name, the time taken from CreatedDateTime, and an IN or
     * OUT label.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
        ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList;

        public DataAdapter(ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public AdminLectureDetailFragment.DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdminLectureDetailFragment.DataAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_log_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(AdminLectureDetailFragment.DataAdapter.ViewHolder holder, final int position) {
            holder.studentName.setText(dataList.get(position).StudentName);
            holder.txtTime.setText(methods.convertDateToTimeLog(dataList.get(position).CreatedDateTime));
            // ActivityId "1" shows IN. Any other value, including the "2" that the switch sends,
            // shows OUT.
            if (dataList.get(position).ActivityId.equalsIgnoreCase("1")) {
                holder.txtinout.setText("IN");
            } else {
                holder.txtinout.setText("OUT");
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.studentName)
            AppCompatTextView studentName;
            @BindView(R.id.txtinout)
            AppCompatTextView txtinout;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows present and absent students from presentList and absentList in two lists, and replaces
     * each list with its own no-data view when it is empty. The present adapter gets type "1" and
     * the absent adapter gets "2", which decides whether rows show the switch and the count.
     */
    private void openAttendanceLogDialogue() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_atttendance_log, null);
        filterDialog.setContentView(view);
        filterDialog.setCancelable(false);
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);
        AppCompatImageView ivCancel = view.findViewById(R.id.ivCancel);
        RecyclerView rvAttendedStudent = view.findViewById(R.id.rvAttendedStudent);
        RecyclerView rvNotAttendedStudent = view.findViewById(R.id.rvNotAttendedStudent);
        LinearLayout no_data_found_attended = view.findViewById(R.id.no_data_found_attended);
        LinearLayout no_data_found_not_attended = view.findViewById(R.id.no_data_found_not_attended);
        rvAttendedStudent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvNotAttendedStudent.setLayoutManager(new LinearLayoutManager(mActivity));
        if (presentList.size() > 0) {
            rvAttendedStudent.setVisibility(View.VISIBLE);
            no_data_found_attended.setVisibility(View.GONE);
            AttendanceLogAdapter inAdapter = new AttendanceLogAdapter("1", presentList);
            rvAttendedStudent.setAdapter(inAdapter);
        } else {
            rvAttendedStudent.setVisibility(View.GONE);
            no_data_found_attended.setVisibility(View.VISIBLE);
        }

        if (absentList.size() > 0) {
            rvNotAttendedStudent.setVisibility(View.VISIBLE);
            no_data_found_not_attended.setVisibility(View.GONE);
            AttendanceLogAdapter outAdapter = new AttendanceLogAdapter("2", absentList);
            rvNotAttendedStudent.setAdapter(outAdapter);
        } else {
            rvNotAttendedStudent.setVisibility(View.GONE);
            no_data_found_not_attended.setVisibility(View.VISIBLE);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Binds a student row with photo, name, class, roll number, id, an in count, and a switch that
     * records the student as out.
     */
    class AttendanceLogAdapter extends RecyclerView.Adapter<AttendanceLogAdapter.ViewHolder> {
        ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> dataList;
        /**
         * "1" marks the present list, where the switch and count can appear; any other value hides
         * both.
         */
        String type = "";

        public AttendanceLogAdapter(String type, ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> dataList) {
            this.type = type;
            this.dataList = dataList;
        }

        @Override
        public AdminLectureDetailFragment.AttendanceLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdminLectureDetailFragment.AttendanceLogAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_log, parent, false));
        }

        @Override
        public void onBindViewHolder(AdminLectureDetailFragment.AttendanceLogAdapter.ViewHolder holder, final int position) {
            // The divider view is hidden only on the last row, so rows are separated without a
            // trailing line.
            if (position == dataList.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            } else {
                holder.vHideShow.setVisibility(View.VISIBLE);
            }
            holder.studentName.setText(dataList.get(position).StudentName);
            holder.count.setText(dataList.get(position).InCount);
            // Html.fromHtml colours the label prefix and leaves the value in the default text
            // colour.
            holder.txtClass.setText(Html.fromHtml("<font color=#233D63>Class : </font> " + dataList.get(position).ClassName));
            holder.txtRollNo.setText(Html.fromHtml("<font color=#233D63>Roll No. : </font> " + dataList.get(position).RollNo));
            holder.txtCode.setText(Html.fromHtml("<font color=#233D63>Id No. : </font> " + dataList.get(position).Code));
            // The photo URL is the host URL for the user's org group followed by
            // /Content/<orgId>/StudentPhotos/<studentId>.jpg. For example, org 7 and student 42
            // give a path ending in /Content/7/StudentPhotos/42.jpg.
            String profileURL = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + userBean.getOrgId() + "/StudentPhotos/" + dataList.get(position).StudentId + ".jpg";
            // Memory and disk caching are both off, so a replaced photo shows at once. The default
            // icon shows while the photo loads and when it fails.
            Glide.with(mActivity).load(profileURL).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_user_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.icon_user_default)).into(holder.ivUser);
            // A logged-in student gets a checked, enabled switch; any other student gets an
            // unchecked, disabled one.
            if (dataList.get(position).LoggedInStatus) {
                holder.inoutSwitch.setChecked(true);
                holder.inoutSwitch.setEnabled(true);
            } else {
                holder.inoutSwitch.setChecked(false);
                holder.inoutSwitch.setEnabled(false);
            }

            // When a click leaves the switch unchecked, the row posts activity "2" for this
            // student. It then sets the switch back to checked and disables it, so this row cannot
            // send again until it is rebound.
            holder.inoutSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!holder.inoutSwitch.isChecked()) {
                        setActivityLog("Complete_Lecture_Student", "30792");
                        addAttendanceLog("2", dataList.get(position).AcademicId);
                        holder.inoutSwitch.setChecked(true);
                        holder.inoutSwitch.setEnabled(false);
                    }
                }
            });

            // Tapping the count fetches this student's in and out log for the lecture.
            holder.count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setActivityLog("View_Attendance_Detail", "30792");
                    getAttendanceLogDetails(dataList.get(position).AcademicId);
                }
            });

            // In present rows the switch is hidden when BravoniaApplication.IsMutlipleLogin is
            // set, which leaves only the count. Absent rows show neither.
            if (type.equalsIgnoreCase("1")) {
                if (BravoniaApplication.IsMutlipleLogin) {
                    holder.inoutSwitch.setVisibility(View.GONE);
                    holder.count.setVisibility(View.VISIBLE);
                } else {
                    holder.inoutSwitch.setVisibility(View.VISIBLE);
                    holder.count.setVisibility(View.VISIBLE);
                }
            } else {
                holder.inoutSwitch.setVisibility(View.GONE);
                holder.count.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivUser)
            CircleImageView ivUser;
            @BindView(R.id.studentName)
            AppCompatTextView studentName;
            @BindView(R.id.count)
            AppCompatTextView count;
            @BindView(R.id.inoutSwitch)
            Switch inoutSwitch;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.vHideShow)
            View vHideShow;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Joins the stored Zoom meeting through the SDK. If the SDK is not initialised yet, it starts
     * initialisation, shows a toast and returns, so the user must tap again after
     * onZoomSDKInitializeResult reports success. Otherwise it joins with meetingNo,
     * meetingPassword and meetingDisplayName, using the shared join options.
     */
    public void onClickBtnJoinMeeting() {
        if (mZoomSDK == null) {
            mZoomSDK = ZoomSDK.getInstance();
        }
        if (!mZoomSDK.isInitialized()) {
            Toast.makeText(mActivity, "Wait for Online Lecture to initialize", Toast.LENGTH_SHORT).show();
            InitAuthSDKHelper.getInstance().initSDK(mActivity, this);
            return;
        }
        // The real-name auth screen is turned on for the default meeting UI and off for the
        // customised one.
        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            ZoomSDK.getInstance().getSmsService().enableZoomAuthRealNameMeetingUIShown(false);
        } else {
            ZoomSDK.getInstance().getSmsService().enableZoomAuthRealNameMeetingUIShown(true);
        }
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meetingNo;
        params.password = meetingPassword;
        params.displayName = meetingDisplayName;
        ZoomSDK.getInstance().getMeetingService().joinMeetingWithParams(mActivity, params,
                ZoomMeetingUISettingHelper.getJoinMeetingOptions());
    }

    /**
     * Loads the lecture and redraws the screen from the first entry of
     * onlineLearningLectureListDetailsGetLists. A status other than 1, or an empty list, leaves
     * the screen as it was. On the way it stores the meeting fields, flags, title, batch id and
     * lecture path that the click handlers read, and for Zoom lectures it saves the account and
     * API credentials and may start the SDK.
     */
    private void getLectureDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistdetailsv4(lecturId,
                        userBean.getOrgGroupId(),
                        userBean.getOrgId(), userBean.getUserId(), acedmicId, userBean.getUserSourceTypeId(), "YOUR_ORG_KEY", true, new Callback<LectureDetailResponse>() {
                            @Override
                            public void success(LectureDetailResponse responses, Response response) {
                                // The progress indicator is hidden before any view work, so
                                // nothing that happens while filling the views can leave it
                                // showing.
                                methods.isProgressHide();
                                if (responses.StatusCode == 1) {
                                    if (responses.onlineLearningLectureListDetailsGetLists.size() > 0) {
                                        LectureDetailResponse.OnlineLearningLectureListDetailsGetList dataList = responses.onlineLearningLectureListDetailsGetLists.get(0);
                                        // The teacher name comes from setArguments, not from the
                                        // response; an empty name hides its row.
                                        if (teacherName.equalsIgnoreCase("")) {
                                            llTeacherName.setVisibility(View.GONE);
                                        } else {
                                            llTeacherName.setVisibility(View.VISIBLE);
                                        }
                                        txtTeacherName.setText(teacherName);
                                        txtClass.setText(dataList.ClassDivision + " - " + dataList.SubjectName);
                                        // Dates come from setArguments and times from the
                                        // response. Each label joins them as date, a space, and
                                        // time.
                                        String StartDate = methods.convertDateFormat4(startDate);
                                        String EndDate = methods.convertDateFormat4(endDate);
                                        FromTime = methods.convertDateToTime(dataList.FromTime);
                                        String ToTime = methods.convertDateToTime(dataList.ToTime);
                                        txtStartTime.setText(StartDate + " " + FromTime);
                                        txtEndTime.setText(EndDate + " " + ToTime);
                                        txtTitle.setText(dataList.OnlineLearningTitle);
                                        olTitle = dataList.OnlineLearningTitle;
                                        // A description or topic that is blank after trimming
                                        // hides its label; any other text is shown as received.
                                        if (dataList.Description.trim().equalsIgnoreCase("")) {
                                            txtDescription.setVisibility(View.GONE);
                                        } else {
                                            txtDescription.setVisibility(View.VISIBLE);
                                            txtDescription.setText(dataList.Description);
                                        }
                                        if (dataList.Topic.trim().equalsIgnoreCase("")) {
                                            txtTopic.setVisibility(View.GONE);
                                        } else {
                                            txtTopic.setVisibility(View.VISIBLE);
                                            txtTopic.setText(dataList.Topic);
                                        }

                                        txtStatus.setText(dataList.Status);
                                        lecturepath = dataList.LecturePath.trim();
                                        batchId = dataList.BatchId;
                                        if (lecturepath.equalsIgnoreCase("")) {
                                            btnLecture.setVisibility(View.GONE);
                                        } else {
                                            btnLecture.setVisibility(View.VISIBLE);
                                        }

                                        LearningType = dataList.LearningType;
                                        txtLearningType.setText(LearningType);
                                        // Online and Study Material share one colour pair, and
                                        // Offline and Assignment share the other. Any other type
                                        // keeps the colours already set.
                                        if (LearningType.equalsIgnoreCase("Online")) {
                                            txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                                            txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                                        } else if (LearningType.equalsIgnoreCase("Offline")) {
                                            txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                                            txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                                        } else if (LearningType.equalsIgnoreCase("Study Material")) {
                                            txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                                            txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                                        } else if (LearningType.equalsIgnoreCase("Assignment")) {
                                            txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                                            txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                                        }

                                        // The display name used to join is the lecture's
                                        // TeacherName from the response.
                                        meetingNo = dataList.MeetingId;
                                        meetingPassword = dataList.MeetingPassword;
                                        meetingDisplayName = dataList.TeacherName;
                                        meetingProviderId = dataList.MeetingProviderId;
                                        txtMeetingId.setText(dataList.MeetingId);
                                        txtMeetingPassword.setText(dataList.MeetingPassword);
                                        IsTrackAttendance = dataList.IsTrackAttendance;
                                        IsDisplayMeetingId = dataList.IsDisplayMeetingId;
                                        IsMeetingStarted = dataList.IsMeetingStarted;
                                        IsOnParticipantAudio = dataList.IsOnParticipantAudio;
                                        IsOnParticipantScreenShare = dataList.IsOnParticipantScreenShare;
                                        IsOnParticipantVideo = dataList.IsOnParticipantVideo;
                                        IsAssignment = dataList.IsAssignment;
                                        IsReference = dataList.IsReference;
                                        IsResources = dataList.IsResource;
                                        IsTrackAssignmentView = dataList.IsTrackAssignmentView;
                                        IsSubmitAssignment = dataList.IsSubmitAssignment;

                                        if (IsTrackAssignmentView) {
                                            cvTrackAssignment.setVisibility(View.VISIBLE);
                                        } else {
                                            cvTrackAssignment.setVisibility(View.GONE);
                                        }

                                        // For Zoom lectures, the account email, password, API key
                                        // and secret are stored in static fields on
                                        // BravoniaApplication before the SDK start below. That
                                        // start runs only for Online lectures whose status is
                                        // Pending.
                                        if (meetingProviderId.equalsIgnoreCase("1")) {
                                            BravoniaApplication.zoomEmailId = dataList.AccountEmailId;
                                            BravoniaApplication.zoomPassword = dataList.AccountPassword;
                                            BravoniaApplication.zoomSdkKey = dataList.APIKey;
                                            BravoniaApplication.zoomSdkSecret = dataList.APISecret;
                                            if(LearningType.equalsIgnoreCase("Online") && dataList.Status.equalsIgnoreCase("Pending")) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                    checkBluetoothPermission();
                                                } else {
                                                    inItZoomSDK();
                                                }
                                            }
                                        }

                                        // The join button shows only when the meeting is created
                                        // and started, the type is Online, and the status is
                                        // Pending. The log and id/password cards follow their own
                                        // flags only when a meeting exists; without a meeting, all
                                        // three stay hidden.
                                        if (dataList.IsMeetingCreated) {
                                            btnAttendLecture.setVisibility(View.GONE);
                                            if (IsMeetingStarted) {
                                                if (LearningType.equalsIgnoreCase("Online") && dataList.Status.equalsIgnoreCase("Pending")) {
                                                    btnAttendLecture.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            if (IsTrackAttendance) {
                                                cvViewLog.setVisibility(View.VISIBLE);
                                            } else {
                                                cvViewLog.setVisibility(View.GONE);
                                            }
                                            if (IsDisplayMeetingId) {
                                                cvIdPWd.setVisibility(View.VISIBLE);
                                            } else {
                                                cvIdPWd.setVisibility(View.GONE);
                                            }
                                        } else {
                                            btnAttendLecture.setVisibility(View.GONE);
                                            cvViewLog.setVisibility(View.GONE);
                                            cvIdPWd.setVisibility(View.GONE);
                                        }

                                        // With assignment submission on, the remark card shows
                                        // whichever of the remark and the submission end date is
                                        // non-empty. If both are empty the card is hidden; if one
                                        // is empty only its row is hidden; if both are present
                                        // both rows show.
                                        if(IsSubmitAssignment){
                                            if(dataList.AssignmentRemark.trim().equalsIgnoreCase("") && dataList.AssignmentSubmissionEndDate.trim().equalsIgnoreCase("")){
                                                cvAssignmentRemark.setVisibility(View.GONE);
                                            } else if(dataList.AssignmentRemark.equalsIgnoreCase("")){
                                                cvAssignmentRemark.setVisibility(View.VISIBLE);
                                                llSubRemark.setVisibility(View.GONE);
                                                SubmittionDate.setVisibility(View.VISIBLE);
                                                // The end date is reformatted by
                                                // convertDateFormatToDisplay before it is shown.
                                                txtSubmissionDate.setText(methods.convertDateFormatToDisplay(dataList.AssignmentSubmissionEndDate));
                                            } else if(dataList.AssignmentSubmissionEndDate.equalsIgnoreCase("")){
                                                cvAssignmentRemark.setVisibility(View.VISIBLE);
                                                llSubRemark.setVisibility(View.VISIBLE);
                                                SubmittionDate.setVisibility(View.GONE);
                                                txtAssignmentRemakr.setText(dataList.AssignmentRemark);
                                            } else{
                                                cvAssignmentRemark.setVisibility(View.VISIBLE);
                                                llSubRemark.setVisibility(View.VISIBLE);
                                                SubmittionDate.setVisibility(View.VISIBLE);
                                                txtAssignmentRemakr.setText(dataList.AssignmentRemark);
                                                txtSubmissionDate.setText(methods.convertDateFormatToDisplay(dataList.AssignmentSubmissionEndDate));
                                            }
                                            cvStudentAssignment.setVisibility(View.VISIBLE);
                                        }
                                        else{
                                            cvAssignmentRemark.setVisibility(View.GONE);
                                            cvStudentAssignment.setVisibility(View.GONE);
                                        }

                                        // Each file list shows only when its flag is set and the
                                        // response holds at least one item. A new adapter is built
                                        // on every load and replaces the previous one.
                                        if (IsAssignment && responses.attachementLists.size() > 0) {
                                            cvAttachment.setVisibility(View.VISIBLE);
                                            attachementAdapter = new AttachementAdapter(responses.attachementLists);
                                            rvAttachmentList.setAdapter(attachementAdapter);
                                        } else {
                                            cvAttachment.setVisibility(View.GONE);
                                        }

                                        if (IsReference && responses.referenceLists.size() > 0) {
                                            cvReference.setVisibility(View.VISIBLE);
                                            referenceAdapter = new ReferenceAdapter(responses.referenceLists);
                                            rvReferenceList.setAdapter(referenceAdapter);
                                        } else {
                                            cvReference.setVisibility(View.GONE);
                                        }

                                        if (IsResources && responses.resourceLists.size() > 0) {
                                            cvResource.setVisibility(View.VISIBLE);
                                            resourceAdapter = new ResourceAdapter(responses.resourceLists);
                                            rvResourcesList.setAdapter(resourceAdapter);
                                        } else {
                                            cvResource.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Starts SDK initialisation with this fragment as the callback. If the SDK already reports
     * initialised, the meeting listener is added and 720p turned on at once; otherwise the same
     * setup happens later in onZoomSDKInitializeResult.
     */
    private void inItZoomSDK() {
        mZoomSDK = ZoomSDK.getInstance();
        InitAuthSDKHelper.getInstance().initSDK(mActivity, this);
        if (mZoomSDK.isInitialized()) {
            ZoomSDK.getInstance().getMeetingService().addListener(this);
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
        }
    }

    /**
     * Fetches one student's in and out log for this lecture. The detail dialog opens only when the
     * status is 1 and the list is non-empty, so an empty result shows nothing. No progress
     * indicator is shown for this call.
     */
    void getAttendanceLogDetails(final String acadId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningattendancelogdetails(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), acadId, lecturId, "YOUR_ORG_KEY", new Callback<LectureAttendanceLogDetailResponse>() {
                    @Override
                    public void success(LectureAttendanceLogDetailResponse responses, Response response) {
                        if (responses.StatusCode == 1) {
                            if (responses.onlineLearningAttendanceLogDetailsLists.size() > 0) {
                                openAttendanceLogDetailsDialogue(responses.onlineLearningAttendanceLogDetailsLists);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches attendance for this lecture, splits it into presentList and absentList by IsPresent,
     * and opens the dialog. The lists are cleared only when the new response is non-empty, so an
     * empty response keeps the old lists and opens no dialog.
     */
    void getLectureAttendanceList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningattendancedetailsv2(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), acedmicId, "YOUR_ORG_KEY", new Callback<LectureAttendanceResponse>() {
                    @Override
                    public void success(LectureAttendanceResponse responses, Response response) {
                        if (responses.StatusCode == 1) {
                            if (responses.onlineLearningAttendanceDetailsLists.size() > 0) {
                                presentList.clear();
                                absentList.clear();
                                // For example, three students with IsPresent true, false, true put
                                // the first and third in presentList and the second in absentList.
                                for (int i = 0; i < responses.onlineLearningAttendanceDetailsLists.size(); i++) {
                                    if (responses.onlineLearningAttendanceDetailsLists.get(i).IsPresent) {
                                        presentList.add(responses.onlineLearningAttendanceDetailsLists.get(i));
                                    } else {
                                        absentList.add(responses.onlineLearningAttendanceDetailsLists.get(i));
                                    }
                                }
                                openAttendanceLogDialogue();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to MeetingWindowHelper together with its request
        // code.
        MeetingWindowHelper.getInstance().onActivityResult(requestCode, mActivity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * When the fragment becomes visible again, it restores the header, calls the activity's click
     * hook with false, reloads the lecture and re-checks edit and delete rights, so the screen
     * reflects any change made while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setHeader();
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
            getLectureDetails();
            applyEditDeletePermission();
        }
    }

    /**
     * Edit and delete rights come from the permission row for task 30786. Each button shows only
     * when that row exists, Common_Methods.isLocked returns false, and the row's update or delete
     * flag is 1.
     */
    private void applyEditDeletePermission() {
        AppPermission_Table editPermission = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30786")))
                .querySingle();
        boolean locked = Common_Methods.isLocked(mActivity);
        boolean canEdit = !locked && editPermission != null && editPermission.getUpdate() == 1;
        boolean canDelete = !locked && editPermission != null && editPermission.getDelete() == 1;
        mActivity.ib_Edit.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mActivity.ib_Delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the title bar with "Lecture Details". It is called when the view is created and
     * whenever the fragment is unhidden.
     */
    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Lecture Details", 2, false, false, false, true, true, false, false, "");
    }

    @Override
    public void onZoomSDKLoginResult(long result) {
        // 0 means the login succeeded
        if (result == 0) {
            Toast.makeText(mActivity, "Login successfully", Toast.LENGTH_SHORT).show();
            registerListener();
        } else {
            Toast.makeText(mActivity, "Login failed result code = " + result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onZoomSDKLogoutResult(long l) {
    }

    @Override
    public void onZoomAuthIdentityExpired() {
    }

    @Override
    public void onZoomIdentityExpired() {
        // When the identity expires, the SDK is logged out.
        ZoomSDK.getInstance().logoutZoom();
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        // 0: success, 2: invalid key or secret, 99: unsupported device, 3: network error
        if (errorCode != 0) {
            if (errorCode == 2) {
                Toast.makeText(mActivity, "Your SDK key or secret is illegal", Toast.LENGTH_LONG).show();
            } else if (errorCode == 99) {
                Toast.makeText(mActivity, "Your device is not supported by Zoom", Toast.LENGTH_LONG).show();
            } else if (errorCode == 3) {
                Toast.makeText(mActivity, "Network is not available", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mActivity, "Failed to initialize Online Lecture. Error: " + errorCode + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
            }
        } else {
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
            ZoomSDK.getInstance().getMeetingSettingsHelper().enableShowMyMeetingElapseTime(true);
            ZoomSDK.getInstance().getMeetingSettingsHelper().setVideoOnWhenMyShare(true);
            Toast.makeText(mActivity, "Online Lecture Initialized Successfully.", Toast.LENGTH_LONG).show();
            registerListener();
        }
    }

    /**
     * Adds this fragment as authentication listener and, when a meeting service exists, as meeting
     * listener; onDestroy removes both.
     */
    private void registerListener() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        zoomSDK.addAuthenticationListener(this);
        MeetingService meetingService = zoomSDK.getMeetingService();
        if (meetingService != null) {
            meetingService.addListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        // isResumed is set before refreshUI, so a meeting already in progress gets its floating
        // window back.
        isResumed = true;
        refreshUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this, refreshUI hides the floating window on the next status change.
        isResumed = false;
    }

    /**
     * Removes the listeners added by inItZoomSDK and registerListener. The meeting listener is
     * removed only when the SDK is initialised, the same condition under which it is fetched here.
     */
    @Override
    public void onDestroy() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        zoomSDK.removeAuthenticationListener(this);
        if (zoomSDK.isInitialized()) {
            MeetingService meetingService = zoomSDK.getMeetingService();
            meetingService.removeListener(this);
        }
        MeetingWindowHelper.getInstance().removeOverlayListener();
        super.onDestroy();
    }

    @Override
    public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
    }

    @Override
    public void onNotificationServiceStatus(ZoomSDKAuthenticationListener.SDKNotificationServiceStatus sdkNotificationServiceStatus) {
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // error code 4: the client version is incompatible
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED && errorCode == 4) {
            Toast.makeText(mActivity, "Version of ZoomSDK is too low!", Toast.LENGTH_LONG).show();
        }
        if (meetingStatus == MeetingStatus.MEETING_STATUS_CONNECTING) {
            showMeetingUi();
        }
        refreshUI();
    }

    /**
     * Acts only when the customised meeting UI is enabled. It opens MyMeetingActivity, or
     * RawDataMeetingActivity when the enable_rawdata flag in the UI_Setting preferences is true.
     * REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
     */
    private void showMeetingUi() {
        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            Intent intent;
            boolean enableRaw = mActivity.getSharedPreferences("UI_Setting", Context.MODE_PRIVATE).getBoolean("enable_rawdata", false);
            if (!enableRaw) {
                intent = new Intent(mActivity, MyMeetingActivity.class);
            } else {
                intent = new Intent(mActivity, RawDataMeetingActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mActivity.startActivity(intent);
        }
    }

    /**
     * The floating meeting window shows only when the customised UI is on, a meeting is in
     * progress and the fragment is resumed; in every other customised-UI case it is hidden.
     * Without a meeting service, the method returns after restoring the title bar.
     */
    private void refreshUI() {
        mActivity.hideTitleBar(false);
        if (ZoomSDK.getInstance().getMeetingService() == null) {
            return;
        }
        MeetingStatus meetingStatus = ZoomSDK.getInstance().getMeetingService().getMeetingStatus();
        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
                if (isResumed) {
                    MeetingWindowHelper.getInstance().showMeetingWindow(mActivity);
                } else {
                    MeetingWindowHelper.getInstance().hiddenMeetingWindow(true);
                }
            } else {
                MeetingWindowHelper.getInstance().hiddenMeetingWindow(true);
            }
        }
    }

    /**
     * Posts an attendance log entry for one student of this lecture; the switch sends activity
     * "2". Success only hides the progress indicator, because the switch state changes before the
     * call.
     */
    private void addAttendanceLog(String activityId, String academicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningattendancelog(lecturId, academicId, userBean.getOrgId(), userBean.getOrgGroupId(), activityId, "YOUR_ORG_KEY", new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse responses, Response response) {
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Starts the Zoom SDK when every permission in BLUETOOTH_PERMISSIONS_S is held. Otherwise it
     * asks for them with request code PERMISSION_BLUETOOTH, and onPermissionsGranted finishes the
     * start.
     */
    private void checkBluetoothPermission() {
        try {
            if (EasyPermissions.hasPermissions(mActivity, Constants.BLUETOOTH_PERMISSIONS_S)) {
                inItZoomSDK();
            } else {
                EasyPermissions.requestPermissions(
                        this,
                        "Please allow permission to attend online classes",
                        Constants.PERMISSION_BLUETOOTH,
                        Constants.BLUETOOTH_PERMISSIONS_S);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, AdminLectureDetailFragment.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the Bluetooth request code starts the SDK; any other code shows a toast.
        if (requestCode == Constants.PERMISSION_BLUETOOTH)
            inItZoomSDK();
        else
            Toast.makeText(mActivity, "Please grant permission", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If any permission was permanently denied, the system will not prompt again, so the app
        // settings dialog is shown; otherwise a toast asks the user to grant it.
        if (EasyPermissions.somePermissionPermanentlyDenied(AdminLectureDetailFragment.this, perms)) {
            new AppSettingsDialog.Builder(AdminLectureDetailFragment.this).build().show();
        } else
            Toast.makeText(mActivity, "Please grant permission", Toast.LENGTH_SHORT).show();
    }
}
