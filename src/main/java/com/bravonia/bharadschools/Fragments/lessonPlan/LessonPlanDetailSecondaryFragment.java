/*
 * Shows one lesson plan in detail and lets the user open its attachments. onCreateView copies each
 * lesson plan field into its text view, printing "-" for a null or empty value. It then walks
 * displayFieldList and shows or hides sections by display field id. When id 1224 is selected it
 * starts getLessonplanAttchmentList, which fills AttachmentAdapter from the server response. A row
 * tap opens the file path directly after storage or media permission checks. When the path is
 * empty, the tap calls getAzureDocument to get a path from the server first.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.EmpLessonDisplayFieldResponse;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.GetLessonPlanAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.lessonPlan.GetLessonPlanListResponse;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, setTitle and openOrDownloadFile are inherited, since this class declares none of
 * them. PDF paths go to PDFViewerActivity and other paths to openOrDownloadFile.
 */
public class LessonPlanDetailSecondaryFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields in onCreateView. Most sections pair an actv text view with
     * the ll container around it, and the display-field loop gives both the same visibility.
     */
    @BindView(R.id.actvTopicName)
    AppCompatTextView actvTopicName;
    @BindView(R.id.actvIsCompleted)
    AppCompatTextView actvIsCompleted;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvObjective)
    AppCompatTextView actvObjective;
    @BindView(R.id.actvLearningExperience)
    AppCompatTextView actvLearningExperience;
    @BindView(R.id.llLearningExperience)
    LinearLayout llLearningExperience;
    @BindView(R.id.actvSummary)
    AppCompatTextView actvSummary;
    @BindView(R.id.llSummary)
    LinearLayout llSummary;
    @BindView(R.id.actvEssentialMaterial)
    AppCompatTextView actvEssentialMaterial;
    @BindView(R.id.llEssentialMaterial)
    LinearLayout llEssentialMaterial;
    @BindView(R.id.actvToolsAndTechniques)
    AppCompatTextView actvToolsAndTechniques;
    @BindView(R.id.llToolsAndTechniques)
    LinearLayout llToolsAndTechniques;
    @BindView(R.id.actvGuidedPractice)
    AppCompatTextView actvGuidedPractice;
    @BindView(R.id.llGuidedPractice)
    LinearLayout llGuidedPractice;
    @BindView(R.id.actvIndependentPractice)
    AppCompatTextView actvIndependentPractice;
    @BindView(R.id.llIndependentPractice)
    LinearLayout llIndependentPractice;
    @BindView(R.id.actvIndicativeHomework)
    AppCompatTextView actvIndicativeHomework;
    @BindView(R.id.llIndicativeHomework)
    LinearLayout llIndicativeHomework;
    @BindView(R.id.actvAssesmentQuestion)
    AppCompatTextView actvAssesmentQuestion;
    @BindView(R.id.actvSubTopic)
    AppCompatTextView actvSubTopic;
    @BindView(R.id.llSubTopic)
    LinearLayout llSubTopic;
    @BindView(R.id.actvTeacherName)
    AppCompatTextView actvTeacherName;
    @BindView(R.id.llTeacherName)
    LinearLayout llTeacherName;
    @BindView(R.id.actvTeacherExample)
    AppCompatTextView actvTeacherExample;
    @BindView(R.id.llTeacherExample)
    LinearLayout llTeacherExample;
    @BindView(R.id.actvNoOfPeriodRequired)
    AppCompatTextView actvNoOfPeriodRequired;
    @BindView(R.id.llNoOfPeriodRequired)
    LinearLayout llNoOfPeriodRequired;
    @BindView(R.id.actvSession)
    AppCompatTextView actvSession;
    @BindView(R.id.llSession)
    LinearLayout llSession;
    @BindView(R.id.actvPeriodCount)
    AppCompatTextView actvPeriodCount;
    @BindView(R.id.llPeriodCount)
    LinearLayout llPeriodCount;
    @BindView(R.id.actvTrainingMethod)
    AppCompatTextView actvTrainingMethod;
    @BindView(R.id.llTrainingMethod)
    LinearLayout llTrainingMethod;
    @BindView(R.id.actvSubjectName)
    AppCompatTextView actvSubjectName;
    @BindView(R.id.actvRemark)
    AppCompatTextView actvRemark;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    /**
     * Starts as an empty list, then is replaced by the constructor argument and again by the
     * restored argument in onCreate.
     */
    List<EmpLessonDisplayFieldResponse.DisplayFieldList> displayFieldList = new ArrayList<>();
    /**
     * The lesson plan on screen. It is read for every text view, for the title, and for the ids
     * sent in both server requests.
     */
    GetLessonPlanListResponse.LessonPlanList lessonPlanList;
    /**
     * Set in onCreateView before any attachment request, which reads its batch, group and org ids.
     */
    Login_Response_Table userBean;
    /**
     * Gains one entry per attachment on each successful response. A second response appends to the
     * first rather than replacing it. Its size decides whether rvAttachment is shown.
     */
    public ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Null until the first response with attachments, which creates it and attaches it to
     * rvAttachment. Later responses only call notifyDataSetChanged on it.
     */
    AttachmentAdapter attachmentAdapter;
    /**
     * Created in onCreateView. The request methods use it to show and hide progress and to post
     * the offline snackbar.
     */
    Methods methods;

    /**
     * Both arguments are kept by reference, and in the arguments so that the system can create the
     * screen again. lessonPlanList must be non-null, because onCreateView reads its fields without
     * checks. displayFieldList may be null or empty; then every section keeps the visibility set in
     * the layout.
     */
    public LessonPlanDetailSecondaryFragment(GetLessonPlanListResponse.LessonPlanList lessonPlanList, List<EmpLessonDisplayFieldResponse.DisplayFieldList> displayFieldList) {

        this.lessonPlanList = lessonPlanList;
        this.displayFieldList = displayFieldList;
        Bundle args = new Bundle();
        args.putSerializable("lessonPlanList", lessonPlanList);
        // The cast needs a Serializable list implementation such as ArrayList, or it throws
        // ClassCastException. A null list passes the cast.
        args.putSerializable("displayFieldList", (Serializable) displayFieldList);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the fragment. The fields then come only from the arguments
     * read in onCreate.
     */
    public LessonPlanDetailSecondaryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they overwrite both fields. With none, lessonPlanList stays null
        // and displayFieldList keeps its empty list, unless the constructor set them.
        if (getArguments() != null) {
            lessonPlanList = (GetLessonPlanListResponse.LessonPlanList) getArguments().getSerializable("lessonPlanList");
            // The generic cast is not checked at runtime. A wrong element type would surface later
            // as ClassCastException inside the display-field loop.
            displayFieldList = (List<EmpLessonDisplayFieldResponse.DisplayFieldList>) getArguments().getSerializable("displayFieldList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail_secondary, container, false);
        // Binding must come before every field access below.
        ButterKnife.bind(this, view);
        // methods and userBean are both set before the display-field loop, because that loop can
        // start getLessonplanAttchmentList, which reads both.
        methods = new Methods(mActivity);
        // The subject name is the screen title, and onHiddenChanged sets it again.
        setTitle(lessonPlanList.SubjectName);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The RecyclerView lays out no rows until it has a layout manager, so this is set before
        // any adapter arrives.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The value is appended to an HTML string. Any markup in topicName is rendered, and a null
        // value shows as the word null after the grey label.
        actvTopicName.setText(Html.fromHtml("<font color=#666666>Topic: </font>" + lessonPlanList.topicName));
        actvObjective.setText(Html.fromHtml("<font color=#666666>Objectives: </font>" + lessonPlanList.objective));
        // assessmentQuestion is not checked for null here and must be non-null. An empty string
        // becomes "Question: -".
        if(lessonPlanList.assessmentQuestion.equalsIgnoreCase(""))
            actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>-"));
        else {
            actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>" + lessonPlanList.assessmentQuestion));
        }
        // Joins the two dates with " - " exactly as given, with no parsing or formatting.
        actvDate.setText(lessonPlanList.startDate + " - " + lessonPlanList.endDate);
        actvIsCompleted.setText(lessonPlanList.status);
        // status must be non-null. The match ignores case, so "Completed" and "COMPLETED" both get
        // the online colours. Every other status, such as "Pending", gets the offline colours.
        if (lessonPlanList.status.equalsIgnoreCase("completed")) {
            actvIsCompleted.setTextColor(getResources().getColor(R.color.color_online));
            actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_online_light));
        } else {
            actvIsCompleted.setTextColor(getResources().getColor(R.color.color_offline));
            actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
        }

        // From here each field follows one rule: null or "" shows "-", and anything else is shown
        // as is. A value of a single space is therefore displayed instead of "-".
        if (lessonPlanList.subTopic == null || lessonPlanList.subTopic.equalsIgnoreCase(""))
            actvSubTopic.setText("-");
        else
            actvSubTopic.setText(lessonPlanList.subTopic);
        if (lessonPlanList.teacherName == null || lessonPlanList.teacherName.equalsIgnoreCase(""))
            actvTeacherName.setText("-");
        else
            actvTeacherName.setText(lessonPlanList.teacherName);
        if (lessonPlanList.essentialMaterial == null || lessonPlanList.essentialMaterial.equalsIgnoreCase(""))
            actvEssentialMaterial.setText("-");
        else
            actvEssentialMaterial.setText(lessonPlanList.essentialMaterial);
        if (lessonPlanList.guidedPractice == null || lessonPlanList.guidedPractice.equalsIgnoreCase(""))
            actvGuidedPractice.setText("-");
        else
            actvGuidedPractice.setText(lessonPlanList.guidedPractice);
        if (lessonPlanList.independentPractice == null || lessonPlanList.independentPractice.equalsIgnoreCase(""))
            actvIndependentPractice.setText("-");
        else
            actvIndependentPractice.setText(lessonPlanList.independentPractice);
        if (lessonPlanList.indicativeHomework == null || lessonPlanList.indicativeHomework.equalsIgnoreCase(""))
            actvIndicativeHomework.setText("-");
        else
            actvIndicativeHomework.setText(lessonPlanList.indicativeHomework);
        if (lessonPlanList.learningExperience == null || lessonPlanList.learningExperience.equalsIgnoreCase(""))
            actvLearningExperience.setText("-");
        else
            actvLearningExperience.setText(lessonPlanList.learningExperience);
        if (lessonPlanList.noOfPeriodRequired == null || lessonPlanList.noOfPeriodRequired.equalsIgnoreCase(""))
            actvNoOfPeriodRequired.setText("-");
        else
            actvNoOfPeriodRequired.setText(lessonPlanList.noOfPeriodRequired);
        if (lessonPlanList.teacherExample == null || lessonPlanList.teacherExample.equalsIgnoreCase(""))
            actvTeacherExample.setText("-");
        else
            actvTeacherExample.setText(lessonPlanList.teacherExample);
        if (lessonPlanList.toolsAndTechniques == null || lessonPlanList.toolsAndTechniques.equalsIgnoreCase(""))
            actvToolsAndTechniques.setText("-");
        else
            actvToolsAndTechniques.setText(lessonPlanList.toolsAndTechniques);
        if (lessonPlanList.summary == null || lessonPlanList.summary.equalsIgnoreCase(""))
            actvSummary.setText("-");
        else
            actvSummary.setText(lessonPlanList.summary);
        if (lessonPlanList.Session == null || lessonPlanList.Session.equalsIgnoreCase(""))
            actvSession.setText("-");
        else
            actvSession.setText(lessonPlanList.Session);

        if (lessonPlanList.TrainingMethod == null || lessonPlanList.TrainingMethod.equalsIgnoreCase(""))
            actvTrainingMethod.setText("-");
        else
            actvTrainingMethod.setText(lessonPlanList.TrainingMethod);

        if (lessonPlanList.PeriodCount == null || lessonPlanList.PeriodCount.equalsIgnoreCase(""))
            actvPeriodCount.setText("-");
        else
            actvPeriodCount.setText(lessonPlanList.PeriodCount);

        // SubjectName also feeds the title, where no "-" substitution is made.
        if (lessonPlanList.SubjectName == null || lessonPlanList.SubjectName.equalsIgnoreCase(""))
            actvSubjectName.setText("-");
        else
            actvSubjectName.setText(lessonPlanList.SubjectName);
        if (lessonPlanList.Remark == null || lessonPlanList.Remark.equalsIgnoreCase(""))
            actvRemark.setText("-");
        else
            actvRemark.setText(lessonPlanList.Remark);

        // Show or hide each section according to the configured display fields
        if (displayFieldList != null && displayFieldList.size() > 0) {
            // Every entry is tested against all ids, with no else between the tests. An id not
            // listed is ignored, and if an id appears twice the later entry decides. Selected
            // counts only when it equals "true" ignoring case, so "True" shows a section while "1"
            // or "yes" hides it. DisplayFieldId and Selected must be non-null in every entry.
            for (int i = 0; i < displayFieldList.size(); i++) {
                // Ids 201 and 207 toggle only their text view, with no container.
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("201")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvObjective.setVisibility(View.VISIBLE);
                    } else {
                        actvObjective.setVisibility(View.GONE);
                    }
                }

                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("202")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvLearningExperience.setVisibility(View.VISIBLE);
                        llLearningExperience.setVisibility(View.VISIBLE);
                    } else {
                        actvLearningExperience.setVisibility(View.GONE);
                        llLearningExperience.setVisibility(View.GONE);
                    }
                }
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("203")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvSummary.setVisibility(View.VISIBLE);
                        llSummary.setVisibility(View.VISIBLE);
                    } else {
                        actvSummary.setVisibility(View.GONE);
                        llSummary.setVisibility(View.GONE);
                    }
                }
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("204")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvEssentialMaterial.setVisibility(View.VISIBLE);
                        llEssentialMaterial.setVisibility(View.VISIBLE);
                    } else {
                        actvEssentialMaterial.setVisibility(View.GONE);
                        llEssentialMaterial.setVisibility(View.GONE);
                    }
                }

                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("205")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvToolsAndTechniques.setVisibility(View.VISIBLE);
                        llToolsAndTechniques.setVisibility(View.VISIBLE);
                    } else {
                        actvToolsAndTechniques.setVisibility(View.GONE);
                        llToolsAndTechniques.setVisibility(View.GONE);
                    }
                }

                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("206")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvIndicativeHomework.setVisibility(View.VISIBLE);
                        llIndicativeHomework.setVisibility(View.VISIBLE);
                    } else {
                        actvIndicativeHomework.setVisibility(View.GONE);
                        llIndicativeHomework.setVisibility(View.GONE);
                    }
                }

                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("207")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvAssesmentQuestion.setVisibility(View.VISIBLE);
                    } else {
                        actvAssesmentQuestion.setVisibility(View.GONE);
                    }
                }
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("208")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvTeacherExample.setVisibility(View.VISIBLE);
                        llTeacherExample.setVisibility(View.VISIBLE);
                    } else {
                        actvTeacherExample.setVisibility(View.GONE);
                        llTeacherExample.setVisibility(View.GONE);
                    }
                }
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("209")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvGuidedPractice.setVisibility(View.VISIBLE);
                        llGuidedPractice.setVisibility(View.VISIBLE);
                    } else {
                        actvGuidedPractice.setVisibility(View.GONE);
                        llGuidedPractice.setVisibility(View.GONE);
                    }
                }

                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("210")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvIndependentPractice.setVisibility(View.VISIBLE);
                        llIndependentPractice.setVisibility(View.VISIBLE);
                    } else {
                        actvIndependentPractice.setVisibility(View.GONE);
                        llIndependentPractice.setVisibility(View.GONE);
                    }
                }

                // The ids run 201 to 210, then 212, then 1219 to 1224. Topic, date, status,
                // teacher name and subject name have no id here and keep the visibility set in the
                // layout.
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("212")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvSubTopic.setVisibility(View.VISIBLE);
                        llSubTopic.setVisibility(View.VISIBLE);
                    } else {
                        actvSubTopic.setVisibility(View.GONE);
                        llSubTopic.setVisibility(View.GONE);
                    }
                }


                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("1221")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvPeriodCount.setVisibility(View.VISIBLE);
                        llPeriodCount.setVisibility(View.VISIBLE);
                    } else {
                        actvPeriodCount.setVisibility(View.GONE);
                        llPeriodCount.setVisibility(View.GONE);
                    }
                }

                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("1220")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvTrainingMethod.setVisibility(View.VISIBLE);
                        llTrainingMethod.setVisibility(View.VISIBLE);
                    } else {
                        actvTrainingMethod.setVisibility(View.GONE);
                        llTrainingMethod.setVisibility(View.GONE);
                    }
                }
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("1219")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        actvSession.setVisibility(View.VISIBLE);
                        llSession.setVisibility(View.VISIBLE);
                    } else {
                        actvSession.setVisibility(View.GONE);
                        llSession.setVisibility(View.GONE);
                    }
                }
                // Only llRemark is toggled here. actvRemark is filled above but never toggled on
                // its own.
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("1223")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        llRemark.setVisibility(View.VISIBLE);
                    } else {
                        llRemark.setVisibility(View.GONE);
                    }
                }

                // This is the only place the attachment request starts, so attachments are fetched
                // only when 1224 is present and selected. A duplicate selected 1224 entry fetches
                // twice.
                if (displayFieldList.get(i).DisplayFieldId.equalsIgnoreCase("1224")) {
                    if (displayFieldList.get(i).Selected.equalsIgnoreCase("true")) {
                        // Made visible before the request runs. Only a status-1 response that
                        // leaves attachmentList empty hides it again; failures and other status
                        // codes leave it visible.
                        rvAttachment.setVisibility(View.VISIBLE);
                        getLessonplanAttchmentList();
                    } else {
                        rvAttachment.setVisibility(View.GONE);
                    }
                }


            }
        }

        // Returns the view at once. Attachment rows appear later, when the request's callback
        // runs.
        return view;
    }
    /**
     * Fetches the lesson plan's attachments for the user's batch, group and org. The callback
     * copies each result into attachmentList as an AttachmentBean and hands the response list
     * itself to AttachmentAdapter.
     */
    private void getLessonplanAttchmentList() {
        // The connection check runs first. Offline, no progress is shown and the else branch only
        // posts a snackbar.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // LessonPlanId is parsed as a long while the call's arguments are built, so "1057"
            // becomes 1057. A null or non-numeric id throws NumberFormatException here, outside
            // the callback's catch.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonplanAttchmentList(Long.parseLong(lessonPlanList.LessonPlanId), userBean.getOrgGroupBatchId(), userBean.getOrgGroupId(), userBean.getOrgId(), new retrofit.Callback<GetLessonPlanAttachmentResponse>() {
                @Override
                public void success(GetLessonPlanAttachmentResponse getLessonPlanAttachmentResponse, Response response) {
                    // Progress is hidden first, so every success path, including the error-message
                    // one, ends with it hidden.
                    methods.isProgressHide();
                    // A StatusCode of "1", ignoring case, marks success. Any other code shows the
                    // server's Message as a toast and leaves the list as it was.
                    if (getLessonPlanAttachmentResponse.StatusCode.equalsIgnoreCase("1")) {
                        // If the response's attachment list is null, size() throws
                        // NullPointerException. The catch only prints it, and nothing changes on
                        // screen.
                        try {
                            if(getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.size()>0) {
                                for (int i = 0; i < getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.size(); i++) {
                                    // Each bean takes the file name and path of one result and has
                                    // isNew set to false, so three results add three beans.
                                    AttachmentBean attachmentBean = new LessonPlanDetailSecondaryFragment.AttachmentBean();
                                    attachmentBean.setFileName(getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.get(i).FileName);
                                    attachmentBean.setUri(getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists.get(i).FilePath);
                                    attachmentBean.setNew(false);
                                    attachmentList.add(attachmentBean);
                                }
                            }

                            // attachmentList counts beans from every response so far. A response
                            // with no results still shows the list if an earlier one had some.
                            if (attachmentList.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);

                                if (attachmentAdapter == null) {
                                    // The adapter reads this response's own list, not
                                    // attachmentList.
                                    attachmentAdapter = new LessonPlanDetailSecondaryFragment.AttachmentAdapter(getLessonPlanAttachmentResponse.lessonPlanAttachementGetOutLists);
                                    rvAttachment.setAdapter(attachmentAdapter);
                                }
                                else
                                {
                                    // With an existing adapter, the rows are redrawn from the list
                                    // it was given when created.
                                    attachmentAdapter.notifyDataSetChanged();
                                }
                                methods.isProgressHide();
                            } else{
                                // Hidden only when no response so far has produced an attachment.
                                rvAttachment.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        Toast.makeText(mActivity.getApplicationContext(), getLessonPlanAttachmentResponse.Message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The Retrofit error goes to the activity's errorType, and this fragment does
                    // not inspect it.
                    mActivity.errorType(error);
                }
            });
        } else {
            // Offline, no request is sent and nothing is added. rvAttachment keeps the visibility
            // set before the call.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Asks the server, through the client with headers, for the document named fileName under
     * functionalityId for this lesson plan and the user's org ids. The next three arguments are
     * sent as 0, 0 and "0". A status of 1 routes the returned filePath to a viewer.
     */
    void getAzureDocument(String fileName, String functionalityId, String filePathURL, int fileType) {
        Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            // The lesson plan id goes as its string here, while the attachment-list request sends
            // the parsed long.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getazuredocument(lessonPlanList.LessonPlanId, loginBean.getOrgGroupId(), loginBean.getOrgGroupBatchId(), fileName, functionalityId, loginBean.getOrgId(), 0, 0, String.valueOf(0), new Callback<GetAzureDocumentResponse>() {
                @Override
                public void success(GetAzureDocumentResponse getAzureDocumentResponse, Response response) {
                    try {

                        // statusCode is compared as a number, unlike the string StatusCode of the
                        // attachment-list response. Any other value only hides the progress.
                        if (getAzureDocumentResponse.statusCode == 1) {
                            methods.isProgressHide();
                            // The path is lowercased before the test, so "Plan.PDF" also opens in
                            // the PDF viewer. A URL with a query after ".pdf" does not match and
                            // goes to openOrDownloadFile.
                            if (getAzureDocumentResponse.filePath.toLowerCase().endsWith(".pdf")) {
                                Intent intent= new Intent (mActivity,PDFViewerActivity.class);
                                // PDFViewerActivity receives the URL under the extra key "Pdf
                                // Url", the same key the adapter uses.
                                intent.putExtra("Pdf Url", getAzureDocumentResponse.filePath);
                                mActivity.startActivity(intent);
                            } else {
                            // Non-PDF paths go to openOrDownloadFile with the folder name
                            // "Lessonplan", which is also the last segment of the adapter's
                            // storeDir.
                            openOrDownloadFile(getAzureDocumentResponse.filePath, "Lessonplan");
                        }
                        } else {
                            methods.isProgressHide();
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        methods.isProgressHide();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // isProgressHide is called even though this path showed no progress.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            methods.isProgressHide();
        }
    }
    /**
     * Hide and show do not re-create the view, so this repeats the title and activity setup from
     * onCreateView. hidden is not checked, so it runs both when hiding and when showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(lessonPlanList.SubjectName);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Repeats the title-bar and click setup but not the title, which onCreateView and
     * onHiddenChanged set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
    /**
     * Lists the lesson plan's attachments. The row count and the rows both come from the list
     * passed to the constructor.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        /**
         * Held by reference from the response. The adapter neither copies nor changes it.
         */
        List<GetLessonPlanAttachmentResponse.LessonPlanAttachementGetOutList> lessonPlanAttachementGetOutLists;
        /**
         * One field for all rows. Every row computes the same folder from the login user, so
         * overwriting it per row gives the same value.
         */
        String storeDir="";
        public AttachmentAdapter(List<GetLessonPlanAttachmentResponse.LessonPlanAttachementGetOutList> lessonPlanAttachementGetOutLists) {
            this.lessonPlanAttachementGetOutLists = lessonPlanAttachementGetOutLists;
        }

        @NonNull
        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_revert, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder holder, int position) {
            holder.actvFileName.setText(lessonPlanAttachementGetOutLists.get(position).FileName);

            // storeDir is rebuilt on every bind. From API 30 it sits under the public Downloads
            // directory, and below that under the external storage root. Its shape is
            // <root>/<app_name>/<userId>/Lessonplan, the folder openOrDownloadFile saves to, so user
            // 42 gives .../Download/<app_name>/42/Lessonplan.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" +
                        mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Lessonplan";
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" +
                        mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Lessonplan";

            }
            // FileName must be non-null, because new File(parent, child) throws
            // NullPointerException for a null child.
            String fileName=lessonPlanAttachementGetOutLists.get(position).FileName;

            File file = new File(storeDir, fileName);

            // The icon reflects only whether a file named FileName exists in storeDir when the row is bound. A
            // tap that opens a file switches it to the view icon.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);

            }

            // The listener captures the position from this bind. After a data change the row is
            // bound again with a fresh listener.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    // Without a file path the document is fetched from the server first
                    if(!lessonPlanAttachementGetOutLists.get(position).FilePath.isEmpty())
                    {
                        // From API 33, all three READ_MEDIA permissions must be granted before the
                        // file opens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                                    Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                                    Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                                // The same case-insensitive ".pdf" test as in getAzureDocument
                                // applies here. PDFs open in the viewer, and every other path goes
                                // to openOrDownloadFile.
                                if (lessonPlanAttachementGetOutLists.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                    Intent intent= new Intent (mActivity,PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url",lessonPlanAttachementGetOutLists.get(position).FilePath);
                                    mActivity.startActivity(intent);
                                } else {

                                    openOrDownloadFile(lessonPlanAttachementGetOutLists.get(position).FilePath, "Lessonplan");
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else {

                                // When the system would not show a rationale for
                                // the READ_MEDIA permissions, a dialog leads the user to the app
                                // settings. Otherwise the permission is requested at runtime.
                                boolean result = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                        || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                        || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO);

                                if (!result) {
                                    // setCancelable(false) stops back or an outside tap from
                                    // closing the dialog. Only Grant or No closes it.
                                    AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alert.setTitle("Alert !!");
                                    alert.setCancelable(false);
                                    alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                            .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    // Grant opens this app's details page in system
                                                    // settings, using a package: URI with the app's
                                                    // package name. The user then has to come back and
                                                    // tap again.
                                                    Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                } else {
                                    // Both callbacks are empty, so granting does not open the
                                    // file. The user has to tap the row again.
                                    Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                            // Below API 33, both WRITE and READ external storage permissions must
                            // be granted before the file opens.
                            if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                    Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                if (lessonPlanAttachementGetOutLists.get(position).FilePath.toLowerCase().endsWith(".pdf")) {
                                    Intent intent= new Intent (mActivity,PDFViewerActivity.class);
                                    intent.putExtra("Pdf Url",lessonPlanAttachementGetOutLists.get(position).FilePath);
                                    mActivity.startActivity(intent);
                                } else {

                                    openOrDownloadFile(lessonPlanAttachementGetOutLists.get(position).FilePath, "Lessonplan");
                                }
                                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            } else {

                                // This makes the same dialog-or-request decision as the API 33
                                // branch, but on WRITE_EXTERNAL_STORAGE alone.
                                boolean result = Nammu.shouldShowRequestPermissionRationale(mActivity,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                                if (!result) {
                                    AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alert.setTitle("Alert !!");
                                    alert.setCancelable(false);
                                    alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                            .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                    intent.setData(uri);
                                                    mActivity.startActivity(intent);
                                                }
                                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                                } else {
                                    // Only WRITE_EXTERNAL_STORAGE is requested, and as above both
                                    // callbacks are empty.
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
                    else {
                        // With an empty FilePath, the file name and upload functionality id
                        // identify the document for getAzureDocument.
                        getAzureDocument(lessonPlanAttachementGetOutLists.get(position).FileName, lessonPlanAttachementGetOutLists.get(position).UploadFunctionalityId,lessonPlanAttachementGetOutLists.get(position).FilePath,position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list this adapter was built with, not the fragment's attachmentList.
            return lessonPlanAttachementGetOutLists.size();
        }

        /**
         * Holds one row's three views. ButterKnife.bind fills them through the row binding class,
         * and every id must exist in row_attachment_revert or binding throws.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvFileName)
            AppCompatTextView actvFileName;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;


            public ViewHolder(View view) {
                super(view);
                // Binding runs here so the fields are set before onBindViewHolder touches them.
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * Holds one attachment's name, path and new flag. getLessonplanAttchmentList creates each one
     * with isNew false and stores it in attachmentList.
     */
    class AttachmentBean {
        String fileName;
        boolean isNew;
        /**
         * Receives the server's FilePath string as it is, with no parsing.
         */
        String uri;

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

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
