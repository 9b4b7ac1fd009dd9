/*
 * Lists lectures with status "Completed" for the signed-in user's organisation and batch, over a
 * date range that the user can narrow by class, subject, topic, learning type, title and
 * description. onCreateView puts an "All" entry with id "0" at the head of each dropdown list,
 * requests the filter options, sets a default range and fetches the first results. The filter
 * dialog reads and writes the selected ids and spinner positions held in fields, so they persist
 * between dialog openings and are reused when the fragment is shown again. A class choice reloads
 * the subject list and a subject choice reloads the topic list. Fetched lectures are filtered
 * before the nested adapter renders them.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LectureFilterResponse;
import com.bravonia.bharadschools.response.LectureListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeLectureHistoryFragment extends BaseFragment {

    @BindView(R.id.rvLectureList)
    RecyclerView rvLectureList;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * Built in onCreateView before any request is made; the request methods use it for the
     * progress indicator, date conversion and snackbars.
     */
    Methods methods;
    /**
     * Read in onCreateView before the first request, since every request takes its organisation,
     * batch and user ids from it.
     */
    Login_Response_Table login;
    /**
     * The range is kept in the same text form that the dialog shows; it is converted only when a
     * request is sent.
     */
    private String toDate = "";
    private String fromDate = "";
    private String searchTitle = "";
    private String searchDescription = "";
    /**
     * Each selected id starts at "0", the id paired with "All", so the first fetch applies no
     * class, subject, topic or learning type filter.
     */
    private String selectedLearningType = "0";
    private String selectedSubjectId = "0";
    private String selectedClassId = "0";
    private String selectedTopicId = "0";
    LectureListAdapter lectureListAdapter;

    /**
     * Each name list runs parallel to the id list that follows it: index i in both describes the
     * same option, and after every refill index 0 is "All" with id "0". For example, two classes
     * returned become ["All", A, B] and ["0", idA, idB], so position 2 selects idB.
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    private ArrayList<String> subjectIdList = new ArrayList<>();
    private ArrayList<String> classList = new ArrayList<>();
    private ArrayList<String> classIdList = new ArrayList<>();
    private ArrayList<String> topicList = new ArrayList<>();
    private ArrayList<String> topicIdList = new ArrayList<>();
    private ArrayList<String> learningtypeList = new ArrayList<>();
    private ArrayList<String> learningTypeIdList = new ArrayList<>();

    /**
     * The adapter is built over this same list object, so refilling it in place changes what the
     * adapter reads.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * These positions are restored on the spinners each time the dialog opens, and they index the
     * name lists above.
     */
    private int selectedClassPosition = 0, selectedSubjectPosition = 0, selectedTopicPosition = 0, selectedLearningTypePosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the inflated layout before any of them is used below.
        View view = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning",2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The "All" entries are seeded here so each spinner has a valid row 0 even before the
        // filter request answers.
        subjectList.add("All");
        subjectIdList.add("0");

        classList.add("All");
        classIdList.add("0");

        topicList.add("All");
        topicIdList.add("0");

        learningtypeList.add("All");
        learningTypeIdList.add("0");

        login = Common_Methods.getLoginUser(mActivity);
        // Asynchronous: when it answers, it refills the shared lists in place, so adapters built
        // later in the dialog see the loaded options.
        getDropDownData();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rvLectureList.setLayoutManager(mLayoutManager);
        // By default the range runs from getDateBeforeMonth to getCurrentDate, and the label joins
        // the two with a hyphen.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // The first fetch uses empty search text and the "0" ids, so no filter is applied yet.
        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedClassId, selectedTopicId);

        ivFilter.setOnClickListener(v -> openSearchDialog());
        return view;
    }

    /**
     * Builds a new dialog on every click, with spinner adapters over the shared lists and
     * selections restored from the stored positions.
     */
    void openSearchDialog() {
        // While the dialog is open, the filter icon gets the filled primary background with a
        // white tint; Cancel restores the other style.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Apply or Cancel.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_emp_search_lecture);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = (AppCompatEditText) dialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) dialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetTitle = (AppCompatEditText) dialog.findViewById(R.id.acetTitle);
        AppCompatEditText acetDescription = (AppCompatEditText) dialog.findViewById(R.id.acetDescription);

        // TYPE_NULL suppresses the keyboard; dates are entered through openDatePicker when a field
        // is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = (AppCompatButton) dialog.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) dialog.findViewById(R.id.acbApply);

        // The fields are prefilled with the range that is currently applied.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatSpinner acsClass = (AppCompatSpinner) dialog.findViewById(R.id.acsClass);
        AppCompatSpinner acsSubject = (AppCompatSpinner) dialog.findViewById(R.id.acsSubject);
        AppCompatSpinner acsTopic = (AppCompatSpinner) dialog.findViewById(R.id.acsTopic);
        AppCompatSpinner acsLearningType = (AppCompatSpinner) dialog.findViewById(R.id.acsLearningType);

        // The adapters wrap the field lists themselves, so the spinners show whatever
        // getDropDownData has loaded into them by now.
        ArrayAdapter classAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, classList);
        classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(classAdapter);
        acsClass.setSelection(selectedClassPosition);

        ArrayAdapter subjectAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subjectList);
        subjectAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(subjectAdapter);
        acsSubject.setSelection(selectedSubjectPosition);

        ArrayAdapter topicAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, topicList);
        topicAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTopic.setAdapter(topicAdapter);
        acsTopic.setSelection(selectedTopicPosition);

        ArrayAdapter learningtypeAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, learningtypeList);
        learningtypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLearningType.setAdapter(learningtypeAdapter);
        acsLearningType.setSelection(selectedLearningTypePosition);

        // Each date field opens a picker that writes into that same field.
        acetFromDate.setOnClickListener(view -> openDatePicker(acetFromDate));

        acetToDate.setOnClickListener(view -> openDatePicker(acetToDate));

        // The first callback of the class and subject spinners is the restored selection, not a
        // user choice. Index 0 is the class spinner and index 1 the subject spinner.
        final boolean[] initialDelivery = {true, true};

        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored so that the next dialog opening restores it; the id comes
                // from the parallel list at the same index.
                selectedClassPosition = position;
                selectedClassId = classIdList.get(position);
                // The flag is read and cleared in one place, so only the first callback counts as
                // a restore and every later one counts as a user choice.
                boolean initial = initialDelivery[0];
                initialDelivery[0] = false;
                // Subjects are reloaded only for a specific class chosen by the user. Choosing
                // "All" or restoring the last choice keeps the current subject list.
                if (!initial && !selectedClassId.equalsIgnoreCase("0")) {
                    // getSubjectData replaces the subject spinner's adapter when its answer
                    // arrives.
                    getSubjectData(selectedClassId, acsSubject);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The topic and learning type choices only record their selection; they take
                // effect when Apply is pressed.
                selectedTopicPosition = position;
                selectedTopicId = topicIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsLearningType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLearningTypePosition = position;
                selectedLearningType = learningTypeIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position and id are stored the same way as for the class spinner.
                selectedSubjectPosition = position;
                selectedSubjectId = subjectIdList.get(position);
                // This uses its own flag slot, so restoring the class selection does not consume
                // the subject's first callback.
                boolean initial = initialDelivery[1];
                initialDelivery[1] = false;
                // Topics reload on every subject choice, including "All" (id "0"), scoped by the
                // current class id. Restoring the last subject keeps a remembered topic.
                if (!initial || selectedTopicPosition == 0) {
                    // For example, if the dialog reopens with topic position 2 remembered,
                    // restoring the subject skips this reload and position 2 still refers to the
                    // loaded topics. With topic position 0, the topics are reloaded for the
                    // restored class and subject.
                    getTopicData(selectedClassId, selectedSubjectId, acsTopic);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acbApply.setOnClickListener(view -> {
            // Apply sets the same filled icon style that was set when the dialog opened.
            ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

            // Title and description are captured before the dates are checked, so they are kept
            // even when the dates are rejected.
            searchTitle = acetTitle.getText().toString().trim();
            searchDescription = acetDescription.getText().toString().trim();

            // If either date field is empty, a toast is shown and the dialog stays open.
            if (acetFromDate.getText().toString().length() <= 0 || acetToDate.getText().toString().length() <= 0) {
                Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
            } else if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                dialog.dismiss();
                // The trimmed values become the stored range, which onHiddenChanged also reuses.
                fromDate = acetFromDate.getText().toString().trim();
                toDate = acetToDate.getText().toString().trim();
                txtFromDateToDate.setText(fromDate + "-" + toDate);

                // The ids that the spinner listeners stored are sent together with the new range
                // and search text.
                getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedClassId, selectedTopicId);
            } else {
                Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
            }


        });

        // Cancel leaves the stored dates and search text unchanged. Spinner ids were already
        // written by the listeners, though, so the next fetch still uses them.
        acbCancel.setOnClickListener(view -> {
            dialog.dismiss();
            // A fixed opaque tint applied with SRC_ATOP, together with the outline background,
            // marks the filter as closed.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(0xFFFB8333, PorterDuff.Mode.SRC_ATOP);
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(colorFilter);
        });
        dialog.show();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, it restores the title bar and refetches with
        // the stored range and filters.
        if (!hidden) {
            mActivity.setTitle("Online Learning",2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedClassId, selectedTopicId);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume only restores the title bar and click state; it does not refetch.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Sends the filters to the lecture list endpoint. Both dates pass through
     * methods.convertDateFormat, and the argument after classId is always "0". The results update
     * lectureList and toggle between the list and the empty view.
     */
    void getLectureList(String sFromDate, String sToDate, String title, String description, String learningType, String subjectId, String classId, String topicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Progress is shown only when the device is online; the success callback, the
                // failure callback and the catch block each hide it.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(
                        login.getBatchId(),
                        methods.convertDateFormat(sFromDate),
                        methods.convertDateFormat(sToDate),
                        login.getOrgGroupId(),
                        login.getOrgId(),
                        login.getUserId(),
                        login.getUserSourceId(),
                        login.getUserSourceTypeId(),
                        subjectId,
                        classId,
                        "0",
                        topicId,
                        description,
                        title,
                        learningType,
                        "API_PASSWORD_PLACEHOLDER",

                        false,
                        new Callback<LectureListResponse>() {
                            @Override
                            public void success(LectureListResponse LectureListResponse, Response response) {
                                // Only StatusCode 1 is treated as success; any other code shows
                                // the empty view.
                                if (LectureListResponse.StatusCode == 1) {
                                    if (LectureListResponse.onlineLearningLectureListGetLists.size() > 0) {
                                        // The list is cleared only when the response has rows. An
                                        // empty response leaves lectureList as it was but hides
                                        // the list view.
                                        lectureList.clear();
                                        for (int i = 0; i < LectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                            // Keeps rows whose Status equals "Completed", ignoring
                                            // case. For example, 5 rows with 2 completed show 2
                                            // items; with none completed, the empty view appears.
                                            if (LectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed")) {
                                                lectureList.add(LectureListResponse.onlineLearningLectureListGetLists.get(i));
                                            }
                                        }
                                        if (lectureList.size() > 0) {
                                            rvLectureList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            // A new adapter is attached on every successful fetch,
                                            // always over the same lectureList object.
                                            lectureListAdapter = new LectureListAdapter(lectureList);
                                            rvLectureList.setAdapter(lectureListAdapter);
                                        } else {
                                            rvLectureList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        rvLectureList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvLectureList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // Progress is hidden on every success path, after the views have
                                // been updated.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On failure the list is hidden before errorType handles the
                                // error.
                                rvLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                mActivity.errorType(retrofitError);
                            }
                        });
            } else {
                // When offline, no request is sent and no progress is shown; only the empty view
                // and a snackbar appear.
                rvLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Hides progress in case the exception was thrown after it was shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Loads the learning type, class and subject options in one request, with "0" sent for both
     * topic-related arguments and the class. No progress indicator is shown here.
     */
    void getDropDownData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "95",
                        login.getUserId(),
                        "0",
                        "API_PASSWORD_PLACEHOLDER",

                        "0",
                        "0",
                        false,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse response, Response response1) {

                                if (response.StatusCode == 1) {

                                    // A list is replaced only when the response has entries for
                                    // it, so an empty section keeps the previous contents. Each
                                    // refill clears both parallel lists and re-adds "All"/"0"
                                    // first, so their indexes stay aligned.
                                    if (response.learningTypeLists.size() > 0) {
                                        learningTypeIdList.clear();
                                        learningtypeList.clear();
                                        learningtypeList.add("All");
                                        learningTypeIdList.add("0");
                                        for (int i = 0; i < response.learningTypeLists.size(); i++) {
                                            learningtypeList.add(response.learningTypeLists.get(i).LearningTypeListName);
                                            learningTypeIdList.add(response.learningTypeLists.get(i).LearningTypeListId);
                                        }
                                    }
                                    // Class options are refilled under the same rule, which keeps
                                    // the class name and id lists the same length.
                                    if (response.classLists.size() > 0) {
                                        classList.clear();
                                        classIdList.clear();
                                        classList.add("All");
                                        classIdList.add("0");
                                        for (int i = 0; i < response.classLists.size(); i++) {
                                            classList.add(response.classLists.get(i).ClassName);
                                            classIdList.add(response.classLists.get(i).ClassId);
                                        }
                                    }

                                    // Subjects loaded here are for all classes; getSubjectData
                                    // narrows them once a class is chosen.
                                    if (response.subjectLists.size() > 0) {
                                        subjectList.clear();
                                        subjectIdList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                        for (int i = 0; i < response.subjectLists.size(); i++) {
                                            subjectList.add(response.subjectLists.get(i).SubjectName);
                                            subjectIdList.add(response.subjectLists.get(i).SubjectId);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On failure the lists keep their seeded "All" entries.
                                mActivity.errorType(retrofitError);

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
     * Uses the same filter endpoint with the chosen class id, and replaces only the subject list.
     * A status other than 1, or an empty result, leaves the list with just "All"/"0".
     */
    void getSubjectData(String classId, AppCompatSpinner acsSubject) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "95",
                        login.getUserId(),
                        "0",
                        "API_PASSWORD_PLACEHOLDER",

                        "0",
                        classId,
                        false,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse response, Response response1) {
                                // Progress is hidden first, so every success branch below ends
                                // with it hidden.
                                methods.isProgressHide();
                                if (response.StatusCode == 1) {
                                    if (response.subjectLists.size() > 0) {
                                        subjectIdList.clear();
                                        subjectList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                        for (int i = 0; i < response.subjectLists.size(); i++) {
                                            subjectList.add(response.subjectLists.get(i).SubjectName);
                                            subjectIdList.add(response.subjectLists.get(i).SubjectId);
                                        }
                                    } else {
                                        subjectIdList.clear();
                                        subjectList.clear();
                                        subjectList.add("All");
                                        subjectIdList.add("0");
                                    }
                                } else {
                                    subjectIdList.clear();
                                    subjectList.clear();
                                    subjectList.add("All");
                                    subjectIdList.add("0");
                                }
                                // A new adapter is set so that the spinner shows the refilled
                                // list; setting an adapter resets the spinner's selection to the
                                // first row.
                                ArrayAdapter subjectAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, subjectList);
                                subjectAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                acsSubject.setAdapter(subjectAdapter);
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On failure the subject list and its adapter stay as they were.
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
     * Requests topics for a class and a subject. The subject id goes into the argument slot that
     * the other filter calls fill with "0". Only the topic list is replaced, and it falls back to
     * just "All"/"0" on a non-success status or an empty result.
     */
    void getTopicData(String classId, String subjectId, AppCompatSpinner acsTopic) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(
                        login.getOrgId(),
                        login.getOrgGroupId(),
                        login.getOrgGroupBatchId(),
                        login.getUserSourceId(),
                        "95",
                        login.getUserId(),
                        subjectId,
                        "API_PASSWORD_PLACEHOLDER",

                        "0",
                        classId,
                        false,
                        false,
                        new Callback<LectureFilterResponse>() {
                            @Override
                            public void success(LectureFilterResponse response, Response response1) {
                                methods.isProgressHide();
                                if (response.StatusCode == 1) {
                                    // Topic names and ids are appended in pairs after "All"/"0",
                                    // keeping both lists aligned.
                                    if (response.topicLists.size() > 0) {
                                        topicIdList.clear();
                                        topicList.clear();
                                        topicList.add("All");
                                        topicIdList.add("0");
                                        for (int i = 0; i < response.topicLists.size(); i++) {
                                            topicList.add(response.topicLists.get(i).Topic);
                                            topicIdList.add(response.topicLists.get(i).TopicId);
                                        }
                                    } else {
                                        topicIdList.clear();
                                        topicList.clear();
                                        topicList.add("All");
                                        topicIdList.add("0");
                                    }
                                } else {
                                    topicIdList.clear();
                                    topicList.clear();
                                    topicList.add("All");
                                    topicIdList.add("0");
                                }
                                // A new adapter is set over the refilled list, so the topic
                                // spinner shows it starting at the first row.
                                ArrayAdapter topicAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, topicList);
                                topicAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                acsTopic.setAdapter(topicAdapter);
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On failure the topic list and its adapter are left unchanged.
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
     * Renders the list it is given; getLectureList always passes lectureList, which holds only
     * "Completed" rows.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public LectureListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the parent but not attached, as RecyclerView requires.
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View mView = inflater.inflate(R.layout.row_lecture_list_teacher_new, parent, false);
            return new ViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(LectureListAdapter.ViewHolder holder, int position) {
            // The date line is built as "<start date> <from time> - <to time>" from three helper
            // conversions.
            String sStartDate = methods.convertDateFormat4(dataList.get(position).StartDate);
            String sFromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String sToTime = methods.convertDateToTime(dataList.get(position).ToTime);
            holder.txtDate.setText(sStartDate + " " + sFromTime + " - " + sToTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            String LearningType = dataList.get(position).LearningTypeName;
            holder.txtLearningType.setText(LearningType);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);

            // Every row hides the teacher line and shows the assigned-to line.
            holder.llTeacherView.setVisibility(View.GONE);
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);
            // Only "Pending" gets the pending colour and dot; any other status, including
            // "Completed", gets the completed style.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            }
            // Online and Study Material share the online colours, Offline and Assignment share the
            // offline colours, and any other type sets no colours here.
            if (LearningType.equalsIgnoreCase("Online")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundResource(R.color.color_online);
            } else if (LearningType.equalsIgnoreCase("Offline")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundResource(R.color.color_offline);
            } else if (LearningType.equalsIgnoreCase("Study Material")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundResource(R.color.color_online);
            } else if (LearningType.equalsIgnoreCase("Assignment")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundResource(R.color.color_offline);
            }

            // The position is captured when the row is bound. A click opens the detail fragment
            // with the user source id, lecture id, start date and end date, pushed on top of the
            // current fragment.
            holder.itemView.setOnClickListener(view -> {
                EmployeeLectureDetailFragment fragment = new EmployeeLectureDetailFragment();
                fragment.setArguments(login.getUserSourceId(), dataList.get(position).OnlineLearningId, dataList.get(position).StartDate, dataList.get(position).EndDate);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so it changes whenever lectureList is refilled.
            return dataList.size();
        }

        /**
         * Holds the row views. Its fields are filled by ButterKnife.bind in the constructor
         * through the generated binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cardMain)
            CardView cardMain;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.acivStatus)
            AppCompatImageView acivStatus;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.llTeacherView)
            LinearLayout llTeacherView;

            @BindView(R.id.llAssign)
            LinearLayout llAssign;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.view_color)
            View view_color;

            ViewHolder(View itemView) {
                super(itemView);
                // Binding runs in the constructor, so every field is set before onBindViewHolder
                // uses it.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
