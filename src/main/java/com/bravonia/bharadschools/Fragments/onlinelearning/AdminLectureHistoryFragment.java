/*
 * Lists completed online-learning lectures for a date range and lets the user narrow the list
 * through a filter dialog. onCreateView seeds every filter with "All"/"0", sets the range to the
 * last month up to today and loads the list; the filter icon first fetches dropdown options and
 * only their success callback opens the dialog. Inside the dialog the spinners cascade: a teacher
 * reloads subjects and classes, a class reloads subjects, a subject reloads topics. Each dropdown
 * is a pair of parallel name and id lists whose index 0 is "All"/"0", and the selected ids live in
 * fields so they survive between dialog openings. Apply checks the dates, stores them and reloads;
 * the adapter renders rows and opens a detail screen on tap.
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

/**
 * Fields below hold the filter state shared by the dialog, the spinner listeners and every reload
 * of the list.
 */
public class AdminLectureHistoryFragment extends BaseFragment {

    @BindView(R.id.rvLectureList)
    RecyclerView rvLectureList;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Replaced with a new instance on every successful load that yields at least one completed
     * lecture.
     */
    LectureListAdapter lectureListAdapter;
    Methods methods;
    Login_Response_Table login;
    /**
     * Both dates are kept in the display form shown in the dialog and the header text;
     * getLectureList converts them with methods.convertDateFormat before sending.
     */
    private String toDate = "";
    private String fromDate = "";
    private String searchTitle = "";
    private String searchDescription = "";
    /**
     * "0" means no filter for that field and matches the "All" entry at index 0 of the
     * corresponding id list.
     */
    private String selectedLearningType = "0";
    private String selectedSubjectId = "0";
    private String selectedTeacherId = "0";
    private String selectedClassId = "0";
    private String selectedTopicId = "0";
    /**
     * Each name list is parallel to the id list after it: the name at index i is shown in the
     * spinner and the id at index i is what gets sent. Every refill in this class starts both
     * lists with "All" and "0".
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    private ArrayList<String> subjectIdList = new ArrayList<>();
    private ArrayList<String> teacherList = new ArrayList<>();
    private ArrayList<String> teacherIdList = new ArrayList<>();
    private ArrayList<String> topicList = new ArrayList<>();
    private ArrayList<String> topicIdList = new ArrayList<>();
    private ArrayList<String> learningtypeList = new ArrayList<>();
    private ArrayList<String> learningTypeIdList = new ArrayList<>();
    private ArrayList<String> classList = new ArrayList<>();
    private ArrayList<String> classIdList = new ArrayList<>();
    /**
     * The same list object is handed to each new LectureListAdapter, so the adapter reads whatever
     * this list holds.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();
    /**
     * Spinner positions last accepted by the listeners; the class and teacher listeners compare
     * against them to ignore a selection report that only repeats the restored choice.
     */
    private int selectedClassPosition = 0;
    private int selectedSubjectPosition = 0;
    private int selectedTopicPosition = 0;
    private int selectedLearningTypePosition = 0;
    private int selectedTeacherPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        ButterKnife.bind(this, view);

        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Seeds index 0 of every dropdown so the dialog has a valid "All" entry even before any
        // filter data arrives.
        subjectList.add("All");
        subjectIdList.add("0");

        teacherList.add("All");
        teacherIdList.add("0");

        topicList.add("All");
        topicIdList.add("0");

        learningtypeList.add("All");
        learningTypeIdList.add("0");

        classList.add("All");
        classIdList.add("0");

        // The logged-in user supplies the organisation, batch and user ids sent with every request
        // in this class.
        login = Common_Methods.getLoginUser(mActivity);

        rvLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Default range: from one month before today up to today, shown as "from-to" in the
        // header.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // First load uses the default range and "0" for every filter, so no narrowing beyond the
        // dates.
        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);

        // The dialog is not opened here; getDropDownData opens it from its success callback, so a
        // failed request or no connection means no dialog.
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDropDownData();
            }
        });

        return view;
    }

    /**
     * Builds a fresh dialog each time from the current lists and selected ids, restoring earlier
     * choices where the id is still present in the refreshed lists.
     */
    void openSearchDialog() {
        // The icon is switched to its highlighted look while the dialog is open; Apply keeps this
        // look and Cancel replaces it.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));
        Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through Cancel or an Apply with valid dates.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_admin_search_lecture);
        // The dialog keeps its content width and fills the screen height, over a transparent
        // window background.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetTitle = filterDialog.findViewById(R.id.acetTitle);
        AppCompatEditText acetDescription = filterDialog.findViewById(R.id.acetDescription);
        // TYPE_NULL keeps the keyboard away, so the date fields change only through
        // openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatSpinner acsTeacher = (AppCompatSpinner) filterDialog.findViewById(R.id.acsTeacher);
        AppCompatSpinner acsSubject = (AppCompatSpinner) filterDialog.findViewById(R.id.acsSubject);
        AppCompatSpinner acsTopic = (AppCompatSpinner) filterDialog.findViewById(R.id.acsTopic);
        AppCompatSpinner acsLearningType = (AppCompatSpinner) filterDialog.findViewById(R.id.acsLearningType);
        AppCompatSpinner acsClass = (AppCompatSpinner) filterDialog.findViewById(R.id.acsClass);

        ArrayAdapter<String> teacherAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, teacherList);
        teacherAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTeacher.setAdapter(teacherAdapter);
        // indexOf gives -1 when the stored id is not in the refreshed list, and Math.max turns
        // that into 0 ("All"). Example: stored teacher id "12" missing from the new list gives -1,
        // then 0; when the spinner reports position 0, the listener sees the id differ from "12"
        // and resets selectedTeacherId to "0".
        selectedTeacherPosition = Math.max(0, teacherIdList.indexOf(selectedTeacherId));
        acsTeacher.setSelection(selectedTeacherPosition);

        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, subjectList);
        subjectAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(subjectAdapter);
        selectedSubjectPosition = Math.max(0, subjectIdList.indexOf(selectedSubjectId));
        acsSubject.setSelection(selectedSubjectPosition);

        ArrayAdapter<String> topicAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, topicList);
        topicAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTopic.setAdapter(topicAdapter);
        // Topic is restored by its stored position rather than by looking up the stored id.
        acsTopic.setSelection(selectedTopicPosition);

        ArrayAdapter<String> learningAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, learningtypeList);
        learningAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLearningType.setAdapter(learningAdapter);
        selectedLearningTypePosition = Math.max(0, learningTypeIdList.indexOf(selectedLearningType));
        acsLearningType.setSelection(selectedLearningTypePosition);

        ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, classList);
        classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(classAdapter);
        selectedClassPosition = Math.max(0, classIdList.indexOf(selectedClassId));
        acsClass.setSelection(selectedClassPosition);

        // Each date field opens a picker that writes the chosen date back into that same field.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        // Changing the class reloads subjects for that class and the current teacher. Choosing
        // "All" sets the class id to "0" and leaves the subject list as it is.
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Skips the report that just repeats the restored selection, so opening the dialog
                // does not trigger a subject reload by itself.
                if (position == selectedClassPosition && classIdList.get(position).equals(selectedClassId)) {
                    return;
                }
                selectedClassPosition = position;
                selectedClassId = classIdList.get(position);
                if (!selectedClassId.equalsIgnoreCase("0")) {
                    getSubjectData(selectedClassId, selectedTeacherId, acsSubject);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Picking a specific teacher starts two requests: subjects for that teacher across all
        // classes ("0") and the classes that teacher has. Choosing "All" only records id "0".
        acsTeacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == selectedTeacherPosition && teacherIdList.get(position).equals(selectedTeacherId)) {
                    return;
                }
                selectedTeacherPosition = position;
                selectedTeacherId = teacherIdList.get(position);
                if (!selectedTeacherId.equalsIgnoreCase("0")) {
                    getSubjectData("0", selectedTeacherId, acsSubject);
                    getClassData(selectedTeacherId, acsClass);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Topic and learning type only record the choice; neither triggers another request.
        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedTopicPosition = position;
                selectedTopicId = topicIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        acsLearningType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedLearningTypePosition = position;
                selectedLearningType = learningTypeIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Unlike class and teacher there is no repeat guard here, so every subject selection the
        // spinner reports, including the restored one, reloads topics for the current class and
        // subject.
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedSubjectPosition = position;
                selectedSubjectId = subjectIdList.get(position);
                getTopicData(selectedClassId, selectedSubjectId, acsTopic);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Title and description are read and stored before the date check, so they are kept even
        // when the dates are rejected and the dialog stays open.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                searchTitle = acetTitle.getText().toString().trim();
                searchDescription = acetDescription.getText().toString().trim();

                // Both dates must be non-empty, then the pair must pass isValidFromAndToDates;
                // otherwise a toast is shown and nothing is reloaded.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        // Spinner choices were already written to the selected-id fields by the
                        // listeners, so only the dates and text fields are committed here.
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        // The class filter is not a parameter; getLectureList reads
                        // selectedClassId directly.
                        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and gives the icon the plain background with a colour
                // tint; spinner choices already made stay in the fields and apply to the next
                // load.
                PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
                PorterDuffColorFilter filter1 = new PorterDuffColorFilter(0xFFFB8333, mMode);
                filterDialog.dismiss();
                ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
                ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                ivFilter.setColorFilter(filter1);
            }
        });

        filterDialog.show();
    }

    /**
     * Each time the fragment becomes visible again, the list is reloaded with the stored range and
     * filters, so changes made elsewhere are picked up.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);
        }
    }

    /**
     * Only restores the title bar state; unlike onHiddenChanged it does not reload the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Requests lectures for the range and filters and shows only those whose Status is
     * "Completed", ignoring case. Example: 5 lectures returned with 2 completed gives 2 rows; 0
     * completed shows the empty view. Without a connection it shows the empty view and a snackbar
     * and sends nothing.
     */
    void getLectureList(String fromDate, String toDate, String title, String description, String learningType, String subjectID, String teacherID, String topicID) {
        try {
            if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                rvLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }

            // The progress indicator shown here is hidden in both callbacks and in the catch
            // block.
            methods.isProgressShow(mActivity);
            Callback<LectureListResponse> responseCallback = new Callback<LectureListResponse>() {
                @Override
                public void success(LectureListResponse lectureListResponse, Response response) {
                    // Only StatusCode 1 is treated as success; any other code shows the empty
                    // view.
                    if (lectureListResponse.StatusCode == 1) {
                        if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {
                            // lectureList is cleared only on this path; on the other outcomes its
                            // old rows stay in memory but the list view is hidden.
                            lectureList.clear();
                            for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++) {
                                if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed")) {
                                    lectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                }
                            }
                            if (lectureList.size() > 0) {
                                rvLectureList.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // A new adapter is attached each time, wrapping the same
                                // lectureList object.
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

                    // Runs after every status branch, so the indicator is hidden whatever
                    // StatusCode came back.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    rvLectureList.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    methods.isProgressHide();
                    // Error display for a failed request is handled by the activity.
                    mActivity.errorType(error);
                }
            };
            // Dates are converted from display form to request form here; the remaining
            // identifiers come from the logged-in user and the filter parameters, with the class
            // taken from selectedClassId.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(login.getBatchId(), methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), login.getOrgGroupId(), login.getOrgId(), login.getUserId(), login.getUserSourceId(), "95", subjectID, selectedClassId, teacherID, topicID, description, title, learningType, "API_SECRET_PLACEHOLDER", true, responseCallback);
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Loads the full option sets for all four dropdowns, then opens the filter dialog. A category
     * is replaced only when the server returns a non-empty list for it; otherwise its previous
     * entries are kept. No progress indicator is shown for this request.
     */
    void getDropDownData() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Callback<LectureFilterResponse> responseCallback = new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                        if (lectureFilterResponse.StatusCode == 1) {
                            if (lectureFilterResponse.learningTypeLists.size() > 0) {
                                // Both lists are cleared and re-seeded with "All"/"0" together,
                                // keeping their indices aligned.
                                learningTypeIdList.clear();
                                learningtypeList.clear();
                                learningtypeList.add("All");
                                learningTypeIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.learningTypeLists.size(); i++) {
                                    learningtypeList.add(lectureFilterResponse.learningTypeLists.get(i).LearningTypeListName);
                                    learningTypeIdList.add(lectureFilterResponse.learningTypeLists.get(i).LearningTypeListId);
                                }
                            }

                            if (lectureFilterResponse.teacherLists.size() > 0) {
                                teacherList.clear();
                                teacherIdList.clear();
                                teacherList.add("All");
                                teacherIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.teacherLists.size(); i++) {
                                    teacherList.add(lectureFilterResponse.teacherLists.get(i).EmployeeName);
                                    teacherIdList.add(lectureFilterResponse.teacherLists.get(i).EmployeeId);
                                }
                            }

                            if (lectureFilterResponse.subjectLists.size() > 0) {
                                subjectList.clear();
                                subjectIdList.clear();
                                subjectList.add("All");
                                subjectIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.subjectLists.size(); i++) {
                                    subjectList.add(lectureFilterResponse.subjectLists.get(i).SubjectName);
                                    subjectIdList.add(lectureFilterResponse.subjectLists.get(i).SubjectId);
                                }
                            }

                            if (lectureFilterResponse.classLists.size() > 0) {
                                classList.clear();
                                classIdList.clear();
                                classList.add("All");
                                classIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.classLists.size(); i++) {
                                    classList.add(lectureFilterResponse.classLists.get(i).ClassName);
                                    classIdList.add(lectureFilterResponse.classLists.get(i).ClassId);
                                }
                            }
                        }

                        // Opened even when StatusCode is not 1, in which case the dialog uses
                        // whatever the lists held before.
                        openSearchDialog();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                };
                // Teacher and class are sent as "0", so the options are not narrowed by a current
                // selection.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(), login.getUserSourceId(), "0", login.getUserId(), "0", "API_SECRET_PLACEHOLDER", "0", "0", true, false, responseCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the class dropdown for one teacher. Unlike getDropDownData, an empty list or a
     * non-success status resets the classes to just "All", so an earlier class list is never kept.
     */
    void getClassData(String teacherId, AppCompatSpinner acsClass) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Callback<LectureFilterResponse> responseCallback = new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                        methods.isProgressHide();
                        if (lectureFilterResponse.StatusCode == 1) {
                            if (lectureFilterResponse.classLists.size() > 0) {
                                classIdList.clear();
                                classList.clear();
                                classList.add("All");
                                classIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.classLists.size(); i++) {
                                    classList.add(lectureFilterResponse.classLists.get(i).ClassName);
                                    classIdList.add(lectureFilterResponse.classLists.get(i).ClassId);
                                }
                            } else {
                                classIdList.clear();
                                classList.clear();
                                classList.add("All");
                                classIdList.add("0");
                            }
                        } else {
                            classIdList.clear();
                            classList.clear();
                            classList.add("All");
                            classIdList.add("0");
                        }

                        // A new adapter is installed so the spinner shows the refreshed list;
                        // selection fields change only if the spinner then reports a selection to
                        // the listener set up in openSearchDialog.
                        ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, classList);
                        classAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsClass.setAdapter(classAdapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                };
                // teacherId goes in the slot that getDropDownData fills with "0"; class stays "0"
                // so all of that teacher's classes come back.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(), login.getUserSourceId(), "0", login.getUserId(), "0", "API_SECRET_PLACEHOLDER", teacherId, "0", true, false, responseCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the subject dropdown narrowed by class and teacher, where either may be "0" for no
     * narrowing. An empty list or a non-success status leaves only "All".
     */
    void getSubjectData(String classId, String teacherId, AppCompatSpinner acsSubject) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Callback<LectureFilterResponse> responseCallback = new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                        methods.isProgressHide();
                        if (lectureFilterResponse.StatusCode == 1) {
                            if (lectureFilterResponse.subjectLists.size() > 0) {
                                subjectIdList.clear();
                                subjectList.clear();
                                subjectList.add("All");
                                subjectIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.subjectLists.size(); i++) {
                                    subjectList.add(lectureFilterResponse.subjectLists.get(i).SubjectName);
                                    subjectIdList.add(lectureFilterResponse.subjectLists.get(i).SubjectId);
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

                        // Replacing the subject adapter can lead the subject listener to report a
                        // selection, which in turn reloads topics.
                        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, subjectList);
                        subjectAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsSubject.setAdapter(subjectAdapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                };
                // Sends both teacherId and classId, so the subject list reflects the current class
                // and teacher pair.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(), login.getUserSourceId(), "0", login.getUserId(), "0", "API_SECRET_PLACEHOLDER", teacherId, classId, true, false, responseCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the topic dropdown for a class and subject, with teacher sent as "0". An empty list
     * or a non-success status leaves only "All".
     */
    void getTopicData(String classId, String subjectId, AppCompatSpinner acsTopic) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Callback<LectureFilterResponse> responseCallback = new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                        methods.isProgressHide();
                        if (lectureFilterResponse.StatusCode == 1) {
                            if (lectureFilterResponse.topicLists.size() > 0) {
                                topicIdList.clear();
                                topicList.clear();
                                topicList.add("All");
                                topicIdList.add("0");
                                for (int i = 0; i < lectureFilterResponse.topicLists.size(); i++) {
                                    topicList.add(lectureFilterResponse.topicLists.get(i).Topic);
                                    topicIdList.add(lectureFilterResponse.topicLists.get(i).TopicId);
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

                        // The stored topic position is not re-applied here; the spinner shows the
                        // new list with its own default selection.
                        ArrayAdapter<String> topicAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, topicList);
                        topicAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                        acsTopic.setAdapter(topicAdapter);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                };
                // subjectId goes in the slot the other filter requests fill with "0".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(), login.getUserSourceId(), "0", login.getUserId(), subjectId, "API_SECRET_PLACEHOLDER", "0", classId, true, false, responseCallback);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Renders one row per lecture from the list passed in and opens the detail screen when a row
     * is tapped.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {

        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View v = inflater.inflate(R.layout.row_lecture_list_new, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The date line is the converted start date followed by the converted from and to
            // times, as "date from - to".
            String updatedStartDate = methods.convertDateFormat4(dataList.get(position).StartDate);
            String updatedFromTime = methods.convertDateToTime(dataList.get(position).FromTime);
            String updatedToTime = methods.convertDateToTime(dataList.get(position).ToTime);
            holder.txtDate.setText(updatedStartDate + " " + updatedFromTime + " - " + updatedToTime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            String learningType = dataList.get(position).LearningTypeName;
            holder.txtLearningType.setText(learningType);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);

            // The assigned-to row is always made visible and filled from AssignedTo.
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);

            // Only "Pending" gets the pending colour and dot; any other status, including
            // "Completed", gets the completed look.
            if (dataList.get(position).Status.equalsIgnoreCase("Pending")) {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
            } else {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                holder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            }

            // Online and Study Material share the online colours; Offline and Assignment share the
            // offline colours. Any other learning type changes no colours here.
            if (learningType.equalsIgnoreCase("Online")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundResource(R.color.color_online);
            } else if (learningType.equalsIgnoreCase("Offline")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundResource(R.color.color_offline);
            } else if (learningType.equalsIgnoreCase("Study Material")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundResource(R.color.color_online);
            } else if (learningType.equalsIgnoreCase("Assignment")) {
                holder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundResource(R.color.color_offline);
            }

            // The tap uses the position given to this bind call to pick the lecture whose teacher
            // name, id and start and end dates go to the detail screen, together with the user's
            // source id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdminLectureDetailFragment fragmentRequestResponse = new AdminLectureDetailFragment();
                    fragmentRequestResponse.setArguments(dataList.get(position).TeacherName, login.getUserSourceId(), dataList.get(position).OnlineLearningId, dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(fragmentRequestResponse, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows the shared list's current size.
            return dataList.size();
        }

        /**
         * Holds the views of one row; ButterKnife.bind in the constructor fills the fields through
         * the matching generated binding class.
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
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
