/*
 * Builds the screen where an employee creates a new assignment or edits an existing one: title,
 * remarks, start and due dates, subject, the scope of recipients, and file attachments. Loading
 * runs as a chain of Retrofit callbacks: attachments first when editing, then subjects, then
 * scope. Each step replaces its DBFlow cache rows before the in-memory lists are refreshed.
 * Submitting validates the form, sends any queued attachment deletions, checks the create or
 * update permission and posts one JSON body. Attachments are uploaded one request per file and
 * tagged with AssignmentId and the per-instance UniqueText, while tapping a row downloads it with
 * BackTask into a per-user folder and opens it. Fields such as OrgId, AssignmentId, SubjectId,
 * asgScope, storeDir and delAttachments are shared by these paths, so the order in which the
 * callbacks fire matters.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.SpinnerCustomized;
import com.bravonia.bharadschools.BravoniaApplication;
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
 * Fragment that keeps all form state in fields. mActivity is taken from MainActivity.getInstance()
 * in onCreate, and most methods touch both the views bound in onViewCreated and the host
 * activity's toolbar and snackbar container, so they only work while the fragment is attached and
 * its view exists.
 */
public class CreateAssignment extends BaseFragment {

    private static final int PICKFILE_RESULT_CODE = 50;

    /**
     * Helper for the progress indicator and snackbars, created in onViewCreated; most network
     * methods call it, so they cannot run before the view has been created.
     */
    Methods methods;
    @BindView(R.id.btnScope)
    AppCompatTextView btnScope;
    @BindView(R.id.btnSubject)
    AppCompatTextView btnSubject;
    @BindView(R.id.etAsgTitle)
    AppCompatEditText etAsgTitle;
    @BindView(R.id.etAsgRemark)
    EditText etAsgRemark;
    @BindView(R.id.tvStartDate)
    AppCompatTextView tvStartDate;
    @BindView(R.id.tvEndDate)
    AppCompatTextView tvEndDate;
    @BindView(R.id.llStartDate)
    LinearLayout llStartDate;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.btn_submit)
    AppCompatTextView btn_submit;
    @BindView(R.id.btn_delete)
    AppCompatTextView btn_delete;
    @BindView(R.id.btn_view)
    AppCompatTextView btn_view;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;
    /**
     * Shown only when the application-wide IsAssignmentDocumentUploadRequired flag is set; it
     * starts checked when the isAssignmentDocumentUpload argument was true, and
     * addOrUpdateAssignment reads it at submit time.
     */
    @BindView(R.id.acbAssignmentUpload)
    AppCompatCheckBox acbAssignmentUpload;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    ArrayList<String> selectedDocs = new ArrayList<>();
    ContentResolver contentResolver;
    /**
     * Path of the last image taken from the gallery; onActivityResult may replace it with the path
     * of a compressed copy before it is uploaded.
     */
    String strImageFile = "";
    /**
     * Attachments the user marked for removal that are only deleted when the form is submitted.
     * Entries are the same objects used as row view tags. DeleteAttachmentRequest keeps Object's
     * equals, so the remove-then-add done on each confirmation keeps one entry per row even if the
     * user confirms twice.
     */
    ArrayList<DeleteAttachmentRequest> delAttachments = new ArrayList<>();
    /**
     * Format shown in the two date fields and written by the date pickers; the text in these
     * fields is parsed back with this same pattern before sending.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Format the server receives: addOrUpdateAssignment parses the day/month/year text with sdf1
     * and re-formats it here, so slash-separated day, month, year becomes dash-separated year,
     * month, day.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Organisation sent with the requests. When creating, it is set from the login user or from
     * the change dialog; when editing, it comes from the orgId argument. It is also copied into
     * each DeleteAttachmentRequest.
     */
    String OrgId = "";
    /**
     * Employee id read from the cached TeacherProfile in onActivityCreated; together with
     * AssignmentId it keys the cached attachment and scope rows.
     */
    String EmployeeId = "";
    /**
     * Empty for a new assignment. Requests turn an empty value into "0", and
     * checkForAssignPermission uses emptiness to choose between the create and update permission.
     */
    String AssignmentId = "";
    /**
     * Date the edited assignment was assigned. A non-empty value both selects the cached row in
     * onActivityCreated and locks the start date field.
     */
    String AssignedDate = "";
    String batchId;
    /**
     * Random UUID made once per fragment instance in onCreate. The same value goes with every
     * upload, with the save request and with deletes of files uploaded in this session.
     */
    String UniqueText = "";
    /**
     * Only showProgress and endProgress use this dialog, on behalf of UploadFileAsync.
     */
    ProgressDialog progressDialog = null;
    /**
     * Set by the document picker callback. pathname joins the URI path and the display name, and
     * only its extension is used later; uriFinal keeps the picked URI.
     */
    String pathname;
    Uri uriFinal;
    /**
     * Download directory for the attachment being opened. Row tap handlers rebuild it right before
     * calling downloadFile, which appends the file name, and BackTask creates it again if it is
     * missing. It must therefore hold the current attachment's folder whenever a download starts.
     */
    String storeDir = "";
    /**
     * Cached assignment row loaded in onActivityCreated when both AssignmentId and AssignedDate
     * were passed; it prefills the form.
     */
    EmployeeAssignmentList empClassworkList;
    /**
     * Subject choices from the last successful subject request; selectSubject reads titles and ids
     * from it by index.
     */
    List<AssignmentSubjectList> asgSubject = new ArrayList<>();
    /**
     * Scope entries whose IsChecked holds the strings "true" or "false". getScope reloads the list
     * from the cache, the scope dialog edits the objects in place, and the save request sends
     * every entry, checked or not.
     */
    List<EmpAsgScopeList> asgScope = new ArrayList<>();
    List<EmpAsgScopeList> selScope = new ArrayList<>();
    /**
     * Empty until a subject is chosen or the edited assignment is loaded; validatefield refuses an
     * empty value.
     */
    String SubjectId = "";
    /**
     * Status of the most recent upload response; every UploadFile response writes to these same
     * two fields.
     */
    private String statuscode = "", statusMessage = "";
    /**
     * isEdit comes from the arguments and selects edit or create setup; isAssignmentDocumentUpload
     * is sent as IsAssignmentDocumentUpload.
     */
    boolean isAssignmentDocumentUpload = false, isEdit = false;
    /**
     * Spinners of the change dialog. They are only looked up in create mode, and get_Bach_list
     * fills sp_batch.
     */
    SpinnerCustomized sp_org, sp_batch;
    /**
     * Organisation passed in the arguments; in edit mode it becomes both OrgId and
     * select_organization_id.
     */
    String orgId;
    /**
     * Dialog for changing organisation and batch. It is built in onViewCreated in create mode and
     * opened by the toolbar school/batch button.
     */
    Dialog OrgFilterDialog;
    AppCompatButton btnCancel, btnApply;
    /**
     * Login row read in onViewCreated; it supplies the default organisation, batch and org group.
     */
    private Login_Response_Table userBean;

    /**
     * Login row read when the fragment object is constructed; onActivityCreated uses it to find
     * the employee and the default organisation.
     */
    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
    /**
     * Copy of a gallery file made by addMoreAttachments before its size check and upload.
     */
    File destination = null;
    /**
     * Organisation chosen in the change dialog; it stays "0" until Apply is accepted.
     */
    String organizationID = "0";
    String requestOrgId;
    /**
     * Becomes true once Apply is accepted; onViewCreated and onActivityCreated then prefer
     * organizationID over the login user's organisation.
     */
    boolean isOrgSelected = false;
    /**
     * Current spinner selections in the change dialog. "0" means nothing is chosen, and Apply
     * refuses a batch of "0".
     */
    String select_organization_id = "0", select_batch_id = "0";
    /**
     * orgList and orgIdList are parallel lists: index i holds the title and the id of the same
     * organisation, so a spinner position maps straight to an id. batchList and batchIdList work
     * the same way for batches.
     */
    ArrayList<String> orgList = new ArrayList<String>();
    ArrayList<String> orgIdList = new ArrayList<String>();
    ArrayList<String> batchList = new ArrayList<String>();
    ArrayList<String> batchIdList = new ArrayList<String>();
    /**
     * Numeric id of the login user, parsed in onViewCreated; Long.parseLong throws there on a
     * non-numeric id.
     */
    private long userId = 0;

    /**
     * Packs the caller's values under fixed keys that onCreate reads back with the same names. An
     * empty AssignmentId opens the form for a new assignment, and isEdit selects the edit-mode
     * setup in onViewCreated and onActivityCreated.
     */
    public static CreateAssignment newInstance(String orgId, String batchId, String AssignmentId, String AssignedDate, boolean isAssignmentDocumentUpload, boolean isEdit) {
        CreateAssignment fragment = new CreateAssignment();
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("batchId", batchId);
        bundle.putString("AssignmentId", AssignmentId);
        bundle.putString("AssignedDate", AssignedDate);
        bundle.putBoolean("isAssignmentDocumentUpload", isAssignmentDocumentUpload);
        bundle.putBoolean("isEdit", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only inflates the layout. View binding and all setup happen in onViewCreated and
     * onActivityCreated, which run after this returns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_assignment, container, false);
    }

    /**
     * First link in the loading chain. It fetches subjects for OrgId and the login user's source
     * id, replaces the cached subjects for that user and organisation, refreshes asgSubject and
     * then calls getScopeListFromApi. A failure reports the error and stops the chain; with no
     * connection only a snackbar is shown.
     */
    void getSubjectListFromApi() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(OrgId, lr.getUserSourceId(), new Callback<List<AssignmentSubjectList>>() {
                @Override
                public void success(List<AssignmentSubjectList> assignments, Response response) {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    methods.isProgressHide();
                    // Old rows for this user and organisation are deleted before the new ones are
                    // saved, so subjects the server no longer returns do not stay in the cache.
                    new Delete().from(AssignmentSubjectList.class).where(AssignmentSubjectList_Table.UserId.eq(lr.getUserId())).and(AssignmentSubjectList_Table.OrgId.eq(OrgId)).query();

                    // A null body keeps the previous asgSubject but still moves on to the scope
                    // request.
                    if (assignments != null) {
                        for (int i = 0; i < assignments.size(); i++) {
                            assignments.get(i).setUserId(lr.getUserId());
                            assignments.get(i).setOrgId(OrgId);
                            assignments.get(i).save();
                        }


                        // In create mode the label is reset to the placeholder because the
                        // organisation may just have changed; in edit mode the loaded subject
                        // title stays.
                        if (!isEdit)
                            btnSubject.setText("Subject");

                        asgSubject.clear();
                        asgSubject.addAll(assignments);
                    }

                    // The scope request starts from here, so subjects and scope load one after the
                    // other, each behind its own progress indicator.
                    getScopeListFromApi();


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
     * Opens a single-choice list of the loaded subjects with the current SubjectId preselected.
     * For example, if SubjectId equals the id at index 2, the list opens with the third title
     * checked; with no match or no SubjectId it opens with nothing checked. The dialog cannot be
     * cancelled, and only Done closes it.
     */
    @OnClick(R.id.btnSubject)
    void selectSubject() {
        String[] title = null;
        int selectedItem = -1;
        if (asgSubject != null) {
            title = new String[asgSubject.size()];
            for (int i = 0; i < asgSubject.size(); i++) {
                title[i] = asgSubject.get(i).getSubjectTitle();
                if (!SubjectId.equalsIgnoreCase(""))
                    if (SubjectId.equalsIgnoreCase(asgSubject.get(i).getSubjectId()))
                        selectedItem = i;
            }
        }

        // With no subjects loaded, no dialog is shown at all.
        if (title != null && title.length > 0) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setSingleChoiceItems(title, selectedItem, null).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        // The choice listener is null, so the pick is read from the list only when
                        // Done is pressed. A position of -1 means nothing was checked, and the
                        // current subject is kept.
                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if (pos != -1) {
                            SubjectId = asgSubject.get(pos).getSubjectId();
                            btnSubject.setText(asgSubject.get(pos).getSubjectTitle());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).show();
        }
    }

    /**
     * Reloads asgScope from the cache and sets the scope label from the number of checked entries:
     * none clears it, one gives "1 item selected", three give "3 items selected".
     */
    void getScope() {
        int j = 0;
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

        // Uses the same keys that getScopeListFromApi saves under: the login user's organisation,
        // the assignment id with empty turned into "0", and the employee id.
        asgScope = new Select().from(EmpAsgScopeList.class).where(EmpAsgScopeList_Table.OrgId.eq(lr.getOrgId())).and(EmpAsgScopeList_Table.AssignmentId.eq(AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId)).and(EmpAsgScopeList_Table.EmployeeId.eq(EmployeeId)).queryList();

        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true"))
                j++;
        }
        // The middle branch is reached only when j is exactly 1, so it picks the singular label.
        if (j == 0)
            btnScope.setText(null);
        else if (j <= 1)
            btnScope.setText(j + " item selected");
        else btnScope.setText(j + " items selected");
    }

    /**
     * Second link in the loading chain. It fetches scope entries for the chosen organisation and
     * assignment, replaces the cached scope rows, then calls getScope to load them into asgScope
     * and refresh the label. Without a connection it shows a snackbar and opens the scope dialog
     * with whatever asgScope already holds.
     */
    void getScopeListFromApi() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // In edit mode the organisation comes from select_organization_id, which onViewCreated
            // copied from the orgId argument.
            String oID = isEdit ? select_organization_id : OrgId;
            // A new assignment is requested with id "0", so the list returned is the one for an
            // assignment that does not exist yet.
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentScopeList(oID, (!AssignmentId.equalsIgnoreCase("") ? AssignmentId : "0"), lr.getUserId(), new Callback<List<EmpAsgScopeList>>() {
                @Override
                public void success(List<EmpAsgScopeList> assignments, Response response) {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    methods.isProgressHide();
                    // Deletes only the rows under the same three keys that the loop below saves
                    // and getScope reads, so each employee, assignment and organisation keeps a
                    // single current set.
                    new Delete().from(EmpAsgScopeList.class).where(EmpAsgScopeList_Table.OrgId.eq(lr.getOrgId())).and(EmpAsgScopeList_Table.AssignmentId.eq(AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId)).and(EmpAsgScopeList_Table.EmployeeId.eq(EmployeeId)).query();

                    if (assignments != null) {
                        for (int i = 0; i < assignments.size(); i++) {
                            assignments.get(i).setEmployeeId(EmployeeId);
                            assignments.get(i).setOrgId(lr.getOrgId());
                            assignments.get(i).setAssignmentId(AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId);
                            assignments.get(i).save();
                        }
                    }

                    getScope();


                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        } else {
            methods.isProgressHide();

            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            selectScope();
        }

    }

    /**
     * Shows every scope entry as a checkbox with its cached state. Each tap writes straight into
     * the asgScope object, so choices are kept even though the dialog has only a Done button and
     * cannot be cancelled. Done recounts the checked entries and sets the label the same way
     * getScope does.
     */
    @OnClick(R.id.btnScope)
    void selectScope() {
        String[] title = null;
        boolean[] selectedItem = null;
        if (asgScope != null) {
            title = new String[asgScope.size()];
            selectedItem = new boolean[asgScope.size()];
            for (int i = 0; i < asgScope.size(); i++) {
                title[i] = asgScope.get(i).getSourceTitle();
                selectedItem[i] = asgScope.get(i).getIsChecked().equalsIgnoreCase("true");
            }
        }

        if (title != null && title.length > 0) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setMultiChoiceItems(title, selectedItem, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    // Stored as text because every reader compares IsChecked with "true", ignoring
                    // case.
                    asgScope.get(which).setIsChecked(isChecked ? "true" : "false");
                }
            }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    int j = 0;
                    for (int i = 0; i < asgScope.size(); i++) {
                        if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true"))
                            j++;
                    }

                    if (j == 0)
                        btnScope.setText(null);
                    else if (j <= 1)
                        btnScope.setText(j + " item selected");
                    else btnScope.setText(j + " items selected");
                }
            }).show();
        }
    }

    /**
     * Opens an attachment locally if a downloaded copy is recorded and still exists; otherwise it
     * downloads the file with BackTask when online. The caller must set storeDir to the
     * attachment's folder first, because the download target is built from it.
     */
    public void downloadFile(String fileUrl, String atFilePath, String employeeId, DeleteAttachmentRequest del) {

        // For example, a storeDir ending in "Employee Assignment/105" and the name "notes.pdf"
        // give ".../Employee Assignment/105/notes.pdf" as the download target.
        atFilePath = storeDir + File.separator + atFilePath;
        String filePath = "";
        // The recorded local path is looked up by employee and server URL; no row, or an empty
        // DownloadFile, means the file was never downloaded.
        EmpAsgAttachmentList lst = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(employeeId)).and(EmpAsgAttachmentList_Table.FilePath.eq(fileUrl)).querySingle();
        if (lst != null)
            filePath = lst.getDownloadFile();

        // A recorded path whose file has been deleted from storage fails the exists check, and the
        // file is downloaded again.
        if (filePath != null && !filePath.equalsIgnoreCase("") && (new File(filePath)).exists()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                File file2 = new File(filePath);
                // The file is shared through FileProvider under the authority packageName +
                // ".provider", which has to match the provider declared in the manifest; the MIME
                // type is taken from the server URL.
                intent.setDataAndType(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file2), mActivity.getMimeType(fileUrl));
                // Without this grant the viewer app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException exc) {
                exc.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        } else {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // del is passed so BackTask can record the new local path on the row's request
                // object.
                new BackTask(atFilePath, fileUrl, del).execute(fileUrl);
            } else {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }

    }

    /**
     * Reads the arguments, takes the host activity from MainActivity.getInstance() and wires the
     * toolbar's view and delete buttons to this form. In create mode, onViewCreated replaces the
     * title set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = MainActivity.getInstance();
        contentResolver = mActivity.getContentResolver();
        setTitle("Edit Assignment");
        mActivity.hideTitleBar(false);

        if (getArguments() != null) {
            orgId = getArguments().getString("orgId");
            batchId = getArguments().getString("batchId");
            AssignmentId = getArguments().getString("AssignmentId");
            AssignedDate = getArguments().getString("AssignedDate");
            isAssignmentDocumentUpload = getArguments().getBoolean("isAssignmentDocumentUpload");
            isEdit = getArguments().getBoolean("isEdit");
            System.out.println("THISSSSS" + orgId + "=" + batchId);
        }
        mActivity.ib_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewAssignment();
            }
        });
        mActivity.ib_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClassWork();
            }
        });
        // One UUID per fragment instance; a recreated fragment generates a new value.
        UniqueText = UUID.randomUUID().toString();

    }

    @OnClick(R.id.btn_view)
    void viewAssignment() {
        // Pushes the status screen for this assignment on top of the current fragment.
        mActivity.pushFragmentDontIgnoreCurrent(ViewAssignmentStatusFragment.newInstance(AssignmentId), 3);
    }

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        // Deleting requires the delete permission loaded in onViewCreated. A missing permission
        // object counts as no permission and shows the permission dialog instead.
        if (permissionBean != null && permissionBean.getDelete() == 1) {
            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            alert.setCancelable(false);
            alert.setMessage("Are you sure you want to delete this Assignment?").setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        methods.isProgressShow(mActivity);
                        Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);

                        // The delete request carries the assignment id plus the login user's
                        // organisation, org group batch and org group; Objects.requireNonNull
                        // throws if no login row is found.
                        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteassignmentv2(AssignmentId, Objects.requireNonNull(lt).getOrgId(), lt.getOrgGroupBatchId(), lt.getOrgGroupId(), new Callback<JsonObject>() {
                            @Override
                            public void success(final JsonObject object, Response response) {

                                android.app.AlertDialog.Builder album = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                album.setCancelable(false);
                                // The server's StatusText is shown whatever the outcome, and the
                                // progress indicator is hidden right after the dialog appears.
                                album.setMessage(object.get("StatusText").getAsString()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        setActivityLog("Delete_Assignment", "20094");
                                        dialog.dismiss();
                                        // Only status ids "1" and "11" close the form; with any
                                        // other id the user stays on it after pressing OK.
                                        if (object.has("StatusId")) {
                                            if (object.get("StatusId").getAsString().equalsIgnoreCase("1") || object.get("StatusId").getAsString().equalsIgnoreCase("11")) {
                                                mActivity.onBackPressed();
                                            }
                                        }
                                    }
                                }).show();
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
            })
                    .show();
        } else {
            showAppPermissionDialog();
        }

    }

    /**
     * Shows an indeterminate spinner that cannot be cancelled, used by UploadFileAsync while a
     * file is sent.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(String.valueOf(R.color.colorPalePink))));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    void endProgress() {
        // Does nothing when no dialog was ever created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    /**
     * True only when the start date, due date, remarks and title are non-blank after trimming, at
     * least one scope entry is checked and a subject is chosen; otherwise createHomeWork shows
     * "Please Fill Required field".
     */
    public boolean validatefield() {
        boolean b = tvStartDate.getText().toString().trim().length() > 0 && tvEndDate.getText().toString().trim().length() > 0 && etAsgRemark.getText().toString().trim().length() > 0 && etAsgTitle.getText().toString().trim().length() > 0;
        return b && isScopeSelected() && !SubjectId.equals("");
    }

    public boolean isScopeSelected() {
        // Stops at the first entry whose IsChecked is "true"; an empty asgScope returns false.
        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true"))
                return true;
        }
        return false;
    }

    /**
     * Submit handler. After validation and a connection check, queued attachment deletions are
     * sent first as one batch, and the save itself then runs from deleteAttachments only when that
     * batch returns status 101. With nothing queued, it goes straight to the permission check and
     * the save.
     */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        if (validatefield()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                try {
                    Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);
                    if (delAttachments.size() > 0) {
                        JsonArray jr = new JsonArray();
                        for (int i = 0; i < delAttachments.size(); i++) {
                            JsonObject jo = new JsonObject();
                            jo.addProperty("AssignmentId", delAttachments.get(i).getAssignmentId());
                            // Queued entries are sent with an empty UniqueText and their own
                            // AssignmentId and OrgId, together with the login user's org group
                            // batch and org group.
                            jo.addProperty("UniqueText", "");
                            jo.addProperty("FullFileName", delAttachments.get(i).getFullFileName());
                            jo.addProperty("OrgGroupBatchId", Objects.requireNonNull(lt).getOrgGroupBatchId());
                            jo.addProperty("OrgGroupId", lt.getOrgGroupId());

                            jo.addProperty("OrgId", delAttachments.get(i).getOrgId());
                            jr.add(jo);
                        }

                        // Passing null as the row marks this call as the submit batch;
                        // deleteAttachments answers it by continuing to checkForAssignPermission.
                        deleteAttachments(jr, null);

                    } else {
                        checkForAssignPermission();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
        }

    }

    /**
     * An empty AssignmentId needs the create permission and any other id needs the update
     * permission; a missing permission object shows the permission dialog.
     */
    private void checkForAssignPermission() {
        if (AssignmentId.equalsIgnoreCase("")) {
            if (permissionBean != null && permissionBean.getCreate() == 1) {
                addOrUpdateAssignment();
            } else {
                showAppPermissionDialog();
            }
        } else {
            if (permissionBean != null && permissionBean.getUpdate() == 1) {
                addOrUpdateAssignment();
            } else {
                showAppPermissionDialog();
            }
        }
    }

    /**
     * Builds the JSON body for a create or an update and posts it. A new assignment is sent with
     * AssignmentId "0", dates are converted from the screen format to the server format, and every
     * scope entry is sent with its IsChecked text. A StatusId of "1" logs the save or update and
     * leaves the screen; any other status only shows StatusText.
     */
    void addOrUpdateAssignment() {
        try {
            // A checked box turns the flag on; an unchecked box leaves the value that came with
            // the arguments.
            if (acbAssignmentUpload.isChecked())
                isAssignmentDocumentUpload = true;

            methods.isProgressShow(mActivity);
            Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

            JsonObject jo = new JsonObject();
            // sdf1 parses the screen text and sdf2 writes it for the server. Text that does not
            // match day/month/year throws ParseException, which the outer catch prints, and no
            // request is sent.
            jo.addProperty("AssignedDate", tvStartDate.getText().toString().trim().equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(tvStartDate.getText().toString())));
            jo.addProperty("AssignmentId", AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId);
            jo.addProperty("BatchId", batchId);
            jo.addProperty("DueDate", tvEndDate.getText().toString().trim().equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(tvEndDate.getText().toString())));
            jo.addProperty("OrgGroupId", lr.getOrgGroupId());
            jo.addProperty("OrgGroupBatchId", lr.getOrgGroupBatchId());
            jo.addProperty("OrgId", OrgId);
            jo.addProperty("Remark", etAsgRemark.getText().toString().trim());
            jo.addProperty("SubjectId", SubjectId);
            jo.addProperty("Title", etAsgTitle.getText().toString().trim());
            // UserId, SourceId and SourceTypeId here are the login user's own values, not those of
            // the scope entries added below.
            jo.addProperty("UserId", lr.getUserId());
            jo.addProperty("UniqueText", UniqueText);
            jo.addProperty("SourceId", lr.getUserSourceId());
            jo.addProperty("SourceTypeId", lr.getUserSourceTypeId());
            jo.addProperty("IsAssignmentDocumentUpload", isAssignmentDocumentUpload);

            JsonArray sc = new JsonArray();
            // Every entry goes in with its IsChecked text, unchecked ones included.
            for (int i = 0; i < asgScope.size(); i++) {
                JsonObject scopeObj = new JsonObject();
                scopeObj.addProperty("SourceId", asgScope.get(i).getSourceId());
                scopeObj.addProperty("SourceTypeId", asgScope.get(i).getSourceTypeId());
                scopeObj.addProperty("IsChecked", asgScope.get(i).getIsChecked());
                sc.add(scopeObj);
            }
            jo.add("Scope", sc);


            WebApiClient.getInstance(mActivity).getWebApi().createassignmentv4(jo, new Callback<JsonObject>() {
                @Override
                public void success(final JsonObject object, Response response) {
                    methods.isProgressHide();

                    try {

                        if (object.has("StatusText")) {
                            android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alt_bld.setCancelable(false);
                            alt_bld.setMessage(object.get("StatusText").getAsString()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (object.has("StatusId") && object.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        // Both an empty id and "0" count as a new assignment for
                                        // the activity log.
                                        if (AssignmentId.equalsIgnoreCase("") || AssignmentId.equalsIgnoreCase("0")) {
                                            setActivityLog("Save_Assignment", "20094");
                                        } else {
                                            setActivityLog("Update_Assignment", "20094");
                                        }
                                        mActivity.onBackPressed();
                                    }
                                }
                            }).show();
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
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Uploads each path in arrFiles through UploadFile, passing the index so UploadFile can show
     * progress on the first file and hide it on the last. With arrFileName null (gallery images),
     * each file is first copied to a CustomFolder directory under a new
     * "Assignment-<millis><extension>" name, and images over the size limit are refused. With
     * names given (picked documents), the paths and names are uploaded as they are.
     */
    void addMoreAttachments(final ArrayList<String> arrFiles, final EmpAsgAttachmentList emp, final ArrayList<String> arrFileName) {
        for (int i = 0; i < arrFiles.size(); i++) {
            if (arrFileName == null) {
                String imageTitle = ("Assignment" + "-" + new Date().getTime());
                File filenew = new File(arrFiles.get(i));
                // Holds the extension with its dot, for example ".jpg" for "photo.jpg"; a path
                // with no dot makes lastIndexOf return -1, and substring then throws.
                String mimeType = filenew.getAbsolutePath().substring(filenew.getAbsolutePath().lastIndexOf("."));

                // On Android 11 and later the copy goes under the public Downloads directory; on
                // older versions it goes under the root of external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    destination = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder/" + imageTitle + mimeType);
                } else {
                    destination = new File(Environment.getExternalStorageDirectory() + "/CustomFolder/" + imageTitle + mimeType);
                }

                copyTO(filenew, destination);

                if (destination != null) {
                    // Only images over the limit are refused; other file types are uploaded at any
                    // size. The limit comes from BravoniaApplication and is reported in KB.
                    if (Common_Methods.getFileSize(destination) > BravoniaApplication.IsAssignmentAttachmentSizeValidation && Common_Methods.isFileImage(destination.getName())) {
                        Common_Methods.showAttachmentValidationSnackbar(llAttachment, "KB", BravoniaApplication.IsAssignmentAttachmentSizeValidation);

                    } else {
                        copyTO(filenew, destination);
                        // The upload uses the copy's path but the original file's name, so the
                        // request's FileName is the name the user picked.
                        UploadFile(arrFiles, destination.getAbsolutePath(), i, filenew.getName(), emp);
                    }
                } else {
                    UploadFile(arrFiles, arrFiles.get(i), i, arrFileName.get(i), emp);
                }
            } else {
                UploadFile(arrFiles, arrFiles.get(i), i, arrFileName.get(i), emp);
            }

        }

    }


    /**
     * Sends one or more delete entries and, on status 101, removes the cached attachment rows
     * whose FullFileName was in the batch. del is null for the submit batch, which then continues
     * to the permission check and the save. For a single row, del is that row's request: a 101
     * removes the row's view, and any other status shows StatusText.
     */
    private void deleteAttachments(final JsonArray jr, final DeleteAttachmentRequest del) {
        methods.isProgressShow(mActivity);

        WebApiClient.getInstance(mActivity).getWebApi().deleteAsgAttachemntv2(jr, new Callback<JsonObject>() {
            @Override
            public void success(final JsonObject obj, Response response) {
                methods.isProgressHide();
                String sCode = "";
                // Only status 101 counts as a successful delete; otherwise sCode stays empty.
                if (obj.has("StatusId") && obj.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                    sCode = obj.get("StatusId").getAsString();

                    List<String> lststrAtt = new ArrayList<>();
                    for (int i = 0; i < jr.size(); i++) {
                        lststrAtt.add(jr.get(i).getAsJsonObject().get("FullFileName").getAsString());
                    }

                    new Delete().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).and(EmpClassAttachmentList_Table.FullFileName.in(lststrAtt)).query();
                }
                // The submit batch goes on to the save only after a 101; when the batch is
                // refused, StatusText is shown and the save is not attempted.
                if (del == null && (sCode != "" && sCode.equalsIgnoreCase("101"))) {
                    checkForAssignPermission();
                } else {
                    try {

                        if (!sCode.equalsIgnoreCase("101") && obj.has("StatusText"))
                            Toast.makeText(mActivity, obj.get("StatusText").getAsString(), Toast.LENGTH_SHORT).show();
                        if (obj.has("StatusId") && obj.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                            // findViewWithTag compares tags with equals, which for this class is
                            // identity, so exactly the row built with this request object is
                            // removed.
                            llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Opens a date picker for the due date, starting at the current due date or at today when the
     * field is empty, and writes the choice back in dd/MM/yyyy.
     */
    @OnClick(R.id.llEndDate)
    public void DateDialog() {
        try {
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    // DatePicker and Calendar both count months from zero, so monthOfYear is
                    // passed through unchanged.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvEndDate.setText(sdf1.format(myCalendar.getTime()));

                }
            };

            Calendar myCalendar = Calendar.getInstance();
            if (!tvEndDate.getText().toString().equalsIgnoreCase("")) {
                // Unparseable text throws here and the catch prints it, so no picker opens.
                myCalendar.setTime(sdf1.parse(tvEndDate.getText().toString()));
            }
            DatePickerDialog dp = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dp.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the due-date picker but for the start date; onActivityCreated disables its row
     * when an existing assignment is opened.
     */
    @OnClick(R.id.llStartDate)
    public void startDateDialog() {
        try {
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvStartDate.setText(sdf1.format(myCalendar.getTime()));

                }
            };

            Calendar myCalendar = Calendar.getInstance();
            if (!tvStartDate.getText().toString().equalsIgnoreCase("")) {
                myCalendar.setTime(sdf1.parse(tvStartDate.getText().toString()));
            }

            DatePickerDialog dp = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dp.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the content behind a picked URI into app storage, then hands that path and the
     * display name to addMoreAttachments on the UI thread. The output name is the DOC directory's
     * path followed by a space, the current milliseconds and the extension, as in "<dir>/DOC
     * <millis>.pdf". Nothing happens when the stream or the directory is null, and IO errors are
     * only printed.
     */
    private void copyUriToExternalFilesDir(final Uri uri, final String fileName, final ArrayList<String> arrFiles, final ArrayList<String> arrFilesNames, File file) {
        try (InputStream stream = contentResolver.openInputStream(uri)) {

            File path = mActivity.getExternalFilesDir("DOC");

            if (stream != null && path != null) {
                // The extension comes from the File built by the picker callback, whose name ends
                // with the document's display name.
                String mimeType = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));

                final File output = new File(path + " " + new Date().getTime() + mimeType);


                FileOutputStream fos = new FileOutputStream(output);
                BufferedInputStream read = new BufferedInputStream(stream);
                BufferedOutputStream write = new BufferedOutputStream(fos);
                try {

                byte[] buffer = new byte[1024];
                int len = read.read(buffer);
                // Copies in 1 KB chunks until read returns -1 at the end of the stream; a
                // 2500-byte file is written as 1024, 1024 and 452 bytes.
                while (len > 0) {
                    write.write(buffer, 0, len);
                    write.flush();
                    len = read.read(buffer);
                }
                write.close();
                } finally {
                    fos.close();
                }

                // addMoreAttachments inflates views and starts uploads, so it is posted to the UI
                // thread.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrFiles.add(output.getAbsolutePath());
                        arrFilesNames.add(fileName);
                        // Names are supplied, so addMoreAttachments skips the copy and size check
                        // and uploads this file directly.
                        addMoreAttachments(arrFiles, null, arrFilesNames);
                    }
                });
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the provider's display name for the URI, or the current time in milliseconds as text
     * when the query gives no row; the cursor is closed in every case.
     */
    private String getFileNameByUri(Uri uri) {
        String fileName = String.valueOf(System.currentTimeMillis());
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return fileName;
    }

    /**
     * Offers Photos or Documents once storage access is granted. Android 13 and later need the
     * three READ_MEDIA permissions; older versions need read and write access to external storage.
     * Documents launches the system content picker for any MIME type. Without permission, the user
     * is either sent to the app's settings page or asked directly. The permission callbacks are
     * empty, so after granting access the user taps Attach again.
     */
    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setCancelable(true);
                builder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectImageFromGallery();
                    }
                });
                builder.setMessage("Add Attachments").setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        filePickerResultLauncher.launch("*/*");

                        dialog.dismiss();
                    }
                }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            } else {
                // When Android reports that no rationale should be shown, the user is taken to the
                // app's settings page instead of being asked again.
                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                    android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alt_bld.setTitle("Alert !!");
                    alt_bld.setCancelable(false);
                    alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                            intent.setData(uri);
                            mActivity.startActivity(intent);
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                } else {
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
            // Branch for versions before Android 13; it mirrors the one above with the storage
            // permissions.
            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setCancelable(true);
                builder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectImageFromGallery();
                    }
                });
                builder.setMessage("Add Attachments").setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        filePickerResultLauncher.launch("*/*");

                        dialog.dismiss();
                    }
                }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            } else {
                if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alt_bld.setTitle("Alert !!");
                    alt_bld.setCancelable(false);
                    alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                            intent.setData(uri);
                            mActivity.startActivity(intent);
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                } else {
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

    /**
     * Handles gallery results with request code 1. When the application's optimise-upload flag is
     * on, the chosen image is compressed at quality 90; the path is then passed to
     * addMoreAttachments with no names, which copies the file, checks its size and uploads it.
     * Other request codes and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> files = new ArrayList<>();
        try {
            Log.e("@@@", "onActivityResult try");

            if (resultCode == Activity.RESULT_OK) {
                Log.e("@@@", "onActivityResult try RESULT_OK");

                // image picked from the gallery
                if (requestCode == 1) {
                    strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);
                    Log.e("@@@", "onActivityResult try switch ATTACHMENT_GALLERY image data" + strImageFile);

                    if (BravoniaApplication.IsOptimizeAppImageUpload) {
                        try {
                            Log.e("@@@", "onActivityResult try switch isOptimizeAppImageUpload try");

                            // If compression fails, the uncompressed path is kept and uploaded.
                            strImageFile = new Compressor(mActivity).setQuality(90).compressToFile(new File(strImageFile)).getAbsolutePath();
                            Log.e("@@@", "onActivityResult try switch isOptimizeAppImageUpload try after image compress " + strImageFile);

                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("@@@", "onActivityResult try switch isOptimizeAppImageUpload catch" + e.getStackTrace()[0]);

                        }
                    }

                    files.add(strImageFile);
                    // A fresh one-element list for each result, so each pick uploads only its own
                    // file.
                    addMoreAttachments(files, null, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("@@@", "onActivityResult catch " + e.getStackTrace()[0]);

        }
    }

    /**
     * Binds the views, creates the helper and sets up create or edit mode. Create mode takes the
     * organisation and batch from the change dialog if Apply was accepted, otherwise from the
     * login user; it then loads the organisation list and builds the change dialog behind the
     * toolbar button. Edit mode copies the orgId and batchId arguments into the dialog selections,
     * which getScopeListFromApi reads. Finally it loads this user's permissions for the module id
     * that the activity log calls also use.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        if (BravoniaApplication.IsAssignmentDocumentUploadRequired) {
            acbAssignmentUpload.setVisibility(View.VISIBLE);
        } else {
            acbAssignmentUpload.setVisibility(View.GONE);

        }
        // Starts from the value passed in the arguments.
        acbAssignmentUpload.setChecked(isAssignmentDocumentUpload);

        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        userBean = Common_Methods.getLoginUser(mActivity);
        System.out.println("orgId" + orgId);
        if (!isEdit) {
            mActivity.hideTitleBar(false);
            mActivity.setTitle("Create Assignment", 2, false, false, false, false, false, false, false, false, false, false, false, false, false, true);
            // On a fresh fragment isOrgSelected is false, so the login user's organisation and
            // batch are used.
            if (isOrgSelected == true) {
                OrgId = organizationID;
                batchId = select_batch_id;
                requestOrgId = organizationID;
                OrgId = organizationID;
            } else {
                OrgId = userBean.getOrgId();
                batchId = userBean.getBatchId();
                requestOrgId = userBean.getOrgId();
                OrgId = userBean.getOrgId();
            }
            System.out.println("BatchIDD1"+batchId);
            // The organisation list feeds the change dialog, and once it arrives it loads the
            // batches for select_organization_id.
            get_Org_list();
            OrgFilterDialog = new Dialog(mActivity);
            OrgFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            OrgFilterDialog.setCancelable(false);
            OrgFilterDialog.setContentView(R.layout.dialog_change_org_batch);
            // The dialog fills the screen, and its window background is transparent, so only the
            // layout draws a background.
            Objects.requireNonNull(OrgFilterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Objects.requireNonNull(OrgFilterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            sp_org = (SpinnerCustomized) OrgFilterDialog.findViewById(R.id.sp_org);
            sp_batch = (SpinnerCustomized) OrgFilterDialog.findViewById(R.id.sp_batch);
            btnCancel = (AppCompatButton) OrgFilterDialog.findViewById(R.id.btnCancel);
            btnApply = (AppCompatButton) OrgFilterDialog.findViewById(R.id.btnApply);
            mActivity.ib_School_Batch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChangeDialog();
                }
            });
        } else {
            mActivity.hideTitleBar(false);
            mActivity.setTitle("Edit Assignment", 2, false, false, true, true, false, false, false, false, false, false, false, false, false, false);
            select_organization_id = orgId;
            select_batch_id = batchId;
            System.out.println("BatchIDD2"+batchId);
        }
        try {

            // A failure here is only printed; the delete and save checks treat a null permission
            // object as no permission.
            initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20094"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onResume and onHiddenChanged repeat the same toolbar and drawer setup, because a fragment
     * shown again after being hidden gets onHiddenChanged rather than onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        try {
            mActivity.drawerdisable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            try {
                mActivity.drawerdisable(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the form's data once the activity exists. It resolves the employee and the
     * organisation, fills the fields from the cached assignment when editing, and sets the start
     * date to today for a new assignment. For an existing assignment, it syncs the attachment list
     * before starting the subject and scope chain; offline, it shows only the cached attachments
     * and does not load subjects or scope. A new assignment shows the change-organisation button
     * and starts the chain directly.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The employee is found through the login user's cached teacher profile; it keys every
        // attachment and scope row below.
        EmployeeId = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(lr.getUserId())).querySingle().getEmployeeId();
        if (!isEdit) {
            OrgId = isOrgSelected ? organizationID : lr.getOrgId();
        } else {
            OrgId = orgId;
        }

        System.out.println("AssignmentId" + AssignmentId + "-" + AssignmentId);

        // Both the id and the assigned date must be present to look up the cached assignment; if
        // either is empty, the form is not prefilled.
        if (!AssignmentId.equalsIgnoreCase("") && !AssignedDate.equalsIgnoreCase("")) {
            empClassworkList = new Select().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.AssignmentId.eq(AssignmentId)).and(EmployeeAssignmentList_Table.AssignedDate.eq(AssignedDate)).and(EmployeeAssignmentList_Table.UserId.eq(lr.getUserId())).querySingle();
            if (empClassworkList != null) {
                etAsgRemark.setText(empClassworkList.getRemark());
                etAsgTitle.setText(empClassworkList.getTitle());
                btnSubject.setText(empClassworkList.getSubjectTitle());
                try {
                    // The dates are shown as cached; addOrUpdateAssignment later parses them with
                    // the dd/MM/yyyy pattern.
                    tvStartDate.setText(empClassworkList.getAssignedDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SubjectId = empClassworkList.getSubjectId();
                tvEndDate.setText(empClassworkList.getDueDate());
            }
        }
        // A new assignment starts today and its start date can be changed; an existing one keeps
        // its start date locked.
        if (AssignedDate.equalsIgnoreCase("")) {
            Calendar calendar = Calendar.getInstance();
            tvStartDate.setText(sdf1.format(calendar.getTime()));
            llStartDate.setEnabled(true);
            tvStartDate.setEnabled(true);
        } else {
            llStartDate.setEnabled(false);
            tvStartDate.setEnabled(false);
        }

        if (!AssignmentId.equalsIgnoreCase("")) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // AssignmentId is non-empty on this path, so the ternary always sends UniqueText.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentListv2(AssignmentId, OrgId, (AssignmentId.equalsIgnoreCase("") ? "" : UniqueText), lr.getOrgGroupBatchId(), lr.getOrgGroupId(), new Callback<List<EmpAsgAttachmentList>>() {
                    @Override
                    public void success(final List<EmpAsgAttachmentList> empClasssAttachmentList, Response response) {
                        try {

                            System.out.println("EmpAsgAttachmentList" + empClasssAttachmentList);

                            List<String> lststrAtt = new ArrayList<>();
                            for (int i = 0; i < empClasssAttachmentList.size(); i++) {
                                lststrAtt.add(empClasssAttachmentList.get(i).getFullFileName());
                            }

                            // Cached rows whose names the server no longer lists are removed
                            // first.
                            new Delete().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).and(EmpAsgAttachmentList_Table.FullFileName.notIn(lststrAtt)).query();

                            for (int i = 0; i < empClasssAttachmentList.size(); i++) {
                                // Existing rows are matched by server path, file name, assignment
                                // and employee, and only their path and full name are refreshed. A
                                // recorded DownloadFile therefore survives, and the file can be
                                // opened without downloading it again.
                                EmpAsgAttachmentList emp = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.FilePath.eq(empClasssAttachmentList.get(i).getFilePath())).and(EmpAsgAttachmentList_Table.FileName.eq(empClasssAttachmentList.get(i).getFileName())).and(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).querySingle();
                                if (emp == null) {
                                    emp = new EmpAsgAttachmentList();
                                    emp.setDownloadFile("");
                                    emp.setFullFileName(empClasssAttachmentList.get(i).getFullFileName());
                                    emp.setFilePath(empClasssAttachmentList.get(i).getFilePath());
                                    emp.setAssignmentId(AssignmentId);
                                    emp.setEmployeeId(EmployeeId);
                                    emp.setFileExtension(empClasssAttachmentList.get(i).getFileExtension());
                                    emp.setFileName(empClasssAttachmentList.get(i).getFileName());
                                    emp.setFileSize(empClasssAttachmentList.get(i).getFileSize());
                                    emp.setIsTemp(empClasssAttachmentList.get(i).getIsTemp());

                                } else {
                                    emp.setFilePath(empClasssAttachmentList.get(i).getFilePath());
                                    emp.setFullFileName(empClasssAttachmentList.get(i).getFullFileName());
                                }
                                emp.save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // These calls come after the catch, so rows are built and subjects are
                        // loaded even when the sync threw part way through.
                        getAttachments();
                        getSubjectListFromApi();

                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                getAttachments();

                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            mActivity.ib_School_Batch.setVisibility(View.VISIBLE);
            getSubjectListFromApi();
        }

    }

    /**
     * Adds one row to llAttFiles for each cached attachment of this assignment and employee. Each
     * row's tag is a DeleteAttachmentRequest carrying the assignment, full name, organisation,
     * UniqueText, recorded local path and server URL. Tapping a row checks storage permission,
     * prepares the download folder and calls downloadFile. Tapping its delete area asks for
     * confirmation, then either queues the request or deletes the file on the server at once.
     */
    void getAttachments() {
        try {

            List<EmpAsgAttachmentList> empClasssAttachmentList = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).queryList();

            if (empClasssAttachmentList != null) {
                llAttFiles.setVisibility(View.VISIBLE);
                LayoutInflater inf = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < empClasssAttachmentList.size(); i++) {
                    final RelativeLayout rlAttachmnt = (RelativeLayout) inf.inflate(R.layout.row_attachment_create_homework, null);
                    final AppCompatTextView tvAttachmentName = (AppCompatTextView) rlAttachmnt.findViewById(R.id.tvAttachmentName);
                    final AppCompatTextView tvRemoved = (AppCompatTextView) rlAttachmnt.findViewById(R.id.tvRemoved);
                    final RelativeLayout rlRowAttachment = (RelativeLayout) rlAttachmnt.findViewById(R.id.rlRowAttachment);
                    // New rows start enabled with the removed marker hidden; disabling a row later
                    // marks it as queued for deletion.
                    tvRemoved.setVisibility(View.GONE);
                    rlRowAttachment.setEnabled(true);
                    RelativeLayout rlA22 = (RelativeLayout) rlAttachmnt.findViewById(R.id.rlA22);
                    DeleteAttachmentRequest del = new DeleteAttachmentRequest();
                    del.setAssignmentId(AssignmentId);
                    del.setFullFileName(empClasssAttachmentList.get(i).getFullFileName());
                    del.setOrgId(OrgId);
                    del.setUniqueText(UniqueText);
                    del.setFilePath(empClasssAttachmentList.get(i).getDownloadFile());
                    del.setFileUrl(empClasssAttachmentList.get(i).getFilePath());

                    tvAttachmentName.setText(empClasssAttachmentList.get(i).getFullFileName());
                    rlAttachmnt.setTag(del);
                    rlA22.setTag(del);
                    // Copy of the loop index for the click handler, which runs after the loop has
                    // finished.
                    final int finalI1 = i;
                    rlAttachmnt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                                        DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();
                                        if (del != null && empClasssAttachmentList != null) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                // The folder is built one level at a time, because
                                                // mkdir creates only the last level: app folder,
                                                // then user id, then "Employee Assignment", then
                                                // assignment id. For user 42 and assignment 105 this
                                                // gives ".../<app name>/42/Employee Assignment/105".
                                                storeDir = Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                            } else {
                                                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                            }


                                            File f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();

                                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                            f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();
                                            storeDir = storeDir + File.separator + "Employee Assignment";
                                            f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();
                                            storeDir = storeDir + File.separator + empClasssAttachmentList.get(finalI1).getAssignmentId();
                                            f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();

                                        }
                                        // downloadFile appends the attachment's full file name to
                                        // the storeDir just built.
                                        downloadFile(empClasssAttachmentList.get(finalI1).getFilePath(), empClasssAttachmentList.get(finalI1).getFullFileName(), EmployeeId, del);

                                    } else {
                                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                            android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                            alt_bld.setTitle("Alert !!");
                                            alt_bld.setCancelable(false);
                                            alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();

                                        } else {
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
                                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                        DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();
                                        if (del != null && empClasssAttachmentList != null) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                // Same folder layout as in the Android 13 branch
                                                // above.
                                                storeDir = Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                            } else {
                                                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                            }


                                            File f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();

                                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                            f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();
                                            storeDir = storeDir + File.separator + "Employee Assignment";
                                            f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();
                                            storeDir = storeDir + File.separator + empClasssAttachmentList.get(finalI1).getAssignmentId();
                                            f = new File(storeDir);
                                            if (!f.exists())
                                                f.mkdir();

                                        }
                                        downloadFile(empClasssAttachmentList.get(finalI1).getFilePath(), empClasssAttachmentList.get(finalI1).getFullFileName(), EmployeeId, del);

                                    } else {
                                        if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                            alt_bld.setTitle("Alert !!");
                                            alt_bld.setCancelable(false);
                                            alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();

                                        } else {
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
                            } catch (ActivityNotFoundException exc) {
                                exc.printStackTrace();
                                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }

                        }
                    });
                    rlA22.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A disabled row has already been queued, so its delete area does
                            // nothing.
                            if (rlRowAttachment.isEnabled()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setCancelable(true);
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setMessage("Are you sure you want to delete this attachment?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();
                                        String fileName = del.getFileUrl();
                                        // An empty FileUrl greys the row out and queues it for the
                                        // submit batch; a row with a URL is deleted on the server
                                        // right away.
                                        if (fileName.equalsIgnoreCase("")) {
                                            rlRowAttachment.setEnabled(false);
                                            rlRowAttachment.setBackground(mActivity.getResources().getDrawable(R.drawable.round_outline_disable));
                                            delAttachments.remove(del);
                                            delAttachments.add(del);
                                        } else {
                                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);
                                                JsonArray jr = new JsonArray();
                                                JsonObject jo = new JsonObject();
                                                jo.addProperty("OrgGroupBatchId", Objects.requireNonNull(lt).getOrgGroupBatchId());
                                                jo.addProperty("OrgGroupId", lt.getOrgGroupId());
                                                jo.addProperty("OrgId", del.getOrgId());
                                                // This branch runs only when FileUrl is non-empty,
                                                // so both ternaries resolve to the row's
                                                // AssignmentId and an empty UniqueText.
                                                jo.addProperty("AssignmentId", del.getFileUrl().equalsIgnoreCase("") ? "0" : del.getAssignmentId());
                                                jo.addProperty("UniqueText", del.getFileUrl().equalsIgnoreCase("") ? del.getUniqueText() : "");
                                                jo.addProperty("FullFileName", del.getFullFileName());
                                                jr.add(jo);

                                                deleteAttachments(jr, del);

                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                            }
                                        }
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        }
                    });

                    llAttFiles.addView(rlAttachmnt);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a row for one file and uploads it. The row's request records the local path with an
     * empty FileUrl, or the server file's details when strImageFile is null and emp is given. The
     * upload is a multipart POST through AndroidNetworking; status 101 adds the row to llAttFiles,
     * and any other status shows its text. Index i drives the shared progress indicator: with
     * three files it is shown at index 0 and hidden when the response for index 2 arrives.
     */
    public void UploadFile(List<String> arrFiles, String strImageFile, int i, String fileName, EmpAsgAttachmentList emp) {
        if (i == 0)
            methods.isProgressShow(mActivity);
        llAttFiles.setVisibility(View.VISIBLE);
        LayoutInflater inf = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final RelativeLayout rlAttachmnt = (RelativeLayout) inf.inflate(R.layout.row_attachment_create_homework, null);
        final AppCompatTextView tvAttachmentName = (AppCompatTextView) rlAttachmnt.findViewById(R.id.tvAttachmentName);
        final AppCompatTextView tvRemoved = (AppCompatTextView) rlAttachmnt.findViewById(R.id.tvRemoved);
        final RelativeLayout rlRowAttachment = (RelativeLayout) rlAttachmnt.findViewById(R.id.rlRowAttachment);

        tvRemoved.setVisibility(View.GONE);
        rlRowAttachment.setEnabled(true);
        RelativeLayout rlA22 = (RelativeLayout) rlAttachmnt.findViewById(R.id.rlA22);
        DeleteAttachmentRequest del = new DeleteAttachmentRequest();
        if (strImageFile == null && emp != null) {
            del.setAssignmentId(AssignmentId);
            del.setFullFileName(fileName);
            del.setOrgId(OrgId);
            del.setUniqueText(UniqueText);
            del.setFilePath(emp.getDownloadFile());
            del.setFileUrl(emp.getFilePath());
            tvAttachmentName.setText(emp.getFullFileName());
        } else {
            File f = new File(strImageFile);
            tvAttachmentName.setText(fileName);

            del.setAssignmentId(AssignmentId);
            del.setFullFileName(fileName);
            del.setOrgId(OrgId);
            del.setUniqueText(UniqueText);
            del.setFilePath(strImageFile);
            del.setFileUrl("");
        }

        // The row and its delete area carry the same request object, so either view leads back to
        // it.
        rlAttachmnt.setTag(del);
        rlA22.setTag(del);

        rlAttachmnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                            DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();

                            if (del != null && emp != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    storeDir = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                }


                                File f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();

                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();
                                storeDir = storeDir + File.separator + "Employee Assignment";
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();
                                storeDir = storeDir + File.separator + emp.getAssignmentId();
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();

                            }
                            downloadFile(emp.getFilePath(), emp.getFullFileName(), EmployeeId, del);

                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alt_bld.setTitle("Alert !!");
                                alt_bld.setCancelable(false);
                                alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                            } else {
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
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();

                            if (del != null && emp != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    storeDir = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                }


                                File f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();

                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();
                                storeDir = storeDir + File.separator + "Employee Assignment";
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();
                                storeDir = storeDir + File.separator + emp.getAssignmentId();
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();

                            }
                            downloadFile(emp.getFilePath(), emp.getFullFileName(), EmployeeId, del);

                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alt_bld.setTitle("Alert !!");
                                alt_bld.setCancelable(false);
                                alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                            } else {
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
                } catch (ActivityNotFoundException exc) {
                    exc.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                } catch (Exception exc) {
                    exc.printStackTrace();
                }

            }
        });
        rlA22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlRowAttachment.isEnabled()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(true);
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setMessage("Are you sure you want to delete this attachment?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();

                            String fileName = del.getFileUrl();
                            // For rows built here, an empty FileUrl means a file uploaded in this
                            // session. It is deleted on the server at once with AssignmentId "0"
                            // and this instance's UniqueText, since both ternaries take their
                            // first branch. A row with a URL is greyed out and queued for the
                            // submit batch instead.
                            if (fileName.equalsIgnoreCase("")) {
                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                    Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);
                                    JsonArray jr = new JsonArray();
                                    JsonObject jo = new JsonObject();
                                    jo.addProperty("OrgGroupBatchId", Objects.requireNonNull(lt).getOrgGroupBatchId());
                                    jo.addProperty("OrgGroupId", lt.getOrgGroupId());
                                    jo.addProperty("OrgId", del.getOrgId());
                                    jo.addProperty("AssignmentId", del.getFileUrl().equalsIgnoreCase("") ? "0" : del.getAssignmentId());
                                    jo.addProperty("UniqueText", del.getFileUrl().equalsIgnoreCase("") ? del.getUniqueText() : "");
                                    jo.addProperty("FullFileName", del.getFullFileName());
                                    jr.add(jo);

                                    deleteAttachments(jr, del);

                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                }
                            } else {
                                rlRowAttachment.setEnabled(false);
                                rlRowAttachment.setBackground(mActivity.getResources().getDrawable(R.drawable.round_outline_disable));
                                delAttachments.remove(del);
                                delAttachments.add(del);
                            }
                            dialog.dismiss();
                        }

                    }).show();
                }
            }
        });
        Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);

        // The file part is named UploadedFile and is followed by the assignment id, UniqueText,
        // the login user's org group batch and group, OrgId and the display name; the host comes
        // from Common_Methods.getHostUrl for the current org group.
        AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadassignmentattachmentv3").setPriority(Priority.MEDIUM).addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY").addMultipartFile("UploadedFile", new File(strImageFile)).addMultipartParameter("AssignmentId", AssignmentId).addMultipartParameter("UniqueText", UniqueText).addMultipartParameter("OrgGroupBatchId", Objects.requireNonNull(lt).getOrgGroupBatchId()).addMultipartParameter("OrgGroupId", lt.getOrgGroupId()).addMultipartParameter("OrgId", OrgId).addMultipartParameter("FileName", fileName).addMultipartParameter("TokenKey", "YOUR_TOKEN_KEY").build()

                .setUploadProgressListener(new UploadProgressListener() {
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {

                    }
                }).getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        // Only responses that carry StatusId update the shared statuscode and
                        // statusMessage.
                        if (response.has("StatusId")) {

                            try {

                                statuscode = response.getString("StatusId");
                                statusMessage = response.getString("StatusText");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (i == arrFiles.size() - 1)
                            methods.isProgressHide();

                        // Status 101 adds the row to the list; with any other status the row is
                        // never added.
                        if (statuscode.equalsIgnoreCase("101")) {
                            llAttFiles.addView(rlAttachmnt);
                        } else {

                            Toast.makeText(mActivity, statusMessage, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Any network or server error hides the progress indicator and shows a
                        // generic message; the row is not added.
                        anError.getResponse();
                        methods.isProgressHide();
                        Toast.makeText(mActivity, "Error, Please try again later", Toast.LENGTH_SHORT).show();

                    }

                });

    }

    /**
     * Fills the organisation spinner, preselects the current organisation and shows the change
     * dialog. Choosing an organisation loads its batches. Apply needs a batch other than "0"; it
     * then makes the chosen organisation and batch current, reloads subjects and scope, and closes
     * the dialog. Cancel closes the dialog without changes.
     */
    void openChangeDialog() {
        int selectedPosition;
        selectedPosition = 0;
        ArrayAdapter<String> spinnerArrayAdapter = null;

        spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, orgList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        sp_org.setAdapter(spinnerArrayAdapter);
        sp_org.setSelection(0);
        sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                select_organization_id = orgIdList.get(position);
                get_Bach_list(select_organization_id, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        selectedPosition = 0;
        // Finds the index of select_organization_id in the parallel id list; with no match, the
        // first organisation stays selected.
        for (int i = 0; i < orgIdList.size(); i++) {
            if (orgIdList.get(i).equalsIgnoreCase(select_organization_id)) {
                selectedPosition = i;
                break;
            }
        }
        sp_org.setSelection(selectedPosition);


        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" is also the value get_Bach_list sets when the chosen organisation has no
                // batches.
                if (select_batch_id.equalsIgnoreCase(String.valueOf(0))) {
                    methods.showSnackbar(mActivity.rl_main, "Please Select Batch");
                } else {
                    isOrgSelected = true;
                    organizationID = select_organization_id;
                    batchId = select_batch_id;
                    requestOrgId = organizationID;
                    OrgId = organizationID;
                    System.out.println("Organization Id12345"+organizationID+"=="+batchId);
                    // Scope is reloaded too, because getSubjectListFromApi ends by calling
                    // getScopeListFromApi.
                    getSubjectListFromApi();
                    OrgFilterDialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrgFilterDialog.dismiss();
            }
        });
        OrgFilterDialog.show();
    }

    /**
     * Loads the organisations of the login user's org group into the two parallel lists, then
     * loads batches for select_organization_id, which in create mode stays "0" until the spinner
     * picks an organisation. Only a 200 response is used.
     */
    public void get_Org_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Org_list(userBean.getOrgGroupId(), new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> gOl, Response response) {
                        try {
                            methods.isProgressHide();
                            if (response.getStatus() == 200) {
                                orgList.clear();
                                orgIdList.clear();
                                for (int i = 0; i < gOl.size(); i++) {
                                    orgList.add(gOl.get(i).getDisplayTitle());
                                    orgIdList.add(String.valueOf(gOl.get(i).getId()));
                                }
                                get_Bach_list(select_organization_id, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * Loads the batches of one organisation into the parallel batch lists and rebinds sp_batch.
     * The previously chosen batch is reselected when it is in the new list; an empty list resets
     * select_batch_id to "0", so Apply refuses it. Only a 200 response is used.
     */
    public void get_Bach_list(String orgID, final boolean isOrgSelected) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list_v2(orgID, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> bl, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            batchList.clear();
                            batchIdList.clear();
                            for (int i = 0; i < bl.size(); i++) {
                                batchList.add(bl.get(i).getTitle());
                                batchIdList.add(String.valueOf(bl.get(i).getId()));
                            }
                            if (batchIdList.isEmpty()) {
                                select_batch_id = "0";
                            }
                            ArrayAdapter<String> spinnerArrayAdapter = null;
                            spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, batchList);
                            spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                            sp_batch.setAdapter(spinnerArrayAdapter);
                            sp_batch.setSelection(0);
                            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    select_batch_id = batchIdList.get(i);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                            // Reselects the earlier batch by id when the new organisation has it.
                            for (int i = 0; i < batchIdList.size(); i++) {
                                if (batchIdList.get(i).equalsIgnoreCase(select_batch_id)) {
                                    sp_batch.setSelection(i);
                                    select_batch_id = batchIdList.get(i);
                                    break;
                                }
                            }
                        }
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
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is started. The display name and path of the picked URI build a File that is
     * used only for its extension; copyUriToExternalFilesDir then copies the content into app
     * storage and uploads it.
     */
    ActivityResultLauncher<String> filePickerResultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
        @Override
        public void onActivityResult(Uri data) {
            try {
                Log.e("@@@", "filePicker onActivityResult try");
                ArrayList<String> files = new ArrayList<>();
                DocumentFile documentFile = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), data);
                // Only the extension of this path is used later; it comes from the document's
                // display name.
                pathname = data.getPath() + "/" + documentFile.getName();
                uriFinal = data;
                Log.e("@@@", "filePicker onActivityResult try file uri " + data);
                if (data != null) {
                    copyUriToExternalFilesDir(data, getFileNameByUri(data), files, new ArrayList<>(), new File(pathname));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("@@@", "filePicker onActivityResult catch exception%s" + e.getStackTrace()[0]);

            }
        }
    });

    /**
     * Downloads one attachment URL to a local file off the UI thread, with a notification showing
     * progress. doInBackground returns "1" on success, "0" when the server answers with a status
     * other than 200, "-1" when the folder cannot be created or the target lies outside it, and
     * "-2" for a bad URL or any exception. onPostExecute maps each code to a notification and a
     * message.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl = "";
        int idVal = 0;
        DeleteAttachmentRequest del;

        public BackTask(String filename, String fileUrl, DeleteAttachmentRequest del) {
            this.fileName = filename;
            this.fileUrl = fileUrl;
            this.del = del;
            Random random = new Random();
            // Random id below 10000 for this download's notification, so downloads running at the
            // same time usually get separate notifications.
            idVal = random.nextInt(10000);
        }

        /**
         * Runs on the UI thread before the download: shows progress, makes sure the notification
         * channel exists and builds the notification.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later need a channel before posting; creating an existing channel
                // again does nothing.
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Assignment attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());

            // Tapping the notification opens the intent built by getViewImageIntent for the target
            // file; FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            PendingIntent pi = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pi);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = null;
                try {
                    // Spaces become %20 so URLs with spaces still parse, turning "a b.pdf" into
                    // "a%20b.pdf"; other characters pass through unchanged.
                    url = new URL(params[0].replaceAll(" ", "%20"));
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }

                try {
                    File f = new File(storeDir);
                    if (!f.exists())
                        f.mkdir();

                    if (f.exists()) {
                        // Refuses a target whose canonical path leaves storeDir, for example a
                        // name with ".." segments.
                        if (!isInsideFolder(f, new File(fileName))) {
                            return "-1";
                        }
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Any status other than 200 returns "0" without writing a file.
                        if (urlConnection.getResponseCode() == 200) {
                            InputStream input = urlConnection.getInputStream();
                            FileOutputStream fos = null;
                            try {
                            fos = new FileOutputStream(fileName);
                            int totalSize = urlConnection.getContentLength();
                            byte[] buffer = new byte[1024];
                            long total = 0;
                            int bufferLength = 0;
                            while ((bufferLength = input.read(buffer)) != -1) {
                                total += bufferLength;
                                // The percentage uses long arithmetic, so total * 100 cannot
                                // overflow int on large files; 512 of 2048 bytes gives 25.
                                // getContentLength() returns -1 when the server sends no length;
                                // then no progress is shown.
                                if (totalSize > 0) {
                                    final int per = (int) ((total * 100) / totalSize);
                                    publishProgress(per + "");
                                }
                                fos.write(buffer, 0, bufferLength);
                            }
                            input.close();
                            fos.flush();
                            fos.close();
                            } finally {
                                input.close();
                                if (fos != null)
                                    fos.close();
                                urlConnection.disconnect();
                            }

                            // After a complete download, every cached row for this URL, employee
                            // and assignment records the local path, so downloadFile opens the
                            // file next time without downloading it again; the row's request gets
                            // the same path.
                            List<EmpAsgAttachmentList> empClasstList = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).and(EmpAsgAttachmentList_Table.FilePath.eq(params[0])).and(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).queryList();
                            if (empClasstList != null) {
                                if (empClasstList.size() > 0) {
                                    for (int i = 0; i < empClasstList.size(); i++) {
                                        empClasstList.get(i).setDownloadFile(fileName.trim());
                                        del.setFilePath(fileName.trim());
                                        empClasstList.get(i).save();
                                    }
                                }
                            }
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        /**
         * True when the target's canonical path starts with the base's canonical path plus a
         * separator. The separator stops a sibling folder with a longer name from passing: with
         * base "/d/105", "/d/1050/x.pdf" is refused while "/d/105/x.pdf" is allowed.
         */
        private boolean isInsideFolder(File base, File target) throws IOException {
            String basePath = base.getCanonicalPath();
            if (!basePath.endsWith(File.separator))
                basePath = basePath + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Progress values are plain numbers such as "25", so splitting on "==" leaves them
            // whole.
            String[] status = values[0].split("==");
            mBuilder.setProgress(100, Integer.parseInt(status[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());

        }

        /**
         * Hides progress and acts on the result code. "1" turns the notification into a success
         * message; every other code removes the notification and shows a message for file not
         * available, cannot create file, or please try again.
         */
        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // A maximum and progress of zero remove the bar while keeping the success text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);

                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Uploads the first path of arrFiles as a hand-built multipart POST over HttpURLConnection and
     * adds the row on status 101. It then removes that path and starts a new task for the rest, so
     * files go one at a time in list order. The row's request records the local path with an empty
     * FileUrl, or the server file's details when no path is present and emp is given.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        HttpURLConnection conn = null;
        String filePath = null;
        EmpAsgAttachmentList emp = null;
        ArrayList<String> arrFiles = new ArrayList<String>();
        RelativeLayout rlAttachmnt = null;

        public UploadFileAsync(ArrayList<String> arrFiles, EmpAsgAttachmentList emp) {

            this.arrFiles = arrFiles;
            this.emp = emp;
        }

        /**
         * The spinner is shown and the first path is taken only when the list has entries; the row
         * view and its handlers are built here on the UI thread.
         */
        @Override
        protected void onPreExecute() {
            if (arrFiles.size() > 0) {
                showProgress();
                filePath = arrFiles.get(0);
            }
            llAttFiles.setVisibility(View.VISIBLE);
            LayoutInflater inf = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rlAttachmnt = (RelativeLayout) inf.inflate(R.layout.row_attachment_create_homework, null);
            final AppCompatTextView tvAttachmentName = (AppCompatTextView) rlAttachmnt.findViewById(R.id.tvAttachmentName);
            final AppCompatTextView tvRemoved = (AppCompatTextView) rlAttachmnt.findViewById(R.id.tvRemoved);
            final RelativeLayout rlRowAttachment = (RelativeLayout) rlAttachmnt.findViewById(R.id.rlRowAttachment);
            tvRemoved.setVisibility(View.GONE);
            rlRowAttachment.setEnabled(true);
            RelativeLayout rlA22 = (RelativeLayout) rlAttachmnt.findViewById(R.id.rlA22);
            DeleteAttachmentRequest del = new DeleteAttachmentRequest();
            if (filePath == null && emp != null) {
                del.setAssignmentId(AssignmentId);
                del.setFullFileName(emp.getFullFileName());
                del.setOrgId(OrgId);
                del.setUniqueText(UniqueText);
                del.setFilePath(emp.getDownloadFile());
                del.setFileUrl(emp.getFilePath());
                tvAttachmentName.setText(emp.getFullFileName());

            } else {
                File f = new File(filePath);
                tvAttachmentName.setText(f.getName());

                del.setAssignmentId(AssignmentId);
                del.setFullFileName(f.getName());
                del.setOrgId(OrgId);
                del.setUniqueText(UniqueText);
                del.setFilePath(filePath);
                del.setFileUrl("");
            }
            rlAttachmnt.setTag(del);
            rlA22.setTag(del);
            rlAttachmnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();

                            if (del != null && emp != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    storeDir = Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                                } else {
                                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                                }


                                File f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();

                                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();
                                storeDir = storeDir + File.separator + "Employee Assignment";
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();
                                storeDir = storeDir + File.separator + emp.getAssignmentId();
                                f = new File(storeDir);
                                if (!f.exists())
                                    f.mkdir();

                            }
                            downloadFile(emp.getFilePath(), emp.getFullFileName(), EmployeeId, del);

                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder alt_bld = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alt_bld.setTitle("Alert !!");
                                alt_bld.setCancelable(false);
                                alt_bld.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                            } else {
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
                    } catch (ActivityNotFoundException exc) {
                        exc.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }

                }
            });
            rlA22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rlRowAttachment.isEnabled()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setCancelable(true);
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setMessage("Are you sure you want to delete this attachment?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();
                                // For rows made here, an empty FileUrl is queued for the submit
                                // batch; a row with a URL is deleted on the server right away.
                                if (del.getFileUrl().equalsIgnoreCase("")) {
                                    rlRowAttachment.setEnabled(false);
                                    rlRowAttachment.setBackground(mActivity.getResources().getDrawable(R.drawable.round_outline_disable));
                                    delAttachments.remove(del);
                                    delAttachments.add(del);
                                } else {
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);
                                        JsonArray jr = new JsonArray();
                                        JsonObject jo = new JsonObject();
                                        jo.addProperty("OrgGroupBatchId", Objects.requireNonNull(lt).getOrgGroupBatchId());
                                        jo.addProperty("OrgGroupId", lt.getOrgGroupId());
                                        jo.addProperty("OrgId", del.getOrgId());
                                        jo.addProperty("AssignmentId", del.getFileUrl().equalsIgnoreCase("") ? "0" : del.getAssignmentId());
                                        jo.addProperty("UniqueText", "");
                                        jo.addProperty("FullFileName", del.getFullFileName());
                                        jr.add(jo);

                                        deleteAttachments(jr, del);

                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                }
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
        }

        /**
         * Sends the file with the assignment's form fields and turns the reply into a result
         * string for onPostExecute.
         */
        @Override
        protected String doInBackground(String... params) {


            // With no local path but a server file given, there is nothing to send.
            if (filePath == null && emp != null)
                return "File Not Found";

            String lineEnd = "\r\n";
            String twoHyphens = "--";
            // Each part is written as "--" plus the boundary and CRLF, its Content-Disposition
            // header, a blank line, the value and CRLF; the body ends with "--", the boundary and
            // "--". The Content-Type header below names this boundary.
            String boundary = "*****";
            String jsonString = null;

            try {
                File file = new File(filePath);
                if (file.exists()) {

                    try {
                        Login_Response_Table lt = Common_Methods.getLoginUser(mActivity);

                        String urlString = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadassignmentattachmentv2";
                        FileInputStream fileInputStream = new FileInputStream(file);
                        URL url = new URL(urlString);
                        conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        conn.setDoInput(true);
                        conn.setDoOutput(true);
                        conn.setUseCaches(false);
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Connection", "Keep-Alive");
                        conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                        conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                        DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());

                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                        outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgId\"" + lineEnd);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(OrgId);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes("Content-Disposition: form-data; name=\"AssignmentId\"" + lineEnd);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(AssignmentId);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgGroupBatchId\"" + lineEnd);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(Objects.requireNonNull(lt).getOrgGroupBatchId());
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\"" + lineEnd);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(lt.getOrgGroupId());
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);


                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + lineEnd);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(UniqueText);
                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                        outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                        outputStream.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + lineEnd);
                        outputStream.writeBytes(lineEnd);

                        // available() gives the file's remaining bytes, and the buffer is capped
                        // at 5 MB: a 2 MB file is read with one 2 MB buffer, a 12 MB file in
                        // passes of 5, 5 and 2 MB. An empty file gives a zero-length buffer, so no
                        // bytes are copied.
                        int bytesAvailable = fileInputStream.available();

                        int maxBufferSize = 5 * 1024 * 1024;
                        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
                        byte[] buffer = new byte[bufferSize];

                        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                        while (bytesRead > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                        }

                        outputStream.writeBytes(lineEnd);
                        outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                        // Reading the status code completes the request.
                        int serverResponseCode = conn.getResponseCode();

                        StringBuffer response = new StringBuffer();

                        // A read failure leaves jsonString null; the finally block closes the
                        // stream.
                        InputStream in = null;
                        try {
                            in = new BufferedInputStream(conn.getInputStream());
                            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                            String line;
                            while ((line = reader.readLine()) != null)
                                response.append(line);
                            jsonString = response.toString();
                        } catch (Exception e) {
                        } finally {
                            if (in != null)
                                try {
                                    in.close();
                                } catch (Exception e) {
                                }
                        }

                        fileInputStream.close();
                        outputStream.flush();
                        outputStream.close();

                        // A 200 reply with StatusText returns "StatusId==StatusText", for example
                        // "101==Uploaded"; the other cases return "Executed".
                        if (serverResponseCode == 200) {
                            JSONObject jres = new JSONObject(jsonString);
                            if (jres.has("StatusText"))
                                return (jres.get("StatusId") + "==" + jres.get("StatusText"));
                            else
                                return "Executed";
                        } else {
                            return "Executed";
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // The exception message becomes the result and is shown as a toast.
                        return ex.getLocalizedMessage();
                    }
                } else {
                    return "Executed";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();
            }

        }

        @Override
        protected void onProgressUpdate(String... values) {

            progressDialog.setMessage(values[0]);

        }

        /**
         * Results of the form "id==text" add the row for id 101 and show the text for other ids.
         * Results without "==", such as "Executed" or an exception message, are shown as they are.
         */
        @Override
        protected void onPostExecute(String result) {

            endProgress();
            try {
                if (result.equalsIgnoreCase("C0")) {
                    llAttFiles.addView(rlAttachmnt);
                } else if (result != null) {
                    if (result.contains("==") && rlAttachmnt != null) {
                        if (result.split("==")[0].equalsIgnoreCase("101")) {
                            llAttFiles.addView(rlAttachmnt);
                        }
                    }
                    if (result.contains("==") && !result.split("==")[0].equalsIgnoreCase("101")) {

                        Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
                    } else if (!result.contains("==")) {
                        Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // arrFiles is the same list passed to every task, so removing its head here is what
            // moves the chain on to the next file.
            if (arrFiles.size() > 0) {
                arrFiles.remove(0);
                if (arrFiles.size() > 0) {
                    new UploadFileAsync(arrFiles, emp).execute();
                }
            }
        }

    }

    /*-----for delete attachment------**/
    class DeleteAttachmentRequest {

        /**
         * Describes one attachment row. It is the tag of the row view and of its delete area, an
         * entry of delAttachments once queued, and the source of the JSON sent to delete the file.
         */
        String AssignmentId;
        String FullFileName;
        String OrgId;
        String UniqueText;
        /**
         * Server URL of the attachment; empty for files uploaded in this session, and the delete
         * handlers branch on that.
         */
        String FileUrl;
        /**
         * Local path: the downloaded copy for server files, or the uploaded file's own path;
         * BackTask sets it after a download.
         */
        String FilePath;

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String fileUrl) {
            FileUrl = fileUrl;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }


        public String getAssignmentId() {
            return AssignmentId;
        }

        public void setAssignmentId(String assignmentId) {
            AssignmentId = assignmentId;
        }

        public String getFullFileName() {
            return FullFileName;
        }

        public void setFullFileName(String fullFileName) {
            FullFileName = fullFileName;
        }

        public String getOrgId() {
            return OrgId;
        }

        public void setOrgId(String orgId) {
            OrgId = orgId;
        }

        public String getUniqueText() {
            return UniqueText;
        }

        public void setUniqueText(String uniqueText) {
            UniqueText = uniqueText;
        }
    }
}
