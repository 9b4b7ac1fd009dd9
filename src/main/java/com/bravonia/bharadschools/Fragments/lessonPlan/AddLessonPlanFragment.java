/*
 * Drives the create form for a lesson plan through chained server lookups. loadData fetches
 * display settings, classes and subjects in parallel. After that, each spinner change refetches
 * the lists that depend on it: class reloads divisions and topics, subject reloads topics, topic
 * reloads sub topics, and sub topic loads predefined texts. Every refill first resets the
 * dependent spinner to its hint. The divisions list, the ticked extra division ids and the
 * attachment list are fields shared by the spinners, the two adapters and the save call.
 * saveLessonPlan validates selections and dates, then sends one request covering the chosen
 * division plus every ticked one, with uniqueText linking it to files uploaded earlier.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddLessonPlanResponse;
import com.bravonia.bharadschools.response.EmpLessonClassListResponse;
import com.bravonia.bharadschools.response.EmpLessonDisplayFieldResponse;
import com.bravonia.bharadschools.response.EmpLessonDivisonListResponse;
import com.bravonia.bharadschools.response.EmpLessonPlanSubTopicListResponse;
import com.bravonia.bharadschools.response.EmpLessonSubjectListResponse;
import com.bravonia.bharadschools.response.EmpTopicListResponse;
import com.bravonia.bharadschools.response.GetLessonPlanResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.PredefineSubTopicForLessonPlan;
import com.bravonia.bharadschools.response.homework.DeleteClassworkAttachmentResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Teacher's lesson plan form: class, division (plus other divisions of the class to copy it to),
 * subject, topic, predefined sub topic, dates and the plan texts, with files uploaded at once under
 * this screen's UniqueText. Fields the organisation does not display (GetDisplayFieldList) are
 * hidden. EditLessonPlanFragment reuses this form for an existing plan.
 */
public class AddLessonPlanFragment extends BaseFragment {

    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetSession)
    AppCompatEditText acetSession;
    @BindView(R.id.actvSession)
    AppCompatTextView actvSession;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;
    @BindView(R.id.actvaddattachment)
    AppCompatTextView actvaddattachment;
    @BindView(R.id.acetTrainingMethod)
    AppCompatEditText acetTrainingMethod;
    @BindView(R.id.actvTrainingMethod)
    AppCompatTextView actvTrainingMethod;
    @BindView(R.id.acetPeriodCount)
    AppCompatEditText acetPeriodCount;
    @BindView(R.id.actvPeriodCount)
    AppCompatTextView actvPeriodCount;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic)
    AppCompatSpinner acsTopic;
    @BindView(R.id.acsSubTopic)
    AppCompatSpinner acsSubTopic;
    @BindView(R.id.acedtPeriodNo)
    AppCompatEditText acedtPeriodNo;
    @BindView(R.id.acedtSubTopic)
    AppCompatEditText acedtSubTopic;
    @BindView(R.id.acedtObjective)
    AppCompatEditText acedtObjective;
    @BindView(R.id.acedtLearningExp)
    AppCompatEditText acedtLearningExp;
    @BindView(R.id.acedtSummary)
    AppCompatEditText acedtSummary;
    @BindView(R.id.acedtEssentialMat)
    AppCompatEditText acedtEssentialMat;
    @BindView(R.id.acedtToolsTechniques)
    AppCompatEditText acedtToolsTechniques;
    @BindView(R.id.acedtIndicativeHome)
    AppCompatEditText acedtIndicativeHome;
    @BindView(R.id.acedtAssQue)
    AppCompatEditText acedtAssQue;
    @BindView(R.id.acedtTeachExa)
    AppCompatEditText acedtTeachExa;
    @BindView(R.id.acedtGuidedPract)
    AppCompatEditText acedtGuidedPract;
    @BindView(R.id.acedtIndePract)
    AppCompatEditText acedtIndePract;
    @BindView(R.id.periodno)
    AppCompatTextView periodNo;
    @BindView(R.id.subtopicselect)
    AppCompatTextView subtopicselect;
    @BindView(R.id.rlSubTopic)
    RelativeLayout rlSubTopic;
    @BindView(R.id.subtopic)
    AppCompatTextView subtopic;
    @BindView(R.id.objective)
    AppCompatTextView objective;
    @BindView(R.id.learningexperience)
    AppCompatTextView learningexperience;
    @BindView(R.id.summary)
    AppCompatTextView summary;
    @BindView(R.id.essentialmaterial)
    AppCompatTextView essentialmaterial;
    @BindView(R.id.toolstechniques)
    AppCompatTextView toolstechniques;
    @BindView(R.id.indicativehomework)
    AppCompatTextView indicativehomework;
    @BindView(R.id.assessmentquestion)
    AppCompatTextView assessmentquestion;
    @BindView(R.id.teacherexample)
    AppCompatTextView teacherexample;
    @BindView(R.id.guidepractice)
    AppCompatTextView guidepractice;
    @BindView(R.id.independentpractice)
    AppCompatTextView independentpractice;
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;
    @BindView(R.id.acbCreateLessonPlan)
    AppCompatButton acbCreateLessonPlan;
    @BindView(R.id.actvAssignToDivision)
    AppCompatTextView actvAssignToDivision;
    @BindView(R.id.rvDivisionList)
    RecyclerView rvDivisionList;
    @BindView(R.id.acbCreateEditedLeave)
    AppCompatButton acbCreateEditedLeave;
    @BindView(R.id.cvCreateEditedLeave)
    CardView cvCreateEditedLeave;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * Task id passed to setActivityLog when an existing plan is saved.
     */
    static final String TASK_ID = "20555";
    /**
     * organizationID and batchId fall back to the logged-in user's values when empty. A
     * lessonPlanId of "0" marks a new plan. Any other value is sent as the plan being saved and
     * switches the OK action to log and go back.
     */
    String organizationID = "", batchId = "", lessonPlanId = "0", employeeId = "", uniqueText = "";
    Login_Response_Table userBean;
    /**
     * Ids selected whenever the matching list (re)loads; the edit screen fills them from the saved
     * plan, so they stay "0" here.
     */
    String pendingClassId = "0", pendingDivisionId = "0", pendingSubjectId = "0", pendingTopicId = "0";
    /**
     * Every division of the selected class, kept outside the spinner so the checkbox list can be
     * derived from it. The spinner's adapter holds its own copy with the hint in front.
     */
    final List<Choice> divisions = new ArrayList<>();
    /**
     * Ids of extra divisions ticked in rvDivisionList. showOtherDivisions removes the spinner's
     * current division from it, so that division is not sent twice.
     */
    final List<String> checkedDivisionIds = new ArrayList<>();
    /**
     * Files attached on this screen, shown by attachmentAdapter. An entry is added only after the
     * server accepts an upload and removed only after it confirms a delete.
     */
    final List<Attachment> attachments = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    AttachmentUploader uploader = new AttachmentUploader(this);
    DivisionAdapter divisionAdapter;

    /**
     * Registered in a field initialiser because a fragment must register result callbacks before
     * it is created. uri is null when the picker is dismissed, so nothing is uploaded.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadFile(uri);
        }
    });

    /**
     * The empty constructor lets the system recreate the fragment. The ids then start empty and
     * onViewCreated takes them from the login.
     */
    public AddLessonPlanFragment() {
    }

    /**
     * Lets the caller choose the organisation and batch. A null or empty value still falls back to
     * the login in onViewCreated.
     */
    public AddLessonPlanFragment(String organizationID, String batchId) {
        this.organizationID = organizationID;
        this.batchId = batchId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    int getLayoutId() {
        return R.layout.fragment_add_lesson_plan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this, view);
        // userBean has to be set first, because the fallbacks, employeeId and every request below
        // read it.
        userBean = Common_Methods.getLoginUser(mActivity);
        if (organizationID == null || organizationID.isEmpty()) {
            organizationID = userBean.getOrgId();
        }
        if (batchId == null || batchId.isEmpty()) {
            batchId = userBean.getBatchId();
        }
        employeeId = userBean.getUserSourceId();
        // A fresh id on each view creation groups the files uploaded from this screen with the
        // plan saved from it. Uploads and deletes send it, and saveLessonPlan passes it on.
        uniqueText = UUID.randomUUID().toString();
        setHeader();
        // TYPE_NULL keeps the soft keyboard from opening, so a date can only be entered by
        // tapping, which hands the field to openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        acetFromDate.setOnClickListener(v -> openDatePicker(acetFromDate));
        acetToDate.setOnClickListener(v -> openDatePicker(acetToDate));
        acbCreateEditedLeave.setVisibility(View.GONE);
        if (cvCreateEditedLeave != null) {
            cvCreateEditedLeave.setVisibility(View.GONE);
        }
        // Both adapters must exist before showOtherDivisions runs, since it calls divisionAdapter.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = newAttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);
        rvDivisionList.setLayoutManager(new LinearLayoutManager(mActivity));
        divisionAdapter = newDivisionAdapter();
        rvDivisionList.setAdapter(divisionAdapter);
        showOtherDivisions();
        // Each spinner starts with only its hint entry, whose id is "0", so selectedId reads "0"
        // until real items arrive.
        setChoices(acsClass, "Select Class", new ArrayList<>(), "0");
        setChoices(acsDivision, "Select Division", new ArrayList<>(), "0");
        setChoices(acsSubject, "Select Subject", new ArrayList<>(), "0");
        setChoices(acsTopic, "Select Topic", new ArrayList<>(), "0");
        setChoices(acsSubTopic, "Select Sub Topic", new ArrayList<>(), "0");
        // A class change reloads both divisions and topics, because topics depend on class and
        // subject together.
        acsClass.setOnItemSelectedListener(new Selected(() -> {
            getDivisions();
            getTopics();
        }));
        // Changing the division reruns the filter that drops it from the checkbox list and from
        // the ticked ids.
        acsDivision.setOnItemSelectedListener(new Selected(this::showOtherDivisions));
        acsSubject.setOnItemSelectedListener(new Selected(this::getTopics));
        acsTopic.setOnItemSelectedListener(new Selected(this::getSubTopics));
        // Picking a sub topic may prefill the plan texts from its predefined content.
        acsSubTopic.setOnItemSelectedListener(new Selected(this::getPredefinedSubTopic));
        actvaddattachment.setOnClickListener(v -> filePicker.launch("*/*"));
        acbCreateLessonPlan.setOnClickListener(v -> saveLessonPlan());
        // Runs last, once every spinner, adapter and listener is ready for the results.
        loadData();
    }

    AttachmentAdapter newAttachmentAdapter() {
        return new AttachmentAdapter();
    }

    DivisionAdapter newDivisionAdapter() {
        return new DivisionAdapter();
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Add Lesson Plan", 2);
        mActivity.ib_School_Batch.setVisibility(View.GONE);
        mActivity.drawerdisable(true);
    }

    /**
     * Loads the display settings and the employee's classes and subjects.
     */
    void loadData() {
        // Without a connection nothing is requested and every spinner keeps only its hint.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // No progress dialog accompanies this call. Its result only changes visibility, so it may
        // land before or after the lists.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getDisplayFieldList(organizationID, new Callback<EmpLessonDisplayFieldResponse>() {
            @Override
            public void success(EmpLessonDisplayFieldResponse result, Response response) {
                // If the status is not 1 or the list is missing, every field keeps the visibility
                // its layout gives it.
                if (result.StatusCode == 1 && result.DisplayFieldList != null) {
                    applyDisplayFields(result.DisplayFieldList);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
        // The progress dialog is tied to the class list request alone and is hidden when that
        // response arrives, whatever the other two calls are doing.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getClassListForLessonPlan(employeeId, organizationID, new Callback<EmpLessonClassListResponse>() {
            @Override
            public void success(EmpLessonClassListResponse result, Response response) {
                methods.isProgressHide();
                List<Choice> items = new ArrayList<>();
                if (result.ClassList != null) {
                    for (EmpLessonClassListResponse.ClassList c : result.ClassList) {
                        items.add(new Choice(c.ClassId, c.ClassTitle));
                    }
                }
                // pendingClassId picks the saved class. "0" leaves the hint selected, and no
                // matching id also leaves the hint.
                setChoices(acsClass, "Select Class", items, pendingClassId);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
        // Runs in parallel without the progress dialog. A failure only reports the error and
        // leaves the subject spinner at its hint.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectListForLessonPlan(employeeId, organizationID, new Callback<EmpLessonSubjectListResponse>() {
            @Override
            public void success(EmpLessonSubjectListResponse result, Response response) {
                List<Choice> items = new ArrayList<>();
                if (result.SubjectList != null) {
                    for (EmpLessonSubjectListResponse.SubjectList s : result.SubjectList) {
                        items.add(new Choice(s.SubjectId, s.SubjectName));
                    }
                }
                setChoices(acsSubject, "Select Subject", items, pendingSubjectId);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Field ids as the lesson plan detail screen reads them; a field not selected is hidden.
     */
    void applyDisplayFields(List<EmpLessonDisplayFieldResponse.DisplayFieldList> fields) {
        // Each display field id maps to the label and input it controls. Id "212" also covers the
        // sub topic picker, and "1224" covers the whole attachment block.
        Map<String, View[]> views = new HashMap<>();
        views.put("201", new View[]{objective, acedtObjective});
        views.put("202", new View[]{learningexperience, acedtLearningExp});
        views.put("203", new View[]{summary, acedtSummary});
        views.put("204", new View[]{essentialmaterial, acedtEssentialMat});
        views.put("205", new View[]{toolstechniques, acedtToolsTechniques});
        views.put("206", new View[]{indicativehomework, acedtIndicativeHome});
        views.put("207", new View[]{assessmentquestion, acedtAssQue});
        views.put("208", new View[]{teacherexample, acedtTeachExa});
        views.put("209", new View[]{guidepractice, acedtGuidedPract});
        views.put("210", new View[]{independentpractice, acedtIndePract});
        views.put("212", new View[]{subtopic, acedtSubTopic, subtopicselect, rlSubTopic});
        views.put("1219", new View[]{actvSession, acetSession});
        views.put("1220", new View[]{actvTrainingMethod, acetTrainingMethod});
        views.put("1221", new View[]{actvPeriodCount, acetPeriodCount});
        views.put("1223", new View[]{actvRemark, acetRemark});
        views.put("1224", new View[]{llAttachment, actvaddattachment, rvAttachment});
        // For example, an entry with DisplayFieldId "203" and Selected "False" hides summary and
        // acedtSummary. An id not in the map is skipped, and fields absent from the response keep
        // their layout visibility.
        for (EmpLessonDisplayFieldResponse.DisplayFieldList field : fields) {
            View[] group = views.get(field.DisplayFieldId);
            if (group == null) {
                continue;
            }
            // Any value other than "true", in any letter case and including null, hides the whole
            // group.
            int visibility = "true".equalsIgnoreCase(field.Selected) ? View.VISIBLE : View.GONE;
            for (View v : group) {
                v.setVisibility(visibility);
            }
        }
    }

    void getDivisions() {
        // Clearing first and showing a hint-only spinner stops divisions of the previous class
        // from being chosen or ticked while the new list loads.
        divisions.clear();
        checkedDivisionIds.clear();
        setChoices(acsDivision, "Select Division", divisions, "0");
        String classId = selectedId(acsClass);
        // With no class chosen or no connection, only the now empty checkbox list is refreshed,
        // which hides it.
        if (classId.equals("0") || !ConnectionUtil.isInternetAvailable(mActivity)) {
            showOtherDivisions();
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().getDivisionListForLessonPlan(employeeId, organizationID, classId, new Callback<EmpLessonDivisonListResponse>() {
            @Override
            public void success(EmpLessonDivisonListResponse result, Response response) {
                // Cleared again because two quick class changes can both reach success, and the
                // later response must not append to the earlier one.
                divisions.clear();
                if (result.DivisionList != null) {
                    for (EmpLessonDivisonListResponse.DivisionList d : result.DivisionList) {
                        divisions.add(new Choice(d.DivisionId, d.DivisionTitle));
                    }
                }
                // pendingDivisionId restores a saved division. The checkbox list is rebuilt
                // afterwards because it depends on that selection.
                setChoices(acsDivision, "Select Division", divisions, pendingDivisionId);
                showOtherDivisions();
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    /**
     * The other divisions of the chosen class, to save the same plan for them too.
     */
    void showOtherDivisions() {
        // Drops the current division from the ticked ids so the save does not list it twice, for
        // example when division 7 was ticked and is then chosen in the spinner.
        checkedDivisionIds.remove(selectedId(acsDivision));
        divisionAdapter.notifyDataSetChanged();
        // With one division or none there is nothing else to assign, so the list and its label are
        // hidden.
        int visibility = divisionAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
        rvDivisionList.setVisibility(visibility);
        if (actvAssignToDivision != null) {
            actvAssignToDivision.setVisibility(visibility);
        }
    }

    /**
     * Rebuilt on every call from divisions and the spinner. Divisions 1, 2 and 3 with 2 selected
     * give 1 and 3; with the hint selected ("0") all three are returned.
     */
    List<Choice> otherDivisions() {
        List<Choice> others = new ArrayList<>();
        String selected = selectedId(acsDivision);
        for (Choice d : divisions) {
            if (!d.id.equals(selected)) {
                others.add(d);
            }
        }
        return others;
    }

    /**
     * Topics depend on both class and subject, so both must be chosen. Otherwise the topic spinner
     * stays at its hint.
     */
    void getTopics() {
        setChoices(acsTopic, "Select Topic", new ArrayList<>(), "0");
        String classId = selectedId(acsClass), subjectId = selectedId(acsSubject);
        if (classId.equals("0") || subjectId.equals("0") || !ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().getTopicListForLessonPlan(classId, organizationID, subjectId, new Callback<EmpTopicListResponse>() {
            @Override
            public void success(EmpTopicListResponse result, Response response) {
                List<Choice> items = new ArrayList<>();
                if (result.TopicList != null) {
                    for (EmpTopicListResponse.TopicList t : result.TopicList) {
                        items.add(new Choice(t.TopicId, t.TopicName));
                    }
                }
                // pendingTopicId restores a saved topic, and that selection in turn triggers
                // getSubTopics.
                setChoices(acsTopic, "Select Topic", items, pendingTopicId);
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void getSubTopics() {
        // Resetting to the hint first means a stale sub topic from the previous topic can never be
        // selected.
        setChoices(acsSubTopic, "Select Sub Topic", new ArrayList<>(), "0");
        String topicId = selectedId(acsTopic);
        if (topicId.equals("0") || !ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicListForLessonPlan(selectedId(acsClass), organizationID,
                selectedId(acsSubject), topicId, new Callback<EmpLessonPlanSubTopicListResponse>() {
                    @Override
                    public void success(EmpLessonPlanSubTopicListResponse result, Response response) {
                        List<Choice> items = new ArrayList<>();
                        if (result.SubTopicList != null) {
                            for (EmpLessonPlanSubTopicListResponse.SubTopicList s : result.SubTopicList) {
                                // The entry id is the predefined plan id (PreLessonPlanId), which
                                // getPredefinedSubTopic sends along with the title.
                                items.add(new Choice(s.PreLessonPlanId, s.SubTopic));
                            }
                        }
                        // Always lands on the hint, so nothing is prefilled until the user picks a
                        // sub topic.
                        setChoices(acsSubTopic, "Select Sub Topic", items, "0");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * A chosen predefined sub topic fills the form with that predefined plan's content.
     */
    void getPredefinedSubTopic() {
        Object item = acsSubTopic.getSelectedItem();
        // The hint entry and a missing connection stop here, which is what happens after every
        // refill of the sub topic spinner.
        if (!(item instanceof Choice) || ((Choice) item).id.equals("0") || !ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        final Choice choice = (Choice) item;
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubTopicPredefineList(choice.title, choice.id, new Callback<PredefineSubTopicForLessonPlan>() {
            @Override
            public void success(PredefineSubTopicForLessonPlan result, Response response) {
                methods.isProgressHide();
                // The sub topic text is set even when no predefined row comes back. Only the first
                // row, if any, fills the other fields.
                acedtSubTopic.setText(choice.title);
                if (result.SubTopicPredifineList != null && !result.SubTopicPredifineList.isEmpty()) {
                    fillTexts(result.SubTopicPredifineList.get(0));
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
     * Overwrites every plan text, including text the user has already typed. A null value empties
     * the field through setText.
     */
    void fillTexts(GetLessonPlanResponse.GetLessonPlanList row) {
        setText(acedtPeriodNo, row.NoOfPeriodRequired);
        setText(acedtObjective, row.Objective);
        setText(acedtLearningExp, row.LearningExperience);
        setText(acedtSummary, row.Summary);
        setText(acedtEssentialMat, row.EssentialMaterial);
        setText(acedtToolsTechniques, row.ToolsAndTechniques);
        setText(acedtIndicativeHome, row.IndicativeHomework);
        setText(acedtAssQue, row.AssessmentQuestion);
        setText(acedtTeachExa, row.TeacherExample);
        setText(acedtGuidedPract, row.GuidedPractice);
        setText(acedtIndePract, row.IndependentPractice);
    }

    static void setText(AppCompatEditText field, String value) {
        field.setText(value == null ? "" : value);
    }

    /**
     * Returns trimmed text, or "" for a field with no Editable, so validation treats blank input
     * as empty.
     */
    static String text(AppCompatEditText field) {
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    void saveLessonPlan() {
        final String classId = selectedId(acsClass), divisionId = selectedId(acsDivision), subjectId = selectedId(acsSubject),
                topicId = selectedId(acsTopic), fromDate = text(acetFromDate), toDate = text(acetToDate);
        // The checks run in this order and only the first failure is shown.
        String message = null;
        if (classId.equals("0")) {
            message = "Please Select Class";
        } else if (divisionId.equals("0")) {
            message = "Please Select Division";
        } else if (subjectId.equals("0")) {
            message = "Please Select Subject";
        } else if (topicId.equals("0")) {
            message = "Please Select Topic";
        } else if (fromDate.isEmpty()) {
            message = "Please Select From Date";
        } else if (toDate.isEmpty()) {
            message = "Please Select To Date";
        } else if (!isValidFromAndToDates(fromDate, toDate)) {
            message = "Invalid From Date";
        } else if (acedtObjective.getVisibility() == View.VISIBLE && text(acedtObjective).isEmpty()) {
            message = "Please Enter Objective";
        }
        if (message != null) {
            methods.showSnackbar(mActivity.rl_main, message);
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The chosen division comes first, followed by the ticked ones. All of them are joined
        // into one parameter by Common_Methods.commaSeparatedListWithoutSpace.
        List<String> divisionIds = new ArrayList<>();
        divisionIds.add(divisionId);
        divisionIds.addAll(checkedDivisionIds);
        // Captured before the request because the OK action depends on whether this call creates
        // the plan.
        final boolean isNew = lessonPlanId.equals("0");
        hideKeyboard();
        methods.isProgressShow(mActivity);
        // Hidden fields are still sent with whatever text they hold. Both dates pass through
        // methods.convertDateFormat, and uniqueText ties the files uploaded earlier to this plan.
        WebApiClient.getInstance(mActivity).getWebApi_gson().addLessonPlanV3(lessonPlanId, topicId, Common_Methods.commaSeparatedListWithoutSpace(divisionIds),
                text(acedtPeriodNo), text(acedtObjective), text(acedtIndicativeHome), text(acedtSummary),
                methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), chkCompleted.isChecked(), employeeId, batchId,
                userBean.getUserId(), organizationID, text(acedtLearningExp), text(acedtToolsTechniques), text(acedtEssentialMat),
                text(acedtAssQue), text(acedtTeachExa), text(acedtGuidedPract), text(acedtIndePract), text(acedtSubTopic),
                text(acetSession), text(acetTrainingMethod), text(acetPeriodCount), text(acetRemark), uniqueText,
                userBean.getOrgGroupBatchId(), userBean.getOrgGroupId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(),
                new Callback<AddLessonPlanResponse>() {
                    @Override
                    public void success(AddLessonPlanResponse result, Response response) {
                        methods.isProgressHide();
                        // StatusCode is compared as a string here. Anything but "1" shows the
                        // server message, or a generic one, and keeps the form open.
                        if (!"1".equals(result.StatusCode)) {
                            methods.showSnackbar(mActivity.rl_main, result.Message != null ? result.Message : "Error, Please try again later");
                            return;
                        }
                        // The dialog cannot be cancelled, so the user must press OK. A new plan
                        // hands OK to SaveLessonPlanListener; an update logs the change and
                        // returns to the previous screen.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                .setMessage(result.Message)
                                .setPositiveButton("OK", isNew ? new SaveLessonPlanListener(AddLessonPlanFragment.this) : (dialog, which) -> {
                                    dialog.dismiss();
                                    setActivityLog("Update_LessonPlan", TASK_ID);
                                    mActivity.getSupportFragmentManager().popBackStack();
                                }).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Copies the picked file to the cache folder and uploads it under this screen's UniqueText.
     */
    void uploadFile(Uri uri) {
        // If the file cannot be copied, the upload ends silently.
        File file = uploader.copyPicked(uri);
        if (file == null) {
            return;
        }
        // Read once because the success callback and the form fields both need the same name.
        final String fileName = file.getName();
        uploader.upload("/api/academicdetail/uploadlessonplanattachment", "UploadedFile", file, response -> {
            // Only a StatusId of "101" counts as stored. The new entry has an empty URL, so
            // tapping it does nothing.
            if (uploader.isStored(response, "StatusId", "101", "StatusText")) {
                attachments.add(new Attachment(fileName, ""));
                attachmentAdapter.notifyDataSetChanged();
            }
        }, "LessonPlanId", lessonPlanId, "UniqueText", uniqueText, "OrgGroupBatchId", userBean.getOrgGroupBatchId(),
                "OrgGroupId", userBean.getOrgGroupId(), "OrgId", organizationID, "FileName", fileName, "TokenKey", "YOUR_TOKEN_KEY");
    }

    void deleteAttachment(final Attachment attachment) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The server takes an array. This sends one entry that identifies the file by plan id,
        // uniqueText and file name.
        JsonObject item = new JsonObject();
        item.addProperty("LessonPlanId", lessonPlanId);
        item.addProperty("UniqueText", uniqueText);
        item.addProperty("FileName", attachment.name);
        item.addProperty("OrgGroupBatchId", userBean.getOrgGroupBatchId());
        item.addProperty("OrgGroupId", userBean.getOrgGroupId());
        item.addProperty("OrgId", organizationID);
        JsonArray body = new JsonArray();
        body.add(item);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteLessonplanAttachmentList(body, new Callback<DeleteClassworkAttachmentResponse>() {
            @Override
            public void success(DeleteClassworkAttachmentResponse result, Response response) {
                methods.isProgressHide();
                // Either "101" or "1" counts as deleted. Attachment has no equals, so remove drops
                // this exact entry even if another file has the same name.
                if ("101".equals(result.statusId) || "1".equals(result.statusId)) {
                    attachments.remove(attachment);
                    attachmentAdapter.notifyDataSetChanged();
                } else if (result.statusText != null) {
                    // A failure without status text produces no message at all.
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

    /**
     * Builds a new adapter each time, with the hint as entry 0, then selects the first entry whose
     * id equals selectId. For items 12 "VI" and 15 "VII" with selectId "15", the list is hint, 12,
     * 15 and position 2 is selected. An unmatched id leaves the hint.
     */
    void setChoices(AppCompatSpinner spinner, String hint, List<Choice> items, String selectId) {
        List<Choice> all = new ArrayList<>();
        all.add(new Choice("0", hint));
        all.addAll(items);
        ArrayAdapter<Choice> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, all);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).id.equals(selectId)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Returns "0" for the hint, an empty spinner or any item that is not a Choice, so callers test
     * one value for "nothing chosen".
     */
    static String selectedId(AppCompatSpinner spinner) {
        Object item = spinner.getSelectedItem();
        return item instanceof Choice ? ((Choice) item).id : "0";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title bar setup whenever it becomes visible again after being
        // hidden.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so returning from another screen does not leave its title bar
        // state in place.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * One spinner entry; the spinner shows the title.
     */
    static class Choice {
        final String id;
        final String title;

        Choice(String id, String title) {
            // A null id becomes "0", so such an entry reads as unselected everywhere. A null title
            // becomes "", so toString never returns null.
            this.id = id == null ? "0" : id;
            this.title = title == null ? "" : title;
        }

        /**
         * ArrayAdapter renders each item with toString, so this text is what the spinner shows.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    /**
     * Runs the action on each selection, including the one the spinner makes for a new list.
     */
    static class Selected implements AdapterView.OnItemSelectedListener {
        final Runnable action;

        Selected(Runnable action) {
            this.action = action;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            action.run();
        }

        /**
         * Losing the selection triggers nothing, and the dependent lists keep their last state.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * A file of this plan: its name and, for a stored file, its URL (empty for one uploaded here).
     */
    static class Attachment {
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
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lesson_plan_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Attachment attachment = attachments.get(position);
            holder.actvAttachmentName.setText(attachment.name);
            holder.llAttachment.setOnClickListener(v -> {
                // Only stored files have a URL to open. Files uploaded on this screen carry "" and
                // ignore taps.
                if (attachment.url != null && !attachment.url.isEmpty()) {
                    uploader.open(attachment.url, "Lessonplan");
                }
            });
            // Deletion waits for confirmRemove to run its callback, so nothing is sent until the
            // user confirms.
            holder.remove.setOnClickListener(v -> uploader.confirmRemove(() -> deleteAttachment(attachment)));
        }

        @Override
        public int getItemCount() {
            // Follows the shared attachments list. Any change to that list must be followed by
            // notifyDataSetChanged.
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
     * The other divisions of the class; ticked ones get the same plan.
     */
    class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lesson_plan_division, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position indexes a freshly computed otherDivisions. This matches getItemCount as
            // long as divisions and the spinner do not change between the two calls without
            // notifyDataSetChanged.
            final Choice division = otherDivisions().get(position);
            holder.txtDivisionName.setText(division.title);
            // Detaching the listener first keeps setChecked on a recycled row from firing the
            // previous division's listener and changing that division's id.
            holder.chkDivision.setOnCheckedChangeListener(null);
            holder.chkDivision.setChecked(checkedDivisionIds.contains(division.id));
            holder.chkDivision.setOnCheckedChangeListener((b, checked) -> {
                // Removing before adding keeps each id in the list at most once, however often the
                // box is toggled.
                checkedDivisionIds.remove(division.id);
                if (checked) {
                    checkedDivisionIds.add(division.id);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Recomputed on every call, so the count drops the spinner's current division and is
            // zero while divisions is empty.
            return otherDivisions().size();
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
