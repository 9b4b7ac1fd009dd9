package com.bravonia.bharadschools.api;
import com.bravonia.bharadschools.Fragments.ematerial.EMaterialListResponse;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.AddAssignmentRemarkResponse;
import com.bravonia.bharadschools.response.AddLessonPlanResponse;
import com.bravonia.bharadschools.response.BehaviourAddResponse;
import com.bravonia.bharadschools.response.CWHWSearchDataResponse;
import com.bravonia.bharadschools.response.CWHWSearchResponse;
import com.bravonia.bharadschools.response.CircularStatusResponse;
import com.bravonia.bharadschools.response.ClassWorkStatusResponse;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.CreateHostelGatePassResponse;
import com.bravonia.bharadschools.response.GetReserveBookList;
import com.bravonia.bharadschools.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.bharadschools.response.LeaveHierarchyApproveRejectResponse;
import com.bravonia.bharadschools.response.ReserveBookResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.myeTest.SubmitTestResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {


    String Common_path = "/api/setup";
    String Common_path_another = "/api/baseframework";

    /**
     * The annotations below spell their keys literally and do not refer to these constants, so
     * editing a constant's value changes no request declared in this interface.
     */
    public static final String USERNAME = "userName";
    public static final String USERPWD = "userPwd";

    public static final String TOKENKEY = "TokenKey";
    public static final String USERID = "UserId";
    public static final String DEVICETOKEN = "DeviceToken";
    public static final String OSTYPEID = "OSTypeId";
    public static final String VERSIONCODE = "VersionCode";
    public static final String ID_NO = "IdNo";
    public static final String ISSTUDENT = "IsStudent";

    public static final String CIRCULARID = "CircularId";

    public static final String ISEMPLOYEE = "IsEmployee";
    public static final String OLD_PWD = "OldPassword";
    public static final String NEW_PWD = "NewPassword";
    public static final String CONFIRM_PWD = "ConfirmPassword";

    public static final String ASSIGNMENTID = "AssignmentId";
    public static final String ACTIVITY = "Activity";
    public static final String ISQUERYQUEUE = "IsQueryQueue";
    public static final String FEEDDATE = "FeedDate";
    public static final String ORGID = "OrgId";
    public static final String ORGGROUPID = "OrgGroupId";
    public static final String FROMDATE = "FromDate";
    public static final String TODATE = "ToDate";
    public static final String TITLE = "Title";
    public static final String REPEATCOUNT = "RepeatCount";
    public static final String STATUSID = "StatusId";
    public static final String USERSRCTYPEID = "UserSourceTypeId";
    /**
     * Same value as USERSOURCEID below, just as USERSRCTYPEID matches USERSOURCETYPEID. Changing
     * one of a pair alone makes code using the two names send different keys.
     */
    public static final String USERSRCID = "UserSourceId";
    public static final String ORGGRPBATCHID = "OrgGroupBatchId";
    public static final String SOURCETYPEID = "SourceTypeId";
    public static final String SOURCEID = "SourceId";
    public static final String DIVISIONID = "DivisionId";
    public static final String SUBJECTID = "SubjectId";
    public static final String STUDENTID = "StudentId";
    public static final String ISMULTIIDNO = "IsMultiIdNo";
    /**
     * Shares its value with SYNC_NEWS_ID, as SYNCEDBLOGID does with SYNC_BLOG_ID; keep each pair
     * equal.
     */
    public static final String SYNCEDNEWSID = "SyncedNewsId";
    public static final String SYNCEDBLOGID = "SyncedBlogId";
    public static final String FORMONTH = "ForMonth";
    public static final String FORYEAR = "ForYear";
    public static final String REMARK = "Remark";
    public static final String UNIQUETEXT = "UniqueText";

    public static final String SUBJECTBATCHID = "SubjectBatchId";
    public static final String SCOPE = "Scope";
    public static final String MONTHOFBIRTH = "MonthOfBirth";
    public static final String DAYOFBIRTH = "DayOfBirth";
    /**
     * Same string as SYNC_PHOTO_CAT_ID below.
     */
    public static final String SYNCPHOTOCATID = "SyncedPhotoCategoryId";

    public static final String NEWSID = "NewsId";
    public static final String BEHAVIOURID = "BehaviourId";
    public static final String BEHAVIOURTYPEID = "BehaviourTypeId";
    public static final String ALBUMID = "AlbumId";
    public static final String BEHAVIOURTITLE = "BehaviourTitle";

    public static final String BEHAVIOURREMARK = "BehaviourRemark";
    public static final String BEHAVIOURDATE = "BehaviourDate";
    public static final String NEWSCOMMENTID = "NewsCommentId";
    public static final String BLOGID = "BlogId";
    public static final String BLOGCOMMENTID = "BlogCommentId";
    public static final String POLLID = "PollId";
    public static final String POLLANSID = "PollAnswerId";

    public static final String SYNCNOTIFICATIONID = "SyncedNotificationId";

    public static final String SYNCUPLOADRESID = "SyncedUploadResultId";
    public static final String MONTH = "Month";
    public static final String YEAR = "Year";
    public static final String ID = "Id";
    /**
     * SYNCCIRCID and SYNCASSIGNMENTID repeat SYNC_CIRCULAR_ID and SYNC_ASIGN_ID below.
     */
    public static final String SYNCCIRCID = "SyncedCircularId";
    public static final String SYNCASSIGNMENTID = "SyncedAssignmentId";
    public static final String HOSTADDRESS = "hostAddress";
    public static final String EXAMID = "ExamId";


    public static final String CLASSWORKSTATUSID = "ClassworkStatusId";

    public static final String RESULTID = "ResultId";

    public static final String USERSOURCEID = "UserSourceId";
    public static final String USERSOURCETYPEID = "UserSourceTypeId";
    public static final String CLASSID = "ClassId";
    public static final String CLASSWORK = "Classwork";
    public static final String CLASSWORKID = "ClassworkId";
    public static final String CLASSWORKDATE = "ClassworkDate";
    public static final String HOMEWORK = "Homework";
    public static final String HOMEWORKENDDATE = "HomeWorkEndDate";
    public static final String HOMWORKSTATUSID = "HomeWorkStatusId";

    public static final String ASSIGNEDDATE = "AssignedDate";
    public static final String DUEDATE = "DueDate";

    public static final String QUERY_CAT_ID = "QueryCategoryId";
    public static final String QUERY_ID = "QueryId";
    public static final String QUERY_COMMENT_ID = "QueryCommentId";
    public static final String VERSIONID = "VersionId";
    public static final String ACADEMICID = "AcademicId";

    /**
     * Interface fields are implicitly public static final, so these declarations without modifiers
     * behave exactly like those above. STATUS_ID carries the same key as STATUSID.
     */
    String STATUS_ID = "StatusId";

    String FROMTIME = "FromTime";
    String TOTIME = "ToTime";

    String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";
    String SYNC_ASIGN_ID = "SyncedAssignmentId";
    String SYNC_ASIGN_TASK_ID = "SyncedAssignTaskId";
    String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    String SYNC_NEWS_ID = "SyncedNewsId";
    String SYNC_BLOG_ID = "SyncedBlogId";
    String SYNC_POLL_ID = "SyncedPollId";
    String SYNC_BEHAV_ID = "SyncedBehaviourId";
    String SYNC_CIRCULAR_ID = "SyncedCircularId";
    String SYNC_ACTI_ID = "SyncedActivityId";
    String SYNC_RESULT_ID = "SyncedResultId";

    String EMPLOYEENAME = "EmployeeName";
    String EXAMTYPEID = "ExamTypeId";

    String LEAVETYPEID = "LeaveTypeId";
    String AVAILABLELEAVE = "AvailableLeave";
    String LEAVEREASON = "LeaveReson";
    String LEAVEPERIODID = "LeavePeriodId";
    String LEAVEREMARK = "LeaveRemark";
    String LEAVEID = "LeaveId";
    String PENDING_LEAVE = "549";
    String REPORTDATE = "ReportDate";


    String ATTENDANCEDATE = "AttendanceDate";
    String ATTENDANCETYPEID = "AttendanceTypeId";

    /* Events listing */
    String EVENTENROLLMENTID = "EventEnrollmentId";
    String EVENTSCHEDULEID = "EventScheduleId";
    String EMPLOYEEID = "EmployeeId";
    String EMPLOYEECODE = "EmployeeCode";

    String EMPLOYEEGROUPID = "EmployeeGroupId";
    String DEPARTMENTID = "DepartmentId";

    String BATCHID = "BatchId";

    String commit_test = "";


    /**
     * Every argument is a String, and Retrofit 1 leaves a field out of the body when its value is
     * null. Callers must fill all twenty-four positions in this exact order before the callback.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassadd")
    void AddEditstudentGatepass(@Field("Id") String id, @Field("OrgId") String orgId, @Field("AcademicId") String academicId,
                                @Field("RelationshipId") String relationshipId, @Field("Relation") String relation, @Field("VisitorName") String visitorName,
                                @Field("VisitorMobile") String visitorMobile, @Field("ReasonOfGatePass") String reasonOfGatePass, @Field("VisitorPhoto") String visitorPhoto,
                                @Field("GatePassDate") String gatePassDate, @Field("GatePassTime") String gatePassTime,
                                @Field("ReturnGatePassDate") String returnGatePassDate, @Field("ReturnGatePassTime") String returnGatePassTime,
                                @Field("EntryModeStatusId") String entryModeStatusId, @Field("UserId") String userId, @Field("GatePassNo") String gatePassNo,
                                @Field("Remark") String remark, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey,
                                @Field("FromGatePassDate") String fromGatePassDate, @Field("ToGatePassDate") String toGatePassDate, @Field("Code") String code,
                                @Field("OTPId") String otpId, @Field("OTP") String otp, Callback<VisitorLogDeleteResponse> callback);


    /**
     * Resolves to /api/setup/poweredanddevelopedby through Common_path.
     */
    @FormUrlEncoded
    @POST(Common_path + "/poweredanddevelopedby")
    void Getpoweredanddevelopedby(@Field("OrgGroupId") String org, @Field("UserId") String userID, @Field("TokenKey") String tokenKey, Callback<GetpoweredanddevelopedbyResonse> callback);

    /**
     * The ids are primitive long, so they are always sent and can never be left out as null; the
     * String fields are omitted when null. Text values go alongside their ids: LeaveType with
     * LeaveTypeId, LeavePeriod with LeavePeriodId.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavehierarchyapprovedrejected")
    void LeaveHierarchyapprovedrejected(@Field("LeaveId") long LeaveId,
                                        @Field("LeaveHierarchyLevelId") long LeaveHierarchyLevelId,
                                        @Field("EmployeeId") String EmployeeId,
                                        @Field("EmployeeCode") String EmployeeCode,
                                        @Field("ReportDate") String ReportDate,
                                        @Field("FromDate") String FromDate,
                                        @Field("ToDate") String ToDate,
                                        @Field("LeaveType") String LeaveType,
                                        @Field("LeaveTypeId") long LeaveTypeId,
                                        @Field("LeavePeriod") String LeavePeriod,
                                        @Field("LeavePeriodId") long LeavePeriodId,
                                        @Field("StatusId") long StatusId,
                                        @Field("BatchId") long BatchId,
                                        @Field("OrgId") long OrgId,
                                        @Field("NoOfLeave") String NoOfLeave,
                                        @Field("LeaveRemark") String LeaveRemark,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserSourceId") long UserSourceId,
                                        Callback<LeaveHierarchyApproveRejectResponse> leaveHierarchyapprovedrejectedresponse);

    /**
     * Reuses ClassWorkViewResponse, the same response type as ClassworkViewAdd, so changing that
     * class's fields affects how both replies are parsed.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularviewadd")
    void CircularViewAdd(@Field("CircularId") String CircularId,
                         @Field("UserId") String UserId,
                         @Field("SourceId") String SourceId,
                         @Field("SourceTypeId") String SourceTypeId,
                         Callback<ClassWorkViewResponse> ClassWorkAddresponce);

    /**
     * Sends only the circular id.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularviewget")
    void CircularkViewGet(@Field("CircularId") String CircularId,
                          Callback<CircularStatusResponse> CircularStatusResponse);


    /**
     * The viewer is sent under ViewByUserId, not UserId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewAdd")
    void ClassworkViewAdd(@Field("AcademicId") String AcademicId,
                          @Field("ClassworkId") String ClassworkId,
                          @Field("ViewByUserId") String ViewByUserId,
                          Callback<ClassWorkViewResponse> ClassWorkAddresponce);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewGet")
    void ClassworkViewGet(@Field("AcademicId") String AcademicId,
                          @Field("ClassworkId") String ClassworkId,
                          @Field("OrgGroupId") String OrgGroupId,
                          @Field("UserId") String UserId,
                          Callback<ClassWorkStatusResponse> ClassWorkStatusResponse);

    /**
     * Parameters follow the keys in alphabetical order, but their names do not match the keys:
     * orgId goes out as OrgGroupId and orgGrpId as OrgId. Pass values by key, not by parameter
     * name. The v2 method below has the identical signature and differs only in path, so switching
     * endpoints needs no change to the arguments.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownList")
    void ClassworkHomeworkDropDownList(@Field("ClassId") String classid, @Field("EmployeeId") String empid, @Field("Flag") String s, @Field("OrgGroupId") String orgId,
                                       @Field("OrgId") String orgGrpId, @Field("SubjectId") String subjId, @Field("TokenKey") String token,
                                       @Field("UserId") String userid, @Field("UserSourceId") String userSrcId, Callback<CWHWSearchResponse> callback);


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownListv2")
    void ClassworkHomeworkDropDownListv2(@Field("ClassId") String classid, @Field("EmployeeId") String empid, @Field("Flag") String s, @Field("OrgGroupId") String orgId,
                                         @Field("OrgId") String orgGrpId, @Field("SubjectId") String subjId, @Field("TokenKey") String token,
                                         @Field("UserId") String userid, @Field("UserSourceId") String userSrcId, Callback<CWHWSearchResponse> callback);


    /**
     * The three versions (no suffix, V2, V3) take the same alphabetically ordered arguments and
     * decode to CWHWSearchDataResponse; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearch")
    void ClassWorkHomeWorkSearch(@Field("ClassId") String classId, @Field("DivisionId") String divisionId, @Field("EmployeeId") String employId,
                                 @Field("FromDate") String fromDate, @Field("OrgGroupBatchId") String orgGrpBatchId, @Field("OrgId") String OrgId,
                                 @Field("SubjectId") String subjectId, @Field("ToDate") String todate, @Field("TokenKey") String tokenKey,
                                 @Field("UserId") String userId, Callback<CWHWSearchDataResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearchV2")
    void ClassWorkHomeWorkSearchV2(@Field("ClassId") String classId, @Field("DivisionId") String divisionId, @Field("EmployeeId") String employId,
                                   @Field("FromDate") String fromDate, @Field("OrgGroupBatchId") String orgGrpBatchId, @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String subjectId, @Field("ToDate") String todate, @Field("TokenKey") String tokenKey,
                                   @Field("UserId") String userId, Callback<CWHWSearchDataResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearchV3")
    void ClassWorkHomeWorkSearchV3(@Field("ClassId") String classId, @Field("DivisionId") String divisionId, @Field("EmployeeId") String employId,
                                   @Field("FromDate") String fromDate, @Field("OrgGroupBatchId") String orgGrpBatchId, @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String subjectId, @Field("ToDate") String todate, @Field("TokenKey") String tokenKey,
                                   @Field("UserId") String userId, Callback<CWHWSearchDataResponse> callback);


    /**
     * GetReserveBookListv2 shares this argument list and response type and differs only in path.
     * Arguments follow alphabetical key order.
     */
    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookList")
    void GetReserveBookList(@Field("LibraryId") String libraryId, @Field("Name") String Name, @Field("OrgGroupId") String orgGroupId,
                            @Field("ResourceTypeId") String resourceTypeId, @Field("StatusId") String statusId,
                            @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                            Callback<GetReserveBookList> GetReserveBookListresponse);

    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookListv2")
    void GetReserveBookListv2(@Field("LibraryId") String libraryId, @Field("Name") String Name, @Field("OrgGroupId") String orgGroupId,
                              @Field("ResourceTypeId") String resourceTypeId, @Field("StatusId") String statusId,
                              @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                              Callback<GetReserveBookList> GetReserveBookListresponse);


    /**
     * The method name says eMaterial while the path says eContent. The v2 method below shares this
     * signature and response type.
     */
    @FormUrlEncoded
    @POST("/api/communication/GeteContentList")
    void GeteMaterialList(@Field("OrgId") String orgId,
                          @Field("UserId") String userId,
                          @Field("SourceTypeId") String sourceTypeId,
                          @Field("SourceId") String sourceId,
                          @Field("TokenKey") String tokenKey, Callback<EMaterialListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/GeteContentListv2")
    void GeteMaterialListv2(@Field("OrgId") String orgId,
                            @Field("UserId") String userId,
                            @Field("SourceTypeId") String sourceTypeId,
                            @Field("SourceId") String sourceId,
                            @Field("TokenKey") String tokenKey, Callback<EMaterialListResponse> callback);


    /**
     * The first seven arguments follow alphabetical key order. QuestionId and QuestionOptionId are
     * appended after them for the single-question case. All ids are long, so they are always sent,
     * even when the answers travel in the two XML fields.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/TestParticipantIndividualAnswerAdd")
    void TestParticipantIndividualAnswerAdd(@Field("OrgGroupId") long OrgGroupId,
                                            @Field("QuestionDetailXml") String QuestionDetailXml,
                                            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
                                            @Field("TestId") long TestId,
                                            @Field("TestParticipantId") long TestParticipantId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            @Field("QuestionId") long QuestionId, //for single question
                                            @Field("QuestionOptionId") long QuestionOptionId,//for single question
                                            Callback<SubmitTestResponse> SubmitAnsResponse);

    /**
     * addBehaviourv2 below keeps this argument order and appends OrgGroupBatchId, UserSourceId and
     * UserSourceTypeId after UniqueText. Code building one call's arguments can therefore build
     * the other's up to that point.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(
            @Field("IdNo") String IdNo, @Field("IsMultiIdNo") String IsMultiIdNo,
            @Field("BehaviourId") String BehaviourId, @Field("BehaviourTypeId") String BehaviourTypeId,
            @Field("BehaviourTitle") String BehaviourTitle, @Field("BehaviourRemark") String BehaviourRemark,
            @Field("BehaviourDate") String BehaviourDate, @Field("UserId") String UserId, @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId, @Field("BatchId") String BatchId
            , @Field("UniqueText") String UniqueText, Callback<BehaviourAddResponse> ss);

    @FormUrlEncoded
    @POST("/api/communication/createbehaviourv2")
    void addBehaviourv2(
            @Field("IdNo") String IdNo, @Field("IsMultiIdNo") String IsMultiIdNo,
            @Field("BehaviourId") String BehaviourId, @Field("BehaviourTypeId") String BehaviourTypeId,
            @Field("BehaviourTitle") String BehaviourTitle, @Field("BehaviourRemark") String BehaviourRemark,
            @Field("BehaviourDate") String BehaviourDate, @Field("UserId") String UserId, @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId, @Field("BatchId") String BatchId
            , @Field("UniqueText") String UniqueText, @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserSourceId") String UserSourceId, @Field("UserSourceTypeId") String UserSourceTypeId, Callback<BehaviourAddResponse> ss);

    /**
     * Retrofit 1 takes the response type from the Callback's type argument. The body is therefore
     * converted as a top-level list of AbsentReasonList, not as a wrapper object.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field("OrgGroupId") String org, Callback<List<AbsentReasonList>> callback);

    /**
     * Arguments follow alphabetical key order. The reader is identified by ReaderSourceId and
     * ReaderSourceTypeId, while UserId is sent as a separate field.
     */
    @FormUrlEncoded
    @POST("/api/Library/ReserveBook")
    void ReserveBook(@Field("BatchId") String batchId,
                     @Field("BookId") String bookId,
                     @Field("LibraryId") String libId,
                     @Field("OrgGroupId") String orgGrpId,
                     @Field("OrgId") String orgId,
                     @Field("ReaderSourceId") String readerSourceId,
                     @Field("ReaderSourceTypeId") String readerSourceTypeId,
                     @Field("TokenKey") String tokenKey,
                     @Field("UserId") String userId
            , Callback<ReserveBookResponse> callback);

    /*********************************************/
    //hostel

    @FormUrlEncoded
    @POST("/api/hostel/createHostelGatePass")
    void addEditHostelGatePass(@Field("OrgGroupId") String orgGroupId, @Field("Id") String id, @Field("StudentId") String studentId,
                               @Field("RelationshipId") String relationshipId, @Field("Relationship") String relationship, @Field("VisitorName") String visitorName,
                               @Field("VisitorMobile") String visitorMobile, @Field("HostelGatePassReasonId") String hostelGatePassReasonId, @Field("Remark") String remark,
                               @Field("VisitorPhoto") String visitorPhoto, @Field("GatePassDate") String gatePassDate, @Field("GatePassTime") String gatePassTime,
                               @Field("GatePassInDate") String gatePassInDate, @Field("GatePassInTime") String gatePassInTime, @Field("EntryModeStatusId") String entryModeStatusId,
                               @Field("HostelId") String hostelId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId,
                               Callback<CreateHostelGatePassResponse> createHostelGatePassResponseCallback);

    /*********************************************/


    @FormUrlEncoded
    @POST("/api/communication/assignmentremarkadd")
    void addAssignmentRemark(@Field("AssignmentId") long assignId,
                             @Field("Remark") String remark,
                             @Field("UserId") long UserId,
                             @Field("SourceTypeId") long sourceTypeId,
                             @Field("SourceId") long soruceId, Callback<AddAssignmentRemarkResponse> callback);

    /**
     * Twenty-two String fields in alphabetical key order, each omitted from the body when null.
     * The leading commas only break lines; they do not group fields.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAdd")
    void addLessonPlan(@Field("AssessmentQuestion") String AssessmentQuestion, @Field("BatchId") String batchid, @Field("CreatedUserId") String createduserid,
                       @Field("DivisionId") String divisionid, @Field("EmployeeId") String empid, @Field("EndDate") String enddate, @Field("EssentialMaterial") String essnmat,
                       @Field("GuidedPractice") String guidpra
            , @Field("IndependentPractice") String inpr, @Field("IndicativeHomework") String indhm, @Field("IsCompleted") String Iscom, @Field("LearningExperience") String earnexp,
                       @Field("LessonPlanId") String lessonplanId, @Field("NoOfPeriodRequired") String nofper, @Field("Objective") String objective,
                       @Field("OrgId") String orgi, @Field("StartDate") String startdate
            , @Field("SubTopic") String subtopic, @Field("Summary") String sum, @Field("TeacherExample") String teacherExmpl,
                       @Field("ToolsAndTechniques") String toolstech, @Field("TopicId") String topic, Callback<AddLessonPlanResponse> addlessonplan
    );

    /**
     * Same argument list as addLessonPlan, with Session, TrainingMethod and PeriodCount appended
     * after TopicId, outside alphabetical order. A caller moving from addLessonPlan keeps its
     * existing arguments and adds these three before the callback.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAddV2")
    void addLessonPlanV2(@Field("AssessmentQuestion") String AssessmentQuestion, @Field("BatchId") String batchid, @Field("CreatedUserId") String createduserid,
                         @Field("DivisionId") String divisionid, @Field("EmployeeId") String empid, @Field("EndDate") String enddate, @Field("EssentialMaterial") String essnmat,
                         @Field("GuidedPractice") String guidpra
            , @Field("IndependentPractice") String inpr, @Field("IndicativeHomework") String indhm, @Field("IsCompleted") String Iscom, @Field("LearningExperience") String earnexp,
                         @Field("LessonPlanId") String lessonplanId, @Field("NoOfPeriodRequired") String nofper, @Field("Objective") String objective,
                         @Field("OrgId") String orgi, @Field("StartDate") String startdate
            , @Field("SubTopic") String subtopic, @Field("Summary") String sum, @Field("TeacherExample") String teacherExmpl,
                         @Field("ToolsAndTechniques") String toolstech, @Field("TopicId") String topic
            , @Field("Session") String Session, @Field("TrainingMethod") String TrainingMethod, @Field("PeriodCount") String PeriodCount, Callback<AddLessonPlanResponse> addlessonplan
    );


}
