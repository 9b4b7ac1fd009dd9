package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.DigitalFormEmployeeListResponse;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.EmpMyProxySchemaResponse;
import com.bravonia.bharadschools.response.EmpTimeTableResponse;
import com.bravonia.bharadschools.response.EmployeeInfo_Response;
import com.bravonia.bharadschools.response.EmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.EventAttendanceListResponse;
import com.bravonia.bharadschools.response.EventAttendanceStudentWiseDetailsListResponse;
import com.bravonia.bharadschools.response.EventAttendanceStudentWiseListResponse;
import com.bravonia.bharadschools.response.ExamScheduleClassWiseResponse;
import com.bravonia.bharadschools.response.ExamScheduleDateWiseResponse;
import com.bravonia.bharadschools.response.FeeExpenseListResponse;
import com.bravonia.bharadschools.response.FeeReceiptDetailPDFResponse;
import com.bravonia.bharadschools.response.FeeReceiptDetailResponse;
import com.bravonia.bharadschools.response.FeeStatusDetailsResponse;
import com.bravonia.bharadschools.response.FeeTotalPaidDetailResponse;
import com.bravonia.bharadschools.response.Fees;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesList360Response;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table;
import com.bravonia.bharadschools.response.GetEventTypeDropdownList;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.ExamSummaryOrganisationListResponse;
import com.bravonia.bharadschools.response.circular_new.GetCheckInOutResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponsev2;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.bharadschools.response.exam_schedule.ExamListResponse;
import com.bravonia.bharadschools.response.feedback.FeedbackDetailResponse;
import com.bravonia.bharadschools.response.feedback.GetFeedbackForResponse;
import com.bravonia.bharadschools.response.mis.GetFeeReceiptAmountResponse;
import com.bravonia.bharadschools.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.bharadschools.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.bharadschools.response.payment.StudentCollectionFeeDetailListResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 service interface. The RestAdapter's endpoint prefixes every path below, and Retrofit
 * 1 rejects a path that does not start with "/". Each method returns void and takes a Callback
 * last, so calls are asynchronous. Success or failure arrives on the callback, which on Android
 * runs on the main thread by default. Non-2xx statuses, network errors and bodies that fail
 * conversion all reach failure() as a RetrofitError. The Callback's type argument is what the
 * converter deserializes the body into, so changing it changes the JSON the server must send.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/employee/employeedigitalformlistget")
    void getEmployeeDigitalFormList(
        @Field( value = "OrgGroupId" ) String OrgGroupId ,
        @Field( value = "OrgId" ) String OrgId ,
        @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId ,
        @Field( value = "EmployeeId" ) String EmployeeId ,
        @Field( value = "SourceTypeId" ) String SourceTypeId ,
        Callback< DigitalFormEmployeeListResponse > callback);

    @POST("/api/employee/employeeinfo")
    void getEmployeeInfo(
            @Body JsonObject jsonObject,
            Callback<GetEmployeeSearchResponse> callback);

    /**
     * This is the form-encoded use of the employeeinfo path. Its response type is
     * EmployeeInfo_Response, not the one getEmployeeInfo uses, so the two cannot share a callback.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(
            @Field(value = "OrgId") String OrgId,
            @Field(value = "UserIdNo") String UserIdNo,
            Callback<EmployeeInfo_Response> callback);

    /**
     * All ids are primitive longs here, so they are always in the body. TokenKey travels as a form
     * field in the body, not as a header.
     */
    @FormUrlEncoded
    @POST( "/api/communication/employeelist" )
    void getEmployeeList(
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "OrgId" ) long OrgId ,
            @Field( value = "DepartmentId" ) long DepartmentId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserId" ) long UserId ,
            Callback<GetEmployeeListResponse> callback);

    /**
     * This matches getEmployeeList plus EmployeeGroupId, a String that is omitted when null. It
     * returns a different response type.
     */
    @FormUrlEncoded
    @POST( "/api/communication/employeelistv2" )
    void getEmployeeListv2(
            @Field( value = "EmployeeGroupId" ) String EmployeeGroupId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "OrgId" ) long OrgId ,
            @Field( value = "DepartmentId" ) long DepartmentId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserId" ) long UserId ,
            Callback<GetEmployeeListResponsev2> callback);

    /**
     * UploadedFile is a plain form field, so its whole content is percent-encoded into the body as
     * text, not sent as a multipart part. IsCheck goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST( "/api/employee/employeemanualpunch" )
    void getEmployeeManualPunch(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "EmployeeId" ) String EmployeeId ,
            @Field( value = "IsCheck" ) boolean IsCheck ,
            @Field( value = "FileName" ) String FileName ,
            @Field( value = "UploadedFile" ) String UploadedFile ,
            Callback<GetCheckInOutResponse> callback);

    /**
     * Latitude and Longitude are formatted by Double.toString. Values below 0.001 in magnitude
     * switch to exponent form, so 0.0001 is sent as "1.0E-4". An unset 0.0 is sent as "0.0" rather
     * than being left out.
     */
    @FormUrlEncoded
    @POST( "/api/employee/employeemanualpunchv2" )
    void getEmployeeManualPunchv2(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "EmployeeId" ) String EmployeeId ,
            @Field( value = "IsCheck" ) boolean IsCheck ,
            @Field( value = "FileName" ) String FileName ,
            @Field( value = "Latitude" ) double Latitude ,
            @Field( value = "Longitude" ) double Longitude ,
            @Field( value = "Location" ) String Location ,
            @Field( value = "UploadedFile" ) String UploadedFile ,
            Callback<GetCheckInOutResponse> callback);

    /**
     * Every value here is a String, so a null argument drops that field. ProxyDate is passed
     * through unchanged, with no date formatting in this interface.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeproxy")
    void getEmployeeMyProxy(
        @Field( value = "EmployeeId" ) String EmployeeId,
        @Field( value = "OrgId" ) String OrgId,
        @Field( value = "BatchId" ) String BatchId,
        @Field( value = "OrgGroupId" ) String OrgGroupId,
        @Field( value = "UserId" ) String UserId,
        @Field( value = "TokenKey" ) String TokenKey,
        @Field( value = "TimeTableSchemaId" ) String TimeTableSchemaId,
        @Field( value = "ProxyDate" ) String ProxyDate,
        Callback<EmpMyProxySchemaResponse> callback);

    /**
     * The path has a capital Y and is sent exactly as written.
     */
    @FormUrlEncoded
    @POST( "/api/employee/employeepayrollYear" )
    void getEmployeeRollYear(
            @Field( value = "EmployeeId" ) long EmployeeId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserId" ) long UserId ,
            Callback<GetEmployeeRollYearListResponse> callback);

    /**
     * No TokenKey or UserId goes with this request.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeSummary")
    void getEmployeeSummary(
        @Field( value = "TypeId" ) String TypeId ,
        @Field( value = "FilterType" ) String FilterType ,
        @Field( value = "OrgGroupId" ) String OrgGroupId,
        Callback<EmployeeSummaryListResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeetimetable")
    void getEmployeeTimeTable(
            @Field( value = "EmployeeId" ) long EmployeeId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);

    /**
     * v3 switches every id to String, so null means absent, and it adds TimeTableSchemaId. Its
     * response type differs from v1 and v2.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev3")
    void getEmployeeTimeTableV3(
            @Field( value = "EmployeeId" ) String EmployeeId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "TimeTableSchemaId" ) String TimeTableSchemaId,
            Callback<EmpTimeTableResponse> callback);

    /**
     * This is v3 plus a FromDate/ToDate range, both sent as raw strings in whatever format the
     * caller produces.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev4")
    void getEmployeeTimeTableV4(
            @Field( value = "EmployeeId" ) String EmployeeId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "TimeTableSchemaId" ) String TimeTableSchemaId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            Callback<EmpTimeTableResponse> callback);

    /**
     * This v2 call has the v1 parameter list and response type; only the path differs. Five long
     * ids sit side by side, so a swapped pair still compiles. Match each argument to its field
     * name.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev2")
    void getEmployeeTimeTablev2(
            @Field( value = "EmployeeId" ) long EmployeeId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);

    /**
     * The callback expects List<DepartmentListResponse>, so the response must be a top-level JSON
     * array. An object wrapping the array fails conversion and goes to failure().
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeuploadphotoclassdivisionlist")
    void getEmployeeUploadPhotoClassDivisionList(
        @Field( value = "OrgGroupId" ) long OrgGroupId ,
        @Field( value = "UserId" ) long UserId ,
        Callback< List<DepartmentListResponse> > callback);

    /**
     * Every search filter is a String. A null filter is not sent at all, while an empty string is
     * sent as an empty value.
     */
    @FormUrlEncoded
    @POST( "/api/common/employeecommonsearchlist" )
    void getEmployeecommonsearchlist(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "EmployeeCode" ) String EmployeeCode ,
            @Field( value = "DivisionId" ) String DivisionId ,
            @Field( value = "FirstName" ) String FirstName ,
            @Field( value = "LastName" ) String LastName ,
            @Field( value = "MobileNumber" ) String MobileNumber ,
            @Field( value = "DepartmentId" ) String DepartmentId ,
            @Field( value = "StatusId" ) String StatusId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<EmployeecommonSearchlistResponse> callback);

    /**
     * Eight String arguments sit in a row, so the compiler cannot catch a swapped pair.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventattendancelist")
    void getEventAttendanceList(
            @Field( value = "EventScheduleId" ) String EventScheduleId ,
            @Field( value = "DivisionId" ) String DivisionId ,
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "DepartmentId" ) String DepartmentId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<EventAttendanceListResponse> callback);

    /**
     * This matches getEventAttendanceStudentWiseList plus UserTypeId and IsPresentAbsent, both
     * passed as Strings.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventattendancestudentdetailslist")
    void getEventAttendanceStudentWiseDetailsList(
            @Field( value = "AcademicId" ) String AcademicId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserTypeId" ) String UserTypeId ,
            @Field( value = "IsPresentAbsent" ) String IsPresentAbsent ,
            Callback<EventAttendanceStudentWiseDetailsListResponse> callback);

    @FormUrlEncoded
    @POST( "/api/activity/eventattendancestudentwiselist" )
    void getEventAttendanceStudentWiseList(
            @Field( value = "AcademicId" ) String AcademicId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<EventAttendanceStudentWiseListResponse> callback);

    @FormUrlEncoded
    @POST("/api/activity/eventtypelist")
    void getEventTypeList(
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<GetEventTypeDropdownList> callback);

    /**
     * The path is spelled "genralassessment" and must stay as written to match the server route.
     */
    @FormUrlEncoded
    @POST( "/api/genralassessment/studentexamschedule" )
    void getExamList(
            @Field( value = "AcademicId" ) long AcademicId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "UserId" ) long UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<ExamListResponse> callback);

    /**
     * Like getEmployeeInfo, this posts a JsonObject body. The path is still resolved against the
     * same adapter endpoint.
     */
    @POST("/api/AvailableTestsReview")
    void getExamReviewAzzure(
            @Body JsonObject jsonObject,
            Callback<EexamReviewResponse> callback);

    /**
     * UserSourceId is a long, so it is sent even when zero.
     */
    @FormUrlEncoded
    @POST( "/api/genralassessment/organizationlist" )
    void getExamSummaryOrganisationList(
            @Field( value = "OrgId" ) long OrgId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "UserId" ) long UserId ,
            @Field( value = "UserSourceId" ) long UserSourceId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<ExamSummaryOrganisationListResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/examscheduleclasswise")
    void getExamscheduleclasswise(
        @Field( value = "OrgId" ) String OrgId ,
        @Field( value = "OrgGroupId" ) String OrgGroupId ,
        @Field( value = "BatchId" ) String BatchId ,
        @Field( value = "UserId" ) String UserId ,
        @Field( value = "TokenKey" ) String TokenKey,
        Callback<ExamScheduleClassWiseResponse> callback);

    /**
     * This takes the same ids as the class-wise call plus ExamDate as a raw string.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/examscheduledatewise")
    void getExamscheduledatewise(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "ExamDate" ) String ExamDate ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<ExamScheduleDateWiseResponse> callback);

    /**
     * FeeCollection, FeeCollectionv2 and FeeCollectionv3 take identical fields and share a
     * response type, so choosing one only chooses the server route. With ten String arguments, a
     * swapped pair still compiles.
     */
    @FormUrlEncoded
    @POST("/api/fee/FeeCollection")
    void getFeeCollectionForDashboard(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "CommonFeeId" ) String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    @FormUrlEncoded
    @POST( "/api/fee/FeeCollectionv2" )
    void getFeeCollectionForDashboardv2(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "CommonFeeId" ) String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    @FormUrlEncoded
    @POST( "/api/fee/FeeCollectionv3" )
    void getFeeCollectionForDashboardv3(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "CommonFeeId" ) String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    /**
     * CollectionGroupIds is one String field, so several ids must already be joined into a single
     * value by the caller; it is sent as one field. The v2 call has the same signature and
     * response type.
     */
    @FormUrlEncoded
    @POST( "/api/fee/studentcollectiongroupfeedetails" )
    void getFeeDetails(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "CollectionGroupIds" ) String CollectionGroupIds,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "UserSourceId" ) long UserSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);

    @FormUrlEncoded
    @POST( "/api/fee/studentcollectiongroupfeedetailsv2" )
    void getFeeDetailsv2(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "CollectionGroupIds" ) String CollectionGroupIds,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "UserSourceId" ) long UserSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);

    @FormUrlEncoded
    @POST( "/api/fee/feeexpenselist" )
    void getFeeExpenseList(
            @Field( value = "AcademicId" ) String AcademicId,
            @Field( value = "FeeSetupId" ) String FeeSetupId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "UserId" ) String UserId,
            Callback<FeeExpenseListResponse> callback);

    /**
     * The path uses uppercase "MIS". TodayDate is a raw string, while every id is a long and
     * always sent.
     */
    @FormUrlEncoded
    @POST("/api/MIS/misdashboard")
    void getFeeReceiptAmount(
        @Field( value = "BatchId" ) long BatchId,
        @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
        @Field( value = "OrgGroupId" ) long OrgGroupId,
        @Field( value = "OrgId" ) long OrgId,
        @Field( value = "SourceId" ) long SourceId,
        @Field( value = "SourceTypeId" ) long SourceTypeId,
        @Field( value = "TaskId" ) long TaskId,
        @Field( value = "TodayDate" ) String TodayDate,
        @Field( value = "TokenKey" ) String TokenKey,
        @Field( value = "UserId" ) long UserId,
        Callback<GetFeeReceiptAmountResponse> callback);

    /**
     * No TokenKey or UserId is sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/MobileFeeReceiptDetails")
    void getFeeReceiptDetail(
            @Field( value = "AcademicId" ) String AcademicId ,
            @Field( value = "ReceiptId" ) String ReceiptId ,
            @Field( value = "Type" ) String Type,
            Callback<FeeReceiptDetailResponse> callback);

    /**
     * Only ReceiptId is sent, and the response type differs from getFeeReceiptDetail.
     */
    @FormUrlEncoded
    @POST("/api/fee/HTMLFeeReceiptDetails")
    void getFeeReceiptDetailForPdf(
            @Field( value = "ReceiptId" ) String ReceiptId,
            Callback<FeeReceiptDetailPDFResponse> callback);

    /**
     * Count and SyncData are Strings, so a null leaves them out rather than sending a zero.
     */
    @FormUrlEncoded
    @POST( "/api/fee/feedetailsstatus" )
    void getFeeStatusDetails(
            @Field( value = "Type" ) String Type,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "Count" ) String Count,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId,
            @Field( value = "ClassId" ) String ClassId,
            @Field( value = "DivisionId" ) String DivisionId,
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "SyncData" ) String SyncData,
            Callback<FeeStatusDetailsResponse> callback);

    @FormUrlEncoded
    @POST( "/api/fee/FeeTotalList" )
    void getFeeTotalList(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId ,
            @Field( value = "Days" ) String Days ,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "SyncData" ) String SyncData ,
            Callback<TotalFeesResponse> callback);

    /**
     * No TokenKey or UserId is sent.
     */
    @FormUrlEncoded
    @POST( "/api/fee/feestatusorg" )
    void getFeeTotalPaidSubDetail(
            @Field( value = "Type" ) String Type,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "CollectionGroupId" ) String CollectionGroupId,
            @Field( value = "ClassId" ) String ClassId,
            Callback<FeeTotalPaidDetailResponse> callback);

    @FormUrlEncoded
    @POST( "/api/communication/feedbackdetail" )
    void getFeedbackDetail(
            @Field( value = "FeedbackForId" ) long FeedbackForId,
            @Field( value = "FeedbackId" ) long FeedbackId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            Callback<FeedbackDetailResponse> callback);

    /**
     * feedbackfor and feedbackforV2 share identical parameters and response type.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackfor")
    void getFeedbackForList(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            Callback<GetFeedbackForResponse> callback);

    @FormUrlEncoded
    @POST( "/api/communication/feedbackforV2" )
    void getFeedbackForListV2(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            Callback<GetFeedbackForResponse> callback);

    /**
     * V3 adds ExtraInParam as a String. Passing null leaves V3's body with the same fields as
     * V2's.
     */
    @FormUrlEncoded
    @POST( "/api/communication/feedbackforV3" )
    void getFeedbackForListV3(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            @Field( value = "ExtraInParam" ) String ExtraInParam,
            Callback<GetFeedbackForResponse> callback);

    /**
     * The response must be a top-level JSON array of Fees.
     */
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "UserSourceId" ) String UserSourceId ,
            Callback<List<Fees>> callback);

    /**
     * The 360 fee calls, V1 and V2, take identical fields and share a response type; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST( "/api/student/student360feedetails" )
    void getFeesDetail360(
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "StudentId" ) String StudentId,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId,
            Callback<FeesList360Response> callback);

    @FormUrlEncoded
    @POST( "/api/student/student360feedetailsV2" )
    void getFeesDetail360V2(
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "StudentId" ) String StudentId,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId,
            Callback<FeesList360Response> callback);

    /**
     * The response must be a JSON array. The v2 call adds OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "AlbumId" ) String AlbumId ,
            @Field( value = "UniqueText" ) String UniqueText,
            Callback<List<GalaryAlbumDetail_Table>> callback);

    @FormUrlEncoded
    @POST("/api/utility/employeephotolistv2")
    void getGalleryCreateDetailListv2(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId ,
            @Field( value = "AlbumId" ) String AlbumId ,
            @Field( value = "UniqueText" ) String UniqueText,
            Callback<List<GalaryAlbumDetail_Table>> callback);

    /**
     * Both photo list calls expect a JSON array. The v3 call adds OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "Id" ) String Id,
            Callback<List<GalleryDetail_Table>> callback);

    @FormUrlEncoded
    @POST("/api/utility/photolistv3")
    void getGalleryDetailListV3(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "Id" ) String Id,
            Callback<List<GalleryDetail_Table>> callback);

    /**
     * This mixes types. SyncedPhotoCategoryId is a String and is omitted when null. BatchId,
     * PhotoCategoryId, ScopeSourceId and SourceTypeId are longs and always sent, zero included.
     * IsDivisionWise is sent as "true" or "false". The response must be a JSON array.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv3")
    void getGalleryList(
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "SyncedPhotoCategoryId" ) String SyncedPhotoCategoryId,
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "PhotoCategoryId" ) long PhotoCategoryId,
            @Field( value = "ScopeSourceId" ) long ScopeSourceId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "IsDivisionWise" ) boolean IsDivisionWise,
            Callback<List<GalleryData_Table>> callback);

}
