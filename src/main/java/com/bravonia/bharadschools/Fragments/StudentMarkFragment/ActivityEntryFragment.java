/*
 * Lets a staff user pick an exam, subject, subject activity and sub-activity through four chained
 * spinners, then enter a mark, grade or indicator value for each student and post them to the
 * server. Each spinner stores its selected id in a field and starts the web call that fills the
 * next spinner. The last spinner calls getExamStatus, which loads the student list for the active
 * entry mode and shows that mode's panel. Three mode flags, set from a filter dialog, decide which
 * list is fetched, which panel is visible, which permission row governs Submit and which payload
 * Submit sends. Row adapters write edits straight into the shared student lists that the send
 * methods serialize.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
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
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ActivityExamListResponse;
import com.bravonia.bharadschools.response.CreateAttendanceFollowupResponse;
import com.bravonia.bharadschools.response.GetActivityGradeEntryListResponse;
import com.bravonia.bharadschools.response.GetActivityIndicatorEntryListResponse;
import com.bravonia.bharadschools.response.GetActivityMarkEntryListResponse;
import com.bravonia.bharadschools.response.GetSubjectActivityListResponse;
import com.bravonia.bharadschools.response.GetSubjectSubListActivityResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment that owns the whole selection chain, the three entry adapters and the three send
 * routines. The ids it sends come from setArguments and from spinner picks, so setArguments must
 * run before the view is created.
 */
public class ActivityEntryFragment extends BaseFragment {

    /**
     * Each entry mode has its own student list. Each list sits inside a matching horizontal
     * scroller (mainhsv*) and a vertical panel (nsv*), and getExamStatus shows only the panel of
     * the active mode.
     */
    @BindView(R.id.rvStudentListForAddMark)
    RecyclerView rvStudentListForAddMark;

    @BindView(R.id.rvStudentListForAddGrade)
    RecyclerView rvStudentListForAddGrade;

    @BindView(R.id.rvStudentListForAddIndicator)
    RecyclerView rvStudentListForAddIndicator;

    /**
     * Exam, subject, activity and sub-activity spinners form a chain. Each one is filled by its
     * own web call, and its selection listener stores an id and starts the next call.
     */
    @BindView(R.id.spnExamList)
    AppCompatSpinner spnExamList;

    @BindView(R.id.spnSubject)
    AppCompatSpinner spnSubject;

    @BindView(R.id.spnSubjctActivity)
    AppCompatSpinner spnSubjctActivity;

    @BindView(R.id.spnSubActivity)
    AppCompatSpinner spnSubActivity;

    /**
     * Whole-screen empty state, shown when no exams, subjects, activities or sub-activities come
     * back. The per-mode NoData layouts below cover only their own student list.
     */
    @BindView(R.id.NoDataMain)
    LinearLayout tvNoDataMain;

    @BindView(R.id.NoDataMark)
    LinearLayout NoDataMark;

    @BindView(R.id.NoDataGrade)
    LinearLayout NoDataGrade;

    @BindView(R.id.NoDataIndicator)
    LinearLayout NoDataIndicator;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    /**
     * Submit is shown only when the permission row for the current mode exists and its getCreate()
     * returns 1. getExamStatus hides it whenever the first exam status entry carries the id "504".
     */
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @BindView(R.id.nsvMarkEntry)
    NestedScrollView nsvMarkEntry;

    @BindView(R.id.nsvGradeEntry)
    NestedScrollView nsvGradeEntry;

    @BindView(R.id.nsvIndicatorEntry)
    NestedScrollView nsvIndicatorEntry;

    @BindView(R.id.mainhsvMark)
    HorizontalScrollView mainhsvMark;

    @BindView(R.id.mainhsvGrade)
    HorizontalScrollView mainhsvGrade;

    @BindView(R.id.mainhsvIndicator)
    HorizontalScrollView mainhsvIndicator;

    /**
     * A new adapter is built on every successful list load. Each adapter is bound to the same list
     * object held in the fields below.
     */
    ActivityMarkEntryAdapter activityMarkEntryAdapter;
    ActivityGradeEntryAdapter activityGradeEntryAdapter;
    ActivityIndicatorEntryAdapter activityIndicatorEntryAdapter;

    /**
     * Helper used here for the progress dialog and for snackbars.
     */
    Methods methods;
    /**
     * Both are set only through setArguments and are sent with the exam-list, list-loading and
     * mark-submit calls.
     */
    String batchId,classId;
    /**
     * Filled as the user picks through the chain: divisionId and orgId come from setArguments, and
     * the rest are set by the spinner listeners. Later calls and the send methods read whatever
     * value is current at call time.
     */
    String divisionId,orgId,examId,examName,subjectId,activitySubjectId,subActivityId,activitySubjectName;
    /**
     * Logged-in user, read once in onViewCreated. The permission queries and the three send
     * methods use it.
     */
    Login_Response_Table lr;
    /**
     * Permission rows for the current user, one per entry mode. Each is null when no row matches,
     * and a null row keeps Submit hidden for that mode.
     */
    AppPermission_Table permissionBeanForSubmitMarkEntry;
    AppPermission_Table permissionBeanForSubmitGradeEntry;
    AppPermission_Table permissionBeanForSubmitIndicatorEntry;

    /**
     * Exactly one flag is true at any time, and mark entry is the default. Every check tests
     * isMarkEntry, then isGradeEntry, and treats anything else as indicator entry.
     */
    boolean isMarkEntry = true;
    boolean isGradeEntry = false;
    boolean isIndicatorEntry = false;

    /**
     * Stores the ids the screen works on. Parameter order is division, org, class, batch. It must
     * be called before the view is created, because onViewCreated immediately calls getExamList,
     * which sends batchId and classId.
     */
    public void setArguments(String divisionId,String orgId,String ClassId,String batchId){
        this.batchId = batchId;
        this.divisionId = divisionId;
        this.classId = ClassId;
        this.orgId = orgId;
    }

    /**
     * Title of the chosen sub-activity, shown in the header of each entry list. It stays empty
     * until a sub-activity is selected.
     */
    String subGroupName = "";

    /**
     * These are the very list objects handed to the adapters. Edits made through the row inputs
     * land here, and the send methods serialize them. Each load clears and refills the same list,
     * so the reference the adapter holds stays valid.
     */
    List<GetActivityMarkEntryListResponse.ActivityMarkEntryList> activityStudentMarkList = new ArrayList<>();
    List<GetActivityGradeEntryListResponse.ActivityGradeEntryList> activityStudentGradeList = new ArrayList<>();
    List<GetActivityIndicatorEntryListResponse.ActivityIndicatorEntryList> activityStudentIndicatorList = new ArrayList<>();

    SharedPreferences spref = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_activity_entry, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before any bound view is touched, because every following step reads
        // or configures those views.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        // Disables the drawer and sets this screen's title bar. onResume and onHiddenChanged apply
        // the same state again when the fragment returns or is shown.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2, true,  false, false,false, false, false, false, "");
        mActivity.hideTitleBar(false);

        spref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);

        // Must be read before the permission queries below, which pass lr.getUserId() through
        // Long.valueOf, so the user id must be numeric.
        lr = Common_Methods.getLoginUser(mActivity);

        // Starts the asynchronous selection chain. Retrofit 1 delivers callbacks on the main
        // thread, so the permission rows and layout managers set up below are in place before any
        // response is handled.
        getExamList();

        //todo get App Permission set for perticular User
        permissionBeanForSubmitMarkEntry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq((long) 20749))
                .querySingle();

        // Like the mark-entry query above, this fetches the single AppPermission_Table row for
        // this user and one fixed task id. querySingle returns null when nothing matches.
        permissionBeanForSubmitGradeEntry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq((long) 20745))
                .querySingle();

        // Same lookup for the indicator-entry task id. The three rows are read once here and are
        // not refreshed while the screen is open.
        permissionBeanForSubmitIndicatorEntry = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq((long) 20746))
                .querySingle();

        // All three lists scroll vertically, one student per row. Sideways scrolling comes from
        // the enclosing mainhsv scrollers.
        rvStudentListForAddMark.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvStudentListForAddGrade.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvStudentListForAddIndicator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Mark entry is the default mode, so the mark-entry permission decides Submit's first
        // visibility. A missing row or any getCreate() value other than 1 hides the button.
        if(permissionBeanForSubmitMarkEntry!=null){
            if(permissionBeanForSubmitMarkEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
            else btnSubmit.setVisibility(View.GONE);
        } else btnSubmit.setVisibility(View.GONE);

        // Hides the keyboard, then asks for confirmation. The dialog is not cancelable, so the
        // user must press Ok or Cancel.
        btnSubmit.setOnClickListener(view1 -> {
            hideKeyboard();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setMessage("Are you sure want to submit data?").setPositiveButton("Ok", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                // Picks the payload with the same flag order getExamStatus uses. An empty list
                // only shows a toast and sends nothing. Otherwise the action is logged under a
                // mode label and a fixed id before the request goes out.
                if(isMarkEntry){
                    if(activityStudentMarkList.size()>0){
                        setActivityLog("Save_MarkEntry", "30646");
                        sendMarkDataToServer();
                    }else Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT).show();
                }else if(isGradeEntry){
                    if(activityStudentGradeList.size()>0){
                        setActivityLog("Save_GradeEntry", "30646");
                        sendGradeDataToServer();
                    }else Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT).show();
                }else {
                    if(activityStudentIndicatorList.size()>0){
                        setActivityLog("Save_CSEntry", "30646");
                        sendIndicatorDataToServer();
                    }else Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT).show();
                }
            }).setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss()).show();
        });

        // The filter button stays hidden until getExamList finds at least one exam.
        mActivity.rl_Filter.setVisibility(View.GONE);

        // Opens a full-screen dialog for choosing the entry mode. Apply reloads the current
        // sub-activity in the chosen mode through getExamStatus.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Highlights the filter button while the dialog is open. Apply keeps this look,
                // and Cancel swaps it back to the other background and tint.
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                Dialog dialog = new Dialog(mActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.closeOptionsMenu();
                dialog.setContentView(R.layout.dialog_c_s_entry);
                // Stretches the dialog window to the full screen and clears its background, so
                // only the layout's own drawing shows. requireNonNull throws if the dialog has no
                // window.
                Objects.requireNonNull(dialog.getWindow()).setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                AppCompatSpinner acsEntry = dialog.findViewById(R.id.acsEntry);
                AppCompatTextView ctvCancel = dialog.findViewById(R.id.actvCancel);
                AppCompatTextView ctvApply = dialog.findViewById(R.id.actvApply);

                List<String> selectionList;

                selectionList = new ArrayList<>();
                selectionList.add("Mark Entry");
                selectionList.add("Grade Entry");
                selectionList.add("Indicator Entry");
                // The list order fixes the index mapping used by the listener: 0 is mark, 1 is
                // grade, 2 is indicator.
                acsEntry.setAdapter(new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, selectionList));
                // The dialog always opens on Mark Entry, whatever mode is active. Because the
                // spinner reports that opening selection, pressing Apply without changing the pick
                // switches to mark entry.
                acsEntry.setSelection(0);
                // Snapshot of the mode taken before the listener is attached, so it still holds
                // the mode that was active when the dialog opened.
                final boolean wasMarkEntry = isMarkEntry, wasGradeEntry = isGradeEntry, wasIndicatorEntry = isIndicatorEntry;

                acsEntry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        // The dialog index maps onto the three flags so that exactly one is true.
                        // Any index outside 0–2 falls back to mark entry. The flags change as soon
                        // as an item is picked. Apply then reloads the panels through
                        // getExamStatus, and Cancel restores the previous flags and the filter button's look.
                        if(i==0){
                            isMarkEntry = true;
                            isGradeEntry = false;
                            isIndicatorEntry = false;
                        }else if(i==1){
                            isMarkEntry = false;
                            isGradeEntry = true;
                            isIndicatorEntry = false;
                        }else if(i==2){
                            isMarkEntry = false;
                            isGradeEntry = false;
                            isIndicatorEntry = true;
                        }else {
                            isMarkEntry = true;
                            isGradeEntry = false;
                            isIndicatorEntry = false;
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Apply keeps whatever flags the spinner set and reloads the panels for those
                // flags.
                ctvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                        // Reuses the current division, exam and sub-activity selections. Exams,
                        // subjects and activities are not fetched again, only the status and the
                        // student list for the new mode.
                        getExamStatus(divisionId,examId,examName);

                        dialog.dismiss();
                    }
                });

                // Dismisses the dialog first, then puts the flags back, so nothing is reloaded and
                // the visible panel still matches the restored mode.
                ctvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        isMarkEntry = wasMarkEntry;
                        isGradeEntry = wasGradeEntry;
                        isIndicatorEntry = wasIndicatorEntry;

                        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(-294093, PorterDuff.Mode.SRC_ATOP);
                        mActivity.ib_filter.setColorFilter(porterDuffColorFilter);
                    }
                });

                dialog.show();
            }
        });

    }

    //todo Api Calling (getExamList) :
    public void getExamList() {
        // Fetches the exams for the org group, batch and class. At least one exam fills
        // spnExamList and shows the filter button. No exams, a failed request or a thrown
        // exception hides the main layout, the filter and Submit and shows the empty state.
        // Without a connection only a snackbar appears and the screen is left as it is.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress dialog opened here is closed at the start of both the success and
                // failure callbacks.
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getActivityExamList(loginUser.getOrgGroupId(),batchId,classId,loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<ActivityExamListResponse>() {
                        @Override
                        public void success(ActivityExamListResponse cmm, Response response) {
                            methods.isProgressHide();
                            // Any StatusCode other than 1 only closes the progress dialog and
                            // leaves the screen unchanged.
                            if (cmm.StatusCode == 1) {
                                if(cmm.activityExamList.size() > 0) {
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    // Titles and ids are kept in parallel lists, so a spinner
                                    // position indexes both. The same pattern is used for
                                    // subjects, activities and sub-activities below.
                                    List<String> examList = new ArrayList<>();
                                    List<String> examListId = new ArrayList<>();
                                    examList.clear();
                                    if (cmm.activityExamList.size() > 0) {
                                        for (int i = 0; i < cmm.activityExamList.size(); i++) {
                                            examList.add(cmm.activityExamList.get(i).Title);
                                            examListId.add(cmm.activityExamList.get(i).Id);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, examList);
                                        spnExamList.setAdapter(adapter);
                                        // The spinner reports its first selection once laid out,
                                        // so the chain runs on its own for the first exam and runs
                                        // again whenever the user picks another one.
                                        spnExamList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                                // For example, exams titled "Term 1" and "Term 2"
                                                // with ids "11" and "12": picking position 1 sets
                                                // examId to "12" and examName to "Term 2", then
                                                // reloads the subjects.
                                                examId = examListId.get(position);
                                                examName = examList.get(position);

                                                getSubjectList();

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    } else methods.showSnackbar(spnSubActivity, getResources().getString(R.string.no_data_found));
                                }else {
                                    mActivity.rl_Filter.setVisibility(View.GONE);
                                    mainLayout.setVisibility(View.GONE);
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    btnSubmit.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            mActivity.rl_Filter.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.GONE);
                            tvNoDataMain.setVisibility(View.VISIBLE);
                            btnSubmit.setVisibility(View.GONE);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    mActivity.rl_Filter.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.GONE);
                    tvNoDataMain.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                }
            }else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }catch (Exception e) {
            e.printStackTrace();
            mActivity.rl_Filter.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            tvNoDataMain.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for the status of the exam, then loads the student list for the active mode
     * and shows only that mode's panel. Each list fetch is asynchronous, and the panel is switched
     * at once, so it shows its old contents or empty state until the response arrives. No progress
     * dialog is shown for this call itself.
     */
    public void getExamStatus(String divisionId,String examId,String examName){
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentryexamstatusget(divisionId,examId,examName,loginUser.getOrgGroupId(),"YOUR_TOKEN_KEY",loginUser.getUserId(), new Callback<ExamStatusResponse>() {
                        @Override
                        public void success(ExamStatusResponse cmm, Response response) {
                            // Only a StatusCode of 1 with a non-empty status list lets the first
                            // entry's StatusId matter. Every other outcome goes to the
                            // permission-based branches below.
                            if (cmm.statusCode == 1) {
                                if(cmm.markEntryExamStatusLists.size()>0){
                                    // When the first status entry's id equals the fixed value
                                    // "504" (ignoring case), the active mode's list still loads
                                    // and can be edited on screen, but Submit stays hidden
                                    // whatever the permissions are.
                                    if(cmm.markEntryExamStatusLists.get(0).StatusId.equalsIgnoreCase("504")){
                                        btnSubmit.setVisibility(View.GONE);

                                        if(isMarkEntry){
                                            getActivityStudentMarkList();
                                            nsvMarkEntry.setVisibility(View.VISIBLE);
                                            nsvGradeEntry.setVisibility(View.GONE);
                                            nsvIndicatorEntry.setVisibility(View.GONE);
                                        }else if(isGradeEntry){
                                            getActivityStudentGradeList();
                                            nsvMarkEntry.setVisibility(View.GONE);
                                            nsvGradeEntry.setVisibility(View.VISIBLE);
                                            nsvIndicatorEntry.setVisibility(View.GONE);
                                        }else {
                                            getActivityStudentIndicatorList();
                                            nsvMarkEntry.setVisibility(View.GONE);
                                            nsvGradeEntry.setVisibility(View.GONE);
                                            nsvIndicatorEntry.setVisibility(View.VISIBLE);
                                        }

                                    }else if(isMarkEntry){
                                        getActivityStudentMarkList();
                                        nsvMarkEntry.setVisibility(View.VISIBLE);
                                        nsvGradeEntry.setVisibility(View.GONE);
                                        nsvIndicatorEntry.setVisibility(View.GONE);
                                        if(permissionBeanForSubmitMarkEntry!=null){
                                            if(permissionBeanForSubmitMarkEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                            else btnSubmit.setVisibility(View.GONE);
                                        } else btnSubmit.setVisibility(View.GONE);
                                    }else if(isGradeEntry){
                                        getActivityStudentGradeList();
                                        nsvMarkEntry.setVisibility(View.GONE);
                                        nsvGradeEntry.setVisibility(View.VISIBLE);
                                        nsvIndicatorEntry.setVisibility(View.GONE);
                                        if(permissionBeanForSubmitGradeEntry!=null){
                                            if(permissionBeanForSubmitGradeEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                            else btnSubmit.setVisibility(View.GONE);
                                        } else btnSubmit.setVisibility(View.GONE);
                                    }else {
                                        getActivityStudentIndicatorList();
                                        nsvMarkEntry.setVisibility(View.GONE);
                                        nsvGradeEntry.setVisibility(View.GONE);
                                        nsvIndicatorEntry.setVisibility(View.VISIBLE);
                                        if(permissionBeanForSubmitIndicatorEntry!=null){
                                            if(permissionBeanForSubmitIndicatorEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                            else btnSubmit.setVisibility(View.GONE);
                                        } else btnSubmit.setVisibility(View.GONE);
                                    }
                                }else {
                                    // An empty status list is treated the same as a status other
                                    // than "504": the list loads and Submit follows the permission
                                    // row.
                                    if(isMarkEntry){
                                        getActivityStudentMarkList();
                                        nsvMarkEntry.setVisibility(View.VISIBLE);
                                        nsvGradeEntry.setVisibility(View.GONE);
                                        nsvIndicatorEntry.setVisibility(View.GONE);
                                        if(permissionBeanForSubmitMarkEntry!=null){
                                            if(permissionBeanForSubmitMarkEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                            else btnSubmit.setVisibility(View.GONE);
                                        } else btnSubmit.setVisibility(View.GONE);
                                    }else if(isGradeEntry){
                                        getActivityStudentGradeList();
                                        nsvMarkEntry.setVisibility(View.GONE);
                                        nsvGradeEntry.setVisibility(View.VISIBLE);
                                        nsvIndicatorEntry.setVisibility(View.GONE);
                                        if(permissionBeanForSubmitGradeEntry!=null){
                                            if(permissionBeanForSubmitGradeEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                            else btnSubmit.setVisibility(View.GONE);
                                        } else btnSubmit.setVisibility(View.GONE);
                                    }else {
                                        getActivityStudentIndicatorList();
                                        nsvMarkEntry.setVisibility(View.GONE);
                                        nsvGradeEntry.setVisibility(View.GONE);
                                        nsvIndicatorEntry.setVisibility(View.VISIBLE);
                                        if(permissionBeanForSubmitIndicatorEntry!=null){
                                            if(permissionBeanForSubmitIndicatorEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                            else btnSubmit.setVisibility(View.GONE);
                                        } else btnSubmit.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                // A StatusCode other than 1 also falls back to the
                                // permission-based branches, so a failed status lookup does not
                                // block entry.
                                if(isMarkEntry){
                                    getActivityStudentMarkList();
                                    nsvMarkEntry.setVisibility(View.VISIBLE);
                                    nsvGradeEntry.setVisibility(View.GONE);
                                    nsvIndicatorEntry.setVisibility(View.GONE);
                                    if(permissionBeanForSubmitMarkEntry!=null){
                                        if(permissionBeanForSubmitMarkEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                        else btnSubmit.setVisibility(View.GONE);
                                    } else btnSubmit.setVisibility(View.GONE);
                                }else if(isGradeEntry){
                                    getActivityStudentGradeList();
                                    nsvMarkEntry.setVisibility(View.GONE);
                                    nsvGradeEntry.setVisibility(View.VISIBLE);
                                    nsvIndicatorEntry.setVisibility(View.GONE);
                                    if(permissionBeanForSubmitGradeEntry!=null){
                                        if(permissionBeanForSubmitGradeEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                        else btnSubmit.setVisibility(View.GONE);
                                    } else btnSubmit.setVisibility(View.GONE);
                                }else {
                                    getActivityStudentIndicatorList();
                                    nsvMarkEntry.setVisibility(View.GONE);
                                    nsvGradeEntry.setVisibility(View.GONE);
                                    nsvIndicatorEntry.setVisibility(View.VISIBLE);
                                    if(permissionBeanForSubmitIndicatorEntry!=null){
                                        if(permissionBeanForSubmitIndicatorEntry.getCreate() == 1) btnSubmit.setVisibility(View.VISIBLE);
                                        else btnSubmit.setVisibility(View.GONE);
                                    } else btnSubmit.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A network failure only reports the error. Panels, lists and Submit
                            // keep their previous state.
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //todo Api Calling (getSubjectList) :
    public void getSubjectList() {
        // Fetches the subjects for the chosen exam, filtered by class, division, org and the
        // user's source type and source id. Unlike the exam and student lists, it shows no
        // progress dialog.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getActivitysubjectlistget(classId,divisionId,loginUser.getUserSourceTypeId(),examId,loginUser.getUserSourceId(),orgId,loginUser.getOrgGroupId(),loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<NewSubjectListResponseForMarks>() {
                        @Override
                        public void success(NewSubjectListResponseForMarks cmm, Response response) {
                            if (cmm.statusCode == 1) {
                                // Subjects found: the subject spinner, filter button and content
                                // are shown. No subjects: the subject spinner and Submit are
                                // hidden and the empty state is shown. A StatusCode other than 1
                                // changes nothing.
                                if(cmm.markEntrySubjectLists.size()>0){
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    tvNoDataMain.setVisibility(View.GONE);
                                    spnSubject.setVisibility(View.VISIBLE);
                                    List<String> subjectList = new ArrayList<>();
                                    List<String> subjectListId = new ArrayList<>();
                                    subjectList.clear();
                                    subjectListId.clear();
                                    if (cmm.markEntrySubjectLists.size() > 0) {
                                        for (int i = 0; i < cmm.markEntrySubjectLists.size(); i++) {
                                            subjectList.add(cmm.markEntrySubjectLists.get(i).SubjectName);
                                            subjectListId.add(cmm.markEntrySubjectLists.get(i).SubjectId);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, subjectList);
                                        spnSubject.setAdapter(adapter);
                                        // Each subject pick stores subjectId and fetches that
                                        // subject's activities. The spinner's initial report
                                        // selects the first subject automatically.
                                        spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                                // subjectId is later sent with all three
                                                // student-list requests.
                                                subjectId = subjectListId.get(position);

                                                getSubjectActivityList();

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    } else methods.showSnackbar(spnSubActivity, getResources().getString(R.string.no_data_found));
                                }else {
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    spnSubject.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSubjectActivityList() {
        // Fetches the activities defined for the chosen subject within the org. It follows the
        // same success, empty and failure pattern as getSubjectList.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getsubjectactivitylist(subjectId,orgId,loginUser.getOrgGroupId(),loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<GetSubjectActivityListResponse>() {
                        @Override
                        public void success(GetSubjectActivityListResponse cmm, Response response) {
                            if (cmm.StatusCode == 1) {
                                if(cmm.subjectActivityList.size()>0){
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    tvNoDataMain.setVisibility(View.GONE);
                                    spnSubjctActivity.setVisibility(View.VISIBLE);
                                    List<String> subjectActivityList = new ArrayList<>();
                                    List<String> subjectActivityListId = new ArrayList<>();
                                    subjectActivityListId.clear();
                                    if (cmm.subjectActivityList.size() > 0) {
                                        for (int i = 0; i < cmm.subjectActivityList.size(); i++) {
                                            subjectActivityList.add(cmm.subjectActivityList.get(i).title);
                                            subjectActivityListId.add(cmm.subjectActivityList.get(i).id);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, subjectActivityList);
                                        spnSubjctActivity.setAdapter(adapter);
                                        spnSubjctActivity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                                // The activity title is stored as well as its id,
                                                // because sendMarkDataToServer sends it as
                                                // SubjectActivityName.
                                                activitySubjectName = subjectActivityList.get(position);
                                                activitySubjectId = subjectActivityListId.get(position);

                                                getSubjectSubActivityList();

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    } else methods.showSnackbar(spnSubActivity, getResources().getString(R.string.no_data_found));
                                }else {
                                    // With no activities, the activity spinner, Submit and the
                                    // mark list are hidden and the empty state is shown.
                                    spnSubjctActivity.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                    rvStudentListForAddMark.setVisibility(View.GONE);
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //todo Api Calling (getSubjectSubActivityList) :
    private void getSubjectSubActivityList() {
        // Fetches the sub-activities of the chosen activity. This is the last step of the chain
        // before entries are loaded.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getsubjectsubactivitylist(activitySubjectId,orgId,loginUser.getOrgGroupId(),loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<GetSubjectSubListActivityResponse>() {
                        @Override
                        public void success(GetSubjectSubListActivityResponse cmm, Response response) {
                            if (cmm.StatusCode == 1) {
                                if(cmm.subjectSubActivityList.size()>0){
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    tvNoDataMain.setVisibility(View.GONE);
                                    spnSubActivity.setVisibility(View.VISIBLE);
                                    // Makes the mark list visible again after an earlier empty
                                    // result may have hidden it.
                                    rvStudentListForAddMark.setVisibility(View.VISIBLE);
                                    List<String> subSubjectList = new ArrayList<>();
                                    List<String> subSubjectIdList = new ArrayList<>();
                                    subSubjectList.clear();
                                    subSubjectIdList.clear();
                                    if (cmm.subjectSubActivityList.size() > 0) {
                                        for (int i = 0; i < cmm.subjectSubActivityList.size(); i++) {
                                            subSubjectList.add(cmm.subjectSubActivityList.get(i).title);
                                            subSubjectIdList.add(cmm.subjectSubActivityList.get(i).id);
                                        }
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, subSubjectList);
                                        spnSubActivity.setAdapter(adapter);
                                        spnSubActivity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                                // Stores the sub-activity id and title, then asks
                                                // for the exam status, which loads the student list
                                                // for the active mode.
                                                subActivityId = subSubjectIdList.get(position);

                                                // getSelectedItem returns the same title held at
                                                // subSubjectList.get(position). It becomes the
                                                // header label of every entry list.
                                                subGroupName = spnSubActivity.getSelectedItem().toString();

                                                getExamStatus(divisionId, examId, examName);

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                    } else methods.showSnackbar(spnSubActivity, getResources().getString(R.string.no_data_found));
                                }else {
                                    tvNoDataMain.setVisibility(View.VISIBLE);
                                    spnSubActivity.setVisibility(View.GONE);
                                    btnSubmit.setVisibility(View.GONE);
                                    rvStudentListForAddMark.setVisibility(View.GONE);
                                }
                            }
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //todo Api Calling (getActivityStudentMarkList) :
    private void getActivityStudentMarkList() {
        // Loads each student's current mark for the chosen exam, subject, activity and
        // sub-activity. Every outcome ends with the progress dialog closed and either the list or
        // its NoDataMark placeholder showing.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getActivitymarkentrylist(subjectId,divisionId,examId,subjectId,activitySubjectId,subActivityId,orgId,batchId,loginUser.getOrgGroupId(),loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<GetActivityMarkEntryListResponse>() {
                        @Override
                        public void success(GetActivityMarkEntryListResponse cmm, Response response) {
                            if (cmm.StatusCode == 1) {
                                if (cmm.activityMarkEntryList.size() > 0) {
                                    NoDataMark.setVisibility(View.GONE);
                                    mainhsvMark.setVisibility(View.VISIBLE);
                                    // Clears and refills the shared list in place, so the adapter
                                    // and sendMarkDataToServer see the same entries.
                                    activityStudentMarkList.clear();
                                    activityStudentMarkList.addAll(cmm.activityMarkEntryList);
                                    activityMarkEntryAdapter = new ActivityMarkEntryAdapter(mActivity, activityStudentMarkList);
                                    rvStudentListForAddMark.setAdapter(activityMarkEntryAdapter);
                                    // On this path the progress dialog closes one second after the
                                    // adapter is set. Every other path closes it at once.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    // Clearing on an empty result makes Submit report "No student
                                    // data available" instead of sending rows from an earlier
                                    // selection.
                                    activityStudentMarkList.clear();
                                    NoDataMark.setVisibility(View.VISIBLE);
                                    mainhsvMark.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            } else {
                                NoDataMark.setVisibility(View.VISIBLE);
                                mainhsvMark.setVisibility(View.GONE);
                                methods.isProgressHide();
                                // Shows the server's own message when the status is not 1.
                                methods.showSnackbar(mActivity.rl_main,cmm.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            NoDataMark.setVisibility(View.VISIBLE);
                            mainhsvMark.setVisibility(View.GONE);
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    NoDataMark.setVisibility(View.VISIBLE);
                    mainhsvMark.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                // Offline, the panel shows its empty state as well as the snackbar, so old rows
                // are not presented as current.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                NoDataMark.setVisibility(View.VISIBLE);
                mainhsvMark.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the shared mark list to rows of roll number, admission code, name and an editable mark
     * field. Each edit is written back into activityStudentMarkList at the row's position.
     */
    public class ActivityMarkEntryAdapter extends RecyclerView.Adapter<ActivityMarkEntryAdapter.ViewHolder> {
        List<GetActivityMarkEntryListResponse.ActivityMarkEntryList> list;
        MainActivity mActivity;
        public boolean isGrid = false;

        public ActivityMarkEntryAdapter(MainActivity mActivity, List<GetActivityMarkEntryListResponse.ActivityMarkEntryList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ActivityMarkEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row layout carries its own header block. onBindViewHolder decides whether that
            // header is shown.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cs_student_mark_list, parent, false);
            return new ActivityMarkEntryAdapter.ViewHolder(row);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final ActivityMarkEntryAdapter.ViewHolder holder, final int position) {
            try {

                // Every row receives the sub-activity title, though only the first row's header is
                // visible.
                holder.headerSubGroup.setText(subGroupName);

                // The header shows only on the first row, so the list has a single header at the
                // top. The explicit GONE matters because recycled views may have been position 0
                // before.
                if(position == 0)holder.llHeader.setVisibility(View.VISIBLE);
                else holder.llHeader.setVisibility(View.GONE);

                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).Name);
                // Input type and enabled state are set on every bind so a recycled row never keeps
                // different settings. The keyboard allows digits and a decimal point.
                holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.edtObtainMarks.setEnabled(true);
                // A recycled row still carries the watcher from its previous position. Removing it
                // before setText keeps that old watcher from copying this row's mark into the
                // other student's entry.
                if (holder.edtObtainMarks.getTag() instanceof TextWatcher)
                    holder.edtObtainMarks.removeTextChangedListener((TextWatcher) holder.edtObtainMarks.getTag());
                // The text is set before the new watcher is attached, so showing the stored mark
                // does not trigger a write-back.
                holder.edtObtainMarks.setText(list.get(position).ActivityMark);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // A blank or whitespace-only field is stored as "0", and anything else is
                        // stored trimmed. For example, clearing the field stores "0", and typing "
                        // 7.5 " stores "7.5".
                        if (holder.edtObtainMarks.getText().toString().trim().equalsIgnoreCase("")) {
                            activityStudentMarkList.get(position).ActivityMark = "0";
                        } else {
                            activityStudentMarkList.get(position).ActivityMark = holder.edtObtainMarks.getText().toString().trim();

                        }
                    }
                };
                // The watcher is kept in the view tag so the next bind of this row can find and
                // remove it.
                holder.edtObtainMarks.addTextChangedListener(textWatcher);
                holder.edtObtainMarks.setTag(textWatcher);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;
            @BindView(R.id.header_name)
            AppCompatTextView hdrName;
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;


            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;
            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.headerSubGroup)
            AppCompatTextView headerSubGroup;

            /**
             * ButterKnife fills the annotated fields from the inflated row once per holder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    //todo SEND DATA TO SERVER
    private void sendMarkDataToServer() {
        // Builds one JSON body from the current selections plus one entry per student, then posts
        // it. The progress dialog shown here is closed in both callbacks.
        JsonObject gsonObject = new JsonObject();
        methods.isProgressShow(getActivity());
        String userId = lr.getUserId();
        String orgGroundId = lr.getOrgGroupId();
        gsonObject.addProperty("SubjectSubActivityId", subActivityId);
        gsonObject.addProperty("SubjectActivityId", activitySubjectId);
        gsonObject.addProperty("SubjectActivityName", activitySubjectName);
        gsonObject.addProperty("ClassId", classId);
        gsonObject.addProperty("ExamId", examId);
        gsonObject.addProperty("BatchId", batchId);
        gsonObject.addProperty("OrgId", orgId);
        gsonObject.addProperty("OrgGroupId", orgGroundId);
        gsonObject.addProperty("UserId", userId);
        gsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        JsonArray jsonArray = new JsonArray();
        // The array is attached before it is filled. Gson keeps the reference, so entries added in
        // the loop still end up in the body.
        gsonObject.add("ActivityMarkEntryList", jsonArray);
        // Every student in the list is sent, including rows the user never touched, which keep the
        // mark the server returned.
        for (int i = 0; i < activityStudentMarkList.size(); i++) {
            JsonObject innerGSONObject = new JsonObject();
            // AcademicId is sent as a JSON number, so each value must parse with Long.valueOf.
            innerGSONObject.addProperty("AcademicId", Long.valueOf(activityStudentMarkList.get(i).AcademicId));
            innerGSONObject.addProperty("ActivityMark", activityStudentMarkList.get(i).ActivityMark);
            jsonArray.add(innerGSONObject);

        }
        WebApiClient.getInstance(mActivity).getWebApi_Header().createactivitymarkentry(gsonObject, new Callback<CreateAttendanceFollowupResponse>() {


            @Override
            public void success(CreateAttendanceFollowupResponse cmm, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alertDialogBuilder.setCancelable(false);
                    // The server's message is shown in a dialog that cannot be dismissed by
                    // tapping outside. Only a StatusCode of 1 leaves the screen on Ok; otherwise
                    // the entries stay so the user can retry.
                    alertDialogBuilder.setMessage(cmm.Message).setPositiveButton("Ok", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        if (cmm.StatusCode == 1)
                            mActivity.getSupportFragmentManager().popBackStack();
                    }).show();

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

    }

    //todo Api Calling (getActivityStudentGradeList) :
    private void getActivityStudentGradeList() {
        // Loads each student's current grade plus the grade set to choose from. It mirrors
        // getActivityStudentMarkList, using the grade panel and NoDataGrade.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getActivitygradeentrylist(subjectId,divisionId,examId,activitySubjectId,subActivityId,orgId,batchId,loginUser.getOrgGroupId(),loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<GetActivityGradeEntryListResponse>() {
                        @Override
                        public void success(GetActivityGradeEntryListResponse cmm, Response response) {
                            if (cmm.StatusCode == 1) {
                                if (cmm.activityGradeEntryList.size() > 0) {
                                    NoDataGrade.setVisibility(View.GONE);
                                    mainhsvGrade.setVisibility(View.VISIBLE);
                                    activityStudentGradeList.clear();
                                    activityStudentGradeList.addAll(cmm.activityGradeEntryList);
                                    // The grade set from the same response is handed to the
                                    // adapter, so every row offers the same choices.
                                    activityGradeEntryAdapter = new ActivityGradeEntryAdapter(mActivity, activityStudentGradeList, cmm.activityGradeSetList);
                                    rvStudentListForAddGrade.setAdapter(activityGradeEntryAdapter);
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    activityStudentGradeList.clear();
                                    NoDataGrade.setVisibility(View.VISIBLE);
                                    mainhsvGrade.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            } else {
                                NoDataGrade.setVisibility(View.VISIBLE);
                                mainhsvGrade.setVisibility(View.GONE);
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main,cmm.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            NoDataGrade.setVisibility(View.VISIBLE);
                            mainhsvGrade.setVisibility(View.GONE);
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    NoDataGrade.setVisibility(View.VISIBLE);
                    mainhsvGrade.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                NoDataGrade.setVisibility(View.VISIBLE);
                mainhsvGrade.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the shared grade list to rows with a spinner of grade codes. The chosen code is
     * written back into activityStudentGradeList at the row's position.
     */
    public class ActivityGradeEntryAdapter extends RecyclerView.Adapter<ActivityGradeEntryAdapter.ViewHolder> {
        List<GetActivityGradeEntryListResponse.ActivityGradeEntryList> list;
        List<GetActivityGradeEntryListResponse.ActivityGradeSetList> gradeList;
        MainActivity mActivity;
        public boolean isGrid = false;

        public ActivityGradeEntryAdapter(MainActivity mActivity, List<GetActivityGradeEntryListResponse.ActivityGradeEntryList> list, List<GetActivityGradeEntryListResponse.ActivityGradeSetList> gradeList) {
            this.list = list;
            this.gradeList = gradeList;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ActivityGradeEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cs_student_grade_list, parent, false);
            return new ActivityGradeEntryAdapter.ViewHolder(row);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final ActivityGradeEntryAdapter.ViewHolder holder, final int position) {
            try {

                holder.headerSubGroup.setText(subGroupName);

                // The header shows only on the first row. The explicit GONE stops a recycled
                // first-row view from showing it again elsewhere.
                if(position == 0)holder.llHeader.setVisibility(View.VISIBLE);
                else holder.llHeader.setVisibility(View.GONE);

                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).Name);

                // With an empty grade set no adapter is attached, so the row shows no choices and
                // its stored grade is left unchanged.
                if (gradeList.size() > 0) {
                    // The code list is rebuilt on every bind. Its positions line up with
                    // gradeList, so a spinner index maps straight to a grade code.
                    List<String> gradeListTemp = new ArrayList<>();
                    List<String> gradeListTempId = new ArrayList<>();
                    gradeListTemp.clear();
                    gradeListTempId.clear();
                    for (int i = 0; i < gradeList.size(); i++) {
                        gradeListTemp.add(gradeList.get(i).GradeCode);
                        gradeListTempId.add(gradeList.get(i).Id);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, gradeListTemp);
                    holder.acsGrade.setAdapter(adapter);

                    // Preselects the first code that equals the student's stored grade, ignoring
                    // case. For example, codes A, B, C and a stored grade of "b" select index 1.
                    // With no match the spinner stays at index 0.
                    for (int i = 0; i < gradeListTempId.size(); i++) {
                        if (list.get(position).ActivityGrade.equalsIgnoreCase(gradeList.get(i).GradeCode)) {
                            holder.acsGrade.setSelection(i);
                            break;
                        }
                    }
                    // The listener is attached after the preselection, and its only effect is to
                    // copy the shown code into the list entry.
                    holder.acsGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                            // For example, picking index 2 with codes A, B, C stores "C" as this
                            // student's ActivityGrade, which sendGradeDataToServer will send.
                            activityStudentGradeList.get(position).ActivityGrade = gradeListTemp.get(i);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;
            @BindView(R.id.header_name)
            AppCompatTextView hdrName;
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;

            @BindView(R.id.acsGrade)
            AppCompatSpinner acsGrade;
            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.headerSubGroup)
            AppCompatTextView headerSubGroup;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //todo SEND DATA TO SERVER
    private void sendGradeDataToServer() {
        // Builds the grade body from the activity, sub-activity, exam, org and user ids, plus one
        // entry per graded student, then posts it. The reply is handled like the mark submit.
        JsonObject gsonObject = new JsonObject();
        methods.isProgressShow(getActivity());
        String userId = lr.getUserId();
        String orgGroundId = lr.getOrgGroupId();
        gsonObject.addProperty("SubjectActivityId", activitySubjectId);
        gsonObject.addProperty("SubjectSubActivityId", subActivityId);
        gsonObject.addProperty("ExamId", examId);
        gsonObject.addProperty("OrgGroupId", orgGroundId);
        gsonObject.addProperty("OrgId", orgId);
        gsonObject.addProperty("UserId", userId);
        gsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        JsonArray jsonArray = new JsonArray();
        gsonObject.add("ActivityGradeEntryList", jsonArray);
        for (int i = 0; i < activityStudentGradeList.size(); i++) {
            JsonObject innerGSONObject = new JsonObject();

            // Students whose grade is still "- Select -" are left out. For example, grades A, "-
            // Select -" and B produce an array of two entries.
            if(!activityStudentGradeList.get(i).ActivityGrade.equalsIgnoreCase("- Select -")){
                // AcademicId must parse with Long.valueOf, as in the mark payload.
                innerGSONObject.addProperty("AcademicId", Long.valueOf(activityStudentGradeList.get(i).AcademicId));
                innerGSONObject.addProperty("ActivityGrade", activityStudentGradeList.get(i).ActivityGrade);
                jsonArray.add(innerGSONObject);
            }
        }
        WebApiClient.getInstance(mActivity).getWebApi_Header().createactivitygradeentry(gsonObject, new Callback<CreateAttendanceFollowupResponse>() {

            @Override
            public void success(CreateAttendanceFollowupResponse cmm, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(cmm.Message).setPositiveButton("Ok", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        if (cmm.StatusCode == 1)
                            mActivity.getSupportFragmentManager().popBackStack();
                    }).show();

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

    }

    //todo Api Calling (getActivityStudentIndicatorList) :
    private void getActivityStudentIndicatorList() {
        // Loads each student's current indicator value. It mirrors the mark loader, using the
        // indicator panel and NoDataIndicator.
        try{
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getActivityindicatorentrylist(subjectId,divisionId,examId,activitySubjectId,subActivityId,orgId,batchId,loginUser.getOrgGroupId(),loginUser.getUserId(),"YOUR_TOKEN_KEY", new Callback<GetActivityIndicatorEntryListResponse>() {
                        @Override
                        public void success(GetActivityIndicatorEntryListResponse cmm, Response response) {
                            if (cmm.StatusCode == 1) {
                                if (cmm.activityIndicatorEntryList.size() > 0) {
                                    NoDataIndicator.setVisibility(View.GONE);
                                    mainhsvIndicator.setVisibility(View.VISIBLE);
                                    activityStudentIndicatorList.clear();
                                    activityStudentIndicatorList.addAll(cmm.activityIndicatorEntryList);
                                    activityIndicatorEntryAdapter = new ActivityIndicatorEntryAdapter(mActivity, activityStudentIndicatorList);
                                    rvStudentListForAddIndicator.setAdapter(activityIndicatorEntryAdapter);
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    // Clearing on an empty result makes Submit report no data
                                    // instead of sending indicator rows from an earlier selection.
                                    activityStudentIndicatorList.clear();
                                    NoDataIndicator.setVisibility(View.VISIBLE);
                                    mainhsvIndicator.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            } else {
                                NoDataIndicator.setVisibility(View.VISIBLE);
                                mainhsvIndicator.setVisibility(View.GONE);
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main,cmm.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            NoDataIndicator.setVisibility(View.VISIBLE);
                            mainhsvIndicator.setVisibility(View.GONE);
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    NoDataIndicator.setVisibility(View.VISIBLE);
                    mainhsvIndicator.setVisibility(View.GONE);
                    methods.isProgressHide();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                NoDataIndicator.setVisibility(View.VISIBLE);
                mainhsvIndicator.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the shared indicator list to rows with one numeric field each. Edits are written back
     * into activityStudentIndicatorList at the row's position.
     */
    public class ActivityIndicatorEntryAdapter extends RecyclerView.Adapter<ActivityIndicatorEntryAdapter.ViewHolder> {
        List<GetActivityIndicatorEntryListResponse.ActivityIndicatorEntryList> list;
        MainActivity mActivity;
        public boolean isGrid = false;

        public ActivityIndicatorEntryAdapter(MainActivity mActivity, List<GetActivityIndicatorEntryListResponse.ActivityIndicatorEntryList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ActivityIndicatorEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cs_student_indicator_list, parent, false);
            return new ActivityIndicatorEntryAdapter.ViewHolder(row);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final ActivityIndicatorEntryAdapter.ViewHolder holder, final int position) {
            try {

                holder.headerSubGroup.setText(subGroupName);

                if(position == 0)holder.llHeader.setVisibility(View.VISIBLE);
                else holder.llHeader.setVisibility(View.GONE);

                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).Name);
                // Indicator values use the same digits-and-decimal keyboard as marks, and the
                // enabled state is reset on every bind for recycled rows.
                holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.edtObtainMarks.setEnabled(true);
                // Drops the watcher left by this view's previous position before the new text is
                // set, so the old student's entry is not overwritten.
                if (holder.edtObtainMarks.getTag() instanceof TextWatcher)
                    holder.edtObtainMarks.removeTextChangedListener((TextWatcher) holder.edtObtainMarks.getTag());
                holder.edtObtainMarks.setText(list.get(position).ActivityIndicator);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // A blank field is stored as "0" and other input is stored trimmed, just
                        // as for marks.
                        if (holder.edtObtainMarks.getText().toString().trim().equalsIgnoreCase("")) {
                            activityStudentIndicatorList.get(position).ActivityIndicator = "0";
                        } else {
                            activityStudentIndicatorList.get(position).ActivityIndicator = holder.edtObtainMarks.getText().toString().trim();

                        }
                    }
                };
                holder.edtObtainMarks.addTextChangedListener(textWatcher);
                // The watcher is kept in the tag so the next bind can remove it.
                holder.edtObtainMarks.setTag(textWatcher);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;
            @BindView(R.id.header_name)
            AppCompatTextView hdrName;
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;


            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;
            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.headerSubGroup)
            AppCompatTextView headerSubGroup;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    //todo SEND DATA TO SERVER
    private void sendIndicatorDataToServer() {
        // Posts the activity, sub-activity, exam, org and user ids with one entry per student,
        // including rows that were never edited. The reply is handled like the other two submits.
        JsonObject gsonObject = new JsonObject();
        methods.isProgressShow(getActivity());
        String userId = lr.getUserId();
        String orgGroundId = lr.getOrgGroupId();
        gsonObject.addProperty("SubjectActivityId", activitySubjectId);
        gsonObject.addProperty("SubjectSubActivityId", subActivityId);
        gsonObject.addProperty("ExamId", examId);
        gsonObject.addProperty("OrgId", orgId);
        gsonObject.addProperty("OrgGroupId", orgGroundId);
        gsonObject.addProperty("UserId", userId);
        gsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        JsonArray jsonArray = new JsonArray();
        gsonObject.add("ActivityIndicatorEntryList", jsonArray);
        for (int i = 0; i < activityStudentIndicatorList.size(); i++) {
            JsonObject innerGSONObject = new JsonObject();
            // AcademicId must parse with Long.valueOf, and the indicator value is sent as the
            // string held in the list.
            innerGSONObject.addProperty("AcademicId", Long.valueOf(activityStudentIndicatorList.get(i).AcademicId));
            innerGSONObject.addProperty("ActivityIndicator", activityStudentIndicatorList.get(i).ActivityIndicator);
            jsonArray.add(innerGSONObject);
        }
        WebApiClient.getInstance(mActivity).getWebApi_Header().createactivityindicatorentry(gsonObject, new Callback<CreateAttendanceFollowupResponse>() {

            @Override
            public void success(CreateAttendanceFollowupResponse cmm, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(cmm.Message).setPositiveButton("Ok", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        if (cmm.StatusCode == 1)
                            mActivity.getSupportFragmentManager().popBackStack();
                    }).show();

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

    }

    @Override
    public void onResume() {
        // Restores the title-bar state whenever the fragment resumes, because other screens may
        // have changed it.
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Applies the same title-bar and drawer state when the fragment's hidden flag changes,
        // because a fragment shown or hidden within the same activity does not pass through
        // onResume.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }


}
