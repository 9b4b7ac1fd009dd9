package com.bravonia.bharadschools.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.NewSubjectListResponseForMarks;
import com.bravonia.bharadschools.response.ActivityExamListResponse;
import com.bravonia.bharadschools.response.ActivityList360Response;
import com.bravonia.bharadschools.response.ActivityResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquirysummaryResponse;
import com.bravonia.bharadschools.response.AlertList360Response;
import com.bravonia.bharadschools.response.AssignmentSubjectList;
import com.bravonia.bharadschools.response.DeleteAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteTaskAttachmentResponse;
import com.bravonia.bharadschools.response.EmpAsgScopeList;
import com.bravonia.bharadschools.response.EmpPunchListResponse;
import com.bravonia.bharadschools.response.EmployeeAssignmentList;
import com.bravonia.bharadschools.response.GenerateFeeReceiptResponse;
import com.bravonia.bharadschools.response.GetActivityGradeEntryListResponse;
import com.bravonia.bharadschools.response.GetActivityIndicatorEntryListResponse;
import com.bravonia.bharadschools.response.GetActivityMarkEntryListResponse;
import com.bravonia.bharadschools.response.GetEmployeeDropdownList;
import com.bravonia.bharadschools.response.GetEmployeeRegister;
import com.bravonia.bharadschools.response.LeaveAttachmentResponse;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.ScopeGalary_Table;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdVenderResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.bharadschools.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryListResponseModel;
import com.bravonia.bharadschools.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.bharadschools.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.bharadschools.response.myeTest.EexamTimeupdateResponse;
import com.bravonia.bharadschools.response.payment.GatewayProductionMappingResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    /**
     * A String field holding null is left out of the form body rather than sent empty. The server
     * therefore sees only the filters the caller actually set. getAdmissioncountandInquiryv4 takes
     * primitives instead and always sends every field.
     */
    @FormUrlEncoded
    @POST("/api/student/AdmissionCountAndInquirySummary")
    public  void getAdmissionCountAndInquirySummary(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                                    @Field("Type") String Type,
                                                    @Field("OrgGroupId") String OrgGroupId,
                                                    @Field("OrgId") String OrgId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("TypeId") String TypeId,
                                                    @Field("UserId") String UserId,
                                                    @Field("InquiryStatusId") String InquiryStatusId,
                                                    @Field("ClassId") String ClassId,
                                                    @Field("InquiryMainStatusId") String InquiryMainStatusId,
                                                    @Field("SyncData") String SyncData,
                                                    Callback<AdmissionInquiryResponse> callback);
    /**
     * Same path family as generateFeeReceipt, but this version also sends OrgId. Both calls share
     * GenerateFeeReceiptResponse, so a parsing change affects both.
     */
    @FormUrlEncoded
    @POST("/api/fee/generatefeereceiptv2")
    public  void generateFeeReceiptv2(@Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgId") String OrgId,
                                      @Field("UserId") String UserId,
                                      @Field("ReceiptId") String ReceiptId,
                                      @Field("TokenKey") String TokenKey,
                                      Callback<GenerateFeeReceiptResponse> callback);

    /**
     * Takes the same four fields and the same List<ActivityResponse> result as getActivity. Only
     * the path differs, so switching versions needs no change at the caller.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv3")
    public void getActivityListv3(@Field("BatchId") String BatchId,
                                @Field("OrgId") String OrgId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                Callback<List<ActivityResponse>> activityCallbackv3);

    /**
     * Enrolment is keyed by EventScheduleId, while un-enrolment takes the EventEnrollmentId this
     * call's result is expected to identify. The reply is handed over as a raw JsonObject, so the
     * caller has to read its keys itself.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventenrollment")
    public  void eventEnrollment(@Field("EventScheduleId") String EventScheduleId,
                                 @Field("OrgId") String OrgId,
                                 @Field("Remark") String Remark,
                                 @Field("UserId") String UserId,
                                 @Field("UserSourceId") String UserSourceId,
                                 @Field("UserSourceTypeId") String UserSourceTypeId,
                                 Callback<JsonObject> enrolCallback);

    /**
     * Takes the enrolment id, not the schedule id used by eventEnrollment. Passing a schedule id
     * here would name a different record.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventunenrollment")
    public  void eventUnEnrollment(@Field("EventEnrollmentId") String EventEnrollmentId,
                                 @Field("OrgId") String OrgId,
                                 Callback<JsonObject> enrolCallback);

    /**
     * The 360 student views (this call and getActivityandBehaviour) send the same seven fields.
     * Only the path and the response type differ.
     */
    @FormUrlEncoded
    @POST("/api/student/student360alertdetails")
    public void getAlertDetails360(@Field("OrgId") String OrgId,
                             @Field("BatchId") String BatchId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("UserId") String UserId,
                             @Field("StudentId") String StudentId,
                             @Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("TokenKey") String TokenKey,
                             Callback<AlertList360Response> activityCallback);
    /**
     * Not form-encoded. The JsonArray is serialized by the RestAdapter's converter as the whole
     * request body, so any ids or token have to sit inside the array elements.
     */
    @POST("/api/communication/deletetaskattachment")
    void deletetaskattachment(@Body JsonArray deleteTaskAttachment,
                              Callback<DeleteTaskAttachmentResponse> taskCallback);
    /**
     * The ids are primitive long, so they are always sent. A 0 reaches the server as "0" instead
     * of being omitted.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertisementkey")
    public  void getAdvertisementKey(@Field("OrgGroupId") long OrgGroupId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") long UserId,
                                     Callback<GetAdvertisementKeyResponse> advertisementKeyResponseCallback);
    /**
     * "ReceiptBoookId" is the wire key as written, and renaming it changes what the server
     * receives. Every gatewayproductreceiptbookmapping version shares this key and the
     * GatewayProductionMappingResponse type.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    public  void gatewayProductReceiptBookMapping(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                 @Field("OrgGroupId") long OrgGroupId,
                                                 @Field("ReceiptBoookId") long ReceiptBoookId,
                                                 @Field("TokenKey") String TokenKey,
                                                 @Field("UserId") long UserId,
                                                 Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallback);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv2")
    public  void gatewayProductReceiptBookMappingV2(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                  @Field("OrgGroupId") long OrgGroupId,
                                                  @Field("ReceiptBoookId") long ReceiptBoookId,
                                                  @Field("TokenKey") String TokenKey,
                                                  @Field("UserId") long UserId,
                                                  Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV2);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv3")
    public  void gatewayProductReceiptBookMappingV3(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV3);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv5")
    public  void gatewayProductReceiptBookMappingV5(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV5);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv6")
    public  void gatewayproductreceiptbookmappingv6(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV6);


    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv7")
    public  void gatewayproductreceiptbookmappingv7(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV7);
    /**
     * The only mapping version with ExtraInParam. Being a String, a null ExtraInParam is dropped
     * from the form while the long fields are always sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv9")
    public  void gatewayproductreceiptbookmappingv9(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    @Field("ExtraInParam") String ExtraInParam,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV9);
    /**
     * Unlike generateFeeReceiptv2, this version sends no OrgId.
     */
    @FormUrlEncoded
    @POST("/api/fee/generatefeereceipt")
    public  void generateFeeReceipt(@Field("OrgGroupId") String OrgGroupId,
                                       @Field("UserId") String UserId,
                                       @Field("ReceiptId") String ReceiptId,
                                       @Field("TokenKey") String TokenKey,
                                       Callback<GenerateFeeReceiptResponse> callback);

    /**
     * Takes the same three fields as getAdvertisementKey, with long ids that are always sent.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advendorlist")
    public void getAdVender(@Field("OrgGroupId") long OrgGroupId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") long UserId,
                            Callback<GetAdVenderResponse> advertisementKeyResponseCallback);

    /**
     * The result is typed as a List, so the server's reply must be a top-level JSON array for the
     * converter to parse it.
     */
    @FormUrlEncoded
    @POST("/api/communication/addquerycategorylist")
    public void getAddQueryCategoryList(@Field("OrgId") String OrgId,
                                        @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                        @Field("UserId") String UserId,
                                        @Field("UserSourceTypeId") String UserSourceTypeId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<List<QueryCategoryRespo_Table>> categoryList);

    /**
     * AttendanceDate is passed through as a String, so its format is whatever the server expects.
     * Nothing here checks or converts it.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeRegisterGet")
    public  void employeeRegisterGet(@Field("AttendanceDate") String AttendanceDate,
                                     @Field("BatchId") String BatchId,
                                     @Field("DepartmentId") String DepartmentId,
                                     @Field("EmployeeCode") String EmployeeCode,
                                     @Field("OrgId") String OrgId,
                                     Callback<GetEmployeeRegister> getEmployeeRegisterCallback);
    @FormUrlEncoded
    @POST("/api/employee/EmployeeDropDownListGet")
    public  void employeeDropDownListGet(@Field("OrgId") String OrgId,
                                     Callback<GetEmployeeDropdownList> getEmployeeDropDownList);

    /**
     * Expects a top-level JSON array of attachments.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    public void employeeLeaveAttachmentList(@Field("OrgGroupId") String OrgGroupId,
                                               @Field("LeaveId") String LeaveId,
                                               @Field("UniqueText") String UniqueText,
                                                Callback<List<LeaveAttachmentResponse>> listCallback);

    /**
     * Differs from employeeLeaveAttachmentList only by the extra OrgGroupBatchId and OrgId fields.
     * Both return the same element type.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlistv2")
    public void employeeLeaveAttachmentListv2(@Field("OrgGroupId") String OrgGroupId,
                                               @Field("LeaveId") String LeaveId,
                                               @Field("UniqueText") String UniqueText,
                                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                               @Field("OrgId") String OrgId,
                                               Callback<List<LeaveAttachmentResponse>> listCallback);
    /**
     * The reply is a raw JsonObject, so nothing is typed here and the caller reads the fields by
     * name.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    public void employeeAvilableLeave(@Field("OrgId") String OrgId,
                                              @Field("BatchId") String BatchId,
                                              @Field("LeaveTypeId") String LeaveTypeId,
                                              @Field("UserSourceId") String UserSourceId,
                                              Callback<JsonObject> response);

    /**
     * EmployeeId is a primitive long and always sent. FromDate and ToDate are free-form Strings,
     * and their format and order are not checked here.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeepunchdetails")
    public  void employeePunchDetails(@Field("EmployeeId") long EmployeeId,
                                   @Field("FromDate") String FromDate,
                                   @Field("ToDate") String ToDate,
                                   Callback<List<EmpPunchListResponse>> callback);

    /**
     * The attachment is named by FileName along with OnlineLearningId. The v2 variant adds
     * OrgGroupBatchId and OrgId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningassignment")
    public void deleteonlinelearningassignment(@Field("FileName") String FileName,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("OnlineLearningId") String OnlineLearningId,
                                               @Field("TokenKey") String TokenKey,
                                               Callback<DeleteAttachmentResponse> callback);

    /**
     * Bulk form of deleteonlinelearningassignment. The list goes in as a JSON array body, and the
     * reply type differs from the single-file call.
     */
    @POST("/api/academicdetail/deleteonlinelearningassignmentlist")
    public void deleteonlinelearningassignmentlist(@Body JsonArray deleteAttachmentList,
                                                   Callback<DeleteCircularAttachmentResponse> callback);

    /**
     * Same body and response type as deleteonlinelearningassignmentlist. Only the path differs.
     */
    @POST("/api/academicdetail/deleteonlinelearningassignmentlistv2")
    public void deleteonlinelearningassignmentlistv2(@Body JsonArray deleteAttachmentList,
                                                     Callback<DeleteCircularAttachmentResponse> callback);

    /**
     * The single-file assignment delete with OrgGroupBatchId and OrgId added.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningassignmentv2")
    public void deleteonlinelearningassignmentv2(@Field("FileName") String FileName,
                                                 @Field("OrgGroupId") String OrgGroupId,
                                                 @Field("OnlineLearningId") String OnlineLearningId,
                                                 @Field("TokenKey") String TokenKey,
                                                 @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                                 @Field("OrgId") String OrgId,
                                                 Callback<DeleteAttachmentResponse> callback);

    /**
     * References are removed by ReferenceId and OnlineLearningId. Unlike the file deletes, this
     * call sends no FileName or OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningreference")
    public void deleteonlinelearningreference(@Field("ReferenceId") String ReferenceId,
                                              @Field("OnlineLearningId") String OnlineLearningId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<DeleteAttachmentResponse> callback);

    /**
     * Sends the same fields as deleteonlinelearningassignment, but on the resource path.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningresource")
    public void deleteonlinelearningresource(@Field("FileName") String FileName,
                                             @Field("OrgGroupId") String OrgGroupId,
                                             @Field("OnlineLearningId") String OnlineLearningId,
                                             @Field("TokenKey") String TokenKey,
                                             Callback<DeleteAttachmentResponse> callback);

    /**
     * The resource delete with OrgGroupBatchId and OrgId added, matching
     * deleteonlinelearningassignmentv2.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningresourcev2")
    public void deleteonlinelearningresourcev2(@Field("FileName") String FileName,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("OnlineLearningId") String OnlineLearningId,
                                               @Field("TokenKey") String TokenKey,
                                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                               @Field("OrgId") String OrgId,
                                               Callback<DeleteAttachmentResponse> callback);

    /**
     * TimeTaken is a String while every id is a primitive long. A null TimeTaken is dropped from
     * the form, but the ids are always sent, including 0.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/eexamtimeupdate")
    public void eexamTimeupdate(@Field("TimeTaken") String TimeTaken,
                                @Field("TestId") long TestId,
                                @Field("SourceId") long SourceId,
                                @Field("SourceTypeId") long SourceTypeId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("TokenKey") String TokenKey,
                                Callback<EexamTimeupdateResponse> callback);

    /**
     * Expects a top-level JSON array. v2 and v3 add OrgGroupBatchId and OrgId and keep the same
     * element type.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlist")
    public void empAssignmentList(@Field("BatchId") String BatchId,
                                  @Field("OrgId") String OrgId,
                                  @Field("AssignedDate") String AssignedDate,
                                  @Field("UserId") String UserId,
                                  Callback<List<EmployeeAssignmentList>> listCallback);

    /**
     * Same fields and element type as empAssignmentListv3. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlistv2")
    public void empAssignmentListv2(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("BatchId") String BatchId,
                                    @Field("OrgId") String OrgId,
                                    @Field("AssignedDate") String AssignedDate,
                                    @Field("UserId") String UserId,
                                    Callback<List<EmployeeAssignmentList>> listCallback);

    /**
     * Same fields and element type as empAssignmentListv2. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlistv3")
    public void empAssignmentListv3(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("BatchId") String BatchId,
                                    @Field("OrgId") String OrgId,
                                    @Field("AssignedDate") String AssignedDate,
                                    @Field("UserId") String UserId,
                                    Callback<List<EmployeeAssignmentList>> listCallback);

    /**
     * The method name has no version, but it calls the "v2" scope path.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentscopelistv2")
    public void empAssignmentScopeList(@Field("OrgId") String OrgId,
                                       @Field("AssignmentId") String AssignmentId,
                                       @Field("UserId") String UserId,
                                       Callback<List<EmpAsgScopeList>> scopeCallback);

    /**
     * Calls the "v2" subject path and adds UserSourceId. empAssignmentSubjectListV1 calls the
     * unversioned path with OrgId alone.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlistv2")
    public void empAssignmentSubjectList(@Field("OrgId") String OrgId,
                                         @Field("UserSourceId") String UserSourceId,
                                         Callback<List<AssignmentSubjectList>> listCallback);

    /**
     * Calls the unversioned subject path even though the method name ends in V1.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlist")
    public void empAssignmentSubjectListV1(@Field("OrgId") String OrgId,
                                           Callback<List<AssignmentSubjectList>> listCallback);

    /**
     * Expects a top-level JSON array of album scopes.
     */
    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    public void empGallaryScopeList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("AlbumId") String AlbumId,
                                    Callback<List<ScopeGalary_Table>> scopeCallback);

    /**
     * All ids are primitive long and always sent. Only TokenKey can be left out, by passing null.
     */
    @FormUrlEncoded
    @POST("/api/attendance/genderwisestrength")
    public void genderwisestrengthList(@Field("EmployeeId") long EmployeeId,
                                       @Field("BatchId") long BatchId,
                                       @Field("OrgGroupId") long OrgGroupId,
                                       @Field("UserId") long UserId,
                                       @Field("TokenKey") String TokenKey,
                                       Callback<GenderwiseStrengthResponse> callback);

    /**
     * Calls myactivitylistv2 under the unversioned method name. It shares its fields and result
     * type with getActivityListv3.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    public void getActivity(@Field("BatchId") String BatchId,
                            @Field("OrgId") String OrgId,
                            @Field("UserSourceId") String UserSourceId,
                            @Field("UserSourceTypeId") String UserSourceTypeId,
                            Callback<List<ActivityResponse>> activityCallback);

    /**
     * Every field is a String, so any field that is null is omitted from the request.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activityexamlistget")
    public void getActivityExamList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("BatchId") String BatchId,
                                    @Field("ClassId") String ClassId,
                                    @Field("UserId") String UserId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<ActivityExamListResponse> callback);

    /**
     * OrgGroupId, OrgId and UserId are long and always sent. The remaining descriptive fields are
     * Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/common/activitylog")
    public void getActivityLog(@Field("Activity") String Activity,
                               @Field("OSTypeId") String OSTypeId,
                               @Field("OrgGroupId") long OrgGroupId,
                               @Field("OrgId") long OrgId,
                               @Field("RecordDetail") String RecordDetail,
                               @Field("RecordSourceId") String RecordSourceId,
                               @Field("ScreenId") String ScreenId,
                               @Field("SessionId") String SessionId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") long UserId,
                               Callback<GetActivityLogResponse> callback);

    /**
     * Sends the same fields as getAlertDetails360, in a different order. Form fields are matched
     * by name, so the order does not change what the server reads.
     */
    @FormUrlEncoded
    @POST("/api/student/student360activityandbehaviour")
    public void getActivityandBehaviour(@Field("OrgId") String OrgId,
                                        @Field("BatchId") String BatchId,
                                        @Field("OrgGroupId") String OrgGroupId,
                                        @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                        @Field("UserId") String UserId,
                                        @Field("StudentId") String StudentId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<ActivityList360Response> activityCallback);

    /**
     * The grade, indicator and mark entry lists share this set of filters.
     * getActivitymarkentrylist also sends SubjectId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activitygradeentrylist")
    public void getActivitygradeentrylist(@Field("ClassId") String ClassId,
                                          @Field("DivisionId") String DivisionId,
                                          @Field("ExamId") String ExamId,
                                          @Field("SubjectActivityId") String SubjectActivityId,
                                          @Field("SubjectSubActivityId") String SubjectSubActivityId,
                                          @Field("OrgId") String OrgId,
                                          @Field("BatchId") String BatchId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("UserId") String UserId,
                                          @Field("TokenKey") String TokenKey,
                                          Callback<GetActivityGradeEntryListResponse> callback);

    /**
     * Sends the same filters as getActivitygradeentrylist. Only the path and the response type
     * differ.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activityindicatorentrylist")
    public void getActivityindicatorentrylist(@Field("ClassId") String ClassId,
                                              @Field("DivisionId") String DivisionId,
                                              @Field("ExamId") String ExamId,
                                              @Field("SubjectActivityId") String SubjectActivityId,
                                              @Field("SubjectSubActivityId") String SubjectSubActivityId,
                                              @Field("OrgId") String OrgId,
                                              @Field("BatchId") String BatchId,
                                              @Field("OrgGroupId") String OrgGroupId,
                                              @Field("UserId") String UserId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<GetActivityIndicatorEntryListResponse> callback);

    /**
     * The only entry-list call that sends SubjectId as well as the activity and sub-activity ids.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activitymarkentrylist")
    public void getActivitymarkentrylist(@Field("ClassId") String ClassId,
                                         @Field("DivisionId") String DivisionId,
                                         @Field("ExamId") String ExamId,
                                         @Field("SubjectId") String SubjectId,
                                         @Field("SubjectActivityId") String SubjectActivityId,
                                         @Field("SubjectSubActivityId") String SubjectSubActivityId,
                                         @Field("OrgId") String OrgId,
                                         @Field("BatchId") String BatchId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("UserId") String UserId,
                                         @Field("TokenKey") String TokenKey,
                                         Callback<GetActivityMarkEntryListResponse> callback);

    /**
     * The response type is a nested class of StudentMarkFragment, so this interface depends on
     * that fragment class.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activitysubjectlistget")
    public void getActivitysubjectlistget(@Field("ClassId") String ClassId,
                                          @Field("DivisionId") String DivisionId,
                                          @Field("UserSourceTypeId") String UserSourceTypeId,
                                          @Field("ExamId") String ExamId,
                                          @Field("UserSourceId") String UserSourceId,
                                          @Field("OrgId") String OrgId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("UserId") String UserId,
                                          @Field("TokenKey") String TokenKey,
                                          Callback<NewSubjectListResponseForMarks> callback);

    /**
     * Takes the same three fields as getAdvertisementKey, on the permission path.
     */
    @FormUrlEncoded
    @POST("/api/common/apppermission")
    public void getAddUpdateDeletePermission(@Field("OrgGroupId") long OrgGroupId,
                                             @Field("TokenKey") String TokenKey,
                                             @Field("UserId") long UserId,
                                             Callback<GetAddUpdateDeletePermissionListResponse> callback);

    /**
     * All ids are primitive long and always sent. A 0 arrives as "0" rather than being left out.
     */
    @FormUrlEncoded
    @POST("/api/employee/admintimetableschema")
    public void getAdmintimetableschema(@Field("OrgId") long OrgId,
                                        @Field("BatchId") long BatchId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<TimeTableSchemaResponse> callback);

    /**
     * Unlike getAdmissionCountAndInquirySummary, the filters are int or long, so each is always
     * sent. A filter the caller means to leave unset goes out as whatever number is passed, such
     * as 0.
     */
    @FormUrlEncoded
    @POST("/api/student/AdmissionCountAndInquiryv4")
    public void getAdmissioncountandInquiryv4(@Field("TypeId") int TypeId,
                                              @Field("Type") String Type,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("CommonOrgGroupBatchId") long CommonOrgGroupBatchId,
                                              @Field("OrgId") long OrgId,
                                              @Field("UserId") long UserId,
                                              @Field("InquiryStatusId") int InquiryStatusId,
                                              @Field("InquiryMainStatusId") int InquiryMainStatusId,
                                              @Field("SyncData") int SyncData,
                                              @Field("ClassId") int ClassId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<AdmissionInquirysummaryResponse> callback);

    /**
     * OrgGroupId is a String here while BatchId and UserId are long. So only OrgGroupId and
     * TokenKey can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/api/utility/allphotocategorylist")
    public void getAllPhotoCategoryList(@Field("OrgGroupId") String OrgGroupId,
                                        @Field("BatchId") long BatchId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<PhotoCategoryListResponseModel> callback);

    /**
     * FromDate and ToDate are passed through as Strings. UserSourceId and UserSourceTypeId are
     * Strings too, unlike the long OrgGroupId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/Applostfoundregister")
    public void getApplostfoundregister(@Field("FromDate") String FromDate,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("ToDate") String ToDate,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserId") long UserId,
                                        @Field("UserSourceId") String UserSourceId,
                                        @Field("UserSourceTypeId") String UserSourceTypeId,
                                        Callback<GetLostRegisterResponse> callback);

}
