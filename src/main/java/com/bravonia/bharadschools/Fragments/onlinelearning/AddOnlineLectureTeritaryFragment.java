/*
 * Takes the values gathered by the earlier steps, lets the user tick divisions of the chosen
 * class, and submits everything as a chain of server calls. The chain runs saveLecture, addScope,
 * addReferences, then uploadFiles for index 0 up to the last file, then finished. Each call starts
 * the next only when its status is 1, and any failure hides the progress indicator and ends the
 * chain. setArguments must be called before the view is created, because the division load uses
 * selectedClassId. divisionList, selectedDivisions and savedLectureId are shared across the chain,
 * the adapter and retries.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddOnlineLectureResponse;
import com.bravonia.bharadschools.response.AddScopeOnlineLectureResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.circular_new.GetDivisionListResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Last step of adding a lecture: the divisions of the chosen class it is for. Submit saves the
 * lecture (onlinelearningAddv3), then its divisions (onlinelearningscopeadd), its reference links
 * (addonlinelearningreferencelist) and uploads its resource and assignment files, and returns to
 * the lecture list. If a later part fails the saved lecture's id is kept, so Submit again updates
 * it instead of adding a second one.
 */
public class AddOnlineLectureTeritaryFragment extends BaseFragment {

    RecyclerView rvDivision;
    LinearLayout llNoDataFound;
    AppCompatButton acbSubmit;

    Login_Response_Table userBean;
    /**
     * Replaced wholesale by each division load. It is read both by the adapter and by addScope.
     */
    final List<GetDivisionListResponse> divisionList = new ArrayList<>();
    /**
     * Source ids of the ticked divisions. As a set, ticking twice stores one id, and an id no
     * longer in divisionList is simply not sent.
     */
    final Set<Long> selectedDivisions = new HashSet<>();
    /**
     * "0" until the first save succeeds, then the server's id. It is sent as OnlineLearningId by
     * the save, scope, reference and upload calls, so a retry after a partial failure updates that
     * same lecture.
     */
    String savedLectureId = "0";

    String selectedBatchId, selectedOrganizationId, selectedDepartmentId, selectedClassId, selectedLearningType, selectedSubjectId,
            selectedTopicId, startDate, startTime, EndDate, EndTime, selectedTeacherId, selectedCoTeacher1Id, selectedCoTeacher2Id,
            title, description, lecturePath, meetingId, meetingPassword, selectedMeetingAccountId, assignmentRemark, selectedTestId,
            submissionDate;
    boolean isAdmin, isMeetingCreate, isDisplayMeetingId, isOnStuVideo, isOnStuAudio, isOnTeacherVideo, isOnTeacherAudio,
            isOnStuScreen, isOnTeacherScreen, isStopAutoAlert, isTrackAttendance, isTrackAssignment, isResource, isReference,
            isAssignment, isSubmitAssignment, isTakeTest, isRecording;
    /**
     * Any of these may be null; addReferences and uploadFiles check for that before reading them.
     */
    List<AddOnlineLectureSecondaryFragment.AttachmentBean> assignments, resources, references;

    /**
     * The values of the first two steps, in the order AddOnlineLectureSecondaryFragment passes them.
     * Dates are "dd/MM/yyyy" and times "hh:mm a", as shown on the first step.
     */
    public void setArguments(String selectedBatchId, boolean isAdmin, String selectedOrganizationId, String selectedDepartmentId,
                             String selectedClassId, String selectedLearningType, String selectedSubjectId, String selectedTopicId,
                             String startDate, String startTime, String EndDate, String EndTime, String selectedTeacherId,
                             String selectedCoTeacher1Id, String selectedCoTeacher2Id, String title, String description,
                             String lecturePath, boolean isMeetingCreate, String meetingId, String meetingPassword,
                             String selectedMeetingAccountId, List<AddOnlineLectureSecondaryFragment.AttachmentBean> assignments,
                             List<AddOnlineLectureSecondaryFragment.AttachmentBean> resources, boolean isDisplayMeetingId,
                             boolean isOnStuVideo, boolean isOnStuAudio, boolean isOnTeacherVideo, boolean isOnTeacherAudio,
                             boolean isOnStuScreen, boolean isOnTeacherScreen, boolean isStopAutoAlert, boolean isTrackAttendance,
                             boolean isTrackAssignment, boolean isResource, boolean isReference, boolean isAssignment,
                             boolean isSubmitAssignment, String assignmentRemark, boolean isTakeTest, String selectedTestId,
                             List<AddOnlineLectureSecondaryFragment.AttachmentBean> references, String submissionDate, boolean isRecording) {
        this.selectedBatchId = selectedBatchId;
        this.isAdmin = isAdmin;
        this.selectedOrganizationId = selectedOrganizationId;
        this.selectedDepartmentId = selectedDepartmentId;
        this.selectedClassId = selectedClassId;
        this.selectedLearningType = selectedLearningType;
        this.selectedSubjectId = selectedSubjectId;
        this.selectedTopicId = selectedTopicId;
        this.startDate = startDate;
        this.startTime = startTime;
        this.EndDate = EndDate;
        this.EndTime = EndTime;
        this.selectedTeacherId = selectedTeacherId;
        this.selectedCoTeacher1Id = selectedCoTeacher1Id;
        this.selectedCoTeacher2Id = selectedCoTeacher2Id;
        this.title = title;
        this.description = description;
        this.lecturePath = lecturePath;
        this.isMeetingCreate = isMeetingCreate;
        this.meetingId = meetingId;
        this.meetingPassword = meetingPassword;
        this.selectedMeetingAccountId = selectedMeetingAccountId;
        this.assignments = assignments;
        this.resources = resources;
        this.isDisplayMeetingId = isDisplayMeetingId;
        this.isOnStuVideo = isOnStuVideo;
        this.isOnStuAudio = isOnStuAudio;
        this.isOnTeacherVideo = isOnTeacherVideo;
        this.isOnTeacherAudio = isOnTeacherAudio;
        this.isOnStuScreen = isOnStuScreen;
        this.isOnTeacherScreen = isOnTeacherScreen;
        this.isStopAutoAlert = isStopAutoAlert;
        this.isTrackAttendance = isTrackAttendance;
        this.isTrackAssignment = isTrackAssignment;
        this.isResource = isResource;
        this.isReference = isReference;
        this.isAssignment = isAssignment;
        this.isSubmitAssignment = isSubmitAssignment;
        this.assignmentRemark = assignmentRemark;
        this.isTakeTest = isTakeTest;
        this.selectedTestId = selectedTestId;
        this.references = references;
        this.submissionDate = submissionDate;
        this.isRecording = isRecording;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_online_lecture_teritary, container, false);
        rvDivision = (RecyclerView) view.findViewById(R.id.rvDivision);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        acbSubmit = (AppCompatButton) view.findViewById(R.id.acbSubmit);
        setHeader();
        userBean = Common_Methods.getLoginUser(mActivity);
        rvDivision.setLayoutManager(new LinearLayoutManager(mActivity));
        // A division must be ticked before anything is sent, and the connection is checked only
        // once, before the first call of the chain.
        acbSubmit.setOnClickListener(v -> {
            if (selectedDivisions.isEmpty()) {
                methods.showSnackbar(mActivity.rl_main, "Please Select Division");
            } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            } else {
                saveLecture();
            }
        });
        getDivisions();
        return view;
    }

    /**
     * Shows the title bar with the add-lecture title and disables the drawer. It runs on creation
     * and again each time the fragment becomes visible.
     */
    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle(getString(R.string.header_addLecture), 2);
        mActivity.drawerdisable(true);
    }

    /**
     * Only when the fragment becomes visible again are the header and the activity's click state
     * re-applied.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    void getDivisions() {
        // Offline, the current list (empty on first load) is shown at once, with its empty-state
        // view if needed.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            showDivisions();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDivisionListOL(selectedOrganizationId, userBean.getUserId(),
                selectedClassId, userBean.getOrgGroupId(), userBean.getUserSourceId(), userBean.getUserSourceTypeId(),
                new Callback<List<GetDivisionListResponse>>() {
                    @Override
                    public void success(List<GetDivisionListResponse> result, Response response) {
                        methods.isProgressHide();
                        // Cleared before adding so a reload replaces rather than appends. A null
                        // result leaves the list empty and shows the no-data view.
                        divisionList.clear();
                        if (result != null) {
                            divisionList.addAll(result);
                        }
                        showDivisions();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Also shown on failure, so the visible state matches whatever
                        // divisionList holds.
                        showDivisions();
                        mActivity.errorType(error);
                    }
                });
    }

    void showDivisions() {
        // Exactly one of the list and the no-data view is visible at a time.
        rvDivision.setVisibility(divisionList.isEmpty() ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(divisionList.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter each time, so every row is bound again and takes its ticked state from
        // selectedDivisions.
        rvDivision.setAdapter(new DivisionAdapter());
    }

    /** Shown "dd/MM/yyyy" and "hh:mm a" to the server's "yyyy-MM-dd HH:mm:ss". */
    String serverDateTime(String date, String time) {
        // The date and the time are converted separately and joined with a single space.
        return methods.convertDateFormat(date) + " " + methods.convertTimeForServer(time);
    }

    String taskId() {
        // Picks the activity log id used when the lecture is logged; only finished calls this.
        return isAdmin ? "30792" : "30788";
    }

    void saveLecture() {
        methods.isProgressShow(mActivity);
        // A null or empty submission date is sent as ""; otherwise it is converted to the server's
        // date form.
        String submissionEndDate = submissionDate == null || submissionDate.isEmpty() ? "" : methods.convertDateFormat(submissionDate);
        // savedLectureId is passed as the lecture id, so the first call adds a lecture and a retry
        // updates it. Start and end go through serverDateTime.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningv3(selectedOrganizationId, userBean.getOrgGroupId(),
                savedLectureId, selectedLearningType, selectedClassId, selectedSubjectId, selectedTeacherId, selectedCoTeacher1Id,
                selectedCoTeacher2Id, selectedTopicId, serverDateTime(startDate, startTime), serverDateTime(EndDate, EndTime), title,
                description, lecturePath, isDisplayMeetingId, isMeetingCreate, selectedMeetingAccountId, meetingId, meetingPassword,
                isTrackAttendance, isTrackAssignment, isAssignment, isResource, isReference, false, userBean.getUserId(), selectedBatchId,
                isSubmitAssignment, isTakeTest, isOnStuVideo, isOnStuAudio, isOnTeacherVideo, isOnTeacherAudio, isOnStuScreen,
                isOnTeacherScreen, selectedTestId, assignmentRemark, "YOUR_API_PASSWORD", submissionEndDate, isRecording,
                new Callback<AddOnlineLectureResponse>() {
                    @Override
                    public void success(AddOnlineLectureResponse result, Response response) {
                        // Both a status of 1 and a non-null id are needed. The id is stored before
                        // the next step, so a failure further down still leaves it for the retry.
                        if (result.StatusCode == 1 && result.OnlineLearningId != null) {
                            savedLectureId = result.OnlineLearningId;
                            addScope();
                        } else {
                            failed(result.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network failure the chain stops and savedLectureId keeps whatever
                        // value it had before this call.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The fields shared by the scope and reference requests. A fresh object per call keeps
     * addScope's BatchId and ScopeList out of the reference request.
     */
    JsonObject lectureJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OnlineLearningId", savedLectureId);
        jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId", selectedOrganizationId);
        jsonObject.addProperty("CreatedUserId", userBean.getUserId());
        jsonObject.addProperty("TokenKey", "YOUR_API_PASSWORD");
        return jsonObject;
    }

    void addScope() {
        JsonObject jsonObject = lectureJson();
        jsonObject.addProperty("BatchId", selectedBatchId);
        JsonArray scopeList = new JsonArray();
        // Goes through divisionList, not the set, so rows follow list order and take each
        // division's sourceTypeId. For example, a list A(1), B(2), C(3) with ticks {3, 1} gives
        // ScopeList [A, C].
        for (GetDivisionListResponse division : divisionList) {
            if (selectedDivisions.contains(division.sourceId)) {
                JsonObject scope = new JsonObject();
                scope.addProperty("SourceId", division.sourceId);
                scope.addProperty("SourceTypeId", division.sourceTypeId);
                scopeList.add(scope);
            }
        }
        jsonObject.add("ScopeList", scopeList);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().onlinelearningscopeadd(jsonObject, new Callback<AddScopeOnlineLectureResponse>() {
            @Override
            public void success(AddScopeOnlineLectureResponse result, Response response) {
                // A scope failure stops the chain before any references or files are sent.
                if (result.StatusCode == 1) {
                    addReferences();
                } else {
                    failed(result.Message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void addReferences() {
        // Both the reference flag and at least one row are needed. Otherwise the chain goes
        // straight to the uploads, and kept references are not sent while the flag is off.
        if (!isReference || references == null || references.isEmpty()) {
            uploadFiles(0);
            return;
        }
        JsonObject jsonObject = lectureJson();
        JsonArray referenceList = new JsonArray();
        // Only each reference's uri is sent, as ReferencePath.
        for (AddOnlineLectureSecondaryFragment.AttachmentBean reference : references) {
            JsonObject row = new JsonObject();
            row.addProperty("ReferencePath", reference.getUri());
            referenceList.add(row);
        }
        jsonObject.add("ReferenceList", referenceList);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningreferencelist(jsonObject, new Callback<AddScopeOnlineLectureResponse>() {
            @Override
            public void success(AddScopeOnlineLectureResponse result, Response response) {
                if (result.StatusCode == 1) {
                    uploadFiles(0);
                } else {
                    failed(result.Message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** The resource files, then the assignment files, one upload after the other. */
    void uploadFiles(int index) {
        // The file list is rebuilt from the same inputs on every call, so an index always means
        // the same file. For example, 2 resources and 1 assignment give indexes 0 and 1 for the
        // resource endpoint and 2 for the assignment endpoint; index 3 finishes.
        List<String[]> files = new ArrayList<>();
        if (isResource && resources != null) {
            for (AddOnlineLectureSecondaryFragment.AttachmentBean file : resources) {
                files.add(new String[]{"/api/academicdetail/uploadonlinelearningresource", file.getUri(), file.getFileName()});
            }
        }
        if (isAssignment && assignments != null) {
            for (AddOnlineLectureSecondaryFragment.AttachmentBean file : assignments) {
                files.add(new String[]{"/api/academicdetail/uploadonlinelearningassignment", file.getUri(), file.getFileName()});
            }
        }
        // Also covers the case with no files at all, where index 0 finishes at once.
        if (index >= files.size()) {
            finished();
            return;
        }
        String[] file = files.get(index);
        // Each file is posted as multipart to the organisation group's host plus its endpoint,
        // with the stored uri used as a local file path. Only the response handler starts the next
        // upload, so the files go one at a time.
        AndroidNetworking.upload(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + file[0])
                .setPriority(Priority.MEDIUM).addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(file[1])).addMultipartParameter("OnlineLearningId", savedLectureId)
                .addMultipartParameter("OrgGroupId", userBean.getOrgGroupId()).addMultipartParameter("OrgGroupBatchId", userBean.getOrgGroupBatchId())
                .addMultipartParameter("OrgId", selectedOrganizationId).addMultipartParameter("FileName", file[2])
                .addMultipartParameter("TokenKey", "YOUR_API_PASSWORD").build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A response without StatusCode reads as 0 and counts as a failure.
                        if (response.optInt("StatusCode") == 1) {
                            uploadFiles(index + 1);
                        } else {
                            // The server's Message is shown when present, otherwise a fixed
                            // default text.
                            failed(response.optString("Message", "Error, Please try again later"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The upload error's details are not shown; the chain stops at this file.
                        failed("Error, Please try again later");
                    }
                });
    }

    /**
     * Every failure path of the chain ends here or in errorType, with the progress indicator
     * hidden in both.
     */
    void failed(String message) {
        methods.isProgressHide();
        methods.showSnackbar(mActivity.rl_main, message != null ? message : "Error, Please try again later");
    }

    /** Back to the lecture list the first step was opened from. */
    void finished() {
        methods.isProgressHide();
        // Logged only after every upload has succeeded, and before the screen changes.
        setActivityLog("Add_Lecture", taskId());
        methods.showSnackbar(mActivity.rl_main, "Lecture added successfully");
        FragmentManager manager = mActivity.getSupportFragmentManager();
        // Popping after the activity has saved its state throws, so in that case nothing is popped
        // and this step stays on screen. Otherwise the entry named after AddOnlineLectureFragment
        // and everything above it are removed.
        if (!manager.isStateSaved()) {
            manager.popBackStack(AddOnlineLectureFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Reads divisionList and selectedDivisions directly, so it has no state of its own besides its
     * holders.
     */
    class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_division, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            GetDivisionListResponse division = divisionList.get(position);
            // The listener is removed before setChecked, so a recycled holder's old listener does
            // not add or remove the id of the division that row used to show.
            holder.chkDivision.setOnCheckedChangeListener(null);
            holder.chkDivision.setText(division.sourceTitle);
            // The ticked state comes from the set, which keeps choices across scrolling and across
            // new adapters.
            holder.chkDivision.setChecked(selectedDivisions.contains(division.sourceId));
            holder.chkDivision.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // Keyed by sourceId, the same field addScope matches against.
                    selectedDivisions.add(division.sourceId);
                } else {
                    selectedDivisions.remove(division.sourceId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return divisionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatCheckBox chkDivision;

            ViewHolder(View itemView) {
                super(itemView);
                chkDivision = (AppCompatCheckBox) itemView.findViewById(R.id.chkDivision);
            }
        }
    }
}
