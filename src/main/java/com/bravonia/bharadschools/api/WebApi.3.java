package com.bravonia.bharadschools.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.ChatApproveSetResponse;
import com.bravonia.bharadschools.response.CreateAttendanceFollowupResponse;
import com.bravonia.bharadschools.response.CreateChatListResponse;
import com.bravonia.bharadschools.response.CreateEventAttendanceResponse;
import com.bravonia.bharadschools.response.CreateLeaveResponse;
import com.bravonia.bharadschools.response.HomeworkStatusResponse;
import com.bravonia.bharadschools.response.ZoomCredentailsModificationResponse;
import com.bravonia.bharadschools.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.bharadschools.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.bharadschools.response.circular_new.CreateCircularResponse;
import com.bravonia.bharadschools.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.bharadschools.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.bharadschools.response.homework.CreateClassworkResponse;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;
import com.bravonia.bharadschools.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.bharadschools.response.myeTest.ExamDateValidationResponse;
import com.bravonia.bharadschools.response.payment.CreateFeeReceiptResponse;
import com.bravonia.bharadschools.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.bharadschools.response.payment.EasebuzzTransactionStatusResponse;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 service interface. Every method returns void and takes a Callback as its last
 * argument, which makes each call asynchronous: Retrofit runs the request off the calling thread
 * and reports through success or failure on the RestAdapter's callback executor.
 * failure(RetrofitError) covers network errors, non-2xx replies, and bodies that cannot be parsed
 * into the callback's type. Each path is appended to the RestAdapter's endpoint exactly as
 * written, including its spelling and letter case.
 */
public interface WebApi {

    @POST("/api/Alert/advertiseconfiguration")
    @FormUrlEncoded
    void checkAdvertisementConfiguration(@Field("OrgGroupId") long orgGroupId,
                                         @Field("TokenKey") String tokenKey,
                                         @Field("UserId") long userId,
                                         Callback<CheckAdvertisementConfigurationResponse> cb);

    /**
     * Every id is passed as a String, so any of them that is null is left out of the request
     * instead of being sent as 0.
     */
    @POST("/api/communication/createchatlist")
    @FormUrlEncoded
    void createChatList(@Field("FromSourceId") String fromSourceId,
                        @Field("FromSourceTypeId") String fromSourceTypeId,
                        @Field("ChatDetail") String chatDetail,
                        @Field("ChatGroupId") String chatGroupId,
                        @Field("ToSourceId") String toSourceId,
                        @Field("ToSourceTypeId") String toSourceTypeId,
                        @Field("TokenKey") String tokenKey,
                        @Field("ChatGroupTypeId") String chatGroupTypeId,
                        @Field("UserId") String userId,
                        @Field("OrgGroupId") String orgGroupId,
                        Callback<CreateChatListResponse> cb);

    /**
     * Every field is a String, and a null value is left out of the form.
     */
    @POST("/api/communication/chatapproveset")
    @FormUrlEncoded
    void chatApproveSet(@Field("ChatGroupId") String chatGroupId,
                        @Field("MessageId") String messageId,
                        @Field("ChatStatusId") String chatStatusId,
                        @Field("TokenKey") String tokenKey,
                        @Field("OrgGroupId") String orgGroupId,
                        Callback<ChatApproveSetResponse> cb);

    @POST("/api/activity/createeventattendance")
    void createEventAttendance(@Body JsonObject jsonObject,
                               Callback<CreateEventAttendanceResponse> cb);

    @POST("/api/activity/createeventattendanceV2")
    void createEventAttendanceV2(@Body JsonObject jsonObject,
                                 Callback<CreateEventAttendanceResponse> cb);

    /**
     * The reply is only parsed into a Gson JsonObject tree, so callers read its keys by name. A
     * reply whose top level is not an object fails conversion and arrives in failure.
     */
    @POST("/api/hostel/createAttendanceregister")
    void createHostelAttendance(@Body JsonObject jsonObject,
                           Callback<JsonObject> cb);


    /**
     * The server matches on the key FeedbackQuestionResponseXml, so that key must stay as written
     * whatever Java type is passed. All the ids here are primitive long, so each one is sent even
     * when it is 0.
     */
    @FormUrlEncoded
    @POST("/api/communication/createmyfeedback")
    void createMyFeedback(@Field("FeedbackForId") long FeedbackForId,
                          @Field("FeedbackId") long FeedbackId,
                          @Field("FeedbackQuestionResponseXml") JSONArray feedbackQuestionResponseXml,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("SourceId") long SourceId,
                          @Field("SourceTypeId") long SourceTypeId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<CreateMyFeedbackResponse> cb);


    @FormUrlEncoded
    @POST("/api/communication/createnewscomment")
    void createNewsComment(@Field("OrgGroupId") String OrgGroupId,
                           @Field("NewsId") String NewsId,
                           @Field("Remark") String Remark,
                           @Field("UserId") String UserId,
                           Callback<JsonObject> cb);

    /**
     * The callback expects a top-level JSON array of BlogList. An empty [] gives an empty list. An
     * object reply, even {}, fails conversion.
     */
    @FormUrlEncoded
    @POST("/api/communication/bloglist")
    void blogList(
            @Field("FromDate") String FromDate,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("Title") String Title,
            @Field("ToDate") String ToDate,
            Callback<List<BlogList>> repsonse);


    @FormUrlEncoded
    @POST("/api/communication/createblogcomment")
    void createBlogComment(@Field("OrgGroupId") String OrgGroupId,
                           @Field("BlogId") String BlogId,
                           @Field("Remark") String Remark,
                           @Field("UserId") String UserId,
                           Callback<JsonObject> cb);

    /**
     * There is no typed model on either side: the body and the reply are raw Gson trees, so key
     * names are only checked by the server.
     */
    @POST("/api/communication/createchatscope")
    void createChatScope(@Body JsonObject body, Callback<JsonObject> cb);


    /**
     * In the createCircular family, V2 sends exactly these fields to another path, V3 adds
     * PublishDateTime and PublishInFuture, and v4 adds UserSourceId and UserSourceTypeId as well.
     * The ids are long, so they are always sent, while null Strings such as TempCircularId are
     * left out.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircular")
    void createCircular(
            @Field("AssigneeId") long AssigneeId,
            @Field("CircularId") long CircularId,
            @Field("CircularTypeId") long CircularTypeId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("Remark") String Remark,
            @Field("StartDate") String StartDate,
            @Field("TempCircularId") String TempCircularId,
            @Field("Title") String Title,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") long UserId, Callback<CreateCircularResponse> repsonse);

    @FormUrlEncoded
    @POST("/api/communication/createcircularV2")
    void createCircularV2(
            @Field("AssigneeId") long AssigneeId,
            @Field("CircularId") long CircularId,
            @Field("CircularTypeId") long CircularTypeId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("Remark") String Remark,
            @Field("StartDate") String StartDate,
            @Field("TempCircularId") String TempCircularId,
            @Field("Title") String Title,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") long UserId, Callback<CreateCircularResponse> repsonse);

    /**
     * The body's top level is a JSON array. createCircularScope takes and returns the same types
     * at the path without "v2".
     */
    @POST("/api/communication/createcircularscopev2")
    void createCircularScopev2(@Body JsonArray body, Callback<CreateCircularsScopeResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv3")
    void createClasswork(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ClassId") String ClassId,
            @Field("ClassworkDate") String ClassworkDate,
            @Field("Classwork") String Classwork,
            @Field("ClassworkId") String ClassworkId,
            @Field("DivisionId") String DivisionId,
            @Field("EmployeeId") String EmployeeId,
            @Field("HomeWorkEndDate") String HomeWorkEndDate,
            @Field("Homework") String Homework,
            @Field("OrgId") String OrgId,
            @Field("SubjectId") String SubjectId,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") String UserId, @Field("HomeWorkStatusId") String HomeWorkStatusId, @Field("ClassworkStatusId") String ClassworkStatusId, Callback<CreateClassworkResponse> repsonse);


    /**
     * IsSubmitHomework is a primitive boolean, so it is always sent, as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv5")
    void createClassworkv5(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ClassId") String ClassId,
            @Field("ClassworkDate") String ClassworkDate,
            @Field("Classwork") String Classwork,
            @Field("ClassworkId") String ClassworkId,
            @Field("DivisionId") String DivisionId,
            @Field("EmployeeId") String EmployeeId,
            @Field("HomeWorkEndDate") String HomeWorkEndDate,
            @Field("Homework") String Homework,
            @Field("OrgId") String OrgId,
            @Field("SubjectId") String SubjectId,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") String UserId,
            @Field("HomeWorkStatusId") String HomeWorkStatusId,
            @Field("ClassworkStatusId") String ClassworkStatusId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("SourceTypeId") String SourceTypeId,
            @Field("SourceId") String SourceId,
            @Field("IsSubmitHomework") boolean IsSubmitHomework,
            Callback<CreateClassworkResponse> repsonse);

    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv4")
    void createClassworkv4(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ClassId") String ClassId,
            @Field("ClassworkDate") String ClassworkDate,
            @Field("Classwork") String Classwork,
            @Field("ClassworkId") String ClassworkId,
            @Field("DivisionId") String DivisionId,
            @Field("EmployeeId") String EmployeeId,
            @Field("HomeWorkEndDate") String HomeWorkEndDate,
            @Field("Homework") String Homework,
            @Field("OrgId") String OrgId,
            @Field("SubjectId") String SubjectId,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") String UserId,
            @Field("HomeWorkStatusId") String HomeWorkStatusId,
            @Field("ClassworkStatusId") String ClassworkStatusId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("SourceTypeId") String SourceTypeId,
            @Field("SourceId") String SourceId,
            Callback<CreateClassworkResponse> repsonse);

    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv7")
    void createClassworkv7(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ClassId") String ClassId,
            @Field("ClassworkDate") String ClassworkDate,
            @Field("Classwork") String Classwork,
            @Field("ClassworkId") String ClassworkId,
            @Field("DivisionId") String DivisionId,
            @Field("DivisionIds") String DivisionIds,
            @Field("EmployeeId") String EmployeeId,
            @Field("HomeWorkEndDate") String HomeWorkEndDate,
            @Field("Homework") String Homework,
            @Field("OrgId") String OrgId,
            @Field("SubjectId") String SubjectId,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") String UserId,
            @Field("HomeWorkStatusId") String HomeWorkStatusId,
            @Field("ClassworkStatusId") String ClassworkStatusId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("SourceTypeId") String SourceTypeId,
            @Field("SourceId") String SourceId,
            @Field("IsSubmitHomework") boolean IsSubmitHomework,
            Callback<CreateClassworkResponse> repsonse);

    /**
     * v2 below takes the same body type and gives the same response type; only the path differs.
     */
    @POST("/api/employee/createorupdateemployeeleave")
    void createOrUpdateEmpLeave_New(@Body JsonObject jsonObject, Callback<CreateLeaveResponse> cb);


    @POST("/api/employee/createorupdateemployeeleavev2")
    void createOrUpdateEmpLeave_Newv2(@Body JsonObject jsonObject, Callback<CreateLeaveResponse> cb);

    @FormUrlEncoded
    @POST("/api/attendance/categorywisestrength")
    void categorywisestrengthList(@Field("EmployeeId") long employeeId,
                                  @Field("BatchId") long batchId,
                                  @Field("OrgGroupId") long orgGroupId,
                                  @Field("UserId") long userId,
                                  @Field("TokenKey") String tokenKey,
                                  Callback<CategorywiseStrengthResponse> call);

    /**
     * The three CS exam entry calls all read their reply as CreateAttendanceFollowupResponse, so
     * each reply has to fit that model.
     */
    @POST("/api/genralassessment/createcsexammarkentry")
    void createCSExamMarkEntry(@Body JsonObject jsonObject, Callback<CreateAttendanceFollowupResponse> cb);

    @POST("/api/genralassessment/createcsexamindicatorentry")
    void createCSExamIndicatorEntry(@Body JsonObject jsonObject, Callback<CreateAttendanceFollowupResponse> cb);

    @POST("/api/genralassessment/createcsexamgradeentry")
    void createCSExamGradeEntry(@Body JsonObject jsonObject, Callback<CreateAttendanceFollowupResponse> cb);

    /**
     * OrgGroupId and OrgId are long, but UserId is a String, so a null UserId drops that field
     * while the ids are always sent. V2 adds ExtraInParam, which is also dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/common/configurationlist")
    void configurationlist(@Field("OrgGroupId") long OrgGroupId,
                           @Field("OrgId") long OrgId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") String UserId, Callback<ConfigrationList> cb);

    @FormUrlEncoded
    @POST("/api/common/configurationlistv2")
    void configurationlistV2(@Field("OrgGroupId") long OrgGroupId,
                           @Field("OrgId") long OrgId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") String UserId,
                             @Field("ExtraInParam") String ExtraInParam,
                             Callback<ConfigrationList> cb);

    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray body, Callback<CreateCircularsScopeResponse> cb);

    @POST("/api/communication/createassignment")
    void createAssignment(@Body JsonObject body, Callback<JsonObject> cb);

    /**
     * The JsonObject is sent unchanged as the request body; only the server checks its keys.
     */
    @POST("/api/attendance/createattendancefollowup")
    void createAttendanceFollowup(@Body JsonObject body, Callback<CreateAttendanceFollowupResponse> cb);


    /**
     * Every field here is a String, so an id left null drops its key from the form rather than
     * being sent as an empty value.
     */
    @POST("/api/academicdetail/homeworkstatuslistget")
    @FormUrlEncoded
    void checkhomeworkstatus(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ClassworkId") String ClassworkId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<HomeworkStatusResponse> call);

    /**
     * OnlineLearningId is a String and is dropped when null; the reply is read as
     * ZoomCredentailsModificationResponse.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningcreatemeetingv2")
    void createOnlineLearningMeeting(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("OnlineLearningId") String OnlineLearningId,
                                     @Field("TokenKey") String TokenKey,
                                     Callback<ZoomCredentailsModificationResponse> call);

    @POST("/api/communication/createcircularV3")
    @FormUrlEncoded
    void createCircularV3(@Field("AssigneeId") long AssigneeId,
                                      @Field("CircularId") long CircularId,
                                      @Field("CircularTypeId") long CircularTypeId,
                                      @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                      @Field("OrgGroupId") long OrgGroupId,
                                      @Field("Remark") String Remark,
                                      @Field("StartDate") String StartDate,
                                      @Field("TempCircularId") String TempCircularId,
                                      @Field("Title") String Title,
                                      @Field("UniqueText") String UniqueText,
                                      @Field("UserId") long UserId,
                                      @Field("PublishDateTime") String PublishDateTime,
                                      @Field("PublishInFuture") boolean PublishInFuture,
                                      Callback<CreateCircularResponse> cc);
    @POST("/api/communication/createcircularv4")
    @FormUrlEncoded
    void createCircularV4(@Field("AssigneeId") long AssigneeId,
                          @Field("CircularId") long CircularId,
                          @Field("CircularTypeId") long CircularTypeId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("Title") String Title,
                          @Field("UniqueText") String UniqueText,
                          @Field("UserId") long UserId,
                          @Field("PublishDateTime") String PublishDateTime,
                          @Field("PublishInFuture") boolean PublishInFuture,
                          @Field("UserSourceId") String UserSourceId,
                          @Field("UserSourceTypeId") String UserSourceTypeId,
                          Callback<CreateCircularResponse> cc);

    /**
     * IsClosed and IsCompleted are primitive booleans, so they are always sent. The DueDate and
     * StartDate strings are passed through unchanged.
     */
    @POST("/api/communication/createassigntask")
    @FormUrlEncoded
    void createAssignTask(@Field("AssignTaskId") long AssignTaskId,
                          @Field("AssignedToSourceId") long AssignedToSourceId,
                          @Field("AssignedToSourceTypeId") long AssignedToSourceTypeId,
                          @Field("DueDate") String DueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("UserId") long UserId,
                          Callback<CreateAssigneeTaskResponse> cc);


    @POST("/api/communication/createassigntaskv2")
    @FormUrlEncoded
    void createAssignTaskv2(@Field("AssignTaskId") long AssignTaskId,
                          @Field("AssignedToCode") String AssignedToSourceId,
                          @Field("AssignedToSourceTypeId") long AssignedToSourceTypeId,
                          @Field("DueDate") String DueDate,
                          @Field("IsClosed") boolean IsClosed,
                          @Field("IsCompleted") boolean IsCompleted,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("Remark") String Remark,
                          @Field("StartDate") String StartDate,
                          @Field("UserId") long UserId,
                          @Field("IsMultiIdno") boolean IsMultiIdno,
                          @Field("BatchId") String BatchId,

                          Callback<CreateAssigneeTaskResponse> cc);

    /**
     * This version adds UniqueText and OrgGroupBatchId to v2. The parameter OrgGroupBatchID is
     * still sent under the key "OrgGroupBatchId".
     */
    @POST("/api/communication/createassigntaskv3")
    @FormUrlEncoded
    void createAssignTaskv3(@Field("AssignTaskId") long AssignTaskId,
                            @Field("AssignedToCode") String AssignedToSourceId,
                            @Field("AssignedToSourceTypeId") long AssignedToSourceTypeId,
                            @Field("DueDate") String DueDate,
                            @Field("IsClosed") boolean IsClosed,
                            @Field("IsCompleted") boolean IsCompleted,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("OrgId") long OrgId,
                            @Field("Remark") String Remark,
                            @Field("StartDate") String StartDate,
                            @Field("UserId") long UserId,
                            @Field("IsMultiIdno") boolean IsMultiIdno,
                            @Field("BatchId") String BatchId,
                            @Field("UniqueText") String UniqueText,
                            @Field("OrgGroupBatchId") String OrgGroupBatchID,

                            Callback<CreateAssigneeTaskResponse> cc);

    /**
     * The argument order differs from v2 and v3. StartDate now comes before DueDate, and both are
     * Strings, so a call copied from v3 still compiles but swaps the dates. IsCompleted, IsClosed
     * and IsMultiIdno are boxed Boolean here, so passing null leaves the field out instead of
     * sending "false". This version adds DueReasonRemark.
     */
    @POST("/api/communication/createassigntaskv4")
    @FormUrlEncoded
    void createAssignTaskv4(@Field("AssignTaskId") long AssignTaskId,
                            @Field("StartDate") String StartDate,
                            @Field("DueDate") String DueDate,
                            @Field("AssignedToSourceTypeId") long AssignedToSourceTypeId,
                            @Field("AssignedToCode") String AssignedToCode,
                            @Field("Remark") String Remark,
                            @Field("IsCompleted") Boolean IsCompleted,
                            @Field("IsClosed") Boolean IsClosed,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("OrgId") long OrgId,
                            @Field("UserId") long UserId,
                            @Field("IsMultiIdno") Boolean IsMultiIdno,
                            @Field("BatchId") String BatchId,
                            @Field("UniqueText") String UniqueText,
                            @Field("OrgGroupBatchId") String OrgGroupBatchId,
                            @Field("DueReasonRemark") String DueReasonRemark,
                            Callback<CreateAssigneeTaskResponse> cc);

    // FEE  - CreatePaymentTransactionV2
    @POST("/api/fee/createpaymenttransactionv2")
    @FormUrlEncoded
    void createPaymentTransaction(@Field("OSTypeId") int OSTypeId,
                                  @Field("FunctionalityId") long FunctionalityId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("OrgId") long OrgId,
                                  @Field("PayAmount") double PayAmount,
                                  @Field("PayerSourceId") long PayerSourceId,
                                  @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("TransactionSourceId") long TransactionSourceId,
                                  @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                  @Field("TransactionStatusId") long TransactionStatusId,
                                  @Field("UserId") long UserId,
                                  @Field("StudentId") long StudentId,
                                  @Field("BatchId") long BatchId,
                                  Callback<CreatePaymentTransactionResponse> cc);

    /**
     * PayAmount is a double, turned into text with String.valueOf, the same as in
     * createPaymentTransaction. For example, 1500 goes out as "1500.0", and from 10,000,000 upward
     * it switches to exponent form, so 12500000.0 is sent as "1.25E7". This version adds
     * RequestString, which is URL-encoded as a single field value.
     */
    @POST("/api/fee/createpaymenttransactionv3")
    @FormUrlEncoded
    void createPaymentTransactionv3(@Field("OSTypeId") int OSTypeId,
                                    @Field("FunctionalityId") long FunctionalityId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("PayAmount") double PayAmount,
                                    @Field("PayerSourceId") long PayerSourceId,
                                    @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("TransactionSourceId") long TransactionSourceId,
                                    @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                    @Field("TransactionStatusId") long TransactionStatusId,
                                    @Field("UserId") long UserId,
                                    @Field("StudentId") long StudentId,
                                    @Field("BatchId") long BatchId,
                                    @Field("RequestString") String RequestString,
                                    Callback<CreatePaymentTransactionResponse> cc);

    /**
     * Same fields and types as v3, plus PaymentGatewayId as a String, which is dropped from the
     * form when null.
     */
    @POST("/api/fee/createpaymenttransactionv4")
    @FormUrlEncoded
    void createPaymentTransactionv4(@Field("OSTypeId") int OSTypeId,
                                    @Field("FunctionalityId") long FunctionalityId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("OrgId") long OrgId,
                                    @Field("PayAmount") double PayAmount,
                                    @Field("PayerSourceId") long PayerSourceId,
                                    @Field("PayerSourceTypeId") long PayerSourceTypeId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("TransactionSourceId") long TransactionSourceId,
                                    @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
                                    @Field("TransactionStatusId") long TransactionStatusId,
                                    @Field("UserId") long UserId,
                                    @Field("StudentId") long StudentId,
                                    @Field("BatchId") long BatchId,
                                    @Field("RequestString") String RequestString,
                                    @Field("PaymentGatewayId") String PaymentGatewayId,
                                    Callback<CreatePaymentTransactionResponse> cc);

    /**
     * PaymentTransactionId is a long here, so it is sent as plain decimal digits.
     */
    @POST("/api/fee/createfeereceipt")
    @FormUrlEncoded
    void createFeeReceipt(@Field("BankName") String BankName,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("PayTypeId") long PayTypeId,
                          @Field("PaymentTransactionId") long PaymentTransactionId,
                          @Field("TokenKey") String TokenKey,
                          @Field("TransactionSourceId") long TransactionSourceId,
                          @Field("UserId") long UserId,
                          Callback<CreateFeeReceiptResponse> cc);

    /**
     * Posts to the same path as createFeeReceipt and sends the same field names. The only
     * difference is that PaymentTransactionId is a String here, so it goes out verbatim: a value
     * with leading zeros keeps them, where a long would not.
     */
    @POST("/api/fee/createfeereceipt")
    @FormUrlEncoded
    void createFeeReceiptForBillDesk(@Field("BankName") String BankName,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("PayTypeId") long PayTypeId,
                          @Field("PaymentTransactionId") String PaymentTransactionId,
                          @Field("TokenKey") String TokenKey,
                          @Field("TransactionSourceId") long TransactionSourceId,
                          @Field("UserId") long UserId,
                          Callback<CreateFeeReceiptResponse> cc);

    /**
     * v2 and v3 share the same fields and types as createFeeReceipt plus RequestString; only their
     * paths differ.
     */
    @POST("/api/fee/createfeereceiptv2")
    @FormUrlEncoded
    void createFeeReceiptv2(@Field("BankName") String BankName,
                            @Field("OrgGroupBatchId") long OrgGroupBatchId,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("PayTypeId") long PayTypeId,
                            @Field("PaymentTransactionId") long PaymentTransactionId,
                            @Field("TokenKey") String TokenKey,
                            @Field("TransactionSourceId") long TransactionSourceId,
                            @Field("UserId") long UserId,
                            @Field("RequestString") String RequestString,
                            Callback<CreateFeeReceiptResponse> cc);

    @POST("/api/fee/createfeereceiptv3")
    @FormUrlEncoded
    void createFeeReceiptv3(@Field("BankName") String BankName,
                            @Field("OrgGroupBatchId") long OrgGroupBatchId,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("PayTypeId") long PayTypeId,
                            @Field("PaymentTransactionId") long PaymentTransactionId,
                            @Field("TokenKey") String TokenKey,
                            @Field("TransactionSourceId") long TransactionSourceId,
                            @Field("UserId") long UserId,
                            @Field("RequestString") String RequestString,
                            Callback<CreateFeeReceiptResponse> cc);


    /**
     * Every field is a String, PaymentTransactionId included, and null values are dropped.
     * RequestString goes out URL-encoded as one value.
     */
    @POST("/api/fee/checkeasebuzztransactionstatus")
    @FormUrlEncoded
    void checkEasebuzzTransactionStatus(@Field("OrgGroupId") String OrgGroupId,
                          @Field("PaymentTransactionId") String PaymentTransactionId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") String UserId,
                          @Field("RequestString") String RequestString,
                          Callback<EasebuzzTransactionStatusResponse> cc);

    /**
     * TestId and UserId are primitive long, so they are always sent.
     */
    @POST("/api/genralassessment/EExamValidate")
    @FormUrlEncoded
    void checkExamDateValidation(@Field("TestId") long TestId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<ExamDateValidationResponse> cc);

}
