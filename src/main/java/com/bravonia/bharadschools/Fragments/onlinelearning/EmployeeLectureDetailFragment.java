/*
 * Shows one lecture's details to an employee and lets them create, start, complete, edit or delete
 * it, send absence alerts, view or export attendance, and open the lecture's files and links.
 * setArguments stores the ids first. onViewCreated then wires the buttons and calls
 * getLectureDetails, whose success callback fills the screen and records the meeting provider,
 * meeting number and flags in fields that every later click reads. For a pending online lecture
 * with provider "1", the same callback starts Zoom SDK initialisation, after a permission check on
 * Android 12 and later. The fragment itself receives the SDK's init, login and meeting-status
 * callbacks. Starting a lecture first reports the start to the server through updateLectureStatus,
 * and only on success opens the meeting through the SDK, Jitsi or a browser URL.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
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
import com.bravonia.bharadschools.response.GenerateZakTokenResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogDetailResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.LectureAttendanceResponse;
import com.bravonia.bharadschools.response.LectureDetailResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.ZoomCredentailsModificationResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.zoom.initsdk.InitAuthSDKCallback;
import com.bravonia.bharadschools.zoom.initsdk.InitAuthSDKHelper;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.RawDataMeetingActivity;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;
import com.bravonia.bharadschools.zoom.startjoinmeeting.UserLoginCallback;
import com.bravonia.bharadschools.zoom.startjoinmeeting.apiuser.ApiUserStartMeetingHelper;
import com.bravonia.bharadschools.zoom.startjoinmeeting.emailloginuser.EmailUserLoginHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit.Callback;
import retrofit.RetrofitError;

import us.zoom.sdk.AccountService;
import us.zoom.sdk.Alternativehost;
import us.zoom.sdk.CustomizedMiniMeetingViewSize;
import us.zoom.sdk.InMeetingNotificationHandle;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCDialinCountry;
import us.zoom.sdk.PreMeetingService;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/**
 * The fragment implements every callback interface itself, so each SDK, spinner and permission
 * listener it registers points back to this instance, and onPause and onDestroy have to remove
 * those registrations again.
 */
public class EmployeeLectureDetailFragment extends BaseFragment implements MeetingServiceListener, ZoomSDKAuthenticationListener,
        AdapterView.OnItemSelectedListener, InitAuthSDKCallback, UserLoginCallback.ZoomDemoAuthenticationListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created in onCreateView and used for progress dialogs, snackbars and date formatting, so
     * nothing that calls it can run before the view exists.
     */
    Methods methods;
    /**
     * Logged-in user, loaded in onViewCreated. It supplies the org, org group, batch, user and
     * source ids sent by every server request in this class.
     */
    private Login_Response_Table userBean;
    /**
     * Text view that shows the dial-in countries chosen for the Zoom account; refreshSelectCountry
     * writes it.
     */
    private TextView selectedCountryList;
    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreateView and refer to
     * views only while that view hierarchy exists.
     */
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtDescription)
    AppCompatTextView txtDescription;
    @BindView(R.id.txtTopic)
    AppCompatTextView txtTopic;
    @BindView(R.id.txtStartTime)
    AppCompatTextView txtStartTime;
    @BindView(R.id.txtEndTime)
    AppCompatTextView txtEndTime;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.ivStatus)
    AppCompatImageView ivStatus;
    @BindView(R.id.btnChat)
    AppCompatTextView btnChat;
    @BindView(R.id.txtMeetingId)
    AppCompatTextView txtMeetingId;
    @BindView(R.id.txtMeetingPassword)
    AppCompatTextView txtMeetingPassword;
    @BindView(R.id.cvIdPWd)
    CardView cvIdPWd;
    @BindView(R.id.btnCreateMeeting)
    AppCompatButton btnCreateMeeting;
    @BindView(R.id.btnAttendLecture)
    AppCompatButton btnAttendLecture;
    @BindView(R.id.btnCompleted)
    AppCompatButton btnCompleted;
    @BindView(R.id.btnLecture)
    AppCompatButton btnLecture;
    @BindView(R.id.btnsendAlert)
    AppCompatButton btnsendAlert;
    @BindView(R.id.cvViewLog)
    CardView cvViewLog;
    @BindView(R.id.cvExportAttendance)
    CardView cvExportAttendance;
    @BindView(R.id.rvAttachmentList)
    RecyclerView rvAttachmentList;
    @BindView(R.id.rvReferenceList)
    RecyclerView rvReferenceList;
    @BindView(R.id.rvResourcesList)
    RecyclerView rvResourcesList;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.cvReference)
    CardView cvReference;
    @BindView(R.id.cvResource)
    CardView cvResource;
    @BindView(R.id.cvStudentAssignment)
    CardView cvStudentAssignment;
    @BindView(R.id.SubmittionDate)
    LinearLayout SubmittionDate;
    /**
     * The Is* flags start false and are overwritten from the first detail row each time
     * getLectureDetails succeeds. Card and button visibility are derived from them.
     */
    private boolean IsTrackAttendance = false;
    private boolean IsDisplayMeetingId = false;
    private boolean IsMeetingStarted = false;
    private boolean IsAssignment = false;
    private boolean IsResources = false;
    private boolean IsReference = false;
    private boolean IsTrackAssignmentView = false;
    private boolean IsSubmitAssignment = false;
    private boolean IsOnHostVideo = false;
    private boolean IsOnHostAudio = false;
    private boolean IsOnHostscreenShare = false;
    /**
     * Lecture kind as the server sends it. The code compares it case-insensitively with "Online",
     * "Offline", "Study Material" and "Assignment", and any other value keeps the previous colours
     * and hides the meeting buttons.
     */
    private String LearningType = "";
    /**
     * True only between onResume and onPause, and only for provider "1" lectures; refreshUI shows
     * the floating meeting window only while this is true.
     */
    private boolean isResumed = false;
    @BindView(R.id.cvTrackAssignment)
    CardView cvTrackAssignment;
    @BindView(R.id.cvViewResult)
    CardView cvViewResult;
    @BindView(R.id.cvAssignmentRemark)
    CardView cvAssignmentRemark;
    @BindView(R.id.txtAssignmentRemakr)
    AppCompatTextView txtAssignmentRemakr;
    @BindView(R.id.txtSubmissionDate)
    AppCompatTextView txtSubmissionDate;
    @BindView(R.id.btnEdit)
    AppCompatButton btnEdit;
    @BindView(R.id.btnDelete)
    AppCompatButton btnDelete;
    @BindView(R.id.llSubRemark)
    LinearLayout llSubRemark;
    @BindView(R.id.txtSubject)
    AppCompatTextView txtSubject;
    @BindView(R.id.txtLearningType)
    AppCompatTextView txtLearningType;
    /**
     * Meeting identifier from the server. Depending on the provider it is parsed as a long meeting
     * number, used as a Jitsi room name, appended to a join URL, or treated as a complete URL.
     */
    String meetingNo = "";
    String meetingPassword = "";
    String meetingDisplayName = "";
    /**
     * Start and end dates come from setArguments rather than from the server; getLectureDetails
     * pairs them with the server's from and to times.
     */
    String startDate = "";
    String endDate = "";
    /**
     * Empty until the first detail load succeeds. Until then, every equalsIgnoreCase("1") check is
     * false, so clicks and onResume take the non-Zoom paths.
     */
    private String meetingProviderId = "";
    /**
     * Set when the user agrees to leave a running meeting. onMeetingStatusChanged clears it on the
     * next IDLE status and starts the new meeting at that point.
     */
    private boolean mbPendingStartMeeting = false;
    /**
     * Lecture id passed to nearly every request and to each pushed fragment; it must be set
     * through setArguments before the view is created.
     */
    private String lecturId = "";
    private String acedmicId = "";
    /**
     * Trimmed lecture path from the server; an empty value hides btnLecture.
     */
    private String lecturepath = "";
    /**
     * Rebuilt by getLectureAttendanceList. The dialog adapters keep references to these same list
     * objects rather than copies.
     */
    ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> presentList = new ArrayList<>();
    ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> absentList = new ArrayList<>();
    private AttendanceLogAdapter presentattendanceLogAdapter;
    private AttendanceLogAdapter absenttattendanceLogAdapter;
    private AttachementAdapter attachementAdapter;
    private ReferenceAdapter referenceAdapter;
    private ResourceAdapter resourceAdapter;
    /**
     * Formatted start time of the lecture, kept in a field after each detail load.
     */
    private String FromTime = "";
    /**
     * Generated once per view creation. The 5-character string is sent as the meeting password and
     * the 8-character one as the meeting id when a non-Zoom meeting is created.
     */
    String randomString = "";
    String randomStringForJitsi = "";
    /**
     * Account email and token from the last successful getZakToken; both stay null until then. The
     * restart path in onMeetingStatusChanged and the fallback branches in updateLectureStatus pass
     * them on.
     */
    String AccountEmailId;
    String ZAKToken;
    String meetingTitle = "";
    /**
     * Defaults to "0" until details load, so tapping View Result earlier passes "0" as the test
     * id.
     */
    private String testId = "0";
    private boolean IsTakeTest = false;
    private String batchId = "";
    /**
     * Class and subject ids start as a single space, not empty, and keep that value in the export
     * request until a detail load replaces them.
     */
    private String lectureClassId = " ";
    private String lectureSubjectId = " ";
    private String olTitle = "";
    /**
     * Thirty-six symbols: the ten digits plus the 26 lowercase letters.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    /**
     * Picks each character uniformly from ALLOWED_CHARACTERS using a fresh SecureRandom. A size of
     * 5 gives 36^5 = 60,466,176 possible strings and a size of 8 gives 36^8 = 2,821,109,907,456; a
     * size of 0 returns an empty string.
     */
    private String getRandomString(int sizeOfRandomString) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    public EmployeeLectureDetailFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the ids and dates in plain fields, not in the arguments Bundle, so it must be called
     * before the fragment is added. onViewCreated uses lecturId at once for the detail request.
     */
    public void setArguments(String attendanceId, String Id, String startTime, String endTime) {
        this.acedmicId = attendanceId;
        this.lecturId = Id;
        this.startDate = startTime;
        this.endDate = endTime;
    }

    /**
     * Binds the ButterKnife fields and creates the Methods helper. onViewCreated relies on both
     * being ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employee_lecture_detail, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        return view;
    }

    /**
     * Sets the header, applies the permission rules for edit, delete and chat, and attaches every
     * click handler. It then starts the detail request and looks up the Zoom option views that
     * intUI fills after an SDK login.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        // The stored user id must be numeric text, because parseLong throws on anything else
        // before the rest of the screen is wired.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // The permission row is looked up by user id and task id 30786. Its update flag controls
        // the edit icon and its delete flag controls the delete icon; with no row, both icons are
        // hidden.
        AppPermission_Table table = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30786"))).querySingle();
        if (table != null) {

            if (table.getUpdate() == 1) {
                mActivity.ib_Edit.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_Edit.setVisibility(View.GONE);
            }

        } else {
            mActivity.ib_Edit.setVisibility(View.GONE);

        }
        if (table != null) {

            if (table.getDelete() == 1) {
                mActivity.ib_Delete.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_Delete.setVisibility(View.GONE);
            }

        } else {
            mActivity.ib_Delete.setVisibility(View.GONE);

        }
        // A locked session hides both icons, whatever the permission row says.
        if (Common_Methods.isLocked(mActivity)) {
            mActivity.ib_Edit.setVisibility(View.GONE);
            mActivity.ib_Delete.setVisibility(View.GONE);
        }
        rvAttachmentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReferenceList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvResourcesList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The random strings are drawn here, once per view, so repeated Create Meeting clicks on
        // the same screen send the same values.
        randomString = getRandomString(5);
        randomStringForJitsi = getRandomString(8);

        // The execute flag of the row for task id 30813 decides whether the chat button shows;
        // with no row, it is hidden.
        AppPermission_Table table1 = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(30813L)).querySingle();
        if (table1 != null) {
            if (table1.getExecute() == 1) {
                btnChat.setVisibility(View.VISIBLE);
            } else {
                btnChat.setVisibility(View.GONE);
            }
        } else {
            btnChat.setVisibility(View.GONE);
        }

        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatSecondaryScreenFragment secondaryScreenFragment = new ChatSecondaryScreenFragment();
                // olTitle is empty until the first detail load succeeds, so an early tap opens
                // chat with an empty title.
                secondaryScreenFragment.setArguments(lecturId, "2", olTitle, "", "", "", true);
                mActivity.pushFragmentIgnoreCurrent(secondaryScreenFragment, 3);
            }
        });
        // The edit icon belongs to the activity's shared title bar. This listener replaces any
        // earlier one and sends batchId, which stays empty until details load.
        mActivity.ib_Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditOnlineLectureFragment editFrag = new EditOnlineLectureFragment();
                editFrag.setArguments(batchId, lecturId, false);
                mActivity.pushFragmentDontIgnoreCurrent(editFrag, 3);
            }
        });

        // Deletion asks for confirmation first; only the Yes button logs the action and calls
        // deleteLecture.
        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to Delete this Lecture ?").setPositiveButton("Yes",

                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                setActivityLog("Delete_Lecture", "30788");
                                deleteLecture(lecturId);
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        }).show();

            }
        });

        // The absence alert also asks for confirmation before it logs the action and calls
        // setnAlertToAbsentStudent.
        btnsendAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to Send Alert to Absent Students ?").setPositiveButton("Yes",

                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                setActivityLog("Alert_Absent_Student", "30788");
                                setnAlertToAbsentStudent(lecturId);
                            }
                        })

                        .setNegativeButton("No", new DialogInterface.OnClickListener() {

                            @Override

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        }).show();
            }
        });

        // Loads the first details for the screen; the shared refresh icon reloads them by the same
        // call.
        getLectureDetails();
        mActivity.ib_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLectureDetails();
            }
        });
        // The activity-log label depends on the current button text, which updateLectureStatus
        // changes to "Start Lecture Again" after the first successful start.
        btnAttendLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnAttendLecture.getText().toString().equalsIgnoreCase("Start Lecture")) {
                    setActivityLog("Start_Lecture", "30788");
                } else {
                    setActivityLog("Start_Lecture_Again", "30788");
                }
                // Provider "1" needs the SDK to be initialised before the server is told the
                // lecture started. On Android 12 and later it also needs the
                // BLUETOOTH_PERMISSIONS_S set. Without that set, the click only requests the
                // permissions, and the user has to tap again after granting them.
                if (meetingProviderId.equalsIgnoreCase("1")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!EasyPermissions.hasPermissions(mActivity, Constants.BLUETOOTH_PERMISSIONS_S)) {
                            checkBluetoothPermission();
                        } else {
                            if (mZoomSDK.isInitialized()) {
                                updateLectureStatus(true);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please wait for Online Lecture configuration");
                            }
                        }
                    } else {
                        if (mZoomSDK.isInitialized()) {
                            updateLectureStatus(true);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please wait for Online Lecture configuration");
                        }
                    }
                } else {
                    // Other providers need no SDK, so the status update runs at once, and its
                    // success callback opens the meeting.
                    updateLectureStatus(true);
                }
            }
        });
        cvTrackAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("Assignment_View", "30788");
                TrackAssignmentListFragment trackAssignmentFrag = new TrackAssignmentListFragment();
                trackAssignmentFrag.setArguments(lecturId);
                mActivity.pushFragmentDontIgnoreCurrent(trackAssignmentFrag, 3);
            }
        });
        cvViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("View_Result", "30788");
                EmployeeViewResultFragment viewResultFrag = new EmployeeViewResultFragment();
                viewResultFrag.setArguments(lecturId, testId);
                mActivity.pushFragmentDontIgnoreCurrent(viewResultFrag, 3);
            }
        });
        cvStudentAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("View_Student_Assignment", "30788");
                StudentAssignmentFragment studentAssignmentFrag = new StudentAssignmentFragment();
                studentAssignmentFrag.setArguments(lecturId, IsSubmitAssignment, "Employee");
                mActivity.pushFragmentDontIgnoreCurrent(studentAssignmentFrag, 3);
            }
        });
        // Opens lecturepath with ACTION_VIEW. When no installed app resolves the URI, a snackbar
        // is shown instead.
        btnLecture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("Lecture_Path", "30788");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(lecturepath));
                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                    mActivity.startActivity(intent);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");

                }

            }
        });
        // Provider "1" asks the server to create the meeting. Other providers send the random
        // strings drawn in onViewCreated as the meeting id and password.
        btnCreateMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("Create_Meeting", "30788");
                if (meetingProviderId.equalsIgnoreCase("1")) {
                    onlineLearningCreateMeeting();
                } else {
                    updateMeetingCredentails(randomStringForJitsi, randomString);
                }
            }
        });
        cvViewLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("View_Attendance", "30788");

                getLectureAttendanceList();

            }
        });

        // Attendance export first opens the period dialog; the request is sent only from that
        // dialog's submit button.
        cvExportAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog();
            }
        });
        // Passing false marks the lecture ended; on success, updateLectureStatus reloads the
        // details so the buttons match the new status.
        btnCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setActivityLog("Complete_Lecture", "30788");
                updateLectureStatus(false);
            }
        });


        // These option views are found by id rather than bound by ButterKnife. intUI and
        // setCheckBoxListener use them after a Zoom login.
        mEdtTopic = view.findViewById(R.id.edtTopic);
        mEdtPassword = view.findViewById(R.id.edtPassword);

        mChkEnableJBH = view.findViewById(R.id.chkEnableJBH);
        mChkHostVideo = view.findViewById(R.id.chkHostVideo);
        mChkAttendeeVideo = view.findViewById(R.id.chkAttendeeVideo);
        // meetingTitle is still empty at this point, so the topic field starts blank.
        mEdtTopic.setText(meetingTitle);
        // Audio panel
        mChkVoip = view.findViewById(R.id.chkVoip);
        mChkTelephony = view.findViewById(R.id.chkTelephony);
        mChk3rdPartyAudio = view.findViewById(R.id.chk3rdPartyAudio);
        mEdt3rdPartyAudio = view.findViewById(R.id.edt3rdPartyAudio);
        mOptionTelephony = view.findViewById(R.id.optionTelephony);
        mOption3rdPartyAudio = view.findViewById(R.id.option3rdPartyAudio);
        // Meeting options config
        mChkUsePMI = view.findViewById(R.id.chkUsePMI);
        mChkOnlySignJoin = view.findViewById(R.id.chkOnlySignCanJoin);
        mOptionOnlySignJoin = view.findViewById(R.id.optionOnlySignCanJoin);
        mEdtSpecifiedDomains = view.findViewById(R.id.edtSpecifiedDomains);
        mChkHostInChina = view.findViewById(R.id.chkHostInChina);
        mOptionHostInChina = view.findViewById(R.id.optionHostInChina);
        mChkScheduleFor = view.findViewById(R.id.chkScheduleFor);
        mOptionScheduleFor = view.findViewById(R.id.optionScheduleFor);
        mSpDwonScheduleFor = view.findViewById(R.id.spDwonScheduleFor);
        mOptionEnableWaitingRoom = view.findViewById(R.id.optionEnableWaitingRoom);
        mChkWaitingRoom = view.findViewById(R.id.chkWaitingRoom);
        mOptionLanguageInterpretation = view.findViewById(R.id.optionLanguageInterpretation);
        mChkLanguageInterpretation = view.findViewById(R.id.chkLanguageInterpretation);
        mEditAlternativeHost = view.findViewById(R.id.edidAlternativeHost);
        mOptionPublicMeeting = view.findViewById(R.id.optionPublicMeeting);
        mChkPublicMeeting = view.findViewById(R.id.chkPublicMeeting);
        // Recording
        mPanelAutoRecord = view.findViewById(R.id.panelAutoRecord);
        mChkAutoRecord = view.findViewById(R.id.chkAutoRecord);
        mChkLocalRecord = view.findViewById(R.id.chkLocalRecord);
        mChkCloudRecord = view.findViewById(R.id.chkCloudRecord);
        mOptionLocalRecord = view.findViewById(R.id.optionLocalRecord);
        mOptionCloudRecord = view.findViewById(R.id.optionCloudRecord);
        mPanelSwitchRocord = view.findViewById(R.id.panelSwitchRocord);
        // Meeting time config
        mTxtDate = view.findViewById(R.id.txtDate);
        mTxtTimeFrom = view.findViewById(R.id.txtTimeFrom);
        mTxtTimeTo = view.findViewById(R.id.txtTimeTo);
        mTxtTimeZoneName = view.findViewById(R.id.txtTimeZone);
        selectedCountryList = view.findViewById(R.id.selectCountry);
        layoutCountry = view.findViewById(R.id.layout_country);
    }


    /**
     * Builds a dialog with a period spinner holding "Select" followed by "1" to "12", plus submit
     * and cancel buttons. Choosing the fourth entry, for example, sends the string "3" to
     * exportAttendance.
     */
    void openFilterDialog() {

        final Dialog filterDialog = new Dialog(mActivity);

        View mView1 = LayoutInflater.from(mActivity).inflate(R.layout.export_dialogue, null);

        filterDialog.setContentView(mView1);

        // The dialog window is stretched to full width with wrapped height. The cast relies on the
        // window attributes being WindowManager.LayoutParams.
        ViewGroup.LayoutParams p = filterDialog.getWindow().getAttributes();

        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        p.width = ViewGroup.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes((WindowManager.LayoutParams) p);


        AppCompatButton cancelButton = mView1.findViewById(R.id.acbAbort);

        AppCompatButton submitButton = mView1.findViewById(R.id.acbApplyCriteria);


        AppCompatSpinner spnrPeriod = mView1.findViewById(R.id.spnStatus);

        List<String> periodList = new ArrayList<>();

        periodList.clear();

        periodList.add("Select");

        periodList.add("1");
        periodList.add("2");
        periodList.add("3");
        periodList.add("4");
        periodList.add("5");
        periodList.add("6");
        periodList.add("7");
        periodList.add("8");
        periodList.add("9");
        periodList.add("10");
        periodList.add("11");
        periodList.add("12");



        ArrayAdapter<String> spnrPeriodAdapter = new ArrayAdapter<String>(mActivity, R.layout.export_spinner_item, periodList);

        spnrPeriodAdapter.setDropDownViewResource(R.layout.export_spinner_item);

        spnrPeriod.setAdapter(spnrPeriodAdapter);



        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                // Position 0 is the "Select" placeholder, so a submit without a real period only
                // shows a snackbar inside the dialog.
                if (spnrPeriod.getSelectedItemPosition() == 0) {

                    methods.showSnackbar(mView1, "Please Select Period");

                } else {

                    // The dialog is passed on so the request callbacks can close it once the
                    // outcome is known.
                    exportAttendance(lecturId, spnrPeriod.getSelectedItem().toString(), filterDialog);

                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                filterDialog.dismiss();

            }

        });

        filterDialog.show();

    }

    /**
     * Called with lecturId. It sends that id with the batch, class and subject of the loaded
     * lecture, the user's org group and user id, and the chosen period. The dialog is closed on
     * success, on failure, without a connection, and when an exception is thrown.
     */
    void exportAttendance(String onlineLearningClassAttendanceId, String period, Dialog filterDialog) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearningattendanceexport(onlineLearningClassAttendanceId,batchId,lectureClassId, userBean.getOrgGroupId(), period,lectureSubjectId, "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<LectureAttendanceLogResponse>() {

                    @Override

                    public void success(LectureAttendanceLogResponse response, retrofit.client.Response response2) {

                       // Success closes the dialog and shows the server message whatever the
                       // status code, so a rejected export looks the same apart from that text.
                       filterDialog.dismiss();
                        methods.showSnackbar(mActivity.rl_main, response.Message);


                        methods.isProgressHide();


                    }

                    @Override

                    public void failure(RetrofitError error) {

                        filterDialog.dismiss();
                        methods.isProgressHide();
                        mActivity.errorType(error);

                    }

                });

            } else {
                filterDialog.dismiss();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } catch (Exception e) {
            filterDialog.dismiss();
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Deletes the lecture on the server. A status code of 1 pops this screen through
     * onBackPressed, because the lecture no longer exists; any other code shows the server message
     * and keeps the screen.
     */
    void deleteLecture(String onlinelearningclassid) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Sends the org group, org group batch and org ids from the logged-in user
                // together with the lecture id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearninglecturedeletev2(onlinelearningclassid, userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getOrgGroupBatchId(), userBean.getOrgId(), new Callback<AddScopeOnlineLectureResponse>() {
                    @Override
                    public void success(AddScopeOnlineLectureResponse groupResponse, retrofit.client.Response response2) {
                        if (groupResponse.StatusCode == 1) {
                            mActivity.onBackPressed();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, groupResponse.Message);
                        }
                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);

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
     * Asks the server to alert absent students of the lecture and shows whatever message comes
     * back, without checking the status code.
     */
    void setnAlertToAbsentStudent(String onlineLearningClassId) {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearningabsentstudentalert(onlineLearningClassId, userBean.getOrgGroupId(), userBean.getOrgId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<AddScopeOnlineLectureResponse>() {
                    @Override
                    public void success(AddScopeOnlineLectureResponse groupResponse, retrofit.client.Response response2) {

                        methods.isProgressHide();
                        methods.showSnackbar(mActivity.rl_main, groupResponse.Message);

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);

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
     * Fills the Zoom scheduling options from the account's defaults. It does so only when
     * mAccoutnService is set, which happens after a successful login; the country text is
     * refreshed in either case.
     */
    private void intUI() {
        if (mAccoutnService != null) {

            // Audio panel, need account role
            switch (mAccoutnService.getDefaultAudioOption()) {
                case AUDIO_TYPE_VOIP:
                    mChkVoip.setChecked(true);
                    break;
                case AUDIO_TYPE_TELEPHONY:
                    mChkTelephony.setChecked(true);
                    break;
                case AUDIO_TYPE_VOIP_AND_TELEPHONEY:
                    mChkVoip.setChecked(true);
                    mChkTelephony.setChecked(true);
                    break;
                case AUDIO_TYPE_THIRD_PARTY_AUDIO:
                    mChk3rdPartyAudio.setChecked(true);
                    mEdt3rdPartyAudio.setText(mAccoutnService.getDefaultThirdPartyAudioInfo());
                    break;
                default:
                    break;
            }

            // Options the account does not support are hidden and unchecked, so a default chosen
            // above cannot stay active for a hidden option.
            if (!mAccoutnService.isTelephonySupported()) {
                mOptionTelephony.setVisibility(View.GONE);
                mChkTelephony.setChecked(false);
            }

            if (!mAccoutnService.isThirdPartyAudioSupported()) {
                mOption3rdPartyAudio.setVisibility(View.GONE);
                mEdt3rdPartyAudio.setVisibility(View.GONE);
                mChk3rdPartyAudio.setChecked(false);
            }

            // Meeting option
            if (mAccoutnService.isEnableJoinBeforeHostByDefault()) {

                mChkEnableJBH.setChecked(true);
            } else {
                mChkEnableJBH.setChecked(false);
            }

            // The signed-in-only and host-in-China options are hidden when the account has those
            // features off.
            if (!mAccoutnService.isSignedInUserMeetingOn())
                mOptionOnlySignJoin.setVisibility(View.GONE);

            if (!mAccoutnService.isHostMeetingInChinaFeatureOn()) {
                mOptionHostInChina.setVisibility(View.GONE);
            }
            // A null or empty list of users the account can schedule for hides the option.
            // Otherwise the account itself is appended to the returned list. For example, two
            // schedulable users give three spinner entries, and the last one has the account name
            // and an empty last name.
            List<Alternativehost> alternativehostList = mAccoutnService.getCanScheduleForUsersList();
            if (alternativehostList == null || alternativehostList.size() <= 0) {
                mOptionScheduleFor.setVisibility(View.GONE);
            } else {
                Alternativehost my = new Alternativehost();
                my.setEmail(mAccoutnService.getAccountEmail());
                my.setFirstName(mAccoutnService.getAccountName());
                my.setLastName("");
                alternativehostList.add(my);
                mAlterNativeHostdapter = new ScheduleForHostAdapter(mActivity, alternativehostList);
                mSpDwonScheduleFor.setAdapter(mAlterNativeHostdapter);
                mSpDwonScheduleFor.setOnItemSelectedListener(this);
            }

            // Recording
            if (!mAccoutnService.isLocalRecordingSupported() &&
                    !mAccoutnService.isCloudRecordingSupported()) {
                mPanelAutoRecord.setVisibility(View.GONE);
            } else {
                if (!mAccoutnService.isLocalRecordingSupported())
                    mOptionLocalRecord.setVisibility(View.GONE);
                if (!mAccoutnService.isCloudRecordingSupported())
                    mOptionCloudRecord.setVisibility(View.GONE);

                switch (mAccoutnService.getDefaultAutoRecordType()) {
                    case AutoRecordType_CloudRecord:
                        mChkAutoRecord.setChecked(true);
                        mChkCloudRecord.setChecked(true);
                        mChkLocalRecord.setChecked(false);
                        break;
                    case AutoRecordType_LocalRecord:
                        mChkAutoRecord.setChecked(true);
                        mChkCloudRecord.setChecked(false);
                        mChkLocalRecord.setChecked(true);
                        break;
                    case AutoRecordType_Disabled:
                        mChkAutoRecord.setChecked(false);
                        mChkCloudRecord.setChecked(false);
                        mChkLocalRecord.setChecked(false);
                        mPanelSwitchRocord.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        }

        refreshSelectCountry();
    }

    /**
     * Joins the selected country names, each followed by a space. For example, names A and B give
     * "A B ". With no country data loaded, the text view is left unchanged.
     */
    private void refreshSelectCountry() {
        if (null != mCountry) {
            StringBuilder sb = new StringBuilder();
            for (String name : mCountry.getSelectedCountries()) {
                sb.append(name + " ");
            }
            selectedCountryList.setText(sb.toString());
        }
    }

    /**
     * Keeps the option boxes consistent. Third-party audio excludes VoIP and telephony, local and
     * cloud recording exclude each other, and turning on auto-record picks local recording when
     * neither is chosen. It must run after intUI, so the defaults set there do not trigger these
     * listeners.
     */
    private void setCheckBoxListener() {
        mChk3rdPartyAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean flag) {
                // Checking third-party audio unchecks both other audio types and refills the text
                // field with the account default each time, which replaces anything typed earlier.
                if (flag) {
                    mChkVoip.setChecked(false);
                    mChkTelephony.setChecked(false);
                    mEdt3rdPartyAudio.setVisibility(View.VISIBLE);
                    mEdt3rdPartyAudio.setText(mAccoutnService.getDefaultThirdPartyAudioInfo());
                } else {
                    mEdt3rdPartyAudio.setVisibility(View.GONE);
                }
            }
        });
        // Both branches uncheck language interpretation. Using the personal meeting id also hides
        // that option, and turning it off shows the option again unchecked.
        mChkUsePMI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mOptionLanguageInterpretation.setVisibility(View.GONE);
                    mChkLanguageInterpretation.setChecked(false);
                } else {
                    mOptionLanguageInterpretation.setVisibility(View.VISIBLE);
                    mChkLanguageInterpretation.setChecked(false);
                }
            }
        });


        mChkVoip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean flag) {
                if (flag) {
                    mChk3rdPartyAudio.setChecked(false);
                }
            }
        });

        // Telephony controls the dial-in country layout, which is shown only while telephony is
        // checked.
        mChkTelephony.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean flag) {
                if (flag) {
                    layoutCountry.setVisibility(View.VISIBLE);
                    mChk3rdPartyAudio.setChecked(false);
                } else {
                    layoutCountry.setVisibility(View.GONE);
                }
            }
        });

        mChkScheduleFor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mSpDwonScheduleFor.setVisibility(View.VISIBLE);
                } else {
                    mSpDwonScheduleFor.setVisibility(View.GONE);
                }
            }
        });

        mChkLocalRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean flag) {
                if (flag) {
                    mChkCloudRecord.setChecked(false);
                }
            }
        });
        mChkCloudRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean flag) {
                if (flag) {
                    mChkLocalRecord.setChecked(false);
                }
            }
        });
        mChkAutoRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning auto-record on with no record type checked selects local recording, so
                // the visible switch panel always has one choice.
                if (isChecked) {
                    mPanelSwitchRocord.setVisibility(View.VISIBLE);
                    if (!mChkCloudRecord.isChecked() && !mChkLocalRecord.isChecked()) {
                        mChkLocalRecord.setChecked(true);
                    }
                } else {
                    mPanelSwitchRocord.setVisibility(View.GONE);

                }
            }
        });
        mChkOnlySignJoin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The domain field appears only for signed-in-only meetings and is prefilled with
                // the account's default domains, joined by semicolons.
                if (isChecked) {
                    mEdtSpecifiedDomains.setVisibility(View.VISIBLE);
                    mEdtSpecifiedDomains.setText(domainsListToString(mAccoutnService.getDefaultCanJoinUserSpecifiedDomains()));
                } else {
                    mEdtSpecifiedDomains.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Shows one student's in/out entries in a dialog. An empty list shows the no-data view,
     * although getAttendanceLogDetails calls this only with a non-empty list.
     */
    private void openAttendanceLogDetailsDialogue(ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList) {

        final Dialog dialog = new Dialog(mActivity);

        View mView1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_atttendance_log_detail, null);

        dialog.setContentView(mView1);

        ViewGroup.LayoutParams p = dialog.getWindow().getAttributes();

        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        p.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes((WindowManager.LayoutParams) p);


        AppCompatImageView ivCancel = mView1.findViewById(R.id.ivCancel);

        RecyclerView rvinout = mView1.findViewById(R.id.rvinout);

        LinearLayout llNoDataFound = mView1.findViewById(R.id.llNoDataFound);

        rvinout.setLayoutManager(new LinearLayoutManager(mActivity));
        if (dataList.size() > 0) {
            rvinout.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            DataAdapter dataAdapter = new DataAdapter(dataList);
            rvinout.setAdapter(dataAdapter);
        } else {
            rvinout.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }


        ivCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }

        });

        dialog.show();

    }

    /**
     * Shows the present and absent students in two lists. Each adapter gets a type, "1" for
     * present and "2" for absent, which decides whether its rows show the login switch and the
     * count.
     */
    private void openAttendanceLogDialogue() {

        final Dialog dialog = new Dialog(mActivity);

        View mView1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_atttendance_log, null);

        dialog.setContentView(mView1);

        ViewGroup.LayoutParams p = dialog.getWindow().getAttributes();

        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        p.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes((WindowManager.LayoutParams) p);


        AppCompatImageView ivCancel = mView1.findViewById(R.id.ivCancel);

        RecyclerView rvAttendedStudent = mView1.findViewById(R.id.rvAttendedStudent);
        RecyclerView rvNotAttendedStudent = mView1.findViewById(R.id.rvNotAttendedStudent);

        LinearLayout llNoDataAttended = mView1.findViewById(R.id.no_data_found_attended);
        LinearLayout llNoDataNotAttended = mView1.findViewById(R.id.no_data_found_not_attended);

        rvAttendedStudent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvNotAttendedStudent.setLayoutManager(new LinearLayoutManager(mActivity));
        // A new adapter is built every time the dialog opens; it wraps the shared presentList and
        // absentList objects.
        if (presentList.size() > 0) {
            rvAttendedStudent.setVisibility(View.VISIBLE);
            llNoDataAttended.setVisibility(View.GONE);
            presentattendanceLogAdapter = new AttendanceLogAdapter("1", presentList);
            rvAttendedStudent.setAdapter(presentattendanceLogAdapter);
        } else {
            rvAttendedStudent.setVisibility(View.GONE);
            llNoDataAttended.setVisibility(View.VISIBLE);
        }
        if (absentList.size() > 0) {
            rvNotAttendedStudent.setVisibility(View.VISIBLE);
            llNoDataNotAttended.setVisibility(View.GONE);
            absenttattendanceLogAdapter = new AttendanceLogAdapter("2", absentList);
            rvNotAttendedStudent.setAdapter(absenttattendanceLogAdapter);
        } else {
            rvNotAttendedStudent.setVisibility(View.GONE);
            llNoDataNotAttended.setVisibility(View.VISIBLE);
        }


        ivCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }

        });

        dialog.show();

    }

    /**
     * Starts the Zoom meeting for meetingNo with the given token. While another meeting is active,
     * it either returns to that meeting when the numbers match, or asks before leaving it; the
     * restart then waits for onMeetingStatusChanged to report IDLE.
     */
    public void onClickBtnStartMeeting(String AccountEmailId, String Zak) {

        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        if (!zoomSDK.isInitialized()) {
            Toast.makeText(mActivity, "ZoomSDK has not been initialized successfully", Toast.LENGTH_LONG).show();
            return;
        }

        final MeetingService meetingService = zoomSDK.getMeetingService();

        if (meetingService.getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {

            // meetingNo has to parse as a long to be compared with the running meeting. A value
            // such as "abc" shows a toast and stops here.
            long lMeetingNo = 0;
            try {
                lMeetingNo = Long.parseLong(meetingNo);
            } catch (NumberFormatException e) {
                Toast.makeText(mActivity, "Invalid meeting number: " + meetingNo, Toast.LENGTH_LONG).show();
                return;
            }

            // When the active meeting is this lecture's meeting, the user is taken back to it
            // instead of a new one being started.
            if (meetingService.getCurrentRtcMeetingNumber() == lMeetingNo) {
                meetingService.returnToMeeting(mActivity);
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setMessage("Do you want to leave current meeting and start another?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is set before leaving, so the IDLE status that follows the
                            // leave triggers the new start.
                            mbPendingStartMeeting = true;
                            meetingService.leaveCurrentMeeting(false);
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();

            return;
        } else {
            // With no active meeting, the start goes straight through the API-user helper using
            // the meeting number and token.
            ApiUserStartMeetingHelper.getInstance().startMeetingWithNumber(mActivity, meetingNo, Zak);
            return;
        }
    }

    /**
     * Central refresh of the screen, called on view creation, by the refresh icon, when the
     * fragment is shown again, and after create, credential and end updates. Only the first detail
     * row is read. A status code other than 1, or an empty list, leaves every field and view as it
     * was.
     */
    private void getLectureDetails() {
        try {

            mActivity.hideTitleBar(false);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistdetailsv4(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), acedmicId, userBean.getUserSourceTypeId(), "API_KEY_PLACEHOLDER",false, new Callback<LectureDetailResponse>() {
                    @Override
                    public void success(LectureDetailResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();

                        if (response.StatusCode == 1) {
                            if (response.onlineLearningLectureListDetailsGetLists.size() > 0) {
                                LectureDetailResponse.OnlineLearningLectureListDetailsGetList onlineLearningLectureListDetailsGetList = response.onlineLearningLectureListDetailsGetLists.get(0);
                                txtSubject.setText(onlineLearningLectureListDetailsGetList.ClassDivision + " - " + onlineLearningLectureListDetailsGetList.SubjectName);

                                // The dates come from setArguments and the times from the server
                                // row, so a start of date D and from time T is shown as "D T" in
                                // the display formats.
                                String sdf = methods.convertDateFormat4(startDate);
                                String edf = methods.convertDateFormat4(endDate);
                                FromTime = methods.convertDateToTime(onlineLearningLectureListDetailsGetList.FromTime);
                                String ToTime = methods.convertDateToTime(onlineLearningLectureListDetailsGetList.ToTime);
                                txtStartTime.setText(sdf + " " + FromTime);
                                txtEndTime.setText(edf + " " + ToTime);
                                txtTitle.setText(onlineLearningLectureListDetailsGetList.OnlineLearningTitle);
                                olTitle = onlineLearningLectureListDetailsGetList.OnlineLearningTitle;
                                // A blank description or topic, after trimming, hides its text
                                // view rather than leaving an empty line.
                                if (onlineLearningLectureListDetailsGetList.Description.trim().equalsIgnoreCase("")) {
                                    txtDescription.setVisibility(View.GONE);
                                } else {
                                    txtDescription.setVisibility(View.VISIBLE);
                                    txtDescription.setText(onlineLearningLectureListDetailsGetList.Description);
                                }
                                if (onlineLearningLectureListDetailsGetList.Topic.trim().equalsIgnoreCase("")) {
                                    txtTopic.setVisibility(View.GONE);
                                } else {
                                    txtTopic.setVisibility(View.VISIBLE);
                                    txtTopic.setText(onlineLearningLectureListDetailsGetList.Topic);
                                }

                                txtStatus.setText(onlineLearningLectureListDetailsGetList.Status);
                                // Only "Pending" gets the pending colour and dot; every other
                                // status, including unknown ones, is drawn as completed.
                                if (onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                    txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                                    ivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
                                } else {
                                    txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                                    ivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
                                }


                                lecturepath = onlineLearningLectureListDetailsGetList.LecturePath.trim();
                                // Batch, class and subject ids are kept for the edit screen and
                                // for the attendance export.
                                batchId = onlineLearningLectureListDetailsGetList.BatchId;
                                lectureClassId = onlineLearningLectureListDetailsGetList.ClassId;
                                lectureSubjectId =  onlineLearningLectureListDetailsGetList.SubjectId;

                                if (lecturepath.equalsIgnoreCase("")) {
                                    btnLecture.setVisibility(View.GONE);
                                } else {
                                    btnLecture.setVisibility(View.VISIBLE);
                                }
                                LearningType = onlineLearningLectureListDetailsGetList.LearningType;
                                txtLearningType.setText(LearningType);
                                // A LearningType outside the four compared values keeps whatever
                                // colours the label had before.
                                if (LearningType.equalsIgnoreCase("Online")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                                } else if (LearningType.equalsIgnoreCase("Offline")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                                } else if (LearningType.equalsIgnoreCase("Study Material")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_study_material));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_study_material_light));
                                } else if (LearningType.equalsIgnoreCase("Assignment")) {
                                    txtLearningType.setTextColor(getResources().getColor(R.color.color_assignment));
                                    txtLearningType.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                                }
                                // Meeting number, password, teacher name and provider are cached
                                // here; updateLectureStatus and the Zoom start path read them
                                // later.
                                meetingNo = onlineLearningLectureListDetailsGetList.MeetingId;
                                meetingPassword = onlineLearningLectureListDetailsGetList.MeetingPassword;
                                meetingDisplayName = onlineLearningLectureListDetailsGetList.TeacherName;
                                meetingProviderId = onlineLearningLectureListDetailsGetList.MeetingProviderId;//1 for Zoom
                                txtMeetingId.setText(onlineLearningLectureListDetailsGetList.MeetingId);
                                txtMeetingPassword.setText(onlineLearningLectureListDetailsGetList.MeetingPassword);

                                // All option flags are copied before any visibility decision
                                // below, because several of those decisions combine them.
                                IsTrackAttendance = onlineLearningLectureListDetailsGetList.IsTrackAttendance;
                                IsDisplayMeetingId = onlineLearningLectureListDetailsGetList.IsDisplayMeetingId;
                                IsMeetingStarted = onlineLearningLectureListDetailsGetList.IsMeetingStarted;
                                IsOnHostAudio = onlineLearningLectureListDetailsGetList.IsOnHostAudio;
                                IsOnHostVideo = onlineLearningLectureListDetailsGetList.IsOnHostVideo;
                                IsOnHostscreenShare = onlineLearningLectureListDetailsGetList.IsOnHostscreenShare;
                                IsAssignment = onlineLearningLectureListDetailsGetList.IsAssignment;
                                IsReference = onlineLearningLectureListDetailsGetList.IsReference;
                                IsResources = onlineLearningLectureListDetailsGetList.IsResource;
                                IsTrackAssignmentView = onlineLearningLectureListDetailsGetList.IsTrackAssignmentView;
                                IsSubmitAssignment = onlineLearningLectureListDetailsGetList.IsSubmitAssignment;
                                IsTakeTest = onlineLearningLectureListDetailsGetList.IsTakeTest;
                                testId = onlineLearningLectureListDetailsGetList.TestId;

                                if (IsTrackAssignmentView) {
                                    cvTrackAssignment.setVisibility(View.VISIBLE);
                                } else {
                                    cvTrackAssignment.setVisibility(View.GONE);
                                }
                                if (IsTakeTest) {
                                    cvViewResult.setVisibility(View.VISIBLE);
                                } else {
                                    cvViewResult.setVisibility(View.GONE);
                                }
                                // The account credentials are copied into the static fields on
                                // BravoniaApplication before the SDK is initialized.
                                // onZoomSDKInitializeResult reads zoomEmailId and zoomPassword
                                // from there to log in, so this assignment has to come first.
                                if (meetingProviderId.equalsIgnoreCase("1")) {//zoom
                                    BravoniaApplication.zoomEmailId = onlineLearningLectureListDetailsGetList.AccountEmailId;
                                    BravoniaApplication.zoomPassword = onlineLearningLectureListDetailsGetList.AccountPassword;
                                    BravoniaApplication.zoomSdkKey = onlineLearningLectureListDetailsGetList.APIKey;
                                    BravoniaApplication.zoomSdkSecret = onlineLearningLectureListDetailsGetList.APISecret;
                                    // The SDK is initialised only for a pending online lecture. On
                                    // Android 12 and later, initialisation goes through the
                                    // permission check and happens at once when the permissions
                                    // are already granted, or later in onPermissionsGranted.
                                    if (LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            checkBluetoothPermission();
                                        } else {
                                            inItZoomSDK();
                                        }
                                    }
                                }
                                // With a meeting created, the buttons follow the status. For
                                // example, an online pending lecture not yet started shows only
                                // the start button. Once started, it shows both buttons, with the
                                // start button reading "Start Lecture Again". A completed online
                                // lecture shows neither.
                                if (onlineLearningLectureListDetailsGetList.IsMeetingCreated) {
                                    btnCreateMeeting.setVisibility(View.GONE);
                                    if (!IsMeetingStarted && LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                        btnAttendLecture.setVisibility(View.VISIBLE);
                                        btnCompleted.setVisibility(View.GONE);
                                    }
                                    if (IsMeetingStarted && LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                        btnCompleted.setVisibility(View.VISIBLE);
                                        btnAttendLecture.setVisibility(View.VISIBLE);
                                        btnAttendLecture.setText("Start Lecture Again");
                                    }
                                    if (LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Completed")) {
                                        btnCompleted.setVisibility(View.GONE);
                                        btnAttendLecture.setVisibility(View.GONE);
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
                                    // Without a meeting, only online or offline lectures with
                                    // provider "1" or "4" offer the create button; every other
                                    // case hides all meeting controls.
                                    if (LearningType.equalsIgnoreCase("Online") || LearningType.equalsIgnoreCase("Offline")) {
                                        if (meetingProviderId.equalsIgnoreCase("1")) {//zoom
                                            btnCreateMeeting.setVisibility(View.VISIBLE);
                                            btnAttendLecture.setVisibility(View.GONE);
                                            btnCompleted.setVisibility(View.GONE);
                                            cvViewLog.setVisibility(View.GONE);
                                            cvIdPWd.setVisibility(View.GONE);
                                        } else if (meetingProviderId.equalsIgnoreCase("4")) {//MeetingProviderId=4 for jitsi
                                            btnCreateMeeting.setVisibility(View.VISIBLE);
                                            btnAttendLecture.setVisibility(View.GONE);
                                            btnCompleted.setVisibility(View.GONE);
                                            cvViewLog.setVisibility(View.GONE);
                                            cvIdPWd.setVisibility(View.GONE);
                                        } else {
                                            btnCreateMeeting.setVisibility(View.GONE);
                                            btnAttendLecture.setVisibility(View.GONE);
                                            btnCompleted.setVisibility(View.GONE);
                                            cvViewLog.setVisibility(View.GONE);
                                            cvIdPWd.setVisibility(View.GONE);
                                        }

                                    } else {
                                        btnCreateMeeting.setVisibility(View.GONE);
                                        btnAttendLecture.setVisibility(View.GONE);
                                        btnCompleted.setVisibility(View.GONE);
                                        cvViewLog.setVisibility(View.GONE);
                                        cvIdPWd.setVisibility(View.GONE);
                                    }
                                }


                                // When submission is allowed, the remark card shows whichever of
                                // remark and submission date is present. For example, an empty
                                // remark with a date shows only the date row, and both empty hides
                                // the card. The student assignment card is shown whenever
                                // submission is allowed.
                                if (IsSubmitAssignment) {
                                    if (onlineLearningLectureListDetailsGetList.AssignmentRemark.trim().equalsIgnoreCase("") && onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate.trim().equalsIgnoreCase("")) {
                                        cvAssignmentRemark.setVisibility(View.GONE);
                                    } else if (onlineLearningLectureListDetailsGetList.AssignmentRemark.equalsIgnoreCase("")) {
                                        cvAssignmentRemark.setVisibility(View.VISIBLE);
                                        llSubRemark.setVisibility(View.GONE);
                                        SubmittionDate.setVisibility(View.VISIBLE);
                                        txtSubmissionDate.setText(methods.convertDateFormatToDisplay(onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate));
                                    } else if (onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate.equalsIgnoreCase("")) {
                                        cvAssignmentRemark.setVisibility(View.VISIBLE);
                                        llSubRemark.setVisibility(View.VISIBLE);
                                        SubmittionDate.setVisibility(View.GONE);
                                        txtAssignmentRemakr.setText(onlineLearningLectureListDetailsGetList.AssignmentRemark);
                                    } else {
                                        cvAssignmentRemark.setVisibility(View.VISIBLE);
                                        llSubRemark.setVisibility(View.VISIBLE);
                                        SubmittionDate.setVisibility(View.VISIBLE);
                                        txtAssignmentRemakr.setText(onlineLearningLectureListDetailsGetList.AssignmentRemark);
                                        txtSubmissionDate.setText(methods.convertDateFormatToDisplay(onlineLearningLectureListDetailsGetList.AssignmentSubmissionEndDate));
                                    }
                                    cvStudentAssignment.setVisibility(View.VISIBLE);
                                } else {
                                    cvAssignmentRemark.setVisibility(View.GONE);
                                    cvStudentAssignment.setVisibility(View.GONE);
                                }
                                // The alert button and the export card appear only for a completed
                                // online lecture that tracks attendance.
                                if (LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Completed") && onlineLearningLectureListDetailsGetList.IsTrackAttendance) {
                                    btnsendAlert.setVisibility(View.VISIBLE);
                                } else {
                                    btnsendAlert.setVisibility(View.GONE);
                                }
                                if (LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Completed") && onlineLearningLectureListDetailsGetList.IsTrackAttendance) {
                                    btnsendAlert.setVisibility(View.VISIBLE);
                                    cvExportAttendance.setVisibility(View.VISIBLE);
                                } else {
                                    btnsendAlert.setVisibility(View.GONE);
                                    cvExportAttendance.setVisibility(View.GONE);
                                }
                                // Each file list shows only when its flag is on and the server
                                // sent at least one item. The adapter is rebuilt on every reload.
                                if (IsAssignment && response.attachementLists.size() > 0) {
                                    cvAttachment.setVisibility(View.VISIBLE);
                                    attachementAdapter = new AttachementAdapter(response.attachementLists);
                                    rvAttachmentList.setAdapter(attachementAdapter);
                                } else {
                                    cvAttachment.setVisibility(View.GONE);
                                }
                                if (IsReference && response.referenceLists.size() > 0) {
                                    cvReference.setVisibility(View.VISIBLE);
                                    referenceAdapter = new ReferenceAdapter(response.referenceLists);
                                    rvReferenceList.setAdapter(referenceAdapter);
                                } else {
                                    cvReference.setVisibility(View.GONE);
                                }
                                if (IsResources && response.resourceLists.size() > 0) {
                                    cvResource.setVisibility(View.VISIBLE);
                                    resourceAdapter = new ResourceAdapter(response.resourceLists);
                                    rvResourcesList.setAdapter(resourceAdapter);
                                } else {
                                    cvResource.setVisibility(View.GONE);
                                }
                                // btnCompleted is shown for a pending offline lecture and kept for
                                // a started pending online lecture, since this block runs after
                                // every earlier branch that sets it.
                                if (LearningType.equalsIgnoreCase("Offline") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending")) {
                                    btnCompleted.setVisibility(View.VISIBLE);
                                } else if (!(onlineLearningLectureListDetailsGetList.IsMeetingCreated && IsMeetingStarted && LearningType.equalsIgnoreCase("Online") && onlineLearningLectureListDetailsGetList.Status.equalsIgnoreCase("Pending"))) {
                                    btnCompleted.setVisibility(View.GONE);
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
     * Fetches the account email and token for this lecture. On a status code of 1, it starts the
     * meeting and keeps both values for later restarts; any other status code does nothing
     * visible.
     */
    private void getZakToken() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getZakToken("API_KEY_PLACEHOLDER", lecturId, new Callback<GenerateZakTokenResponse>() {
                    @Override
                    public void success(GenerateZakTokenResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();

                        if (response.StatusCode == 1) {
                            // The fresh token is passed straight in, so this start does not depend
                            // on the fields assigned on the next lines.
                            onClickBtnStartMeeting(response.AccountEmailId, response.ZAKToken);
                            AccountEmailId = response.AccountEmailId;
                            ZAKToken = response.ZAKToken;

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
     * Begins SDK initialisation through InitAuthSDKHelper, with this fragment as the callback, and
     * stores the SDK instance that the start button later checks. When the SDK already reports
     * initialised, the meeting listener and the 720p setting are applied at once.
     * onZoomSDKInitializeResult applies its own settings, including turning 720p off, whenever it
     * runs.
     */
    private void inItZoomSDK() {
        mZoomSDK = ZoomSDK.getInstance();
        ZoomSDK.getInstance().getVersion(mActivity);
        InitAuthSDKHelper.getInstance().initSDK(mActivity, this);
        if (mZoomSDK.isInitialized()) {
            ZoomSDK.getInstance().getMeetingService().addListener(this);
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
        }

    }

    /**
     * Loads the in/out log of one student for this lecture. The dialog opens only when the list is
     * non-empty, so an empty log gives no feedback.
     */
    private void getAttendanceLogDetails(String oltAcedemicId) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningattendancelogdetails(userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getUserId(), oltAcedemicId, lecturId, "API_KEY_PLACEHOLDER", new Callback<LectureAttendanceLogDetailResponse>() {
                    @Override
                    public void success(LectureAttendanceLogDetailResponse logDetailResponse, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (logDetailResponse.StatusCode == 1) {
                            if (logDetailResponse.onlineLearningAttendanceLogDetailsLists.size() > 0) {
                                openAttendanceLogDetailsDialogue(logDetailResponse.onlineLearningAttendanceLogDetailsLists);
                            }

                        }


                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);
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
     * Loads attendance for the lecture and splits it on IsPresent into presentList and absentList
     * before opening the dialog. The lists are cleared only when the response is non-empty, so an
     * empty response keeps the old lists and opens nothing.
     */
    private void getLectureAttendanceList() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningattendancedetailsv2(lecturId, userBean.getOrgGroupId(), userBean.getOrgId(), acedmicId, "API_KEY_PLACEHOLDER", new Callback<LectureAttendanceResponse>() {
                    @Override
                    public void success(LectureAttendanceResponse attendanceResponse, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (attendanceResponse.StatusCode == 1) {
                            if (attendanceResponse.onlineLearningAttendanceDetailsLists.size() > 0) {
                                presentList.clear();
                                absentList.clear();
                                for (int i = 0; i < attendanceResponse.onlineLearningAttendanceDetailsLists.size(); i++) {
                                    if (attendanceResponse.onlineLearningAttendanceDetailsLists.get(i).IsPresent) {
                                        presentList.add(attendanceResponse.onlineLearningAttendanceDetailsLists.get(i));
                                    } else {
                                        absentList.add(attendanceResponse.onlineLearningAttendanceDetailsLists.get(i));
                                    }
                                }
                                openAttendanceLogDialogue();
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
     * Results that come back to this fragment are also passed to MeetingWindowHelper together with
     * the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MeetingWindowHelper.getInstance().onActivityResult(requestCode, mActivity);
    }

    /**
     * Tells the server the lecture started (true) or ended (false). On success, a start changes
     * the button text, shows the complete button and opens the meeting for the provider, while an
     * end reloads the details. A failed update opens no meeting.
     */
    private void updateLectureStatus(boolean IsStarted) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().startendlecturestatus(lecturId, userBean.getUserSourceId(), userBean.getOrgId(), userBean.getOrgGroupId(), IsStarted, "API_KEY_PLACEHOLDER", new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (response.StatusCode == 1) {
                            if (IsStarted) {
                                btnAttendLecture.setText("Start Lecture Again");
                                btnCompleted.setVisibility(View.VISIBLE);
                                if (meetingProviderId != null) {
                                    if (meetingProviderId.equalsIgnoreCase("1")) {// for zoom
                                        // With the integration type "SDK", the meeting starts
                                        // inside the app through getZakToken. Any other type opens
                                        // the join URL built from meetingNo and meetingPassword,
                                        // and only when an installed app can handle it.
                                        if (BravoniaApplication.AndroidTeacherIntegrationType.equalsIgnoreCase("SDK")) {
                                            getZakToken();
                                        } else {
                                            String url = "https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword;
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            if (browserIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                mActivity.startActivity(browserIntent);
                                            }
                                        }

                                    } else if (meetingProviderId.equalsIgnoreCase("2")) {//for meet
                                        // Providers "2" and "3" append meetingNo to a fixed
                                        // meeting base URL and open it in a browser.
                                        String url = "https://meet.google.com/" + meetingNo;
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                        browserIntent.setData(Uri.parse(url));
                                        mActivity.startActivity(browserIntent);
                                    } else if (meetingProviderId.equalsIgnoreCase("3")) {//for teams
                                        String url = "https://teams.live.com/meet/" + meetingNo;
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                        browserIntent.setData(Uri.parse(url));
                                        mActivity.startActivity(browserIntent);
                                    } else if (meetingProviderId.equalsIgnoreCase("5")) {
                                        // Provider "5" expects meetingNo to be a complete web URL,
                                        // as matched by Patterns.WEB_URL. Anything else only shows
                                        // "Meeting Id is not valid".
                                        Boolean IsValidUrl = Patterns.WEB_URL.matcher(meetingNo).matches();
                                        if (IsValidUrl) {
                                            String url = meetingNo;
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                            browserIntent.setData(Uri.parse(url));
                                            mActivity.startActivity(browserIntent);
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "Meeting Id is not valid");
                                        }
                                    } else if (meetingProviderId.equalsIgnoreCase("4")) {//jitsi

                                        // Jitsi joins the room named by meetingNo with the teacher
                                        // name, audio and video muted, chat on, and invite and
                                        // calendar off.
                                        JitsiMeetUserInfo info = new JitsiMeetUserInfo();
                                        info.setDisplayName(meetingDisplayName);
                                        JitsiMeetConferenceOptions conferenceOptions = new JitsiMeetConferenceOptions.Builder().setRoom(meetingNo)
                                                .setAudioMuted(true)
                                                .setVideoMuted(true)
                                                .setUserInfo(info)
                                                .setFeatureFlag("chat.enabled", true)
                                                .setFeatureFlag("invite.enabled", false)
                                                .setFeatureFlag("calendar.enabled", false)
                                                .build();
                                        JitsiMeetActivity.launch(mActivity, conferenceOptions);
                                    } else {
                                        // Unknown provider values take the Zoom handling, but in
                                        // SDK mode they reuse the stored email and token, which
                                        // stay null until an earlier getZakToken has succeeded.
                                        if (BravoniaApplication.AndroidTeacherIntegrationType.equalsIgnoreCase("SDK")) {
                                            onClickBtnStartMeeting(AccountEmailId, ZAKToken);
                                        } else {
                                            String url = "https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword;
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                            if (browserIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                mActivity.startActivity(browserIntent);
                                            }
                                        }
                                    }
                                } else {
                                    if (BravoniaApplication.AndroidTeacherIntegrationType.equalsIgnoreCase("SDK")) {
                                        onClickBtnStartMeeting(AccountEmailId, ZAKToken);
                                    } else {
                                        String url = "https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword;
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                        if (browserIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                            mActivity.startActivity(browserIntent);
                                        }
                                    }
                                }

                            } else {
                                // Ending a lecture reloads the details so the status, buttons and
                                // alert controls reflect the completed state.
                                getLectureDetails();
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


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * When the fragment becomes visible again, for example after a pushed fragment is popped, the
     * header, the details and the edit and delete icons are reapplied. Those icons belong to the
     * activity's title bar.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            getLectureDetails();
            mActivity.getClick().onClick(false);
            applyEditDeleteVisibility();
        }

    }

    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Lecture Details", 2, false, false, false, true, true, false, false, "");
    }

    /**
     * Same rule as in onViewCreated in compact form: each icon is shown only when the session is
     * not locked, the permission row for task id 30786 exists, and its own flag equals 1.
     */
    private void applyEditDeleteVisibility() {
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        AppPermission_Table table = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30786"))).querySingle();
        boolean locked = Common_Methods.isLocked(mActivity);
        mActivity.ib_Edit.setVisibility(!locked && table != null && table.getUpdate() == 1 ? View.VISIBLE : View.GONE);
        mActivity.ib_Delete.setVisibility(!locked && table != null && table.getDelete() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Result 0 loads the account and pre-meeting services and dial-in countries, fills the
     * options, wires the option listeners and registers the SDK listeners. Results 2 and 3 get
     * their own messages, and any other code is shown as a number.
     */
    @Override
    public void onZoomSDKLoginResult(long result) {
        if (result == 0) {
            // Callback after the user logs in successfully.
            Toast.makeText(mActivity, "Login successfully", Toast.LENGTH_SHORT).show();

            try {

                if (ZoomSDK.getInstance().isInitialized() && ZoomSDK.getInstance().isLoggedIn()) {
                    mAccoutnService = ZoomSDK.getInstance().getAccountService();
                    mPreMeetingService = ZoomSDK.getInstance().getPreMeetingService();

                    mCountry = ZoomSDK.getInstance().getAccountService().getAvailableDialInCountry();
                    intUI();
                    setCheckBoxListener();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            registerListener();

        } else if (result == 2) {
            Toast.makeText(mActivity, "User does not exist", Toast.LENGTH_LONG).show();
        } else if (result == 3) {
            Toast.makeText(mActivity, "Incorrect password.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mActivity, "Login failed result code = " + result, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onZoomSDKLogoutResult(long result) {
        if (result == 0) {
            // Callback when the login user is successfully logged out.
            UserLoginCallback.getInstance().removeListener(this);
            Toast.makeText(mActivity, "Logout successfully", Toast.LENGTH_SHORT).show();
        } else {
            // Callback when the login user fails to log out.
            Toast.makeText(mActivity, "Logout failed result code = " + result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An expired identity logs out of the SDK; the second check logs out again through the stored
     * instance if the SDK still reports a login.
     */
    @Override
    public void onZoomIdentityExpired() {
        ZoomSDK.getInstance().logoutZoom();
        if (mZoomSDK.isLoggedIn()) {
            mZoomSDK.logoutZoom();
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }

    /**
     * Error codes 2, 99 and 3 get specific messages and the rest show both codes. On success, the
     * minimised meeting view, the elapsed-time display and the meeting listener are configured,
     * followed by a token auto-login attempt and then an email login with the stored credentials.
     */
    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        if (errorCode != 0) {
            if (errorCode == 2) {

                Toast.makeText(mActivity, "Your SDK key or secret is illegal", Toast.LENGTH_LONG).show();
            } else if (errorCode == 99) {
                Toast.makeText(mActivity, "Your device is not supported by Zoom", Toast.LENGTH_LONG).show();
            } else if (errorCode == 3) {
                Toast.makeText(mActivity, "Network is not available", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mActivity, "Failed to initialize Online Lecture. Error: " + errorCode
                        + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
            }

        } else {
            // Enable minimize meeting
            // must set true for minimizing the meeting.
            ZoomSDK.getInstance().getZoomUIService().enableMinimizeMeeting(true);
            ZoomSDK.getInstance().getZoomUIService().setMiniMeetingViewSize(new CustomizedMiniMeetingViewSize(0, 0, 360, 540));
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(false);
            ZoomSDK.getInstance().getMeetingSettingsHelper().enableShowMyMeetingElapseTime(true);
            ZoomSDK.getInstance().getMeetingService().addListener(this);
            // Installs the handler below, so that tapping the in-meeting notification opens
            // MyMeetingActivity.
            ZoomSDK.getInstance().getMeetingSettingsHelper().setCustomizedNotificationData(null, handle);

            Toast.makeText(mActivity, "Online Lecture Initialized Successfully.", Toast.LENGTH_LONG).show();
            // The login callback listener is added only when the token auto-login call returns 0.
            if (mZoomSDK.tryAutoLoginZoom() == 0) {
                // Just register the listener if ZOOM SDK login with token is successful
                UserLoginCallback.getInstance().addListener(this);
            }

            // The login uses the account stored on BravoniaApplication by getLectureDetails. If
            // that lecture did not carry Zoom details, the values are whatever was stored last.
            int ret = EmailUserLoginHelper.getInstance().login(BravoniaApplication.zoomEmailId, BravoniaApplication.zoomPassword);
            // The login call returning 0 does not guarantee that isLoggedIn is already true. When
            // it is not, this block skips intUI, and onZoomSDKLoginResult fills the options if the
            // login listener is registered.
            if (ret == 0) {
                Toast.makeText(mActivity, "Login Successfully", Toast.LENGTH_LONG).show();

                try {

                    if (ZoomSDK.getInstance().isInitialized() && ZoomSDK.getInstance().isLoggedIn()) {
                        mAccoutnService = ZoomSDK.getInstance().getAccountService();
                        mPreMeetingService = ZoomSDK.getInstance().getPreMeetingService();

                        mCountry = ZoomSDK.getInstance().getAccountService().getAvailableDialInCountry();
                        intUI();
                        setCheckBoxListener();
                    }
                } catch (Exception e) {
                }
                registerListener();
            }
        }


    }

    /**
     * Returning true tells the SDK the notification was handled here. REORDER_TO_FRONT reuses a
     * running MyMeetingActivity, and NEW_TASK is added when the context is not an Activity,
     * because Android requires it for starts from such a context.
     */
    InMeetingNotificationHandle handle = new InMeetingNotificationHandle() {
        @Override
        public boolean handleReturnToConfNotify(Context context, Intent intent) {


            Intent i = new Intent(context, MyMeetingActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            i.setAction("action.RETURN_TO_CONF");
            context.startActivity(i);

            return true;
        }
    };

    /**
     * Adds this fragment as the SDK's authentication listener and, when a meeting service exists,
     * as its meeting listener. It runs after each successful login.
     */
    private void registerListener() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        zoomSDK.addAuthenticationListener(this);

        MeetingService meetingService = zoomSDK.getMeetingService();
        if (meetingService != null) {
            meetingService.addListener(this);
        }
    }


    /**
     * Only provider "1" lectures mark the fragment resumed, refresh the meeting window and listen
     * for login results. On the very first resume the provider is still empty, so nothing
     * Zoom-related happens until a later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        if (meetingProviderId.equalsIgnoreCase("1")) {
            isResumed = true;
            refreshUI();
            UserLoginCallback.getInstance().addListener(this);
        }
    }

    /**
     * With the customised meeting UI on, the floating meeting window is shown only while a meeting
     * is in progress and the fragment is resumed; otherwise it is hidden.
     */
    private void refreshUI() {
        mActivity.hideTitleBar(false);
        if (ZoomSDK.getInstance().getMeetingService() == null) {
            return;
        }

        MeetingStatus status = ZoomSDK.getInstance().getMeetingService().getMeetingStatus();

        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            if (status == MeetingStatus.MEETING_STATUS_INMEETING && isResumed) {
                MeetingWindowHelper.getInstance().showMeetingWindow(mActivity);
            } else {
                MeetingWindowHelper.getInstance().hiddenMeetingWindow(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the flag is cleared and the login listener removed only for provider
        // "1", which keeps adds and removes paired.
        if (meetingProviderId.equalsIgnoreCase("1")) {
            isResumed = false;

            UserLoginCallback.getInstance().removeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregister the listener avoiding memory leak.
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // The meeting listener is removed only when the SDK is initialised, since the meeting
        // service is fetched through it. InitAuthSDKHelper is then reset, so the next screen
        // begins its own initialisation.
        zoomSDK.removeAuthenticationListener(this);
        if (zoomSDK.isInitialized()) {
            zoomSDK.getMeetingService().removeListener(this);
        }
        MeetingWindowHelper.getInstance().removeOverlayListener();
        try {
            UserLoginCallback.getInstance().removeListener(this);
            InitAuthSDKHelper.getInstance().reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Asks the server to create the meeting for this lecture. On success, the details are reloaded
     * so IsMeetingCreated swaps the create button for the start controls; otherwise only the
     * server message is shown.
     */
    private void onlineLearningCreateMeeting() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().createOnlineLearningMeeting(userBean.getOrgGroupId(), lecturId, "API_KEY_PLACEHOLDER", new Callback<ZoomCredentailsModificationResponse>() {
                    @Override
                    public void success(ZoomCredentailsModificationResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (response.StatusCode == 1) {
                            methods.showSnackbar(mActivity.rl_main, response.Message);
                            getLectureDetails();

                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.Message);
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
     * Saves the given id and password for the lecture. It is called with the 8-character string as
     * the id and the 5-character string as the password; success reloads the details, and a
     * rejection shows the server message.
     */
    private void updateMeetingCredentails(String meetingNo, String meetingPWd) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().modifymeetingcredentiallist(userBean.getOrgGroupId(), lecturId, String.valueOf(meetingNo), meetingPWd, "API_KEY_PLACEHOLDER", new Callback<ZoomCredentailsModificationResponse>() {
                    @Override
                    public void success(ZoomCredentailsModificationResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (response.StatusCode == 1) {
                            getLectureDetails();

                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.Message);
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
     * Set only by inItZoomSDK, so it is null until initialisation has been requested for a
     * provider "1" lecture.
     */
    private ZoomSDK mZoomSDK;

    /**
     * Keeps the email of the host picked in the schedule-for spinner; the spinner is filled by
     * intUI from mAlterNativeHostdapter.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        mSelectScheduleForHostEmail = mAlterNativeHostdapter.getItem(i).getEmail();
    }

    /**
     * Joins the domains with semicolons and no trailing separator. For example, a.org and b.org
     * give "a.org;b.org", while a null or empty list gives "".
     */
    private String domainsListToString(List<String> list) {
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i != list.size() - 1) {
                    sb.append(";");
                }
            }
            return sb.toString();
        }
        return "";
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onNotificationServiceStatus(SDKNotificationServiceStatus sdkNotificationServiceStatus) {

    }

    /**
     * Account and pre-meeting services are assigned only after a confirmed SDK login, so intUI
     * skips the option setup while they are null.
     */
    private AccountService mAccoutnService;
    private PreMeetingService mPreMeetingService = null;
    private String mSelectScheduleForHostEmail = null;
    private ScheduleForHostAdapter mAlterNativeHostdapter;

    private EditText mEdtTopic;
    private EditText mEdtPassword;

    private CheckBox mChkEnableJBH;
    private CheckBox mChkHostVideo;
    private CheckBox mChkAttendeeVideo;
    private View mOption3rdPartyAudio;
    private CheckBox mChkVoip;
    private CheckBox mChkTelephony;
    private CheckBox mChk3rdPartyAudio;
    private View mOptionTelephony;
    private EditText mEdt3rdPartyAudio;
    private CheckBox mChkUsePMI;
    private CheckBox mChkOnlySignJoin;
    private View mOptionOnlySignJoin;
    private EditText mEdtSpecifiedDomains;
    private CheckBox mChkHostInChina;
    private View mOptionHostInChina;
    private CheckBox mChkScheduleFor;
    private View mOptionScheduleFor;
    private Spinner mSpDwonScheduleFor;
    private CheckBox mChkWaitingRoom;
    private View mOptionEnableWaitingRoom;
    private CheckBox mChkPublicMeeting;
    private View mOptionPublicMeeting;
    private CheckBox mChkAutoRecord;
    private View mPanelAutoRecord;
    private View mPanelSwitchRocord;
    private CheckBox mChkLocalRecord;
    private CheckBox mChkCloudRecord;
    private View mOptionLocalRecord;
    private View mOptionCloudRecord;

    private View layoutCountry;
    private TextView mTxtDate;
    private TextView mTxtTimeFrom;
    private TextView mTxtTimeTo;
    private TextView mTxtTimeZoneName;
    private Calendar mDateFrom;
    private Calendar mDateTo;
    private String mTimeZoneId;
    private View mOptionLanguageInterpretation;
    private CheckBox mChkLanguageInterpretation;
    private EditText mEditAlternativeHost;

    /**
     * Dial-in country data is loaded at login; refreshSelectCountry writes the selected names to
     * selectedCountryList.
     */
    MobileRTCDialinCountry mCountry;


    /**
     * Spinner adapter over the schedulable hosts. Each row shows the first name, a space and the
     * last name, so the account's own entry ends with a space because its last name is empty.
     */
    class ScheduleForHostAdapter extends BaseAdapter {
        private Context mContext;
        private List<Alternativehost> mList;

        public ScheduleForHostAdapter(Context context, List<Alternativehost> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Alternativehost getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call instead of reusing the passed-in view.
            view = LayoutInflater.from(mContext).inflate(R.layout.alterhost_item, null);
            if (view != null) {
                TextView txtHostName = view.findViewById(R.id.txtHostName);
                String name = mList.get(i).getFirstName() + " " + mList.get(i).getLastName();
                txtHostName.setText(name);
            }
            return view;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the PERMISSION_BLUETOOTH request code continues to SDK initialisation; a grant for
        // any other code just asks for permission again by toast.
        if (requestCode == Constants.PERMISSION_BLUETOOTH) {
            inItZoomSDK();
        } else {
            Toast.makeText(mActivity, "Please grant permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When any permission is permanently denied, the app settings dialog is opened, because a
        // normal request would no longer show a prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            Toast.makeText(mActivity, "Please grant permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what makes onPermissionsGranted and
        // onPermissionsDenied run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Initialises the SDK at once when the BLUETOOTH_PERMISSIONS_S set is already granted.
     * Otherwise it requests the set with a rationale, and a later grant continues in
     * onPermissionsGranted.
     */
    private void checkBluetoothPermission() {
        try {
            if (EasyPermissions.hasPermissions(mActivity, Constants.BLUETOOTH_PERMISSIONS_S)) {
                inItZoomSDK();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this,
                        "Please allow permission to attend online classes",
                        Constants.PERMISSION_BLUETOOTH, Constants.BLUETOOTH_PERMISSIONS_S);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onClickSchedule() {
    }

    /**
     * Rows for attendance dialog lists. Type "1" rows show the in-count and possibly the login
     * switch, while type "2" rows hide both.
     */
    class AttendanceLogAdapter extends RecyclerView.Adapter<AttendanceLogAdapter.ViewHolder> {

        ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> dataList;
        String type = "";

        public AttendanceLogAdapter(String type, ArrayList<LectureAttendanceResponse.OnlineLearningAttendanceDetailsList> dataList) {

            this.type = type;
            this.dataList = dataList;
        }

        @Override

        public AttendanceLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new AttendanceLogAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_log, parent, false));

        }

        @Override

        public void onBindViewHolder(final AttendanceLogAdapter.ViewHolder holder, final int position) {
            // The divider under the last row is hidden; every other row keeps it.
            if (position == dataList.size() - 1) {
                holder.vHideShow.setVisibility(View.GONE);
            } else {
                holder.vHideShow.setVisibility(View.VISIBLE);
            }
            // The row and stripe colours come from Common_Methods by position, so the same
            // position always gets the same colour pair.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.studentName.setText(dataList.get(position).StudentName);
            holder.count.setText(dataList.get(position).InCount);
            holder.txtClass.setText(Html.fromHtml("<font color=#233D63>Class : </font> " + dataList.get(position).ClassName));
            holder.txtRollNo.setText(Html.fromHtml("<font color=#233D63>Roll No. : </font> " + dataList.get(position).RollNo));
            holder.txtCode.setText(Html.fromHtml("<font color=#233D63>Id No. : </font> " + dataList.get(position).Code));
            // The photo URL is built from the host URL for the user's org group, the org id and
            // the student id with a .jpg suffix. Disk and memory caching are off, so every bind
            // loads it again, and the default icon covers loading and errors.
            String ImageUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + userBean.getOrgId() + "/StudentPhotos/" + dataList.get(position).StudentId + ".jpg";
            Glide.with(mActivity).load(ImageUrl).apply(new RequestOptions().placeholder(R.drawable.icon_user_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).error(R.drawable.icon_user_default)).into(holder.ivUser);
            // The switch mirrors LoggedInStatus, and a student who is not logged in has the switch
            // disabled, so only logged-in rows can be tapped.
            if (dataList.get(position).LoggedInStatus) {
                holder.inoutSwitch.setChecked(true);
                holder.inoutSwitch.setEnabled(true);
            } else {
                holder.inoutSwitch.setChecked(false);
                holder.inoutSwitch.setEnabled(false);
            }

            holder.inoutSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap flips a checked switch to unchecked before this handler runs. The
                    // handler then posts attendance type "2" for that student, turns the switch
                    // back on and disables it, so a row can be actioned only once per bind.
                    if (!holder.inoutSwitch.isChecked()) {
                        setActivityLog("Complete_Lecture_Student", "30788");
                        addAttendanceLog("2", dataList.get(position).AcademicId);
                        holder.inoutSwitch.setChecked(true);
                        holder.inoutSwitch.setEnabled(false);
                    }
                }
            });

            // Tapping the count loads that student's in/out log and shows it in the detail dialog.
            holder.count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setActivityLog("View_Attendance_Detail", "30788");
                    getAttendanceLogDetails(dataList.get(position).AcademicId);
                }
            });
            // In present rows, the login switch is hidden when IsMutlipleLogin is set, leaving
            // only the count.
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

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.studentName)
            AppCompatTextView studentName;
            @BindView(R.id.count)
            AppCompatTextView count;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.inoutSwitch)
            Switch inoutSwitch;
            @BindView(R.id.ivUser)
            CircleImageView ivUser;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.vHideShow)
            View vHideShow;

            ViewHolder(View view) {

                super(view);

                ButterKnife.bind(this, view);

            }

        }

    }

    /**
     * Lists resources by file name; tapping a row opens the resource path with ACTION_VIEW.
     */
    class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.ResourceList> dataList;

        public ResourceAdapter(ArrayList<LectureDetailResponse.ResourceList> dataList) {

            this.dataList = dataList;
        }

        @Override

        public ResourceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ResourceAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));

        }

        @Override

        public void onBindViewHolder(final ResourceAdapter.ViewHolder holder, final int position) {

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(dataList.get(position).ResourcePath));
                        // When no installed app resolves the path, a snackbar appears.
                        // ActivityNotFoundException is caught as well, for a start that fails
                        // anyway.
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");

                        }

                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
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

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View view) {

                super(view);

                ButterKnife.bind(this, view);

            }

        }

    }

    /**
     * Lists references by their own path, which is both the row text and the URI opened on tap.
     */
    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.ReferenceList> dataList;

        public ReferenceAdapter(ArrayList<LectureDetailResponse.ReferenceList> dataList) {

            this.dataList = dataList;
        }

        @Override

        public ReferenceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ReferenceAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));

        }

        @Override

        public void onBindViewHolder(final ReferenceAdapter.ViewHolder holder, final int position) {

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.txtAttachePath.setText(dataList.get(position).ReferencePath.trim());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(dataList.get(position).ReferencePath));
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");

                        }

                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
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

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View view) {

                super(view);

                ButterKnife.bind(this, view);

            }

        }

    }

    /**
     * Rows of one student's log. ActivityId "1" is shown as IN, and every other value as OUT, with
     * the entry time formatted for the log.
     */
    class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {

        ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList;

        public DataAdapter(ArrayList<LectureAttendanceLogDetailResponse.OnlineLearningAttendanceLogDetailsList> dataList) {

            this.dataList = dataList;
        }

        @Override

        public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new DataAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attendance_log_detail, parent, false));

        }

        @Override

        public void onBindViewHolder(final DataAdapter.ViewHolder holder, final int position) {
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.studentName.setText(dataList.get(position).StudentName);
            holder.txtTime.setText(methods.convertDateToTimeLog(dataList.get(position).CreatedDateTime));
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

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.txtinout)
            AppCompatTextView txtinout;
            @BindView(R.id.txtTime)
            AppCompatTextView txtTime;
            @BindView(R.id.studentName)
            AppCompatTextView studentName;

            ViewHolder(View view) {

                super(view);

                ButterKnife.bind(this, view);

            }

        }

    }

    /**
     * Lists assignment attachments by file name; tapping opens the assignment path with
     * ACTION_VIEW.
     */
    class AttachementAdapter extends RecyclerView.Adapter<AttachementAdapter.ViewHolder> {

        ArrayList<LectureDetailResponse.AssignmentList> dataList;

        public AttachementAdapter(ArrayList<LectureDetailResponse.AssignmentList> dataList) {

            this.dataList = dataList;
        }

        @Override

        public AttachementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new AttachementAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));

        }

        @Override

        public void onBindViewHolder(final AttachementAdapter.ViewHolder holder, final int position) {

            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));

            holder.txtAttachePath.setText(dataList.get(position).FileName.trim());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(dataList.get(position).AssignmentPath));
                        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                            mActivity.startActivity(intent);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");

                        }

                    } catch (ActivityNotFoundException ex) {
                        ex.printStackTrace();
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

            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;

            ViewHolder(View view) {

                super(view);

                ButterKnife.bind(this, view);

            }

        }

    }

    /**
     * A failure with error code 4 shows the SDK version message. An IDLE status with a pending
     * start launches the queued meeting, CONNECTING opens the custom meeting screen, and every
     * status change refreshes the floating window.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // 4: client version incompatible
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED && errorCode == 4) {
            Toast.makeText(mActivity, "Version of ZoomSDK is too low!", Toast.LENGTH_LONG).show();
        }

        if (mbPendingStartMeeting && meetingStatus == MeetingStatus.MEETING_STATUS_IDLE) {
            mbPendingStartMeeting = false;
            // The restart passes the stored account and token.
            onClickBtnStartMeeting(AccountEmailId, ZAKToken);
        }
        if (meetingStatus == MeetingStatus.MEETING_STATUS_CONNECTING) {
            showMeetingUi();
        }
        refreshUI();

    }

    /**
     * Acts only when the customised meeting UI is enabled. The "enable_rawdata" preference in
     * "UI_Setting" chooses RawDataMeetingActivity over MyMeetingActivity, and the screen is
     * reordered to the front with a "from" extra of 1.
     */
    private void showMeetingUi() {
        if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            SharedPreferences settingsEditor = mActivity.getSharedPreferences("UI_Setting", Context.MODE_PRIVATE);
            Intent intent;
            if (!settingsEditor.getBoolean("enable_rawdata", false)) {
                intent = new Intent(mActivity, MyMeetingActivity.class);
            } else {
                intent = new Intent(mActivity, RawDataMeetingActivity.class);
            }
            intent.putExtra("from", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mActivity.startActivity(intent);
        }

    }

    @Override
    public void onMeetingParameterNotification(MeetingParameter meetingParameter) {

    }

    /**
     * Posts one attendance entry of the given type for the student. The response only hides the
     * progress dialog, so the list is not reloaded afterwards.
     */
    private void addAttendanceLog(String attendantType, String attendanceId) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningattendancelog(lecturId, attendanceId, userBean.getOrgId(), userBean.getOrgGroupId(), attendantType, "API_KEY_PLACEHOLDER", new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse response, retrofit.client.Response response2) {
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

}
