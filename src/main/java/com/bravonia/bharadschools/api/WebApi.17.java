package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.ExamListResponseForMark;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.ExamStatusResponse;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.MarkClassDivisionListResponse;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.StudentListResponseForMark;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.SubjectListResponseForMark;
import com.bravonia.bharadschools.Fragments.documnetupload.DocumentListResponse;
import com.bravonia.bharadschools.response.AddScopeOnlineLectureResponse;
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.DashboardTaskResponse;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.GetSubjectActivityListResponse;
import com.bravonia.bharadschools.response.GetSubjectSubListActivityResponse;
import com.bravonia.bharadschools.response.GetTaskAttachmentResponse;
import com.bravonia.bharadschools.response.GetUserDetailResponse;
import com.bravonia.bharadschools.response.GetUserSourcetypeDetailResponse;
import com.bravonia.bharadschools.response.Get_Validate_OTP_Response;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.MISEmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.MISLibraryDashboardResponse;
import com.bravonia.bharadschools.response.MISUSerSummaryResponse;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.NewsCommentList;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.OrgGroupListResponse;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.StudentMISSummaryListResponse;
import com.bravonia.bharadschools.response.TransportDashboardResponse;
import com.bravonia.bharadschools.response.VerifyOTPResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.ZoomCredentailsModificationResponse;
import com.bravonia.bharadschools.response.circular_new.StudentListResponse;
import com.bravonia.bharadschools.response.youtube.VideoOfflineResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 service interface that a RestAdapter turns into the HTTP client. Each method sends a
 * POST to its path, resolved against the adapter's endpoint. A void method must take a Callback as
 * its last parameter, and Retrofit runs such a call asynchronously. On Android, success() or
 * failure() is delivered on the main thread by default, so callbacks may touch views but must not
 * block.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/student/studenttasksummaryv2")
    public void getstudenttasksummaryv2(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                        @Field("Date") String Date,
                                        @Field("OrgGroupId") String OrgGroupId,
                                        @Field("Type") String Type,
                                        @Field("TypeId") String TypeId,
                                        Callback<DashboardTaskResponse> cb);

    /**
     * Same three keys as the v2 call below. That call adds OrgGroupBatchId and OrgGroupId and
     * parses the same element type. The callback expects a JSON array at the top level. If the
     * server answers with an object, Gson conversion fails and the call ends in failure() instead
     * of success().
     */
    @FormUrlEncoded
    @POST("/api/communication/studentuploadeddocumentlistget")
    public void getstudentuploadeddocumentlist(@Field("BatchId") String BatchId,
                                               @Field("OrgId") String OrgId,
                                               @Field("UserSourceId") String UserSourceId,
                                               Callback<List<DocumentListResponse>> cb);

    /**
     * Extends the call above with OrgGroupBatchId and OrgGroupId, appended after UserSourceId.
     * Existing callers of the v1 method are not affected by changes here.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentuploadeddocumentlistgetv2")
    public void getstudentuploadeddocumentlistv2(@Field("BatchId") String BatchId,
                                                 @Field("OrgId") String OrgId,
                                                 @Field("UserSourceId") String UserSourceId,
                                                 @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                                 @Field("OrgGroupId") String OrgGroupId,
                                                 Callback<List<DocumentListResponse>> cb);

    /**
     * TokenKey travels as an ordinary form field, not as a header, so every call that needs it has
     * to pass it explicitly.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/subjectactivitylist")
    public void getsubjectactivitylist(@Field("SubjectId") String SubjectId,
                                       @Field("OrgId") String OrgId,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("UserId") String UserId,
                                       @Field("TokenKey") String TokenKey,
                                       Callback<GetSubjectActivityListResponse> cb);

    @FormUrlEncoded
    @POST("/api/genralassessment/subjectsubactivitylist")
    public void getsubjectsubactivitylist(@Field("SubjectActivityId") String SubjectActivityId,
                                          @Field("OrgId") String OrgId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("UserId") String UserId,
                                          @Field("TokenKey") String TokenKey,
                                          Callback<GetSubjectSubListActivityResponse> cb);

    /**
     * TaskId is a primitive long, so it is always sent; an unset id goes out as "0". A null String
     * field, by contrast, is left out of the form body by Retrofit 1. The server may therefore see
     * a missing key rather than an empty one.
     */
    @FormUrlEncoded
    @POST("/api/communication/gettaskattachment")
    public void gettaskattachment(@Field("TaskId") long TaskId,
                                  @Field("OrgGroupId") String OrgGroupId,
                                  @Field("OrgId") String OrgId,
                                  @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                  Callback<List<GetTaskAttachmentResponse>> cb);

    @FormUrlEncoded
    @POST("/api/Transport/gettransportdashBoard")
    public void gettransportDashboard(@Field("BusRouteId") String BusRouteId,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                      @Field("Type") String Type,
                                      Callback<TransportDashboardResponse> cb);

    /**
     * Takes the same six fields as the V2 method below but parses into GetUserDetailResponse.
     * Switching between the two changes the response model, not the request.
     */
    @FormUrlEncoded
    @POST("/api/setup/userdetailsforlogingetapi")
    public void getuserdetailsforlogingetapi(@Field("MobileNumber") String MobileNumber,
                                             @Field("EmailId") String EmailId,
                                             @Field("RegistrationNumber") String RegistrationNumber,
                                             @Field("BatchId") String BatchId,
                                             @Field("OrgId") String OrgId,
                                             @Field("TokenKey") String TokenKey,
                                             Callback<GetUserDetailResponse> cb);

    /**
     * The path ends in an upper-case "V2". The path is sent exactly as written, so any change to
     * its letter case should first be checked against the server.
     */
    @FormUrlEncoded
    @POST("/api/setup/userdetailsforlogingetapiV2")
    public void getuserdetailsforlogingetapiV2(@Field("MobileNumber") String MobileNumber,
                                               @Field("EmailId") String EmailId,
                                               @Field("RegistrationNumber") String RegistrationNumber,
                                               @Field("BatchId") String BatchId,
                                               @Field("OrgId") String OrgId,
                                               @Field("TokenKey") String TokenKey,
                                               Callback<GetUserSourcetypeDetailResponse> cb);

    /**
     * OTP is declared as a String so leading zeros survive. "0042" is sent as "0042", whereas a
     * numeric type would send "42".
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateotpforgotpassword")
    public void getvalidateotpforgotpassword(@Field("OTP") String OTP,
                                             @Field("OrgGroupId") String OrgGroupId,
                                             @Field("OrgId") String OrgId,
                                             @Field("TokenKey") String TokenKey,
                                             @Field("UserId") String UserId,
                                             @Field("UserMobileNumber") String UserMobileNumber,
                                             @Field("UserTitle") String UserTitle,
                                             Callback<Get_Validate_OTP_Response> cb);

    /**
     * Every id here is a long, so each one is always present in the body. String.valueOf turns 15L
     * into "15" and a default 0L into "0".
     */
    @FormUrlEncoded
    @POST("/api/communication/videoplaylistget")
    public void getvideoplaylistget(@Field("OrgGroupId") long OrgGroupId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") long UserId,
                                    @Field("OrgId") long OrgId,
                                    @Field("SourceTypeId") long SourceTypeId,
                                    @Field("SourceId") long SourceId,
                                    Callback<VideoOfflineResponse> cb);

    /**
     * Original visitor-log add. All four add variants share the same thirteen leading String
     * fields and the same callback type. Form encoding percent-escapes characters such as '+', '/'
     * and '='. Each of them takes three bytes in the body, which matters for a large VisitorPhoto
     * value.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogadd")
    public void getvisitorlogadd(@Field("VisitorId") String VisitorId,
                                 @Field("VisitorName") String VisitorName,
                                 @Field("WhomToMeetId") String WhomToMeetId,
                                 @Field("WhomToMeetName") String WhomToMeetName,
                                 @Field("NoOfVisitor") String NoOfVisitor,
                                 @Field("InTime") String InTime,
                                 @Field("OutTime") String OutTime,
                                 @Field("VisitorPhoto") String VisitorPhoto,
                                 @Field("VisitDate") String VisitDate,
                                 @Field("Remark") String Remark,
                                 @Field("VisitorContactNumber") String VisitorContactNumber,
                                 @Field("PurposeOfVisit") String PurposeOfVisit,
                                 @Field("StudentId") String StudentId,
                                 @Field("OrgGroupId") long OrgGroupId,
                                 @Field("OrgId") long OrgId,
                                 @Field("UserId") long UserId,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<VisitorLogDeleteResponse> cb);

    /**
     * Field list identical to getvisitorlogadd; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV2")
    public void getvisitorlogaddv2(@Field("VisitorId") String VisitorId,
                                   @Field("VisitorName") String VisitorName,
                                   @Field("WhomToMeetId") String WhomToMeetId,
                                   @Field("WhomToMeetName") String WhomToMeetName,
                                   @Field("NoOfVisitor") String NoOfVisitor,
                                   @Field("InTime") String InTime,
                                   @Field("OutTime") String OutTime,
                                   @Field("VisitorPhoto") String VisitorPhoto,
                                   @Field("VisitDate") String VisitDate,
                                   @Field("Remark") String Remark,
                                   @Field("VisitorContactNumber") String VisitorContactNumber,
                                   @Field("PurposeOfVisit") String PurposeOfVisit,
                                   @Field("StudentId") String StudentId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("OrgId") long OrgId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<VisitorLogDeleteResponse> cb);

    /**
     * Adds OTP and OTPId between UserId and TokenKey. Callers moving up from V2 must insert two
     * arguments at that position, not at the end.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV3")
    public void getvisitorlogaddv3(@Field("VisitorId") String VisitorId,
                                   @Field("VisitorName") String VisitorName,
                                   @Field("WhomToMeetId") String WhomToMeetId,
                                   @Field("WhomToMeetName") String WhomToMeetName,
                                   @Field("NoOfVisitor") String NoOfVisitor,
                                   @Field("InTime") String InTime,
                                   @Field("OutTime") String OutTime,
                                   @Field("VisitorPhoto") String VisitorPhoto,
                                   @Field("VisitDate") String VisitDate,
                                   @Field("Remark") String Remark,
                                   @Field("VisitorContactNumber") String VisitorContactNumber,
                                   @Field("PurposeOfVisit") String PurposeOfVisit,
                                   @Field("StudentId") String StudentId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("OrgId") long OrgId,
                                   @Field("UserId") long UserId,
                                   @Field("OTP") String OTP,
                                   @Field("OTPId") String OTPId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<VisitorLogDeleteResponse> cb);

    /**
     * Same as V3 plus TypeId, which comes after TokenKey and directly before the callback.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV4")
    public void getvisitorlogaddv4(@Field("VisitorId") String VisitorId,
                                   @Field("VisitorName") String VisitorName,
                                   @Field("WhomToMeetId") String WhomToMeetId,
                                   @Field("WhomToMeetName") String WhomToMeetName,
                                   @Field("NoOfVisitor") String NoOfVisitor,
                                   @Field("InTime") String InTime,
                                   @Field("OutTime") String OutTime,
                                   @Field("VisitorPhoto") String VisitorPhoto,
                                   @Field("VisitDate") String VisitDate,
                                   @Field("Remark") String Remark,
                                   @Field("VisitorContactNumber") String VisitorContactNumber,
                                   @Field("PurposeOfVisit") String PurposeOfVisit,
                                   @Field("StudentId") String StudentId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("OrgId") long OrgId,
                                   @Field("UserId") long UserId,
                                   @Field("OTP") String OTP,
                                   @Field("OTPId") String OTPId,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("TypeId") String TypeId,
                                   Callback<VisitorLogDeleteResponse> cb);

    /**
     * Sends no OrgId, unlike the out-time and student-detail calls that follow, which both include
     * it.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogdelete")
    public void getvisitorlogdelete(@Field("VisitorId") String VisitorId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("UserId") long UserId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<VisitorLogDeleteResponse> cb);

    /**
     * OutTime is the first parameter here, while in the add calls it follows InTime. Because both
     * are Strings, a wrong position would still compile.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogouttimeget")
    public void getvisitorlogouttimeget(@Field("OutTime") String OutTime,
                                        @Field("VisitorId") String VisitorId,
                                        @Field("OrgId") long OrgId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<VisitorLogDeleteResponse> cb);

    /**
     * Code is looked up alongside OrgId and OrgGroupId, both sent as longs and therefore always
     * present.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogstudentdetailget")
    public void getvisitorlogstudentdetailget(@Field("Code") String Code,
                                              @Field("OrgId") long OrgId,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("UserId") long UserId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<VisitorLogStudentDetailResponse> cb);

    /**
     * NoOfDays is a double, so String.valueOf sends 1.0 as "1.0" and half a day as "0.5", never as
     * "1". Every id here is a primitive long. An unset ActionByEmployeeId or StatusId still
     * reaches the server as "0" rather than being omitted.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    public void leaveApprovedReject(@Field("BatchId") long BatchId,
                                    @Field("FromDate") String FromDate,
                                    @Field("LeaveId") long LeaveId,
                                    @Field("LeaveRemark") String LeaveRemark,
                                    @Field("LeaveType") String LeaveType,
                                    @Field("LeaveTypeId") long LeaveTypeId,
                                    @Field("NoOfDays") double NoOfDays,
                                    @Field("OrgId") long OrgId,
                                    @Field("StatusId") long StatusId,
                                    @Field("ToDate") String ToDate,
                                    @Field("UserSourceId") long UserSourceId,
                                    @Field("ActionByEmployeeId") long ActionByEmployeeId,
                                    Callback<ApproveRejectedRequestResponse> cb);

    /**
     * All mark-entry calls in this group send their ids as Strings. A null id is dropped from the
     * body, not sent empty.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryclassdivget")
    public void markentryclassdivget(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                     @Field("OrgId") String OrgId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") String UserId,
                                     Callback<MarkClassDivisionListResponse> cb);

    /**
     * Same id set as the class-division call, plus BatchId and DivisionId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamget")
    public void markentryexamget(@Field("BatchId") String BatchId,
                                 @Field("DivisionId") String DivisionId,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("OrgId") String OrgId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId,
                                 Callback<ExamListResponseForMark> cb);

    /**
     * Sends ExamName as well as ExamId, so callers must supply both.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamstatusget")
    public void markentryexamstatusget(@Field("DivisionId") String DivisionId,
                                       @Field("ExamId") String ExamId,
                                       @Field("ExamName") String ExamName,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("TokenKey") String TokenKey,
                                       @Field("UserId") String UserId,
                                       Callback<ExamStatusResponse> cb);

    /**
     * Identical fields and response type to the v2 method below; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrystudentlistget")
    public void markentrystudentlistget(@Field("BatchId") String BatchId,
                                        @Field("DivisionId") String DivisionId,
                                        @Field("ExamDetailId") String ExamDetailId,
                                        @Field("ExamId") String ExamId,
                                        @Field("OrgGroupId") String OrgGroupId,
                                        @Field("OrgId") String OrgId,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserId") String UserId,
                                        Callback<StudentListResponseForMark> cb);

    /**
     * Same parameter order as markentrystudentlistget, so switching a caller between them needs
     * only the method name.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrystudentlistgetv2")
    public void markentrystudentlistgetv2(@Field("BatchId") String BatchId,
                                          @Field("DivisionId") String DivisionId,
                                          @Field("ExamDetailId") String ExamDetailId,
                                          @Field("ExamId") String ExamId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("OrgId") String OrgId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("UserId") String UserId,
                                          Callback<StudentListResponseForMark> cb);

    /**
     * Same keys as the exam-status call minus ExamName, plus OrgId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrysubjectget")
    public void markentrysubjectget(@Field("DivisionId") String DivisionId,
                                    @Field("ExamId") String ExamId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("OrgId") String OrgId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") String UserId,
                                    Callback<SubjectListResponseForMark> cb);

    /**
     * This endpoint uses the key "FilterType", while the student and user summaries use "Filter".
     * The keys are per endpoint and must not be unified.
     */
    @FormUrlEncoded
    @POST("/api/employee/misemployeesummaryget")
    public void misemployeesummaryget(@Field("TypeId") String TypeId,
                                      @Field("FilterType") String FilterType,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgSubGroupId") String OrgSubGroupId,
                                      @Field("OrgId") String OrgId,
                                      @Field("StatusId") String StatusId,
                                      @Field("GenderId") String GenderId,
                                      @Field("EmployeeGroupId") String EmployeeGroupId,
                                      Callback<MISEmployeeSummaryListResponse> cb);

    /**
     * The path segment "Library" is capitalised and is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/Library/mislibrarydashboardget")
    public void mislibrarydashboardget(@Field("OrgGroupId") String OrgGroupId,
                                       @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                       @Field("Type") String Type,
                                       @Field("LibraryId") String LibraryId,
                                       Callback<MISLibraryDashboardResponse> cb);

    /**
     * TypeId comes first here, while misusersummaryget below takes CommonOrgGroupBatchId first.
     */
    @FormUrlEncoded
    @POST("/api/student/misstudentsummaryget")
    public void misstudentsummaryget(@Field("TypeId") String TypeId,
                                     @Field("Filter") String Filter,
                                     @Field("OrgGroupId") String OrgGroupId,
                                     @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                     @Field("OrgId") String OrgId,
                                     @Field("OrgSubGroupId") String OrgSubGroupId,
                                     @Field("DepartmentId") String DepartmentId,
                                     Callback<StudentMISSummaryListResponse> cb);

    /**
     * Carries nine String filters. Any that are null are left out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/misusersummaryget")
    public void misusersummaryget(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                  @Field("TypeId") String TypeId,
                                  @Field("OrgGroupId") String OrgGroupId,
                                  @Field("OrgSubGroupId") String OrgSubGroupId,
                                  @Field("OrgId") String OrgId,
                                  @Field("SourceTypeId") String SourceTypeId,
                                  @Field("Filter") String Filter,
                                  @Field("DivisionId") String DivisionId,
                                  @Field("RoleId") String RoleId,
                                  Callback<MISUSerSummaryResponse> cb);

    /**
     * MeetingPassword is sent as a plain form field in the request body.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/modifymeetingcredentiallist")
    public void modifymeetingcredentiallist(@Field("OrgGroupId") String OrgGroupId,
                                            @Field("OnlineLearningId") String OnlineLearningId,
                                            @Field("MeetingId") String MeetingId,
                                            @Field("MeetingPassword") String MeetingPassword,
                                            @Field("TokenKey") String TokenKey,
                                            Callback<ZoomCredentailsModificationResponse> cb);

    @POST("/api/utility/multideletealbum")
    public void multiDeleteAlbum(@Body JsonObject jsonObject, Callback<DeleteAlbumResponse> cb);

    /**
     * Form-encoded counterpart of multiDeleteAlbum that takes a single AlbumId. AlbumId is a long
     * and is always sent. The path uses "Utility" with a capital U, unlike the "utility" path
     * above.
     */
    @FormUrlEncoded
    @POST("/api/Utility/multideletealbumv2")
    public void multiDeleteAlbumV2(@Field("OrgGroupId") String OrgGroupId,
                                   @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                   @Field("AlbumId") long AlbumId,
                                   Callback<DeleteAlbumResponse> cb);

    /**
     * Argument order is BatchId, OrgId, UserSourceId, UserSourceTypeId. The v2 method below
     * reverses it, and all of them are Strings.
     */
    @FormUrlEncoded
    @POST("/api/activity/myeventlist")
    public void myEventsList(@Field("BatchId") String BatchId,
                             @Field("OrgId") String OrgId,
                             @Field("UserSourceId") String UserSourceId,
                             @Field("UserSourceTypeId") String UserSourceTypeId,
                             Callback<List<MyEventList>> cb);

    /**
     * Takes UserSourceTypeId first and BatchId fourth, then adds EventTypeId. A call ported from
     * myEventsList without reordering compiles but sends every value under the wrong key.
     */
    @FormUrlEncoded
    @POST("/api/activity/myeventlistv2")
    public void myEventsListV2(@Field("UserSourceTypeId") String UserSourceTypeId,
                               @Field("UserSourceId") String UserSourceId,
                               @Field("OrgId") String OrgId,
                               @Field("BatchId") String BatchId,
                               @Field("EventTypeId") String EventTypeId,
                               Callback<List<MyEventList>> cb);

    /**
     * Expects a JSON array at the top level, as does newsList below.
     */
    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    public void newsCommentList(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                @Field("OrgId") String OrgId,
                                @Field("NewsId") String NewsId,
                                Callback<List<NewsCommentList>> cb);

    /**
     * SyncedNewsId and the date range are all Strings; a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/communication/newslist")
    public void newsList(@Field("FromDate") String FromDate,
                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("OrgId") String OrgId,
                         @Field("SyncedNewsId") String SyncedNewsId,
                         @Field("Title") String Title,
                         @Field("ToDate") String ToDate,
                         Callback<List<NewsList>> cb);

    /**
     * Shares its response type with the lecture delete, recording and scope calls.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningabsentstudentalert")
    public void onlinelearningabsentstudentalert(@Field("OnlineLearningId") String OnlineLearningId,
                                                 @Field("OrgGroupId") String OrgGroupId,
                                                 @Field("OrgId") String OrgId,
                                                 @Field("TokenKey") String TokenKey,
                                                 @Field("UserId") String UserId,
                                                 Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * The attendance export is parsed into LectureAttendanceLogResponse, not into a file.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendanceexport")
    public void onlinelearningattendanceexport(@Field("OnlineLearningId") String OnlineLearningId,
                                               @Field("BatchId") String BatchId,
                                               @Field("ClassId") String ClassId,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("PeriodNo") String PeriodNo,
                                               @Field("SubjectId") String SubjectId,
                                               @Field("TokenKey") String TokenKey,
                                               @Field("UserId") String UserId,
                                               Callback<LectureAttendanceLogResponse> cb);

    /**
     * Sends only OnlineLearningId, OrgGroupId and TokenKey. The v2 method below adds the batch and
     * organisation.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedelete")
    public void onlinelearninglecturedelete(@Field("OnlineLearningId") String OnlineLearningId,
                                            @Field("OrgGroupId") String OrgGroupId,
                                            @Field("TokenKey") String TokenKey,
                                            Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * The last key is lower-case "orgId", unlike "OrgId" everywhere else. Form keys are sent
     * exactly as written, so the server receives "orgId".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedeletev2")
    public void onlinelearninglecturedeletev2(@Field("OnlineLearningId") String OnlineLearningId,
                                              @Field("OrgGroupId") String OrgGroupId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                              @Field("orgId") String orgId,
                                              Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * Only the lecture id and TokenKey are sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningrecordingadd")
    public void onlinelearningrecordingadd(@Field("OnlineLearningId") String OnlineLearningId,
                                           @Field("TokenKey") String TokenKey,
                                           Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * JSON body built by the caller, like multiDeleteAlbum. It cannot be form-encoded for the same
     * reason.
     */
    @POST("/api/academicdetail/onlinelearningscopeadd")
    public void onlinelearningscopeadd(@Body JsonObject jsonObject, Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * Interface methods are implicitly public, so leaving out the modifier here changes nothing.
     * All ids except TokenKey are longs and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningscopestudentlist")
    void onlinelearningscopestudentlist(@Field("BatchId") long BatchId,
                                        @Field("DivisionId") long DivisionId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserId") long UserId,
                                        Callback<StudentListResponse> cb);

    /**
     * Sends PackageName and OSType together with TokenKey. It takes no org or user id.
     */
    @FormUrlEncoded
    @POST("/api/setup/orggroupapiurlget")
    void orggroupapiurlget(@Field("PackageName") String PackageName,
                           @Field("OSType") String OSType,
                           @Field("TokenKey") String TokenKey,
                           Callback<OrgGroupListResponse> cb);

    /**
     * Sends the OTP as a String, so leading zeros are kept, as in getvalidateotpforgotpassword.
     */
    @FormUrlEncoded  // Login Otp Verify
    @POST("/api/setup/otpverify")
    void otpverifyLogin(@Field("UserMobileNumber") String UserMobileNumber,
                        @Field("OrgGroupId") String OrgGroupId,
                        @Field("OTP") String OTP,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") String UserId,
                        Callback<VerifyOTPResponse> cb);

    /**
     * Takes ReceiptBook after UserId. The payumoney status check below has the same first five
     * keys but no ReceiptBook, and uses the same response type.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymentstatuscheck")
    void paymentstatusCheck(@Field("Code") String Code,
                            @Field("OrgGroupId") String OrgGroupId,
                            @Field("PaymentTransactionId") String PaymentTransactionId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") String UserId,
                            @Field("ReceiptBook") String ReceiptBook,
                            Callback<PaymentStatusResponse> cb);

// payumoney payment status
    @FormUrlEncoded
    @POST("/api/fee/payumoneystatuscheck")
    void payumoneystatuscheck(@Field("Code") String Code,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("PaymentTransactionId") String PaymentTransactionId,
                              @Field("TokenKey") String TokenKey,
                              @Field("UserId") String UserId,
                              Callback<PaymentStatusResponse> cb);

}
