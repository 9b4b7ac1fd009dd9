/*
 * Shows a student's completed lectures for a date range, with a filter dialog that narrows the
 * server query. onCreateView seeds each filter with an "All" entry, sets the range from
 * getDateBeforeMonth to getCurrentDate and loads the list. Tapping the filter icon first fetches
 * the drop-down options through getDropDownData, and only that call's success opens
 * openSearchDialog. Inside the dialog, choosing a teacher reloads the subjects and choosing a
 * subject reloads the topics. Apply stores the dates and search text in fields and calls
 * getLectureList again. The selected ids and positions live in fields, so every later reload and
 * every reopening of the dialog reuse them.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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
import com.bravonia.bharadschools.MainActivity;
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

public class StudentLectureHistoryFragment extends BaseFragment {

    @BindView(R.id.rvLectureList)
    RecyclerView rvLectureList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * Filled in onCreateView. The loaders, callbacks and adapter all dereference these, so none of
     * them may run before the view is created.
     */
    MainActivity mActivity;
    /**
     * A new adapter replaces this one on every successful load that keeps at least one row. The
     * adapter is never notified in place, and it shares the lectureList object.
     */
    StudentLectureHistoryFragment.LectureListAdapter lectureListAdapter;
    Methods methods;
    Login_Response_Table login;

    /**
     * The range bounds exactly as shown in the label and in the dialog fields. getLectureList
     * passes each one through methods.convertDateFormat before sending it.
     */
    private String toDate = "";
    private String fromDate = "";
    /**
     * Trimmed free-text filters taken from the dialog on Apply and kept, so later reloads such as
     * onHiddenChanged send the same text.
     */
    private String searchTitle = "";
    private String searchDescription = "";
    /**
     * The ids that getLectureList sends. "0" is the id paired with the "All" entry of each option
     * list, so these defaults mean no filtering by that field.
     */
    private String selectedLearningType = "0";
    private String selectedSubjectId = "0";
    private String selectedTeacherId = "0";
    private String selectedTopicId = "0";

    /**
     * Parallel label and id lists for the four spinners. Index k of a label list names the id at
     * index k of its id list. Every rebuild re-adds the "All"/"0" pair first, so a spinner
     * position maps straight to an id.
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    private ArrayList<String> subjectIdList = new ArrayList<>();
    private ArrayList<String> teacherList = new ArrayList<>();
    private ArrayList<String> teacherIdList = new ArrayList<>();
    private ArrayList<String> topicList = new ArrayList<>();
    private ArrayList<String> topicIdList = new ArrayList<>();
    private ArrayList<String> learningtypeList = new ArrayList<>();
    private ArrayList<String> learningTypeIdList = new ArrayList<>();

    /**
     * Holds only rows whose Status is Completed. The adapter shows this same list object.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();

    /**
     * Spinner positions remembered so the dialog reopens on the last choice for teacher, topic and
     * learning type. The subject spinner is restored by id instead.
     */
    private int selectedLearningPosition = 0;
    private int selectedSubjectPosition = 0;
    private int selectedTopicPosition = 0;
    private int selectedTeacherPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        // Fills the @BindView fields above through the generated binding. This must happen before
        // any of those views is used below.
        ButterKnife.bind(this, v);

        // The title, title bar and drawer calls set the shared activity chrome for this screen.
        // onHiddenChanged and onResume repeat parts of this setup when the fragment returns.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity);
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Seeds each option pair with "All" and "0", so position 0 matches the default selected
        // ids before any drop-down data arrives.
        subjectList.add("All");
        subjectIdList.add("0");

        teacherList.add("All");
        teacherIdList.add("0");

        topicList.add("All");
        topicIdList.add("0");

        learningtypeList.add("All");
        learningTypeIdList.add("0");

        login = Common_Methods.getLoginUser(mActivity);

        rvLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // The label joins the two dates with a hyphen, in the same form that Apply writes later.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // The first load uses the default range, empty search text and "0" for every id filter.
        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId,
                selectedTeacherId, selectedTopicId);

        // The options are fetched fresh on each tap. The dialog opens only from that request's
        // success callback.
        ivFilter.setOnClickListener(view -> getDropDownData());

        return v;
    }

    /**
     * Builds a new full-screen filter dialog on each call and preselects its controls from the
     * saved state. Every spinner listener writes its choice straight into the fields, so a
     * selection stays in effect even if the user then presses Cancel.
     */
    void openSearchDialog() {

        // Marks the filter icon as active with a filled primary background and a white tint.
        ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
        ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
        ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

        final Dialog filterDialog = new Dialog(mActivity);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps do nothing. Only Cancel,
        // or Apply with valid dates, closes it.
        filterDialog.setCancelable(false);
        filterDialog.setContentView(R.layout.dialog_search_lecture);
        // Both window calls make the dialog fill the screen over a transparent background, leaving
        // the dialog layout to draw its own panel.
        Objects.requireNonNull(filterDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(filterDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        AppCompatEditText acetFromDate = filterDialog.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = filterDialog.findViewById(R.id.acetToDate);
        AppCompatEditText acetTitle = filterDialog.findViewById(R.id.acetTitle);
        AppCompatEditText acetDescription = filterDialog.findViewById(R.id.acetDescription);

        // TYPE_NULL keeps the keyboard away from the date fields. A date can only be entered
        // through openDatePicker when the field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton cancelButton = filterDialog.findViewById(R.id.acbCancel);
        AppCompatButton applyButton = filterDialog.findViewById(R.id.acbApply);

        // The fields start from the saved range, so an untouched Apply keeps the current dates.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatSpinner acsTeacher = filterDialog.findViewById(R.id.acsTeacher);
        AppCompatSpinner acsSubject = filterDialog.findViewById(R.id.acsSubject);
        AppCompatSpinner acsTopic = filterDialog.findViewById(R.id.acsTopic);
        AppCompatSpinner acsLearningType = filterDialog.findViewById(R.id.acsLearningType);

        // Each spinner adapter wraps the field list object itself. The options shown are that
        // list's contents at this moment, until a later reload swaps in a new adapter.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, teacherList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTeacher.setAdapter(arrayAdapter);
        acsTeacher.setSelection(selectedTeacherPosition);

        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, subjectList);
        arrayAdapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(arrayAdapter1);
        // Subject is restored by id. indexOf returns -1 when the saved id is not in the current
        // list, and Math.max turns that into 0, the "All" row. For example, selectedSubjectId "12"
        // with subjectIdList ["0","5","12"] selects position 2.
        acsSubject.setSelection(Math.max(0, subjectIdList.indexOf(selectedSubjectId)));

        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, topicList);
        arrayAdapter2.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTopic.setAdapter(arrayAdapter2);
        acsTopic.setSelection(selectedTopicPosition);

        ArrayAdapter<String> arrayAdapter3 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, learningtypeList);
        arrayAdapter3.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLearningType.setAdapter(arrayAdapter3);
        acsLearningType.setSelection(selectedLearningPosition);

        // Both date fields open the same picker, which writes the result into the field it is
        // given.
        acetFromDate.setOnClickListener(view -> {
            openDatePicker(acetFromDate);
        });

        acetToDate.setOnClickListener(view -> {
            openDatePicker(acetToDate);
        });

        // A teacher choice stores the position and its id. Any teacher other than "All" then
        // reloads the subject spinner. For example, with teacherIdList ["0","31","47"], position 2
        // sets "47" and calls getSubjectData("47", acsSubject). Picking "All" leaves the subject
        // options unchanged.
        acsTeacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                selectedTeacherPosition = pos;
                selectedTeacherId = teacherIdList.get(pos);

                if (!selectedTeacherId.equalsIgnoreCase("0")) {
                    getSubjectData(selectedTeacherId, acsSubject);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A topic choice only stores its position and id and starts no request.
        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
                selectedTopicPosition = n;
                selectedTopicId = topicIdList.get(n);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A learning type choice stores its position and the id at that position in
        // learningTypeIdList. That id is what getLectureList sends.
        acsLearningType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                selectedLearningPosition = pos;
                selectedLearningType = learningTypeIdList.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A subject choice always reloads topics, including for "All" ("0"), which sends "0" as
        // the subject id.
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                selectedSubjectPosition = pos;
                selectedSubjectId = subjectIdList.get(pos);

                getTopicData(selectedSubjectId, acsTopic);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The Apply button does the same icon restyle as opening the dialog.
        applyButton.setOnClickListener(
                view -> {

                    ivFilter.setBackground(getResources().getDrawable(R.drawable.rectangle_corner_fill_colorprimary));
                    ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
                    ivFilter.setColorFilter(Color.argb(255, 255, 255, 255));

                    // The text filters are read before the date checks, so they are saved even
                    // when validation fails and the dialog stays open.
                    searchTitle = acetTitle.getText().toString().trim();
                    searchDescription = acetDescription.getText().toString().trim();

                    // Both date fields must be non-empty and pass isValidFromAndToDates. Only then
                    // is the dialog closed, the range saved, the label updated and the list
                    // reloaded with every current filter. Otherwise a toast is shown and nothing
                    // is reloaded.
                    if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                        if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                            filterDialog.dismiss();

                            fromDate = acetFromDate.getText().toString().trim();
                            toDate = acetToDate.getText().toString().trim();

                            txtFromDateToDate.setText(fromDate + "-" + toDate);
                            getLectureList(fromDate, toDate, searchTitle, searchDescription,
                                    selectedLearningType, selectedSubjectId, selectedTeacherId, selectedTopicId);
                        } else {
                            Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                    }

                });

        // The Cancel button only closes the dialog and restyles the icon with another background
        // and an orange SRC_ATOP tint. Filter fields already changed by the spinners keep their
        // new values.
        cancelButton.setOnClickListener(view -> {
            int orange = 0xfffb8333;
            PorterDuffColorFilter filter = new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP);

            filterDialog.dismiss();
            ivFilter.setBackground(getResources().getDrawable(R.drawable.corner_without_radius_otp));
            ivFilter.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_filter_new));
            ivFilter.setColorFilter(filter);

        });

        filterDialog.show();
    }

    /**
     * Each time the fragment is shown again, it restores the title bar and click state and reloads
     * the list with the saved range and filters.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);

            getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType, selectedSubjectId,
                    selectedTeacherId, selectedTopicId);
        }
    }

    /**
     * Only restores the activity chrome. Unlike onHiddenChanged, it does not reload the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * The parameters shadow the fields of the same names, and this method reads only the
     * parameters. On StatusCode 1 with rows, it keeps the Completed rows and shows the list if any
     * remain. Every other outcome, including no connection, a failure or a non-1 status, hides the
     * list and shows the empty-state view. The progress indicator is shown before the call and
     * hidden in both callbacks and in the catch.
     */
    void getLectureList(String fromDate, String toDate, String searchTitle, String searchDescription,
                        String selectedLearningType, String selectedSubjectId, String selectedTeacherId, String selectedTopicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.hideTitleBar(false);
                methods.isProgressShow(mActivity);

                // The query is scoped by the signed-in user's batch, organisation, user and
                // academic ids from login. The dates are converted with convertDateFormat, and the
                // id filters are sent as stored, with "0" for All.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistv3(login.getBatchId(),
                                methods.convertDateFormat(fromDate),
                                methods.convertDateFormat(toDate),
                                login.getOrgGroupId(), login.getOrgId(), login.getUserId(),
                                login.getAcademicId(),
                                "2001", selectedSubjectId, "0", selectedTeacherId,
                                selectedTopicId, searchDescription, searchTitle, selectedLearningType,
                                "YOUR_API_SECRET", false, new Callback<LectureListResponse>() {
                            @Override
                            public void success(LectureListResponse response, Response response2) {
                                methods.isProgressHide();
                                // Only StatusCode 1 counts as success here. Any other code shows
                                // the empty-state view.
                                if (response.StatusCode == 1) {
                                    if (response.onlineLearningLectureListGetLists.size() > 0) {
                                        // lectureList is cleared only on this path, then refilled
                                        // by a case-insensitive match on Status "Completed". For
                                        // example, statuses [Completed, Pending, completed] leave
                                        // two rows.
                                        lectureList.clear();
                                        for (int i = 0; i < response.onlineLearningLectureListGetLists.size(); i++) {
                                            if (response.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed")) {
                                                lectureList.add(response.onlineLearningLectureListGetLists.get(i));
                                            }
                                        }

                                        // The server can return rows that are all filtered out. In
                                        // that case the empty-state view is shown as well.
                                        if (lectureList.size() > 0) {
                                            rvLectureList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                            lectureListAdapter = new StudentLectureHistoryFragment.LectureListAdapter(lectureList);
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
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network or server failure hides the list, then hands the error
                                // to the activity's errorType.
                                rvLectureList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);

                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                rvLectureList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);

                // Without a connection, the method makes no request and shows no progress
                // indicator, only this snackbar.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception while the request is being built still hides the progress indicator
            // that may already be showing.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    // api to get drop down values for filter
    void getDropDownData() {
        try {
            // Fetches all filter options with the teacher and subject slots set to "0". No
            // progress indicator is shown for this call.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(), login.getOrgGroupId(), login.getOrgGroupBatchId(),
                                login.getAcademicId(), "2001", login.getUserId(),
                                "0", "YOUR_API_SECRET",
                                "0", "0",
                                false, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse response, Response response2) {
                                        // Each list pair is rebuilt only when the server returns
                                        // entries for it, and an empty list keeps the previous
                                        // options. Topics are not loaded here; they arrive per
                                        // subject through getTopicData.
                                        if (response.StatusCode == 1) {

                                            if (response.learningTypeLists.size() > 0) {
                                                // The label and id lists are cleared together, and
                                                // "All"/"0" is re-added first so index 0 stays the
                                                // All entry.
                                                learningTypeIdList.clear();
                                                learningtypeList.clear();
                                                learningtypeList.add("All");
                                                learningTypeIdList.add("0");

                                                for (int i = 0; i < response.learningTypeLists.size(); i++) {
                                                    learningtypeList.add(response.learningTypeLists.get(i).LearningTypeListName);
                                                    learningTypeIdList.add(response.learningTypeLists.get(i).LearningTypeListId);
                                                }
                                            }

                                            if (response.teacherLists.size() > 0) {
                                                teacherList.clear();
                                                teacherIdList.clear();
                                                teacherList.add("All");
                                                teacherIdList.add("0");

                                                for (int i = 0; i < response.teacherLists.size(); i++) {
                                                    teacherList.add(response.teacherLists.get(i).EmployeeName);
                                                    teacherIdList.add(response.teacherLists.get(i).EmployeeId);
                                                }
                                            }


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
                                        // The dialog opens after any successful reply, even when
                                        // StatusCode is not 1, using whatever options are already
                                        // held.
                                        openSearchDialog();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the dialog does not open. The error goes to
                                        // errorType.
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                // Offline taps only show the snackbar, so the dialog cannot be opened without a
                // connection.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // api to get subject list as per selected teacher
    void getSubjectData(String teacherId, AppCompatSpinner acsSubject) {
        try {
            // Sends the teacher id in the teacher slot of the same filter endpoint to get that
            // teacher's subjects.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(),
                                login.getOrgGroupId(), login.getOrgGroupBatchId(),
                                login.getAcademicId(), "2001", login.getUserId(),
                                "0", "YOUR_API_SECRET",
                                teacherId, "0",
                                false, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse response, Response response2) {
                                        methods.isProgressHide();

                                        if (response.StatusCode == 1) {

                                            // Every successful reply resets the subject lists to
                                            // at least the "All" entry. Only StatusCode 1 with
                                            // subjects adds more, so an empty or failed result
                                            // narrows the spinner to "All" alone.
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
                                        // Swapping in a new adapter shows the rebuilt list.
                                        // The previous subject is reselected by id when still listed.
                                        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, subjectList);
                                        arrayAdapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
                                        acsSubject.setAdapter(arrayAdapter1);
                                        acsSubject.setSelection(Math.max(0, subjectIdList.indexOf(selectedSubjectId)));
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the subject spinner keeps its current adapter
                                        // and lists.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The catch hides the progress indicator shown above, so it cannot stay on screen
            // after an exception.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    // api to get topic list as per selected subject
    void getTopicData(String subjectId, AppCompatSpinner acsTopic) {
        try {
            // Sends the subject id in its own slot of the same endpoint to get that subject's
            // topics. The dialog calls this for every subject selection.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(),
                                login.getOrgGroupId(), login.getOrgGroupBatchId(),
                                login.getAcademicId(), "2001", login.getUserId(),
                                subjectId, "YOUR_API_SECRET",
                                "0", "0",
                                false, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse response, Response response2) {
                                        methods.isProgressHide();
                                        if (response.StatusCode == 1) {

                                            // Follows the same pattern as the subjects: a reply
                                            // with topics rebuilds the pair after "All"/"0", and
                                            // any other successful reply leaves just "All".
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

                                        // Swaps in a new adapter over the rebuilt topic list and
                                        // reselects the saved topic id. If that id is gone,
                                        // indexOf gives -1 and the spinner falls back to position
                                        // 0. selectedTopicId itself changes only when the topic
                                        // listener fires.
                                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, topicList);
                                        arrayAdapter2.setDropDownViewResource(R.layout.row_paytype_spinner);
                                        acsTopic.setAdapter(arrayAdapter2);
                                        acsTopic.setSelection(Math.max(0, topicIdList.indexOf(selectedTopicId)));
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the topic spinner keeps its previous options.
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
     * Renders lecture rows from the list it is given, which is the fragment's lectureList object,
     * and opens the detail screen when a row is tapped.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> cardList) {
            dataList = cardList;
        }

        @NonNull
        @Override
        public StudentLectureHistoryFragment.LectureListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            // The row is inflated with the parent for layout params but not attached, as
            // RecyclerView requires.
            return new StudentLectureHistoryFragment.LectureListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StudentLectureHistoryFragment.LectureListAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {

            // The date line combines convertDateFormat4 of StartDate with start and end times from
            // convertDateToTime, giving "<date> <start> - <end>".
            String date = methods.convertDateFormat4(dataList.get(i).StartDate);

            String sTime = methods.convertDateToTime(dataList.get(i).FromTime);
            String eTime = methods.convertDateToTime(dataList.get(i).ToTime);

            viewHolder.txtDate.setText(date + " " + sTime + " - " + eTime);
            viewHolder.txtSubject.setText(dataList.get(i).SubjectName);
            viewHolder.txtClass.setText(dataList.get(i).ClassDivision);
            viewHolder.txtTeacher.setText(dataList.get(i).TeacherName);

            String learningType = dataList.get(i).LearningTypeName;
            viewHolder.txtLearningType.setText(learningType);
            viewHolder.txtTitle.setText(dataList.get(i).OnlineLearningTitle);
            viewHolder.txtStatus.setText(dataList.get(i).Status);

            // The assign row is hidden for every item on this screen.
            viewHolder.llAssign.setVisibility(View.GONE);

            // "Pending" in any letter case gets the pending colour and dot. Any other status gets
            // the completed ones.
            if (dataList.get(i).Status.equalsIgnoreCase("Pending")) {
                viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending_new));
                viewHolder.acivStatus.setBackgroundResource(R.drawable.circle_dot_pending);
            } else {
                viewHolder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed_new));
                viewHolder.acivStatus.setBackgroundResource(R.drawable.circle_dot_complete);
            }

            // Online and Study Material share the online colour set; Offline and Assignment share
            // the offline set. Each set tints the type text, the row background and the side
            // strip. Other type names get no colour change here.
            if (learningType.equalsIgnoreCase("Online")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                viewHolder.view_color.setBackgroundResource(R.color.color_online);
            } else if (learningType.equalsIgnoreCase("Offline")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                viewHolder.view_color.setBackgroundResource(R.color.color_offline);

            } else if (learningType.equalsIgnoreCase("Study Material")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_online));
                viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                viewHolder.view_color.setBackgroundResource(R.color.color_online);

            } else if (learningType.equalsIgnoreCase("Assignment")) {
                viewHolder.txtLearningType.setTextColor(getResources().getColor(R.color.color_offline));
                viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_lightest));
                viewHolder.view_color.setBackgroundResource(R.color.color_offline);
            }


            // The listener uses position i as it was at bind time. It pushes a new
            // StudentLectureDetailFragment built from the user's academic id and that row's
            // OnlineLearningId, StartDate and EndDate.
            viewHolder.itemView.setOnClickListener(view -> {
                StudentLectureDetailFragment lectureDetailFragment = new StudentLectureDetailFragment();
                lectureDetailFragment.setArguments(
                        login.getAcademicId(),
                        dataList.get(i).OnlineLearningId,
                        dataList.get(i).StartDate,
                        dataList.get(i).EndDate);

                mActivity.pushFragmentDontIgnoreCurrent(lectureDetailFragment, 3);
            });

        }

        @Override
        public int getItemCount() {
            // The item count follows the shared list directly.
            return dataList.size();
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor, through the generated
         * binding. Every listed id is required, so row_lecture_list_new must contain all of them
         * with matching view types.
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

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
