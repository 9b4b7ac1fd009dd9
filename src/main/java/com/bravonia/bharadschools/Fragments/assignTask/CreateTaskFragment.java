/*
 * Builds the screen for creating or editing an assigned task. It first loads the organisation list
 * into sp_org; each organisation selection then loads the class-division list that the student
 * search dialogs use. The user picks a student or employee through a search dialog, a QR scan or a
 * multi-select dialog, and sets start and due dates and a remark. Attachments are uploaded as soon
 * as they are added, and the task itself is posted by saveTask. Upload, delete and save calls
 * share assignedTaskId and the random uniitqueText made in onCreateView, so a setArguments
 * overload must run before the view is created, because onCreateView reads the mode flags it sets.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.QRCodeScannerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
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
 * Runs in one of several modes chosen by Assigntome, isEdit and assignedBySourceTypeId. Each mode
 * decides which fields are locked, which are pre-filled and whether the completed and closed
 * checkboxes appear. Inner adapters write the user's choices straight back into this fragment's
 * fields and views.
 */
public class CreateTaskFragment extends BaseFragment {
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.acetCodeNoMultiple)
    AppCompatEditText acetCodeNoMultiple;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetEmpRemark)
    AppCompatEditText acetEmpRemark;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acibSearchId)
    AppCompatImageView acibSearchId;
    @BindView(R.id.acivScanQrStudent)
    AppCompatImageView acivScanQrStudent;
    @BindView(R.id.acivScanQrEmployee)
    AppCompatImageView acivScanQrEmployee;
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.llMultipleIdTeacher)
    LinearLayout llMultipleIdTeacher;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @BindView(R.id.actvIdCode)
    AppCompatTextView actvIdCode;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;
    @BindView(R.id.tilEmpRemark)
    TextInputLayout tilEmpRemark;

    /**
     * Display and input format for both date fields. openDateDialog writes with it, and
     * isValidDate and saveTask parse with it, so text in any other shape fails to parse and ends
     * in the catch blocks.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Backing list for AttachmentAdapter. getTaskAttachment appends server entries, UploadFile
     * appends each successful upload, and deleteAttachment removes by adapter position, so list
     * order must match what is shown.
     */
    public ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Server-side date format. saveTask re-formats the dd/MM/yyyy field text into yyyy-MM-dd with
     * it before sending.
     */
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Stays 0 unless the long setArguments overload sets it. It is sent with the attachment fetch,
     * each upload, each delete and the save request.
     */
    long assignedTaskId = 0;
    /**
     * Kept index-aligned with divisionIdlist by getDivList. A division spinner position p reads
     * its id from entry p here, and entry 0 is the "-All-" row with sourceId 0.
     */
    ArrayList<GetClassDivisionListResponse.ClassDivisionList> divListResponseArrayList = new ArrayList<>();
    /**
     * Titles shown by the division spinners, one per entry of divListResponseArrayList. The search
     * dialogs also use its size in their empty-form check.
     */
    ArrayList<String> divisionIdlist = new ArrayList<>();
    /**
     * Student codes ticked in the multi-select student dialog. Duplicates can build up here until
     * the dialog's OK button runs them through a set.
     */
    ArrayList<String> multipleStudentList = new ArrayList<>();
    /**
     * Employee codes ticked in the multi-select employee dialog. They are collapsed and joined
     * into acetCodeNoMultiple on OK.
     */
    ArrayList<String> multipleEmployeeList = new ArrayList<>();
    String assignedByCode;
    String assignedByName;
    String assignedBySourceId;
    long assignedBySourceTypeId;
    Uri uriFinal;
    String dueDate;
    String startDate;
    String remark;
    boolean isClosed;
    boolean isCompleted;
    boolean isEdit;
    /**
     * Last student id searched or picked. It pre-fills the student dialogs and is cleared when the
     * organisation changes.
     */
    String idNo = "";
    /**
     * Last employee code searched or picked. It pre-fills the employee dialogs and is cleared when
     * the organisation changes.
     */
    String codeNo = "";
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    private String ClassDivision;
    private String IdNumber;
    private String StudentName;
    Dialog filterDialog;
    ProgressDialog progressDialog = null;
    String strImageFile = "";
    ContentResolver contentResolver;
    String tempSelectedPhotoOriginalUri = "";
    /**
     * Target file of the most recent copy in addMoreAttachments, replaced for each file in the
     * loop.
     */
    File destination = null;
    private Login_Response_Table userBean;
    private long divisionId;
    Methods methods;
    String pathname;
    private AttachmentAdapter attachmentAdapter;
    /**
     * Absolute path of the file made by createImageFile for the camera. Case 4 of onActivityResult
     * reads it, then resets it to "".
     */
    private String pictureImagePath = "";
    /**
     * Status id sent with employee searches. It is set only by the status spinner listener from
     * the position picked, and is "" until that listener first runs.
     */
    private String statusId = "";
    private String firstname = "", lastname = "", firstnameTeacher = "", lastnameTeacher = "";
    /**
     * Remembered spinner positions, so a reopened dialog shows the last choice. The employee
     * status position starts at 1, the "Active" row in the status list.
     */
    private int selectedPosition = 0, selectedPositionForTeacher = 1;
    /**
     * sourceId of the organisation chosen in sp_org. It is 0 while the "--Select--" row is chosen
     * and is sent as the org filter in the searches, getDivList and saveTask.
     */
    private long selectedOrgId = 0l;
    private String selectedOrgTitle = "";
    /**
     * True when the task being opened is one assigned to the current user. It locks most inputs in
     * edit mode and forces the employee type in saveTask.
     */
    boolean Assigntome;
    /**
     * uniitqueText is regenerated in each onCreateView. statuscode and statusMessage hold the
     * fields of the latest upload response, and dueRemark pre-fills acetEmpRemark.
     */
    private String orgId = "", uniitqueText = "", statuscode = "", statusMessage = "", dueRemark = "";
    /**
     * Registered while the fragment is being built, since AndroidX requires
     * registerForActivityResult to run before the fragment is created. The Documents button
     * launches it, and the picked content URI arrives in the callback below.
     */
    ActivityResultLauncher<String> filePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    try {
                        ArrayList<String> arrfiles = new ArrayList<>();
                        ArrayList<String> arrFilesNames = new ArrayList<>();

                        // The display name from DocumentFile is only used to give pathname a file
                        // extension. copyUriToExternalFilesDir takes the extension from the last
                        // dot of this path.
                        DocumentFile pdfFile = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), result);
                        pathname = result.getPath() + "/" + pdfFile.getName().toString();
                        uriFinal = result;
                        // GetContent delivers null when the user backs out of the picker, so
                        // nothing is copied then. The copy itself runs on this thread before the
                        // upload is posted to the UI thread.
                        if (result != null) {
                            // The file copy is named with getFileNameByUri, which falls back to
                            // the current millis when the provider gives no display name. The
                            // arrays start empty, so each pick uploads exactly one file.
                            copyUriToExternalFilesDir(result, getFileNameByUri(result), arrfiles, arrFilesNames, new File(pathname));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Create mode. Only orgId is set, so isEdit and Assigntome stay false and assignedTaskId stays
     * 0.
     */
    public void setArguments(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Edit mode entry point. assignedTaskIdMe is stored in Assigntome, and the dates must already
     * be dd/MM/yyyy text, since they are put straight into the date fields and later parsed with
     * sdf.
     */
    public void setArguments(String orgId, boolean isEdit, boolean assignedTaskIdMe, String assignedByName, String assignedByCode, String assignedBySourceId, long assignedBySourceTypeId, long assignedTaskId, String startDAte, String dueDate, String remark, boolean isClosed, boolean isCompleted, String dueRemark) {
        this.orgId = orgId;
        this.isEdit = isEdit;

        this.Assigntome = assignedTaskIdMe;
        this.assignedByName = assignedByName;
        this.assignedByCode = assignedByCode;

        this.assignedBySourceId = assignedBySourceId;
        this.assignedBySourceTypeId = assignedBySourceTypeId;
        this.assignedTaskId = assignedTaskId;

        this.startDate = startDAte;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
        this.dueRemark = dueRemark;
    }

    /**
     * Request code passed to ActivityCompat.requestPermissions when the camera permission is
     * missing for a QR scan.
     */
    private int ZXING_CAMERA_PERMISSION = 1;
    /**
     * Filled from the QR scanner's result extras in onActivityResult. Only one of the two is
     * expected to be non-null per scan.
     */
    private String qrCodeStudent = "", qrCodeEmployee = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        // Binds the @BindView fields. Every later step in this method touches those views, so this
        // must come first.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        contentResolver = mActivity.getContentResolver();

        mActivity.hideTitleBar(false);
        mActivity.setTitle("My Task", 2);
        // A new random value per view creation. It links uploads made before saving to the task,
        // and is sent again by saveTask and, outside edit mode, by deleteAttachment.
        uniitqueText = UUID.randomUUID().toString();
        // An empty or missing remark shows "-", so the read-only remark box is never blank.
        if (dueRemark != null && !dueRemark.equalsIgnoreCase("")) {
            acetEmpRemark.setText(dueRemark);
        } else {
            acetEmpRemark.setText("-");
        }
        // TYPE_NULL keeps the soft keyboard from opening. The dates are changed only through the
        // picker opened by onStartDateClicked and onDueDateClicked.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);
        Calendar today = Calendar.getInstance();
        // The start date defaults to today, and the edit branches below overwrite it with the
        // stored start date.
        acetStartDate.setText(sdf.format(today.getTime()));


        userBean = Common_Methods.getLoginUser(mActivity);
        filterDialog = new Dialog(mActivity);
        // Starts the request chain. The organisation response fills sp_org, and each spinner
        // selection then calls getDivList.
        getOrganisationList();

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // Turns off the list's own scrolling, so it scrolls with the surrounding layout.
        rvAttachment.setNestedScrollingEnabled(false);

        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From API 33 (TIRAMISU) the three granular media permissions are checked; older
                // releases check the storage permissions in the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // With all three media permissions granted, a first dialog offers Documents or
                    // Photos, and Photos opens a second dialog for camera or gallery.
                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(android.Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                        AlertDialog.Builder choseOptions = new AlertDialog.Builder(mActivity);
                        choseOptions.setCancelable(true);
                        // The negative button carries the "Photos" label, so it opens the nested
                        // camera/gallery chooser rather than cancelling.
                        choseOptions.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                AlertDialog.Builder choseOptions = new AlertDialog.Builder(mActivity);
                                choseOptions.setCancelable(true);
                                choseOptions.setNegativeButton("Take Picture", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // Only proceeds if some app can handle
                                        // ACTION_IMAGE_CAPTURE; otherwise the tap does nothing.
                                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                            // Create the File where the photo should go
                                            File photoFile = null;
                                            try {
                                                // createImageFile also records pictureImagePath,
                                                // which case 4 of onActivityResult reads after the
                                                // camera returns.
                                                photoFile = createImageFile();
                                            } catch (IOException ex) {
                                            }
                                            // Continue only if the File was successfully created
                                            if (photoFile != null) {
                                                // FileProvider needs an authority matching a
                                                // provider declared for the app. The camera writes
                                                // the full image to this URI instead of returning a
                                                // thumbnail.
                                                Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", photoFile);
                                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                // Request code 4 is the camera branch in
                                                // onActivityResult.
                                                startActivityForResult(takePictureIntent, 4);
                                            }
                                        }
                                    }
                                });
                                choseOptions.setMessage("Select Type")
                                        .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                selectImageFromGallery();
                                            }
                                        })
                                        .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        });
                        choseOptions.setMessage("Add Attachments")
                                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        filePickerResultLauncher.launch("*/*");
                                        dialog.dismiss();

                                    }
                                })
                                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        // When the platform reports no rationale for any of the three media
                        // permissions, the user is sent to this app's settings page instead of
                        // being asked in-app.
                        if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                            final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // The "package" URI scheme makes the settings screen
                                            // open on this app's own details page.
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                        }
                                    });
                            alertDialog.show();

                        } else {

                            // The callbacks are empty, so after granting, the user must tap the
                            // attachment area again to see the chooser.
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                    // Before API 33 both WRITE and READ external storage must be granted before
                    // any chooser opens.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder choseOptions = new AlertDialog.Builder(mActivity);
                        choseOptions.setCancelable(true);
                        choseOptions.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                AlertDialog.Builder choseOptions = new AlertDialog.Builder(mActivity);
                                choseOptions.setCancelable(true);
                                choseOptions.setNegativeButton("Take Picture", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                            // Create the File where the photo should go
                                            File photoFile = null;
                                            try {
                                                photoFile = createImageFile();
                                            } catch (IOException ex) {
                                            }
                                            // Continue only if the File was successfully created
                                            if (photoFile != null) {
                                                Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", photoFile);
                                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                startActivityForResult(takePictureIntent, 4);
                                            }
                                        }
                                    }
                                });
                                choseOptions.setMessage("Select Type")
                                        .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                                selectImageFromGallery();
                                            }
                                        })
                                        .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        });
                        choseOptions.setMessage("Add Attachments")
                                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        filePickerResultLauncher.launch("*/*");
                                        dialog.dismiss();
                                    }
                                })
                                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        // Only the WRITE permission's rationale state decides between the settings
                        // dialog and an in-app request.
                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            final android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();

                                        }
                                    });
                            alertDialog.show();

                        } else {

                            // Only WRITE_EXTERNAL_STORAGE is requested here. The grant check above
                            // also needs READ, so a user without READ can come back to this
                            // branch.
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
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


        // Toggles single and multiple entry. Multiple mode hides the employee QR icon and shows
        // the student or employee multi layout according to the radio choice.
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Only the employee QR icon is hidden here; the student QR icon keeps its
                    // state.
                    acivScanQrEmployee.setVisibility(View.GONE);
                    if (acrbStudent.isChecked()) {

                        llMultipleId.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);
                        acetIdNoMultiple.requestFocus();
                    } else {
                        llMultipleIdTeacher.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);
                        acetCodeNoMultiple.requestFocus();
                    }
                } else {
                    acivScanQrEmployee.setVisibility(View.VISIBLE);
                    if (acrbStudent.isChecked()) {
                        llMultipleId.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.VISIBLE);
                        // Both radio branches return to the same single-id layout; only the multi
                        // layouts differ between student and employee.
                        acetIdNo.requestFocus();
                    } else {
                        llMultipleIdTeacher.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.VISIBLE);
                        acetIdNo.requestFocus();
                    }
                }
            }

        });


        // Assigned-to-me tasks: editing locks the organisation, dates, person, remark and
        // attachment inputs, leaving only the completion state and the employee remark to change.
        if (Assigntome) {
            if (isEdit) {
                sp_org.setEnabled(false);
                sp_org.setClickable(false);

                acetStartDate.setEnabled(false);
                acetDueDate.setEnabled(false);

                acrbEmployee.setChecked(true);
                acrbEmployee.setEnabled(false);
                acrbStudent.setChecked(false);
                acrbStudent.setEnabled(false);

                acetIdNo.setEnabled(false);
                cbIdMultiple.setEnabled(false);
                acetIdNoMultiple.setEnabled(false);
                acetCodeNoMultiple.setEnabled(false);
                acibSearchId.setEnabled(false);
                acivScanQrStudent.setEnabled(false);
                acivScanQrEmployee.setEnabled(false);
                acetName.setEnabled(false);
                acetRemark.setEnabled(false);
                llAttachment.setEnabled(false);

                acetStartDate.setText(startDate);
                acetDueDate.setText(dueDate);
                acetIdNo.setText("" + assignedByCode);
                acetName.setText(assignedByName);
                acetRemark.setText(remark);

                // Fetches the task's existing attachments into attachmentList, so they appear
                // beside new uploads.
                getTaskAttachment();

                llCompClose.setVisibility(View.VISIBLE);
                // The closed checkbox is hidden for the assignee but still takes isClosed, so
                // saveTask sends the stored value back.
                accbIsClosed.setVisibility(View.GONE);
                accbIsClosed.setChecked(isClosed);
                accbIsCompleted.setChecked(isCompleted);
            } else {
                tilEmpRemark.setVisibility(View.GONE);
            }

        } else {

            // Employee-type tasks the user assigned show the employee remark box. In edit mode it
            // is filled but disabled.
            if (assignedBySourceTypeId == 95) {
                tilEmpRemark.setVisibility(View.VISIBLE);

                if (isEdit) {
                    tilEmpRemark.setEnabled(false);

                    acetStartDate.setText(startDate);
                    acetDueDate.setText(dueDate);
                    acetIdNo.setText("" + assignedByCode);
                    acetName.setText(assignedByName);
                    acetRemark.setText(remark);

                    getTaskAttachment();

                    acrbEmployee.setChecked(true);
                    // The employee radio stays enabled, but the student radio is disabled, so the
                    // type cannot be switched to student.
                    acrbEmployee.setEnabled(true);
                    acrbStudent.setChecked(false);
                    acrbStudent.setEnabled(false);

                    llCompClose.setVisibility(View.VISIBLE);
                    accbIsClosed.setChecked(isClosed);
                    accbIsCompleted.setChecked(isCompleted);

                    acetEmpRemark.setEnabled(false);
                } else {
                    tilEmpRemark.setVisibility(View.GONE);
                }

            } else {

                // Student-type tasks in edit mode hide the multiple toggle and lock every id input
                // and search or scan control. Name and remark stay editable.
                if (isEdit) {
                    cbIdMultiple.setVisibility(View.GONE);
                    acetStartDate.setText(startDate);
                    acetDueDate.setText(dueDate);

                    acetIdNo.setEnabled(false);
                    acetIdNoMultiple.setEnabled(false);
                    acetCodeNoMultiple.setEnabled(false);
                    acibSearchId.setEnabled(false);
                    acivScanQrStudent.setEnabled(false);
                    acivScanQrEmployee.setEnabled(false);

                    acetIdNo.setText("" + assignedByCode);
                    acetName.setText(assignedByName);
                    acetRemark.setText(remark);

                    getTaskAttachment();

                    acrbStudent.setEnabled(true);
                    acrbEmployee.setEnabled(false);

                    llCompClose.setVisibility(View.VISIBLE);
                    acetEmpRemark.setEnabled(false);
                    accbIsClosed.setChecked(isClosed);
                    accbIsCompleted.setChecked(isCompleted);
                }
                // Runs for both the edit and the create case, so the employee remark box is hidden
                // for all types other than 95.
                tilEmpRemark.setVisibility(View.GONE);
            }
        }

        acetIdNo.setHint(R.string.hint_idNo);
        // In multiple mode a radio change only swaps which multi layout is visible. In single mode
        // it clears id and name and relabels the id field as "ID NO" for students or "CODE" for
        // employees.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (cbIdMultiple.isChecked()) {
                    // findViewById with the checked id gives the button the group now reports. It
                    // is compared by reference against the bound student radio.
                    RadioButton radioButton = radioGroup.findViewById(i);
                    if (radioButton == acrbStudent) {
                        llMultipleIdTeacher.setVisibility(View.GONE);
                        llMultipleId.setVisibility(View.VISIBLE);
                        llSingleId.setVisibility(View.GONE);
                    } else {
                        llMultipleIdTeacher.setVisibility(View.VISIBLE);
                        llMultipleId.setVisibility(View.GONE);
                        llSingleId.setVisibility(View.GONE);

                    }

                } else {
                    RadioButton radioButton = radioGroup.findViewById(i);
                    if (radioButton == acrbStudent) {
                        acetIdNo.setText("");
                        acetIdNo.setHint("");
                        acetName.setText("");
                        acetName.setHint("");
                        acetIdNo.setHint(R.string.hint_idNo);
                        actvIdCode.setText("ID NO :");
                    } else {
                        acetIdNo.setText("");
                        acetIdNo.setHint("");
                        acetName.setText("");
                        acetName.setHint("");
                        acetIdNo.setHint(R.string.hint_code);
                        actvIdCode.setText("CODE :");

                    }
                }
            }
        });

        // The employee scan does not check the organisation, but the search it triggers still
        // sends selectedOrgId. "isVisitor" true marks an employee scan.
        acivScanQrEmployee.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CAMERA},
                        ZXING_CAMERA_PERMISSION);
            } else {
                Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                intent.putExtra("isVisitor", true);
                // startActivityFromFragment routes the result to this fragment's onActivityResult
                // under request code 101.
                mActivity.startActivityFromFragment(this, intent, 101);
            }
        });

        acivScanQrStudent.setOnClickListener(v -> {
            // Student scans need an organisation, since the follow-up search is filtered by
            // selectedOrgId and divisionId.
            if (sp_org.getSelectedItemPosition() == 0) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Organization");
            } else {
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            ZXING_CAMERA_PERMISSION);
                } else {
                    Intent intent = new Intent(mActivity, QRCodeScannerActivity.class);
                    intent.putExtra("isVisitor", false);
                    mActivity.startActivityFromFragment(this, intent, 101);
                }
            }
        });
        return view;
    }

    /**
     * Loads the attachments stored for assignedTaskId and appends them to attachmentList. It does
     * not clear the list first. The adapter is created on first use and only notified afterwards.
     */
    private void getTaskAttachment() {

        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().gettaskattachment(assignedTaskId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getOrgGroupBatchId(), new Callback<List<GetTaskAttachmentResponse>>() {
                @Override
                public void success(List<GetTaskAttachmentResponse> getTaskAttachmenResList, Response response) {

                    try {

                        // An empty response hides the list, leaving attachmentList and any adapter
                        // as they were.
                        if (getTaskAttachmenResList.size() > 0) {
                            for (int i = 0; i < getTaskAttachmenResList.size(); i++) {
                                AttachmentBean attachmentBean = new AttachmentBean();
                                attachmentBean.setFileName(getTaskAttachmenResList.get(i).filename);
                                // filepath from the server becomes the bean's uri, which the row
                                // click later opens with getViewImageIntent.
                                attachmentBean.setUri(getTaskAttachmenResList.get(i).filepath);
                                attachmentList.add(attachmentBean);
                            }

                            rvAttachment.setVisibility(View.VISIBLE);

                            if (attachmentAdapter == null) {
                                // The adapter takes isEdit at this moment. Later changes to the
                                // fragment's isEdit do not reach an adapter that already exists.
                                attachmentAdapter = new AttachmentAdapter(isEdit);
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                attachmentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            rvAttachment.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try/catch, so a parsing exception still clears the progress
                    // indicator.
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
    }

    /**
     * Makes an empty .jpg in the app's external Pictures folder for the camera to write into.
     * createTempFile adds random digits between the "IMG-<timestamp>-" prefix and ".jpg", so two
     * photos in the same second still get different names.
     */
    private File createImageFile() throws IOException {
        mActivity.hideTitleBar(false);
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG-" + timeStamp + "-";
        // getExternalFilesDir is private to the app, so no storage permission is needed to write
        // here.
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Saved in a field because the camera result intent carries no path when EXTRA_OUTPUT is
        // used.
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> arrfiles = new ArrayList<>();

        mActivity.hideTitleBar(false);
        try {

            if (resultCode == Activity.RESULT_OK) {

                switch (requestCode) {
                    case 1:
                        // Request code 1 turns the intent into a file path with
                        // getImageLoadedToImageView, then uploads it through the copy-and-validate
                        // path, since the names argument is null.
                        strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);

                        tempSelectedPhotoOriginalUri = strImageFile;
                        arrfiles.add(strImageFile);
                        addMoreAttachments(arrfiles, null, null);

                        break;
                    case 4:
                        // The camera has already written to pictureImagePath, so the path itself
                        // is uploaded.
                        arrfiles.add(pictureImagePath);
                        tempSelectedPhotoOriginalUri = pictureImagePath;
                        addMoreAttachments(arrfiles, null, null);

                        // Scanning makes the new photo visible to media queries. The completion
                        // callback does nothing.
                        MediaScannerConnection.scanFile(mActivity, new String[]{pictureImagePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                        // Cleared so a later camera result cannot reuse an old path.
                        pictureImagePath = "";
                        break;
                    case 101:
                        // The scanner fills one of two extras. A student code runs the student
                        // search with the current divisionId, and null views make that search fill
                        // acetIdNo and acetName from the first hit.
                        qrCodeStudent = data.getStringExtra("qrcodeParent");
                        qrCodeEmployee = data.getStringExtra("qrcodeVisitor");

                        if (qrCodeStudent != null) {
                            getStudentcommonSearchlist("", "", qrCodeStudent, divisionId, null, null);
                        } else if (qrCodeEmployee == null) {
                            methods.showSnackbar(mActivity.rl_main, "Something went wrong");
                        }
                        if (qrCodeEmployee != null) {
                            // An employee scan searches with status "0", which matches the "-All-"
                            // row of the status spinner, and fills the single id and name fields.
                            getEmployeecommonSearchlist("", "", qrCodeEmployee, "0", null, null);
                        }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles two kinds of input. With strings null, arrFiles holds local photo paths: each is
     * copied to a CustomFolder under Downloads (API 30+) or external storage (older) and then
     * size-checked. With strings set, the files were already copied by copyUriToExternalFilesDir
     * and are uploaded under their display names.
     */
    void addMoreAttachments(ArrayList<String> arrFiles, EmpAsgAttachmentList empAsgAttachmentList, ArrayList<String> strings) {
        mActivity.hideTitleBar(false);
        try {

            for (int i = 0; i < arrFiles.size(); i++) {

                if (strings == null) {
                    // Names the copy "Task-" plus the current millis, so two files in one loop
                    // could share a name only if both come in the same millisecond.
                    String strFileName = "Task-" + new Date().getTime();
                    File source = new File(arrFiles.get(i));
                    // The extension is everything from the last dot, so "/x/IMG-1.jpg" gives
                    // ".jpg". A path with no dot makes substring(-1) throw, and the outer catch
                    // then skips this file and the rest of the loop.
                    String ext = source.getAbsolutePath().substring(source.getAbsolutePath().lastIndexOf("."));
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + strFileName + ext);
                    } else {
                        destination = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + strFileName + ext);
                    }
                    copyTO(source, destination);
                    if (destination != null) {
                        // Only images are checked against
                        // BravoniaApplication.IsAssignedTaskAttachmentSizeValidation. Non-image
                        // files go up at any size. An oversized image is only reported and never
                        // uploaded.
                        if (Common_Methods.getFileSize(destination) > BravoniaApplication.IsAssignedTaskAttachmentSizeValidation && Common_Methods.isFileImage(destination.getName())) {
                            // A failed image does not stop the loop; later files in arrFiles are
                            // still tried.
                            if(Common_Methods.getFileSize(destination) > BravoniaApplication.IsAssignedTaskAttachmentSizeValidation && Common_Methods.isFileImage(destination.getName())) {
                                Common_Methods.showAttachmentValidationSnackbar(llAttachment, "MB", BravoniaApplication.IsAssignedTaskAttachmentSizeValidation);
                            }
                        }else {
                            copyTO(source, destination);
                            // The upload sends the copy's path but the source file's name, so the
                            // server sees the original name, for example "IMG-...jpg".
                            UploadFile(arrFiles, destination.getAbsolutePath(), i, source.getName());
                        }
                    } else {
                        UploadFile(arrFiles, arrFiles.get(i), i, strings.get(i));
                    }
                } else {
                    // Index i of strings is the display name saved alongside path i by
                    // copyUriToExternalFilesDir, so the two lists must stay the same length.
                    UploadFile(arrFiles, arrFiles.get(i), i, strings.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one file as a multipart POST to the task attachment endpoint. Callers pass the index
     * of the file in the batch, and the progress indicator starts at index 0 and stops when the
     * response for the last index arrives.
     */
    public void UploadFile(List<String> arrFiles, String filePath, int pos, String fileName) {

        mActivity.hideTitleBar(false);
        if (pos == 0) {
            methods.isProgressShow(mActivity);
        }
        // The host comes from the logged-in user's organisation group, so the same code reaches
        // that group's server.
        String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadtaskattachment";

        String orgGrpBatchId = Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId();
        String orgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
        String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();

        // TaskId is 0 for a new task, so the server can match these uploads only through
        // UniqueText until saveTask sends the same value. The progress listener is left empty.
        AndroidNetworking.upload(url).setPriority(Priority.MEDIUM).addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY").addMultipartFile("TaskFileUpload", new File(filePath)).addMultipartParameter("TaskId", String.valueOf(assignedTaskId)).addMultipartParameter("UniqueText", uniitqueText).addMultipartParameter("OrgGroupId", orgGrpId).addMultipartParameter("OrgGroupBatchId", orgGrpBatchId).addMultipartParameter("UserId", UserId).addMultipartParameter("FileName", fileName).addMultipartParameter("OrgId", OrgId).addMultipartParameter("TokenKey", "YOUR_TOKEN_KEY").build().setUploadProgressListener(new UploadProgressListener() {
            @Override
            public void onProgress(long bytesUploaded, long totalBytes) {


            }
        }).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // statuscode is a field, so a response without StatusCode reuses the previous
                // upload's value. Before any response it is "", which leads to the toast branch.
                if (response.has("StatusCode")) {
                    try {
                        statuscode = response.getString("StatusCode");
                        statusMessage = response.getString("Message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Compared with the batch size, so the progress indicator is hidden by whichever
                // response belongs to the last index.
                if (pos == arrFiles.size() - 1) {
                    methods.isProgressHide();
                }

                // Only "1" counts as success. Then the local copy's path is kept as the bean's
                // uri, so tapping the row opens the file on the device.
                if (statuscode.equalsIgnoreCase("1")) {
                    AttachmentBean attachmentBean = new AttachmentBean();
                    attachmentBean.setFileName(fileName);
                    attachmentBean.setUri(filePath);
                    attachmentList.add(attachmentBean);
                    rvAttachment.setVisibility(View.VISIBLE);

                    if (attachmentAdapter == null) {
                        attachmentAdapter = new AttachmentAdapter(isEdit);
                        rvAttachment.setAdapter(attachmentAdapter);
                    } else {
                        attachmentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // statusMessage is also a field; if Message was missing, the previous
                    // response's text is shown.
                    Toast.makeText(mActivity, statusMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.getResponse();

                // Any transport error clears the progress and shows a generic toast, even if other
                // uploads in the batch are still running.
                methods.isProgressHide();
                Toast.makeText(mActivity.getApplicationContext(), "Error, Please try again later", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Makes a fresh non-cancelable spinner dialog each call, replacing the reference in
     * progressDialog.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.colorPalePink)));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so it can be called more than
     * once.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the organisations for the user's group and fills sp_org. The selection listener set
     * here drives getDivList and, in create mode, clears earlier person choices.
     */
    void getOrganisationList() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisationListResponse, Response response) {
                        // Only HTTP 200 fills the spinner; other statuses still reach
                        // isProgressHide below.
                        if (response.getStatus() == HttpsURLConnection.HTTP_OK) {
                            organisationListResponseArrayList.clear();
                            orgNameList.clear();
                            // A "--Select--" row with sourceId 0 goes in at index 0, so position 0
                            // means no organisation. The save, search and scan handlers reject it.
                            OrganisationListResponse selectOption = new OrganisationListResponse();
                            selectOption.sourceId = 0;
                            selectOption.sourceTitle = "--Select--";
                            selectOption.sourceTypeId = 0;
                            selectOption.sourceTypeTitle = "--Select--";

                            organisationListResponseArrayList.add(selectOption);
                            organisationListResponseArrayList.addAll(organisationListResponse);
                            int selectedPosition = 0;
                            for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                // Finds the row whose sourceId text equals orgId, ignoring case.
                                // With no match position 0 stays; with several, the last one wins.
                                if (orgId.equalsIgnoreCase(String.valueOf(organisationListResponseArrayList.get(i).sourceId))) {
                                    selectedPosition = i;
                                }
                                orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);

                            }
                            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, orgNameList);
                            stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            sp_org.setAdapter(stringArrayAdapter);
                            // The spinner reports its initial selection to the listener set below
                            // once laid out, so getDivList also runs for the preselected
                            // organisation.
                            sp_org.setSelection(selectedPosition);

                            sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                    selectedOrgTitle = organisationListResponseArrayList.get(position).sourceTitle;

                                    // Assignee mode keeps isEdit true on every selection event.
                                    if (Assigntome) {
                                        isEdit = true;
                                    } else {
                                        // In edit mode for the assigner, the first selection event
                                        // only turns isEdit off and keeps the loaded fields. Later
                                        // changes clear them, and onSaveClicked then applies the
                                        // date checks.
                                        if (isEdit) {
                                            isEdit = false;
                                        } else {
                                            acetIdNo.setText("");
                                            acetName.setText("");
                                            acetRemark.setText("");
                                            firstname = "";
                                            lastname = "";
                                            idNo = "";
                                            // Qualified with the outer class because the local
                                            // selectedPosition above hides the fragment field.
                                            CreateTaskFragment.this.selectedPosition = 0;
                                            // This resets the employee status to "-All-" at index
                                            // 0, unlike its starting value of 1.
                                            selectedPositionForTeacher = 0;
                                            firstnameTeacher = "";
                                            lastnameTeacher = "";
                                            codeNo = "";
                                        }
                                    }

                                    // Division titles are filtered by selectedOrgTitle, which was
                                    // set just above, so the order of these lines matters.
                                    getDivList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }

                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
    public void onPause() {
        super.onPause();
        // Moves focus to the search icon, likely so no edit field holds focus.
        acibSearchId.requestFocus();
        mActivity.hideTitleBar(false);
    }

    /**
     * The organisation must be chosen first. In edit mode both date checks are skipped, and then
     * isValidData must pass before saveTask runs.
     */
    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        mActivity.hideTitleBar(false);
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Orgnization");

        } else {
            // isAfterCurrentDate and isValidDate each show their own snackbar on failure, so
            // nothing more is shown here.
            if (isEdit || isAfterCurrentDate()) {
                if (isEdit || isValidDate()) {
                    if (isValidData()) {
                        saveTask();
                    }
                }
            }
        }


    }

    /**
     * In multiple mode only the joined id or code text must be non-empty. In single mode id, name
     * and remark must all be filled; the remark is checked last so its message shows only once a
     * person is chosen.
     */
    boolean isValidData() {
        mActivity.hideTitleBar(false);
        if (cbIdMultiple.isChecked()) {
            if (acrbStudent.isChecked()) {
                // trim() makes whitespace-only input count as empty.
                if (acetIdNoMultiple.getText().toString().trim().length() > 0) {
                    return true;
                }
                methods.showSnackbar(mActivity.rl_main, "Please Enter Student Id No");
            } else {
                if (acetCodeNoMultiple.getText().toString().trim().length() > 0) {
                    return true;
                }
                methods.showSnackbar(mActivity.rl_main, "Please Enter Student Code");
            }

        } else {
            if (acetIdNo.getText().toString().trim().length() > 0 && acetName.getText().toString().trim().length() > 0) {
                if (acetRemark.getText().toString().trim().length() > 0) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemark));
                    acetRemark.requestFocus();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNoSelection));
                acetIdNo.requestFocus();
            }
        }


        return false;
    }

    /**
     * Opens the single-person search for whichever radio is checked, once an organisation is
     * chosen.
     */
    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        mActivity.hideTitleBar(false);
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");

        } else {

            if (acrbStudent.isChecked()) {
                openStudentSearchDialogue();
            } else {
                openEmployeeSearchDialogue();
            }
        }
    }

    /**
     * The student multi-search opens only while the student radio is checked; otherwise the tap
     * does nothing.
     */
    @OnClick(R.id.acibMultiSearchIdStudent)
    public void acibMultiSearchIdStudent(View view) {
        mActivity.hideTitleBar(false);
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");

        } else {

            if (acrbStudent.isChecked()) {
                openStudentSearchMultipleDialogue();
            }
        }
    }

    /**
     * The employee multi-search opens only while the employee radio is checked.
     */
    @OnClick(R.id.acibMultiSearchId)
    public void acibMultiSearchId(View view) {
        mActivity.hideTitleBar(false);
        if (sp_org.getSelectedItemPosition() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Select Organization");

        } else {

            if (acrbEmployee.isChecked()) {
                openEmployeeSearchDialogueMultiple();
            }
        }
    }


    /**
     * Builds a new employee search dialog on each call and stores it in filterDialog, so a row
     * click in EmployeeSearchListAdapter dismisses this dialog. Fields are pre-filled from the
     * last search.
     */
    public void openEmployeeSearchDialogue() {
        mActivity.hideTitleBar(false);

        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_emp_search);
        // Wraps the width and fills the height of the window. The transparent background lets the
        // layout's own shape show.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);


        AppCompatEditText acetFirstName = filterDialog.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialog.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = filterDialog.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialog.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));


        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);

        // The labels' order must match the position-to-id mapping in the listener below.
        ArrayList<String> employeeStatusList = new ArrayList<String>();
        employeeStatusList.add("-All-");
        employeeStatusList.add("Active");
        employeeStatusList.add("Left");
        employeeStatusList.add("Suspended");
        employeeStatusList.add("Unknown");

        ArrayAdapter<String> employeeStatusArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, employeeStatusList);
        employeeStatusArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(employeeStatusArrayAdapter);
        // Restores the last chosen status. Setting the selection also makes the listener update
        // statusId for that row.
        acsStatus.setSelection(selectedPositionForTeacher);


        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPositionForTeacher = position;
                // Maps spinner rows to status ids: position 0 ("-All-") sends "0", 1 sends "7", 2
                // sends "9", 3 sends "8" and 4 sends "10".
                if (position == 0) {
                    statusId = "0";
                } else if (position == 1) {
                    statusId = "7";
                } else if (position == 2) {
                    statusId = "9";
                } else if (position == 3) {
                    statusId = "8";
                } else if (position == 4) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.hideTitleBar(false);
                // The empty-form check blocks only while divisionIdlist is also empty. Once
                // getDivList has filled it, a search with every field blank still runs.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetCode.getText().toString().equalsIgnoreCase("") && (divisionIdlist.size() == 0)) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    // The typed values are stored before the request, so the next dialog opens
                    // with them even if the search fails.
                    firstnameTeacher = acetFirstName.getText().toString();
                    lastnameTeacher = acetLastName.getText().toString();
                    codeNo = acetCode.getText().toString();

                    getEmployeecommonSearchlist(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch, llNoDataFound);
                }
            }
        });


        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.hideTitleBar(false);
                filterDialog.dismiss();
                // Cancel also hides the progress indicator, in case a search was still running.
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Multi-select version of the employee search. Ticked codes collect in multipleEmployeeList
     * and are not cleared when the dialog opens, so earlier picks carry over.
     */
    public void openEmployeeSearchDialogueMultiple() {
        mActivity.hideTitleBar(false);
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_emp_search_multiple);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);


        AppCompatEditText acetFirstName = filterDialog.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialog.findViewById(R.id.acetLastName);
        AppCompatEditText acetCode = filterDialog.findViewById(R.id.acetCode);
        AppCompatSpinner acsStatus = filterDialog.findViewById(R.id.acsStatus);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialog.findViewById(R.id.acbSearch);
        AppCompatButton acbOk = filterDialog.findViewById(R.id.acbOk);
        RecyclerView rvStudentSearch = filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoData = filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        acetFirstName.setText(firstnameTeacher);
        acetLastName.setText(lastnameTeacher);
        acetCode.setText(codeNo);

        ArrayList<String> employeeStatusList = new ArrayList<String>();
        employeeStatusList.add("-All-");
        employeeStatusList.add("Active");
        employeeStatusList.add("Left");
        employeeStatusList.add("Suspended");
        employeeStatusList.add("Unknown");

        ArrayAdapter<String> employeeStatusArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, employeeStatusList);
        employeeStatusArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(employeeStatusArrayAdapter);
        acsStatus.setSelection(selectedPositionForTeacher);


        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPositionForTeacher = position;
                if (position == 0) {
                    statusId = "0";
                } else if (position == 1) {
                    statusId = "7";
                } else if (position == 2) {
                    statusId = "9";
                } else if (position == 3) {
                    statusId = "8";
                } else if (position == 4) {
                    statusId = "10";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog runs a search even when every field is blank.
                methods.isProgressShow(getContext());
                firstnameTeacher = acetFirstName.getText().toString();
                lastnameTeacher = acetLastName.getText().toString();
                codeNo = acetCode.getText().toString();

                getEmployeecommonSearchlistMultiple(firstnameTeacher, lastnameTeacher, codeNo, statusId, rvStudentSearch, llNoData);
            }
        });

        acbOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Drop duplicate codes before joining them into a comma-separated list
                Set<String> selAll = new HashSet<String>();
                // HashSet keeps no order, so the joined text can list codes in any order. Ticks A,
                // B, A give two codes, "A,B" or "B,A".
                selAll.addAll(multipleEmployeeList);
                multipleEmployeeList.clear();

                multipleEmployeeList.addAll(selAll);

                String path = "";
                // Builds "c1,c2,c3" with no spaces. An empty selection writes "", which
                // isValidData then rejects.
                for (int i = 0; i < multipleEmployeeList.size(); i++) {

                    if (i == 0) {
                        path = multipleEmployeeList.get(i);
                    } else {
                        path = path + "," + multipleEmployeeList.get(i);
                    }

                }

                acetCodeNoMultiple.setText(path);
                filterDialog.dismiss();
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Single student search. The division spinner shares divisionIdlist with getDivList, and
     * positions map into divListResponseArrayList for the id. A row click in
     * StudentSearchListAdapter fills the main form and closes this dialog.
     */
    public void openStudentSearchDialogue() {
        mActivity.hideTitleBar(false);
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_behaviour);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFirstName = filterDialog.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialog.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialog.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsDivision = filterDialog.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialog.findViewById(R.id.acbSearch);
        RecyclerView rvStudentSearch = filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoData = filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        acetFirstName.setText(this.firstname);
        acetLastName.setText(this.lastname);
        acetIdNo.setText(this.idNo);

        // Uses divisionIdlist directly, so it shows whatever the last getDivList response left.
        ArrayAdapter<String> divListArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        divListArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(divListArrayAdapter);
        // selectedPosition must be within divisionIdlist's size. It is reset to 0 when the
        // organisation changes.
        acsDivision.setSelection(selectedPosition);

        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the parallel list at the same position, so "-All-" at index 0 gives
                // divisionId 0.
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same empty-form rule as the employee dialog: a loaded division list lets a blank
                // search through.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (divisionIdlist.size() == 0)) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();

                    // divisionId holds the value from the spinner's latest selection, which the
                    // listener sets when the dialog lays out.
                    getStudentcommonSearchlist(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoData);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Multi-select student search. Ticks collect codes in multipleStudentList, and OK writes them
     * comma-joined into acetIdNoMultiple.
     */
    public void openStudentSearchMultipleDialogue() {
        mActivity.hideTitleBar(false);
        filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_mutliple_student);
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFirstName = filterDialog.findViewById(R.id.acetFirstName);
        AppCompatEditText acetLastName = filterDialog.findViewById(R.id.acetLastName);
        AppCompatEditText acetIdNo = filterDialog.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsClassDivision = filterDialog.findViewById(R.id.acsClassDivision);
        AppCompatButton acbCancel = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton acbSearch = filterDialog.findViewById(R.id.acbSearch);
        AppCompatButton acbOk = filterDialog.findViewById(R.id.acbOk);
        RecyclerView rvStudentSearch = filterDialog.findViewById(R.id.rvStudentSearch);
        LinearLayout llNoDataFound = filterDialog.findViewById(R.id.llNoDataFound);
        rvStudentSearch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        acetFirstName.setText(this.firstname);
        acetLastName.setText(this.lastname);
        acetIdNo.setText(this.idNo);

        ArrayAdapter<String> divListArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, divisionIdlist);
        divListArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClassDivision.setAdapter(divListArrayAdapter);
        acsClassDivision.setSelection(selectedPosition);

        acsClassDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                divisionId = divListResponseArrayList.get(position).sourceId;
                selectedPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Drop duplicate ids before joining them into a comma-separated list
                Set<String> selAll = new HashSet<String>();
                // As in the employee dialog, the set drops repeats but not the order, and the
                // dialog closes right after writing the text.
                selAll.addAll(multipleStudentList);
                multipleStudentList.clear();

                multipleStudentList.addAll(selAll);

                String path = "";
                for (int i = 0; i < multipleStudentList.size(); i++) {

                    if (i == 0) {
                        path = multipleStudentList.get(i);
                    } else {
                        path = path + "," + multipleStudentList.get(i);
                    }

                }

                acetIdNoMultiple.setText(path);
                filterDialog.dismiss();
            }
        });

        acbSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the division counts as empty when nothing is selected or "-All-" is
                // selected, unlike the single dialog's size check.
                if (acetFirstName.getText().toString().equalsIgnoreCase("") && acetLastName.getText().toString().equalsIgnoreCase("") && acetIdNo.getText().toString().equalsIgnoreCase("") && (acsClassDivision.getSelectedItem() == null || acsClassDivision.getSelectedItem().equals("-All-"))) {
                    methods.showSnackbar(getView(), "Please select atleast one field");
                } else {
                    methods.isProgressShow(getContext());
                    firstname = acetFirstName.getText().toString();
                    lastname = acetLastName.getText().toString();
                    idNo = acetIdNo.getText().toString();

                    getStudentcommonSearchlistForMultiple(firstname, lastname, idNo, divisionId, rvStudentSearch, llNoDataFound);
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
                methods.isProgressHide();
            }
        });
        filterDialog.show();
    }

    /**
     * Two modes. With the dialog's list and empty view, hits are shown for picking. With both
     * null, as from a QR scan, the first hit goes straight into acetName and acetIdNo.
     */
    void getStudentcommonSearchlist(String firstName, String lastName, String code, long divisionId, RecyclerView rvStudentSearch, LinearLayout llNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // code is the student id typed or scanned. The org filter is selectedOrgId as text,
            // and divisionId 0 means all divisions.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0, code, divisionId, firstName, lastName, String.valueOf(selectedOrgId), 0, "", 1, "YOUR_TOKEN_KEY", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                    try {
                        if (studentcommonSearchlistResponse.statusCode == 1) {
                            if (rvStudentSearch != null) {

                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                StudentSearchListAdapter studentSearchListAdapter = new StudentSearchListAdapter(studentcommonSearchlistResponse.studentCommonSearchLists);
                                rvStudentSearch.setAdapter(studentSearchListAdapter);
                                // Progress is hidden one second after the adapter is set, giving
                                // the list time to draw first.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);


                            } else {
                                methods.isProgressHide();
                                // get(0) on an empty list throws, and the catch below swallows it,
                                // leaving the progress indicator hidden and the fields unchanged.
                                acetName.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).studentName);
                                acetIdNo.setText(studentcommonSearchlistResponse.studentCommonSearchLists.get(0).code);
                            }
                        } else {
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            } else
                                methods.showSnackbar(mActivity.rl_main, studentcommonSearchlistResponse.message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
    }

    /**
     * Same request as getStudentcommonSearchlist, but it always shows results in a list of
     * checkboxes. It needs non-null views, since it has no direct-fill mode.
     */
    void getStudentcommonSearchlistForMultiple(String firstName, String lastName, String code, long divisionId, RecyclerView rvStudentSearch, LinearLayout llNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentcommonSearchlistV3(0, code, divisionId, firstName, lastName, String.valueOf(selectedOrgId), 0, "", 1, "YOUR_TOKEN_KEY", userBean.getOrgGroupBatchId(), new Callback<StudentcommonSearchlistResponse>() {
                @Override
                public void success(StudentcommonSearchlistResponse studentcommonSearchlistResponse, Response response) {
                    try {
                        if (studentcommonSearchlistResponse.statusCode == 1) {

                            rvStudentSearch.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            StudentSearchListAdapterForMultiple studentSearchListAdapter = new StudentSearchListAdapterForMultiple(studentcommonSearchlistResponse.studentCommonSearchLists);
                            rvStudentSearch.setAdapter(studentSearchListAdapter);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    methods.isProgressHide();
                                }
                            }, 1000);

                        } else {
                            methods.isProgressHide();
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
    }

    /**
     * Two modes as in the student search: a list for the dialog, or, with null views from a QR
     * scan, the first hit's EmployeeName and EmployeeCode go into acetName and acetIdNo.
     */
    void getEmployeecommonSearchlist(String firstName, String lastName, String code, String statusId, RecyclerView rvStudentSearch, LinearLayout llNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The employee code is the second argument and statusId the eighth, so "" before the
            // spinner first fires sends an empty status.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), code, "0", firstName, lastName, "", "0", statusId, "YOUR_TOKEN_KEY", new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse employeecommonSearchlistResponse, Response response) {
                    try {
                        if (employeecommonSearchlistResponse.statusCode == 1) {
                            if (rvStudentSearch != null) {

                                rvStudentSearch.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                EmployeeSearchListAdapter studentSearchListAdapter = new EmployeeSearchListAdapter(employeecommonSearchlistResponse.employeeCommonSearchLists);
                                rvStudentSearch.setAdapter(studentSearchListAdapter);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);

                            } else {
                                methods.isProgressHide();
                                // An empty result list throws here, and the catch below swallows
                                // it.
                                acetName.setText(employeecommonSearchlistResponse.employeeCommonSearchLists.get(0).EmployeeName);
                                acetIdNo.setText(employeecommonSearchlistResponse.employeeCommonSearchLists.get(0).EmployeeCode);
                            }
                        } else {
                            methods.isProgressHide();
                            if (rvStudentSearch != null) {
                                rvStudentSearch.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, employeecommonSearchlistResponse.message);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
    }

    /**
     * Multi-select variant: results go into EmployeeSearchListAdapterMultiple, whose checkboxes
     * fill multipleEmployeeList.
     */
    void getEmployeecommonSearchlistMultiple(String firstName, String lastName, String code, String statusId, RecyclerView rvStudentSearch, LinearLayout llNoData) {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeecommonsearchlist(String.valueOf(selectedOrgId), code, "0", firstName, lastName, "", "0", statusId, "YOUR_TOKEN_KEY", new Callback<EmployeecommonSearchlistResponse>() {
                @Override
                public void success(EmployeecommonSearchlistResponse employeecommonSearchlistResponse, Response response) {
                    try {
                        if (employeecommonSearchlistResponse.statusCode == 1) {

                            rvStudentSearch.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            EmployeeSearchListAdapterMultiple studentSearchListAdapter = new EmployeeSearchListAdapterMultiple(employeecommonSearchlistResponse.employeeCommonSearchLists);
                            rvStudentSearch.setAdapter(studentSearchListAdapter);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    methods.isProgressHide();
                                }
                            }, 1000);

                        } else {
                            methods.isProgressHide();
                            rvStudentSearch.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
    }

    /**
     * Reloads the class-division lists for selectedOrgId. It rebuilds both parallel lists with
     * "-All-" first, which the student dialogs then show.
     */
    void getDivList() {
        mActivity.hideTitleBar(false);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListv2(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()), new Callback<GetClassDivisionListResponse>() {
                @Override
                public void success(GetClassDivisionListResponse getClassDivisionListResponse, Response response) {
                    // Progress is hidden before parsing. An empty response keeps the old lists,
                    // and a failure only hides progress.
                    methods.isProgressHide();
                    if (getClassDivisionListResponse.classDivisionList.size() > 0) {
                        divListResponseArrayList.clear();
                        divisionIdlist.clear();
                        GetClassDivisionListResponse.ClassDivisionList classDivisionList = new GetClassDivisionListResponse.ClassDivisionList();
                        classDivisionList.sourceId = 0;
                        classDivisionList.sourceTitle = "-All-";
                        classDivisionList.sourceTypeId = 0;
                        classDivisionList.sourceTypeTitle = "-All-";

                        divListResponseArrayList.add(classDivisionList);
                        for (int i = 0; i < getClassDivisionListResponse.classDivisionList.size(); i++) {
                            // With an organisation chosen, only divisions whose title contains its
                            // title are kept. Title "North" keeps "North 5-A" and drops "South
                            // 5-A".
                            if (selectedOrgId > 0) {
                                if (getClassDivisionListResponse.classDivisionList.get(i).sourceTitle.contains(String.valueOf(selectedOrgTitle))) {
                                    divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                                }
                            } else {
                                divListResponseArrayList.add(getClassDivisionListResponse.classDivisionList.get(i));
                            }
                        }
                        // Titles are built from the filtered list, so index i in both lists names
                        // the same division.
                        for (int i = 0; i < divListResponseArrayList.size(); i++) {
                            divisionIdlist.add(divListResponseArrayList.get(i).sourceTitle);
                        }
                    } else {
                        DivListResponse d = new DivListResponse();
                        d.divisionId = 0;
                        d.classDivisionName = "-All-";

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @OnClick(R.id.acetStartDate)
    public void onStartDateClicked(View view) {

        // Opens the picker seeded with the field's current date; the field cannot be typed into.
        openDateDialog(acetStartDate);
    }

    @OnClick(R.id.acetDueDate)
    public void onDueDateClicked(View view) {

        openDateDialog(acetDueDate);
    }

    /**
     * Seeds a DatePickerDialog from the field's dd/MM/yyyy text, or today if it is empty, and
     * writes the chosen day back in the same format. Text that does not parse throws into the
     * catch, and no picker appears.
     */
    void openDateDialog(final AppCompatEditText appCompatEditText) {
        mActivity.hideTitleBar(false);
        try {
            OnDateSetListener onDateSetListener = new OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker months start at 0, as Calendar's do, so monthOfYear passes
                    // straight through. The hour stays at the current time, and sdf drops it.
                    calendar.set(year, monthOfYear, dayOfMonth);
                    appCompatEditText.setText(sdf.format(calendar.getTime()));
                }
            };
            Calendar calendar = Calendar.getInstance();
            if (appCompatEditText.getText().toString().length() > 0) {
                Date parsedDate = sdf.parse(appCompatEditText.getText().toString());
                String dateStr = sdf.format(parsedDate);
                Date date = sdf.parse(dateStr);
                calendar.setTime(date);
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a start date of today or later. Today's date is formatted and re-parsed to drop the
     * time, and equal text is also accepted. A start of yesterday shows the snackbar and returns
     * false.
     */
    boolean isAfterCurrentDate() {
        mActivity.hideTitleBar(false);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // Unparsable start text throws into the catch and returns false without any snackbar.
            Date startDate = simpleDateFormat.parse(acetStartDate.getText().toString().trim());
            Calendar calendar = Calendar.getInstance();
            Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
            String tempDate = simpleDateFormat.format(calendar.getTime());
            // after() with a midnight date only fails for days before today, so the string check
            // catches the same-day case.
            if (startDate.after(currentDate) || tempDate.equals(acetStartDate.getText().toString())) {
                return true;
            }

            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Needs a due date on or after the start date. The equal case is caught by comparing the raw
     * text, and an empty due date shows the same invalid-due message.
     */
    boolean isValidDate() {
        mActivity.hideTitleBar(false);
        try {


            Date startDate = sdf.parse(acetStartDate.getText().toString().trim());
            if (acetDueDate.getText().toString().trim().length() > 0) {
                // Both dates parse to midnight, so before() is strict, and same-day input depends
                // on the text match.
                if (startDate.before(sdf.parse(acetDueDate.getText().toString().trim())) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString())) {
                    return true;
                }
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                return false;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        // Both hooks call these activity methods on return to this screen; onHiddenChanged also
        // calls drawerdisable(true).
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Converts both dates to yyyy-MM-dd, takes the assignee from whichever id field is active, and
     * posts the task with the session's uniitqueText so earlier uploads attach to it. An
     * unparsable date throws into the catch after the progress indicator is shown.
     */
    void saveTask() {
        mActivity.hideTitleBar(false);
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                String startDateStr = acetStartDate.getText().toString().trim();
                String dueDateStr = acetDueDate.getText().toString().trim();
                Date startDate = sdf.parse(startDateStr);
                Date dueDate = sdf.parse(dueDateStr);
                startDateStr = sdfTemp.format(startDate);
                dueDateStr = sdfTemp.format(dueDate);
                boolean isIdNoMultiple = cbIdMultiple.isChecked();

                // In multiple mode the comma-joined id or code list is sent in the single
                // assignedBySourceId field, and isIdNoMultiple tells the server to split it.
                if (isIdNoMultiple) {
                    if (acrbStudent.isChecked()) {
                        assignedBySourceId = acetIdNoMultiple.getText().toString().trim();
                    } else {
                        assignedBySourceId = acetCodeNoMultiple.getText().toString().trim();
                    }
                } else {
                    assignedBySourceId = acetIdNo.getText().toString().trim();
                }

                // 95 = employee, 2003 = student
                int assignedBySourceTypeId = (isEdit ? (Assigntome || acrbEmployee.isChecked() ? 95 : 2003) : (acrbEmployee.isChecked() ? 95 : 2003));

                // The local int holds the computed assignee type and shadows the field of the same
                // name. The fields are read straight from the views, so any edit since validation
                // is sent as it is now.
                WebApiClient.getInstance(mActivity).getWebApi_gson().createAssignTaskv4(assignedTaskId, startDateStr, dueDateStr, assignedBySourceTypeId, assignedBySourceId, acetRemark.getText().toString().trim(), accbIsCompleted.isChecked(), accbIsClosed.isChecked(), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), selectedOrgId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), isIdNoMultiple, Common_Methods.getLoginUser(mActivity).getBatchId(), uniitqueText, Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), acetEmpRemark.getText().toString().trim(), new Callback<CreateAssigneeTaskResponse>() {
                    @Override
                    public void success(CreateAssigneeTaskResponse assRes, Response response) {
                        methods.isProgressHide();
                        // The server's statusText is shown whether or not the save worked. Only OK
                        // closes the dialog.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(assRes.statusText).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only statusId "1" logs and pops this fragment; any other status
                                // leaves the form open for another try.
                                if (assRes.statusId.equalsIgnoreCase("1")) {
                                    // The log name follows the checkbox pair: both checked, closed
                                    // only, completed only, or neither.
                                    if (accbIsClosed.isChecked() && accbIsCompleted.isChecked()) {
                                        setActivityLog("Closed_Completed_Save_Task", "20171");
                                    } else if (accbIsClosed.isChecked()) {
                                        setActivityLog("Closed_Save_Task", "20171");
                                    } else if (accbIsCompleted.isChecked()) {
                                        setActivityLog("Completed_Save_Task", "20171");
                                    } else {
                                        setActivityLog("Save_Task", "20171");
                                    }
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }

                            }
                        }).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
     * One row of the attachment list. uri holds the server filepath for fetched files or the local
     * copy path for files uploaded now.
     */
    class AttachmentBean {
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

    /**
     * Lists attachmentList directly. isEdit is copied at creation and passed to the delete dialog,
     * where it picks what UniqueText is sent.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        boolean isEdit;

        public AttachmentAdapter(boolean isEdit) {
            this.isEdit = isEdit;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the bound index. After a delete, notifyDataSetChanged rebinds
                    // every row, so the indexes stay in step with attachmentList.
                    openDeleteAtchmntCnfrmDialog(position, attachmentList.get(position).getFileName(), isEdit);
                }
            });
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // An ActivityNotFoundException means no installed app can open the file,
                        // so the user gets a toast.
                        mActivity.startActivity(getViewImageIntent(attachmentList.get(position).uri));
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
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Asks before deleting. Only the delete button calls deleteAttachment, and both buttons
     * dismiss the dialog.
     */
    void openDeleteAtchmntCnfrmDialog(final int position, final String filename, boolean isEdit) {
        mActivity.hideTitleBar(false);
        new AlertDialog.Builder(mActivity).setTitle(R.string.alert_deleteAttachmentTitle).setMessage(R.string.alert_deleteAttachmentMsg).setCancelable(false).setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteAttachment(position, filename, isEdit);

            }
        }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        }).show();
    }

    /**
     * Asks the server to remove one attachment by file name, and on success removes the row at
     * position. The body is a JSON array with a single object.
     */
    void deleteAttachment(final int position, String fileName, boolean isEdit) {
        mActivity.hideTitleBar(false);
        methods.isProgressShow(mActivity);

        // In edit mode UniqueText is sent empty, so the file is found by TaskId and name.
        // Otherwise the session's uniitqueText matches the uploads made on this screen.
        String uqText = isEdit ? "" : uniitqueText;
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jsonObject.addProperty("TaskId", assignedTaskId);
        jsonObject.addProperty("FullFileName", fileName);
        jsonObject.addProperty("OrgGroupBatchId", Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId());
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jsonObject.addProperty("UniqueText", uqText);
        jsonObject.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        jsonObject.addProperty("OrgId", Common_Methods.getLoginUser(mActivity).getOrgId());

        jsonArray.add(jsonObject);

        WebApiClient.getInstance(mActivity).getWebApi_Header().deletetaskattachment(jsonArray, new Callback<DeleteTaskAttachmentResponse>() {
            @Override
            public void success(DeleteTaskAttachmentResponse deleteTaskAttachmentResponse, Response response) {
                methods.isProgressHide();
                if (deleteTaskAttachmentResponse.statusCode == 1) {
                    // The removal uses the index from when the row was bound. The list must not
                    // change between the tap and this response.
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mActivity, deleteTaskAttachmentResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });

    }

    /**
     * Copies the picked content into app external storage, then queues the upload on the UI thread
     * with its display name. arrFiles and arrFilesNames get one path and one name each, so the
     * paired indexing in addMoreAttachments holds.
     */
    private void copyUriToExternalFilesDir(Uri uri, String fileName, ArrayList<String> arrFiles, ArrayList<String> arrFilesNames, File source) {
        mActivity.hideTitleBar(false);
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {

            // getExternalFilesDir creates the "Task-" folder if needed and can return null when
            // storage is unavailable, in which case nothing is copied.
            File file = mActivity.getExternalFilesDir("Task-");
            if (inputStream != null && file != null) {
                String ext = source.getAbsolutePath().substring(source.getAbsolutePath().lastIndexOf("."));
                // Plain string joining with a space and no separator makes a sibling of the
                // folder, named "Task- <millis><ext>", so two picks differ by their millis.
                File f1 = new File(file + " " + new Date().getTime() + ext);

                FileOutputStream fos = new FileOutputStream(f1);

                BufferedInputStream reader = new BufferedInputStream(inputStream);
                BufferedOutputStream writer = new BufferedOutputStream(fos);
                try {

                // Copies in 1 KB chunks, flushing each one. A read of 0 or -1 ends the loop.
                byte[] buf = new byte[1024];
                for (int read = reader.read(buf); read > 0; read = reader.read(buf)) {
                    writer.write(buf, 0, read);
                    writer.flush();
                }

                writer.close();
                } finally {
                    // The finally block closes the file stream even if a write throws; the content
                    // stream is closed by try-with-resources.
                    fos.close();
                }
                // addMoreAttachments touches views, so it is posted to the UI thread after the
                // copy.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrFiles.add(f1.getAbsolutePath());
                        arrFilesNames.add(fileName);
                        addMoreAttachments(arrFiles, null, arrFilesNames);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the provider's DISPLAY_NAME from the first row. With no cursor or no rows it keeps
     * the current millis as a name with no extension. getColumnIndexOrThrow throws if that column
     * is missing.
     */
    private String getFileNameByUri(Uri uri) {
        mActivity.hideTitleBar(false);
        String fileName = String.valueOf(System.currentTimeMillis());
        Cursor returnCursor = contentResolver.query(uri, null, null, null, null);
        if (returnCursor != null) {
            try {
                if (returnCursor.moveToFirst()) {
                    int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    fileName = returnCursor.getString(nameIndex);
                }
            } finally {
                // The cursor is closed in finally, so a missing column still releases it.
                returnCursor.close();
            }
        }
        return fileName;
    }

    /**
     * Shows single-search student hits. A row tap writes its code and name into the main form and
     * dismisses the current filterDialog.
     */
    class StudentSearchListAdapter extends RecyclerView.Adapter<StudentSearchListAdapter.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;


        public StudentSearchListAdapter(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        /**
         * Swaps in a new result list and redraws every row.
         */
        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            // Row and stripe colours come from Common_Methods by position, so a student's colour
            // depends on where the row sits.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // idNo is updated so the next dialog opens pre-filled with the chosen
                    // student's code.
                    idNo = holder.actvIdNumber.getText().toString();
                    IdNumber = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    ClassDivision = holder.actvClassDivision.getText().toString();
                    acetIdNo.setText(IdNumber);
                    acetName.setText(StudentName);
                    filterDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private View view_color;
            private LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }

    /**
     * Multi-select student rows. Each checkbox adds or removes its code in multipleStudentList,
     * which the dialog's OK button collapses and joins.
     */
    class StudentSearchListAdapterForMultiple extends RecyclerView.Adapter<StudentSearchListAdapterForMultiple.ViewHolder> {
        List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists;

        public StudentSearchListAdapterForMultiple(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
        }

        public void addData(List<StudentcommonSearchlistResponse.StudentCommonSearchList> studentCommonSearchLists) {
            this.studentCommonSearchLists = studentCommonSearchLists;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_multiple, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            StudentcommonSearchlistResponse.StudentCommonSearchList studentCommonSearchList = studentCommonSearchLists.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(studentCommonSearchList.code);
            holder.actvStudentName.setText(studentCommonSearchList.studentName);
            holder.actvClassDivision.setText(studentCommonSearchList.classdivision);
            // The listener is replaced on every bind, while the checkbox keeps whatever state the
            // recycled view had.
            holder.chckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        multipleStudentList.add(studentCommonSearchList.code);
                    } else {
                        // remove(Object) drops only the first matching code, and OK later
                        // collapses any repeats.
                        multipleStudentList.remove(studentCommonSearchList.code);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private AppCompatCheckBox chckBox;
            private View view_color;
            private LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                chckBox = itemView.findViewById(R.id.chckBox);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }

    /**
     * Single-select employee rows, showing code, name and Department in the class-division slot. A
     * tap fills the main form and closes the dialog.
     */
    class EmployeeSearchListAdapter extends RecyclerView.Adapter<EmployeeSearchListAdapter.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;


        public EmployeeSearchListAdapter(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList studentCommonSearchList = employeeCommonSearchLists.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(studentCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(studentCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(studentCommonSearchList.Department);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // codeNo is kept so the employee dialogs open with the chosen code next time.
                    codeNo = holder.actvIdNumber.getText().toString();
                    IdNumber = holder.actvIdNumber.getText().toString();
                    StudentName = holder.actvStudentName.getText().toString();
                    acetIdNo.setText(IdNumber);
                    acetName.setText(StudentName);
                    filterDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private View view_color;
            private LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }

    /**
     * Multi-select employee rows. Checkbox changes keep multipleEmployeeList in step, and a row
     * tap does nothing.
     */
    class EmployeeSearchListAdapterMultiple extends RecyclerView.Adapter<EmployeeSearchListAdapterMultiple.ViewHolder> {
        List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists;

        public EmployeeSearchListAdapterMultiple(List<EmployeecommonSearchlistResponse.EmployeeCommonSearchList> employeeCommonSearchLists) {
            this.employeeCommonSearchLists = employeeCommonSearchLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_employee_search_multiple, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            EmployeecommonSearchlistResponse.EmployeeCommonSearchList studentCommonSearchList = employeeCommonSearchLists.get(position);
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position)));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position)));
            holder.actvIdNumber.setText(studentCommonSearchList.EmployeeCode);
            holder.actvStudentName.setText(studentCommonSearchList.EmployeeName);
            holder.actvClassDivision.setText(studentCommonSearchList.Department);

            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Adds the code each time the box is ticked, so re-ticking adds a repeat,
                        // which the dialog's OK set removes.
                        multipleEmployeeList.add(studentCommonSearchList.EmployeeCode);
                    } else {
                        multipleEmployeeList.remove(studentCommonSearchList.EmployeeCode);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return employeeCommonSearchLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView actvIdNumber;
            private AppCompatTextView actvStudentName;
            private AppCompatTextView actvClassDivision;
            private AppCompatCheckBox checkbox;
            private View view_color;
            private LinearLayout llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                actvIdNumber = itemView.findViewById(R.id.actvIdNumber);
                actvStudentName = itemView.findViewById(R.id.actvStudentName);
                actvClassDivision = itemView.findViewById(R.id.actvClassDivision);
                checkbox = itemView.findViewById(R.id.checkbox);
                llMain = itemView.findViewById(R.id.llMain);
                view_color = itemView.findViewById(R.id.view_color);
            }
        }
    }


}
