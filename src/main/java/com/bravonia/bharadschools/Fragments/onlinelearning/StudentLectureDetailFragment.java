/*
 * Shows one lecture to a student and lets the student join it, open its material and upload
 * assignment files. setArguments must supply the academic id, lecture id and dates before the view
 * is created. onViewCreated wires the buttons and calls getLectureDetails, whose reply goes to
 * showDetails. showDetails fills the texts, stores the meeting fields that joinLecture and
 * joinWithSdk later read, builds the link lists and, when submissions are open, calls
 * getMyAssignments. A link tap records the view through addView before opening it, and a picked
 * file goes through uploadAssignment, which refreshes the student's own list after a successful
 * upload.
 */
package com.bravonia.bharadschools.Fragments.onlinelearning;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.Fragments.AttachmentUploader;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.LectureDetailResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentLectureAssignmentResponse;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * A student's view of one online lecture: details, joining the meeting (logged as attendance
 * "IN"), the lecture's resources, references and assignment files (each view is recorded), and
 * uploading the student's own assignment files.
 */
public class StudentLectureDetailFragment extends BaseFragment implements ZoomSDKInitializeListener {

    AppCompatTextView txtTitle, txtClass, txtTeacherName, txtDescription, txtTopic, txtStatus, txtStartTime, txtEndTime,
            txtLearningType, txtMeetingId, txtMeetingPassword, txtAssignmentRemakr, txtSubmissionDate;
    AppCompatButton btnAttendLecture, btnLecture, btnUploadAssignment;
    CardView cvIdPWd, cvResource, cvReference, cvAttachment, cvAssignmentRemark, cvUploadAssignment;
    RecyclerView rvResourcesList, rvReferenceList, rvAttachmentList, rvMyAssignmentList;

    /**
     * Set by setArguments; startDate and endDate supply the shown dates, while the times come from
     * the reply.
     */
    String academicId = "", lectureId = "", startDate = "", endDate = "";
    /**
     * Empty until showDetails fills them from the reply. Joining is reachable only after that,
     * because btnAttendLecture stays hidden until showDetails shows it.
     */
    String meetingNo = "", meetingPassword = "", meetingProviderId = "", lecturePath = "", sdkKey = "", sdkSecret = "";
    Login_Response_Table userBean;
    /**
     * Built with this fragment as a field initialiser; uploadAssignment uses it to copy and send
     * picked files.
     */
    AttachmentUploader uploader = new AttachmentUploader(this);

    /**
     * Registered as a field initialiser, before the fragment is created, as the activity-result
     * API requires. A cancelled pick delivers null and does nothing.
     */
    ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            uploadAssignment(uri);
        }
    });

    public void setArguments(String academicId, String lectureId, String startDate, String endDate) {
        this.academicId = academicId;
        this.lectureId = lectureId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_lecture_detail, container, false);
        txtTitle = (AppCompatTextView) view.findViewById(R.id.txtTitle);
        txtClass = (AppCompatTextView) view.findViewById(R.id.txtClass);
        txtTeacherName = (AppCompatTextView) view.findViewById(R.id.txtTeacherName);
        txtDescription = (AppCompatTextView) view.findViewById(R.id.txtDescription);
        txtTopic = (AppCompatTextView) view.findViewById(R.id.txtTopic);
        txtStatus = (AppCompatTextView) view.findViewById(R.id.txtStatus);
        txtStartTime = (AppCompatTextView) view.findViewById(R.id.txtStartTime);
        txtEndTime = (AppCompatTextView) view.findViewById(R.id.txtEndTime);
        txtLearningType = (AppCompatTextView) view.findViewById(R.id.txtLearningType);
        txtMeetingId = (AppCompatTextView) view.findViewById(R.id.txtMeetingId);
        txtMeetingPassword = (AppCompatTextView) view.findViewById(R.id.txtMeetingPassword);
        txtAssignmentRemakr = (AppCompatTextView) view.findViewById(R.id.txtAssignmentRemakr);
        txtSubmissionDate = (AppCompatTextView) view.findViewById(R.id.txtSubmissionDate);
        btnAttendLecture = (AppCompatButton) view.findViewById(R.id.btnAttendLecture);
        btnLecture = (AppCompatButton) view.findViewById(R.id.btnLecture);
        btnUploadAssignment = (AppCompatButton) view.findViewById(R.id.btnUploadAssignment);
        cvIdPWd = (CardView) view.findViewById(R.id.cvIdPWd);
        cvResource = (CardView) view.findViewById(R.id.cvResource);
        cvReference = (CardView) view.findViewById(R.id.cvReference);
        cvAttachment = (CardView) view.findViewById(R.id.cvAttachment);
        cvAssignmentRemark = (CardView) view.findViewById(R.id.cvAssignmentRemark);
        cvUploadAssignment = (CardView) view.findViewById(R.id.cvUploadAssignment);
        rvResourcesList = (RecyclerView) view.findViewById(R.id.rvResourcesList);
        rvReferenceList = (RecyclerView) view.findViewById(R.id.rvReferenceList);
        rvAttachmentList = (RecyclerView) view.findViewById(R.id.rvAttachmentList);
        rvMyAssignmentList = (RecyclerView) view.findViewById(R.id.rvMyAssignmentList);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeader();
        // userBean must be set before getLectureDetails, which reads its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        for (RecyclerView list : new RecyclerView[]{rvResourcesList, rvReferenceList, rvAttachmentList, rvMyAssignmentList}) {
            list.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        // Both buttons start hidden; showDetails shows each one only when the reply allows it.
        btnAttendLecture.setVisibility(View.GONE);
        btnLecture.setVisibility(View.GONE);
        btnAttendLecture.setOnClickListener(v -> joinLecture());
        btnLecture.setOnClickListener(v -> openUrl(lecturePath));
        // Any file type may be picked.
        btnUploadAssignment.setOnClickListener(v -> filePicker.launch("*/*"));
        getLectureDetails();
    }

    void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Lecture Details", 2);
        mActivity.drawerdisable(true);
    }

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

    void getLectureDetails() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistdetailsv4(lectureId, userBean.getOrgGroupId(),
                userBean.getOrgId(), userBean.getUserId(), academicId, userBean.getUserSourceTypeId(), "YOUR_ORG_KEY", false, new Callback<LectureDetailResponse>() {
                    @Override
                    public void success(LectureDetailResponse result, Response response) {
                        methods.isProgressHide();
                        // Requires status 1 and at least one detail row, because showDetails reads
                        // element 0. Otherwise the server's message is shown, or "No data found"
                        // when it sent none.
                        if (result.StatusCode == 1 && result.onlineLearningLectureListDetailsGetLists != null
                                && !result.onlineLearningLectureListDetailsGetLists.isEmpty()) {
                            showDetails(result);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, result.Message != null ? result.Message : "No data found");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    static String orEmpty(String value) {
        // Null becomes empty and other values are trimmed, so the checks below treat blank server
        // values as absent.
        return value == null ? "" : value.trim();
    }

    void showDetails(LectureDetailResponse result) {
        // Only the first detail row is used; the resource, reference and attachment lists come
        // from the reply as a whole.
        LectureDetailResponse.OnlineLearningLectureListDetailsGetList data = result.onlineLearningLectureListDetailsGetLists.get(0);
        txtTitle.setText(data.OnlineLearningTitle);
        txtClass.setText(data.ClassDivision + " - " + data.SubjectName);
        txtTeacherName.setText(data.TeacherName);
        txtDescription.setText(orEmpty(data.Description));
        txtDescription.setVisibility(orEmpty(data.Description).isEmpty() ? View.GONE : View.VISIBLE);
        txtTopic.setText(orEmpty(data.Topic));
        txtTopic.setVisibility(orEmpty(data.Topic).isEmpty() ? View.GONE : View.VISIBLE);
        txtStatus.setText(data.Status);
        txtLearningType.setText(data.LearningType);
        // The date comes from the arguments and the time from the reply: for example, startDate is
        // combined with data.FromTime, and each part is converted for display.
        txtStartTime.setText(methods.convertDateFormat4(startDate) + " " + methods.convertDateToTime(data.FromTime));
        txtEndTime.setText(methods.convertDateFormat4(endDate) + " " + methods.convertDateToTime(data.ToTime));
        lecturePath = orEmpty(data.LecturePath);
        // The lecture button appears only for a non-blank path, which it then opens.
        btnLecture.setVisibility(lecturePath.isEmpty() ? View.GONE : View.VISIBLE);
        meetingNo = orEmpty(data.MeetingId);
        meetingPassword = orEmpty(data.MeetingPassword);
        meetingProviderId = orEmpty(data.MeetingProviderId);
        sdkKey = orEmpty(data.APIKey);
        sdkSecret = orEmpty(data.APISecret);
        txtMeetingId.setText(meetingNo);
        txtMeetingPassword.setText(meetingPassword);
        // Attending needs all four: meeting created, meeting started, learning type "Online" and
        // status "Pending", the last two compared ignoring case. For example, a started meeting
        // whose status is no longer "Pending" shows no button.
        boolean pendingOnline = "Online".equalsIgnoreCase(data.LearningType) && "Pending".equalsIgnoreCase(data.Status);
        btnAttendLecture.setVisibility(data.IsMeetingCreated && data.IsMeetingStarted && pendingOnline ? View.VISIBLE : View.GONE);
        // The id-and-password card depends only on the meeting being created and on its display
        // flag, not on the status.
        cvIdPWd.setVisibility(data.IsMeetingCreated && data.IsDisplayMeetingId ? View.VISIBLE : View.GONE);

        List<Link> resources = new ArrayList<>(), references = new ArrayList<>(), files = new ArrayList<>();
        // Each list is filled only when its flag is set and the list is present; a cleared flag
        // leaves the list empty, which hides its card even if the server sent items.
        if (data.IsResource && result.resourceLists != null) {
            for (LectureDetailResponse.ResourceList r : result.resourceLists) {
                resources.add(new Link(orEmpty(r.FileName), r.ResourcePath, Link.RESOURCE));
            }
        }
        if (data.IsReference && result.referenceLists != null) {
            for (LectureDetailResponse.ReferenceList r : result.referenceLists) {
                // References have no separate name, so the trimmed path serves as both the title
                // and the link.
                references.add(new Link(orEmpty(r.ReferencePath), r.ReferencePath, Link.REFERENCE));
            }
        }
        if (data.IsAssignment && result.attachementLists != null) {
            for (LectureDetailResponse.AssignmentList a : result.attachementLists) {
                files.add(new Link(orEmpty(a.FileName), a.AssignmentPath, Link.ASSIGNMENT));
            }
        }
        // showLinks hides a card with no items but still sets a new adapter, replacing any earlier
        // one.
        showLinks(cvResource, rvResourcesList, resources);
        showLinks(cvReference, rvReferenceList, references);
        showLinks(cvAttachment, rvAttachmentList, files);

        String remark = orEmpty(data.AssignmentRemark), lastDate = orEmpty(data.AssignmentSubmissionEndDate);
        // The remark card needs submissions open and at least one of remark and last date
        // non-blank. For example, a blank remark with a last date still shows the card, with only
        // the date filled in.
        cvAssignmentRemark.setVisibility(data.IsSubmitAssignment && !(remark.isEmpty() && lastDate.isEmpty()) ? View.VISIBLE : View.GONE);
        txtAssignmentRemakr.setText(remark);
        txtSubmissionDate.setText(lastDate.isEmpty() ? "" : methods.convertDateFormatToDisplay(lastDate));
        // Upload is offered, and the student's own files are fetched, only while submissions are
        // open.
        cvUploadAssignment.setVisibility(data.IsSubmitAssignment ? View.VISIBLE : View.GONE);
        if (data.IsSubmitAssignment) {
            getMyAssignments();
        }
    }

    void showLinks(CardView card, RecyclerView list, List<Link> links) {
        card.setVisibility(links.isEmpty() ? View.GONE : View.VISIBLE);
        list.setAdapter(new LinkAdapter(links));
    }

    void getMyAssignments() {
        // Unlike the other requests here, this one has no connectivity check and no progress
        // indicator.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentassignmentlist(userBean.getOrgGroupId(), userBean.getOrgId(),
                academicId, lectureId, "YOUR_ORG_KEY", new Callback<StudentLectureAssignmentResponse>() {
                    @Override
                    public void success(StudentLectureAssignmentResponse result, Response response) {
                        List<Link> links = new ArrayList<>();
                        if (result.StatusCode == 1 && result.getStudentAssignmentLists != null) {
                            for (StudentLectureAssignmentResponse.GetStudentAssignmentList a : result.getStudentAssignmentLists) {
                                // Deleted entries are left out; when the status is not 1, the list
                                // is replaced by an empty one.
                                if (!a.IsDeleted) {
                                    links.add(new Link(orEmpty(a.FullFileName), a.AssignmentPath, Link.OWN));
                                }
                            }
                        }
                        rvMyAssignmentList.setAdapter(new LinkAdapter(links));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Copies the picked file to the cache folder and uploads it as this student's assignment.
     */
    void uploadAssignment(Uri uri) {
        File file = uploader.copyPicked(uri);
        // When copyPicked gives null, nothing is uploaded.
        if (file == null) {
            return;
        }
        // The trailing strings alternate between a field name and its value; UniqueText gets a
        // fresh random UUID on every upload.
        uploader.upload("/api/academicdetail/uploadonlinelearningassignmentlistv3", "AssignmentFileUpload", file, response -> {
            // optInt gives 0 when StatusCode is missing, so such a reply counts as a failure. The
            // toast then shows Message, or the fallback text when that is missing too.
            if (response.optInt("StatusCode") == 1) {
                setActivityLog("Upload_Assignment", "30787");
                getMyAssignments();
            } else {
                Toast.makeText(mActivity, response.optString("Message", "Error, Please try again later"), Toast.LENGTH_SHORT).show();
            }
        }, "OrgGroupId", userBean.getOrgGroupId(), "SourceId", academicId, "OrgGroupBatchId", userBean.getOrgGroupBatchId(),
                "OrgId", userBean.getOrgId(), "SourceTypeId", userBean.getUserSourceTypeId(), "OnlineLearningId", lectureId,
                "UniqueText", UUID.randomUUID().toString(), "TokenKey", "YOUR_ORG_KEY", "UserId", userBean.getUserId());
    }

    /**
     * Logs the student in ("1") and opens the meeting by its provider: 1 Zoom (SDK or browser
     * link), 2 Google Meet, 3 Teams, 4 Jitsi, 5 a full URL; anything else is treated as Zoom.
     */
    void joinLecture() {
        // Runs before the connection check, so it happens even when offline.
        setActivityLog("Join_Lecture", "30787");
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Attendance is sent with "1" without waiting for the reply, so the meeting opens at
            // once; when offline, no attendance is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningattendancelog(lectureId, academicId, userBean.getOrgId(),
                    userBean.getOrgGroupId(), "1", "YOUR_ORG_KEY", new Callback<LectureAttendanceLogResponse>() {
                        @Override
                        public void success(LectureAttendanceLogResponse result, Response response) {
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        }
        // meetingProviderId is compared as a string, and no branch tests "1". An empty or unknown
        // value falls through to the last two branches.
        if (meetingProviderId.equals("2")) {
            openUrl("https://meet.google.com/" + meetingNo);
        } else if (meetingProviderId.equals("3")) {
            openUrl("https://teams.live.com/meet/" + meetingNo);
        } else if (meetingProviderId.equals("5")) {
            // Provider 5 keeps a full address in the meeting id field, so the id must match
            // WEB_URL before it is opened.
            if (android.util.Patterns.WEB_URL.matcher(meetingNo).matches()) {
                openUrl(meetingNo);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Meeting Id is not valid");
            }
        } else if (meetingProviderId.equals("4")) {
            JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
            userInfo.setDisplayName(displayName());
            // Joins with microphone and camera off, chat on, and the invite and calendar features
            // off.
            JitsiMeetActivity.launch(mActivity, new JitsiMeetConferenceOptions.Builder().setRoom(meetingNo).setAudioMuted(true)
                    .setVideoMuted(true).setUserInfo(userInfo).setFeatureFlag("chat.enabled", true)
                    .setFeatureFlag("invite.enabled", false).setFeatureFlag("calendar.enabled", false).build());
        } else if ("SDK".equalsIgnoreCase(BravoniaApplication.AndroidStudentIntegrationType)) {
            // Whether the SDK or the browser link is used depends on the application-wide
            // integration type, compared with "SDK" ignoring case.
            joinWithSdk();
        } else {
            // The browser link puts the meeting number in the path and the password in the pwd
            // query parameter.
            openUrl("https://zoom.us/j/" + meetingNo + "?pwd=" + meetingPassword);
        }
    }

    /**
     * The student's first name from the cached profile, else the login id.
     */
    String displayName() {
        // Looks up the cached profile row for the logged-in user id; querySingle gives null when
        // there is none.
        UserProfileResponse_Table profile = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(userBean.getUserId())).querySingle();
        String name = profile != null ? profile.getFirstName() : null;
        // A missing profile, or a null or empty first name, falls back to the login id number.
        return name == null || name.isEmpty() ? userBean.getUserIdNo() : name;
    }

    /**
     * Joins through the meeting SDK; an SDK that is not initialised yet is initialised first with
     * the lecture's SDK key, and the join follows a successful initialisation.
     */
    void joinWithSdk() {
        ZoomSDK sdk = ZoomSDK.getInstance();
        // When the SDK is not initialised, this call starts initialisation and returns. On
        // success, onZoomSDKInitializeResult calls joinWithSdk again, and that call goes on to
        // join.
        if (!sdk.isInitialized()) {
            Toast.makeText(mActivity, "Wait for Online Lecture to initialize", Toast.LENGTH_SHORT).show();
            ZoomSDKInitParams params = new ZoomSDKInitParams();
            // A token is built for each initialisation from the lecture's key and secret; it is an
            // empty string when signing fails.
            params.jwtToken = sdkToken(sdkKey, sdkSecret);
            params.domain = "zoom.us";
            sdk.initialize(mActivity, this, params);
            return;
        }
        MeetingService meetingService = sdk.getMeetingService();
        // A null meeting service ends the attempt with a message instead of a join.
        if (meetingService == null) {
            Toast.makeText(mActivity, "Failed to join Online Lecture", Toast.LENGTH_LONG).show();
            return;
        }
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meetingNo;
        params.password = meetingPassword;
        params.displayName = displayName();
        meetingService.joinMeetingWithParams(mActivity, params, new JoinMeetingOptions());
    }

    /**
     * The SDK's sign-in token: a JWT signed (HS256) with the SDK secret, valid for two hours.
     */
    static String sdkToken(String key, String secret) {
        try {
            // iat and exp are in Unix seconds; for example, now = 1000 gives exp = tokenExp =
            // 8200.
            long now = System.currentTimeMillis() / 1000, exp = now + 7200;
            String header = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
            // The key is placed into the JSON text as it is, twice: under appKey and under sdkKey.
            String payload = base64Url(("{\"appKey\":\"" + key + "\",\"sdkKey\":\"" + key + "\",\"iat\":" + now + ",\"exp\":" + exp
                    + ",\"tokenExp\":" + exp + "}").getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The signature is HMAC-SHA256 over the encoded header and payload joined by a dot,
            // encoded the same way, which gives the three dot-separated parts of a JWT.
            return header + "." + payload + "." + base64Url(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during signing yields an empty token.
            return "";
        }
    }

    static String base64Url(byte[] bytes) {
        // Uses the URL-safe alphabet with no padding and no line breaks, as JWT segments require.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        // The result can arrive after the fragment has left its activity; in that case nothing is
        // shown or joined.
        if (!isAdded()) {
            return;
        }
        // Code 0 triggers the join; codes 2, 99 and 3 get their own messages, and any other code
        // shows both codes.
        if (errorCode == 0) {
            joinWithSdk();
        } else if (errorCode == 2) {
            Toast.makeText(mActivity, "Your SDK key or secret is illegal", Toast.LENGTH_LONG).show();
        } else if (errorCode == 99) {
            Toast.makeText(mActivity, "Your device is not supported by Zoom", Toast.LENGTH_LONG).show();
        } else if (errorCode == 3) {
            Toast.makeText(mActivity, "Network is not available", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mActivity, "Failed to initialize Online Lecture. Error: " + errorCode + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {
    }

    void openUrl(String url) {
        try {
            // Every caller here passes a non-null string: Link turns a null url into an empty one,
            // and the lecture and meeting fields are filled through orEmpty.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            } else {
                methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Path is not valid !!");
        }
    }

    /**
     * Records that the student opened a resource, reference or assignment file of the lecture.
     */
    void addView(int kind) {
        // The student's own uploads are never recorded, and nothing is recorded while offline; the
        // file still opens in both cases.
        if (kind == Link.OWN || !ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        // Exactly one of the three flags is true, chosen by kind; for example, a REFERENCE link
        // sends true, false, false.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addonlinelearningassignmentviewadd(userBean.getUserId(), academicId,
                kind == Link.REFERENCE, kind == Link.RESOURCE, kind == Link.ASSIGNMENT, lectureId, userBean.getOrgGroupId(), "YOUR_ORG_KEY",
                new Callback<LectureAttendanceLogResponse>() {
                    @Override
                    public void success(LectureAttendanceLogResponse result, Response response) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * One file or link row: its title and the URL it opens.
     */
    static class Link {
        /**
         * The kind decides which flag addView sends; OWN marks the student's own uploads, which
         * addView skips.
         */
        static final int RESOURCE = 1, REFERENCE = 2, ASSIGNMENT = 3, OWN = 4;
        final String title;
        final String url;
        final int kind;

        Link(String title, String url, int kind) {
            this.title = title;
            // A null url becomes empty, so openUrl always gets a string to parse.
            this.url = url == null ? "" : url;
            this.kind = kind;
        }
    }

    class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {
        final List<Link> links;

        LinkAdapter(List<Link> links) {
            this.links = links;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_attach, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Link link = links.get(position);
            holder.txtAttachePath.setText(link.title);
            // The view is recorded before the link opens, whether or not any app can open it.
            holder.itemView.setOnClickListener(v -> {
                addView(link.kind);
                openUrl(link.url);
            });
        }

        @Override
        public int getItemCount() {
            return links.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtAttachePath;

            ViewHolder(View itemView) {
                super(itemView);
                txtAttachePath = (AppCompatTextView) itemView.findViewById(R.id.txtAttachePath);
            }
        }
    }
}
