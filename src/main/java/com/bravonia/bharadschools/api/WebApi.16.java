package com.bravonia.bharadschools.api;
import com.bravonia.bharadschools.Fragments.transport.PendingListStudentResponse;
import com.bravonia.bharadschools.response.BusRouteListResponse;
import com.bravonia.bharadschools.response.DashboardTaskResponse;
import com.bravonia.bharadschools.response.DropPointListResponse;
import com.bravonia.bharadschools.response.GetAssignmentResponse;
import com.bravonia.bharadschools.response.GetPhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.GetReferenceResponse;
import com.bravonia.bharadschools.response.GetResourceResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogDetailResponse;
import com.bravonia.bharadschools.response.LectureAttendanceResponse;
import com.bravonia.bharadschools.response.LectureDetailResponse;
import com.bravonia.bharadschools.response.LectureFilterResponse;
import com.bravonia.bharadschools.response.LectureListResponse;
import com.bravonia.bharadschools.response.MeetingAccountResponse;
import com.bravonia.bharadschools.response.OnlineLectureDetailResponse;
import com.bravonia.bharadschools.response.OnlineScopGetResponse;
import com.bravonia.bharadschools.response.PendingFeeStatusCheckResponse;
import com.bravonia.bharadschools.response.PickupPointListResponse;
import com.bravonia.bharadschools.response.SMSCreditResponse;
import com.bravonia.bharadschools.response.SendAlertTemplateResponse;
import com.bravonia.bharadschools.response.SendTransportAlertResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponseNew;
import com.bravonia.bharadschools.response.StudentHomeworkAttachmentListResponse;
import com.bravonia.bharadschools.response.StudentLectureAssignmentResponse;
import com.bravonia.bharadschools.response.StudentResultResponse;
import com.bravonia.bharadschools.response.TestListResponse;
import com.bravonia.bharadschools.response.TrackAssignmentResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit endpoint declarations for online learning, fee, transport alert,
 * attendance, assessment and dashboard requests to the server.
 */
public interface WebApi {
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningassignmentlist")
    void getonlinelearningassignmentlist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                         Callback<GetAssignmentResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningassignmentviewget")
    void getonlinelearningassignmentviewget(@Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                            Callback<TrackAssignmentResponse> callback
    );

    /**
     * Retrofit 1 requires every relative path here to begin with a slash. It is appended to the
     * endpoint the RestAdapter was built with.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancedetails")
    void getonlinelearningattendancedetails(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                            @Field("TokenKey") String tokenKey,
                                            Callback<LectureAttendanceResponse> callback
    );

    /**
     * Same fields and response type as the unversioned attendance call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancedetailsv2")
    void getonlinelearningattendancedetailsv2(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                            @Field("TokenKey") String tokenKey,
                                            Callback<LectureAttendanceResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancelogdetails")
    void getonlinelearningattendancelogdetails(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("AcademicId") String academicId, @Field("OnlineLearningId") String onlineLearningId,
                                               @Field("TokenKey") String tokenKey,
                                               Callback<LectureAttendanceLogDetailResponse> callback
    );

    /**
     * The four lecture detail calls that follow share the same three fields and
     * OnlineLectureDetailResponse. The version suffix in the path alone decides which server
     * endpoint answers.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapi")
    void getonlinelearninglecturedetailsgetapi(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                           @Field("TokenKey") String tokenKey,
                                           Callback<OnlineLectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv2")
    void getonlinelearninglecturedetailsgetapiv2(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                           @Field("TokenKey") String tokenKey,
                                           Callback<OnlineLectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv3")
    void getonlinelearninglecturedetailsgetapiv3(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                            @Field("TokenKey") String tokenKey,
                                            Callback<OnlineLectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv4")
    void getonlinelearninglecturedetailsgetapiv4(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                                 @Field("TokenKey") String tokenKey,
                                                 Callback<OnlineLectureDetailResponse> callback
    );

    /**
     * The method name carries no version, but the path targets the v2 list.
     * getonlinelearninglecturelistv3 sends the same fields to the v3 path, so editing this path
     * changes which endpoint every existing caller reaches.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistgetv2")
    void getonlinelearninglecturelist(@Field("BatchId") String batchId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("SubjectId") String subjectId, @Field("ClassId") String classId, @Field("TeacherEmployeeId") String teacherEmployeeId, @Field("TopicId") String topicId, @Field("Description") String description, @Field("Title") String title, @Field("LearningtypeId") String learningtypeId,
                                      @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                      Callback<LectureListResponse> callback
    );

    /**
     * This unversioned name also posts to the v2 details path. The v3 to v6 methods below take
     * identical fields and the same LectureDetailResponse, so only the path separates them. A
     * wrong choice still compiles.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv2")
    void getonlinelearninglecturelistdetails(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                             @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                             Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv3")
    void getonlinelearninglecturelistdetailsv3(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                             @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                             Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv4")
    void getonlinelearninglecturelistdetailsv4(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                               @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                               Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv5")
    void getonlinelearninglecturelistdetailsv5(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                               @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                               Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv6")
    void getonlinelearninglecturelistdetailsv6(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                               @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                               Callback<LectureDetailResponse> callback
    );

    /**
     * IsAdmin and IsCreate are primitive booleans, so both are always sent, as "true" or "false",
     * even when the caller has no preference.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistfiltersv2")
    void getonlinelearninglecturelistfilters(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("UserId") String userId, @Field("SubjectId") String subjectId, @Field("TokenKey") String tokenKey, @Field("TeacherEmployeeId") String teacherEmployeeId,
                                            @Field("ClassId") String classId, @Field("IsAdmin") boolean isAdmin, @Field("IsCreate") boolean isCreate,
                                            Callback<LectureFilterResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistgetv3")
    void getonlinelearninglecturelistv3(@Field("BatchId") String batchId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("SubjectId") String subjectId, @Field("ClassId") String classId, @Field("TeacherEmployeeId") String teacherEmployeeId, @Field("TopicId") String topicId, @Field("Description") String description, @Field("Title") String title, @Field("LearningtypeId") String learningtypeId,
                                        @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                        Callback<LectureListResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturescopegetapi")
    void getonlinelearninglecturescopegetapi(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                             @Field("TokenKey") String tokenKey,
                                             Callback<OnlineScopGetResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningmeetingaccountlist")
    void getonlinelearningmeetingaccountlist(@Field("MeetingProviderId") String meetingProviderId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey,
                                             Callback<MeetingAccountResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningreferenceslist")
    void getonlinelearningreferenceslist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                         Callback<GetReferenceResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningresourceslist")
    void getonlinelearningresourceslist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                        Callback<GetResourceResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningtestlist")
    void getonlinelearningtestlist(@Field("BatchId") String batchId, @Field("ClassId") String classId, @Field("SubjectId") String subjectId, @Field("TokenKey") String tokenKey,
                                          Callback<TestListResponse> callback
    );
    /**
     * The callback type is a List, so the converter must turn the response body into a list of
     * PendingFeeStatusCheckResponse rather than one wrapper object. No TokenKey field is sent with
     * this request.
     */
    @FormUrlEncoded
    @POST("/api/fee/pendingfeestatuscheck")
    void getpendingfeestatuscheck(@Field("BatchId") String batchId, @Field("DisplayType") String displayType, @Field("OrgGroupId") String orgGroupId, @Field("UserSourceId") String userSourceId,
                                  Callback<List<PendingFeeStatusCheckResponse>> callback
    );
    /**
     * The long ids are always written into the body, while the String TempPhotoCategoryId is
     * dropped from the form when it is null. IsTemp is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/utility/getmultiphotocategoryscope")
    void getphotoCategoryScope(@Field("IsTemp") boolean isTemp, @Field("TempPhotoCategoryId") String tempPhotoCategoryId, @Field("PhotoCategoryId") long photoCategoryId, @Field("OrgGroupId") long orgGroupId, @Field("UserId") long userId, @Field("TokenKey") String tokenKey,
                               Callback<GetPhotoCategoryScopeResponse> callback
    );
    /**
     * The Transport path segment is capitalised here, while the fee detail calls use transport.
     * Retrofit sends the path exactly as written, so changing the case changes the URL requested.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertdroppoint")
    void getsendalertDroppoint(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("DropDestinationId") String dropDestinationId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                               Callback<DropPointListResponse> callback
    );
    /**
     * Takes exactly the same fields and response type as getsendalerttransport. Only the path
     * tells the two apart, so swapping one for the other compiles without complaint.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertdroppointtransport")
    void getsendalertDroppointtransport(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId,
                               Callback<SendTransportAlertResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroute")
    void getsendalertbusroute(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                              Callback<BusRouteListResponse> callback
    );

    /**
     * Identical fields and BusRouteListResponse to getsendalertbusroute. Only the v2 path differs.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroutev2")
    void getsendalertbusrouteV2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                              Callback<BusRouteListResponse> callback
    );

    /**
     * DestinationIds is a single String, so the caller must join several destinations into one
     * value before the call. Apart from that field, the request matches
     * getsendalertDroppointtransport.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertdroppointtransportv2")
    void getsendalertdroppointtransportv2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId, @Field("DestinationIds") String destinationIds,
                                        Callback<SendTransportAlertResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickuppoint")
    void getsendalertpickuppoint(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("PickUpDestinationId") String pickUpDestinationId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                                 Callback<PickupPointListResponse> callback
    );

    /**
     * Identical fields and PickupPointListResponse to getsendalertpickuppoint. Only the v2 path
     * differs.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickuppointv2")
    void getsendalertpickuppointv2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("PickUpDestinationId") String pickUpDestinationId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                                       Callback<PickupPointListResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttemplate")
    void getsendalerttemplate(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("EventId") String eventId, @Field("AlertModeId") String alertModeId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                              Callback<SendAlertTemplateResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttransport")
    void getsendalerttransport(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId,
                               Callback<SendTransportAlertResponse> callback
    );

    /**
     * Same fields as getsendalerttransport plus DestinationIds. It posts to the v2 path and is
     * read into the same SendTransportAlertResponse.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttransportv2")
    void getsendalerttransportV2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId, @Field("DestinationIds") String destinationIds,
                               Callback<SendTransportAlertResponse> callback
    );
    /**
     * The ids are longs, so they are always sent as decimal text and can never be omitted the way
     * a null String field is.
     */
    @FormUrlEncoded
    @POST("/api/alert/getsmscredit")
    void getsmscredit(@Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId, @Field("TokenKey") String tokenKey, @Field("UserId") long userId,
                      Callback<SMSCreditResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboard")
    void getstaffattendacedashboard(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DepartmentId") String departmentId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UserId") String userId, @Field("UptoDate") String uptoDate, @Field("SyncData") String syncData,
                                    Callback<StaffAttendaceDashboardResponse> callback
    );
    /**
     * Unlike the older staff dashboard call, this one sends FromDate and ToDate instead of
     * SyncData and expects StaffAttendaceDashboardResponseSecond. The two are not interchangeable
     * at the call site.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboardNew")
    void getstaffattendacedashboardNew(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DepartmentId") String departmentId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UserId") String userId, @Field("UptoDate") String uptoDate, @Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                                       Callback<StaffAttendaceDashboardResponseSecond> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getstudentassignmentlist")
    void getstudentassignmentlist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("AcademicId") String academicId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                  Callback<StudentLectureAssignmentResponse> callback
    );
    /**
     * SyncData and UptoDate are plain Strings, so their format is not checked here. A null value
     * is left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboard")
    void getstudentattendacedashboard(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DivisionId") String divisionId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UptoDate") String uptoDate, @Field("UserId") String userId, @Field("GenderType") String genderType, @Field("ClassId") String classId, @Field("SyncData") String syncData, @Field("AttendanceTypeId") String attendanceTypeId,
                                      Callback<StudentAttendaceDashboardResponse> callback
    );
    /**
     * Adds FromDate and ToDate to the fields of the older student dashboard call and reads a
     * different response type. AttendanceTypeId moves to the end of the list, so check positional
     * arguments against this order, not the older method's.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboardNew")
    void getstudentattendacedashboardNew(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DivisionId") String divisionId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UptoDate") String uptoDate, @Field("UserId") String userId, @Field("GenderType") String genderType, @Field("ClassId") String classId, @Field("SyncData") String syncData,
                                      @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("AttendanceTypeId") String attendanceTypeId,
                                         Callback<StudentAttendaceDashboardResponseNew> callback
    );
    /**
     * Every id here is a primitive long, so none can be left out: a missing id is still sent as
     * whatever number the caller passes, for example 0 goes out as "0". The reply is read as a
     * List, and no TokenKey field is sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/getstudentclassworkhomeworksumittedlist")
    void getstudentclassworkhomeworksumittedlist(@Field("ClassworkId") long classworkId, @Field("OrgId") long orgId, @Field("OrgGroupId") long orgGroupId, @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("AcademicId") long academicId, @Field("UserId") long userId,
                                                 Callback<List<StudentHomeworkAttachmentListResponse>> callback
    );
    @FormUrlEncoded
    @POST("/api/transport/getstudentfeedetailist")
    void getstudentfeedetailist(@Field("BusRouteId") String busRouteId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                                Callback<PendingListStudentResponse> callback
    );
    /**
     * The path ends in an uppercase V while the method name uses a lowercase v. Only the path
     * string reaches the server.
     */
    @FormUrlEncoded
    @POST("/api/transport/getstudentfeedetailistV2")
    void getstudentfeedetailistv2(@Field("BusRouteId") String busRouteId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                                Callback<PendingListStudentResponse> callback
    );
    /**
     * The path is sent exactly as spelled. Any change to its spelling changes the URL requested.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getstudentresult")
    void getstudentresult(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("ExamTypeId") String examTypeId, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                          Callback<StudentResultResponse> callback
    );

    /**
     * No TokenKey field is sent. Type and TypeId are both sent, and Date is a plain String, so its
     * format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/student/studenttasksummary")
    void getstudenttasksummary(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("Date") String date, @Field("OrgGroupId") String orgGroupId, @Field("Type") String type, @Field("TypeId") String typeId,
                               Callback<DashboardTaskResponse> callback
    );

}
