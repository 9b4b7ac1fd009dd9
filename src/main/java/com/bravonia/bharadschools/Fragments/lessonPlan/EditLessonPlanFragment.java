/*
 * Reuses the add-lesson-plan form to edit one saved plan, so only loading, the header, division
 * handling and row layouts differ from the parent. setArguments stores the chosen list row, its
 * organisation and its id. loadData then fills the form from that row and fetches the full plan.
 * It copies the plan's class, division, subject and topic ids into the parent's pending fields,
 * runs the parent's loading, and finally fetches the plan's files into the shared attachments
 * list. Both adapters only swap in this screen's row layouts.
 */
package com.bravonia.bharadschools.Fragments.lessonPlan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetEmpLessonPlanListResponse;
import com.bravonia.bharadschools.response.GetLessonPlanAttachmentResponse;
import com.bravonia.bharadschools.response.GetLessonPlanResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Edits one of the teacher's lesson plans with the add form: the saved plan (GetLessonPlanListV2)
 * and its files fill the form, and saving sends the plan's id. A saved plan stays on its own
 * division, so the other-division list is hidden.
 */
public class EditLessonPlanFragment extends AddLessonPlanFragment {

    @BindView(R.id.llAssignToOtherDivision)
    LinearLayout llAssignToOtherDivision;

    GetEmpLessonPlanListResponse.SearchLessonPlanListv3 plan;

    /**
     * Must be called before loadData, which reads plan without a null check. lessonPlanId is later
     * parsed as a long by getAttachments, so a non-numeric id throws there.
     */
    public void setArguments(GetEmpLessonPlanListResponse.SearchLessonPlanListv3 plan, String organizationID) {
        this.plan = plan;
        this.organizationID = organizationID;
        this.lessonPlanId = plan.LessonPlanId;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_edit_lesson_plan;
    }

    @Override
    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Edit Lesson Plan", 2);
        mActivity.ib_School_Batch.setVisibility(View.GONE);
        mActivity.drawerdisable(true);
    }

    @Override
    AddLessonPlanFragment.AttachmentAdapter newAttachmentAdapter() {
        return new AttachmentAdapter();
    }

    @Override
    AddLessonPlanFragment.DivisionAdapter newDivisionAdapter() {
        return new DivisionAdapter();
    }

    /**
     * Replaces the parent's division list. Any ticked division ids are cleared as well as hidden,
     * so none stays selected while the list cannot be seen.
     */
    @Override
    void showOtherDivisions() {
        checkedDivisionIds.clear();
        llAssignToOtherDivision.setVisibility(View.GONE);
        rvDivisionList.setVisibility(View.GONE);
    }

    /**
     * Loads the saved plan first, so its class, division, subject and topic are selected when the
     * lists arrive.
     */
    @Override
    void loadData() {
        // The form is filled from the list row before the network check, so these values show even
        // offline. The fetched plan may overwrite them below.
        acbCreateLessonPlan.setText("Update");
        setText(acetSession, plan.Session);
        setText(acetTrainingMethod, plan.TrainingMethod);
        setText(acetPeriodCount, plan.PeriodCount);
        setText(acetFromDate, methods.convertDateFormat4(plan.StartDate));
        setText(acetToDate, methods.convertDateFormat4(plan.EndDate));
        chkCompleted.setChecked("true".equalsIgnoreCase(plan.IsCompleted));
        // Offline, the method returns here, so the parent's loadData never runs and neither its
        // lists nor the attachments are loaded.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonPlanListV2(lessonPlanId, new Callback<GetLessonPlanResponse>() {
            @Override
            public void success(GetLessonPlanResponse result, Response response) {
                methods.isProgressHide();
                // An empty or missing result leaves the pending ids and texts as set so far, but
                // the parent's lists and the attachments still load.
                if (result.GetLessonPlanList != null && !result.GetLessonPlanList.isEmpty()) {
                    GetLessonPlanResponse.GetLessonPlanList row = result.GetLessonPlanList.get(0);
                    pendingClassId = row.ClassId;
                    pendingDivisionId = row.DivisionId;
                    pendingSubjectId = row.SubjectId;
                    pendingTopicId = row.TopicId;
                    fillTexts(row);
                    setText(acedtSubTopic, row.SubTopic);
                    setText(acetRemark, row.Remark);
                    // The server's completed flag replaces the one taken from the list row. Any
                    // value other than "true" in any case, including null, unticks it.
                    chkCompleted.setChecked("true".equalsIgnoreCase(row.IsCompleted));
                }
                // Runs only after a successful fetch. On failure the error is reported and the
                // parent never loads its lists.
                EditLessonPlanFragment.super.loadData();
                getAttachments();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Replaces the attachment list with the plan's files from the server. Clearing first means a
     * repeat call does not duplicate rows, and a null file list leaves the list empty. On failure
     * the list and the adapter are left unchanged.
     */
    void getAttachments() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getLessonplanAttchmentList(Long.parseLong(lessonPlanId), userBean.getOrgGroupBatchId(),
                userBean.getOrgGroupId(), organizationID, new Callback<GetLessonPlanAttachmentResponse>() {
                    @Override
                    public void success(GetLessonPlanAttachmentResponse result, Response response) {
                        attachments.clear();
                        if (result.lessonPlanAttachementGetOutLists != null) {
                            for (GetLessonPlanAttachmentResponse.LessonPlanAttachementGetOutList file : result.lessonPlanAttachementGetOutLists) {
                                attachments.add(new Attachment(file.FileName, file.FilePath));
                            }
                        }
                        attachmentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    class AttachmentAdapter extends AddLessonPlanFragment.AttachmentAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lesson_plan_attachment, parent, false));
        }

        class ViewHolder extends AddLessonPlanFragment.AttachmentAdapter.ViewHolder {
            ViewHolder(View itemView) {
                // The parent ViewHolder is an inner class of the parent adapter, so its
                // constructor needs an enclosing adapter instance, given here as this adapter.
                AttachmentAdapter.this.super(itemView);
            }
        }
    }

    class DivisionAdapter extends AddLessonPlanFragment.DivisionAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lesson_plan_division, parent, false));
        }

        class ViewHolder extends AddLessonPlanFragment.DivisionAdapter.ViewHolder {
            ViewHolder(View itemView) {
                // Same qualified super call as the attachment holder, tying the division row
                // holder to this adapter.
                DivisionAdapter.this.super(itemView);
            }
        }
    }
}
