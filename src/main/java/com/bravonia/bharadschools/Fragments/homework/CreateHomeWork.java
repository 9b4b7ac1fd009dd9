/*
 * Lets a teacher write or change the classwork and homework of one subject, class-division and
 * date, with attached files, and offers delete, a homework check list and a viewed-by list for
 * saved entries. Arguments travel in a Bundle that onCreate reads, defaulting ClassworkId to "0"
 * and minting the UniqueText that groups this screen's uploads. onViewCreated fills the form from
 * the stored day list and wires the buttons. Upload, delete and load callbacks all change the
 * shared attachments list that AttachmentAdapter shows. Ticked divisions gather in
 * checkedDivisionIds for createHomeWork, and permissions from TASK_ID plus the batch lock limit
 * what can be changed.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ClassWorkStatusResponse;
import com.bravonia.bharadschools.response.EmpClassAttachmentList;
import com.bravonia.bharadschools.response.EmpClassworkList;
import com.bravonia.bharadschools.response.EmpClassworkList_Table;
import com.bravonia.bharadschools.response.HomeworkStatusListResponse;
import com.bravonia.bharadschools.response.HomeworkStatusResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.homework.CreateClassworkResponse;
import com.bravonia.bharadschools.response.homework.DeleteClassworkAttachmentResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates or edits the classwork/homework of one subject and class-division on one date. A new
 * entry (ClassworkId "0") can be given to the other divisions of the same class and subject that
 * the teacher's day list holds. Files are uploaded at once under this screen's UniqueText and go
 * with the save; removing one deletes it on the server.
 */
public class CreateHomeWork extends BaseFragment {

    @BindView(R.id.llBatchLock)
    LinearLayout llBatchLock;
    @BindView(R.id.tvDate)
    AppCompatTextView tvDate;
    @BindView(R.id.tvEndDate)
    AppCompatTextView tvEndDate;
    @BindView(R.id.etClassWork)
    AppCompatEditText etClassWork;
    @BindView(R.id.etHomeWork)
    AppCompatEditText etHomeWork;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    @BindView(R.id.tvClass)
    AppCompatTextView tvClass;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.chkClassWork)
    AppCompatCheckBox chkClassWork;
    @BindView(R.id.chkHomework)
    AppCompatCheckBox chkHomework;
    @BindView(R.id.cvCheck)
    CardView cvCheck;
    @BindView(R.id.btn_Check)
    Button btn_Check;
    @BindView(R.id.rvDivisionList)
    RecyclerView rvDivisionList;
    @BindView(R.id.lldivisionList)
    LinearLayout lldivisionList;
    @BindView(R.id.cvView)
    CardView cvView;
    @BindView(R.id.btn_View)
    Button btn_View;
    /**
     * Shown only when the app-wide IsClassworkHomeworkSubmitAssignment flag is set; its ticked
     * state is sent with every save, even while hidden.
     */
    @BindView(R.id.acbHomeworkUpload)
    AppCompatCheckBox acbHomeworkUpload;

    /**
     * Task id used to build the permission object and to tag activity-log entries for save, update
     * and delete.
     */
    private static final String TASK_ID = "20561";
    /**
     * sdf1 is the on-screen date pattern and sdf2 the server pattern; createHomeWork parses with
     * sdf1 and formats with sdf2, and DateDialog parses the batch range with sdf2.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Every value starts as an empty string, so equals and isEmpty checks work even when the
     * fragment is created without arguments.
     */
    String ClassId = "", ClassWorkDate = "", ClassworkId = "", DivisionId = "", SubjectId = "", classworkStatusId = "",
            homeworkStatusId = "", fromBatchDate = "", toBatchDate = "", classwork = "", homework = "", homeworkEndDate = "",
            divisionTitle = "", UniqueText = "", EmployeeId = "";
    boolean isSubmitHomework = false, isFromQueue = false;
    /**
     * Rows of the attachment list. loadAttachments replaces them, a stored upload adds one and a
     * confirmed server delete removes one, all from network callbacks.
     */
    final List<Attachment> attachments = new ArrayList<>();
    /**
     * Day-list rows for the same class and subject that belong to another division and have
     * ClassworkId "0"; they are offered for copying only when this entry is new.
     */
    final List<EmpClassworkList> otherDivisions = new ArrayList<>();
    /**
     * Division ids ticked in DivisionAdapter; createHomeWork sends them after the screen's own
     * DivisionId.
     */
    final List<String> checkedDivisionIds = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    AttachmentUploader uploader = new AttachmentUploader(this);

    /**
     * Registered as a field so it exists before the fragment is created, as the framework needs.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        // The picker hands back null when the user leaves without choosing, so only a real uri
        // starts an upload.
        if (uri != null) {
            uploadFile(uri);
        }
    });

    /**
     * isFromQueue is true when the texts and end date come from the approval queue; otherwise they
     * are read from the teacher's stored day list.
     */
    public static CreateHomeWork newInstance(String ClassId, String ClassWorkDate, String ClassworkId, String DivisionId,
                                             String SubjectId, String classworkStatusId, String homeworkStatusId,
                                             boolean isSubmitHomework, String fromBatchDate, String toBatchDate,
                                             boolean isFromQueue, String classwork, String homework, String homeworkEndDate,
                                             String divisionTitle) {
        // All values go into the argument Bundle so they survive recreation; the keys must match
        // the ones onCreate reads, including ClassworkStatusId and HomeworkStatusId, which differ
        // in case from the parameter names.
        CreateHomeWork fragment = new CreateHomeWork();
        Bundle args = new Bundle();
        args.putString("ClassId", ClassId);
        args.putString("ClassWorkDate", ClassWorkDate);
        args.putString("ClassworkId", ClassworkId);
        args.putString("DivisionId", DivisionId);
        args.putString("SubjectId", SubjectId);
        args.putString("ClassworkStatusId", classworkStatusId);
        args.putString("HomeworkStatusId", homeworkStatusId);
        args.putBoolean("IsSubmitHomework", isSubmitHomework);
        args.putString("fromBatchDate", fromBatchDate);
        args.putString("toBatchDate", toBatchDate);
        args.putBoolean("IsFromQueue", isFromQueue);
        args.putString("Classwork", classwork);
        args.putString("Homework", homework);
        args.putString("HomeWorkEndDate", homeworkEndDate);
        args.putString("DivisionTitle", divisionTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle a = getArguments();
        if (a != null) {
            // A missing key gives an empty string here, and false for the two booleans, rather
            // than null.
            ClassId = a.getString("ClassId", "");
            ClassWorkDate = a.getString("ClassWorkDate", "");
            ClassworkId = a.getString("ClassworkId", "");
            DivisionId = a.getString("DivisionId", "");
            SubjectId = a.getString("SubjectId", "");
            classworkStatusId = a.getString("ClassworkStatusId", "");
            homeworkStatusId = a.getString("HomeworkStatusId", "");
            isSubmitHomework = a.getBoolean("IsSubmitHomework");
            fromBatchDate = a.getString("fromBatchDate", "");
            toBatchDate = a.getString("toBatchDate", "");
            isFromQueue = a.getBoolean("IsFromQueue");
            classwork = a.getString("Classwork", "");
            homework = a.getString("Homework", "");
            homeworkEndDate = a.getString("HomeWorkEndDate", "");
            divisionTitle = a.getString("DivisionTitle", "");
        }
        // An empty id marks a new entry as "0", the value that onViewCreated, createHomeWork and
        // the attachment calls all test for or send.
        if (ClassworkId == null || ClassworkId.isEmpty()) {
            ClassworkId = "0";
        }
        // A new random value for each fragment instance; uploads, deletes, the attachment list
        // call and the save all send it, which links files picked here to this save.
        UniqueText = UUID.randomUUID().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Builds permissionBean for this task, which createHomeWork and deleteClassWork read
        // later; Long.parseLong throws if the user id is not numeric.
        initializePermissionObj(Long.parseLong(user.getUserId()), Long.parseLong(TASK_ID));
        // EmployeeId comes from the teacher profile stored on the device; with no profile it stays
        // empty and is sent empty with the save.
        TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(user.getUserId())).querySingle();
        if (profile != null) {
            EmployeeId = profile.getEmployeeId();
        }
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);
        rvDivisionList.setLayoutManager(new LinearLayoutManager(mActivity));
        btn_submit.setOnClickListener(v -> createHomeWork());
        btn_delete.setOnClickListener(v -> deleteClassWork());
        btn_Check.setOnClickListener(v -> checkHomeWork());
        btn_View.setOnClickListener(v -> ViewHomeWorkStatus());
        llEndDate.setOnClickListener(v -> DateDialog());
        llAttachment.setOnClickListener(v -> selectAttachmentOption());

        // workDate is the converted form of ClassWorkDate; the day-list query matches it against
        // WorkStartDate, and createHomeWork sends the same conversion as the work date.
        String workDate = methods.convertDateFormat(ClassWorkDate);
        tvDate.setText(methods.convertDateFormat4(workDate));
        tvClass.setText(divisionTitle);
        List<EmpClassworkList> dayList = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(user.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(workDate)).queryList();
        // Rows of this class and subject split two ways. The row of this division gives the
        // subject name and, unless isFromQueue, the texts and end date. Rows of other divisions
        // without classwork become copy choices. For example, with divisions A, B and C where only
        // B already has classwork, opening A offers only C.
        for (EmpClassworkList row : dayList) {
            if (ClassId.equals(row.getClassId()) && SubjectId.equals(row.getSubjectId())) {
                if (DivisionId.equals(row.getDivisionId())) {
                    tvSubject.setText(row.getSubjectName());
                    if (!isFromQueue) {
                        classwork = row.getClasswork();
                        homework = row.getHomework();
                        homeworkEndDate = row.getHomeWorkEndDate();
                    }
                } else if ("0".equals(row.getClassworkId())) {
                    otherDivisions.add(row);
                }
            }
        }
        etClassWork.setText(classwork);
        etHomeWork.setText(homework);
        // A new entry starts with both boxes ticked; an existing one ticks only the parts with
        // text, so an entry with homework only opens with classwork unticked.
        chkClassWork.setChecked(ClassworkId.equals("0") || !isEmpty(classwork));
        chkHomework.setChecked(ClassworkId.equals("0") || !isEmpty(homework));
        // Unticking a box disables its field, and for homework also the end-date picker;
        // createHomeWork then sends empty text for that part.
        chkClassWork.setOnCheckedChangeListener((b, checked) -> etClassWork.setEnabled(checked));
        chkHomework.setOnCheckedChangeListener((b, checked) -> {
            etHomeWork.setEnabled(checked);
            llEndDate.setEnabled(checked);
        });
        // setChecked ran before the listeners were attached, so the initial enabled states are set
        // here by hand.
        etClassWork.setEnabled(chkClassWork.isChecked());
        etHomeWork.setEnabled(chkHomework.isChecked());
        llEndDate.setEnabled(chkHomework.isChecked());
        // An empty end date shows nothing; otherwise the stored value is converted to the display
        // form that DateDialog and createHomeWork later parse with sdf1.
        tvEndDate.setText(isEmpty(homeworkEndDate) ? "" : methods.convertDateFormat4(homeworkEndDate));
        acbHomeworkUpload.setVisibility(BravoniaApplication.IsClassworkHomeworkSubmitAssignment ? View.VISIBLE : View.GONE);
        acbHomeworkUpload.setChecked(isSubmitHomework);

        // Delete and viewed-by exist only for a saved entry; the homework check also needs
        // homework text.
        boolean isNew = ClassworkId.equals("0");
        cvDelete.setVisibility(isNew ? View.GONE : View.VISIBLE);
        cvView.setVisibility(isNew ? View.GONE : View.VISIBLE);
        cvCheck.setVisibility(isNew || isEmpty(homework) ? View.GONE : View.VISIBLE);
        // The copy-to-divisions list appears only for a new entry with at least one eligible
        // division.
        if (isNew && !otherDivisions.isEmpty()) {
            lldivisionList.setVisibility(View.VISIBLE);
            rvDivisionList.setAdapter(new DivisionAdapter());
        } else {
            lldivisionList.setVisibility(View.GONE);
        }
        // A locked batch hides save, file adding and delete, and shows the lock notice; check and
        // viewed-by stay available.
        boolean locked = Common_Methods.isLocked(mActivity);
        llBatchLock.setVisibility(locked ? View.VISIBLE : View.GONE);
        btn_submit.setVisibility(locked ? View.GONE : View.VISIBLE);
        llAttachment.setVisibility(locked ? View.GONE : View.VISIBLE);
        if (locked) {
            cvDelete.setVisibility(View.GONE);
        }
        // A new entry has no stored files to fetch, so the list starts empty.
        if (!isNew) {
            loadAttachments();
        }
    }

    /**
     * Treats null and whitespace-only text as empty; for example, "  " counts as empty.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Fetches the server's files for this ClassworkId together with UniqueText and the user's
     * organisation ids; without a connection it shows a snackbar and leaves the list as it is.
     */
    private void loadAttachments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpClassWorkAttachmentListv4(ClassworkId, user.getOrgId(), UniqueText,
                user.getOrgGroupId(), user.getOrgGroupBatchId(), new Callback<List<EmpClassAttachmentList>>() {
                    @Override
                    public void success(List<EmpClassAttachmentList> list, Response response) {
                        methods.isProgressHide();
                        // Clearing first keeps a repeated load from doubling the rows; a null
                        // reply leaves the list empty.
                        attachments.clear();
                        if (list != null) {
                            for (EmpClassAttachmentList item : list) {
                                attachments.add(new Attachment(item.getFullFileName(), item.getFilePath()));
                            }
                        }
                        attachmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The end date may be picked inside the batch's date range only.
     */
    void DateDialog() {
        try {
            // The picker opens on the end date already shown, or on today when none is set; any
            // parse failure is caught and printed, and then no dialog appears.
            Calendar calendar = Calendar.getInstance();
            if (!tvEndDate.getText().toString().isEmpty()) {
                calendar.setTime(sdf1.parse(tvEndDate.getText().toString()));
            }
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, (view, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // Calendar months are zero-based both in the picker callback and in Calendar.set,
                // so the month passes through unchanged.
                picked.set(year, month, day);
                tvEndDate.setText(sdf1.format(picked.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Each limit applies only when its batch date is present, so a missing batch range
            // leaves the picker unbounded on that side.
            if (!isEmpty(fromBatchDate)) {
                dialog.getDatePicker().setMinDate(sdf2.parse(fromBatchDate).getTime());
            }
            if (!isEmpty(toBatchDate)) {
                dialog.getDatePicker().setMaxDate(sdf2.parse(toBatchDate).getTime());
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void selectAttachmentOption() {
        // Any file type may be chosen; the result arrives in filePicker's callback.
        filePicker.launch("*/*");
    }

    /**
     * Copies the picked file to the cache folder and uploads it under this screen's UniqueText.
     */
    private void uploadFile(Uri uri) {
        // A null result from copyPicked stops here and nothing is uploaded.
        File file = uploader.copyPicked(uri);
        if (file == null) {
            return;
        }
        final String fileName = file.getName();
        // Only images go through the size check, which is controlled by the app flag
        // IsClassworkAttachmentSizeValidation; a true result from isTooLarge stops the upload.
        if (Common_Methods.isFileImage(file.getName()) && uploader.isTooLarge(file, BravoniaApplication.IsClassworkAttachmentSizeValidation, llAttachment)) {
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The trailing arguments are form-field name/value pairs. The file is added only when
        // isStored accepts StatusId "101", and it is added with an empty url, so its row cannot be
        // opened until the list is reloaded.
        uploader.upload("/api/academicdetail/uploadclassworkattachmentv3", "UploadedFile", file, response -> {
            if (uploader.isStored(response, "StatusId", "101", "StatusText")) {
                attachments.add(new Attachment(fileName, ""));
                attachmentAdapter.notifyDataSetChanged();
            }
        }, "ClassworkId", ClassworkId, "UniqueText", UniqueText, "OrgGroupBatchId", user.getOrgGroupBatchId(),
                "OrgGroupId", user.getOrgGroupId(), "OrgId", user.getOrgId(), "FileName", fileName, "TokenKey", "YOUR_TOKEN_KEY");
    }

    /**
     * Deletes one file by the name shown, sent as a one-item array with this screen's UniqueText
     * and the user's organisation ids.
     */
    private void deleteAttachment(final Attachment attachment) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        JsonObject item = new JsonObject();
        item.addProperty("ClassworkId", ClassworkId);
        item.addProperty("UniqueText", UniqueText);
        item.addProperty("FullFileName", attachment.name);
        item.addProperty("OrgGroupBatchId", user.getOrgGroupBatchId());
        item.addProperty("OrgGroupId", user.getOrgGroupId());
        item.addProperty("OrgId", user.getOrgId());
        JsonArray body = new JsonArray();
        body.add(item);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().deleteAttachemntv3(body, new Callback<DeleteClassworkAttachmentResponse>() {
            @Override
            public void success(DeleteClassworkAttachmentResponse result, Response response) {
                methods.isProgressHide();
                if ("101".equals(result.statusId)) {
                    // remove(Object) uses Attachment's identity equality, so the exact row object
                    // captured at bind time goes, even when two rows share a name.
                    attachments.remove(attachment);
                    attachmentAdapter.notifyDataSetChanged();
                } else if (result.statusText != null) {
                    // Any status other than "101" keeps the row; the server's text is shown only
                    // when present.
                    Toast.makeText(mActivity, result.statusText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void createHomeWork() {
        // An unticked part is sent as empty text even if its field still holds words.
        String classworkText = chkClassWork.isChecked() ? etClassWork.getText().toString().trim() : "";
        String homeworkText = chkHomework.isChecked() ? etHomeWork.getText().toString().trim() : "";
        String endDate = tvEndDate.getText().toString().trim();
        // The form is valid when at least one box is ticked, each ticked part has text, and ticked
        // homework also has an end date. For example, ticked classwork with text and unticked
        // homework passes without an end date.
        boolean valid = (chkClassWork.isChecked() || chkHomework.isChecked())
                && (!chkClassWork.isChecked() || !classworkText.isEmpty())
                && (!chkHomework.isChecked() || (!homeworkText.isEmpty() && !endDate.isEmpty()));
        if (!valid) {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        final boolean isNew = ClassworkId.equals("0");
        // A new entry needs create permission and an existing one needs update permission, each
        // equal to 1; a missing permission object also opens the permission dialog.
        if (permissionBean == null || (isNew ? permissionBean.getCreate() : permissionBean.getUpdate()) != 1) {
            showAppPermissionDialog();
            return;
        }
        // This screen's division goes first, then the ticked ones, joined by commas without
        // spaces.
        List<String> divisionIds = new ArrayList<>();
        divisionIds.add(DivisionId);
        divisionIds.addAll(checkedDivisionIds);
        String serverEndDate = "";
        try {
            // Converts the shown end date to the server pattern; a parse failure leaves it empty
            // and the save still goes ahead.
            serverEndDate = endDate.isEmpty() ? "" : sdf2.format(sdf1.parse(endDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideKeyboard();
        methods.isProgressShow(mActivity);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Arguments must stay in the API method's order; the work date uses the same conversion as
        // the day-list query.
        WebApiClient.getInstance(mActivity).getWebApi_gson().createClassworkv7(user.getBatchId(), user.getOrgGroupId(), ClassId,
                methods.convertDateFormat(ClassWorkDate), classworkText, ClassworkId, DivisionId,
                Common_Methods.commaSeparatedListWithoutSpace(divisionIds), EmployeeId, serverEndDate, homeworkText,
                user.getOrgId(), SubjectId, UniqueText, user.getUserId(), homeworkStatusId, classworkStatusId,
                user.getOrgGroupBatchId(), user.getUserSourceTypeId(), user.getUserSourceId(), acbHomeworkUpload.isChecked(),
                new Callback<CreateClassworkResponse>() {
                    @Override
                    public void success(final CreateClassworkResponse result, Response response) {
                        methods.isProgressHide();
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                .setMessage(result.statusText != null ? result.statusText : "")
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                    // Only statusId "1" logs the action and leaves the screen; any
                                    // other status shows its message and stays open.
                                    if ("1".equals(result.statusId)) {
                                        setActivityLog(isNew ? "Save_Homework" : "Update_Homework", TASK_ID);
                                        mActivity.onBackPressed();
                                    }
                                }).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void deleteClassWork() {
        // Delete needs permission value 1, checked before the confirmation is shown.
        if (permissionBean == null || permissionBean.getDelete() != 1) {
            showAppPermissionDialog();
            return;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                .setMessage("Are you sure you want to delete this Homework?")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Yes", (dialog, which) -> {
                    dialog.dismiss();
                    if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        return;
                    }
                    methods.isProgressShow(mActivity);
                    Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(mActivity).getWebApi_gson().deleteClassworkv3(ClassworkId, user.getOrgId(),
                            user.getOrgGroupBatchId(), user.getOrgGroupId(), new Callback<JsonObject>() {
                                @Override
                                public void success(final JsonObject result, Response response) {
                                    methods.isProgressHide();
                                    // The reply is a plain JSON object, so missing keys are
                                    // tolerated; a missing StatusId becomes empty and is treated
                                    // as not deleted.
                                    final String statusId = result.has("StatusId") ? result.get("StatusId").getAsString() : "";
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                            .setMessage(result.has("StatusText") ? result.get("StatusText").getAsString() : "")
                                            .setPositiveButton("OK", (d, w) -> {
                                                d.dismiss();
                                                // Both "1" and "11" count as success here, log the
                                                // deletion and close the screen.
                                                if (statusId.equals("1") || statusId.equals("11")) {
                                                    setActivityLog("Delete_Homework", TASK_ID);
                                                    mActivity.onBackPressed();
                                                }
                                            }).show();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                }).show();
    }

    /**
     * Shows the homework check status of each student of this homework, with the status titles
     * of the school's status list.
     */
    void checkHomeWork() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // Makes two calls in a row: first the school's status list, to map codes to titles, then
        // the per-student statuses. The progress indicator stays up until the second call ends or
        // either one fails.
        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkStatus(user.getOrgGroupId(), "YOUR_TOKEN_KEY", user.getUserId(),
                new Callback<HomeworkStatusListResponse>() {
                    @Override
                    public void success(HomeworkStatusListResponse statuses, Response response) {
                        final Map<String, String> titles = new HashMap<>();
                        if (statuses.hwStatusLists != null) {
                            for (HomeworkStatusListResponse.HWStatusList s : statuses.hwStatusLists) {
                                titles.put(s.Code, s.Title);
                            }
                        }
                        WebApiClient.getInstance(mActivity).getWebApi_gson().checkhomeworkstatus(user.getBatchId(), user.getOrgGroupId(),
                                ClassworkId, user.getOrgId(), "YOUR_TOKEN_KEY", user.getUserId(), new Callback<HomeworkStatusResponse>() {
                                    @Override
                                    public void success(HomeworkStatusResponse result, Response response) {
                                        methods.isProgressHide();
                                        List<String> rows = new ArrayList<>();
                                        if (result.homeworkStatusLists != null) {
                                            for (HomeworkStatusResponse.HomeworkStatusList s : result.homeworkStatusLists) {
                                                // A status id with no title shows "-". For example,
                                                // roll 3, name Asha, division 5-A, a code titled
                                                // Done and remark Late give "3. Asha (5-A): Done -
                                                // Late".
                                                String status = titles.containsKey(s.HomeWorkCheckStatusId) ? titles.get(s.HomeWorkCheckStatusId) : "-";
                                                rows.add(s.RollNo + ". " + s.Name + " (" + s.ClassDivision + "): " + status
                                                        + (isEmpty(s.Remark) ? "" : " - " + s.Remark));
                                            }
                                        }
                                        showList("Homework Status", rows);
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Lists the students who have viewed this classwork.
     */
    void ViewHomeWorkStatus() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Each row shows the viewer's name and code on one line and the converted view time below.
        WebApiClient.getInstance(mActivity).getWebApi_gson().ClassworkViewGet("0", ClassworkId, user.getOrgGroupId(), user.getUserId(),
                new Callback<ClassWorkStatusResponse>() {
                    @Override
                    public void success(ClassWorkStatusResponse result, Response response) {
                        methods.isProgressHide();
                        List<String> rows = new ArrayList<>();
                        if (result.ClassworkViewList != null) {
                            for (ClassWorkStatusResponse.ClassworkViewList v : result.ClassworkViewList) {
                                rows.add(v.Name + " (" + v.Code + ")\n" + methods.convertDateFormatToDisplay(v.ViewByDateTime));
                            }
                        }
                        showList("Viewed By", rows);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * An empty list shows a message instead of items; items get no click handler, so the dialog is
     * read-only.
     */
    private void showList(String title, List<String> rows) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(title)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        if (rows.isEmpty()) {
            builder.setMessage("No data available.");
        } else {
            builder.setItems(rows.toArray(new String[0]), null);
        }
        builder.show();
    }

    private void setHeader() {
        // Shows the title bar, disables the drawer and sets the "Homework" title.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Homework", 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the header and the activity's click state each time the fragment becomes
        // visible again after being hidden.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the title-bar and click-state settings on every resume, without resetting the
        // title.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * A file of this classwork: the name the server knows it by and, for stored files, its URL
     * (empty for a file uploaded on this screen).
     */
    static class Attachment {
        /**
         * The name that deleteAttachment sends as FullFileName.
         */
        final String name;
        final String url;

        Attachment(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_create_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Attachment attachment = attachments.get(position);
            holder.actvAttachmentName.setText(attachment.name);
            holder.llAttachment.setOnClickListener(v -> {
                // Only rows with a url open; rows uploaded on this screen have an empty url and
                // ignore taps.
                if (!isEmpty(attachment.url)) {
                    uploader.open(attachment.url, "Homework");
                }
            });
            // The batch lock is checked again at each bind, so the remove icon stays hidden while
            // the batch is locked.
            holder.remove.setVisibility(Common_Methods.isLocked(mActivity) ? View.GONE : View.VISIBLE);
            // Removal asks for confirmation through the uploader before the server delete is sent.
            holder.remove.setOnClickListener(v -> uploader.confirmRemove(() -> deleteAttachment(attachment)));
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.remove)
            AppCompatImageView remove;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The other divisions of this class and subject without classwork on this date; ticked ones
     * get the same classwork/homework.
     */
    class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_division, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The division id is captured per bind, so the listener always acts on the row now
            // shown.
            final String divisionId = otherDivisions.get(position).getDivisionId();
            holder.txtDivisionName.setText(otherDivisions.get(position).getClassDivisionName());
            // The listener is cleared before setChecked, so a recycled row's old listener cannot
            // add or remove an id for the wrong division.
            holder.chkDivision.setOnCheckedChangeListener(null);
            holder.chkDivision.setChecked(checkedDivisionIds.contains(divisionId));
            holder.chkDivision.setOnCheckedChangeListener((b, checked) -> {
                // Removing before adding keeps each id at most once, however often the box is
                // toggled.
                checkedDivisionIds.remove(divisionId);
                if (checked) {
                    checkedDivisionIds.add(divisionId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return otherDivisions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDivisionName)
            AppCompatTextView txtDivisionName;
            @BindView(R.id.chkDivision)
            AppCompatCheckBox chkDivision;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
