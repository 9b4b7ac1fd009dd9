package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.CSGroupDropDownResponse;
import com.bravonia.bharadschools.response.CSSubGroupDropDownResponse;
import com.bravonia.bharadschools.response.Calendar_Response_Table;
import com.bravonia.bharadschools.response.ChangePasswordResponse;
import com.bravonia.bharadschools.response.ChargeReceiptResponse;
import com.bravonia.bharadschools.response.ChatGroupListResponse;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularQueueResponse;
import com.bravonia.bharadschools.response.CircularSearchListResponse;
import com.bravonia.bharadschools.response.ClassDivisionListResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkOrganizationListResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkTeacherListOrgWiseResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkTeacherListResponse;
import com.bravonia.bharadschools.response.CoScholasticGradeEntryListResponse;
import com.bravonia.bharadschools.response.CoScholasticIndicatorEntryListResponse;
import com.bravonia.bharadschools.response.CoScholasticMarkEntryListResponse;
import com.bravonia.bharadschools.response.CreateEditAlbumResponse;
import com.bravonia.bharadschools.response.DailyThoughtResponse;
import com.bravonia.bharadschools.response.EmpLessonClassListResponse;
import com.bravonia.bharadschools.response.ExamListResponseForCSEntry;
import com.bravonia.bharadschools.response.GetChatDetailsResponse;
import com.bravonia.bharadschools.response.Get_Configration_Response;
import com.bravonia.bharadschools.response.HomeworkQueueResponse;
import com.bravonia.bharadschools.response.MyClassStudentOrgnizationResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.alert.GetCommonClassList;
import com.bravonia.bharadschools.response.alert.GetCommonDivisionList;
import com.bravonia.bharadschools.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenListResponse;
import com.bravonia.bharadschools.response.circular_new.CircularPermissionResponse;
import com.bravonia.bharadschools.response.circular_new.CircularTypeListResponse;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassListResponse;
import com.bravonia.bharadschools.response.payment.Checksum;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    /**
     * Arguments bind by position and nearly all are Strings, so passing BatchId and ClassId in
     * swapped order still compiles and sends each value under the other's key.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/coscholasticexamlistget")
    void getCSEntryExamList(@Field("OrgGroupId") String OrgGroupId,
                            @Field("BatchId") String BatchId,
                            @Field("ClassId") String ClassId,
                            @Field("UserId") String UserId,
                            @Field("TokenKey") String TokenKey,
                            Callback<ExamListResponseForCSEntry> callback);

    /**
     * Unlike the exam list, this call also takes OrgId, and its argument order starts with ClassId
     * rather than OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/coscholasticgrouplist")
    void getCSGroupList(@Field("ClassId") String ClassId,
                        @Field("OrgId") String OrgId,
                        @Field("BatchId") String BatchId,
                        @Field("OrgGroupId") String OrgGroupId,
                        @Field("UserId") String UserId,
                        @Field("TokenKey") String TokenKey,
                        Callback<CSGroupDropDownResponse> callback);

    /**
     * The ten Strings must come in exactly this order. The same order repeats for every grade,
     * indicator and mark list below, in both v1 and v2.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/csexamgradeentrylist")
    void getCSStudentGradeList(@Field("ClassId") String ClassId,
                               @Field("DivisionId") String DivisionId,
                               @Field("ExamId") String ExamId,
                               @Field("OrgId") String OrgId,
                               @Field("CCECSId") String CCECSId,
                               @Field("CCECSGroupId") String CCECSGroupId,
                               @Field("BatchId") String BatchId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("UserId") String UserId,
                               @Field("TokenKey") String TokenKey,
                               Callback<CoScholasticGradeEntryListResponse> callback);

    /**
     * Same parameters and response type as getCSStudentGradeList; only the path differs. Switching
     * a caller between the two compiles either way, so the compiler cannot tell which endpoint the
     * server expects.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/csexamgradeentrylistv2")
    void getCSStudentGradeListV2(@Field("ClassId") String ClassId,
                               @Field("DivisionId") String DivisionId,
                               @Field("ExamId") String ExamId,
                               @Field("OrgId") String OrgId,
                               @Field("CCECSId") String CCECSId,
                               @Field("CCECSGroupId") String CCECSGroupId,
                               @Field("BatchId") String BatchId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("UserId") String UserId,
                               @Field("TokenKey") String TokenKey,
                               Callback<CoScholasticGradeEntryListResponse> callback);

    /**
     * Same ten fields in the same order as the grade list, but decoded into a different response
     * type.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/csexamindicatorentrylist")
    void getCSStudentIndicatorList(@Field("ClassId") String ClassId,
                                   @Field("DivisionId") String DivisionId,
                                   @Field("ExamId") String ExamId,
                                   @Field("OrgId") String OrgId,
                                   @Field("CCECSId") String CCECSId,
                                   @Field("CCECSGroupId") String CCECSGroupId,
                                   @Field("BatchId") String BatchId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("UserId") String UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<CoScholasticIndicatorEntryListResponse> callback);

    /**
     * Identical signature to the v1 indicator list; only the endpoint path changes.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/csexamindicatorentrylistv2")
    void getCSStudentIndicatorListV2(@Field("ClassId") String ClassId,
                                   @Field("DivisionId") String DivisionId,
                                   @Field("ExamId") String ExamId,
                                   @Field("OrgId") String OrgId,
                                   @Field("CCECSId") String CCECSId,
                                   @Field("CCECSGroupId") String CCECSGroupId,
                                   @Field("BatchId") String BatchId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("UserId") String UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<CoScholasticIndicatorEntryListResponse> callback);

    /**
     * Shares the grade list's field order and decodes into the mark-entry response.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/csexammarkentrylist")
    void getCSStudentMarkList(@Field("ClassId") String ClassId,
                              @Field("DivisionId") String DivisionId,
                              @Field("ExamId") String ExamId,
                              @Field("OrgId") String OrgId,
                              @Field("CCECSId") String CCECSId,
                              @Field("CCECSGroupId") String CCECSGroupId,
                              @Field("BatchId") String BatchId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("TokenKey") String TokenKey,
                              Callback<CoScholasticMarkEntryListResponse> callback);

    /**
     * Identical signature to the v1 mark list; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/csexammarkentrylistv2")
    void getCSStudentMarkListV2(@Field("ClassId") String ClassId,
                              @Field("DivisionId") String DivisionId,
                              @Field("ExamId") String ExamId,
                              @Field("OrgId") String OrgId,
                              @Field("CCECSId") String CCECSId,
                              @Field("CCECSGroupId") String CCECSGroupId,
                              @Field("BatchId") String BatchId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("TokenKey") String TokenKey,
                              Callback<CoScholasticMarkEntryListResponse> callback);

    /**
     * The first argument is sent as CSGroupId, not ClassId, so callers copying the group-list call
     * must shift their arguments.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/coscholasticsubgrouplist")
    void getCSSubGroupList(@Field("CSGroupId") String CSGroupId,
                           @Field("ClassId") String ClassId,
                           @Field("BatchId") String BatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("UserId") String UserId,
                           @Field("TokenKey") String TokenKey,
                           Callback<CSSubGroupDropDownResponse> callback);

    /**
     * The reply is a bare JSON array decoded straight into a List, not a wrapper object. Month and
     * Year go out as strings in whatever format the caller builds. SourceId and SourceTypeId are
     * longs and are always sent, even as 0. No TokenKey or UserId is sent for this call.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventschedulelistv2")
    void getCalendarList(@Field("BatchId") String batchId,
                         @Field("Month") String month,
                         @Field("Year") String year,
                         @Field("SourceId") long SourceId,
                         @Field("SourceTypeId") long SourceTypeId,
                         Callback<List<Calendar_Response_Table>> callback);



    /**
     * All ids are longs, so an unset id goes out as "0" rather than being omitted. Note that
     * UserId comes after TokenKey here.
     */
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenu")
    void getCanteenDetailList(@Field("BreakId") long breakId,
                              @Field("CanteenId") long canteenId,
                              @Field("OrgGroupId") long orgGroupId,
                              @Field("TokenKey") String tokenKey,
                              @Field("UserId") long UserId,
                              Callback<GetCanteenDetailListResponse> callback);

    /**
     * Same as getCanteenDetailList with ClassId appended last, just before the callback; moving a
     * v1 call to v2 means adding that argument.
     */
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenuv2")
    void getCanteenDetailListV2(@Field("BreakId") long breakId,
                              @Field("CanteenId") long canteenId,
                              @Field("OrgGroupId") long orgGroupId,
                              @Field("TokenKey") String tokenKey,
                              @Field("UserId") long UserId,
                                @Field("ClassId") long classId,
                              Callback<GetCanteenDetailListResponse> callback);

    /**
     * The long ids are always sent; only TokenKey can be dropped, by passing null.
     */
    @FormUrlEncoded
    @POST("/api/student/canteenmenu")
    void getCanteenList(@Field("OrgGroupId") long orgGroupId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetCanteenListResponse> callback);










    /**
     * This call sends no TokenKey. The old, new and confirm passwords travel as three separate
     * fields, so nothing in this interface checks that NewPassword equals ConfirmPassword.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/changepassword")
    void getChangePassword(@Field("UserId") String UserId,
                           @Field("OldPassword") String OldPassword,
                           @Field("NewPassword") String NewPassword,
                           @Field("ConfirmPassword") String ConfirmPassword,
                           retrofit.Callback<ChangePasswordResponse> callback);





    /**
     * CommonOrgGroupBatchId is an int while the other ids are longs. FromDate and ToDate are plain
     * strings in a format the caller sets. Because long and String parameters alternate, a
     * misplaced id usually fails to compile, but swapping FromDate and ToDate does not.
     */
    @FormUrlEncoded
    @POST("/api/fee/getchargeReceiptconsolidate")
    void getChargeReceipt(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("ChargeType") String ChargeType,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("CommonOrgGroupBatchId") int CommonOrgGroupBatchId,
                          @Field("OrgId") long OrgId,
                          @Field("UserId") long UserId,
                          @Field("FromDate") String FromDate,
                          @Field("ToDate") String ToDate,
                          @Field("ChargeReceiptBookId") long ChargeReceiptBookId,
                          @Field("TokenKey") String TokenKey,
                          Callback<ChargeReceiptResponse> callback);


    /**
     * Both ends of the chat are identified by a source id plus a source type id, all passed as
     * strings.
     */
    @FormUrlEncoded
    @POST("/api/communication/chatdetailsget")
    void getChatDetails(@Field("FromSourceId") String FromSourceId,
                        @Field("FromSourceTypeId") String FromSourceTypeId,
                        @Field("ToSourceId") String ToSourceId,
                        @Field("ToSourceTypeId") String ToSourceTypeId,
                        Callback<GetChatDetailsResponse> callback);

    /**
     * SyncedDateTime is sent exactly as given; passing null leaves the field out of the request.
     */
    @FormUrlEncoded
    @POST("/api/communication/getchatgrouplist")
    void getChatGroupList(@Field("OrgGroupId") String OrgGroupId,
                          @Field("UserSourceId") String UserSourceId,
                          @Field("UserSourceTypeId") String UserSourceTypeId,
                          @Field("TokenKey") String TokenKey,
                          @Field("SyncedDateTime") String SyncedDateTime,
                          Callback<ChatGroupListResponse> callback);


    /**
     * The callback parameter is named listCallback, but it receives a single
     * Get_Configration_Response object.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/checksmsconfiguration")
    void getChecksmsConfiguration(@Field("OrgGroupId") String OrgGroupId,
                                  @Field("OrgId") String OrgId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UserId") String UserId,
                                  Callback<Get_Configration_Response> listCallback);

    /**
     * Most keys are upper case, apart from OrgGroupId, TokenKey and UserId. Each annotation string
     * is the exact key in the form body, so its case must be kept. TXN_AMOUNT is a String, so its
     * decimal format comes from the caller.
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getChecksum(@Field("CALLBACK_URL") String CALLBACK_URL,
                     @Field("CHANNEL_ID") String CHANNEL_ID,
                     @Field("CUST_ID") String CUST_ID,
                     @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID,
                     @Field("MERCHANTKEY") String MERCHANTKEY,
                     @Field("MID") String MID,
                     @Field("ORDER_ID") String ORDER_ID,
                     @Field("OrgGroupId") long OrgGroupId,
                     @Field("TXN_AMOUNT") String TXN_AMOUNT,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") long UserId,
                     @Field("WEBSITE") String WEBSITE,
                     Callback<Checksum> callback);


    /**
     * The reply is a bare JSON array of attachment rows.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv2")
    void getCircularAttachmentListv2(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("CircularId") String CircularId,
                                     Callback<List<CircularAttachments_Table>> callback);

    /**
     * v3 adds OrgGroupBatchId after CircularId.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv3")
    void getCircularAttachmentListv3(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("CircularId") String CircularId,
                                     @Field("OrgGroupBatchId") String orgGroupBatchId,
                                     Callback<List<CircularAttachments_Table>> callback);

    /**
     * Same signature as v3; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv4")
    void getCircularAttachmentListv4(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("CircularId") String CircularId,
                                     @Field("OrgGroupBatchId") String orgGroupBatchId,
                                     Callback<List<CircularAttachments_Table>> callback);

    /**
     * The reply is a bare JSON array. SyncedCircularId is sent as a string, and null omits it.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularlistv2")
    void getCircularList(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("SyncedCircularId") String SyncedCircularId,
                         @Field("UserId") String UserId,
                         @Field("UserSourceId") String UserSourceId,
                         @Field("UserSourceTypeId") String UserSourceTypeId,
                         Callback<List<CircularData_Table>> listCallback);

    /**
     * The fields follow alphabetical key order rather than the v2 order, so a v2 call site cannot
     * be converted just by renaming the method.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularlistv3")
    void getCircularListV3(@Field("FromDate") String FromDate,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SyncedCircularId") String SyncedCircularId,
                           @Field("Title") String Title,
                           @Field("ToDate") String ToDate,
                           @Field("UserId") String UserId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("UserSourceTypeId") String UserSourceTypeId,
                           Callback<List<CircularData_Table>> listCallback);

    /**
     * The fully qualified retrofit.Callback is the same type as the imported Callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularspermission")
    void getCircularPermission(@Field("OrgGroupId") long OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") long UserId,
                               retrofit.Callback<CircularPermissionResponse> listCallback);


    /**
     * Ten String filters. A null filter is omitted from the form body rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularQueueSearch")
    void getCircularQueueSearch(@Field("AssigneeId") String AssigneeId,
                                @Field("CircularId") String CircularId,
                                @Field("CircularTypeId") String CircularTypeId,
                                @Field("CreatedUserId") String CreatedUserId,
                                @Field("FromDate") String FromDate,
                                @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                @Field("StatusId") String StatusId,
                                @Field("SubjectId") String SubjectId,
                                @Field("Title") String Title,
                                @Field("ToDate") String ToDate,
                                Callback<CircularQueueResponse> listCallback);

    /**
     * SourceId sits between OrgGroupBatchId and StatusId. A v1 call with one extra argument simply
     * appended would still compile, but StatusId, SubjectId, Title and ToDate would each receive
     * the following argument's value.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularQueueSearchv2")
    void getCircularQueueSearchv2(@Field("AssigneeId") String AssigneeId,
                                @Field("CircularId") String CircularId,
                                @Field("CircularTypeId") String CircularTypeId,
                                @Field("CreatedUserId") String CreatedUserId,
                                @Field("FromDate") String FromDate,
                                @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                @Field("SourceId") String SourceId,
                                @Field("StatusId") String StatusId,
                                @Field("SubjectId") String SubjectId,
                                @Field("Title") String Title,
                                @Field("ToDate") String ToDate,
                                Callback<CircularQueueResponse> listCallback);

    /**
     * IsTemp is sent as "true" or "false". TempCircularId is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscope")
    void getCircularScope(@Field("IsTemp") boolean IsTemp,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<GetCircularScopeResponse> listCallback);

    /**
     * The path ends in an upper-case V2 and is sent exactly as written; the signature matches
     * getCircularScope.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscopeV2")
    void getCircularScopev2(@Field("IsTemp") boolean IsTemp,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("TempCircularId") String TempCircularId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<GetCircularScopeResponse> listCallback);

    /**
     * The title filter's key here is CircularName, not Title as in the queue searches.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularSearch")
    void getCircularSearch(@Field("CircularName") String CircularName,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("TokenKey") String TokenKey,
                           @Field("AssigneeId") String AssigneeId,
                           @Field("CircularTypeId") String CircularTypeId,
                           Callback<CircularSearchListResponse> listCallback);

    /**
     * v2 appends OrgGroupId and UserId at the end, just before the callback.
     */
    @FormUrlEncoded
    @POST("/api/communication/CircularSearchV2")
    void getCircularSearchV2(@Field("CircularName") String CircularName,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("TokenKey") String TokenKey,
                           @Field("AssigneeId") String AssigneeId,
                           @Field("CircularTypeId") String CircularTypeId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("UserId") String UserId,
                           Callback<CircularSearchListResponse> listCallback);

    /**
     * The reply is a bare JSON array, and OrgGroupId is the only field sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulartypelist")
    void getCircularTypeList(@Field("OrgGroupId") long OrgGroupId,
                         Callback<List<CircularTypeListResponse>> listCallback);



    /**
     * All four ids are Strings in this version.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/classdivisionlist")
    void getClassDivisionList(@Field("OrgId") String OrgId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ClassDivisionListResponse> callback);

    /**
     * OrgId becomes a long in v2, so it is always sent. UserSourceId and OrgGroupBatchId sit
     * between UserId and TokenKey.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/classdivisionlistv2")
    void getClassDivisionListv2(@Field("OrgId") long OrgId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("OrgGroupBatchId") String OrgGroupBatchId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ClassDivisionListResponse> callback);

    /**
     * The reply is a bare JSON array. DepartmentId is a long, so a caller without a department
     * still sends a number.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularclasslistv2")
    void getClassList(@Field("OrgId") long OrgId,
                      @Field("DepartmentId") long DepartmentId,
                      @Field("UserId") long UserId,
                      Callback<List<GetClassListResponse>> listCallback);

    /**
     * Only EmployeeId and OrgId are sent; there is no TokenKey.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetClassList")
    void getClassListForLessonPlan(@Field("EmployeeId") String EmployeeId,
                                   @Field("OrgId") String OrgId,
                            Callback<EmpLessonClassListResponse> callback);

    /**
     * Decodes into the same GetClassListResponse element type as getClassList, but from a
     * different endpoint and with String ids.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningclasslist")
    void getClassListOL(@Field("OrgId") String OrgId,
                                   @Field("UserId") String UserId,
                                   @Field("DepartmentId") String DepartmentId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("SourceId") String SourceId,
                                   @Field("SourceTypeId") String SourceTypeId,
                            Callback<List<GetClassListResponse>> listCallback);


    /**
     * EmployeeId comes first; the remaining fields follow the usual OrgGroupId, UserId, TokenKey
     * order.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkOrganizationList")
    void getClassWorkHomeWorkOrganizationList(@Field("EmployeeId") String EmployeeId,
                                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ClassWorkHomeWorkOrganizationListResponse> callback);

    /**
     * Eleven positional Strings, so a misordered argument compiles and lands under the wrong key.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkQueueSearch")
    void getClassWorkHomeWorkQueueSearch(@Field("ClassId") String ClassId,
                                         @Field("DivisionId") String DivisionId,
                                         @Field("EmployeeId") String EmployeeId,
                                         @Field("FromDate") String FromDate,
                                         @Field("Id") String Id,
                                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                         @Field("OrgId") String OrgId,
                                         @Field("StatusId") String StatusId,
                                         @Field("SubjectId") String SubjectId,
                                         @Field("ToDate") String ToDate,
                                         @Field("UserId") String UserId,
                                         Callback<HomeworkQueueResponse> listCallback);

    /**
     * Same signature as v1; the path differs only by its V2 suffix.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkQueueSearchV2")
    void getClassWorkHomeWorkQueueSearchv2(@Field("ClassId") String ClassId,
                                         @Field("DivisionId") String DivisionId,
                                         @Field("EmployeeId") String EmployeeId,
                                         @Field("FromDate") String FromDate,
                                         @Field("Id") String Id,
                                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                         @Field("OrgId") String OrgId,
                                         @Field("StatusId") String StatusId,
                                         @Field("SubjectId") String SubjectId,
                                         @Field("ToDate") String ToDate,
                                         @Field("UserId") String UserId,
                                         Callback<HomeworkQueueResponse> listCallback);

    /**
     * UserSourceTypeId comes first here, unlike most calls, which start with an org id.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkTeacherList")
    void getClassWorkHomeWorkTeacherList(@Field("UserSourceTypeId") String UserSourceTypeId,
                                         @Field("OrgId") String OrgId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("UserId") String UserId,
                                         @Field("UserSourceId") String UserSourceId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ClassWorkHomeWorkTeacherListResponse> callback);

    /**
     * Same fields in the same order as getClassWorkHomeWorkTeacherList, but a different response
     * type.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkTeacherListOrgWise")
    void getClassWorkHomeWorkTeacherListOrgWise(@Field("UserSourceTypeId") String UserSourceTypeId,
                                         @Field("OrgId") String OrgId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("UserId") String UserId,
                                         @Field("UserSourceId") String UserSourceId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ClassWorkHomeWorkTeacherListOrgWiseResponse> callback);



    /**
     * The reply is a bare JSON array, and BatchId is the only field sent.
     */
    @FormUrlEncoded
    @POST("/api/common/classlist")
    void getCommonClassList(@Field("BatchId") String batchId,
                            Callback<List<GetCommonClassList>> listCallback);

    /**
     * The reply is a bare JSON array of divisions for the given class and org.
     */
    @FormUrlEncoded
    @POST("/api/common/divisionlist")
    void getCommonDivisionList(@Field("ClassId") String ClassId,
                               @Field("OrgId") String OrgId,
                               Callback<List<GetCommonDivisionList>> listCallback);

    /**
     * The mixed-case path is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/student/getCommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") String UserId,
                                    Callback<OrgGroupBatchListResponse> callback);


    @POST("/api/utility/createalbumv2")
    void getCreateEditAlbum1(@Body JsonObject jsonObject,
                             Callback<CreateEditAlbumResponse> callback);

    /**
     * v3 endpoint with an identical signature, likewise sending the JsonObject as the whole body.
     */
    @POST("/api/utility/createalbumv3")
    void getCreateEditAlbum1v3(@Body JsonObject jsonObject,
                             Callback<CreateEditAlbumResponse> callback);





    /**
     * OrgGroupId and OrgId are longs and always sent, but UserId is a String and is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/communication/dailythoughtget")
    void getDailyThoughts(@Field("OrgGroupId") long OrgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") String UserId,
                          Callback<DailyThoughtResponse> callback);

    /**
     * v2 appends SourceId and SourceTypeId as Strings at the end.
     */
    @FormUrlEncoded
    @POST("/api/communication/dailythoughtgetv2")
    void getDailyThoughtsv2(@Field("OrgGroupId") long OrgGroupId,
                          @Field("OrgId") long OrgId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") String UserId,
                          @Field("SourceId") String SourceId,
                          @Field("SourceTypeId") String SourceTypeId,
                          Callback<DailyThoughtResponse> callback);

    /**
     * The path's spelling differs from the method name and must stay exactly as written for the
     * request to reach this endpoint.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetDashboardPrmissionWiseOrgList")
    void getDashboardPermissionWiseOrgList(@Field("EmployeeId") String EmployeeId,
                                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                           @Field("OrgGroupId") String OrgGroupId,
                                           @Field("OrgId") String OrgId,
                                           @Field("UserId") String UserId,
                                           @Field("TokenKey") String TokenKey,
                                           retrofit.Callback<MyClassStudentOrgnizationResponse> callback);



}
