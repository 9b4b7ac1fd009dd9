/*
 * Drives a screen for entering students' exam marks for one division. After the views are bound it
 * requests the exam list; choosing an exam fetches that exam's status, whose success callback
 * fetches the subjects, and choosing a subject fetches the students that feed the inner adapter.
 * The adapter writes each row's presence, obtained mark and absent remark into the shared
 * studentDataLists, and the submit button checks those values and posts them as one JSON body. The
 * fields presentCount, allChecked, fromAll and isDecimal are shared between the fragment's
 * listeners and the adapter's bindings. A filter dialog toggles column settings stored in
 * SharedPreferences and then reloads the student list.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddMarkListFragment extends BaseFragment {
    @BindView(R.id.spnSubject)
    AppCompatSpinner spnSubject;
    @BindView(R.id.chkboxPresentAll)
    AppCompatCheckBox chkboxPresentAll;
    @BindView(R.id.spnExamList)
    AppCompatSpinner spnExamList;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    @BindView(R.id.rvStudentListForAddMark)
    RecyclerView rvStudentListForAddMark;
    @BindView(R.id.mainhsv)
    HorizontalScrollView mainhsv;
    @BindView(R.id.NoData)
    LinearLayout tvNoData;
    @BindView(R.id.NoDataMain)
    LinearLayout tvNoDataMain;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    /**
     * Count of rows marked present. The adapter increments and decrements it on taps and compares
     * it with the list size to keep chkboxPresentAll in step. It is reset to 0 whenever a new
     * exam, subject or student list load begins.
     */
    public int presentCount = 0;
    /**
     * The adapter receives this same list as its list field, and the row listeners also write
     * through this field, so both names refer to the same elements; sendDataToServer reads the
     * final values from here.
     */
    List<StudentListResponseForMark.MarkEntryStudentDataList> studentDataLists = new ArrayList<>();
    /**
     * Set from Common_Methods.getLoginUser in onViewCreated. Its getUserId value keys the
     * permission query and the preference entries, and its ids go into the submit body.
     */
    Login_Response_Table lr;
    @BindView(R.id.txtPresent)
    LinearLayout txtPresent;
    MarkEntryStudentAdapter markEntryStudentAdapter;
    /**
     * Stored by the subject listener so that Apply in the filter dialog can reload the same
     * student list. They stay null until a subject has been selected.
     */
    String selectedExamId, selectedExamDetailId, selectedDivisionId;
    /**
     * Permission row for this user and task 30646, or null when none exists. A null row, or a
     * create flag other than 1, keeps the submit button hidden.
     */
    AppPermission_Table permissionBeanForSubmitMarkEntry;
    /**
     * Together with the three fields below, this keeps its single-space default and is sent as-is
     * if setArguments was not called before the first request.
     */
    String divisionId = " ";
    /**
     * Filled from exam responses. The submit handler requires it to be non-empty and indexes it
     * with the exam spinner's selected position to get ExamId.
     */
    ArrayList<ExamListResponseForMark.MarkEntryExamList> markEntryExamLists = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    Methods methods;
    /**
     * Appended to on each subject response and cleared by getExamStatus when the status list is
     * empty.
     */
    ArrayList<SubjectListResponseForMark.MarkEntrySubjectList> marksubjectLists = new
            ArrayList<>();
    /**
     * Preference file holding the filter toggles, opened in onActivityCreated.
     */
    SharedPreferences spref = null;
    private SharedPreferences.Editor editor;
    /**
     * fromAll and allChecked choose the adapter's bind branch. With fromAll true, the present-all
     * toggle decides every row and allChecked picks present or absent. name, admsnNumber and
     * maxmark are set by the dialog toggles.
     */
    private boolean allChecked = false, fromAll = false, name = false, admsnNumber = false,
            maxmark = false;
    /**
     * Supplies the division, organisation, class and batch ids used by the requests. Call it
     * before the view is created, because onViewCreated starts getExamList with these values
     * straight away.
     */
    public void setArguments(String divisionId, String orgId, String classId, String batchId) {
        this.divisionId = divisionId;
        this.orgId_ = orgId;
        this.classId_ = classId;
        this.batchId_ = batchId;
    }

    private String orgId_=" ";
    private String classId_=" ";
    private String batchId_=" ";
    /**
     * Set from the selected exam's IsMarksInDecimal. Boolean.parseBoolean gives false for anything
     * but a case-insensitive "true", including null.
     */
    private boolean isDecimal =false;
    /******
     * On create method
     *********/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /******
     * On create view
     *********/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_student_add_mark, container, false);
    }

    /******
     * On View created method
     *********/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any of the annotated views are used below.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Mark Entry", 2, true, false, false, false, false, false,
                false, " ");
        mActivity.hideTitleBar(false);
        lr = Common_Methods.getLoginUser(mActivity);
        // Retrofit 1 delivers its callbacks on the main thread, so they cannot run before this
        // method returns, and the permission lookup below is complete by the time the status
        // callback reads it.
        getExamList();
        // DBFlow query for at most one row matching this user and the task id. querySingle yields
        // null when nothing matches.
        permissionBeanForSubmitMarkEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30646L))).querySingle();

        // Row changes do not resize the RecyclerView itself, so it can skip relayout of its own
        // bounds.
        rvStudentListForAddMark.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvStudentListForAddMark.setLayoutManager(layoutManager);
        // Toggles present-all. The handler flips the header checkbox, sets fromAll so that each
        // row's next bind follows allChecked, and rebinds every row. It needs
        // markEntryStudentAdapter to exist, which happens only after a student list has loaded.
        txtPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkboxPresentAll.isChecked()) {
                    fromAll = true;
                    allChecked = false;
                    chkboxPresentAll.setChecked(false);
                    // notifyDataSetChanged rebinds every row, and that rebind is how the fromAll
                    // branch in onBindViewHolder reaches each of them.
                    markEntryStudentAdapter.notifyDataSetChanged();
                } else {
                    fromAll = true;
                    allChecked = true;
                    chkboxPresentAll.setChecked(true);
                    markEntryStudentAdapter.notifyDataSetChanged();
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.hideKeyboard();
                // The checks run in order: an exam must exist, students must be loaded, and no
                // entered mark may exceed its maximum. Only after all three pass is confirmation
                // asked.
                if (markEntryExamLists.size() > 0) {
                    if (studentDataLists.size() > 0) {
                        boolean checkObtain = true;
                        // Stops at the first row whose Obtain is above MaximumMark. For example,
                        // Obtain "42" against MaximumMark "40" sets checkObtain to false. Both
                        // values are parsed as floats, so "40" and "40.00" compare equal and pass.
                        for (int i = 0; i < studentDataLists.size(); i++) {
                            if (Float.parseFloat
                                    (studentDataLists.get(i).Obtain) > Float.parseFloat
                                    (studentDataLists.get(i).MaximumMark)) {
                                checkObtain = false;
                                break;
                            }
                        }
                        if (checkObtain) {
                            AlertDialog.Builder abc = new AlertDialog.Builder(mActivity, R
                                    .style.AlertDialogTheme);
                            abc.setCancelable(true)
                                    .setMessage("Are you sure want to submit data?")
                                    .setPositiveButton("Ok", (dialog, which) -> {
                                        dialog.dismiss();
                                        setActivityLog("Save_MarkEntry", "30646");
                                        sendDataToServer();
                                    }).show();
                        } else {
                            Toast.makeText(mActivity,
                                    "Obtain marks can not be greater than maximum mark.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    Toast.makeText(mActivity, "No exam list available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onViewCreated, so lr and the adapter-related fields set there are
        // already available to the listeners below.
        super.onActivityCreated(savedInstanceState);
        // The file name joins a fixed prefix with the user id and batch id, so each user and batch
        // combination keeps its own toggle values.
        spref = mActivity.getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser
                (mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(),
                Context.MODE_PRIVATE);
        editor = spref.edit();
        // Filter button: it highlights itself, then opens a dialog with name, admission-number and
        // maximum-mark toggles whose states are read from and written straight to spref.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @ Override
            public void onClick(View v) {
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable
                        .rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R
                        .drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                final Dialog mark_entry_dialog = new Dialog(mActivity);
                mark_entry_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mark_entry_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color
                        .TRANSPARENT));
                mark_entry_dialog.setContentView(R.layout.custom_dialog_per_mark_entry);
                mark_entry_dialog.setCanceledOnTouchOutside(true);
                final LinearLayout actv_name = (LinearLayout) mark_entry_dialog.findViewById(R
                        .id.actv_name);
                final AppCompatCheckBox cb_name = (AppCompatCheckBox) mark_entry_dialog
                        .findViewById(R.id.cb_name);
                final LinearLayout actv_admsn_number = (LinearLayout) mark_entry_dialog
                        .findViewById(R.id.actv_admsn_number);
                final AppCompatCheckBox cb_admsn_number = (AppCompatCheckBox) mark_entry_dialog
                        .findViewById(R.id.cb_admsn_number);
                final LinearLayout actv_maximummark = (LinearLayout) mark_entry_dialog
                        .findViewById(R.id.actv_maximummark);
                final AppCompatCheckBox cb_max_mark = (AppCompatCheckBox) mark_entry_dialog
                        .findViewById(R.id.cb_max_mark);
                // Each checkbox starts from its stored value and defaults to unchecked. The keys
                // are the user id followed by a fixed suffix.
                cb_admsn_number.setChecked(spref.getBoolean(lr.getUserId() + "admissionshow",
                        false));
                cb_name.setChecked(spref.getBoolean(lr.getUserId() + "nameshow",
                        false));
                cb_max_mark.setChecked(spref.getBoolean(lr.getUserId() + "maxmarkshow",
                        false));
                // Each toggle flips its checkbox, commits the new value at once and updates the
                // matching field, so the choice stays saved even if the dialog is then cancelled.
                actv_maximummark.setOnClickListener(new View.OnClickListener() {
                    @ Override
                    public void onClick(View view) {
                        if (cb_max_mark.isChecked()) {
                            editor.putBoolean(lr.getUserId() + "maxmarkshow", false);
                            editor.commit();
                            cb_max_mark.setChecked(false);
                            maxmark = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "maxmarkshow", true);
                            editor.commit();
                            cb_max_mark.setChecked(true);
                            maxmark = true;
                        }
                    }
                });
                actv_admsn_number.setOnClickListener(new View.OnClickListener() {
                    @ Override
                    public void onClick(View view) {
                        if (cb_admsn_number.isChecked()) {
                            cb_admsn_number.setChecked(false);
                            editor.putBoolean(lr.getUserId() + "admissionshow", false);
                            editor.commit();
                            admsnNumber = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "admissionshow", true);
                            editor.commit();
                            cb_admsn_number.setChecked(true);
                            admsnNumber = true;
                        }
                    }
                });
                actv_name.setOnClickListener(new View.OnClickListener() {
                    @ Override
                    public void onClick(View view) {
                        if (cb_name.isChecked()) {
                            editor.putBoolean(lr.getUserId() + "nameshow", false);
                            editor.commit();
                            cb_name.setChecked(false);
                            name = false;
                        } else {
                            editor.putBoolean(lr.getUserId() + "nameshow", true);
                            editor.commit();
                            cb_name.setChecked(true);
                            name = true;
                        }
                    }
                });
                // The window is sized after setContentView and before show, so the dialog spans
                // the full width and wraps its height.
                WindowManager.LayoutParams lp = mark_entry_dialog.getWindow().getAttributes();
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                mark_entry_dialog.getWindow().setAttributes(lp);
                Button acb_cancel = (Button) mark_entry_dialog.findViewById(R.id.acbCancel);
                Button acb_apply = (Button) mark_entry_dialog.findViewById(R.id.acbApply);
                // Apply styles the filter button by the name toggle alone: checked keeps the
                // filled look, and unchecked switches to the outlined drawable with a tint. It
                // then publishes the name choice to the application-wide flag and reloads the
                // student list for the stored selection.
                acb_apply.setOnClickListener(new View.OnClickListener() {
                    @ Override
                    public void onClick(View view) {
                        if (cb_name.isChecked()) {
                            mActivity.rl_Filter.setBackground(getResources().getDrawable(R
                                    .drawable.rectangle_corner_fill_colorprimary));
                            mActivity.ib_filter.setImageDrawable(mActivity.getResources()
                                    .getDrawable(R.drawable.ic_filter_new));
                            mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));
                        } else {
                            int myColor = 0xFFFB8333;
                            ColorFilter filter = new PorterDuffColorFilter(myColor, PorterDuff.Mode
                                    .SRC_ATOP);
                            mActivity.rl_Filter.setBackground(getResources().getDrawable(R
                                    .drawable.corner_without_radius_otp));
                            mActivity.ib_filter.setImageDrawable(mActivity.getResources()
                                    .getDrawable(R.drawable.ic_filter_new));
                            mActivity.ib_filter.setColorFilter(filter);
                        }
                        // The adapter reads this flag only while binding, so a row changes only
                        // when it is bound again; the reload below rebinds them all.
                        BravoniaApplication.IsMarkEntryNameHideShow = cb_name.isChecked();
                        mark_entry_dialog.dismiss();
                        // Reset because the reload rebuilds the count row by row.
                        presentCount = 0;
                        methods.isProgressShow(getActivity());
                        // The reload starts one second later. The nested hide runs one second
                        // after that regardless of the response, while getStudentList also shows
                        // and hides its own progress indicator.
                        new Handler().postDelayed(new Runnable() {
                            @ Override
                            public void run() {
                                // Uses the ids stored by the last subject selection; before any
                                // selection all three are null.
                                getStudentList(selectedDivisionId, selectedExamId,
                                        selectedExamDetailId);
                                new Handler().postDelayed(new Runnable() {
                                    @ Override
                                    public void run() {
                                        methods.isProgressHide();
                                    }
                                }, 1000);
                            }
                        }, 1000);
                    }
                });
                // Cancel only restyles the filter button. Toggles already committed in the dialog
                // stay saved, and the list is not reloaded.
                acb_cancel.setOnClickListener(new View.OnClickListener() {
                    @ Override
                    public void onClick(View view) {
                        mark_entry_dialog.dismiss();
                        int myColor = 0xFFFB8333;
                        ColorFilter filter = new PorterDuffColorFilter(myColor, PorterDuff.Mode
                                .SRC_ATOP);
                        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable
                                .corner_without_radius_otp));
                        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable
                                (R.drawable.ic_filter_new));
                        mActivity.ib_filter.setColorFilter(filter);
                    }
                });
                mark_entry_dialog.show();
            }
        });
    }

    /********
     * Get exam list
     *********/
    public void getExamList() {
        // Requests the exams for the batch and division set by setArguments. On status 1 with
        // entries it fills the exam spinner and appends the entries to markEntryExamLists.
        // Selecting an exam resets the present state, records its decimal setting and continues
        // with getExamStatus. An empty list hides the filter, main layout and submit button and
        // shows the main no-data view. Any other status code changes nothing except hiding the
        // progress indicator.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header().markentryexamget(batchId_, divisionId,
                            lr.getOrgGroupId(),
                            orgId_,
                            "YOUR_TOKEN_KEY",
                            lr.getUserId(),
                            new Callback<ExamListResponseForMark>() {
                                @Override
                                public void success(ExamListResponseForMark examListResponseForMark, Response response) {
                                    // Hidden first, so every success path clears the indicator,
                                    // including a status other than 1.
                                    methods.isProgressHide();
                                    if (examListResponseForMark.statusCode == 1) {
                                        if (examListResponseForMark.markEntryExamLists.size() > 0) {
                                            mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                            ArrayList<String> examNameList = new ArrayList<>();
                                            for (int i = 0; i < examListResponseForMark
                                                    .markEntryExamLists.size(); i++) {
                                                examNameList.add(examListResponseForMark
                                                        .markEntryExamLists.get(i).ExamName);
                                            }
                                            // The spinner's positions are later used as indexes
                                            // into this list by the submit handler; both are built
                                            // in the same order from this response.
                                            markEntryExamLists.addAll(examListResponseForMark
                                                    .markEntryExamLists);
                                            ArrayAdapter<String> adapter = new ArrayAdapter<>
                                                    (getActivity(), android.R.layout
                                                            .simple_spinner_dropdown_item,
                                                            examNameList);
                                            spnExamList.setAdapter(adapter);
                                            // A spinner reports its first item once its adapter is
                                            // set, so this listener fires for position 0 without a
                                            // tap and the exam-status chain starts on its own.
                                            spnExamList.setOnItemSelectedListener(new AdapterView
                                                    .OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent,
                                                                           View view, int position, long id) {
                                                    allChecked = false;
                                                    presentCount = 0;
                                                    isDecimal=Boolean.parseBoolean(examListResponseForMark.markEntryExamLists.get(position).IsMarksInDecimal);
                                                    // Exam status comes first because its success
                                                    // callback is what loads the subjects.
                                                    getExamStatus(divisionId, examListResponseForMark.markEntryExamLists.get(position).ExamId
                                                            , examListResponseForMark.markEntryExamLists.get(position).ExamName);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {

                                                }
                                            });
                                        } else {
                                            // With no exams there is nothing to select, so the
                                            // entry area, filter and submit button are all hidden.
                                            mActivity.rl_Filter.setVisibility(View.GONE);
                                            mainLayout.setVisibility(View.GONE);
                                            tvNoDataMain.setVisibility(View.VISIBLE);
                                            btnSubmit.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure hides progress and leaves error reporting to the
                                    // activity's errorType.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // No connection: only a snackbar appears, and no progress indicator was started on
                // this path.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********
     * Get Subject list
     *********/
    public void getSubjectList(String divisionId, String examId) {
        // Loads the subjects of the chosen exam into spnSubject. Picking a subject stores the
        // division, exam and exam-detail ids for later reloads and fetches the student list. An
        // empty list and a status other than 1 are handled alike: the table, subject spinner and
        // submit button are hidden and the no-data view is shown. This loader shows no progress
        // indicator.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header().markentrysubjectget(divisionId, examId,
                            lr.getOrgGroupId(),
                            orgId_,
                            "YOUR_TOKEN_KEY",
                            lr.getUserId(),
                            new Callback<SubjectListResponseForMark>() {
                                @Override
                                public void success(SubjectListResponseForMark subjectListResponseForMark, Response response) {
                                    if (subjectListResponseForMark.statusCode == 1) {
                                        if (subjectListResponseForMark.markEntrySubjectLists.size() > 0) {
                                            mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                            tvNoDataMain.setVisibility(View.GONE);
                                            spnSubject.setVisibility(View.VISIBLE);
                                            ArrayList<String> spnSubjectList = new ArrayList<>();
                                            for (int i = 0; i < subjectListResponseForMark.markEntrySubjectLists.size(); i++) {
                                                spnSubjectList.add(subjectListResponseForMark.markEntrySubjectLists.get(i).SubjectName);
                                            }
                                            // Appended on each exam choice, while the spinner
                                            // adapter below is rebuilt from the current response
                                            // only.
                                            marksubjectLists.addAll(subjectListResponseForMark.markEntrySubjectLists);
                                            ArrayAdapter<String> adapter =
                                                    new ArrayAdapter<>(getActivity(), android
                                                            .R.layout.simple_spinner_dropdown_item,
                                                            spnSubjectList);
                                            spnSubject.setAdapter(adapter);
                                            spnSubject.setOnItemSelectedListener(new AdapterView
                                                    .OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> parent,
                                                                           View view, int position, long id) {
                                                    allChecked = false;
                                                    presentCount = 0;
                                                    selectedDivisionId = divisionId;
                                                    selectedExamId = examId;
                                                    // ExamDetailId selects the students to load, and the
                                                    // filter dialog's Apply reuses it for reloads.
                                                    selectedExamDetailId = subjectListResponseForMark.markEntrySubjectLists.get(position).ExamDetailId;
                                                    getStudentList(divisionId, examId,
                                                            subjectListResponseForMark.markEntrySubjectLists.get(position).ExamDetailId);
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> parent) {
                                                }
                                            });
                                        } else {
                                            mainhsv.setVisibility(View.GONE);
                                            tvNoData.setVisibility(View.VISIBLE);
                                            spnSubject.setVisibility(View.GONE);
                                            btnSubmit.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mainhsv.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                        spnSubject.setVisibility(View.GONE);
                                        btnSubmit.setVisibility(View.GONE);
                                    }
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only reports the error; the subject spinner keeps
                                    // its previous contents.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********
     * Get Exam Status
     *********/
    public void getExamStatus(String divisionId, String examId, String examName) {
        // Queries the status of the chosen exam. A status code of 1 always starts getSubjectList
        // before the entries are examined. With entries, a first StatusId of "504" hides submit;
        // otherwise submit shows only when the permission row exists and its create flag is 1.
        // With no entries the table and subject spinner are hidden, marksubjectLists is cleared
        // and the same permission rule applies. A code other than 1 applies the permission rule
        // alone.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header().markentryexamstatusget(divisionId,
                            examId,
                            examName,
                            lr.getOrgGroupId(),
                            "YOUR_TOKEN_KEY",
                            lr.getUserId(),
                            new Callback<ExamStatusResponse>() {
                                @Override
                                public void success(ExamStatusResponse examStatusResponse,
                                                    Response response) {
                                    if (examStatusResponse.statusCode == 1) {
                                        // Starts before the branches below, so the subject request
                                        // is already in flight when they hide the subject spinner.
                                        // Its own callback may show the spinner again if subjects
                                        // arrive.
                                        getSubjectList(divisionId, examId);
                                        if (examStatusResponse.markEntryExamStatusLists.size() > 0) {
                                            if (examStatusResponse.markEntryExamStatusLists.get(0)
                                                    .StatusId.equalsIgnoreCase("504")) {
                                                btnSubmit.setVisibility(View.GONE);
                                            } else {
                                                if (permissionBeanForSubmitMarkEntry != null) {
                                                    if (permissionBeanForSubmitMarkEntry.getCreate
                                                            () == 1) {
                                                        btnSubmit.setVisibility(View.VISIBLE);
                                                    } else {
                                                        btnSubmit.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    btnSubmit.setVisibility(View.GONE);
                                                }
                                            }
                                        } else {
                                            mainhsv.setVisibility(View.GONE);
                                            tvNoData.setVisibility(View.VISIBLE);
                                            marksubjectLists.clear();
                                            spnSubject.setVisibility(View.GONE);
                                            if (permissionBeanForSubmitMarkEntry != null) {
                                                if (permissionBeanForSubmitMarkEntry.getCreate
                                                        () == 1) {
                                                    btnSubmit.setVisibility(View.VISIBLE);
                                                } else {
                                                    btnSubmit.setVisibility(View.GONE);
                                                }
                                            } else {
                                                btnSubmit.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        if (permissionBeanForSubmitMarkEntry != null) {
                                            if (permissionBeanForSubmitMarkEntry.getCreate() == 1) {
                                                btnSubmit.setVisibility(View.VISIBLE);
                                            } else {
                                                btnSubmit.setVisibility(View.GONE);
                                            }
                                        } else {
                                            btnSubmit.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure only reports the error; the submit button keeps its
                                    // current visibility.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********
     * Get Student list
     *********/
    public void getStudentList(String divisionId, String examId, String examDetailId) {
        // Fetches the students for one division, exam and exam detail. With rows, it refills
        // studentDataLists, resets presentCount, builds a fresh adapter over that list and hides
        // progress one second later. An empty list, a status other than 1, a failure, or no
        // connection all reset presentCount and hide the table, the present-all control and the
        // filter, showing the no-data view instead.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);


                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson_With_Header().markentrystudentlistgetv2(batchId_,
                            divisionId,
                            examDetailId,
                            examId,
                            lr.getOrgGroupId(),
                            orgId_,
                            "YOUR_TOKEN_KEY",
                            lr.getUserId(),
                            new Callback<StudentListResponseForMark>() {
                                @Override
                                public void success(StudentListResponseForMark studentListResponseForMark, Response response) {
                                    if (studentListResponseForMark.statusCode == 1) {
                                        if (studentListResponseForMark.markEntryStudentDataLists.size() > 0) {
                                            mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                            tvNoData.setVisibility(View.GONE);
                                            // The present-all row is hidden in this branch too, as
                                            // in every other outcome of this method.
                                            txtPresent.setVisibility(View.GONE);
                                            // Cleared and refilled in place, so the field keeps
                                            // the same list instance that the new adapter
                                            // receives.
                                            studentDataLists.clear();
                                            presentCount = 0;
                                            mainhsv.setVisibility(View.VISIBLE);
                                            studentDataLists.addAll(studentListResponseForMark.markEntryStudentDataLists);
                                            // fromAll is not reset here, so after present-all has
                                            // been used, later loads still bind every row by
                                            // allChecked.
                                            markEntryStudentAdapter = new MarkEntryStudentAdapter(mActivity, studentDataLists);
                                            rvStudentListForAddMark.setHasFixedSize(true);
                                            rvStudentListForAddMark.setAdapter(markEntryStudentAdapter);
                                            // Progress is hidden after a fixed one-second delay,
                                            // not when the rows finish drawing.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    methods.isProgressHide();
                                                }
                                            }, 1000);
                                        } else {
                                            presentCount = 0;
                                            mActivity.rl_Filter.setVisibility(View.GONE);
                                            txtPresent.setVisibility(View.GONE);
                                            chkboxPresentAll.setChecked(false);
                                            tvNoData.setVisibility(View.VISIBLE);
                                            mainhsv.setVisibility(View.GONE);
                                            methods.isProgressHide();
                                        }
                                    } else {
                                        presentCount = 0;
                                        mActivity.rl_Filter.setVisibility(View.GONE);
                                        txtPresent.setVisibility(View.GONE);
                                        chkboxPresentAll.setChecked(false);
                                        tvNoData.setVisibility(View.VISIBLE);
                                        mainhsv.setVisibility(View.GONE);
                                        methods.isProgressHide();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Failure resets the count and hides the table and filter
                                    // before the activity reports the error.
                                    presentCount = 0;
                                    txtPresent.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    mainhsv.setVisibility(View.GONE);
                                    mActivity.errorType(error);
                                    mActivity.rl_Filter.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline path: the table is hidden as on failure and only a snackbar is shown,
                // since no progress indicator was started.
                presentCount = 0;
                txtPresent.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                mainhsv.setVisibility(View.GONE);
                mActivity.rl_Filter.setVisibility(View.GONE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********
     * Send data to server
     *********/
    private void sendDataToServer() {
        // Builds one JSON body. The header fields come from lr, the selected exam and the first
        // student's ExamDetailId, and each student adds a ResultDetailList entry with presence,
        // obtained mark, result id and absent remark. Values are whatever the adapter last wrote
        // into each element, so rows that were never bound send the values from the server
        // response.
        JsonObject main = new JsonObject();
        methods.isProgressShow(getActivity());
        /********Local variables*********/
        String userId = lr.getUserId();
        String orgGroupId = lr.getOrgGroupId();
        /********Add data to json object*********/
        main.addProperty("ExamDetailId", studentDataLists.get(0).ExamDetailId);
        // The exam spinner's position indexes markEntryExamLists, which the submit handler has
        // already checked is non-empty.
        main.addProperty("ExamId", markEntryExamLists.get(spnExamList
                .getSelectedItemPosition()).ExamId);
        main.addProperty("OrgGroupId", orgGroupId);
        main.addProperty("OrgId", orgId_);
        main.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        main.addProperty("UserId", userId);
        JsonArray resultDetailList = new JsonArray();
        for (int i = 0; i < studentDataLists.size(); i++) {
            JsonObject resultDetail = new JsonObject();
            resultDetail.addProperty("AcademicId", studentDataLists.get(i).AcademicId);
            // Presence and mark are sent as the strings held in the model. For example, an
            // unticked row sends "false" and "0.00".
            resultDetail.addProperty("IsPresent", studentDataLists.get(i).IsPresent);
            resultDetail.addProperty("ObtainMark", studentDataLists.get(i).Obtain);
            // Every entry sends ResultDetailId "0", whatever the row held before.
            resultDetail.addProperty("ResultDetailId", "0");
            resultDetail.addProperty("ResultId", studentDataLists.get(i).ResultId);
            resultDetail.addProperty("AbsentRemark", studentDataLists.get(i).AbsentRemark);
            resultDetailList.add(resultDetail);
        }
        main.add("ResultDetailList", resultDetailList);
        /********Call Api to sent data to server*********/
        WebApiClient.getInstance(mActivity).
                getWebApi().sendmarkentrystudentlistaddv2(main, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                try {
                    // A StatusId of "1" adds a separate "Save" log entry; any other value still
                    // shows the server's StatusText.
                    if (jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                        setActivityLog("Save", "30646");
                    }
                    AlertDialog.Builder a = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    // The dialog cannot be cancelled, and its OK button leaves the screen through
                    // onBackPressed whatever the status was. If StatusText is absent,
                    // JsonObject.get returns null, the call throws, and the catch prints it, so no
                    // dialog appears.
                    a.setCancelable(false).setMessage(jsonObject.get("StatusText").getAsString()).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            mActivity.onBackPressed();
                            dialogInterface.dismiss();
                        }
                    }).
                            show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // On failure the entered data stays in studentDataLists, so the user can submit
                // again.
                mActivity.errorType(error);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it reapplies the title setup from onViewCreated
        // and passes false to the activity's click handler, as onResume does.
        if (!hidden) {
            mActivity.setTitle("Student Mark Entry", 2, true, false, false, false, false, false,
                    false, " ");
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        // Runs on every resume; this call is repeated in onHiddenChanged when the fragment is
        // shown again.
        mActivity.getClick().onClick(false);

    }

    /**
     * Binds one row per student. Row 0 also shows the column header, whose obtain label includes
     * that row's maximum mark. Each binding reads from list, writes edits into the outer
     * studentDataLists (the same list instance), and updates the fragment's presentCount and
     * chkboxPresentAll.
     */
    public class MarkEntryStudentAdapter extends RecyclerView.Adapter<MarkEntryStudentAdapter
            .ViewHolder> {
        /**
         * Separate from the fragment's own mActivity field; set from the constructor.
         */
        MainActivity mActivity;
        List<StudentListResponseForMark.MarkEntryStudentDataList> list;
        public boolean isGrid = false;

        public MarkEntryStudentAdapter(MainActivity mainActivity, List<StudentListResponseForMark
                .MarkEntryStudentDataList> list) {
            this.list = list;
            this.mActivity = mainActivity;
        }

        @Override
        public int getItemViewType(int position) {
            // There is only one view type: every row uses row_mark_student_list, and the header is
            // shown or hidden by visibility instead.
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .row_mark_student_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Any exception during binding is printed, and the row keeps whatever state it had
            // reached by then.
            try {
                // Detach the watcher from this holder's previous binding before any text is set.
                if (holder.obtainWatcher != null) {
                    // Without this, the setText calls below would fire the previous watcher, which
                    // still writes into the element at the holder's former position.
                    holder.edtObtainMarks.removeTextChangedListener(holder.obtainWatcher);
                }
                // Only the first row carries the header, so a recycled holder has to hide it
                // explicitly.
                if (position == 0) {
                    holder.llHeader.setVisibility(View.VISIBLE);
                    // For example, MaximumMark "50" gives "Obtain" on one line and "(50)" below
                    // it.
                    holder.hdrObtain.setText("Obtain\n" + "(" + list.get(position)
                            .MaximumMark + ")");
                } else {
                    holder.llHeader.setVisibility(View.GONE);
                }

                // Visibility is set again on every bind because holders are recycled between rows
                // with different earlier state.
                if (BravoniaApplication.IsMarkEntryNameHideShow) {
                    holder.txtName.setVisibility(View.VISIBLE);
                    holder.hdrName.setVisibility(View.VISIBLE);
                } else {
                    holder.txtName.setVisibility(View.GONE);
                    holder.hdrName.setVisibility(View.GONE);
                }

                if (BravoniaApplication.IsAddAbsentRemark) {
                    holder.edtAbsentRemark.setVisibility(View.VISIBLE);
                    holder.header_absent_remark.setVisibility(View.VISIBLE);
                } else {
                    holder.edtAbsentRemark.setVisibility(View.GONE);
                    holder.header_absent_remark.setVisibility(View.GONE);
                }

                /********Set text to text view*********/
                holder.txtMaximumMark.setText(list.get(position).MaximumMark);
                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).StudentName);

                /********Set data of edit text of absent remark*********/
                if (!list.get(position).AbsentRemark.isEmpty()) {
                    holder.edtAbsentRemark.setText(list.get(position).AbsentRemark);

                    studentDataLists.get(position).AbsentRemark = holder.edtAbsentRemark.getText()
                            .toString();

                } else {
                    studentDataLists.get(position).AbsentRemark = holder.edtAbsentRemark.getText()
                            .toString();
                }

                /********Check weather "present from all" is clicked or not and do their work accordingliy*********/
                if (fromAll) {
                    if (allChecked) {
                        presentCount = list.size();
                        holder.edtObtainMarks.setEnabled(true);
                        holder.edtObtainMarks.setSelectAllOnFocus(true);
                        holder.chckboxPresent.setChecked(true);
                        holder.edtObtainMarks.setText(list.get(position).Obtain);
                    } else {
                        presentCount = 0;
                        holder.edtObtainMarks.setText("0");
                        holder.edtObtainMarks.setEnabled(false);
                        holder.edtObtainMarks.setSelectAllOnFocus(false);
                        holder.chckboxPresent.setChecked(false);
                    }
                }

                /********Check weather it is from all or not*********/
                if (!fromAll) {
                    /********Check weather present is true or not and do their work oky*********/
                    if (list.get(position).IsPresent.equalsIgnoreCase("true")) {
                        // A present row is enabled, and presentCount is recounted over the whole
                        // list; for example, 28 of 30 rows with "true" gives 28. The header
                        // checkbox is ticked only when every row is present.
                        holder.chckboxPresent.setChecked(true);
                        holder.edtObtainMarks.setEnabled(true);
                        presentCount = countPresent();
                        if (presentCount == list.size()) {
                            chkboxPresentAll.setChecked(true);
                        }
                    } else {
                        // An absent row is disabled, and an empty remark becomes "AB" in both the
                        // view and the model.
                        holder.edtObtainMarks.setEnabled(false);
                        holder.chckboxPresent.setChecked(false);
                        if (!holder.chckboxPresent.isChecked()) {
                            if (list.get(position).AbsentRemark.isEmpty()) {
                                holder.edtAbsentRemark.setText("AB");
                                studentDataLists.get(position).AbsentRemark = holder.edtAbsentRemark
                                        .getText().toString();
                            } else {
                                studentDataLists.get(position).AbsentRemark = holder.edtAbsentRemark
                                        .getText().toString();
                            }
                        } else {
                            holder.edtAbsentRemark.setText("");
                            studentDataLists.get(position).AbsentRemark = holder.edtAbsentRemark
                                    .getText().toString();
                        }
                    }
                    // Set after the old watcher was removed, so showing Obtain does not write back
                    // into the model.
                    holder.edtObtainMarks.setText(list.get(position).Obtain);
                }


                // Decimal exams allow a decimal point on the keypad; otherwise only digits can be
                // typed.
                if(isDecimal){
                    holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }else{
                    holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                // Kept on the holder so that the next bind can remove it. It records edits only
                // while the row is ticked present: a lone "." is cleared, empty text stores "0",
                // and any other text is stored as typed. The error icon shows when the value
                // exceeds MaximumMark; for example, "45" against "40" shows the icon but still
                // saves "45", which the submit check then rejects.
                holder.edtObtainMarks.addTextChangedListener(holder.obtainWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (holder.chckboxPresent.isChecked()) {
                                if (Objects.requireNonNull(holder.edtObtainMarks.getText()).toString().trim().equalsIgnoreCase(".")) {
                                    // This setText runs the watcher again with empty text, which
                                    // takes the empty branch below before this call continues.
                                    holder.edtObtainMarks.setText("");
                                }
                                if (Objects.requireNonNull(holder.edtObtainMarks.getText()).toString().trim().isEmpty()) {
                                    studentDataLists.get(position).Obtain = "0";
                                    holder.acivError.setVisibility(View.INVISIBLE);
                                } else {
                                    if (Float.parseFloat(holder.edtObtainMarks.getText()
                                            .toString().trim()) > Float.parseFloat(studentDataLists.get(position).MaximumMark)) {
                                        holder.acivError.setVisibility(View.VISIBLE);
                                        studentDataLists.get(position).Obtain = holder.edtObtainMarks.getText().toString().trim();
                                    } else {
                                        holder.acivError.setVisibility(View.INVISIBLE);
                                        studentDataLists.get(position).Obtain = holder.edtObtainMarks.getText().toString().trim();
                                    }
                                }
                        }

                    }
                });

                // Tapping the row area toggles presence by hand. Unticking stores IsPresent
                // "false" and Obtain "0.00", shows "0", fills an empty remark with "AB", and
                // clears the header checkbox once fewer than all rows are present. Ticking stores
                // "true", clears the remark, saves the shown text as Obtain, and ticks the header
                // when the count reaches the list size.
                holder.llCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.chckboxPresent.isChecked()) {
                            holder.acivError.setVisibility(View.INVISIBLE);
                            holder.chckboxPresent.setChecked(false);
                            presentCount--;
                            studentDataLists.get(position).IsPresent = "false";
                            // The model keeps "0.00" while the field shows "0". The watcher does
                            // not overwrite this because the checkbox was already unticked above.
                            studentDataLists.get(position).Obtain = "0.00";
                            holder.edtObtainMarks.setText("0");
                            if (list.get(position).AbsentRemark.isEmpty()) {
                                holder.edtAbsentRemark.setText("AB");
                                studentDataLists.get(position).AbsentRemark = holder
                                        .edtAbsentRemark.getText().toString();
                            } else {
                                studentDataLists.get(position).AbsentRemark = holder
                                        .edtAbsentRemark.getText().toString();
                            }
                            holder.edtObtainMarks.setEnabled(false);
                            if (presentCount < list.size()) {
                                chkboxPresentAll.setChecked(false);
                            }
                        } else {
                            // Enabling and ticking happen first, so the Obtain stored below is the
                            // text currently shown, for example the "0" left from the absent
                            // state.
                            holder.edtObtainMarks.setEnabled(true);
                            holder.chckboxPresent.setChecked(true);
                            presentCount++;
                            studentDataLists.get(position).IsPresent = "true";
                            holder.edtAbsentRemark.setText("");
                            studentDataLists.get(position).AbsentRemark = holder
                                    .edtAbsentRemark.getText().toString();
                            studentDataLists.get(position).Obtain = holder.edtObtainMarks
                                    .getText().toString().trim();
                            if (presentCount == list.size()) {
                                chkboxPresentAll.setChecked(true);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so refilling studentDataLists changes it once the
            // adapter is notified or replaced.
            return list.size();
        }

        /**
         * Counts rows whose IsPresent equals "true", ignoring case. Putting the constant first
         * means a null IsPresent counts as absent.
         */
        private int countPresent() {
            int count = 0;
            for (StudentListResponseForMark.MarkEntryStudentDataList item : list) {
                if ("true".equalsIgnoreCase(item.IsPresent)) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Its views are filled by the binding class, and obtainWatcher holds the watcher from the
         * latest bind so that the next bind can detach it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.chckboxPresent)
            AppCompatCheckBox chckboxPresent;
            @BindView(R.id.edtAbsentRemark)
            AppCompatEditText edtAbsentRemark;
            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtMaximumMark)
            AppCompatTextView txtMaximumMark;
            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.acivError)
            AppCompatImageView acivError;
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;
            @BindView(R.id.header_name)
            AppCompatTextView hdrName;
            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;
            @BindView(R.id.header_obtain)
            AppCompatTextView hdrObtain;
            @BindView(R.id.header_max_mark)
            AppCompatTextView hdrMaxMarks;
            @BindView(R.id.header_prsnt)
            AppCompatTextView hdrPrsnt;
            @BindView(R.id.llCheckbox)
            LinearLayout llCheckbox;
            @BindView(R.id.header_absent_remark)
            AppCompatTextView header_absent_remark;
            TextWatcher obtainWatcher;

            public ViewHolder(View itemView) {
                super(itemView);
                // Runs once per holder; after that, onBindViewHolder only changes contents and
                // listeners.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
