/*
 * Drives the edit-lecture form. onCreateView binds the shared form fields through the inherited
 * bindForm, then looks up the extra views, reads the logged-in user and starts the detail fetch. A
 * successful fetch stores the record in lecture and fills the form. saveLecture reads the form
 * back, validates it with the inherited titleAndTimesError and sends the update. Every id and flag
 * the form does not show is copied from that stored record. The screen closes only after the
 * server reports success.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddOnlineLectureResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OnlineLectureDetailResponse;


import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Edits a saved lecture's title, description, lecture path, start and end, and assignment remark.
 * The lecture is loaded as saved and sent back whole through onlinelearningAddv3 with its own
 * OnlineLearningId; class, subject, teachers, meeting and the other options stay as they were.
 * Back on the detail screen the details are reloaded.
 */
public class EditOnlineLectureFragment extends LectureFormFragment {

    /**
     * These three views are found with findViewById in onCreateView, not by annotation binding.
     * They are set only after bindForm has run on the same view.
     */
    AppCompatEditText acetAssiRemark;
    LinearLayout llAssignmentRemark;
    AppCompatButton acbSave;

    /**
     * Empty until setArguments is called. Both the detail request and the save request send them,
     * so a fragment shown without setArguments queries with blank ids.
     */
    String batchId = "", lecturId = "";
    /**
     * Only used after a successful save, to choose which of two activity-log codes is recorded.
     */
    boolean isAdmin = false;
    Login_Response_Table userBean;
    /**
     * Null until the detail request succeeds. saveLecture refuses to run while it is null, since
     * every field not on the form comes from here.
     */
    OnlineLectureDetailResponse.OnlineLearningLectureDetailsGetList lecture;

    /**
     * A plain-field overload, separate from Fragment.setArguments(Bundle). It must be called
     * before the fragment's view is created, because onCreateView fetches the lecture with these
     * values straight away.
     */
    public void setArguments(String batchId, String lecturId, boolean isAdmin) {
        this.batchId = batchId;
        this.lecturId = lecturId;
        this.isAdmin = isAdmin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_online_lecture, container, false);
        // bindForm must run before the edit fields and setHeader are used, since it supplies
        // acetTitle, the date/time fields and the other inherited views.
        bindForm(view);
        acetAssiRemark = (AppCompatEditText) view.findViewById(R.id.acetAssiRemark);
        llAssignmentRemark = (LinearLayout) view.findViewById(R.id.llAssignmentRemark);
        acbSave = (AppCompatButton) view.findViewById(R.id.acbSave);
        setHeader();
        // userBean is read before the save listener is attached, because saveLecture uses it for
        // OrgGroupId, UserId and the fallback OrgId.
        userBean = Common_Methods.getLoginUser(mActivity);
        acbSave.setOnClickListener(v -> saveLecture());
        getLectureDetails();
        return view;
    }

    /**
     * Overrides the form base class's title hook so the shared form shows "Edit Lecture".
     */
    @Override
    String headerTitle() {
        return "Edit Lecture";
    }

    /**
     * Null becomes "", and anything else is trimmed: " Maths " gives "Maths". It is used for text
     * fields and meeting values where an empty string is acceptable.
     */
    static String orEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Null, "" and all-space values become "0", and others are trimmed: " 12 " gives "12". Ids the
     * lecture lacks are therefore sent as "0", never blank.
     */
    static String orZero(String value) {
        return value == null || value.trim().isEmpty() ? "0" : value.trim();
    }

    void getLectureDetails() {
        // Without a connection it shows a message and returns before the progress dialog is
        // opened, so there is nothing to hide.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturedetailsgetapiv4(batchId, lecturId, "YOUR_API_PASSWORD",
                new Callback<OnlineLectureDetailResponse>() {
                    @Override
                    public void success(OnlineLectureDetailResponse result, Response response) {
                        // The progress dialog is hidden before the result is inspected, so it
                        // closes on every server reply.
                        methods.isProgressHide();
                        // Only StatusCode 1 with a non-empty list counts as found, and only the
                        // first element is used. Otherwise the server's Message, or "No data
                        // found" when that is null, is shown and lecture stays null.
                        if (result.StatusCode == 1 && result.onlineLearningLectureDetailsGetLists != null
                                && !result.onlineLearningLectureDetailsGetLists.isEmpty()) {
                            showLecture(result.onlineLearningLectureDetailsGetLists.get(0));
                        } else {
                            methods.showSnackbar(mActivity.rl_main, result.Message != null ? result.Message : "No data found");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Network and HTTP failures go to the activity's shared errorType handler.
                        // Save then stays blocked because lecture was never set.
                        mActivity.errorType(error);
                    }
                });
    }

    void showLecture(OnlineLectureDetailResponse.OnlineLearningLectureDetailsGetList data) {
        // The record is kept before the fields are filled, so saveLecture can send back its hidden
        // ids and flags unchanged.
        lecture = data;
        acetTitle.setText(orEmpty(data.Title));
        acetDescription.setText(orEmpty(data.Description));
        acetLecturePath.setText(orEmpty(data.LecturePath));
        // The date and the time fields are both derived from the same StartDate string, and
        // EndDate is split the same way, through the two separate format helpers.
        acetStartDate.setText(methods.convertDateFormat4(orEmpty(data.StartDate)));
        acetStartTime.setText(methods.convertDateToTime(orEmpty(data.StartDate)));
        acetEndDate.setText(methods.convertDateFormat4(orEmpty(data.EndDate)));
        acetEndTime.setText(methods.convertDateToTime(orEmpty(data.EndDate)));
        acetAssiRemark.setText(orEmpty(data.AssignmentRemark));
        // The remark row is shown only when IsSubmitAssignment is true. Its text is still sent on
        // save even while the row is hidden.
        llAssignmentRemark.setVisibility(data.IsSubmitAssignment ? View.VISIBLE : View.GONE);
    }

    void saveLecture() {
        // Blocks a save tapped before the details arrive, or after a failed load, since there
        // would be no record to copy the hidden fields from.
        if (lecture == null) {
            methods.showSnackbar(mActivity.rl_main, "Please wait, the lecture is loading");
            return;
        }
        String title = text(acetTitle);
        String startDate = text(acetStartDate), startTime = text(acetStartTime);
        String endDate = text(acetEndDate), endTime = text(acetEndTime);
        // The check is delegated to the inherited titleAndTimesError, which returns null when the
        // form is acceptable. The first problem found is shown and nothing is sent.
        String formError = titleAndTimesError();
        if (formError != null) {
            methods.showSnackbar(mActivity.rl_main, formError);
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            // The server timestamp is built from the form's date converted by convertDateFormat
            // and its time converted by convertTimeForServer, joined by one space. The end
            // timestamp is built the same way.
            String serverStart = methods.convertDateFormat(startDate) + " " + methods.convertTimeForServer(startTime);
            String serverEnd = methods.convertDateFormat(endDate) + " " + methods.convertTimeForServer(endTime);
            OnlineLectureDetailResponse.OnlineLearningLectureDetailsGetList l = lecture;
            methods.isProgressShow(mActivity);
            // The argument order must match the parameter list of addonlinelearningv3 exactly.
            // OrgId falls back to the user's own organisation when the record has none. Ids pass
            // through orZero and meeting id/password through orEmpty. Only title, times,
            // description, lecture path and assignment remark come from the form, and UserId is
            // the current user.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningv3(
                    l.OrgId != null ? l.OrgId : userBean.getOrgId(), userBean.getOrgGroupId(), lecturId, orZero(l.LearningTypeId),
                    orZero(l.ClassId), orZero(l.SubjectId), orZero(l.TeacherId), orZero(l.CoTeacherId1), orZero(l.CoTeacherId2),
                    orZero(l.TopicId), serverStart, serverEnd, title, acetDescription.getText().toString().trim(),
                    acetLecturePath.getText().toString().trim(), l.IsDisplayMeetingId, l.IsMeetingCreated, orZero(l.MeetingAccountId),
                    orEmpty(l.MeetingId), orEmpty(l.MeetingPassword), l.IsTrackAttendance, l.IsTrackAssignmentView, l.IsAssignment,
                    l.IsResource, l.IsRefrence, l.IsCompleted, userBean.getUserId(), batchId, l.IsSubmitAssignment, l.IsTakeTest,
                    l.IsOnParticipantVideo, l.IsOnParticipantAudio, l.IsOnHostVideo, l.IsOnHostAudio, l.IsOnParticipantScreenShare,
                    l.IsOnHostscreenShare, orZero(l.TestId), acetAssiRemark.getText().toString().trim(), "YOUR_API_PASSWORD",
                    orEmpty(l.AssignmentSubmissionEndDate), l.IsRecording, new Callback<AddOnlineLectureResponse>() {
                        @Override
                        public void success(AddOnlineLectureResponse result, Response response) {
                            methods.isProgressHide();
                            // The server's message is shown whether or not the save succeeded.
                            methods.showSnackbar(mActivity.rl_main, result.Message);
                            // Only StatusCode 1 logs the edit and leaves the screen. On any other
                            // code the form stays open with its edits intact, so the user can
                            // retry.
                            if (result.StatusCode == 1) {
                                setActivityLog("Edit_Lecture", isAdmin ? "30792" : "30788");
                                mActivity.onBackPressed();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the progress dialog is closed and the form keeps its
                            // edits. errorType decides how the error is reported.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
    }
}
