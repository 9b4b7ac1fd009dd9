/*
 * Lets a user pick an exam, a co-scholastic group and a sub-group for one class division, then
 * load and edit each student's value in one of three modes (mark, grade or indicator) and post the
 * edited values to the server. Selecting an item chains requests: the exam spinner loads groups,
 * the group spinner loads sub-groups, and the sub-group spinner calls getExamStatus. getExamStatus
 * loads the active mode's student list, shows its panel and sets the submit button. The three mode
 * flags, the selected ids and the three student lists are shared fields. Each adapter writes edits
 * into the same list object its send method serialises.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.bravonia.bharadschools.response.CSGroupDropDownResponse;
import com.bravonia.bharadschools.response.CSSubGroupDropDownResponse;
import com.bravonia.bharadschools.response.CoScholasticGradeEntryListResponse;
import com.bravonia.bharadschools.response.CoScholasticIndicatorEntryListResponse;
import com.bravonia.bharadschools.response.CoScholasticMarkEntryListResponse;
import com.bravonia.bharadschools.response.CreateAttendanceFollowupResponse;
import com.bravonia.bharadschools.response.ExamListResponseForCSEntry;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*
 * Co-scholastic mark, grade and indicator entry for the students of a class division.
 */

public class CSEntryFragment extends BaseFragment {

    /**
     * Visible only when the active mode's permission row exists with create equal to 1, and not
     * hidden by getExamStatus. A click asks for confirmation and then sends the active mode's
     * list.
     */
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;
    /**
     * Filled by getExamList; its selection sets examId and examName and starts the group request.
     */
    @BindView(R.id.spnExamList)
    AppCompatSpinner spnExamList;
    /**
     * Filled by getCSGroupList; its selection sets csGroupId and starts the sub-group request.
     */
    @BindView(R.id.spnCSGroup)
    AppCompatSpinner spnCSGroup;
    /**
     * Filled by getCSSubGroupList; its selection sets csSubGroupId and subGroupName and calls
     * getExamStatus.
     */
    @BindView(R.id.spnCSSubGroup)
    AppCompatSpinner spnCSSubGroup;

    /**
     * Shows studentMarkList through a new CSMarkEntryAdapter, which is set each time a mark load
     * returns rows.
     */
    @BindView(R.id.rvStudentListForAddMark)
    RecyclerView rvStudentListForAddMark;
    CSMarkEntryAdapter csMarkEntryAdapter;

    /**
     * Shown in place of mainhsvMark when the mark load returns no rows, a non-1 status, a failure
     * or no connection.
     */
    @BindView(R.id.NoDataMark)
    LinearLayout NoDataMark;

    /**
     * Holds the spinners and panels. Only a non-empty sub-group response makes it visible again
     * once a no-data case has hidden it.
     */
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    /**
     * One of three mode panels; getExamStatus shows only the panel of the active mode and hides
     * the other two.
     */
    @BindView(R.id.nsvGradeEntry)
    NestedScrollView nsvGradeEntry;

    @BindView(R.id.rvStudentListForAddGrade)
    RecyclerView rvStudentListForAddGrade;
    @BindView(R.id.NoDataGrade)
    LinearLayout NoDataGrade;

    /**
     * Rebuilt on each successful grade load, with the response's grade set as its spinner choices.
     */
    CSGradeEntryAdapter csGradeEntryAdapter;

    @BindView(R.id.nsvIndicatorEntry)
    NestedScrollView nsvIndicatorEntry;

    @BindView(R.id.rvStudentListForAddIndicator)
    RecyclerView rvStudentListForAddIndicator;
    @BindView(R.id.NoDataIndicator)
    LinearLayout NoDataIndicator;

    CSIndicatorEntryAdapter csIndicatorEntryAdapter;

    /**
     * Per-mode student rows. Each is filled by its loader and edited in place by its adapter. The
     * submit handler checks its size, and its send method reads the edited values from it.
     */
    List<CoScholasticMarkEntryListResponse.CSExamMarkEntryList> studentMarkList = new ArrayList<>();
    List<CoScholasticGradeEntryListResponse.CSExamGradeEntryList> studentGradeList = new ArrayList<>();
    List<CoScholasticIndicatorEntryListResponse.CSExamIndicatorEntryList> studentIndicatorList = new ArrayList<>();

    /**
     * Takes the place of mainLayout when the exam, group or sub-group list is empty or cannot be
     * loaded.
     */
    @BindView(R.id.NoDataMain)
    LinearLayout tvNoDataMain;
    @BindView(R.id.nsvMarkEntry)
    NestedScrollView nsvMarkEntry;

    /**
     * Progress indicator and snackbar helper. It is created in onViewCreated, so every request
     * method depends on the view having been created first.
     */
    Methods methods;

    /**
     * Signed-in user read in onViewCreated; the permission queries and the three send methods take
     * the user id and org group id from it.
     */
    Login_Response_Table lr;
    /**
     * Permission rows for the signed-in user, read once per view creation. A null row, or a create
     * value other than 1, hides the submit button for that mode.
     */
    AppPermission_Table permissionBeanForSubmitMarkEntry;
    AppPermission_Table permissionBeanForSubmitGradeEntry;
    AppPermission_Table permissionBeanForSubmitIndicatorEntry;
    /**
     * Hidden in favour of NoDataMark whenever the mark list has nothing to show.
     */
    @BindView(R.id.mainhsvMark)
    HorizontalScrollView mainhsvMark;
    @BindView(R.id.mainhsvIndicator)
    HorizontalScrollView mainhsvIndicator;
    @BindView(R.id.mainhsvGrade)
    HorizontalScrollView mainhsvGrade;

    /**
     * Exactly one of the three flags is true at any time, because every branch that sets them sets
     * one true and two false. Mark entry is the default. getExamStatus and the submit handler test
     * isMarkEntry, then isGradeEntry, and treat anything else as indicator mode.
     */
    boolean isMarkEntry = true;
    boolean isGradeEntry = false;
    boolean isIndicatorEntry = false;
    /**
     * Set by setArguments and passed to the list requests and the request bodies.
     */
    String batchId, classId, divisionId, orgId;
    /**
     * Set from the selected exam; examName is passed to getExamStatus as its third argument.
     */
    String examId, examName;
    /**
     * Ids of the selected group and sub-group, kept as text and set before the next request in the
     * chain starts.
     */
    String csGroupId, csSubGroupId;
    /**
     * Title of the selected sub-group, written into the header cell of each list. It stays empty
     * until a sub-group is selected.
     */
    String subGroupName = "";

    /**
     * Stores the four ids; the parameter order differs from the field order, so callers must pass
     * the division first. It must run before the view is created, because getExamList reads
     * batchId and classId at once.
     */
    public void setArguments(String divisionId, String orgId, String classId, String batchId) {
        this.batchId = batchId;
        this.divisionId = divisionId;
        this.classId = classId;
        this.orgId = orgId;
    }

    /**
     * Inflates the screen layout; binding and all setup happen in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_c_s_entry, container, false);
    }

    /**
     * Binds the views, sets up the title bar, reads the user, starts the exam request, reads three
     * permission rows and wires the submit and filter buttons. The submit button starts out under
     * the mark-entry permission, because mark entry is the default mode.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field below is touched.
        ButterKnife.bind(this, view);

        // Created before getExamList, which shows progress through it.
        methods = new Methods(mActivity);
        mActivity.drawerdisable(true);
        mActivity.setTitle("CS Entry", 2, true, false, false, false, false, false, false, "");
        mActivity.hideTitleBar(false);

        lr = Common_Methods.getLoginUser(mActivity);

        // Only starts the request; the exam spinner is filled later in its callback.
        getExamList();

        // Each query looks for this user's row for one task id; querySingle returns null when no
        // row matches. Long.valueOf throws if the stored user id is not a decimal number.
        permissionBeanForSubmitMarkEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(20934L)).querySingle();
        permissionBeanForSubmitGradeEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(20710L)).querySingle();
        permissionBeanForSubmitIndicatorEntry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(lr.getUserId()))).and(AppPermission_Table_Table.TaskId.eq(20478L)).querySingle();

        rvStudentListForAddMark.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvStudentListForAddGrade.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvStudentListForAddIndicator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Same rule as in getExamStatus: visible only when the row exists and its create flag
        // equals 1.
        if (permissionBeanForSubmitMarkEntry != null) {
            if (permissionBeanForSubmitMarkEntry.getCreate() == 1)
                btnSubmit.setVisibility(View.VISIBLE);
            else
                btnSubmit.setVisibility(View.GONE);
        } else
            btnSubmit.setVisibility(View.GONE);

        // Asks for confirmation, then follows the mode flags. An empty list for the active mode
        // shows a toast instead of sending anything.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // Not cancelable, so the user must pick Ok or Cancel.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder1.setCancelable(false);
                builder1.setMessage("Are you sure want to submit data?")
                        .setPositiveButton("Ok", (dialog, id) -> {
                            dialog.dismiss();
                            if (isMarkEntry) {
                                if (studentMarkList.size() > 0) {
                                    // setActivityLog is called before the send, so it runs even
                                    // when the send later fails.
                                    setActivityLog("Save_MarkEntry", "30646");
                                    sendMarkDataToServer();
                                } else {
                                    Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (isGradeEntry) {
                                if (studentGradeList.size() > 0) {
                                    setActivityLog("Save_GradeEntry", "30646");
                                    sendGradeDataToServer();
                                } else {
                                    Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (studentIndicatorList.size() > 0) {
                                    setActivityLog("Save_CSEntry", "30646");
                                    sendIndicatorDataToServer();
                                } else {
                                    Toast.makeText(mActivity, "No student data available", Toast.LENGTH_SHORT).show();

                                }
                            }

                        }).setNegativeButton("Cancel", (dialog, id) -> {
                    dialog.dismiss();
                }).show();
            }
        });

        // Hidden until getExamList returns at least one exam.
        mActivity.rl_Filter.setVisibility(View.GONE);
        // Opens a full-screen dialog with a mode spinner. Selecting an item changes the mode flags
        // at once, and Apply reloads the list through getExamStatus.
        mActivity.rl_Filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter button takes the filled style while the dialog is open. Apply keeps
                // that style, and Cancel switches to the other background with a colour filter.
                mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                Dialog csEntryDialog = new Dialog(mActivity);
                csEntryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                csEntryDialog.closeOptionsMenu();
                csEntryDialog.setContentView(R.layout.dialog_c_s_entry);
                // The dialog window fills the screen and gets a transparent background.
                Objects.requireNonNull(csEntryDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Objects.requireNonNull(csEntryDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                AppCompatSpinner acsEntry = csEntryDialog.findViewById(R.id.acsEntry);
                AppCompatTextView actvCancel = csEntryDialog.findViewById(R.id.actvCancel);
                AppCompatTextView actvApply = csEntryDialog.findViewById(R.id.actvApply);

                // Order matters: positions 0, 1 and 2 mean mark, grade and indicator, both in the
                // listener below and in the preselection.
                ArrayList<String> promotionList = new ArrayList<>();
                promotionList.add("Mark Entry");
                promotionList.add("Grade Entry");
                promotionList.add("Indicator Entry");
                acsEntry.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, promotionList));
                // The active mode is preselected, so the dialog opens showing the current mode.
                acsEntry.setSelection(isGradeEntry ? 1 : (isIndicatorEntry ? 2 : 0));

                // Each branch sets one flag true and the other two false, so the mode stays
                // unambiguous.
                acsEntry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long i) {
                        if (position == 0) {
                            isMarkEntry = true;
                            isGradeEntry = false;
                            isIndicatorEntry = false;
                        } else if (position == 1) {
                            isMarkEntry = false;
                            isGradeEntry = true;
                            isIndicatorEntry = false;
                        } else if (position == 2) {
                            isMarkEntry = false;
                            isGradeEntry = false;
                            isIndicatorEntry = true;
                        } else {
                            isMarkEntry = true;
                            isGradeEntry = false;
                            isIndicatorEntry = false;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Reloads with the current exam, using the mode flags the spinner just set.
                actvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        mActivity.ib_filter.setColorFilter(Color.argb(255, 255, 255, 255));

                        // The request runs asynchronously, so the dialog closes before the result
                        // arrives.
                        getExamStatus(divisionId, examId, examName);
                        csEntryDialog.dismiss();
                    }
                });

                actvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        csEntryDialog.dismiss();

                        // SRC_ATOP tints only the icon's drawn pixels with the given colour.
                        PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                        int color = 0xfffb8333;
                        PorterDuffColorFilter mColorFilter = new PorterDuffColorFilter(color, mMode);
                        mActivity.rl_Filter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                        mActivity.ib_filter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                        mActivity.ib_filter.setColorFilter(mColorFilter);
                    }
                });

                csEntryDialog.show();
            }
        });
    }

    /**
     * Fetches the exams for the batch and class and fills spnExamList. Titles and ids are kept in
     * two parallel lists, so one spinner position indexes both. A status code other than 1 only
     * hides the progress. An empty list or any failure hides the filter button and mainLayout and
     * shows the no-data view. Without a connection it only shows a snackbar.
     */
    public void getExamList() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Hidden in both callbacks. An exception thrown while starting the request reaches
                // the inner catch, which does not hide it.
                methods.isProgressShow(mActivity);
                try {

                    // A local copy of the user, read again here and shadowing the field.
                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getCSEntryExamList(lr.getOrgGroupId(), batchId, classId, lr.getUserId(), "YOUR_TOKEN_KEY", new Callback<ExamListResponseForCSEntry>() {
                        @Override
                        public void success(ExamListResponseForCSEntry classListPojo, Response response) {
                            methods.isProgressHide();

                            int StatusCode = classListPojo.StatusCode;

                            // Any other status leaves the spinner and layouts as they were.
                            if (StatusCode == 1) {
                                if (classListPojo.coscholasticExamList.size() > 0) {
                                    // The filter button appears only once there is an exam to
                                    // filter.
                                    mActivity.rl_Filter.setVisibility(View.VISIBLE);
                                    // Parallel lists: examList.get(i) and examListId.get(i) come
                                    // from the same response item. For example, position 2 gives
                                    // the third exam's title and id.
                                    ArrayList<String> examList = new ArrayList<>();
                                    ArrayList<String> examListId = new ArrayList<>();
                                    examList.clear();
                                    examListId.clear();

                                    for (int i = 0; i < classListPojo.coscholasticExamList.size(); i++) {
                                        examList.add(classListPojo.coscholasticExamList.get(i).Title);
                                        examListId.add(classListPojo.coscholasticExamList.get(i).Id);
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, examList);
                                    spnExamList.setAdapter(adapter);

                                    // Once the adapter is set, the spinner reports its first item
                                    // on layout, so groups load for the first exam without a tap.
                                    spnExamList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                                            // Both values must be set before getCSGroupList,
                                            // because the later steps in the chain read examId and
                                            // examName.
                                            examId = examListId.get(position);
                                            examName = examList.get(position);
                                            getCSGroupList();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> arg0) {

                                        }
                                    });
                                } else {
                                    // No exams: the whole entry area is replaced by the no-data
                                    // view.
                                    mActivity.rl_Filter.setVisibility(View.GONE);
                                    mainLayout.setVisibility(View.GONE);
                                    tvNoDataMain.setVisibility(View.VISIBLE);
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
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mActivity.rl_Filter.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.GONE);
                    tvNoDataMain.setVisibility(View.VISIBLE);
                }

            } else {
                // Without a connection nothing is hidden or shown; the previous screen state
                // stays.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mActivity.rl_Filter.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            tvNoDataMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Second step of the chain: fetches the co-scholastic groups for the class, organisation and
     * batch and fills spnCSGroup. Unlike the exam request, it checks only the list size, not a
     * status code. An empty list or a failure shows the no-data view in place of mainLayout.
     */
    public void getCSGroupList() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getCSGroupList(classId, orgId, batchId, lr.getOrgGroupId(), lr.getUserId(), "YOUR_TOKEN_KEY", new Callback<CSGroupDropDownResponse>() {
                        @Override
                        public void success(CSGroupDropDownResponse classListPojo, Response response) {
                            methods.isProgressHide();
                            if (classListPojo.coScholasticGroupList.size() > 0) {
                                ArrayList<String> csGroupList = new ArrayList<>();
                                ArrayList<String> csGroupListId = new ArrayList<>();
                                csGroupList.clear();
                                csGroupListId.clear();

                                for (int i = 0; i < classListPojo.coScholasticGroupList.size(); i++) {
                                    csGroupList.add(classListPojo.coScholasticGroupList.get(i).Title);
                                    // Ids are turned into text with String.valueOf, matching how
                                    // the other selected ids are stored.
                                    csGroupListId.add(String.valueOf(classListPojo.coScholasticGroupList.get(i).Id));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, csGroupList);
                                spnCSGroup.setAdapter(adapter);

                                spnCSGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                                        // Stored before the sub-group request, which receives it
                                        // as its argument.
                                        csGroupId = csGroupListId.get(position);
                                        getCSSubGroupList(csGroupId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                            } else {
                                // An empty group list hides mainLayout; only a later non-empty
                                // sub-group response shows it again.
                                mainLayout.setVisibility(View.GONE);
                                tvNoDataMain.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            mainLayout.setVisibility(View.GONE);
                            tvNoDataMain.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mainLayout.setVisibility(View.GONE);
                    tvNoDataMain.setVisibility(View.VISIBLE);
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mainLayout.setVisibility(View.GONE);
            tvNoDataMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Third step: fetches the sub-groups of group gId for the class and batch, and fills
     * spnCSSubGroup. Selecting a sub-group stores its id and title and calls getExamStatus, which
     * loads the student list for the active mode. Empty or failed responses show the no-data view.
     */
    public void getCSSubGroupList(String gId) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getCSSubGroupList(gId, classId, batchId, lr.getOrgGroupId(), lr.getUserId(), "YOUR_TOKEN_KEY", new Callback<CSSubGroupDropDownResponse>() {
                        @Override
                        public void success(CSSubGroupDropDownResponse classListPojo, Response response) {
                            methods.isProgressHide();
                            if (classListPojo.coScholasticSubGroupList.size() > 0) {
                                // The only place that makes mainLayout visible again after a
                                // no-data case.
                                mainLayout.setVisibility(View.VISIBLE);
                                tvNoDataMain.setVisibility(View.GONE);
                                ArrayList<String> csSubGroupList = new ArrayList<>();
                                ArrayList<String> csSubGroupListId = new ArrayList<>();
                                csSubGroupList.clear();
                                csSubGroupListId.clear();

                                for (int i = 0; i < classListPojo.coScholasticSubGroupList.size(); i++) {
                                    csSubGroupList.add(classListPojo.coScholasticSubGroupList.get(i).Title);
                                    csSubGroupListId.add(String.valueOf(classListPojo.coScholasticSubGroupList.get(i).Id));
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, csSubGroupList);
                                spnCSSubGroup.setAdapter(adapter);

                                spnCSSubGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

                                        // Both values are set before getExamStatus, because the
                                        // list loaders and the adapters' header cells read them.
                                        csSubGroupId = csSubGroupListId.get(position);
                                        subGroupName = spnCSSubGroup.getSelectedItem().toString();
                                        getExamStatus(divisionId, examId, examName);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                            } else {
                                // An empty sub-group list leaves the last loaded student list
                                // unreachable behind the no-data view.
                                mainLayout.setVisibility(View.GONE);
                                tvNoDataMain.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            mainLayout.setVisibility(View.GONE);
                            tvNoDataMain.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mainLayout.setVisibility(View.GONE);
                    tvNoDataMain.setVisibility(View.VISIBLE);
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mainLayout.setVisibility(View.GONE);
            tvNoDataMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the mark rows for the selected class, division, exam, group and sub-group into
     * studentMarkList. It then sets a new CSMarkEntryAdapter over that same list object, so typed
     * marks land where sendMarkDataToServer reads them. A success response with status 1 and rows
     * shows the list. Every other case shows NoDataMark.
     */
    public void getCSStudentMarkList() {
        try {

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getCSStudentMarkListV2(classId, divisionId, examId, orgId, csSubGroupId, csGroupId, batchId, lr.getOrgGroupId(), lr.getUserId(), "YOUR_TOKEN_KEY", new Callback<CoScholasticMarkEntryListResponse>() {
                        @Override
                        public void success(CoScholasticMarkEntryListResponse classListPojo, Response response) {
                            // The list is cleared on any success response, so rows from an earlier
                            // selection are not kept when the new response has no rows or a non-1
                            // status.
                            studentMarkList.clear();

                            long StatusCode = classListPojo.StatusCode;

                            if (StatusCode == 1) {
                                if (classListPojo.csExamMarkEntryList.size() > 0) {
                                    NoDataMark.setVisibility(View.GONE);
                                    mainhsvMark.setVisibility(View.VISIBLE);
                                    studentMarkList.clear();
                                    studentMarkList.addAll(classListPojo.csExamMarkEntryList);
                                    // A new adapter is set on each load instead of notifying the
                                    // old one; the adapter holds the same list object as
                                    // studentMarkList.
                                    csMarkEntryAdapter = new CSMarkEntryAdapter(mActivity, studentMarkList);
                                    rvStudentListForAddMark.setAdapter(csMarkEntryAdapter);

                                    // With rows present, the progress hides one second after the
                                    // adapter is set; the other branches hide it at once.
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    NoDataMark.setVisibility(View.VISIBLE);
                                    mainhsvMark.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            } else {
                                // A non-1 status hides the list and shows the server's message.
                                NoDataMark.setVisibility(View.VISIBLE);
                                mainhsvMark.setVisibility(View.GONE);
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, classListPojo.Message);
                            }
                        }

                        // Clears the rows too, so a submit after a failed load finds an empty list
                        // and shows the toast instead of sending.
                        @Override
                        public void failure(RetrofitError error) {
                            studentMarkList.clear();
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
                // Without a connection the list is not cleared; only the visibility changes.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                NoDataMark.setVisibility(View.VISIBLE);
                mainhsvMark.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Asks the server for the exam's status in the division; the third argument is the exam title.
     * On a success response it always loads the active mode's list and shows only that panel. When
     * the first status row has StatusId "504", the submit button is hidden whatever the
     * permission. Otherwise (another id, no rows or a non-1 status code) the button follows the
     * active mode's permission row. It shows no progress of its own. On failure it only reports
     * the error, so panels and button keep their earlier state.
     */
    public void getExamStatus(String divisionId, String examUsesId, String ByYear) {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().markentryexamstatusget(divisionId, examUsesId, ByYear, lr.getOrgGroupId(), "YOUR_TOKEN_KEY", lr.getUserId(), new Callback<ExamStatusResponse>() {
                        @Override
                        public void success(ExamStatusResponse examStatusResponse, Response response) {

                            if (examStatusResponse.statusCode == 1) {
                                if (examStatusResponse.markEntryExamStatusLists.size() > 0) {
                                    // Only the first status row is looked at; later rows are
                                    // ignored.
                                    if (examStatusResponse.markEntryExamStatusLists.get(0).StatusId.equalsIgnoreCase("504")) {
                                        // Hidden before the list loads, so the rows can still be
                                        // loaded and viewed in this case, but not submitted.
                                        btnSubmit.setVisibility(View.GONE);

                                        if (isMarkEntry) {
                                            getCSStudentMarkList();
                                            nsvMarkEntry.setVisibility(View.VISIBLE);
                                            nsvGradeEntry.setVisibility(View.GONE);
                                            nsvIndicatorEntry.setVisibility(View.GONE);
                                        } else if (isGradeEntry) {
                                            getCSStudentGradeList();
                                            nsvMarkEntry.setVisibility(View.GONE);
                                            nsvGradeEntry.setVisibility(View.VISIBLE);
                                            nsvIndicatorEntry.setVisibility(View.GONE);
                                        } else {
                                            getCSStudentIndicatorList();
                                            nsvMarkEntry.setVisibility(View.GONE);
                                            nsvGradeEntry.setVisibility(View.GONE);
                                            nsvIndicatorEntry.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // This branch and the two below repeat the same mode
                                        // dispatch and the same permission rule.
                                        if (isMarkEntry) {
                                            getCSStudentMarkList();
                                            nsvMarkEntry.setVisibility(View.VISIBLE);
                                            nsvGradeEntry.setVisibility(View.GONE);
                                            nsvIndicatorEntry.setVisibility(View.GONE);

                                            // Visible only when the row exists and its create flag
                                            // equals 1; the same test repeats for each mode below.
                                            if (permissionBeanForSubmitMarkEntry != null) {
                                                if (permissionBeanForSubmitMarkEntry.getCreate() == 1)
                                                    btnSubmit.setVisibility(View.VISIBLE);
                                                else
                                                    btnSubmit.setVisibility(View.GONE);
                                            } else
                                                btnSubmit.setVisibility(View.GONE);
                                        } else if (isGradeEntry) {
                                            getCSStudentGradeList();
                                            nsvMarkEntry.setVisibility(View.GONE);
                                            nsvGradeEntry.setVisibility(View.VISIBLE);
                                            nsvIndicatorEntry.setVisibility(View.GONE);

                                            if (permissionBeanForSubmitGradeEntry != null) {
                                                if (permissionBeanForSubmitGradeEntry.getCreate() == 1)
                                                    btnSubmit.setVisibility(View.VISIBLE);
                                                else
                                                    btnSubmit.setVisibility(View.GONE);
                                            } else
                                                btnSubmit.setVisibility(View.GONE);
                                        } else {
                                            getCSStudentIndicatorList();
                                            nsvMarkEntry.setVisibility(View.GONE);
                                            nsvGradeEntry.setVisibility(View.GONE);
                                            nsvIndicatorEntry.setVisibility(View.VISIBLE);

                                            if (permissionBeanForSubmitIndicatorEntry != null) {
                                                if (permissionBeanForSubmitIndicatorEntry.getCreate() == 1)
                                                    btnSubmit.setVisibility(View.VISIBLE);
                                                else
                                                    btnSubmit.setVisibility(View.GONE);
                                            } else
                                                btnSubmit.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    // No status rows: handled the same way as a status other than
                                    // "504".
                                    if (isMarkEntry) {
                                        getCSStudentMarkList();
                                        nsvMarkEntry.setVisibility(View.VISIBLE);
                                        nsvGradeEntry.setVisibility(View.GONE);
                                        nsvIndicatorEntry.setVisibility(View.GONE);

                                        if (permissionBeanForSubmitMarkEntry != null) {
                                            if (permissionBeanForSubmitMarkEntry.getCreate() == 1)
                                                btnSubmit.setVisibility(View.VISIBLE);
                                            else
                                                btnSubmit.setVisibility(View.GONE);
                                        } else
                                            btnSubmit.setVisibility(View.GONE);
                                    } else if (isGradeEntry) {
                                        getCSStudentGradeList();
                                        nsvMarkEntry.setVisibility(View.GONE);
                                        nsvGradeEntry.setVisibility(View.VISIBLE);
                                        nsvIndicatorEntry.setVisibility(View.GONE);

                                        if (permissionBeanForSubmitGradeEntry != null) {
                                            if (permissionBeanForSubmitGradeEntry.getCreate() == 1)
                                                btnSubmit.setVisibility(View.VISIBLE);
                                            else
                                                btnSubmit.setVisibility(View.GONE);
                                        } else
                                            btnSubmit.setVisibility(View.GONE);
                                    } else {
                                        getCSStudentIndicatorList();
                                        nsvMarkEntry.setVisibility(View.GONE);
                                        nsvGradeEntry.setVisibility(View.GONE);
                                        nsvIndicatorEntry.setVisibility(View.VISIBLE);

                                        if (permissionBeanForSubmitIndicatorEntry != null) {
                                            if (permissionBeanForSubmitIndicatorEntry.getCreate() == 1)
                                                btnSubmit.setVisibility(View.VISIBLE);
                                            else
                                                btnSubmit.setVisibility(View.GONE);
                                        } else
                                            btnSubmit.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Status code other than 1: handled the same way as a status other
                                // than "504".
                                if (isMarkEntry) {
                                    getCSStudentMarkList();
                                    nsvMarkEntry.setVisibility(View.VISIBLE);
                                    nsvGradeEntry.setVisibility(View.GONE);
                                    nsvIndicatorEntry.setVisibility(View.GONE);

                                    if (permissionBeanForSubmitMarkEntry != null) {
                                        if (permissionBeanForSubmitMarkEntry.getCreate() == 1)
                                            btnSubmit.setVisibility(View.VISIBLE);
                                        else
                                            btnSubmit.setVisibility(View.GONE);
                                    } else
                                        btnSubmit.setVisibility(View.GONE);
                                } else if (isGradeEntry) {
                                    getCSStudentGradeList();
                                    nsvMarkEntry.setVisibility(View.GONE);
                                    nsvGradeEntry.setVisibility(View.VISIBLE);
                                    nsvIndicatorEntry.setVisibility(View.GONE);

                                    if (permissionBeanForSubmitGradeEntry != null) {
                                        if (permissionBeanForSubmitGradeEntry.getCreate() == 1)
                                            btnSubmit.setVisibility(View.VISIBLE);
                                        else
                                            btnSubmit.setVisibility(View.GONE);
                                    } else
                                        btnSubmit.setVisibility(View.GONE);
                                } else {
                                    getCSStudentIndicatorList();
                                    nsvMarkEntry.setVisibility(View.GONE);
                                    nsvGradeEntry.setVisibility(View.GONE);
                                    nsvIndicatorEntry.setVisibility(View.VISIBLE);

                                    if (permissionBeanForSubmitIndicatorEntry != null) {
                                        if (permissionBeanForSubmitIndicatorEntry.getCreate() == 1)
                                            btnSubmit.setVisibility(View.VISIBLE);
                                        else
                                            btnSubmit.setVisibility(View.GONE);
                                    } else
                                        btnSubmit.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Only the error is reported; no list is reloaded, so the panels keep
                            // showing the previous selection.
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

    /**
     * Builds the request body from the selected ids, the user and every row of studentMarkList,
     * then posts it. Each row sends AcademicId parsed as a long and the mark text as stored. An
     * untouched row sends the value it was loaded with, and a cleared field sends "0", written
     * there by the row's watcher. A non-numeric AcademicId makes Long.valueOf throw before the
     * request is made.
     */
    private void sendMarkDataToServer() {
        JsonObject jsonObject = new JsonObject();
        methods.isProgressShow(getActivity());

        String userId = lr.getUserId();
        String orgGroupId = lr.getOrgGroupId();
        jsonObject.addProperty("ClassId", classId);
        jsonObject.addProperty("CCECSId", csSubGroupId);
        jsonObject.addProperty("ExamId", examId);
        jsonObject.addProperty("BatchId", batchId);
        jsonObject.addProperty("OrgGroupId", orgGroupId);
        jsonObject.addProperty("UserId", userId);
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        JsonArray jsonArray = new JsonArray();
        // The array is attached before it is filled. JsonObject.add keeps the same array object,
        // so the rows added below appear in the body.
        jsonObject.add("CSExamMarkEntryList", jsonArray);

        for (int i = 0; i < studentMarkList.size(); i++) {

            JsonObject jsonObject1 = new JsonObject();
            // For example, AcademicId "1024" with mark "18.5" becomes
            // {"AcademicId":1024,"TotalMarks":"18.5"}; the mark stays a JSON string.
            jsonObject1.addProperty("AcademicId", Long.valueOf(studentMarkList.get(i).AcademicId));
            jsonObject1.addProperty("TotalMarks", studentMarkList.get(i).CoScholasticActivityMark);
            jsonArray.add(jsonObject1);
        }

        WebApiClient.getInstance(mActivity).getWebApi_Header().createCSExamMarkEntry(jsonObject, new Callback<CreateAttendanceFollowupResponse>() {
            @Override
            public void success(CreateAttendanceFollowupResponse attendanceFollowupResponse, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder1.setCancelable(false);
                    // The server's message is shown whatever the status code.
                    builder1.setMessage(attendanceFollowupResponse.Message)
                            .setPositiveButton("Ok", (dialog, id) -> {
                                dialog.dismiss();
                                // Only status 1 leaves the screen by popping the back stack. Any
                                // other status closes the dialog and keeps the edited rows, so the
                                // user can submit again.
                                if (attendanceFollowupResponse.StatusCode == 1) {
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            })
                            .show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the edits stay in studentMarkList and can be sent again.
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Shows one row per student with an editable mark field bound to the shared list. The first
     * row also shows the column header, including the sub-group title.
     */
    public class CSMarkEntryAdapter extends RecyclerView.Adapter<CSMarkEntryAdapter.ViewHolder> {

        MainActivity mActivity;
        public boolean isGrid = false;
        List<CoScholasticMarkEntryListResponse.CSExamMarkEntryList> list;

        /**
         * list is the fragment's studentMarkList object itself, so the watcher's writes to
         * studentMarkList and the reads from list see the same rows.
         */
        public CSMarkEntryAdapter(MainActivity mActivity, List<CoScholasticMarkEntryListResponse.CSExamMarkEntryList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        /**
         * Returns the default type, so all rows share one layout and any holder can be recycled
         * for any position.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public CSMarkEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cs_student_mark_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CSMarkEntryAdapter.ViewHolder holder, final int position) {

            try {
                // Set on every row, but it only shows where the header is visible.
                holder.headerSubGroup.setText(subGroupName);

                // The header is set on every bind, because a recycled holder from row 0 would
                // otherwise keep it visible in a later row.
                if (position == 0)
                    holder.llHeader.setVisibility(View.VISIBLE);
                else
                    holder.llHeader.setVisibility(View.GONE);

                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).Name);
                // Numeric keyboard with a decimal point; the value is not range-checked here or
                // before sending.
                holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Reset to enabled first, because a recycled holder may have been disabled for
                // another student.
                holder.edtObtainMarks.setEnabled(true);
                // The old watcher is detached before setText. Otherwise setting the loaded text
                // would fire it and write this student's value into the row the recycled holder
                // showed before.
                if (holder.textWatcher != null)
                    holder.edtObtainMarks.removeTextChangedListener(holder.textWatcher);
                holder.edtObtainMarks.setText(list.get(position).CoScholasticActivityMark);

                // Only an optional subject the student has not selected disables the field.
                // Optional and selected, or neither, enable it. Not optional but selected matches
                // no branch and keeps the enabled reset.
                if (list.get(position).IsOptional && list.get(position).IsSelected)
                    holder.edtObtainMarks.setEnabled(true);
                else if (!list.get(position).IsOptional && !list.get(position).IsSelected)
                    holder.edtObtainMarks.setEnabled(true);
                else if (list.get(position).IsOptional && !list.get(position).IsSelected)
                    holder.edtObtainMarks.setEnabled(false);

                // Kept in the holder so the next bind can detach it. It writes into
                // studentMarkList at the position captured for this bind. A blank field is stored
                // as "0": clearing "12" stores "0", and typing " 7 " stores "7".
                holder.edtObtainMarks.addTextChangedListener(holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (holder.edtObtainMarks.getText().toString().trim().equalsIgnoreCase(""))
                            studentMarkList.get(position).CoScholasticActivityMark = "0";
                        else
                            studentMarkList.get(position).CoScholasticActivityMark = holder.edtObtainMarks.getText().toString().trim();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // One row per student, because the header is part of row 0 rather than a separate row.
            return list.size();
        }

        /**
         * Holds the row views and the attached watcher. ButterKnife.bind fills the annotated
         * fields through CSEntryFragment$CSMarkEntryAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * The watcher currently on edtObtainMarks, or null before the first bind.
             */
            TextWatcher textWatcher;

            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;

            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            /**
             * Header cells are bound, but this adapter only writes headerSubGroup; the others keep
             * their layout text.
             */
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;

            @BindView(R.id.header_name)
            AppCompatTextView hdrName;

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;

            @BindView(R.id.headerSubGroup)
            AppCompatTextView headerSubGroup;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same flow as the mark loader, but for grades. The response's grade set is handed to the
     * adapter as the spinner choices for every row, and rows show in mainhsvGrade or fall back to
     * NoDataGrade.
     */
    public void getCSStudentGradeList() {

        try {

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getCSStudentGradeListV2(classId, divisionId, examId, orgId, csSubGroupId, csGroupId, batchId, lr.getOrgGroupId(), lr.getUserId(), "YOUR_TOKEN_KEY", new Callback<CoScholasticGradeEntryListResponse>() {
                        @Override
                        public void success(CoScholasticGradeEntryListResponse classListPojo, Response response) {
                            // Cleared on every success response, so a non-1 status or an empty
                            // result leaves nothing to submit.
                            studentGradeList.clear();

                            long StatusCode = classListPojo.StatusCode;

                            if (StatusCode == 1) {
                                if (classListPojo.csExamGradeEntryList.size() > 0) {
                                    NoDataGrade.setVisibility(View.GONE);
                                    mainhsvGrade.setVisibility(View.VISIBLE);
                                    studentGradeList.clear();
                                    studentGradeList.addAll(classListPojo.csExamGradeEntryList);
                                    // coScholasticGradeSetList is shared by all rows as the
                                    // spinner choices.
                                    csGradeEntryAdapter = new CSGradeEntryAdapter(mActivity, studentGradeList, classListPojo.coScholasticGradeSetList);
                                    rvStudentListForAddGrade.setAdapter(csGradeEntryAdapter);

                                    // With rows present, the progress hides one second after the
                                    // adapter is set; the other branches hide it at once.
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    NoDataGrade.setVisibility(View.VISIBLE);
                                    mainhsvGrade.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            } else {
                                NoDataGrade.setVisibility(View.VISIBLE);
                                mainhsvGrade.setVisibility(View.GONE);
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, classListPojo.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Clearing on failure makes the submit handler show the toast instead
                            // of sending stale grades.
                            studentGradeList.clear();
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
                // Without a connection the grade list is left as it was; only the visibility
                // changes.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                NoDataGrade.setVisibility(View.VISIBLE);
                mainhsvGrade.setVisibility(View.GONE);
                methods.isProgressHide();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Posts grades for the selected group, sub-group and exam. Unlike the mark body, it sends the
     * group id and no class or batch id. Rows whose grade equals "- Select -", ignoring case, are
     * left out. For example, grades A, "- Select -" and B produce a two-item array. If every row
     * is left out, the array is empty and the request is still sent.
     */
    private void sendGradeDataToServer() {
        JsonObject jsonObject = new JsonObject();
        methods.isProgressShow(getActivity());

        String userId = lr.getUserId();
        String orgGroupId = lr.getOrgGroupId();
        jsonObject.addProperty("CCECSGroupId", csGroupId);
        jsonObject.addProperty("CCECSId", csSubGroupId);
        jsonObject.addProperty("ExamId", examId);
        jsonObject.addProperty("OrgGroupId", orgGroupId);
        jsonObject.addProperty("UserId", userId);
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        JsonArray jsonArray = new JsonArray();
        jsonObject.add("CSExamGradeEntryList", jsonArray);

        for (int i = 0; i < studentGradeList.size(); i++) {

            JsonObject jsonObject1 = new JsonObject();
            // The row object is built every time, but it goes into the array only when the grade
            // is not the placeholder.
            if (!studentGradeList.get(i).CoScholasticActivityGrade.equalsIgnoreCase("- Select -")) {
                jsonObject1.addProperty("AcademicId", Long.valueOf(studentGradeList.get(i).AcademicId));
                jsonObject1.addProperty("TermGrade", studentGradeList.get(i).CoScholasticActivityGrade);
                jsonArray.add(jsonObject1);
            }
        }

        WebApiClient.getInstance(mActivity).getWebApi_Header().createCSExamGradeEntry(jsonObject, new Callback<CreateAttendanceFollowupResponse>() {
            @Override
            public void success(CreateAttendanceFollowupResponse attendanceFollowupResponse, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder1.setCancelable(false);
                    builder1.setMessage(attendanceFollowupResponse.Message)
                            .setPositiveButton("Ok", (dialog, id) -> {
                                dialog.dismiss();
                                // Only status 1 leaves the screen; otherwise the chosen grades
                                // stay for another submit.
                                if (attendanceFollowupResponse.StatusCode == 1) {
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            })
                            .show();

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

    /**
     * Shows one row per student with a grade spinner whose choices come from the shared grade set.
     * Choosing an item writes its GradeCode into studentGradeList at that row's position, and
     * sendGradeDataToServer later reads it from there.
     */
    public class CSGradeEntryAdapter extends RecyclerView.Adapter<CSGradeEntryAdapter.ViewHolder> {

        MainActivity mActivity;
        public boolean isGrid = false;
        List<CoScholasticGradeEntryListResponse.CSExamGradeEntryList> list;
        /**
         * Grade set from the load response, in server order; spinner positions index into it
         * directly.
         */
        List<CoScholasticGradeEntryListResponse.CoScholasticGradeSetList> gradeList;

        public CSGradeEntryAdapter(MainActivity mActivity, List<CoScholasticGradeEntryListResponse.CSExamGradeEntryList> list, List<CoScholasticGradeEntryListResponse.CoScholasticGradeSetList> gradeList) {
            this.list = list;
            this.gradeList = gradeList;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public CSGradeEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cs_student_grade_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CSGradeEntryAdapter.ViewHolder holder, final int position) {

            try {
                // Set on every row, but it only shows where the header is visible.
                holder.headerSubGroup.setText(subGroupName);

                // Set on every bind, so a recycled holder from row 0 does not keep the header in a
                // later row.
                if (position == 0)
                    holder.llHeader.setVisibility(View.VISIBLE);
                else
                    holder.llHeader.setVisibility(View.GONE);

                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).Name);

                // When the grade set is empty, the whole spinner step is skipped, including the
                // enable rules and the listener.
                if (gradeList.size() > 0) {
                    // gradeCode and gradeCodeId are parallel to gradeList, so index i in either
                    // one is grade i of the set.
                    ArrayList<String> gradeCode = new ArrayList<>();
                    ArrayList<String> gradeCodeId = new ArrayList<>();
                    gradeCode.clear();
                    gradeCodeId.clear();

                    for (int i = 0; i < gradeList.size(); i++) {
                        gradeCode.add(gradeList.get(i).GradeCode);
                        gradeCodeId.add(gradeList.get(i).Id);
                    }

                    // A new adapter on every bind resets the spinner to position 0 before the
                    // stored grade is looked up.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, gradeCode);
                    holder.acsGrade.setAdapter(adapter);

                    // Preselects the stored grade by case-insensitive code match. For example,
                    // stored "b" with the set [A, B, C] selects index 1. With no match, the
                    // spinner stays at position 0.
                    for (int i = 0; i < gradeCodeId.size(); i++) {
                        if (list.get(position).CoScholasticActivityGrade.equalsIgnoreCase(gradeList.get(i).GradeCode)) {
                            holder.acsGrade.setSelection(i);
                            break;
                        }
                    }

                    // Same enable rules as the mark row, after the same reset.
                    holder.acsGrade.setEnabled(true);
                    if (list.get(position).IsOptional && list.get(position).IsSelected)
                        holder.acsGrade.setEnabled(true);
                    else if (!list.get(position).IsOptional && !list.get(position).IsSelected)
                        holder.acsGrade.setEnabled(true);
                    else if (list.get(position).IsOptional && !list.get(position).IsSelected)
                        holder.acsGrade.setEnabled(false);

                    // Replaced on each bind, so a recycled spinner writes only to the row it
                    // currently shows.
                    holder.acsGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int gradePosition, long arg3) {
                            // gradePosition indexes gradeList directly, because the spinner adapter was
                            // built from it in the same order.
                            studentGradeList.get(position).CoScholasticActivityGrade = gradeList.get(gradePosition).GradeCode;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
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

        /**
         * Holds the row views. ButterKnife.bind fills the annotated fields through
         * CSEntryFragment$CSGradeEntryAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.acsGrade)
            AppCompatSpinner acsGrade;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;

            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            /**
             * Header cells are bound, but only headerSubGroup is written by this adapter.
             */
            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;

            @BindView(R.id.header_name)
            AppCompatTextView hdrName;

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;

            @BindView(R.id.headerSubGroup)
            AppCompatTextView headerSubGroup;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same flow as the mark loader, but it fills studentIndicatorList and builds a
     * CSIndicatorEntryAdapter over it. Rows show in mainhsvIndicator, and NoDataIndicator covers
     * empty, non-1, failed and offline cases.
     */
    public void getCSStudentIndicatorList() {

        try {

            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {

                    Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().getCSStudentIndicatorListV2(classId, divisionId, examId, orgId, csSubGroupId, csGroupId, batchId, lr.getOrgGroupId(), lr.getUserId(), "YOUR_TOKEN_KEY", new Callback<CoScholasticIndicatorEntryListResponse>() {
                        @Override
                        public void success(CoScholasticIndicatorEntryListResponse classListPojo, Response response) {
                            // Cleared on every success response, so stale indicators are never
                            // sent after an empty or non-1 reload.
                            studentIndicatorList.clear();

                            long StatusCode = classListPojo.StatusCode;

                            if (StatusCode == 1) {
                                if (classListPojo.csExamIndicatorEntryList.size() > 0) {
                                    NoDataIndicator.setVisibility(View.GONE);
                                    mainhsvIndicator.setVisibility(View.VISIBLE);
                                    studentIndicatorList.clear();
                                    studentIndicatorList.addAll(classListPojo.csExamIndicatorEntryList);
                                    // The adapter gets the same list object, so typed indicators
                                    // reach sendIndicatorDataToServer.
                                    csIndicatorEntryAdapter = new CSIndicatorEntryAdapter(mActivity, studentIndicatorList);
                                    rvStudentListForAddIndicator.setAdapter(csIndicatorEntryAdapter);

                                    // With rows present, the progress hides one second after the
                                    // adapter is set; the other branches hide it at once.
                                    new Handler().postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            methods.isProgressHide();
                                        }
                                    }, 1000);
                                } else {
                                    NoDataIndicator.setVisibility(View.VISIBLE);
                                    mainhsvIndicator.setVisibility(View.GONE);
                                    methods.isProgressHide();
                                }
                            } else {
                                NoDataIndicator.setVisibility(View.VISIBLE);
                                mainhsvIndicator.setVisibility(View.GONE);
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, classListPojo.Message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Clearing on failure makes the submit handler show the toast instead
                            // of sending.
                            studentIndicatorList.clear();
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
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Posts indicators with the same header fields as the mark body: class, sub-group, exam,
     * batch, org group and user. Rows whose indicator equals "- Select -", ignoring case, are left
     * out. A cleared field has already been stored as "0" by the row's watcher, so it is sent as
     * "0".
     */
    private void sendIndicatorDataToServer() {
        JsonObject jsonObject = new JsonObject();
        methods.isProgressShow(getActivity());

        String userId = lr.getUserId();
        String orgGroupId = lr.getOrgGroupId();
        jsonObject.addProperty("ClassId", classId);
        jsonObject.addProperty("CCECSId", csSubGroupId);
        jsonObject.addProperty("ExamId", examId);
        jsonObject.addProperty("BatchId", batchId);
        jsonObject.addProperty("OrgGroupId", orgGroupId);
        jsonObject.addProperty("UserId", userId);
        jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        JsonArray jsonArray = new JsonArray();
        jsonObject.add("CSExamIndicatorEntryList", jsonArray);

        for (int i = 0; i < studentIndicatorList.size(); i++) {

            JsonObject jsonObject1 = new JsonObject();
            // The row object is built every time, but it goes into the array only when the value
            // is not the placeholder.
            if (!studentIndicatorList.get(i).CoScholasticActivityIndicator.equalsIgnoreCase("- Select -")) {
                jsonObject1.addProperty("AcademicId", Long.valueOf(studentIndicatorList.get(i).AcademicId));
                // Sent as a JSON string, exactly as typed after trimming; for example, " 4 " is
                // sent as "4".
                jsonObject1.addProperty("TermIndicator", studentIndicatorList.get(i).CoScholasticActivityIndicator);
                jsonArray.add(jsonObject1);
            }
        }

        WebApiClient.getInstance(mActivity).getWebApi_Header().createCSExamIndicatorEntry(jsonObject, new Callback<CreateAttendanceFollowupResponse>() {
            @Override
            public void success(CreateAttendanceFollowupResponse attendanceFollowupResponse, Response response) {
                methods.isProgressHide();
                try {
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder1.setCancelable(false);
                    builder1.setMessage(attendanceFollowupResponse.Message)
                            .setPositiveButton("Ok", (dialog, id) -> {
                                dialog.dismiss();
                                // Only status 1 pops the back stack; otherwise the typed
                                // indicators stay for another submit.
                                if (attendanceFollowupResponse.StatusCode == 1) {
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }
                            })
                            .show();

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

    /**
     * Same row handling as the mark adapter, but the edit field reads and writes
     * CoScholasticActivityIndicator in studentIndicatorList.
     */
    public class CSIndicatorEntryAdapter extends RecyclerView.Adapter<CSIndicatorEntryAdapter.ViewHolder> {

        MainActivity mActivity;
        public boolean isGrid = false;
        /**
         * The fragment's studentIndicatorList object itself, shared with the watcher's writes.
         */
        List<CoScholasticIndicatorEntryListResponse.CSExamIndicatorEntryList> list;

        public CSIndicatorEntryAdapter(MainActivity mActivity, List<CoScholasticIndicatorEntryListResponse.CSExamIndicatorEntryList> list) {
            this.list = list;
            this.mActivity = mActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public CSIndicatorEntryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cs_student_indicator_list, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CSIndicatorEntryAdapter.ViewHolder holder, final int position) {

            try {
                // Set on every row, but it only shows where the header is visible.
                holder.headerSubGroup.setText(subGroupName);

                // Set on every bind, so a recycled holder from row 0 does not keep the header in a
                // later row.
                if (position == 0)
                    holder.llHeader.setVisibility(View.VISIBLE);
                else
                    holder.llHeader.setVisibility(View.GONE);

                holder.txtRollNo.setText(list.get(position).RollNo);
                holder.txtAdmissionNo.setText(list.get(position).Code);
                holder.txtName.setText(list.get(position).Name);
                // Same numeric keyboard with a decimal point as the mark row, so indicators are
                // typed as numbers.
                holder.edtObtainMarks.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // Reset to enabled first, because a recycled holder may have been disabled for
                // another student.
                holder.edtObtainMarks.setEnabled(true);
                // Detached before setText, so loading the stored value does not write into the row
                // this holder showed before.
                if (holder.textWatcher != null)
                    holder.edtObtainMarks.removeTextChangedListener(holder.textWatcher);
                holder.edtObtainMarks.setText(list.get(position).CoScholasticActivityIndicator);

                // Only an optional subject the student has not selected disables the field. Not
                // optional but selected matches no branch and stays enabled.
                if (list.get(position).IsOptional && list.get(position).IsSelected)
                    holder.edtObtainMarks.setEnabled(true);
                else if (!list.get(position).IsOptional && !list.get(position).IsSelected)
                    holder.edtObtainMarks.setEnabled(true);
                else if (list.get(position).IsOptional && !list.get(position).IsSelected)
                    holder.edtObtainMarks.setEnabled(false);

                // Kept in the holder so the next bind can detach it. A blank field is stored as
                // "0", and any other text is stored trimmed at the position captured for this
                // bind.
                holder.edtObtainMarks.addTextChangedListener(holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (holder.edtObtainMarks.getText().toString().trim().equalsIgnoreCase(""))
                            studentIndicatorList.get(position).CoScholasticActivityIndicator = "0";
                        else
                            studentIndicatorList.get(position).CoScholasticActivityIndicator = holder.edtObtainMarks.getText().toString().trim();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Holds the row views and the attached watcher. ButterKnife.bind fills them through
         * CSEntryFragment$CSIndicatorEntryAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * The watcher currently on edtObtainMarks, or null before the first bind.
             */
            TextWatcher textWatcher;

            @BindView(R.id.edtObtainMarks)
            AppCompatEditText edtObtainMarks;

            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtRollNo)
            AppCompatTextView txtRollNo;

            @BindView(R.id.txtAdmissionNo)
            AppCompatTextView txtAdmissionNo;

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.header_roll_no)
            AppCompatTextView hdrRollNo;

            @BindView(R.id.header_name)
            AppCompatTextView hdrName;

            @BindView(R.id.header_admsn_number)
            AppCompatTextView hdrAdmsn;

            @BindView(R.id.headerSubGroup)
            AppCompatTextView headerSubGroup;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Reapplies the title bar, click state and drawer setting whenever the hidden state changes,
     * for both values of hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
    }

    /**
     * Reapplies the title bar and click state on resume; unlike onHiddenChanged, it leaves the
     * drawer setting alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
