package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.My_Request.AddMyRequestResponse;
import com.bravonia.bharadschools.response.AddAssignmentRemarkResponse;
import com.bravonia.bharadschools.response.AddDeleteProxySettingResponse;
import com.bravonia.bharadschools.response.AddLessonPlanResponse;
import com.bravonia.bharadschools.response.AddOnlineLectureResponse;
import com.bravonia.bharadschools.response.AddScopeOnlineLectureResponse;
import com.bravonia.bharadschools.response.AddStudentLeaveRequestListResponse;
import com.bravonia.bharadschools.response.AssignmentAttachmentListResponse;
import com.bravonia.bharadschools.response.AssignmentStatusResponse;
import com.bravonia.bharadschools.response.AttendanceClassList;
import com.bravonia.bharadschools.response.AttendanceDivisionList;
import com.bravonia.bharadschools.response.AttendanceSubjectBatchList;
import com.bravonia.bharadschools.response.AttendanceSubjectList;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.BillDeskCheckSumResponse;
import com.bravonia.bharadschools.response.BlogCommentList;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.inquiry.AddUpdateAdmissionInquiryResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.bharadschools.response.payment.AddOnlineFeeResponse;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 interface. Each method sends one POST to a path relative to the RestAdapter endpoint
 * and returns at once. The reply, or a RetrofitError for a network failure, a non-2xx status or a
 * conversion failure, is delivered later to the trailing Callback on the adapter's callback
 * executor. Retrofit binds arguments by annotation, not by name, so callers must pass them in
 * declared order. Most parameters are Strings, so swapping two still compiles but sends each value
 * under the wrong key. Key strings are sent verbatim and are what the server reads, so keep their
 * spelling and case even where they differ from the Java names.
 */
public interface WebApi {

    /**
     * Form-encoded: every field is sent as text. A null String argument is left out of the form
     * entirely. A primitive boolean such as IsCompleted is always sent as "true" or "false", so
     * the server cannot tell an unset flag from false.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAddV3")
    void addLessonPlanV3(@Field("LessonPlanId") String lessonPlanId, @Field("TopicId") String topicId, @Field("DivisionId") String divisionId,
            @Field("NoOfPeriodRequired") String noOfPeriodRequired, @Field("Objective") String objective,
            @Field("IndicativeHomework") String indicativeHomework, @Field("Summary") String summary, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("IsCompleted") boolean isCompleted, @Field("EmployeeId") String employeeId,
            @Field("BatchId") String batchId, @Field("CreatedUserId") String createdUserId, @Field("OrgId") String orgId,
            @Field("LearningExperience") String learningExperience, @Field("ToolsAndTechniques") String toolsAndTechniques,
            @Field("EssentialMaterial") String essentialMaterial, @Field("AssessmentQuestion") String assessmentQuestion,
            @Field("TeacherExample") String teacherExample, @Field("GuidedPractice") String guidedPractice,
            @Field("IndependentPractice") String independentPractice, @Field("SubTopic") String subTopic, @Field("Session") String session,
            @Field("TrainingMethod") String trainingMethod, @Field("PeriodCount") String periodCount, @Field("Remark") String remark,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, Callback<AddLessonPlanResponse> callback);

    /**
     * TokenKey is passed with every call instead of being set once on the adapter.
     */
    @FormUrlEncoded
    @POST("/api/communication/myapprovalrequestadd")
    void addMyApprovalRequest(@Field("TokenKey") String tokenKey, @Field("Id") String id,
            @Field("WorkflowFunctionalityId") String workflowFunctionalityId, @Field("ParticipantSourceId") String participantSourceId,
            @Field("ParticipantSourceTypeId") String participantSourceTypeId, @Field("BatchId") String batchId, @Field("CreatedUserId") String createdUserId,
            @Field("RequestRemark") String requestRemark, @Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            Callback<AddMyRequestResponse> callback);

    /**
     * Amounts are doubles, written as text by Double.toString. 1500 goes out as "1500.0", and from
     * 10^7 upward the text switches to exponent form, so 12345678.0 is sent as "1.2345678E7".
     * Retrofit expands Iterable and array field values into repeated keys and sends any other
     * object through its string form. Which rule applies to this JSONArray decides whether the
     * server gets one JSON text or several entries.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(@Field("FeeAmount") double feeAmount, @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("PenaltyAmount") double penaltyAmount, @Field("ReceiptBookId") long receiptBookId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("StudentId") long studentId,
            @Field("BatchId") long batchId, Callback<AddOnlineFeeResponse> callback);

    /**
     * Same fields as addOnlineFee, plus RequestString.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev2")
    void addOnlineFeev2(@Field("FeeAmount") double feeAmount, @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("PenaltyAmount") double penaltyAmount, @Field("ReceiptBookId") long receiptBookId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("StudentId") long studentId,
            @Field("BatchId") long batchId, @Field("RequestString") String requestString, Callback<AddOnlineFeeResponse> callback);

    /**
     * Same parameters as addOnlineFeev2. Only the path differs, so the choice of method decides
     * how the server handles the request, not what is sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev3")
    void addOnlineFeev3(@Field("FeeAmount") double feeAmount, @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("PenaltyAmount") double penaltyAmount, @Field("ReceiptBookId") long receiptBookId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("StudentId") long studentId,
            @Field("BatchId") long batchId, @Field("RequestString") String requestString, Callback<AddOnlineFeeResponse> callback);

    /**
     * Mixes primitive and String ids. Primitives are always sent as digits; String ids such as
     * BatchId are dropped from the form when null. ProxyDate is free text whose format is not
     * checked here.
     */
    @FormUrlEncoded
    @POST("/api/employee/addproxysetting")
    void addProxySetting(@Field("OrgId") long orgId, @Field("TimeTableId") int timeTableId, @Field("ProxyEmployeeId") long proxyEmployeeId,
            @Field("DivisionId") int divisionId, @Field("ProxySubjectId") int proxySubjectId, @Field("LectureNumber") int lectureNumber,
            @Field("ProxyDate") String proxyDate, @Field("BatchId") String batchId, @Field("TimeTableSchemaId") String timeTableSchemaId,
            @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, Callback<AddDeleteProxySettingResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAdd")
    void addStudentLeaveRequest(@Field("AcademicId") String academicId, @Field("CreatedUserId") String createdUserId,
            @Field("LeaveFromDate") String leaveFromDate, @Field("LeaveReason") String leaveReason, @Field("LeaveToDate") String leaveToDate,
            @Field("OrgGroupId") String orgGroupId, @Field("UniqueText") String uniqueText, @Field("TokenKey") String tokenKey,
            Callback<AddStudentLeaveRequestListResponse> callback);

    /**
     * Same fields as addStudentLeaveRequest, plus batch, organisation and user source fields.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAddv2")
    void addStudentLeaveRequestv2(@Field("AcademicId") String academicId, @Field("CreatedUserId") String createdUserId,
            @Field("LeaveFromDate") String leaveFromDate, @Field("LeaveReason") String leaveReason, @Field("LeaveToDate") String leaveToDate,
            @Field("OrgGroupId") String orgGroupId, @Field("UniqueText") String uniqueText, @Field("TokenKey") String tokenKey,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId, @Field("UserSourceId") String userSourceId,
            @Field("UserSourceTypeId") String userSourceTypeId, Callback<AddStudentLeaveRequestListResponse> callback);

    @POST("/api/common/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject data, Callback<JsonObject> callback);

    /**
     * Every boolean here is always sent. The keys "IsRefrence" and "IsOnHostscreenShare" are what
     * the server reads and must stay as written.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAdd")
    void addonlinelearning(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("LearningTypeId") String learningTypeId, @Field("ClassId") String classId,
            @Field("SubjectId") String subjectId, @Field("TeacherId") String teacherId, @Field("CoTeacherId1") String coTeacherId1,
            @Field("CoTeacherId2") String coTeacherId2, @Field("TopicId") String topicId, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("Title") String title, @Field("Description") String description,
            @Field("LecturePath") String lecturePath, @Field("IsDisplayMeetingId") boolean isDisplayMeetingId,
            @Field("IsMeetingCreated") boolean isMeetingCreated, @Field("MeetingAccountId") String meetingAccountId,
            @Field("MeetingId") String meetingId, @Field("MeetingPassword") String meetingPassword,
            @Field("IsTrackAttendance") boolean isTrackAttendance, @Field("IsTrackAssignmentView") boolean isTrackAssignmentView,
            @Field("IsAssignment") boolean isAssignment, @Field("IsResource") boolean isResource, @Field("IsRefrence") boolean isReference,
            @Field("IsCompleted") boolean isCompleted, @Field("CreatedUserId") String createdUserId, @Field("BatchId") String batchId,
            @Field("IsSubmitAssignment") boolean isSubmitAssignment, @Field("IsTakeTest") boolean isTakeTest,
            @Field("IsOnParticipantVideo") boolean isOnParticipantVideo, @Field("IsOnParticipantAudio") boolean isOnParticipantAudio,
            @Field("IsOnHostVideo") boolean isOnHostVideo, @Field("IsOnHostAudio") boolean isOnHostAudio,
            @Field("IsOnParticipantScreenShare") boolean isOnParticipantScreenShare, @Field("IsOnHostscreenShare") boolean isOnHostScreenShare,
            @Field("TestId") String testId, @Field("AssignmentRemark") String assignmentRemark, @Field("TokenKey") String tokenKey,
            Callback<AddOnlineLectureResponse> callback);

    /**
     * Returns the same response type as the attendance log call.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningassignmentviewadd")
    void addonlinelearningassignmentviewadd(@Field("UserId") String userId, @Field("SourceId") String sourceId,
            @Field("IsViewReference") boolean isViewReference, @Field("IsViewResource") boolean isViewResource,
            @Field("IsViewAssignment") boolean isViewAssignment, @Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId,
            @Field("TokenKey") String tokenKey, Callback<LectureAttendanceLogResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancelog")
    void addonlinelearningattendancelog(@Field("OnlineLearningId") String onlineLearningId, @Field("SourceId") String sourceId,
            @Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId, @Field("AttendanceTypeId") String attendanceTypeId,
            @Field("TokenKey") String tokenKey, Callback<LectureAttendanceLogResponse> callback);

    /**
     * JSON body like addbulkphotolist, but the reply is converted into a typed response.
     */
    @POST("/api/academicdetail/addonlinelearningreferencelist")
    void addonlinelearningreferencelist(@Body JsonObject data, Callback<AddScopeOnlineLectureResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningteacherassignmentremarkadd")
    void addonlinelearningteacherassignmentremark(@Field("AcademicId") String academicId, @Field("EmployeeId") String employeeId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId,
            @Field("TeacherAssignmentRemark") String teacherAssignmentRemark, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<AddAssignmentRemarkResponse> callback);

    /**
     * Same fields as addonlinelearning at a separate path, plus AssignmentSubmissionEndDate.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv2")
    void addonlinelearningv2(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("LearningTypeId") String learningTypeId, @Field("ClassId") String classId,
            @Field("SubjectId") String subjectId, @Field("TeacherId") String teacherId, @Field("CoTeacherId1") String coTeacherId1,
            @Field("CoTeacherId2") String coTeacherId2, @Field("TopicId") String topicId, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("Title") String title, @Field("Description") String description,
            @Field("LecturePath") String lecturePath, @Field("IsDisplayMeetingId") boolean isDisplayMeetingId,
            @Field("IsMeetingCreated") boolean isMeetingCreated, @Field("MeetingAccountId") String meetingAccountId,
            @Field("MeetingId") String meetingId, @Field("MeetingPassword") String meetingPassword,
            @Field("IsTrackAttendance") boolean isTrackAttendance, @Field("IsTrackAssignmentView") boolean isTrackAssignmentView,
            @Field("IsAssignment") boolean isAssignment, @Field("IsResource") boolean isResource, @Field("IsRefrence") boolean isReference,
            @Field("IsCompleted") boolean isCompleted, @Field("CreatedUserId") String createdUserId, @Field("BatchId") String batchId,
            @Field("IsSubmitAssignment") boolean isSubmitAssignment, @Field("IsTakeTest") boolean isTakeTest,
            @Field("IsOnParticipantVideo") boolean isOnParticipantVideo, @Field("IsOnParticipantAudio") boolean isOnParticipantAudio,
            @Field("IsOnHostVideo") boolean isOnHostVideo, @Field("IsOnHostAudio") boolean isOnHostAudio,
            @Field("IsOnParticipantScreenShare") boolean isOnParticipantScreenShare, @Field("IsOnHostscreenShare") boolean isOnHostScreenShare,
            @Field("TestId") String testId, @Field("AssignmentRemark") String assignmentRemark, @Field("TokenKey") String tokenKey,
            @Field("AssignmentSubmissionEndDate") String assignmentSubmissionEndDate, Callback<AddOnlineLectureResponse> callback);

    /**
     * Same fields as addonlinelearningv2, plus IsRecording.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv3")
    void addonlinelearningv3(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("LearningTypeId") String learningTypeId, @Field("ClassId") String classId,
            @Field("SubjectId") String subjectId, @Field("TeacherId") String teacherId, @Field("CoTeacherId1") String coTeacherId1,
            @Field("CoTeacherId2") String coTeacherId2, @Field("TopicId") String topicId, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("Title") String title, @Field("Description") String description,
            @Field("LecturePath") String lecturePath, @Field("IsDisplayMeetingId") boolean isDisplayMeetingId,
            @Field("IsMeetingCreated") boolean isMeetingCreated, @Field("MeetingAccountId") String meetingAccountId,
            @Field("MeetingId") String meetingId, @Field("MeetingPassword") String meetingPassword,
            @Field("IsTrackAttendance") boolean isTrackAttendance, @Field("IsTrackAssignmentView") boolean isTrackAssignmentView,
            @Field("IsAssignment") boolean isAssignment, @Field("IsResource") boolean isResource, @Field("IsRefrence") boolean isReference,
            @Field("IsCompleted") boolean isCompleted, @Field("CreatedUserId") String createdUserId, @Field("BatchId") String batchId,
            @Field("IsSubmitAssignment") boolean isSubmitAssignment, @Field("IsTakeTest") boolean isTakeTest,
            @Field("IsOnParticipantVideo") boolean isOnParticipantVideo, @Field("IsOnParticipantAudio") boolean isOnParticipantAudio,
            @Field("IsOnHostVideo") boolean isOnHostVideo, @Field("IsOnHostAudio") boolean isOnHostAudio,
            @Field("IsOnParticipantScreenShare") boolean isOnParticipantScreenShare, @Field("IsOnHostscreenShare") boolean isOnHostScreenShare,
            @Field("TestId") String testId, @Field("AssignmentRemark") String assignmentRemark, @Field("TokenKey") String tokenKey,
            @Field("AssignmentSubmissionEndDate") String assignmentSubmissionEndDate, @Field("IsRecording") boolean isRecording,
            Callback<AddOnlineLectureResponse> callback);

    /**
     * The yes/no flags here (IsHostelRequired, IsTransportRequired, IsGivenAdmissionForm) are ints
     * and go out as decimal digits, not "true"/"false". Changing their type changes the text the
     * server receives. All ids are primitives, so they are always present, even when zero.
     * MeritMarks is a double, so 85 is sent as "85.0".
     */
    @FormUrlEncoded
    @POST("/api/Admission/addupdateadmissioninquiry")
    void addupdateadmissioninquiry(@Field("AdmissionInquiryId") long admissionInquiryId, @Field("FirstName") String firstName,
            @Field("MiddleName") String middleName, @Field("LastName") String lastName, @Field("ClassId") long classId,
            @Field("BatchId") long batchId, @Field("DateOfBirth") String dateOfBirth, @Field("OrgId") long orgId,
            @Field("StreetOne") String streetOne, @Field("StreetTwo") String streetTwo, @Field("StreetThree") String streetThree,
            @Field("Country") String country, @Field("State") String state, @Field("City") String city,
            @Field("ZipCode") String zipCode, @Field("ContactNo") String contactNo, @Field("ContactEmail") String contactEmail,
            @Field("Remark") String remark, @Field("InquiryModeId") int inquiryModeId, @Field("InquiryReferenceId") int inquiryReferenceId,
            @Field("AdmissionCategoryId") int admissionCategoryId, @Field("PreviousSchool") String previousSchool, @Field("MeritMarks") double meritMarks,
            @Field("MeritGrade") String meritGrade, @Field("MeritMarksBreakup") String meritMarksBreakup, @Field("GenderId") int genderId,
            @Field("FollowupDate") String followupDate, @Field("FollowupRemark") String followupRemark, @Field("CreatedUserId") long createdUserId,
            @Field("InquiryDate") String inquiryDate, @Field("InquiryNumber") int inquiryNumber, @Field("HandledBy") String handledBy,
            @Field("OrgGroupId") long orgGroupId, @Field("InquiryStatusMasterId") long inquiryStatusMasterId, @Field("CastCategoryId") int castCategoryId,
            @Field("IsHostelRequired") int isHostelRequired, @Field("IsTransportRequired") int isTransportRequired,
            @Field("IsGivenAdmissionForm") int isGivenAdmissionForm, @Field("AlternateContactNo") String alternateContactNo,
            @Field("AlternateContactEmail") String alternateContactEmail, @Field("MotherName") String motherName,
            @Field("DataEntryModeId") long dataEntryModeId, @Field("TokenKey") String tokenKey,
            Callback<AddUpdateAdmissionInquiryResponse> callback);

    /**
     * All values are primitives, so every field is always present in the form.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long assignTaskId, @Field("IsCompleted") boolean isCompleted,
            @Field("UserId") long userId, Callback<AssignTaskIsCompletedResponse> callback);

    /**
     * The reply is a JSON array converted into a List. An empty array gives an empty list.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlist")
    void assignmentdocumumentlist(@Field("AssignmentId") long assignmentId, @Field("OrgId") long orgId, @Field("OrgGroupId") long orgGroupId,
            @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("SourceTypeId") long sourceTypeId, @Field("SourceId") long sourceId,
            Callback<List<AssignmentAttachmentListResponse>> callback);

    /**
     * Same fields and reply type as assignmentdocumumentlist at the v2 path.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlistv2")
    void assignmentdocumumentlistv2(@Field("AssignmentId") long assignmentId, @Field("OrgId") long orgId,
            @Field("OrgGroupId") long orgGroupId, @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("SourceTypeId") long sourceTypeId,
            @Field("SourceId") long sourceId, Callback<List<AssignmentAttachmentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentviewadd")
    void assignmentviewadd(@Field("AssignmentId") String assignmentId, @Field("UserId") String userId, @Field("SourceId") String sourceId,
            @Field("SourceTypeId") String sourceTypeId, Callback<ClassWorkViewResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentviewget")
    void assignmentviewget(@Field("AssignmentId") String assignmentId, Callback<AssignmentStatusResponse> callback);

    /**
     * Amount and date are passed as caller-formatted Strings. Their format is not checked here.
     */
    @FormUrlEncoded
    @POST("/api/fee/atomstatuscheck")
    void atomstatuscheck(@Field("AcademicId") String academicId, @Field("Code") String code, @Field("OrgGroupId") String orgGroupId,
            @Field("PaymentTransactionAmount") String paymentTransactionAmount, @Field("PaymentTransactionDate") String paymentTransactionDate,
            @Field("PaymentTransactionId") String paymentTransactionId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<PaymentStatusResponse> callback);

    /**
     * Returns a JSON array converted into a List, one entry per class.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
            @Field("UserSourceId") String userSourceId, @Field("UserId") String userId, Callback<List<AttendanceClassList>> callback);

    /**
     * Narrows the class list down to divisions of the given ClassId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
            @Field("UserSourceId") String userSourceId, @Field("UserId") String userId, @Field("ClassId") String classId,
            Callback<List<AttendanceDivisionList>> callback);

    /**
     * Takes no organisation or user fields. The batch, division and subject ids alone select the
     * result.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(@Field("BatchId") String batchId, @Field("DivisionId") String divisionId,
            @Field("SubjectId") String subjectId, Callback<List<AttendanceSubjectBatchList>> callback);

    /**
     * Uses UserSourceTypeId, where the class and division lists use UserId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(@Field("OrgId") String orgId, @Field("UserSourceId") String userSourceId,
            @Field("UserSourceTypeId") String userSourceTypeId, @Field("ClassId") String classId, Callback<List<AttendanceSubjectList>> callback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(@Field("OrgId") String orgId, Callback<List<AttendanceTypeList>> callback);

    /**
     * Reports its result through the same response type as the bank-specific status checks.
     */
    @FormUrlEncoded
    @POST("/api/fee/autoupdatepaymentstatus")
    void autoupdatepaymentstatus(@Field("AcademicId") String academicId, @Field("OrgGroupId") String orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UserId") String userId, Callback<PaymentStatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/axisstatuscheck")
    void axisstatuscheck(@Field("OrgGroupId") String orgGroupId, @Field("PaymentTransactionId") String paymentTransactionId,
            @Field("ReceiptBookTitle") String receiptBookTitle, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<PaymentStatusResponse> callback);

    /**
     * Unlike the other methods here, these two keys are lower case.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskchecksumgenerate")
    void billdeskchecksumgenerate(@Field("key") String key, @Field("msg") String msg,
            Callback<BillDeskCheckSumResponse> callback);

    /**
     * BankTransactionId is a String, so it is omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskstatuscheck")
    void billdeskstatuscheck(@Field("BankTransactionId") String bankTransactionId, @Field("OrgGroupId") String orgGroupId,
            @Field("PaymentTransactionId") String paymentTransactionId, @Field("ReceiptBookTitle") String receiptBookTitle,
            @Field("TokenKey") String tokenKey, @Field("UserId") String userId, Callback<PaymentStatusResponse> callback);

    /**
     * Returns a JSON array converted into a List of comments.
     */
    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(@Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId, @Field("BlogId") String blogId,
            Callback<List<BlogCommentList>> callback);
}
