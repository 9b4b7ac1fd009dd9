/*
 * Second screen of a multi-step form. It collects resource files, assignment files, reference
 * links, an optional test and meeting options, on top of values handed in through setArguments.
 * The two flags isResource and isAssignment are set by the add cards and decide which list a
 * picked file joins. Files arrive by three routes: a photo through onActivityResult, uris resolved
 * by HandlePathOz into onRequestHandlePathOz, and any file through filePickerResultLauncher and
 * copyUriToExternalFilesDir. Three inner adapters draw their rows straight from the fragment's
 * lists. Next passes every value and list on to AddOnlineLectureTeritaryFragment.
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

import com.facebook.react.bridge.UiThreadUtil;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TestListResponse;
import com.bravonia.bharadschools.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;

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
 * Implements HandlePathOzListener.SingleUri so that mHandlePathOz can deliver paths it resolves to
 * onRequestHandlePathOz.
 */
public class AddOnlineLectureSecondaryFragment extends BaseFragment implements HandlePathOzListener.SingleUri {

    @BindView(R.id.rvResourcesList)
    RecyclerView rvResourcesList;
    @BindView(R.id.rvReferenceList)
    RecyclerView rvReferenceList;
    @BindView(R.id.cardAddResource)
    CardView cardAddResource;
    @BindView(R.id.chckDisplayMeetingIdPwd)
    AppCompatCheckBox chckDisplayMeetingIdPwd;
    @BindView(R.id.chckOnTeacherVideo)
    AppCompatCheckBox chckOnTeacherVideo;
    @BindView(R.id.chckOnStuVideo)
    AppCompatCheckBox chckOnStuVideo;
    @BindView(R.id.chckOnStuAudio)
    AppCompatCheckBox chckOnStuAudio;
    @BindView(R.id.chckOnTeacherAudio)
    AppCompatCheckBox chckOnTeacherAudio;
    @BindView(R.id.chckOnStuScreen)
    AppCompatCheckBox chckOnStuScreen;
    @BindView(R.id.chckOnTeacherScreen)
    AppCompatCheckBox chckOnTeacherScreen;
    @BindView(R.id.chckStopAutoAlert)
    AppCompatCheckBox chckStopAutoAlert;
    @BindView(R.id.checkTrackAttendance)
    AppCompatCheckBox checkTrackAttendance;
    @BindView(R.id.checkTrackAssignment)
    AppCompatCheckBox checkTrackAssignment;
    @BindView(R.id.checkResourceApp)
    AppCompatCheckBox checkResourceApp;
    @BindView(R.id.checkAssApp)
    AppCompatCheckBox checkAssApp;
    @BindView(R.id.checkSubmitAssignment)
    AppCompatCheckBox checkSubmitAssignment;
    @BindView(R.id.acetAssiRemark)
    AppCompatEditText acetAssiRemark;
    @BindView(R.id.checkTakeExam)
    AppCompatCheckBox checkTakeExam;
    @BindView(R.id.acsTest)
    AppCompatSpinner acsTest;
    @BindView(R.id.checkRefApp)
    AppCompatCheckBox checkRefApp;
    @BindView(R.id.cardAddReference)
    CardView cardAddReference;
    @BindView(R.id.cardAddAssignment)
    CardView cardAddAssignment;
    @BindView(R.id.rvAssignment)
    RecyclerView rvAssignment;
    /**
     * acbNext validates the test choice and then moves to the next step with everything gathered
     * here.
     */
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    /**
     * acetSubmittionDate is read as plain dd/MM/yyyy text on Next and is filled only through the
     * date picker.
     */
    @BindView(R.id.acetSubmittionDate)
    AppCompatEditText acetSubmittionDate;
    @BindView(R.id.llResource)
    LinearLayout llResource;
    @BindView(R.id.llAssignmentRemark)
    LinearLayout llAssignmentRemark;
    @BindView(R.id.llAssignment)
    LinearLayout llAssignment;
    @BindView(R.id.llReference)
    LinearLayout llReference;
    @BindView(R.id.llExam)
    LinearLayout llExam;
    @BindView(R.id.llOnlineSetting)
    LinearLayout llOnlineSetting;
    @BindView(R.id.checkRecording)
    AppCompatCheckBox checkRecording;

    /**
     * Each adapter is created on the first entry of its kind and reused after that with
     * notifyDataSetChanged. While it is null, its RecyclerView has never been given an adapter.
     */
    AssignmentAdapter assignmentAdapter;
    ReferenceAdapter referenceAdapter;
    ResourceAdapter resourceAdapter;
    private Login_Response_Table userBean;
    /**
     * Holds the absolute path of the file createImageFile made for the camera to write into. The
     * OPEN_CAMERA branch of onActivityResult reads it and then resets it to empty, so it must be
     * set before the camera starts.
     */
    private String pictureImagePath = "";
    Methods methods;
    String strImageFile = "";
    private String tempSelectedPhotoOriginalUri = "";
    /**
     * The content resolver is taken in onCreateView. copyUriToExternalFilesDir and
     * getFileNameByUri both depend on it.
     */
    ContentResolver contentResolver;

    /**
     * Each adapter reads its list directly. Any add or remove must be followed by a notify on that
     * adapter, or the rows fall out of step with the list.
     */
    private List<AttachmentBean> attachmentListForResource = new ArrayList<>();
    private List<AttachmentBean> attachmentListForAssignment = new ArrayList<>();
    private List<AttachmentBean> attachmentListForReference = new ArrayList<>();
    /**
     * The add cards set these flags so that at most one is true. Every result handler reads them
     * when Upload is tapped. A file goes to the resource list, the assignment list, or to neither
     * while both are false.
     */
    private boolean isResource = false;
    private boolean isAssignment = false;
    /**
     * pathname serves only as the source of the file extension for the copy. uriFinal keeps the
     * last uri returned by the file picker.
     */
    String pathname;
    Uri uriFinal;
    /**
     * The path resolver is created in onCreateView with this fragment as its listener.
     */
    HandlePathOz mHandlePathOz;


    private String UniqueText = "";

    /**
     * The string "0" means nothing selected. checkTakeExam tests class and subject for it, and
     * Next tests selectedTestId for it.
     */
    private String selectedLearningType = "0";
    private String selectedSubjectId = "0";
    private String selectedTeacherId = "0";
    private String selectedCoTeacher1Id = "0";
    private String selectedCoTeacher2Id = "0";
    private String selectedClassId = "0";
    private String selectedTopicId = "0";
    private String selectedOrganizationId = "0";
    private String selectedBatchId = "0";
    private String selectedDepartmentId = "0";
    private String selectedTestId = "0";

    /**
     * Meeting details from the previous step. They are not used here except to be forwarded
     * unchanged on Next.
     */
    private boolean isMeetingCreate = false;
    private boolean isAdmin = false;
    private String meetingId = "";
    private String meetingPassword = "";
    private String selectedMeetingAccountId = "";
    /**
     * Date and time strings are kept exactly as passed in and forwarded without parsing.
     */
    private String startDate = "";
    private String startTime = "";
    private String EndDate = "";

    private String EndTime = "";
    private String title = "";
    private String description = "";
    private String lecturePath = "";
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Parallel lists filled by getExamList. Entry i of testNameList names the test whose id is
     * entry i of testIdList. Index 0 is a placeholder with id "0".
     */
    private ArrayList<String> testNameList = new ArrayList<>();
    private ArrayList<String> testIdList = new ArrayList<>();

    /**
     * Stores the previous step's choices in plain fields, not in Fragment's Bundle arguments. It
     * must run before the view is created, because onCreateView reads selectedLearningType and the
     * listeners read the ids. The parameter order must match what the previous step passes.
     */
    public void setArguments(String selectedBatchId, boolean isAdmin, String selectedOrganizationId,
                             String selectedDepartmentId, String selectedClassId, String selectedLearningType,
                             String selectedSubjectId, String selectedTopicId, String startDate,
                             String startTime, String EndDate, String EndTime, String selectedTeacherId,
                             String selectedCoTeacher1Id, String selectedCoTeacher2Id, String title,
                             String description, String lecturePath, boolean isMeetingCreate, String meetingId,
                             String meetingPassword, String selectedMeetingAccountId) {

        this.selectedBatchId = selectedBatchId;
        this.isAdmin = isAdmin;
        this.selectedOrganizationId = selectedOrganizationId;
        this.selectedDepartmentId = selectedDepartmentId;
        this.selectedClassId = selectedClassId;
        this.selectedLearningType = selectedLearningType;
        this.selectedSubjectId = selectedSubjectId;
        this.selectedTopicId = selectedTopicId;
        this.startDate = startDate;
        this.startTime = startTime;
        this.EndDate = EndDate;
        this.EndTime = EndTime;
        this.selectedTeacherId = selectedTeacherId;
this.selectedCoTeacher1Id=selectedCoTeacher1Id;
this.selectedCoTeacher2Id=selectedCoTeacher2Id;
        this.title = title;
        this.description = description;
        this.lecturePath = lecturePath;
        this.isMeetingCreate = isMeetingCreate;
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
        this.selectedMeetingAccountId = selectedMeetingAccountId;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding has to come first, because every later line and listener uses the @BindView
        // fields.
        View view = inflater.inflate(com.bravonia.bharadschools.R.layout.fragment_meeting_setting, container, false);
        ButterKnife.bind(this, view);
        // methods, userBean and contentResolver are set here. The callbacks that use them work
        // only once this view has been created.
        methods = new Methods(mActivity);
        mActivity.setTitle(getString(R.string.header_addLecture), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        userBean = Common_Methods.getLoginUser(mActivity);
        contentResolver = mActivity.getContentResolver();
        // Each of the three lists gets its own vertical layout manager. The adapters are attached
        // later, when the first entry arrives.
        rvResourcesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAssignment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReferenceList.setLayoutManager(new LinearLayoutManager(mActivity));
        UniqueText = UUID.randomUUID().toString();

        // Passing this makes the fragment the listener, so a path resolved by getRealPath reaches
        // onRequestHandlePathOz.
        mHandlePathOz = new HandlePathOz(mActivity, this);
        // TYPE_NULL keeps the keyboard closed. The submission date can then be set only through
        // the picker that the click listener below opens.
        acetSubmittionDate.setInputType(InputType.TYPE_NULL);


        // Learning type "2" shows the meeting options and the attendance box. For any other type
        // they are hidden and recording is unchecked, so Next sends false for it.
        if (selectedLearningType.equalsIgnoreCase("2")) {
            llOnlineSetting.setVisibility(View.VISIBLE);
            checkTrackAttendance.setVisibility(View.VISIBLE);
            chckDisplayMeetingIdPwd.setVisibility(View.VISIBLE);
            // The recording box is shown and pre-checked only while the app-wide IsZoomRecording
            // flag is set. Otherwise it is hidden and forced off.
            if (BravoniaApplication.IsZoomRecording) {
                checkRecording.setVisibility(View.VISIBLE);
                checkRecording.setChecked(true);
            } else {
                checkRecording.setVisibility(View.GONE);
                checkRecording.setChecked(false);
            }
        } else {
            chckDisplayMeetingIdPwd.setVisibility(View.GONE);
            llOnlineSetting.setVisibility(View.GONE);
            checkTrackAttendance.setVisibility(View.GONE);
            checkRecording.setVisibility(View.GONE);
            checkRecording.setChecked(false);
        }


        checkTakeExam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no class or no subject there is nothing to list tests for, so the box is
                // forced off again. That setChecked(false) fires this listener once more with
                // isChecked false. The ids are still "0", so the snackbar repeats, and the second
                // setChecked(false) changes nothing, which ends the loop.
                if (selectedClassId.equalsIgnoreCase("0") || selectedSubjectId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Class and Subject");
                    checkTakeExam.setChecked(false);
                } else {
                    // Checking fetches the tests for the current batch, class and subject.
                    // Unchecking resets selectedTestId to "0" so that no stale test is sent on
                    // Next.
                    if (isChecked) {
                        getExamList();
                        llExam.setVisibility(View.VISIBLE);
                    } else {
                        selectedTestId = "0";
                        llExam.setVisibility(View.GONE);
                    }
                }
            }
        });

        checkSubmitAssignment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The remark field is shown only while submission is enabled. Its text is still
                // read and sent on Next while it is hidden.
                if (isChecked) {
                    llAssignmentRemark.setVisibility(View.VISIBLE);
                } else {
                    llAssignmentRemark.setVisibility(View.GONE);
                }
            }
        });

        checkRefApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This and the other section boxes only change visibility. Unchecking does not
                // clear the list, and the list is still passed on Next.
                if (isChecked) {
                    llReference.setVisibility(View.VISIBLE);
                } else {
                    llReference.setVisibility(View.GONE);
                }

            }
        });
        cardAddReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each OK in the dialog adds one link to attachmentListForReference.
                openAddRefernceDialogue();
            }
        });
        cardAddAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The assignment flag is set before any picker opens. It stays set until the
                // resource card is clicked, so results that arrive later also go to the assignment
                // list.
                isAssignment = true;
                isResource = false;
                // API 33 and above check the three READ_MEDIA permissions. Older versions check
                // the external storage read and write permissions instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_VIDEO)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setTitle("Choose any one Option");
                        builder.setCancelable(false);
                        builder.setItems(new String[]
                                        {"Take Photo", "Choose From Gallery", "Choose File"},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Option 0 takes a photo. Option 1 calls
                                        // selectImageFromGalleryForMultiple. Option 2 opens the
                                        // any-type file picker, whose result goes to
                                        // filePickerResultLauncher rather than onActivityResult.
                                        switch (which) {
                                            case 0:
                                                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                                                // The camera starts only if some app handles the
                                                // capture intent and createImageFile succeeds. If
                                                // either fails, choosing this option does nothing
                                                // visible.
                                                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                    // Create the File where the photo should go
                                                    File photoFile = null;
                                                    try {
                                                        photoFile = createImageFile();
                                                    } catch (IOException ex) {
                                                        // Error occurred while creating the File
                                                    }
                                                    if (photoFile != null) {

                                                        // The authority must match a FileProvider declared
                                                        // as packageName + ".provider", and the file must
                                                        // lie under a path that provider shares. Otherwise
                                                        // getUriForFile throws IllegalArgumentException.
                                                        Uri photoURI = FileProvider.getUriForFile(mActivity,
                                                                mActivity.getPackageName() + ".provider",
                                                                photoFile);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                        // The camera is started on the activity with
                                                        // Constants.OPEN_CAMERA. onActivityResult matches
                                                        // that code to read pictureImagePath back.
                                                        mActivity.startActivityForResult(intent, Constants.OPEN_CAMERA);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                selectImageFromGalleryForMultiple();
                                                break;
                                            case 2:
                                                filePickerResultLauncher.launch("*/*");
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                        builder.create().show();

                    } else {
                        // shouldShowRequestPermissionRationale is false both before the first
                        // request and after a permanent denial. In either case the user is sent to
                        // the app settings screen instead of the system prompt.
                        if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_VIDEO))) {

                            // The dialog cannot be cancelled. The user must choose Grant, which
                            // opens this app's details page in system settings, or No.
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A "package" scheme uri with the app's package name
                                            // tells the settings screen which app to show.
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            // Both callbacks are empty. After granting, the user has to tap the
                            // card again to see the chooser.
                            Nammu.askForPermission(mActivity, new String[]{android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                } else {
                    // The chooser appears only when both storage permissions are granted.
                    if (Nammu.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setTitle("Choose any one Option");
                        builder.setCancelable(false);
                        builder.setItems(new String[]
                                        {"Take Photo", "Choose From Gallery", "Choose File"},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        switch (which) {
                                            case 0:
                                                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                                                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                    // Create the File where the photo should go
                                                    File photoFile = null;
                                                    try {
                                                        photoFile = createImageFile();
                                                    } catch (IOException ex) {
                                                        // Error occurred while creating the File
                                                    }
                                                    if (photoFile != null) {

                                                        Uri photoURI = FileProvider.getUriForFile(mActivity,
                                                                mActivity.getPackageName() + ".provider",
                                                                photoFile);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                        mActivity.startActivityForResult(intent, Constants.OPEN_CAMERA);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                selectImageFromGalleryForMultiple();
                                                break;
                                            case 2:
                                                filePickerResultLauncher.launch("*/*");
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                        builder.create().show();

                    } else {
                        // Below API 33, only the write permission decides between the settings
                        // dialog and the system request. The request also asks for write
                        // permission only.
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            Nammu.askForPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                }
            }
        });

        cardAddResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same handler as the assignment card but with the flags swapped, so picked files
                // go to attachmentListForResource. The two handlers repeat the same code, so a
                // change to one must be copied to the other to keep them alike.
                isAssignment = false;
                isResource = true;
                // The permission split by API level is the same as for the assignment card.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_VIDEO)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setTitle("Choose any one Option");
                        builder.setCancelable(false);
                        builder.setItems(new String[]
                                        {"Take Photo", "Choose From Gallery", "Choose File"},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        switch (which) {
                                            case 0:
                                                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                                                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                    // Create the File where the photo should go
                                                    File photoFile = null;
                                                    try {
                                                        photoFile = createImageFile();
                                                    } catch (IOException ex) {
                                                        // Error occurred while creating the File
                                                    }
                                                    if (photoFile != null) {

                                                        Uri photoURI = FileProvider.getUriForFile(mActivity,
                                                                mActivity.getPackageName() + ".provider",
                                                                photoFile);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                        mActivity.startActivityForResult(intent, Constants.OPEN_CAMERA);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                selectImageFromGalleryForMultiple();
                                                break;
                                            case 2:
                                                filePickerResultLauncher.launch("*/*");
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                        builder.create().show();

                    } else {
                        if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.READ_MEDIA_VIDEO))) {

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            Nammu.askForPermission(mActivity, new String[]{android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                } else {
                    // Below API 33 the chooser needs both storage permissions, as on the
                    // assignment card.
                    if (Nammu.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setTitle("Choose any one Option");
                        builder.setCancelable(false);
                        builder.setItems(new String[]
                                        {"Take Photo", "Choose From Gallery", "Choose File"},
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        switch (which) {
                                            case 0:
                                                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
                                                if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                    // Create the File where the photo should go
                                                    File photoFile = null;
                                                    try {
                                                        photoFile = createImageFile();
                                                    } catch (IOException ex) {
                                                        // Error occurred while creating the File
                                                    }
                                                    if (photoFile != null) {

                                                        Uri photoURI = FileProvider.getUriForFile(mActivity,
                                                                mActivity.getPackageName() + ".provider",
                                                                photoFile);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                        mActivity.startActivityForResult(intent, Constants.OPEN_CAMERA);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                selectImageFromGalleryForMultiple();

                                                break;

                                            case 2:
                                                filePickerResultLauncher.launch("*/*");
                                                dialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                        builder.create().show();

                    } else {
                        // Rationale is checked for the write permission alone, and only write
                        // permission is requested.
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(i);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            Nammu.askForPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                }
            }
        });
        // The submit-assignment option is offered only while the app-wide ISONLINESUBMITASSIGNMENT
        // flag is set. When it is hidden, its layout-default checked state is still sent on Next.
        if (BravoniaApplication.ISONLINESUBMITASSIGNMENT) {
            checkSubmitAssignment.setVisibility(View.VISIBLE);
        } else {
            checkSubmitAssignment.setVisibility(View.GONE);
        }
        acbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A test must be chosen while Take Exam is on. The placeholder row keeps
                // selectedTestId at "0", so that case is stopped here with a snackbar.
                if (checkTakeExam.isChecked() == true && selectedTestId.equalsIgnoreCase("0")) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Test");
                } else {
                    AddOnlineLectureTeritaryFragment addOnlineLectureTeritaryFragment = new AddOnlineLectureTeritaryFragment();
                    // The step values, every checkbox state, the trimmed remark, the submission
                    // date text and the three attachment lists are passed by position. The
                    // argument order must match AddOnlineLectureTeritaryFragment.setArguments
                    // exactly, and a swap between two booleans would not be caught by the
                    // compiler.
                    addOnlineLectureTeritaryFragment.setArguments(selectedBatchId, isAdmin,
                            selectedOrganizationId, selectedDepartmentId, selectedClassId,
                            selectedLearningType, selectedSubjectId, selectedTopicId,
                            startDate, startTime, EndDate, EndTime, selectedTeacherId,selectedCoTeacher1Id,selectedCoTeacher2Id,
                            title, description, lecturePath, isMeetingCreate,
                            meetingId, meetingPassword, selectedMeetingAccountId, attachmentListForAssignment,
                            attachmentListForResource, chckDisplayMeetingIdPwd.isChecked(),
                            chckOnStuVideo.isChecked(), chckOnStuAudio.isChecked(),
                            chckOnTeacherVideo.isChecked(),
                            chckOnTeacherAudio.isChecked(), chckOnStuScreen.isChecked(),
                            chckOnTeacherScreen.isChecked(), chckStopAutoAlert.isChecked(),
                            checkTrackAttendance.isChecked(), checkTrackAssignment.isChecked(),
                            checkResourceApp.isChecked(), checkRefApp.isChecked(),
                            checkAssApp.isChecked(), checkSubmitAssignment.isChecked(),
                            acetAssiRemark.getText().toString().trim(), checkTakeExam.isChecked(),
                            selectedTestId, attachmentListForReference, acetSubmittionDate.getText().toString().trim(), checkRecording.isChecked());
                    mActivity.pushFragmentDontIgnoreCurrent(addOnlineLectureTeritaryFragment, 3);
                }
            }
        });
        checkResourceApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Like the other section boxes, this only toggles visibility and leaves
                // attachmentListForResource untouched.
                if (isChecked) {
                    llResource.setVisibility(View.VISIBLE);
                } else {
                    llResource.setVisibility(View.GONE);
                }
            }
        });
        checkAssApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llAssignment.setVisibility(View.VISIBLE);
                } else {
                    llAssignment.setVisibility(View.GONE);
                }
            }
        });

        acetSubmittionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field cannot be typed into, so this click is the only way to set the date.
                submittionDateDialogue();
            }
        });
        return view;
    }

    /**
     * Opens a date picker that starts at the date already in the field, or at today when the field
     * is empty. The chosen day is written back as dd/MM/yyyy. Any exception, such as a parse
     * error, is caught and logged, and then no picker appears.
     */
    void submittionDateDialogue() {
        try {
            // A local formatter with the same pattern as the sdf field. The listener below
            // captures it to format the chosen day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month,
                                      int dayOfMonth) {
                    Calendar c = Calendar.getInstance();
                    // DatePicker months are 0-based, like Calendar's, so month is passed on
                    // unchanged. March arrives as 2, and Calendar.set(year, 2, day) is March too.
                    c.set(year, month, dayOfMonth);
                    acetSubmittionDate.setText(sdf.format(c.getTime()));
                }
            };
            Calendar calendar = Calendar.getInstance();
            if (acetSubmittionDate.getText().toString().length() > 0) {
                // Parsing, formatting and parsing again gives the same midnight date as a single
                // parse. The field text must be dd/MM/yyyy, or a ParseException ends up in the
                // catch.
                calendar.setTime(sdf.parse(sdf.format(sdf.parse(acetSubmittionDate.getText().toString()))));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is the current instant. Today stays selectable and earlier days are
            // disabled.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the title, the title bar and the
        // header click state are set again. Another screen may have changed them while this one
        // was hidden.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addLecture), 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same title bar and click state are applied on each resume as when the fragment is
        // unhidden.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    public void openAddRefernceDialogue() {
        // Builds a title-less dialog with a transparent background and full width that holds one
        // link field. Cancel or a touch outside closes it without adding anything.
        final Dialog add_comment_dialog = new Dialog(mActivity);
        add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        add_comment_dialog.setContentView(R.layout.add_refe_dialogue);
        add_comment_dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = add_comment_dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        add_comment_dialog.getWindow().setAttributes(lp);
        AppCompatEditText txtLink = add_comment_dialog.findViewById(R.id.txtLink);
        Button filterCancel = add_comment_dialog.findViewById(R.id.filterCancel);
        Button filterOk = add_comment_dialog.findViewById(R.id.filterOk);

        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_comment_dialog.dismiss();
            }
        });

        filterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first. An empty field still adds an entry with an empty
                // link, which ReferenceAdapter shows and tries to open.
                add_comment_dialog.dismiss();

                AttachmentBean attachmentBean = new AttachmentBean();
                // The display name is "Reference : " followed by the current epoch milliseconds,
                // so two links added in the same millisecond get the same name.
                attachmentBean.setFileName("Reference : " + new Date().getTime());
                attachmentBean.setUri(txtLink.getText().toString().trim());
                attachmentListForReference.add(attachmentBean);

                rvReferenceList.setVisibility(View.VISIBLE);

                // The first link creates and attaches the adapter. Later links only notify,
                // because the adapter reads the list field directly.
                if (referenceAdapter == null) {
                    referenceAdapter = new ReferenceAdapter();
                    rvReferenceList.setAdapter(referenceAdapter);
                } else {
                    referenceAdapter.notifyDataSetChanged();
                }
            }
        });
        add_comment_dialog.show();
    }

    /**
     * Fetches the tests for the selected batch, class and subject and loads them into acsTest. A
     * progress indicator shows while the request runs. With no connection only a snackbar appears,
     * and the spinner keeps whatever items it had.
     */
    void getExamList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearningtestlist(selectedBatchId, selectedClassId, selectedSubjectId, "YOUR_API_PASSWORD", new Callback<TestListResponse>() {
                    @Override
                    public void success(TestListResponse testListResponse, Response response) {
                        methods.isProgressHide();
                        // Both lists are cleared and seeded again with the placeholder at index 0,
                        // so repeated calls do not pile up entries. A reply with two tests gives
                        // three rows, and picking row 2 sets selectedTestId to the second test's
                        // id.
                        testIdList.clear();
                        testNameList.clear();
                        testNameList.add("--Select---");
                        testIdList.add("0");
                        // On a status other than 1, or an empty list, only the placeholder
                        // remains. Next then keeps blocking while Take Exam is on.
                        if (testListResponse.StatusCode == 1 && testListResponse.getOnlineLearningTestLists.size() > 0) {
                            for (int i = 0; i < testListResponse.getOnlineLearningTestLists.size(); i++) {
                                testNameList.add(testListResponse.getOnlineLearningTestLists.get(i).TestName);
                                testIdList.add(testListResponse.getOnlineLearningTestLists.get(i).TestId);
                            }
                        }
                        // The same row_online_spinner layout is used for both the closed spinner
                        // and its drop-down rows.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_online_spinner, testNameList);
                        adapter.setDropDownViewResource(R.layout.row_online_spinner);
                        acsTest.setAdapter(adapter);
                        acsTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Index i of the spinner maps straight into testIdList. Picking
                                // row 0, the placeholder, sets selectedTestId back to "0".
                                selectedTestId = testIdList.get(i);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The progress indicator is hidden before the Retrofit error is passed to
                        // the activity's errorType.
                        methods.isProgressHide();                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The catch also hides the progress indicator, which covers exceptions thrown after
            // isProgressShow.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // Stored in the app's external Pictures folder. If getExternalFilesDir returns null,
        // createTempFile falls back to the system temp directory.
        File directory = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // createTempFile makes an empty .jpg whose name is IMG_, a yyyyMMdd_HHmmss timestamp, an
        // underscore and random digits. The name cannot collide with an existing file.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                directory      /* directory */
        );

        // The path is remembered here because the camera result intent does not carry it.
        // onActivityResult reads it from this field.
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to MeetingWindowHelper first, whatever its code or result.
        MeetingWindowHelper.getInstance().onActivityResult(requestCode, mActivity);

        int index;

        // A local list that the camera dialog's Upload button captures. It holds at most the one
        // photo path.
        ArrayList<String> finalArrCamera = new ArrayList<>();

        // Cancelled or failed results are ignored, apart from the MeetingWindowHelper call above.
        if (resultCode == Activity.RESULT_OK) {
            String imgPath;
            switch (requestCode) {
                case 1:

                    finalArrCamera.clear();

                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // Several picks arrive as ClipData, and their uris are resolved together
                        // by getListRealPath. A single pick arrives as data.getData() and goes to
                        // getRealPath, whose resolved path reaches onRequestHandlePathOz.
                        if (data.getClipData() != null) {

                            ClipData mClipData = data.getClipData();
                            List<Uri> uri_arr = new ArrayList<>();
                            for (index = 0; index < mClipData.getItemCount(); index++) {

                                ClipData.Item item = mClipData.getItemAt(index);
                                Uri uri = item.getUri();
                                uri_arr.add(uri);
                            }
                            mHandlePathOz.getListRealPath(uri_arr);

                        } else {
                            Uri imSect = data.getData();
                            mHandlePathOz.getRealPath(imSect);

                        }
                    }
                    break;

                case Constants.OPEN_CAMERA:
                    finalArrCamera.clear();
                    // The path is copied out before pictureImagePath is reset below. The Upload
                    // button runs later and reads only finalArrCamera, so the reset does not
                    // affect it.
                    imgPath = pictureImagePath;
                    finalArrCamera.add(imgPath);
                    tempSelectedPhotoOriginalUri = imgPath;

                    // The photo joins a list only if the user taps Upload. Cancel leaves the file
                    // on disk but not in any list.
                    new AlertDialog.Builder(mActivity
                            , R.style.AlertDialogTheme).setMessage(R.string.alert_uploadImageConfirmation)
                            .setCancelable(false).setPositiveButton("Upload", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    for (int index = 0; index < finalArrCamera.size(); index++) {

                                        AttachmentBean attachmentBean = new AttachmentBean();
                                        // fileName is the last path segment, and uri holds the
                                        // absolute file path rather than a content uri.
                                        attachmentBean.setFileName(new File(finalArrCamera.get(index)).getName());
                                        attachmentBean.setUri(new File(finalArrCamera.get(index)).toString());
                                        // The flags are read when Upload is tapped, not when the
                                        // photo was taken.
                                        if (isResource) {

                                            attachmentListForResource.add(attachmentBean);

                                            rvResourcesList.setVisibility(View.VISIBLE);

                                            if (resourceAdapter == null) {
                                                resourceAdapter = new ResourceAdapter();
                                                rvResourcesList.setAdapter(resourceAdapter);
                                            } else {
                                                resourceAdapter.notifyDataSetChanged();
                                            }
                                        }
                                        if (isAssignment) {
                                            attachmentListForAssignment.add(attachmentBean);

                                            rvAssignment.setVisibility(View.VISIBLE);

                                            if (assignmentAdapter == null) {
                                                assignmentAdapter = new AssignmentAdapter();
                                                rvAssignment.setAdapter(assignmentAdapter);
                                            } else {
                                                assignmentAdapter.notifyDataSetChanged();
                                            }


                                        }
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                    //Reset Variables
                    pictureImagePath = "";
                    // The media scanner is asked to index the new photo so other apps can find it.
                    // The completion callback does nothing.
                    MediaScannerConnection.scanFile(mActivity, new String[]{imgPath}, null
                            ,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                    break;
                default:
                    break;
            }
        }
    }

    /***
     * call implement HandlePathOzListener.SingleUri
     * this custom callback onRequestHandlePathOz
     ***/

    @Override
    public void onRequestHandlePathOz(PathOz pathOz, Throwable tr) {
        // Receives one resolved path from HandlePathOz and offers it in the same Upload dialog as
        // a camera photo. If accepted, the entry goes to the resource or assignment list according
        // to the current flags.
        ArrayList<String> arrFilesDoc = new ArrayList<>();

        arrFilesDoc.add(pathOz.getPath());

        new AlertDialog.Builder(mActivity
                , R.style.AlertDialogTheme).setMessage(R.string.alert_uploadImageConfirmation)
                .setCancelable(false).setPositiveButton("Upload", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        for (int index = 0; index < arrFilesDoc.size(); index++) {
                            AttachmentBean attachmentBean = new AttachmentBean();
                            // As with photos, the name is the path's last segment and uri stores
                            // the full path.
                            attachmentBean.setFileName(new File(arrFilesDoc.get(index)).getName());
                            attachmentBean.setUri(new File(arrFilesDoc.get(index)).toString());
                            // The same routing as the camera branch: the resource list, then the
                            // assignment list, with the adapter created on first use.
                            if (isResource) {

                                attachmentListForResource.add(attachmentBean);

                                rvResourcesList.setVisibility(View.VISIBLE);

                                if (resourceAdapter == null) {
                                    resourceAdapter = new ResourceAdapter();
                                    rvResourcesList.setAdapter(resourceAdapter);
                                } else {
                                    resourceAdapter.notifyDataSetChanged();
                                }
                            }
                            if (isAssignment) {
                                attachmentListForAssignment.add(attachmentBean);

                                rvAssignment.setVisibility(View.VISIBLE);

                                if (assignmentAdapter == null) {
                                    assignmentAdapter = new AssignmentAdapter();
                                    rvAssignment.setAdapter(assignmentAdapter);
                                } else {
                                    assignmentAdapter.notifyDataSetChanged();
                                }


                            }
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }


    //Attachment Bean

    class AttachmentBean {

        /**
         * One list entry. uri holds an absolute file path for camera and file picks, or the typed
         * link for references. fileName is the text the resource and assignment rows display.
         */
        String uri;
        String fileName;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

    class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {

        /**
         * Renders attachmentListForReference, with each row showing its link text. Tapping a row
         * opens the link, and the remove area deletes the entry.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach_delete, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Row and strip colours are resource ids that Common_Methods picks for the row
            // position. They are resolved through the activity's resources.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.txtAttachePath.setText(attachmentListForReference.get(position).getUri());

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every row, so after a removal the listeners get the shifted positions.
                    attachmentListForReference.remove(position);
                    notifyDataSetChanged();
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored text is parsed as a uri and opened with ACTION_VIEW. When no
                    // installed app handles it, a snackbar is shown instead.
                    Intent openLink = new Intent(Intent.ACTION_VIEW);
                    openLink.setData(Uri.parse(attachmentListForReference.get(position).getUri()));
                    if (openLink.resolveActivity(mActivity.getPackageManager()) != null) {
                        mActivity.startActivity(openLink);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
                    }

                }
            });


        }

        @Override
        public int getItemCount() {
            return attachmentListForReference.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            /**
             * ButterKnife.bind fills the four fields from row_lecture_attach_delete. The holder
             * throws if any id is absent.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    //Resource Adapter

    class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ViewHolder> {

        /**
         * Renders attachmentListForResource with each file's name. Tapping the card opens the
         * file, and the remove area deletes the entry. Unlike the assignment rows, these rows get
         * no background colour.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_submit_ass_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentListForResource.get(position).getFileName());

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal uses the bind-time position, and the full rebind that follows gives
                    // every row an up-to-date position.
                    attachmentListForResource.remove(position);
                    notifyDataSetChanged();
                }
            });


            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // getViewImageIntent builds the viewing intent from the stored path.
                        // ActivityNotFoundException means no app opens that type and shows a
                        // toast. Any other error is only logged.
                        mActivity.startActivity(getViewImageIntent(attachmentListForResource.get(position).getUri()));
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
            return attachmentListForResource.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.rlMain)
            RelativeLayout rlMain;

            /**
             * Binds cvAttachment, actvAttachmentName, rlRemove and rlMain from
             * row_submit_ass_attachment.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    //assignment Adapter

    class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {

        /**
         * Renders attachmentListForAssignment with the same row layout as the resources. It
         * differs only in giving rlMain a colour chosen by position.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_submit_ass_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.rlMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.actvAttachmentName.setText(attachmentListForAssignment.get(position).getFileName());

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal by the captured position, followed by a rebind of every row, as in
                    // the other adapters.
                    attachmentListForAssignment.remove(position);
                    notifyDataSetChanged();
                }
            });


            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opening and error handling match the resource rows, applied to the
                        // assignment list.
                        mActivity.startActivity(getViewImageIntent(attachmentListForAssignment.get(position).getUri()));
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
            return attachmentListForAssignment.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;
            @BindView(R.id.rlMain)
            RelativeLayout rlMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Only delegates to Fragment's default creation extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Copies the content behind uri into a new file in app storage. Then, on the UI thread, it
     * adds the copy's path to filePaths and offers it in the Upload dialog. The extension comes
     * from selectedFile's path, and fileName is only appended to fileNames. An IOException is
     * logged, and then no dialog appears.
     */
    private void copyUriToExternalFilesDir(Uri uri, String fileName, ArrayList<String> filePaths, ArrayList<String> fileNames, File selectedFile) {
        try {
            InputStream inputStream = contentResolver.openInputStream(uri);
            try {
            // getExternalFilesDir may return null when shared storage is unavailable. In that
            // case, or when no stream opens, nothing is copied and no dialog is shown.
            File dir = mActivity.getExternalFilesDir("Add_OL_");
            if (inputStream != null && dir != null) {

                // The extension is everything from the last dot of selectedFile's path, so a name
                // ending in notes.pdf gives ".pdf". A path with no dot makes lastIndexOf return
                // -1, and substring(-1) throws StringIndexOutOfBoundsException. The IOException
                // catch here does not handle that, so the launcher's catch logs it.
                String extension = selectedFile.getAbsolutePath().substring(selectedFile.getAbsolutePath().lastIndexOf("."));
                // The new file's path is the directory's path string, a space, the current epoch
                // milliseconds and the extension, in the form "<dir> <millis>.pdf".
                final File file = new File(dir + " " + new Date().getTime() + extension);
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                try {

                // Copies in 1024-byte chunks until read returns -1 at the end of the stream, or 0,
                // flushing after each chunk.
                byte[] buffer = new byte[1024];
                int len = bis.read(buffer);
                while (len > 0) {
                    bos.write(buffer, 0, len);
                    bos.flush();
                    len = bis.read(buffer);
                }

                // Closing bos also closes fileOutputStream. The close in finally releases the file
                // when the copy throws before reaching this line.
                bos.close();
                } finally {
                    fileOutputStream.close();
                }

                // The dialog and list changes are posted to the UI thread through React Native's
                // UiThreadUtil, because views may only be touched there.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        filePaths.add(file.getAbsolutePath());
                        fileNames.add(fileName);
                        // filePaths is the fresh list made for this single pick, so the Upload
                        // loop below adds just this one copy.
                        ArrayList<String> finalArrFilesDoc = filePaths;
                        new AlertDialog.Builder(mActivity
                                , R.style.AlertDialogTheme).setMessage(R.string.alert_uploadImageConfirmation)
                                .setCancelable(false).setPositiveButton("Upload", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        for (int index = 0; index < finalArrFilesDoc.size(); index++) {
                                            AttachmentBean attachmentBean = new AttachmentBean();
                                            attachmentBean.setFileName(new File(finalArrFilesDoc.get(index)).getName());
                                            attachmentBean.setUri(new File(finalArrFilesDoc.get(index)).toString());
                                            // Routing and lazy adapter creation are the same as in
                                            // the camera and HandlePathOz branches.
                                            if (isResource) {

                                                attachmentListForResource.add(attachmentBean);

                                                rvResourcesList.setVisibility(View.VISIBLE);

                                                if (resourceAdapter == null) {
                                                    resourceAdapter = new ResourceAdapter();
                                                    rvResourcesList.setAdapter(resourceAdapter);
                                                } else {
                                                    resourceAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            if (isAssignment) {
                                                attachmentListForAssignment.add(attachmentBean);

                                                rvAssignment.setVisibility(View.VISIBLE);

                                                if (assignmentAdapter == null) {
                                                    assignmentAdapter = new AssignmentAdapter();
                                                    rvAssignment.setAdapter(assignmentAdapter);
                                                } else {
                                                    assignmentAdapter.notifyDataSetChanged();
                                                }


                                            }
                                        }
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                });
            }
            } finally {
                // The input stream is closed whether or not the copy succeeded.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String getFileNameByUri(Uri uri) {
        // The fallback name is the current epoch milliseconds as text. It is used when the query
        // returns no cursor or the cursor has no rows.
        String filename = String.valueOf(System.currentTimeMillis());
        Cursor mCursor = contentResolver.query(uri, null, null, null, null);
        if (mCursor != null) {
            try {
                if (mCursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks
                    // DISPLAY_NAME. The finally block still closes the cursor.
                    int index = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    filename = mCursor.getString(index);
                }
            } finally {
                mCursor.close();
            }
        }
        return filename;
    }

    /**
     * Registered in a field initializer so that it exists before the fragment starts, as
     * registerForActivityResult requires. GetContent returns the one picked uri, or null when the
     * user backs out.
     */
    ActivityResultLauncher<String> filePickerResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri result) {
            try {
                ArrayList<String> arrFilesDoc = new ArrayList<>();
                ArrayList<String> arrFilesName = new ArrayList<>();
                DocumentFile documentFile = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), result);
                // pathname joins the uri's path and the document's display name. It is built only
                // so that copyUriToExternalFilesDir can take the extension from its last dot.
                pathname = result.getPath() + "/" + documentFile.getName().toString();
                uriFinal = result;
                if (result != null) {
                    // The display name from getFileNameByUri is passed only for fileNames. The
                    // file actually added to a list is named by the copy step.
                    copyUriToExternalFilesDir(result, getFileNameByUri(result), arrFilesDoc, arrFilesName, new File(pathname));
                }

            } catch (Exception e) {
                // Any exception from building the path, naming or copying is logged here, and no
                // attachment is added.
                e.printStackTrace();
            }
        }
    });


}
