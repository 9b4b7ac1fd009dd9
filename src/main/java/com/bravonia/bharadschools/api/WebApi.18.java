package com.bravonia.bharadschools.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.transport.VerifyEmployyeListResponse;
import com.bravonia.bharadschools.response.AttendanceRepeatCountList;
import com.bravonia.bharadschools.response.AttendanceStudentRegisterList;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.GetUserEmailDetailResponse;
import com.bravonia.bharadschools.response.GetVisitorOtpResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.PresentAttendanceList;
import com.bravonia.bharadschools.response.RemovePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.SendChatAttachmentResponse;
import com.bravonia.bharadschools.response.StudentLeaveApproveRejectResponse;
import com.bravonia.bharadschools.response.UpdateHostelGatePassResponse;
import com.bravonia.bharadschools.response.UpdateTransactionRequestResponse;
import com.bravonia.bharadschools.response.UploadPhotoListResponse;
import com.bravonia.bharadschools.response.UploadTaskAttachmentResponse;
import com.bravonia.bharadschools.response.ValidateMobileNumberResponse;
import com.bravonia.bharadschools.response.ValidatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.alert.DivSendAlert;
import com.bravonia.bharadschools.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.bharadschools.response.circular_new.ValidateCircularsScopeResponse;
import com.bravonia.bharadschools.response.myeTest.SubmitTestResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantQuestionAddResponse;
import com.bravonia.bharadschools.response.payment.RazorPayOrderResponse;
import com.bravonia.bharadschools.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.bharadschools.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.bharadschools.response.payment.ValidatePreviousPaymentResponse;
import java.util.List;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public interface WebApi {

    /**
     * Keys are sent exactly as spelled, including "ReceiptBoookId" and the lower-case "currency",
     * "payment_capture" and "receipt". Numeric arguments are written in decimal, so an Amount of
     * 1500 goes out as "Amount=1500".
     */
    @FormUrlEncoded
    @POST("/api/fee/razorpayordercreationv2")
    void razorpayordercreation(@Field(value = "GatewayConfigurationId") long GatewayConfigurationId,
                               @Field(value = "ReceiptBoookId") long ReceiptBoookId,
                               @Field(value = "Amount") long Amount,
                               @Field(value = "OrgGroupId") String OrgGroupId,
                               @Field(value = "TokenKey") String TokenKey,
                               @Field(value = "UserId") String UserId,
                               @Field(value = "currency") String currency,
                               @Field(value = "payment_capture") int payment_capture,
                               @Field(value = "receipt") String receipt,
                               Callback<RazorPayOrderResponse> response);


    /**
     * PaymentTransactionId is a String here, while several fee calls below take a long. Both reach
     * the form body as the same text: 42L and "42" each send "PaymentTransactionId=42".
     */
    @FormUrlEncoded
    @POST("/api/fee/razorpaystatuscheck")
    void razorpaystatuscheck(@Field(value = "OrgGroupId") String OrgGroupId,
                               @Field(value = "PaymentTransactionId") String PaymentTransactionId,
                               @Field(value = "ReceiptBookTitle") String ReceiptBookTitle,
                               @Field(value = "TokenKey") String TokenKey,
                               @Field(value = "UserId") String UserId,
                               Callback<PaymentStatusResponse> response);

    @POST("/api/utility/validatemultiphotocategoryScope")
    void validatephotoCategoryScope(@Body JsonArray categoryPost,Callback<ValidatePhotoCategoryScopeResponse> response);

    @POST("/api/utility/removemultiphotocategoryscope")
    void removephotoCategoryScope(@Body JsonArray categoryPost,Callback<RemovePhotoCategoryScopeResponse> response);

    /**
     * The V2 and unsuffixed scope calls differ only in path and share request and response types.
     * Switching between them needs no change to the caller's JSON or callback.
     */
    @POST("/api/communication/validatecircularscopeV2")
    void validateCircularScopev2(@Body JsonArray circularScope, Callback<ValidateCircularsScopeResponse> response);

    @POST("/api/communication/validatecircularscope")
    void validateCircularScope(@Body JsonArray circularScope, Callback<ValidateCircularsScopeResponse> response);

    @POST("/api/communication/removecircularscopeV2")
    void removeSelectedCircularScopev2(@Body JsonArray circularScope, Callback<RemoveCircularsScopeResponse> response);

    @POST("/api/communication/removecircularscope")
    void removeSelectedCircularScope(@Body JsonArray circularScope, Callback<RemoveCircularsScopeResponse> response);


    @FormUrlEncoded
    @POST("/api/attendance/AttendanceList")
    void presentAttendanceList(@Field("") String attendance_date,
                               Callback<List<PresentAttendanceList>> response);

    /**
     * The v3, v4, v6 and v7 register calls send the same nine fields and expect the same list
     * type; only the path differs. All values are Strings, so callers format the date and ids
     * themselves. A body the converter cannot turn into the list reaches failure() as a conversion
     * error, not success().
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv3")
    void studentRegisterList(@Field("AttendanceDate") String attendanceDate,
                             @Field("AttendanceTypeId") String attendanceTypeId,
                             @Field("OrgGroupBatchId") String orgGroupBatchId,
                             @Field("ClassId") String class_id,
                             @Field("DivisionId") String divisionid,
                             @Field("OrgId") String OrgId,
                             @Field("RepeatCount") String RepeatCount,
                             @Field("SubjectId") String SubjectId,
                             @Field("SubjectBatchId") String SubjectBatchId,
                             Callback<List<AttendanceStudentRegisterList>> response);

    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv7")
    void studentRegisterListV7(@Field("AttendanceDate") String attendanceDate,
                             @Field("AttendanceTypeId") String attendanceTypeId,
                             @Field("OrgGroupBatchId") String orgGroupBatchId,
                             @Field("ClassId") String class_id,
                             @Field("DivisionId") String divisionid,
                             @Field("OrgId") String OrgId,
                             @Field("RepeatCount") String RepeatCount,
                             @Field("SubjectId") String SubjectId,
                             @Field("SubjectBatchId") String SubjectBatchId,
                             Callback<List<AttendanceStudentRegisterList>> response);


    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv6")
    void studentRegisterListV6(@Field("AttendanceDate") String attendanceDate,
                             @Field("AttendanceTypeId") String attendanceTypeId,
                             @Field("OrgGroupBatchId") String orgGroupBatchId,
                             @Field("ClassId") String class_id,
                             @Field("DivisionId") String divisionid,
                             @Field("OrgId") String OrgId,
                             @Field("RepeatCount") String RepeatCount,
                             @Field("SubjectId") String SubjectId,
                             @Field("SubjectBatchId") String SubjectBatchId,
                             Callback<List<AttendanceStudentRegisterList>> response);

    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv4")
    void studentRegisterListV4(@Field("AttendanceDate") String attendanceDate,
                             @Field("AttendanceTypeId") String attendanceTypeId,
                             @Field("OrgGroupBatchId") String orgGroupBatchId,
                             @Field("ClassId") String class_id,
                             @Field("DivisionId") String divisionid,
                             @Field("OrgId") String OrgId,
                             @Field("RepeatCount") String RepeatCount,
                             @Field("SubjectId") String SubjectId,
                             @Field("SubjectBatchId") String SubjectBatchId,
                             Callback<List<AttendanceStudentRegisterList>> response);
    /**
     * Multipart request. The TypedFile part carries the file bytes with its own MIME type and file
     * name, and each String argument becomes a separate text part. The file is read when the
     * request body is written, so it must still exist when the background call runs.
     */
    @Multipart
    @POST("/api/academicdetail/uploadonlinelearningassignmentlistv3")
    void upload(@Part("AssignmentFileUpload") TypedFile file,
                @Part("OrgGroupId") String OrgGroupId,
                @Part("SourceId") String SourceId,
                @Part("OrgGroupBatchId") String OrgGroupBatchId,
                @Part("OrgId") String OrgId,
                @Part("SourceTypeId") String SourceTypeId,
                @Part("OnlineLearningId") String OnlineLearningId,
                @Part("UniqueText") String random,
                @Part("TokenKey") String TokenKey,
                @Part("UserId") String UserId,
                Callback<JSONObject> response);

    /**
     * Unlike the register calls, this one sends the batch under "BatchId" rather than
     * "OrgGroupBatchId".
     */
    @FormUrlEncoded
    @POST("/api/attendance/repeatcountlist")
    void repeatCountList(@Field("AttendanceDate") String attendance_date,
                        @Field("BatchId") String BatchId,
                        @Field("ClassId") String ClassId,
                        @Field("DivisionId") String DivisionId,
                        @Field("SubjectId") String SubjectId,
                        @Field("SubjectBatchId") String SubjectBatchId,
                               Callback<List<AttendanceRepeatCountList>> response);


    /**
     * The v2 call adds EmployeeId and UserSourceTypeId and drops BatchId. Moving a caller from one
     * path to the other changes the set of keys the server receives.
     */
    @FormUrlEncoded
    @POST("/api/setup/verifymobilenumberforotp")
    void verifymobilenumberforotp(@Field(value = "AcademicId") String AcademicId,
                                  @Field(value = "OrgId") String OrgId,
                                   @Field(value = "UserMobileNumber") String UserMobileNumber,
                                  @Field(value = "OrgGroupId") String OrgGroupId,
                                  @Field(value = "BatchId") String BatchId,
                                  @Field(value = "TokenKey") String TokenKey,
                                  @Field(value = "SMSProviderId") String SMSProviderId,
                               Callback<ValidateMobileNumberResponse> response);

    @FormUrlEncoded
    @POST("/api/setup/verifymobilenumberforotpv2")
    void verifymobilenumberforotpV2(@Field(value = "AcademicId") String AcademicId,
                                    @Field(value = "EmployeeId") String EmployeeId,
                                    @Field(value = "OrgId") String OrgId,
                                  @Field(value = "UserMobileNumber") String UserMobileNumber,
                                    @Field(value = "OrgGroupId") String OrgGroupId,
                                    @Field(value = "TokenKey") String TokenKey,
                                    @Field(value = "SMSProviderId") String SMSProviderId,
                                    @Field(value = "UserSourceTypeId") String UserSourceTypeId,
                                  Callback<ValidateMobileNumberResponse> response);

    @FormUrlEncoded
    @POST("/api/baseframework/emailvalidateuser")
    void validateEmailForOtp(@Field(value = "OrgId") String OrgId,
                             @Field(value = "UserTitle") String UserTitle,
                             @Field(value = "OrgGroupId") String OrgGroupId,
                             @Field(value = "UserId") String UserId,
                             @Field(value = "UserEmailId") String UserEmailId,
                             @Field(value = "TokenKey") String TokenKey,
                                   Callback<GetUserEmailDetailResponse> response);

    /**
     * FromDate and ToDate are sent as the caller formats them; nothing here checks or converts
     * them.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveApprovedRejected")
    void studentLeaveApproveReject(@Field("AcademicId") String AcademicId,
                             @Field("StatusId") String StatusId,
                             @Field("StatusReason") String StatusReason,
                             @Field("ActionByEmployeeId") String ActionByEmployeeId,
                             @Field("FromDate") String FromDate,
                             @Field("ToDate") String ToDate,
                             Callback<StudentLeaveApproveRejectResponse> response);

    @FormUrlEncoded
    @POST("/api/communication/CircularApprovedRejected")
    void setCircularApprovedRejected(@Field("CircularId") String CircularId,
                                     @Field("StatusId") String StatusId,
                                     @Field("UserId") String UserId,
                                     Callback<CircularApproveRejectResponse> response);


    /**
     * The parameter is named CircularId, but the key sent is "AssignmentId"; the classwork call
     * below sends it as "ClassworkId". All three approve/reject calls share
     * CircularApproveRejectResponse.
     */
    @FormUrlEncoded
    @POST("/api/communication/AssignmentApprovedRejected")
    void setAssignmentApprovedRejected(@Field("AssignmentId") String CircularId,
                                     @Field("StatusId") String StatusId,
                                     @Field("UserId") String UserId,
                                     Callback<CircularApproveRejectResponse> response);


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkApprovedRejected")
    void setClassWorkHomeWorkApprovedRejected(@Field("ClassworkId") String CircularId,
                                     @Field("StatusId") String StatusId,
                                     @Field("UserId") String UserId,
                                     Callback<CircularApproveRejectResponse> response);


    /**
     * Every id is a long sent in decimal; only TokenKey is text. The v2 call sends the identical
     * field set to a different path. Neither request carries file content.
     */
    @FormUrlEncoded
    @POST("/api/common/UploadBulkPhotodatalist")
    void uploadPhoto(@Field("BatchId") long BatchId,
                     @Field("OrgGroupId") long OrgGroupId,
                     @Field("OrgId") long OrgId,
                     @Field("SourceId") long SourceId,
                     @Field("SourceTypeId") long SourceTypeId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") long UserId,
                     Callback<UploadPhotoListResponse> response);


    @FormUrlEncoded
    @POST("/api/common/UploadBulkPhotodatalistv2")
    void uploadPhotov2(@Field("BatchId") long BatchId,
                     @Field("OrgGroupId") long OrgGroupId,
                     @Field("OrgId") long OrgId,
                     @Field("SourceId") long SourceId,
                     @Field("SourceTypeId") long SourceTypeId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") long UserId,
                     Callback<UploadPhotoListResponse> response);

    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantquestionadd")
    void testParticipantQuestionAdd(@Field("TestId") long TestId,
                          @Field("TestParticipantId") long TestParticipantId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("UserId") long UserId,
                          @Field("TokenKey") String TokenKey,
                          Callback<TestParticipantQuestionAddResponse> response);

    /**
     * The two XML arguments are plain form values, and Retrofit URL-encodes form values. Callers
     * pass raw XML; encoding it beforehand would make the server receive it encoded twice.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantansweradd")
    void submitTest(@Field("OrgGroupId") long OrgGroupId,
                               @Field("QuestionDetailXml") String QuestionDetailXml,
                               @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
                               @Field("TestId") long TestId,
                               @Field("TestParticipantId") long TestParticipantId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") long UserId,
                                    Callback<SubmitTestResponse> response);

    @FormUrlEncoded
    @POST("/api/hostel/updateHostelGatePassInTime")
    void updateHostelGatePassInTime(@Field("Id") String Id,
                          @Field("GatePassInDate") String GatePassInDate,
                          @Field("GatePassInTime") String GatePassInTime,
                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                      Callback<UpdateHostelGatePassResponse> response);

    /**
     * The CCAvenue v2 and v3 calls send these ten fields plus RequestString; v3 differs from v2
     * only in path.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransaction")
    void updatePaymentTransaction(@Field("BankName") String BankName,
                                        @Field("BankTransactionId") String BankTransactionId,
                                        @Field("CardNumber") String CardNumber,
                                        @Field("MerchantTransactionId") String MerchantTransactionId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("PaymentTransactionId") String PaymentTransactionId,
                                        @Field("PaymentType") String PaymentType,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("TransactionResponse") String TransactionResponse,
                                        @Field("UserId") long UserId,
                                    Callback<UpdatePaymentTransactionResponse> response);


    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransactionv2")
    void updatePaymentTransactionForCCAvenue(@Field("BankName") String BankName,
                                  @Field("BankTransactionId") String BankTransactionId,
                                  @Field("CardNumber") String CardNumber,
                                  @Field("MerchantTransactionId") String MerchantTransactionId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("PaymentTransactionId") String PaymentTransactionId,
                                  @Field("PaymentType") String PaymentType,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionResponse") String TransactionResponse,
                                  @Field("UserId") long UserId,
                                  @Field("RequestString") String requestString,
                                                     Callback<UpdatePaymentTransactionResponse> response);


    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransactionv3")
    void updatePaymentTransactionForCCAvenuev3(@Field("BankName") String BankName,
                                  @Field("BankTransactionId") String BankTransactionId,
                                  @Field("CardNumber") String CardNumber,
                                  @Field("MerchantTransactionId") String MerchantTransactionId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("PaymentTransactionId") String PaymentTransactionId,
                                  @Field("PaymentType") String PaymentType,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionResponse") String TransactionResponse,
                                  @Field("UserId") long UserId,
                                  @Field("RequestString") String requestString,
                                                     Callback<UpdatePaymentTransactionResponse> response);

    @FormUrlEncoded
    @POST("/api/fee/validatepreviouspayment")
    void validatePreviousPayment(@Field("AcademicId") long AcademicId,
                                 @Field("FeeSetupIds") String FeeSetupIds,
                                 @Field("OrgGroupId") long OrgGroupId,
                                 @Field("ReceiptBookId") long ReceiptBookId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserCode") String UserCode,
                                 @Field("UserId") long UserId,
                                          Callback<ValidatePreviousPaymentResponse> response);

    /**
     * These JSON calls return the raw response as a Gson JsonObject, so callers read fields by
     * name and must handle missing keys themselves.
     */
    @POST("/api/employee/TakeEmployeAttendance")
    void takeEmployeAttendance(@Body JsonObject jsonObject,Callback<JsonObject> response);

    @POST("/api/academicdetail/homeworkstatusadd")
    void sendHomeworkStatusData(@Body JsonObject jsonObject,Callback<JsonObject> response);

    @POST("/api/genralassessment/markentrystudentlistadd")
    void sendmarkentrystudentlistadd(@Body JsonObject jsonObject,Callback<JsonObject> response);

    @POST("/api/genralassessment/markentrystudentlistaddv2")
    void sendmarkentrystudentlistaddv2(@Body JsonObject jsonObject,Callback<JsonObject> response);

    /**
     * The attachment is a String form field, not a multipart part. Its whole content is
     * URL-encoded into the body with the other fields, so the body grows with it.
     */
    @FormUrlEncoded
    @POST("/api/communication/sendchatattachment")
    void sendChatAttachment(@Field("FromSourceId") String FromSourceId,
                            @Field("FromSourceTypeId") String FromSourceTypeId,
                            @Field("ChatGroupTypeId") String ChatGroupTypeId,
                            @Field("ChatGroupId") String ChatGroupId,
                            @Field("CreatedDateTime") String CreatedDateTime,
                            @Field("OrgGroupId") String OrgGroupId,
                            @Field("UserId") String UserId,
                            @Field("TokenKey") String TokenKey,
                            @Field("ChatFileUpload") String ChatFileUpload,
                            @Field("ToSourceId") String ToSourceId,
                            @Field("ToSourceTypeId") String ToSourceTypeId,
                            Callback<SendChatAttachmentResponse> response);


    /**
     * This posts to the same path as updateTransactionStatusForBillDesk below, with the same keys.
     * The String overload can carry an id or status that is not held as a long; this one sends
     * only decimal numbers.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv2")
    void updateTransactionStatus(@Field("OrgGroupId") long OrgGroupId,
                                          @Field("PaymentTransactionId") long PaymentTransactionId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("TransactionStatusId") long TransactionStatusId,
                                          @Field("UserId") long UserId,
                                          Callback<UpdateTransactionStatusResponse> response);

    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv2")
    void updateTransactionStatusForBillDesk(@Field("OrgGroupId") long OrgGroupId,
                                 @Field("PaymentTransactionId") String PaymentTransactionId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("TransactionStatusId") String TransactionStatusId,
                                 @Field("UserId") long UserId,
                                             Callback<UpdateTransactionStatusResponse> response);

    /**
     * The v3 and v4 calls carry the same six fields; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv3")
    void updateTransactionStatusForCCAvenue(@Field("OrgGroupId") long OrgGroupId,
                                      @Field("PaymentTransactionId") long PaymentTransactionId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("TransactionStatusId") long TransactionStatusId,
                                      @Field("UserId") long UserId,
                                      @Field("RequestString") String requestString,
                                            Callback<UpdateTransactionStatusResponse> response);
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatusv4")
    void updateTransactionStatusForCCAvenuev4(@Field("OrgGroupId") long OrgGroupId,
                                            @Field("PaymentTransactionId") long PaymentTransactionId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("TransactionStatusId") long TransactionStatusId,
                                            @Field("UserId") long UserId,
                                            @Field("RequestString") String requestString,
                                                 Callback<UpdateTransactionStatusResponse> response);

    /**
     * The v2 and v3 request updates add RequestString and otherwise send the same fields as this
     * call.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequest")
    void updateTransactionRequest(@Field("OrgGroupId") long OrgGroupId,
                                              @Field("PaymentTransactionId") long PaymentTransactionId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("TransactionRequest") String TransactionRequest,
                                              @Field("UserId") long UserId,
                                              Callback<UpdateTransactionRequestResponse> response);


    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequestv2")
    void updatetransactionrequestv2(@Field("OrgGroupId") long OrgGroupId,
                                  @Field("PaymentTransactionId") long PaymentTransactionId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionRequest") String TransactionRequest,
                                  @Field("UserId") long UserId,
                                  @Field("RequestString") String requestString,
                                                                  Callback<UpdateTransactionRequestResponse> response);

    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequestv3")
    void updatetransactionrequestv3(@Field("OrgGroupId") long OrgGroupId,
                                  @Field("PaymentTransactionId") long PaymentTransactionId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionRequest") String TransactionRequest,
                                  @Field("UserId") long UserId,
                                  @Field("RequestString") String requestString,
                                    Callback<UpdateTransactionRequestResponse> response);


    /**
     * The boolean is form-encoded as "true" or "false". The v2 call differs only in path.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/startendlecturestatus")
    void startendlecturestatus(@Field("OnlineLearningId") String OnlineLearningId,
                               @Field("EmployeeId") String EmployeeId,
                               @Field("OrgId") String OrgId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("IsStarted") boolean IsStarted,
                               @Field("TokenKey") String TokenKey,
                               Callback<LectureAttendanceLogResponse> response);

    @FormUrlEncoded
    @POST("/api/academicdetail/startendlecturestatusv2")
    void startendlecturestatusv2(@Field("OnlineLearningId") String OnlineLearningId,
                               @Field("EmployeeId") String EmployeeId,
                               @Field("OrgId") String OrgId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("IsStarted") boolean IsStarted,
                               @Field("TokenKey") String TokenKey,
                               Callback<LectureAttendanceLogResponse> response);

    @FormUrlEncoded
    @POST("/api/transport/verifydriverconductorlogin")
    void verifydriverconductorlogin(@Field("EmployeeId") String EmployeeId,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<VerifyEmployyeListResponse> response);

    /**
     * The three JSON alert calls share a body type and a response type and differ only in path.
     * sendAlertV4 below is form-encoded instead but returns the same DivSendAlert.
     */
    @POST("/api/alert/sendalert")
    void sendAlert(@Body JsonArray alertArrayModelList, Callback<DivSendAlert> response);
    @POST("/api/alert/sendalertv2")
    void sendAlertV2(@Body JsonArray alertArrayModelList, Callback<DivSendAlert> response);
    @POST("/api/alert/sendalertv3")
    void sendAlertV3(@Body JsonArray alertArrayModelList, Callback<DivSendAlert> response);

    /**
     * Keys go out as spelled, including "sStudent", "EMailCC" and "EMailBCC". Each boolean becomes
     * "true" or "false", and the int and long ids are written in decimal. Ids is a single string,
     * so the caller must join several ids into it.
     */
    @FormUrlEncoded
    @POST("/api/alert/sendalertv4")
    void sendAlertV4(@Field("SourceTypeId") int SourceTypeId,
                               @Field("OrgId") int OrgId,
                               @Field("OrgGroupId") int OrgGroupId,
                               @Field("OrgGroupBatchId") int OrgGroupBatchId,
                               @Field("Ids") String Ids,
                               @Field("AlertMessage") String AlertMessage,
                               @Field("AlertSubject") String AlertSubject,
                               @Field("IsEmail") boolean IsEmail,
                               @Field("IsSMS") boolean IsSMS,
                               @Field("IsNotification") boolean IsNotification,
                               @Field("IsWhatsApp") boolean IsWhatsApp,
                               @Field("IsPrimary") boolean IsPrimary,
                               @Field("IsFather") boolean IsFather,
                               @Field("IsMother") boolean IsMother,
                               @Field("sStudent") boolean sStudent,
                               @Field("UserId") long UserId,
                               @Field("TokenKey") String TokenKey,
                               @Field("EMailCC") String EMailCC,
                               @Field("EMailBCC") String EMailBCC,
                               Callback<DivSendAlert> response);

    /**
     * ParentContactNumber stays a String, so leading zeros or a "+" prefix reach the server
     * unchanged; the ids are longs sent in decimal.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassotpgenerate")
    void studentGatepassOtpgenerate(@Field("ParentContactNumber") String ParentContactNumber,
                                    @Field("OrgId") long OrgId,
                                    @Field("AcademicId") long AcademicId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("UserId") long UserId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<GetVisitorOtpResponse> response);


    /**
     * Returns the same response type as submitTest, but the answers go as one JSON body to a path
     * outside "/api/genralassessment".
     */
    @POST("/api/TestParticipantAnswerAdd")
    void submitTestAzzure(@Body JsonObject jsonObject,Callback<SubmitTestResponse> response);

    /**
     * Form-encoded, not multipart: the request carries FileName and ids, not file content. TaskId
     * is a long while the other ids are Strings, but all reach the body as text.
     */
    @FormUrlEncoded
    @POST("/api/communication/uploadtaskattachment")
    void uploadtaskattachment( @Field("TaskId") long TaskId,
                              @Field("UniqueText") String UniqueText,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("TokenKey") String TokenKey,
                              @Field("OrgGroupBatchId") String OrgGroupBatchId,
                              @Field("FileName") String FileName,
                              @Field("OrgId") String OrgId,
                              Callback<UploadTaskAttachmentResponse> response);

}
