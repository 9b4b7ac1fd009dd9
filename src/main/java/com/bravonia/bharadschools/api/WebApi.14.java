package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.CheckVersion;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.EmpLessonSubjectListResponse;
import com.bravonia.bharadschools.response.EmpTopicListResponse;
import com.bravonia.bharadschools.response.GenerateFeeReceiptResponse;
import com.bravonia.bharadschools.response.GenerateZakTokenResponse;
import com.bravonia.bharadschools.response.GetVisitorOtpResponse;
import com.bravonia.bharadschools.response.PredefineSubTopicForLessonPlan;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;
import com.bravonia.bharadschools.response.UsefulInfo;
import com.bravonia.bharadschools.response.UsefulLinks;
import com.bravonia.bharadschools.response.ValidateEmailResponse;
import com.bravonia.bharadschools.response.VisitorGetListResponse;
import com.bravonia.bharadschools.response.VisitortypeListResponse;
import com.bravonia.bharadschools.response.ZoomIntegrationResponse;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.bharadschools.response.attandence.SubjectwiseAttendanceRegisterList;
import com.bravonia.bharadschools.response.attandence.TakeAttendanceListResponse;
import com.bravonia.bharadschools.response.attandence.subjectwiseAttendanceRegisterList;
import com.bravonia.bharadschools.response.lessonPlan.GetSubjectListResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantResultResponse;
import com.bravonia.bharadschools.response.myeTest.TestQuestionResponse;
import com.bravonia.bharadschools.response.vts.GetTrackMyBusResponse;
import com.bravonia.bharadschools.response.vts.GetVtsVenderResponse;
import com.bravonia.bharadschools.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.bharadschools.response.youtube.GetYoutubeListResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeVideoResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Responsible for Using all the web calls
 *
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/student/lessonplansubject")
    void getSubjectList(@Field("AcademicId") long AcademicId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetSubjectListResponse> cb);

    //Test questions
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestion")
    void getTestQuestion(@Field("OrgGroupId") long OrgGroupId,
                         @Field("TestId") long TestId,
                         @Field("TestParticipantId") long TestParticipantId,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

    @POST("/api/TestQuestionList")
    void getTestQuestionAzzure(@Body JsonObject object,
                               Callback<TestQuestionResponse> cb);

    /**
     * The parameters and response type are identical to getTestQuestion; only the path differs.
     * Switching between the plain, v2 and v3 methods changes which server route handles the
     * request, not the shape of the form that is sent.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestionv2")
    void getTestQuestionv2(@Field("OrgGroupId") long OrgGroupId,
                           @Field("TestId") long TestId,
                           @Field("TestParticipantId") long TestParticipantId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

    /**
     * This has the same form fields and response type as getTestQuestionv2, posted to the v3
     * route. Any field added to one of the three test question calls is not carried over to the
     * others automatically.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestionv3")
    void getTestQuestionv3(@Field("OrgGroupId") long OrgGroupId,
                           @Field("TestId") long TestId,
                           @Field("TestParticipantId") long TestParticipantId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

    /**
     * Six of the seven fields are longs with similar names, all passed by position. Swapping two
     * of them, for example SourceId and SourceTypeId, still compiles and sends the wrong value
     * under the right key. The annotation names, not the Java parameter names, decide the keys on
     * the wire.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantresult")
    void getTestParticipantResult(@Field("BatchId") long BatchId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("SourceId") long SourceId,
                                  @Field("SourceTypeId") long SourceTypeId,
                                  @Field("TestId") long TestId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UserId") long UserId, Callback<TestParticipantResultResponse> cb);

    /**
     * This is the JSON-body counterpart of getTestParticipantResult and follows the same rules as
     * getTestQuestionAzzure. The caller assembles the JsonObject, and nothing here checks that it
     * carries the seven values the form version sends. It shares TestParticipantResultResponse
     * with the form version, so result handling does not depend on which route was taken.
     */
    @POST("/api/TestParticipantResult")
    void getTestParticipantResultAzzure(@Body JsonObject object,
                                        Callback<TestParticipantResultResponse> cb);

    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregister")
    void getSubjectWiseAttendanceRegister(@Field("AttendanceDate") String AttendanceDate,
                                          @Field("AttendanceGroupId") long AttendanceGroupId,
                                          @Field("BatchId") long BatchId,
                                          @Field("ClassId") long ClassId,
                                          @Field("DivisionId") long DivisionId,
                                          @Field("OrgGroupId") long OrgGroupId,
                                          @Field("OrgId") long OrgId,
                                          @Field("PeriodNo") long PeriodNo,
                                          @Field("SubjectId") long SubjectId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("UserId") long UserId, Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    //LessonPlan For Teacher

    /**
     * For EmpLessonPlan
     */

    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubjectList")
    void getSubjectListForLessonPlan(@Field("EmployeeId") String EmployeeId,
                                     @Field("OrgId") String OrgId,
                                     Callback<EmpLessonSubjectListResponse> cb);

    //For LessonPlan Topic List
    @FormUrlEncoded
    @POST("/api/academicdetail/GetTopicList")
    void getTopicListForLessonPlan(@Field("ClassId") String ClassId,
                                   @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String SubjectId,
                                   Callback<EmpTopicListResponse> cb);

    /**
     * The endpoint answers with a bare JSON array rather than a wrapper object, so the callback is
     * typed List<UsefulLinks>. Retrofit reads that generic type from this signature to tell the
     * converter what to build. Changing it to a single object type would fail to decode the array.
     * OrgId is a String here, while many other calls take it as a long, so callers must convert it
     * before passing it.
     */
    @FormUrlEncoded
    @POST("/api/utility/usefullinks")
    void getUsefulLinks(@Field("OrgId") String OrgId,
                        Callback<List<UsefulLinks>> cb);

    //UsefulInfo
    @FormUrlEncoded
    @POST("/api/communication/orginfolist")
    void getUsefulInfoList(@Field("OrgId") String OrgId,
                           Callback<List<UsefulInfo>> cb);

    //For TimeTable
    @FormUrlEncoded
    @POST("/api/employee/timetableschema")
    void getTimeTableSchemaList(@Field("EmployeeId") String EmployeeId,
                                @Field("OrgId") long OrgId,
                                @Field("BatchId") long BatchId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("UserId") long UserId,
                                @Field("TokenKey") String TokenKey
            , Callback<TimeTableSchemaResponse> cb);

    //Visitor log report
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogreportget")
    void getVisitorLogReport(@Field("VisitorId") String VisitorId,
                             @Field("OrgId") String OrgId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<GenerateFeeReceiptResponse> cb);

    //ePayment
    @GET("/merchant-status/getTxnStatus")
    void getTxnStatus(@Query("JsonData") String JsonData,
                      Callback<JsonObject> cb);

    //TakeAttendance
    @FormUrlEncoded
    @POST("/api/attendance/takeattendancelist")
    void getTakeAttendanceList(@Field("AttendanceDate") String AttendanceDate,
                               @Field("AttendanceTypeId") String AttendanceTypeId,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<TakeAttendanceListResponse> cb);

    //TakeAttendance
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlist")
    void getSubjectWiseAttendanceDropdownList(@Field("BatchId") long BatchId,
                                              @Field("ClassId") long ClassId,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("OrgId") long OrgId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("UserId") long UserId,
                                              @Field("UserSourceId") long UserSourceId,
                                              Callback<SubjectWiseAttendanceDropdownListResponse> cb);

    /**
     * This sends two more fields than the original dropdown call, DivisionId and SubjectId, and
     * keeps the same response type. They are primitive longs, so a value is always written into
     * the form; there is no way to leave one out by passing null.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlistV2")
    void getSubjectWiseAttendanceDropdownListv2(@Field("BatchId") long BatchId,
                                                @Field("ClassId") long ClassId,
                                                @Field("DivisionId") long DivisionId,
                                                @Field("SubjectId") long SubjectId,
                                                @Field("OrgGroupId") long OrgGroupId,
                                                @Field("OrgId") long OrgId,
                                                @Field("TokenKey") String TokenKey,
                                                @Field("UserId") long UserId,
                                                @Field("UserSourceId") long UserSourceId,
                                                Callback<SubjectWiseAttendanceDropdownListResponse> cb);


    /**
     * This takes the v2 field set plus AttendanceDate, placed after UserSourceId and just before
     * the callback. The date is a String, so its format is whatever the caller supplies; nothing
     * here validates or formats it. The response type is unchanged from v1 and v2, so existing
     * dropdown handling can be reused.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlistV3")
    void getSubjectWiseAttendanceDropdownListv3(@Field("BatchId") long BatchId,
                                                @Field("ClassId") long ClassId,
                                                @Field("DivisionId") long DivisionId,
                                                @Field("SubjectId") long SubjectId,
                                                @Field("OrgGroupId") long OrgGroupId,
                                                @Field("OrgId") long OrgId,
                                                @Field("TokenKey") String TokenKey,
                                                @Field("UserId") long UserId,
                                                @Field("UserSourceId") long UserSourceId,
                                                @Field("AttendanceDate") String AttendanceDate,
                                                Callback<SubjectWiseAttendanceDropdownListResponse> cb);

    //TakeAttendance
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregisterv2")
    void getSubjectWiseAttendanceRegisterV2(@Field("AttendanceDate") String AttendanceDate,
                                            @Field("AttendanceGroupId") long AttendanceGroupId,
                                            @Field("BatchId") long BatchId,
                                            @Field("ClassId") long ClassId,
                                            @Field("DivisionId") long DivisionId,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("OrgId") long OrgId,
                                            @Field("PeriodNo") long PeriodNo,
                                            @Field("SubjectId") long SubjectId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    /**
     * The callback type comes from SubjectwiseAttendanceRegisterList with a capital S. Earlier
     * register versions use subjectwiseAttendanceRegisterList, which is a different class. A
     * callback written for V1 or V2 will not compile against this method, even though the nested
     * response name is the same. Apart from the callback, the request keeps every V2 field in the
     * same order and adds one string field before the callback.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregisterv3")
    void getSubjectWiseAttendanceRegisterV3(@Field("AttendanceDate") String AttendanceDate,
                                            @Field("AttendanceGroupId") long AttendanceGroupId,
                                            @Field("BatchId") long BatchId,
                                            @Field("ClassId") long ClassId,
                                            @Field("DivisionId") long DivisionId,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("OrgId") long OrgId,
                                            @Field("PeriodNo") long PeriodNo,
                                            @Field("SubjectId") long SubjectId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            @Field("ExtraInParam=") String ExtraInParam,
                                            Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    //For OnlineLecture
    @FormUrlEncoded
    @POST("/api/academicdetail/generatezaktoken")
    void getZakToken(@Field("TokenKey") String TokenKey,
                     @Field("OnlineLearningId") String OnlineLearningId,
                     Callback<GenerateZakTokenResponse> cb);

    //For OnlineLecture
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinemeetingaccountdetailapi")
    void getZoomConfiguration(@Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgId") String OrgId,
                              @Field("TeacherEmployeeId") String TeacherEmployeeId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ZoomIntegrationResponse> cb);


    //elearing_youtubedata
    @FormUrlEncoded
    @POST("/api/communication/GetYouTubeVideoList")
    void getYouTubeVideoList(@Field("OrgId") long OrgId,
                             @Field("TokenKey") String TokenKey,
                             @Field("SourceTypeId") long SourceTypeId,
                             @Field("SourceId") long SourceId,
                             @Field("UserId") long UserId,
                             Callback<GetYoutubeListResponse> cb);

    //elearning_youtubedata
    @FormUrlEncoded
    @POST("/api/communication/youtubesetting")
    void getYoutubeChannelId(@Field("OrgGroupId") long OrgGroupId,
                             @Field("OrgId") long OrgId,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") long UserId,
                             Callback<GetYoutubeChannelResponse> cb);

    //elearning_youtubedata
    @FormUrlEncoded
    @POST("/api/communication/youtubevideoget")
    void getYoutubeVideo(@Field("OrgGroupId") String OrgGroupId,
                         @Field("UserId") String UserId,
                         @Field("OrgId") String OrgId,
                         @Field("SourceTypeId") String SourceTypeId,
                         @Field("SourceId") String SourceId,
                         @Field("TokenKey") String TokenKey,
                         Callback<YoutubeVideoResponse> cb);

    //elearning_youtubedata
    @GET("/search")
    void getYoutubeVideos(@Query("key") String key,
                          @Query("channelId") String channelId,
                          @Query("part") String part,
                          @Query("order") String order,
                          @Query("maxResults") int maxResults,
                          @Query("type") String type,
                          Callback<YoutubeGetDataResponse> cb);

    //elearning_youtubedata
    @GET("/search")
    void getYoutubeVideos1(@Query("key") String key,
                           @Query("channelId") String channelId,
                           @Query("part") String part,
                           @Query("order") String order,
                           @Query("maxResults") int maxResults,
                           @Query("type") String type,
                           @Query("pageToken") String pageToken,
                           Callback<YoutubeGetDataResponse> cb);

    //elearing_youtubedata
    @GET("/videos")
    void getYoutubeVideosById(@Query("key") String key,
                              @Query("part") String part,
                              @Query("id") String id,
                              @Query("maxResults") String maxResults,
                              Callback<YoutubeGetDataByIdResponse> cb);

    //Predefined sub topics for lesson plan
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicPredifineList")
    void getSubTopicPredefineList(@Field("SubTopic") String SubTopic,
                                  @Field("PreLessonPlanId") String PreLessonPlanId,
                                  Callback<PredefineSubTopicForLessonPlan> cb);

    //VTS live tracking
    @GET("")
    void getVTSLiveTracking(Callback<JsonObject> cb);

    /**
     * TransportModule
     */

    //For VTS Vendor
    @FormUrlEncoded
    @POST("/api/transport/vtsvendor")
    void getVTSVender(@Field("OrgGroupId") long OrgGroupId,
                      @Field("TokenKey") String TokenKey,
                      @Field("UserId") long UserId,
                      Callback<GetVtsVenderResponse> cb);

    //Track my bus
    @FormUrlEncoded
    @POST("/api/transport/trackmybus")
    void getTrackMyBus(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                       @Field("OrgGroupId") long OrgGroupId,
                       @Field("SourceId") long SourceId,
                       @Field("TokenKey") String TokenKey,
                       @Field("UserId") long UserId,
                       Callback<GetTrackMyBusResponse> cb);

    //Track my bus
    @FormUrlEncoded
    @POST("/api/transport/trackmybusv2")
    void getTrackMyBusV2(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                         @Field("OrgGroupId") long OrgGroupId,
                         @Field("SourceId") long SourceId,
                         @Field("VTSRefreshTime") int VTSRefreshTime,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") long UserId,
                         Callback<GetTrackMyBusResponse> cb);


    //Transport attendance update
    @POST("/api/transport/updateattendance")
    void getUpdatedAttendanceList(@Body JsonObject object,
                                  Callback<JsonObject> cb);

    //Transport attendance update
    @POST("/api/transport/updateattendancev2")
    void getUpdatedAttendanceListV2(@Body JsonObject object,
                                    Callback<JsonObject> cb);


    //Batch List
    @FormUrlEncoded
    @POST("/api/setup/batchlist")
    void get_Batch_list(@Field("OrgId") String OrgId,
                        Callback<List<Batch_List_Response>> cb);

    //Batch List
    @FormUrlEncoded
    @POST("/api/setup/batchlistv2")
    void get_Batch_list_v2(@Field("OrgId") String OrgId,
                           Callback<List<Batch_List_Response>> cb);

    //Email OTP verification
    @FormUrlEncoded
    @POST("/api/setup/verifyemailidforotp")
    void getUserEmailOtpVerify(@Field("OrgId") String OrgId,
                               @Field("UserEmailId") String UserEmailId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("BatchId") String BatchId,
                               @Field("AcademicId") String AcademicId,
                               @Field("TokenKey") String TokenKey,
                               Callback<ValidateEmailResponse> cb);

    //Version
    @FormUrlEncoded
    @POST("/api/setup/mobileappversioncheckv2")
    void get_Check_Version(@Field("OSTypeId") long OSTypeId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("VersionCode") String VersionCode,
                           Callback<CheckVersion> cb);

    //Dashboard
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlist")
    void get_DashBoard_Unread_Count(@Field("BatchId") String BatchId,
                                    @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                    @Field("OrgId") String OrgId,
                                    @Field("SyncedActivityId") String SyncedActivityId,
                                    @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
                                    @Field("SyncedAssignmentId") String SyncedAssignmentId,
                                    @Field("SyncedBehaviourId") String SyncedBehaviourId,
                                    @Field("SyncedBlogId") String SyncedBlogId,
                                    @Field("SyncedCircularId") String SyncedCircularId,
                                    @Field("SyncedNewsId") String SyncedNewsId,
                                    @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                                    @Field("SyncedPollId") String SyncedPollId,
                                    @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
                                    @Field("SyncedResultId") String SyncedResultId,
                                    @Field("UserId") String UserId,
                                    @Field("UserSourceId") String UserSourceId,
                                    @Field("UserSourceTypeId") String UserSourceTypeId,
                                    Callback<List<DashBoardUnreadCountRespo_Table>> cb);

    //Dashboard
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist1")
    void get_DashBoard_Api(@Field("UserId") String UserId,
                           @Field("VersionId") String VersionId,
                           Callback<List<DashBoardResponse_Table>> cb);


    // Dashboard2
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist2")
    void get_DashBoard_Api_2(@Field("UserId") String UserId,
                             @Field("VersionId") String VersionId,
                             Callback<List<DashBoardResponse_Table>> cb);

    //Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogget")
    void getVisitorLogGet(@Field("FromVisitDate") String FromVisitDate,
                          @Field("ToVisitDate") String ToVisitDate,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("UserId") long UserId,
                          @Field("TokenKey") String TokenKey,
                          Callback<VisitorGetListResponse> cb);

    //Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogGetV2")
    void getVisitorLogGetV2(@Field("FromVisitDate") String FromVisitDate,
                            @Field("ToVisitDate") String ToVisitDate,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("UserId") long UserId,
                            @Field("TokenKey") String TokenKey,
                            @Field("StatusId") String StatusId,
                            Callback<VisitorGetListResponse> cb);

    //Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogGetV3")
    void getVisitorLogGetV3(@Field("FromVisitDate") String FromVisitDate,
                            @Field("ToVisitDate") String ToVisitDate,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("UserId") long UserId,
                            @Field("TokenKey") String TokenKey,
                            @Field("StatusId") String StatusId,
                            Callback<VisitorGetListResponse> cb);

    //Visitor List

    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogListingGet")
    void getVisitorLogListing(@Field("VisitorId") String VisitorId,
                              @Field("FromVisitDate") String FromVisitDate,
                              @Field("ToVisitDate") String ToVisitDate,
                              @Field("OrgId") String OrgId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("WhomToMeetName") String WhomToMeetName,
                              @Field("TypeId") String TypeId,
                              @Field("UserId") String UserId,
                              @Field("UserSourceId") String UserSourceId,
                              @Field("StatusId") String StatusId,
                              @Field("TokenKey") String TokenKey,
                              Callback<VisitorGetListResponse> cb);

    //Visitor List

    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogListingGetV2")
    void getVisitorLogListingV2(@Field("VisitorId") String VisitorId,
                                @Field("FromVisitDate") String FromVisitDate,
                                @Field("ToVisitDate") String ToVisitDate,
                                @Field("OrgId") String OrgId,
                                @Field("OrgGroupId") String OrgGroupId,
                                @Field("WhomToMeetName") String WhomToMeetName,
                                @Field("TypeId") String TypeId,
                                @Field("UserId") String UserId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("StatusId") String StatusId,
                                @Field("TokenKey") String TokenKey,
                                Callback<VisitorGetListResponse> cb);

    // Stauts Update
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogStatusUpdate")
    void getVisitorLogStatusUpdate(@Field("VisitorId") String VisitorId,
                                   @Field("StatusId") String StatusId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("UserId") String UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<CircularApproveRejectResponse> cb);

    //Get OTP in Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogotp")
    void getVisitorOtp(@Field("MobileNo") String MobileNo,
                       @Field("OrgGroupId") String OrgGroupId,
                       @Field("UserId") String UserId,
                       @Field("OrgId") String OrgId,
                       @Field("SourceTypeId") String SourceTypeId,
                       @Field("SourceId") String SourceId,
                       @Field("TokenKey") String TokenKey,
                       Callback<GetVisitorOtpResponse> cb);

    //Get OTP in Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogotpv2")
    void getVisitorOtpv2(@Field("MobileNo") String MobileNo,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("UserId") String UserId,
                         @Field("OrgId") String OrgId,
                         @Field("SourceTypeId") String SourceTypeId,
                         @Field("SourceId") String SourceId,
                         @Field("OrganizationName") String OrganizationName,
                         @Field("VisitorName") String VisitorName,
                         @Field("NoOfVisitor") String NoOfVisitor,
                         @Field("PurposeOfVisit") String PurposeOfVisit,
                         @Field("WhomToMeetName") String WhomToMeetName,
                         @Field("VisitDate") String VisitDate,
                         @Field("InTime") String InTime,
                         @Field("OutTime") String OutTime,
                         @Field("VisitorContactNo") String VisitorContactNo,
                         @Field("Remark") String Remark,
                         @Field("TokenKey") String TokenKey,
                         Callback<GetVisitorOtpResponse> cb);

    //For Purpose of Visiting
    @FormUrlEncoded
    @POST("/api/frontoffice/visitortypelist")
    void getVisitortypeList(@Field("OrgGroupId") String OrgGroupId,
                            @Field("UserId") String UserId,
                            @Field("OrgId") String OrgId,
                            @Field("TokenKey") String TokenKey,
                            Callback<VisitortypeListResponse> cb);


}
