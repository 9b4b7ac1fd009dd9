package com.bravonia.bharadschools.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.documnetupload.DocumentListResponse;
import com.bravonia.bharadschools.response.CommonResponse;
import com.bravonia.bharadschools.response.DepartmentList;
import com.bravonia.bharadschools.response.DigitalFormListResponse;
import com.bravonia.bharadschools.response.DigitalFormStudentListResponse;
import com.bravonia.bharadschools.response.DivisionWiseExamListResponse;
import com.bravonia.bharadschools.response.DivisionwiseStudentListResponse;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.EmpClassAttachmentList;
import com.bravonia.bharadschools.response.EmpClassworkList;
import com.bravonia.bharadschools.response.EmpLessonDisplayFieldResponse;
import com.bravonia.bharadschools.response.EmpLessonDivisonListResponse;
import com.bravonia.bharadschools.response.Employee360AppraisalDetailResponse;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse;
import com.bravonia.bharadschools.response.Employee360ConductEntryDetailResponse;
import com.bravonia.bharadschools.response.Employee360FullDetailResponse;
import com.bravonia.bharadschools.response.Employee360PayrollDetailResponse;
import com.bravonia.bharadschools.response.Employee360PayrollYearResponse;
import com.bravonia.bharadschools.response.Employee360TaskAssignedDetailResponse;
import com.bravonia.bharadschools.response.EmployeeAttendanceSummaryListResponse;
import com.bravonia.bharadschools.response.EmployeeHomeworkAttachmentList;
import com.bravonia.bharadschools.response.GetDeleteeContentFavouritesListResponse;
import com.bravonia.bharadschools.response.GetEmpPaySlipResponse;
import com.bravonia.bharadschools.response.HomeworkQueueResponse;
import com.bravonia.bharadschools.response.alert.DivListResponse;
import com.bravonia.bharadschools.response.alert.DivSendAlert;
import com.bravonia.bharadschools.response.attandence.DivisionGroupOnChangeResponse;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.bravonia.bharadschools.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.bravonia.bharadschools.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.bharadschools.response.payment.GeteasebuzzPaymentResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 interface. Each method sends one POST to its path, joined to the RestAdapter
 * endpoint, and returns at once. The parsed body or the error arrives later through the trailing
 * Callback, which Retrofit 1 on Android runs on the main thread. Form field names are sent exactly
 * as written, so their case must match what the server reads.
 */
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(@Field("OrgGroupId") long orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") long userId,
            Callback<GetDefaultCurrencyResponse> callback);

    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(@Body JsonArray requestBody, Callback<CommonResponse> callback);

    /**
     * Same request and response shape as getDeletePhoto. Only the path differs, so choosing
     * between them is only a matter of which endpoint is called.
     */
    @POST("/api/utility/deletephotolistv2")
    void getDeletePhotov2(@Body JsonArray requestBody, Callback<CommonResponse> callback);

    @POST("/api/v1/eContent/DeleteeContentFavorite")
    void getDeleteeContentFavourites(@Body JsonObject requestBody, Callback<GetDeleteeContentFavouritesListResponse> callback);

    /**
     * getDepartmentList is overloaded. The two forms differ by parameter types (long, long vs
     * String) and hit different paths with different list element types. A call site that changes
     * its argument types silently switches endpoints.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv2")
    void getDepartmentList(@Field("OrgId") long orgId, @Field("UserId") long userId, Callback<List<DepartmentListResponse>> callback);

    /**
     * OrgId is a String here, so any text is passed through unchecked. A null leaves the field
     * out.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field("OrgId") String orgId, Callback<List<DepartmentList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv3")
    void getDepartmentListv3(@Field("OrgGroupId") long orgGroupId, @Field("UserId") long userId,
            Callback<List<DepartmentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/student/studentdigitalformlistget")
    void getDigitalFormList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("AcademicId") String academicId, @Field("SourceTypeId") String sourceTypeId,
            Callback<DigitalFormListResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/digitalformstudentlistget")
    void getDigitalFormStudentList(@Field("OrgGroupId") String orgGroupId, @Field("DigitalFormId") String digitalFormId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId,
            Callback<DigitalFormStudentListResponse> callback);

    /**
     * Same fields as getDigitalFormStudentList plus PageIndex. Paging here is driven by the caller
     * incrementing this value.
     */
    @FormUrlEncoded
    @POST("/api/student/digitalformstudentlistgetv2")
    void getDigitalFormStudentListv2(@Field("OrgGroupId") String orgGroupId, @Field("DigitalFormId") String digitalFormId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, @Field("PageIndex") int pageIndex,
            Callback<DigitalFormStudentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDisplayFieldList")
    void getDisplayFieldList(@Field("OrgId") String orgId, Callback<EmpLessonDisplayFieldResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(@Field("BatchId") String batchId, Callback<List<DivListResponse>> callback);

    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(@Body JsonArray requestBody, Callback<DivSendAlert> callback);

    /**
     * Overload of getDivisionList. It is told apart from the next one only by its argument count
     * and types, and the two return differently shaped responses.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardivisionlistv2")
    void getDivisionList(@Field("OrgId") long orgId, @Field("ClassId") long classId, @Field("UserId") long userId,
            Callback<List<GetDivisionListResponse>> callback);

    /**
     * Returns a single GetClassDivisionListResponse, not a List like the overload above.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlist")
    void getDivisionList(@Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, Callback<GetClassDivisionListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDivisionList")
    void getDivisionListForLessonPlan(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("ClassId") String classId, Callback<EmpLessonDivisonListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningdivisionlist")
    void getDivisionListOL(@Field("OrgId") String orgId, @Field("UserId") String userId, @Field("ClassId") String classId,
            @Field("OrgGroupId") String orgGroupId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId,
            Callback<List<GetDivisionListResponse>> callback);

    /**
     * Same as the classdivisionlist form of getDivisionList plus BatchId. The path uses a capital
     * V, which is sent as written.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlistV2")
    void getDivisionListv2(@Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("BatchId") long batchId,
            Callback<GetClassDivisionListResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/divisionwiseexam")
    void getDivisionWiseExamList(@Field("DivisionId") String divisionId, @Field("BatchId") String batchId,
            @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
            Callback<DivisionWiseExamListResponse> callback);

    /**
     * v2 sends OrgGroupBatchId where v1 sends BatchId. The other fields are identical, so the two
     * are not interchangeable by path alone.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/divisionwiseexamv2")
    void getDivisionWiseExamListv2(@Field("DivisionId") String divisionId, @Field("OrgGroupBatchId") String orgGroupBatchId,
            @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
            Callback<DivisionWiseExamListResponse> callback);

    @FormUrlEncoded
    @POST("/api/utility/divisionwisestudentlist")
    void getDivisionwiseStudentList(@Field("DivisionId") long divisionId, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("UserId") long userId, @Field("TokenKey") String tokenKey, Callback<DivisionwiseStudentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/attendance/")
    void getDivisonGroupOnChange(@Field("DivisionId") long divisionId, @Field("SubjectId") long subjectId,
            Callback<DivisionGroupOnChangeResponse> callback);

    /**
     * The gateway key, salt, environment flags and every payment field go in one form body. The
     * surl and furl values are passed through as given. udf1 to udf10 are sent even when null only
     * if non-null, per the null rule above.
     */
    @FormUrlEncoded
    @POST("/api/fee/easebuzzinitiatepayment")
    void getEasebuzzInitiatePayment(@Field("RequestString") String requestString, @Field("EasebuzzGatewayURL") String easebuzzGatewayUrl,
            @Field("EasebuzzKey") String easebuzzKey, @Field("EasebuzzSalt") String easebuzzSalt,
            @Field("EasebuzzIsLiveEnvironment") boolean easebuzzIsLiveEnvironment, @Field("EasebuzzIsEnableiFrame") boolean easebuzzIsEnableIFrame,
            @Field("amount") String amount, @Field("firstname") String firstName, @Field("email") String email,
            @Field("phone") String phone, @Field("surl") String successUrl, @Field("furl") String failureUrl, @Field("Txnid") String txnId,
            @Field("productinfo") String productInfo, @Field("udf1") String udf1, @Field("udf2") String udf2,
            @Field("udf3") String udf3, @Field("udf4") String udf4, @Field("udf5") String udf5, @Field("udf6") String udf6,
            @Field("udf7") String udf7, @Field("udf8") String udf8, @Field("udf9") String udf9, @Field("udf10") String udf10,
            @Field("OrgGroupId") int orgGroupId, @Field("UserId") long userId, @Field("EasebuzzSubMerchantId") String easebuzzSubMerchantId,
            Callback<GeteasebuzzPaymentResponse> callback);

    /**
     * Identical parameter list to getEasebuzzInitiatePayment. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/easebuzzinitiatepaymentv2")
    void getEasebuzzInitiatePaymentv2(@Field("RequestString") String requestString, @Field("EasebuzzGatewayURL") String easebuzzGatewayUrl,
            @Field("EasebuzzKey") String easebuzzKey, @Field("EasebuzzSalt") String easebuzzSalt,
            @Field("EasebuzzIsLiveEnvironment") boolean easebuzzIsLiveEnvironment, @Field("EasebuzzIsEnableiFrame") boolean easebuzzIsEnableIFrame,
            @Field("amount") String amount, @Field("firstname") String firstName, @Field("email") String email,
            @Field("phone") String phone, @Field("surl") String successUrl, @Field("furl") String failureUrl, @Field("Txnid") String txnId,
            @Field("productinfo") String productInfo, @Field("udf1") String udf1, @Field("udf2") String udf2,
            @Field("udf3") String udf3, @Field("udf4") String udf4, @Field("udf5") String udf5, @Field("udf6") String udf6,
            @Field("udf7") String udf7, @Field("udf8") String udf8, @Field("udf9") String udf9, @Field("udf10") String udf10,
            @Field("OrgGroupId") int orgGroupId, @Field("UserId") long userId, @Field("EasebuzzSubMerchantId") String easebuzzSubMerchantId,
            Callback<GeteasebuzzPaymentResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGet")
    void getEexamReview(@Field("TestId") long testId, @Field("TestParticipantId") long testParticipantId, @Field("TokenKey") String tokenKey,
            Callback<EexamReviewResponse> callback);

    /**
     * v3 and v4 take the same three fields and parse into the same EexamReviewResponse as v1. The
     * endpoint is the only difference.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGetv3")
    void getEexamReviewGetv3(@Field("TestId") long testId, @Field("TestParticipantId") long testParticipantId,
            @Field("TokenKey") String tokenKey, Callback<EexamReviewResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGetv4")
    void getEexamReviewGetv4(@Field("TestId") long testId, @Field("TestParticipantId") long testParticipantId,
            @Field("TokenKey") String tokenKey, Callback<EexamReviewResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlist")
    void getEmpAsgAttachmentList(@Field("AssignmentId") String assignmentId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, Callback<List<EmpAsgAttachmentList>> callback);

    /**
     * v2 and v3 share one signature, adding OrgGroupBatchId and OrgGroupId to v1.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlistv2")
    void getEmpAsgAttachmentListv2(@Field("AssignmentId") String assignmentId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            Callback<List<EmpAsgAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlistv3")
    void getEmpAsgAttachmentListv3(@Field("AssignmentId") String assignmentId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            Callback<List<EmpAsgAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(@Field("ClassworkId") String classworkId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupId") String orgGroupId, Callback<List<EmpClassAttachmentList>> callback);

    /**
     * Unlike the v2 and v4 classwork attachment calls, v3 parses into a list of
     * EmployeeHomeworkAttachmentList. Switching a caller between versions changes the element type
     * its callback receives.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv3")
    void getEmpClassWorkAttachmentListv3(@Field("ClassworkId") String classworkId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId,
            Callback<List<EmployeeHomeworkAttachmentList>> callback);

    /**
     * Same fields as v3 but parses into EmpClassAttachmentList again.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv4")
    void getEmpClassWorkAttachmentListv4(@Field("ClassworkId") String classworkId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId,
            Callback<List<EmpClassAttachmentList>> callback);

    /**
     * Calls classworklistv4 despite the unsuffixed method name. It differs from
     * getEmpClassWorkListv5 only in path.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv4")
    void getEmpClassWorkList(@Field("ClassworkDate") String classworkDate, @Field("EmployeeId") String employeeId,
            @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId,
            @Field("BatchId") String batchId, Callback<List<EmpClassworkList>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv5")
    void getEmpClassWorkListv5(@Field("ClassworkDate") String classworkDate, @Field("EmployeeId") String employeeId,
            @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId,
            @Field("BatchId") String batchId, Callback<List<EmpClassworkList>> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeeuploadeddocumentlistget")
    void getEmpDocumentList(@Field("OrgId") String orgId, @Field("UserSourceId") String userSourceId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            Callback<List<DocumentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipDetails")
    void getEmpPaySlipDetail(@Field("EmployeeId") String employeeId, @Field("PayrollYearId") String payrollYearId,
            @Field("TokenKey") String tokenKey, @Field("UserId") String userId, Callback<GetEmpPaySlipResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/Employee360AppraisalDetail")
    void getEmployee360AppraisalDetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            @Field("BatchId") String batchId, Callback<Employee360AppraisalDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/Employee360ConductEntryDetail")
    void getEmployee360ConductEntryDetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            @Field("BatchId") String batchId, Callback<Employee360ConductEntryDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/Employee360PayrollYear")
    void getEmployee360PayrollYear(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<Employee360PayrollYearResponse> callback);

    /**
     * The batch field key is lower-case "batchid" here, while the other calls send "BatchId". Keep
     * it as written.
     */
    @FormUrlEncoded
    @POST("/api/employee/employee360attendancedetails")
    void getEmployee360attendancedetails(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("batchid") String batchId, @Field("TokenKey") String tokenKey,
            @Field("UserId") String userId, Callback<Employee360AttendanceDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/getemployee360fulldetails")
    void getEmployee360fullDetails(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<Employee360FullDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employee360payrolldetail")
    void getEmployee360payrolldetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("PayrollYearId") String payrollYearId, @Field("TokenKey") String tokenKey,
            @Field("UserId") String userId, Callback<Employee360PayrollDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employee360taskassigneddetail")
    void getEmployee360taskassigneddetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<Employee360TaskAssignedDetailResponse> callback);

    /**
     * Month and year go as separate String fields, so their format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeattendance")
    void getEmployeeAttendance(@Field("BatchId") String batchId, @Field("ForMonth") String forMonth, @Field("ForYear") String forYear,
            @Field("EmployeeId") String employeeId, Callback<EmployeeAttendanceSummaryListResponse> callback);

    /**
     * All identifiers are longs here, so none can be omitted; an unset value is sent as 0.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(@Field("BatchId") long batchId, @Field("LeaveTypeId") long leaveTypeId, @Field("OrgId") long orgId,
            @Field("UserSourceId") long userSourceId, Callback<GetEmployeeAvailableLeaveResponse> callback);

    /**
     * UniqueText is a long in the v1 and v2 circular attachment calls but a String in v3. A caller
     * moving to v3 must pass text.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(@Field("CircularId") long circularId, @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UniqueText") long uniqueText, @Field("UserId") long userId,
            Callback<GetEmployeeCircularAttachmentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlistv2")
    void getEmployeeCircularAttachmentListv2(@Field("CircularId") long circularId, @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UniqueText") long uniqueText, @Field("UserId") long userId,
            @Field("OrgGroupBatchId") long orgGroupBatchId, Callback<GetEmployeeCircularAttachmentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlistv3")
    void getEmployeeCircularAttachmentListv3(@Field("CircularId") long circularId, @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UniqueText") String uniqueText, @Field("UserId") long userId,
            @Field("OrgGroupBatchId") long orgGroupBatchId, Callback<GetEmployeeCircularAttachmentListResponse> callback);

    /**
     * CircularStartDate and Title are the only fields that can be left out, by passing null. All
     * the numeric identifiers are always sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularlist")
    void getEmployeeCircularList(@Field("AssigneeId") long assigneeId, @Field("CircularStartDate") String circularStartDate,
            @Field("CircularTypeId") long circularTypeId, @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("OrgGroupId") long orgGroupId,
            @Field("Title") String title, @Field("TokenKey") String tokenKey, @Field("UserId") long userId,
            Callback<EmployeeCircularListResponse> callback);

    /**
     * Search call with eleven String filters. Any filter passed as null is dropped from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/EmployeeClassWorkHomeWorkQueueSearch")
    void getEmployeeClassWorkHomeWorkQueueSearch(@Field("ClassId") String classId, @Field("DivisionId") String divisionId,
            @Field("EmployeeId") String employeeId, @Field("FromDate") String fromDate, @Field("Id") String id,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId, @Field("StatusId") String statusId,
            @Field("SubjectId") String subjectId, @Field("ToDate") String toDate, @Field("UserId") String userId,
            Callback<HomeworkQueueResponse> callback);
}
