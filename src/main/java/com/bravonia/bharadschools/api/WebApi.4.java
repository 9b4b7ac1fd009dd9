package com.bravonia.bharadschools.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.My_Request.AddMyRequestResponse;
import com.bravonia.bharadschools.response.AddDeleteProxySettingResponse;
import com.bravonia.bharadschools.response.CCAvenueOrderCreateResponse;
import com.bravonia.bharadschools.response.CreateAttendanceFollowupResponse;
import com.bravonia.bharadschools.response.CreateLeaveResponse;
import com.bravonia.bharadschools.response.CreatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.DeleteAssignmentAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteHostelGatePassResponse;
import com.bravonia.bharadschools.response.DeleteLessonPlanResponse;
import com.bravonia.bharadschools.response.DeleteStudentEmpoyeePhotoResponse;
import com.bravonia.bharadschools.response.DeleteStudentHomeworkAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteStudentLeaveResponse;
import com.bravonia.bharadschools.response.GetMultiCreateEditAlbumResponse;
import com.bravonia.bharadschools.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularResponse;
import com.bravonia.bharadschools.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;
import com.bravonia.bharadschools.response.homework.DeleteClassworkAttachmentResponse;
import com.bravonia.bharadschools.response.inquiry.DeleteAdmissionInquiryResponse;
import com.bravonia.bharadschools.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.bharadschools.response.myLeave.DeleteLeaveResponse;
import com.bravonia.bharadschools.response.myTask.DeleteAssignedTaskResponse;
import com.bravonia.bharadschools.response.payment.AxixBankOrderResponse;
import com.bravonia.bharadschools.response.payment.CreatePaymentTransactionResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    /**
     * PayAmount is a double, and Retrofit writes a form field as the value's string form. So 250
     * goes out as "250.0", 12000000 as "1.2E7" and 0.0005 as "5.0E-4". Any amount of ten million
     * or more, or under one thousandth, is sent in exponent notation. Primitive fields are always
     * present, so 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransactionv5")
    void createPaymentTransactionv5(
            @Field("OSTypeId") int osTypeId,
            @Field("FunctionalityId") long FunctionalityId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("PayAmount") double payAmount,
            @Field("PayerSourceId") long payerSourceId,
            @Field("PayerSourceTypeId") long payerSourceTypeId,
            @Field("TokenKey") String tokenKey,
            @Field("TransactionSourceId") long TransactionSourceId,
            @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
            @Field("TransactionStatusId") long TransactionStatusId,
            @Field("UserId") long userId,
            @Field("StudentId") long StudentId,
            @Field("BatchId") long BatchId,
            @Field("RequestString") String RequestString,
            @Field("PaymentGatewayId") String PaymentGatewayId,
            Callback<CreatePaymentTransactionResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/deletecircular")
    void deleteCircular(
            @Field("CircularId") long circularId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<DeleteCircularResponse> callback);

    @FormUrlEncoded
    @POST("/api/Admission/deleteadmissioninquiry")
    void deleteadmissioninquiry(
            @Field("AdmissionInquiryId") long admissionInquiryId,
            @Field("TokenKey") String tokenKey,
            Callback<DeleteAdmissionInquiryResponse> callback);

    /**
     * The three activity entry calls post a caller-built JsonObject and all decode the reply as
     * CreateAttendanceFollowupResponse. The Gson mapping fills only the keys that class declares.
     */
    @POST("/api/genralassessment/createactivitygradeentry")
    void createactivitygradeentry(
            @Body JsonObject jsonObject,
            Callback<CreateAttendanceFollowupResponse> callback);

    @POST("/api/genralassessment/createactivityindicatorentry")
    void createactivityindicatorentry(
            @Body JsonObject jsonObject,
            Callback<CreateAttendanceFollowupResponse> callback);

    @POST("/api/genralassessment/createactivitymarkentry")
    void createactivitymarkentry(
            @Body JsonObject jsonObject,
            Callback<CreateAttendanceFollowupResponse> callback);

    /**
     * "Utility" here and "utility" in createphotoCategory are different path strings. Both decode
     * into GetMultiCreateEditAlbumResponse.
     */
    @POST("/api/Utility/createmultiphotocategoryv2")
    void createphotoCategoryV2(

            @Body JsonObject jsonObject,

            Callback<GetMultiCreateEditAlbumResponse> callback);

    @POST("/api/utility/createmultiphotocategory")
    void createphotoCategory(

            @Body JsonObject jsonObject,

            Callback<GetMultiCreateEditAlbumResponse> callback);


    /**
     * The three int fields and the two long fields are always sent, with 0 as "0". The String
     * fields TimeTableSchemaId, ProxyDate, BatchId and OrgGroupId are dropped from the form when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteproxysetting")
    void deleteProxySetting(
            @Field("TimeTableId") int TimeTableId,
            @Field("DivisionId") int DivisionId,
            @Field("LectureNo") int LectureNo,
            @Field("TimeTableSchemaId") String TimeTableSchemaId,
            @Field("EmployeeId") long EmployeeId,
            @Field("ProxyDate") String ProxyDate,
            @Field("BatchId") String BatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UserId") long UserId,
            Callback<AddDeleteProxySettingResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv2")
    void deleteClasswork(@Field("ClassworkId") String ClassworkId,
                         @Field("OrgId") String OrgId,
                         @Field("OrgGroupId") String OrgGroupId,
                         Callback<JsonObject> callback);


    /**
     * OrgGroupBatchId sits between OrgId and OrgGroupId, so a call moved over from deleteClasswork
     * must shift its arguments. All four are Strings and a wrong position compiles.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv3")
    void deleteClassworkv3(
            @Field("ClassworkId") String ClassworkId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<JsonObject> callback);

    /**
     * Every field except NoOfDays is a String, so the compiler cannot catch two swapped arguments
     * among the sixteen Strings. NoOfDays follows the double rule, giving 1.5 as "1.5" and 2 as
     * "2.0". A null String field is left out of the form, not sent empty.
     */
    @FormUrlEncoded
    @POST("/api/employee/createorupdateemployeeleave")
    void createorupdateemployeeleave(@Field("OrgId") String OrgId,
                                     @Field("AvailableLeave") String AvailableLeave,
                                     @Field("BatchId") String BatchId,
                                     @Field("FromDate") String FromDate,
                                     @Field("ToDate") String ToDate,
                                     @Field("FromTime") String FromTime,
                                     @Field("ToTime") String ToTime,
                                     @Field("LeaveId") String LeaveId,
                                     @Field("LeaveReson") String LeaveReson,
                                     @Field("LeavePeriodId") String LeavePeriodId,
                                     @Field("LeaveTypeId") String LeaveTypeId,
                                     @Field("NoOfDays") double NoOfDays,
                                     @Field("ReportDate") String ReportDate,
                                     @Field("StatusId") String StatusId,
                                     @Field("UniqueText") String UniqueText,
                                     @Field("UserId") String UserId,
                                     @Field("UserSourceId") String UserSourceId,
                                     Callback<CreateLeaveResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/deleteleaveattachmentlist")
    void deleteStudentAttachemnt(@Field("FullFileName") String FullFileName,
                                 @Field("LeaveFromDate") String LeaveFromDate,
                                 @Field("LeaveId") String LeaveId,
                                 @Field("LeaveToDate") String LeaveToDate,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("UniqueText") String UniqueText,
                                 Callback<DeleteStudentLeaveAttachmentResponse> callback);

    /**
     * The two extra fields are appended after UniqueText, so the first six arguments match
     * deleteStudentAttachemnt one for one.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleaveattachmentlistv2")
    void deleteStudentAttachemntv2(@Field("FullFileName") String FullFileName,
                                   @Field("LeaveFromDate") String LeaveFromDate,
                                   @Field("LeaveId") String LeaveId,
                                   @Field("LeaveToDate") String LeaveToDate,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("UniqueText") String UniqueText,
                                   @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                   @Field("OrgId") String OrgId,
                                   Callback<DeleteStudentLeaveAttachmentResponse> callback);

    /**
     * The JsonArray is serialised as the request body as given. An empty array is still posted, as
     * "[]".
     */
    @POST("/api/academicdetail/deleteclassworkattachmentlistv2")
    void deleteAttachemnt(@Body JsonArray attachmentList,
                          Callback<DeleteClassworkAttachmentResponse> callback);

    @POST("/api/academicdetail/deleteclassworkattachmentlistv3")
    void deleteAttachemntv3(@Body JsonArray attachmentList,
                            Callback<DeleteClassworkAttachmentResponse> callback);

    @POST("/api/communication/deletequeryattachmentlist")
    void deleteQueryAttachment(@Body JsonArray selectedAttachments,
                               Callback<DeleteCircularAttachmentResponse> callback);

    @POST("/api/communication/deletequeryattachmentlistv2")
    void deleteQueryAttachmentv2(@Body JsonArray selectedAttachments,
                                 Callback<DeleteCircularAttachmentResponse> callback);

    @POST("/api/communication/deletecircularattachmentlist")
    void deleteCircularAttachment(@Body JsonArray selectedAttachments,
                                  Callback<DeleteCircularAttachmentResponse> callback);

    @POST("/api/communication/deletecircularattachmentlistv2")
    void deletecircularattachmentlistv2(@Body JsonArray selectedAttachments,
                                      Callback<DeleteCircularAttachmentResponse> callback);

    @POST("/api/communication/deleteassignmentdocumentlist")
    void deleteAssignmentAttachment(@Body JsonArray attachmentList,
                                    Callback<DeleteAssignmentAttachmentResponse> callback);

    @POST("/api/communication/deleteassignmentattachmentlist")
    void deleteAsgAttachemnt(@Body JsonArray attachmentList,
                             Callback<JsonObject> callback);

    @POST("/api/communication/deleteassignmentattachmentlistv2")
    void deleteAsgAttachemntv2(@Body JsonArray attachmentList,
                               Callback<JsonObject> callback);

    /**
     * This overload and the String version further down post to the same path with different
     * fields: LeaveId and OrgGroupId here, OrgId and LeaveId there. Java picks the overload by
     * argument types, so passing two longs or two Strings changes which fields the server
     * receives.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field("LeaveId") long LeaveId,
                     @Field("OrgGroupId") long orgGroupId,
                     Callback<DeleteLeaveResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/createaxisbankorder")
    void createaxisbankorder(
            @Field("Amount") String amount,
            @Field("AxisAPIKey") String AxisAPIKey,
            @Field("AxisMerchantId") String AxisMerchantId,
            @Field("EmailId") String EmailId,
            @Field("MobileNo") String MobileNo,
            @Field("OSTypeId") String OSTypeId,
            @Field("OrderId") String OrderId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ReturnUrl") String ReturnUrl,
            @Field("StudentCode") String StudentCode,
            @Field("UserId") String UserId,
            @Field("TokenKey") String tokenKey, Callback<AxixBankOrderResponse> callback);

    /**
     * This keeps the twelve leading parameters of createaxisbankorder in the same order and
     * appends eleven more before the callback. All of them are Strings, so an argument placed in
     * the wrong slot still compiles and is sent under the wrong field name.
     */
    @FormUrlEncoded
    @POST("/api/fee/createaxisbankorderv2")
    void createaxisbankorderv2(
            @Field("Amount") String amount,
            @Field("AxisAPIKey") String AxisAPIKey,
            @Field("AxisMerchantId") String AxisMerchantId,
            @Field("EmailId") String EmailId,
            @Field("MobileNo") String MobileNo,
            @Field("OSTypeId") String OSTypeId,
            @Field("OrderId") String OrderId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ReturnUrl") String ReturnUrl,
            @Field("StudentCode") String StudentCode,
            @Field("UserId") String UserId,
            @Field("TokenKey") String tokenKey,
            @Field("BatchId") String BatchId,
            @Field("BatchName") String BatchName,
            @Field("ClassId") String ClassId,
            @Field("ClassName") String ClassName,
            @Field("DivisionId") String DivisionId,
            @Field("DivisionName") String DivisionName,
            @Field("OrgId") String orgId,
            @Field("OrgName") String OrgName,
            @Field("ReceiptBookId") String ReceiptBookId,
            @Field("ReceiptBookName") String ReceiptBookName,
            @Field("StudentName") String StudentName,
            Callback<AxixBankOrderResponse> callback);

    /**
     * Amount has the same double-to-text rule as PayAmount, so 1500 becomes "1500.0", while
     * Order_Id, a long, prints as plain digits. Field names such as Access_Code and Sub_account_id
     * are sent with this exact spelling and case.
     */
    @FormUrlEncoded
    @POST("/api/fee/createccavenueorder")
    void createccavenueorder(
            @Field("Access_Code") String AccessCode,
            @Field("Merchant_Id") String MerchantId,
            @Field("Order_Id") long OrderId,
            @Field("Amount") double Amount,
            @Field("Currency") String Currency,
            @Field("Cancel_Url") String CancelUrl,
            @Field("Redirect_Url") String RedirectUrl,
            @Field("Sub_account_id") String SubaccountId,
            @Field("Billing_Name") String BillingName,
            @Field("Billing_Address") String BillingAddress,
            @Field("Billing_tel") String BillingTel,
            @Field("Billing_Email") String BillingEmail,
            @Field("Billing_City") String BillingCity,
            @Field("Billing_State") String BillingState,
            @Field("Billing_Zip") String BillingZip,
            @Field("Billing_Country") String BillingCountry,
            @Field("Merchant_Param1") String MerchantParam1,
            @Field("Merchant_Param2") String MerchantParam2,
            @Field("Merchant_Param3") String MerchantParam3,
            @Field("Merchant_Param4") String MerchantParam4,
            @Field("Merchant_Param5") String MerchantParam5,
            @Field("OrgGroupId") long orgGroupId,
            @Field("UserId") long UserId,
            @Field("WorkingKey") String workingKey,
            @Field("WhiteListUrl") String WhiteListUrl,
            @Field("TokenKey") String tokenKey,
            @Field("RequestString") String RequestString,
            Callback<CCAvenueOrderCreateResponse> callback);

    /**
     * This takes the same parameters, in the same order and with the same types, as
     * createccavenueorder; only the path differs. A caller can switch between the two without
     * reordering arguments.
     */
    @FormUrlEncoded
    @POST("/api/fee/createccavenueorderv2")
    void createccavenueorderv2(
            @Field("Access_Code") String AccessCode,
            @Field("Merchant_Id") String MerchantId,
            @Field("Order_Id") long OrderId,
            @Field("Amount") double Amount,
            @Field("Currency") String Currency,
            @Field("Cancel_Url") String CancelUrl,
            @Field("Redirect_Url") String RedirectUrl,
            @Field("Sub_account_id") String SubaccountId,
            @Field("Billing_Name") String BillingName,
            @Field("Billing_Address") String BillingAddress,
            @Field("Billing_tel") String BillingTel,
            @Field("Billing_Email") String BillingEmail,
            @Field("Billing_City") String BillingCity,
            @Field("Billing_State") String BillingState,
            @Field("Billing_Zip") String BillingZip,
            @Field("Billing_Country") String BillingCountry,
            @Field("Merchant_Param1") String MerchantParam1,
            @Field("Merchant_Param2") String MerchantParam2,
            @Field("Merchant_Param3") String MerchantParam3,
            @Field("Merchant_Param4") String MerchantParam4,
            @Field("Merchant_Param5") String MerchantParam5,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("WorkingKey") String WorkingKey,
            @Field("WhiteListUrl") String WhiteListUrl,
            @Field("TokenKey") String tokenKey,
            @Field("RequestString") String RequestString,
            Callback<CCAvenueOrderCreateResponse> callback);

    /**
     * This is the second overload on /api/employee/deleteleave. Note the order: OrgId comes before
     * LeaveId here, while the long version puts LeaveId first. Both are Strings, so swapped values
     * still compile.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(@Field("OrgId") String OrgId,
                     @Field("LeaveId") String LeaveId,
                     Callback<JsonObject> callback);

    @POST("/api/attendance/createstudentregisterv3")
    void createStudentRegister(@Body JsonObject jsonObject,
                               Callback<JsonObject> callback);

    @POST("/api/attendance/createstudentregisterv4")
    void createStudentRegisterV4(@Body JsonObject jsonObject,
                               Callback<JsonObject> callback);


    @POST("/api/attendance/createsubjectwiseattendanceregister")
    void createSubjectWiseAttendanceRegister(@Body JsonObject jsonObject,
                                             Callback<CreateSubjectWiseAttendanceResponse> callback);

    @POST("/api/attendance/createsubjectwiseattendanceregisterv2")
    void createSubjectWiseAttendanceRegisterV2(@Body JsonObject jsonObject,
                                             Callback<CreateSubjectWiseAttendanceResponse> callback);

    @POST("/api/communication/createassignmentv2")
    void createassignmentv2(@Body JsonObject jsonObject,
                            Callback<JsonObject> callback);

    @POST("/api/communication/createassignmentv3")
    void createassignmentv3(@Body JsonObject jsonObject,
                            Callback<JsonObject> callback);

    @POST("/api/communication/createassignmentv4")
    void createassignmentv4(@Body JsonObject jsonObject,
                            Callback<JsonObject> callback);

    /**
     * Month is a long here and no Year field is sent.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void datewiseattendancestrengthList(@Field("EmployeeId") long employeeId,
                                        @Field("BatchId") long batchId,
                                        @Field("Month") long month,
                                        @Field("OrgGroupId") long orgGroupID,
                                        @Field("UserId") long userId,
                                        @Field("TokenKey") String tokenKey, Callback<DatewiseResponse> callback);

    /**
     * Unlike datewiseattendancestrengthList, this sends Month as an int together with a separate
     * Year, and it puts both ahead of EmployeeId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrengthv3")
    void datewiseattendancestrengthListV3(@Field("Month") int Month,
                                          @Field("Year") int Year,
                                          @Field("EmployeeId") long employeeId,
                                          @Field("BatchId") long batchId,
                                          @Field("OrgGroupId") long orgGroupID,
                                          @Field("OrgId") long OrgId,
                                          @Field("UserId") long userId,
                                          @Field("TokenKey") String tokenKey, Callback<DatewiseResponse> callback);

    /**
     * sourceId and sourceTypeId are both longs, so reversing them compiles and sends each value
     * under the other name.
     */
    @FormUrlEncoded
    @POST("/api/common/deletestudentemployeephoto")
    void deleteStudentEmployeePhoto(@Field("SourceId") long sourceId, @Field("SourceTypeId") long sourceTypeId, Callback<DeleteStudentEmpoyeePhotoResponse> callback);

    @POST("/api/utility/deletealbum")
    void deleteGallaryAlbum(@Body JsonObject albumObject,
                            Callback<DeleteAlbumResponse> callback);

    @POST("/api/utility/deletealbumv2")
    void deleteGallaryAlbumv2(@Body JsonObject albumObject,
                            Callback<DeleteAlbumResponse> callback);

    /**
     * Unlike the other photo category calls, this posts a JsonArray, not a JsonObject.
     */
    @POST("/api/utility/createmultiphotocategoryscope")
    void createphotoCategoryScope(
            @Body JsonArray jsonArray,
            Callback<CreatePhotoCategoryScopeResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/deletestudentclassworkhomeworksumitted")
    void deleteStudentHomeworkAttachment(@Field("FileName") String FileName,
                                         @Field("OrgId") String OrgId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                         @Field("ClassworkId") String ClassworkId,
                                         @Field("AcademicId") String AcademicId,
                                         Callback<DeleteStudentHomeworkAttachmentResponse> callback);

    /**
     * deleteMyLeaveAttachemnt posts to this same path but decodes the reply as
     * DeleteLeaveAttachmentResponse instead of a raw JsonObject. A change to the server reply
     * affects both callers.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteLeaveAttachemnt(@Body JsonArray attachmentList,
                               Callback<JsonObject> callback);

    /**
     * This shares its path with deleteMyLeaveAttachemntv2; only the callback type differs.
     */
    @POST("/api/employee/deleteleaveattachmentlistv2")
    void deleteLeaveAttachemntv2(@Body JsonArray attachmentList,
                               Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/communication/deleteassignment")
    void deleteAssignment(
            @Field("AssignmentId") String AssignmentId,
            @Field("OrgId") String OrgId,
            Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/communication/deleteassignmentv2")
    void deleteassignmentv2(
            @Field("AssignmentId") String AssignmentId,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<JsonObject> callback);

    /**
     * LeaveId and OrgId are longs and always sent, while OrgGroupId and OrgGroupBatchId are
     * Strings and are skipped when null.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleavev2")
    void deleteleavev2(
            @Field("LeaveId") long LeaveId,
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            Callback<DeleteLeaveResponse> callback);

    /**
     * All id fields are longs and are always sent; only TokenKey can be omitted, when it is null.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletecircularv2")
    void deletecircularv2(
            @Field("CircularId") long CircularId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<DeleteCircularResponse> callback);

    /**
     * The path keeps its mixed case. All three fields are Strings, so OrgGroupId and UserId can be
     * swapped without a compile error.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelGatePassDelete")
    void deleteHostelGatePass(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("HostelGatePassId") String HostelGatePassId,
            @Field("UserId") String UserId,
            Callback<DeleteHostelGatePassResponse> callback);

    /**
     * The path starts with "GetLessonPlanDelete" but the request is a form POST; the V2 method
     * below takes the same two fields.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanDelete")
    void deleteLessonPlan(
            @Field("LessonPlanId") long LessonPlanId,
            @Field("OrgId") long OrgId,
            Callback<DeleteLessonPlanResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanDeleteV2")
    void deleteLessonPlanV2(
            @Field("LessonPlanId") long LessonPlanId,
            @Field("OrgId") long OrgId,
            Callback<DeleteLessonPlanResponse> callback);

    @POST("/api/academicdetail/DeleteLessonPlanAttachmentList")
    void deleteLessonplanAttachmentList(@Body JsonArray attachmentList,
                                        Callback<DeleteClassworkAttachmentResponse> callback);

   /**
    * This is the same endpoint as deleteLeaveAttachemnt, but the reply is mapped onto
    * DeleteLeaveAttachmentResponse. Keys the class does not declare are dropped, and declared keys
    * that are missing keep their Java defaults.
    */
   @POST("/api/employee/deleteleaveattachmentlist")
    void deleteMyLeaveAttachemnt(@Body JsonArray attachmentList,
                               Callback<DeleteLeaveAttachmentResponse> callback);


    @POST("/api/employee/deleteleaveattachmentlistv2")
    void deleteMyLeaveAttachemntv2(@Body JsonArray attachmentList,
                                 Callback<DeleteLeaveAttachmentResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/deleteleave")
    void deleteStudentLeave(
            @Field("LeaveFromDate") String LeaveFromDate,
            @Field("LeaveId") String LeaveId,
            @Field("LeaveToDate") String LeaveToDate,
            @Field("OrgGroupId") String OrgGroupId,
            Callback<DeleteStudentLeaveResponse> callback);


    /**
     * OrgGroupBatchId and OrgId are appended after the four fields of deleteStudentLeave, so the
     * leading arguments are unchanged.
     */
    @FormUrlEncoded
    @POST("/api/student/deleteleavev2")
    void deleteStudentLeavev2(
            @Field("LeaveFromDate") String LeaveFromDate,
            @Field("LeaveId") String LeaveId,
            @Field("LeaveToDate") String LeaveToDate,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            Callback<DeleteStudentLeaveResponse> callback);

    @POST("/api/communication/deletebehaviourattachmentlist")
    void deleteBehaviourAttachemnt(@Body JsonArray selectedAttachments,
                                   Callback<DeleteBehaviourAttachmentResponse> callback);

    @POST("/api/communication/deletebehaviourattachmentlistv2")
    void deleteBehaviourAttachemntv2(@Body JsonArray selectedAttachments,
                                   Callback<DeleteBehaviourAttachmentResponse> callback);

    /**
     * The reply is decoded with DeleteAlbumResponse, the same class the album delete calls use.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour_new(
            @Field("BehaviourId") long behaviourId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            Callback<DeleteAlbumResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/deletenewscomment")
    void deleteNewsComment(
            @Field("OrgId") String OrgId,
            @Field("NewsCommentId") String NewsCommentId,
            Callback<JsonObject> callback);

    @FormUrlEncoded
    @POST("/api/communication/deleteblogcomment")
    void deleteBlogComment(
            @Field("OrgId") String OrgId,
            @Field("BlogCommentId") String BlogCommentId,
            Callback<JsonObject> callback);

    /**
     * Id is a primitive int, so it is always sent; an unset value goes out as "0".
     */
    @FormUrlEncoded
    @POST("/api/communication/myapprovalrequestdelete")
    void deleteMyRequest(@Field("Id") int id,
                         Callback<AddMyRequestResponse> callback);

    /**
     * The whole request is the caller's JsonObject. No form fields or token are added here.
     */
    @POST("/api/communication/deleteassigntask")
    void deleteAssignedTask(@Body JsonObject jsonObject,
                         Callback<DeleteAssignedTaskResponse> callback);

}
