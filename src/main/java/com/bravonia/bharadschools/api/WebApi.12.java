package com.bravonia.bharadschools.api;
import com.bravonia.bharadschools.Fragments.My_Request.MyRequestDropDownResponse;
import com.bravonia.bharadschools.response.AdmitCardResponse;
import com.bravonia.bharadschools.response.EISDashboardStaffcountResponse;
import com.bravonia.bharadschools.response.GetEmpLessonPlanListResponse;
import com.bravonia.bharadschools.response.GetProxySettingDropDownResponse;
import com.bravonia.bharadschools.response.GetProxySettingResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.PendingFeeListForTeacherResponse;
import com.bravonia.bharadschools.response.PollDetail;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.QueryAttachmentListResponse;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryQueueCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueStatus;
import com.bravonia.bharadschools.response.ReligionwiseStrengthResponse;
import com.bravonia.bharadschools.response.ResultSheets;
import com.bravonia.bharadschools.response.Results;
import com.bravonia.bharadschools.response.ResultsDetail;
import com.bravonia.bharadschools.response.SMSProviderIdResponse;
import com.bravonia.bharadschools.response.SecurityDashboardResponse;
import com.bravonia.bharadschools.response.StatusListResponse;
import com.bravonia.bharadschools.response.StudentSearchList360Response;
import com.bravonia.bharadschools.response.TransportPickupDropPointListResponse;
import com.bravonia.bharadschools.response.gallery.GetSourceTypeListResponse;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.bharadschools.response.payment.Checksum;
import com.bravonia.bharadschools.response.payment.ReceiptBookListResponse;
import com.bravonia.bharadschools.response.youtube.YoutubePlayListGetDataResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit endpoint declarations of the web API.
 */
public interface WebApi {

    /**
     * Every call here is asynchronous in the Retrofit 1 style. It returns void and the trailing
     * Callback receives either the converted body or the error. The Callback must stay the last
     * parameter, and its type argument is what the response body is converted into. Each path must
     * begin with '/' and is resolved against the endpoint of the adapter that builds this
     * interface. A String field passed as null is left out of the form body. An int, long or
     * boolean field is always sent, as decimal text or "true"/"false".
     */
    @FormUrlEncoded
    @POST("/api/fee/getpendingFeev2")
    void getPendingFeeForTeacherv2(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            @Field("OrgId") String OrgId,
            @Field("BatchId") String BatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            Callback<PendingFeeListForTeacherResponse> callback);


    /**
     * Same seven fields as getPendingFeeForTeacherv2 and the same response type. Switching between
     * the two changes only the path that is called.
     */
    @FormUrlEncoded
    @POST("/api/fee/getpendingFeev3")
    void getPendingFeeForTeacherv3(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            @Field("OrgId") String OrgId,
            @Field("BatchId") String BatchId,
            @Field("ClassId") String ClassId,
            @Field("DivisionId") String DivisionId,
            Callback<PendingFeeListForTeacherResponse> callback);

    /**
     * IsDefaultOrgId travels as "true" or "false". Every id here is a long, so none of them can be
     * left out of the body by passing null.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategoryscopelist")
    void getPhotoCategoryScopeList(
            @Field("IsDefaultOrgId") boolean IsDefaultOrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("PhotoCategoryId") long PhotoCategoryId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<PhotoCategoryScopeListResponse> callback);

    /**
     * Unlike the other calls, the path has no /api prefix and the values go as URL query
     * parameters rather than a form body. The host is whatever endpoint the creating adapter was
     * given. maxResults is text, so the caller formats the number, for example "25". A null query
     * value is dropped from the URL.
     */
    @GET("/playlistItems")
    void getPlayListVideos(@Query("key") String key,
                        @Query("part") String part,
                        @Query("playlistId") String playlistId,
                        @Query("maxResults") String maxResults,
                           Callback<YoutubePlayListGetDataResponse> callback);

    /**
     * Remark is form-encoded, so free text keeps its meaning, for example "A & B" is sent as
     * "A+%26+B". The reply is converted into a plain String.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollresultadd")
    void getPollAddAnswer(
            @Field("PollId") String PollId,
            @Field("PollAnswerId") String PollAnswerId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("Remark") String Remark,
            @Field("UserId") String UserId,
            Callback<String> callback);

    /**
     * Takes the same three fields as getPollListv2. Only the path differs between the two.
     */
    @FormUrlEncoded
    @POST("/api/communication/polllist")
    void getPollList(
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserId") String UserId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            Callback<List<PollList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/pollanswerlist")
    void getPollListAnswer(@Field("PollId") String PollId,
                         Callback<List<PollDetail>> callback);

    @FormUrlEncoded
    @POST("/api/communication/polllistv2")
    void getPollListv2(
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserId") String UserId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            Callback<List<PollList>> callback);


    /**
     * IsStatusCheck is sent as the text "true" or "false". The remaining fields are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getPostResponseChecksum(
            @Field("ORDER_ID") String ORDER_ID,
            @Field("IsStatusCheck") boolean IsStatusCheck,
            @Field("MID") String MID,
            @Field("MERCHANTKEY") String MERCHANTKEY,
            Callback<Checksum> callback);

    /**
     * OrgGroupId is a long here and is always sent. The other ids are Strings and vanish from the
     * body when null.
     */
    @FormUrlEncoded
    @POST("/api/employee/getproxysetting")
    void getProxySetting(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") String UserId,
            @Field("EmployeeId") String EmployeeId,
            @Field("ProxyDate") String ProxyDate,
            @Field("BatchId") String BatchId,
            @Field("TimeTableSchemaId") String TimeTableSchemaId,
            Callback<GetProxySettingResponse> callback);

    /**
     * These ids mix int and long. A long value cast down to int at the call site wraps once it
     * exceeds 2147483647, for example 2147483648 becomes -2147483648.
     */
    @FormUrlEncoded
    @POST("/api/employee/getproxysettingdropdown")
    void getProxySettingDropDown(
            @Field("TimeTableId") int TimeTableId,
            @Field("DivisionId") int DivisionId,
            @Field("LectureNo") int LectureNo,
            @Field("TimeTableSchemaId") long TimeTableSchemaId,
            @Field("EmployeeId") long EmployeeId,
            @Field("ProxyDate") String ProxyDate,
            @Field("BatchId") int BatchId,
            @Field("OrgGroupId") int OrgGroupId,
            @Field("UserId") long UserId,
            Callback<GetProxySettingDropDownResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/querycategorylist")
    void getQueryCategory(@Field("OrgId") String OrgId,
                        Callback<List<QueryCategoryRespo_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/querycategorylistv2")
    void getQueryCategoryv2(@Field("OrgId") String OrgId,
                          @Field("UserSourceTypeId") String UserSourceTypeId,
                          Callback<List<QueryCategoryRespo_Table>> callback);


    /**
     * The path keeps its capital V exactly as written. Retrofit sends it unchanged, so changing
     * the case risks a miss on a case-sensitive server.
     */
    @FormUrlEncoded
    @POST("/api/communication/querycategorylistV3")
    void getQueryCategoryv3(@Field("OrgId") String OrgId,
                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                          @Field("UserId") String UserId,
                          @Field("UserSourceTypeId") String UserSourceTypeId,
                          @Field("TokenKey") String TokenKey,
                          Callback<List<QueryCategoryRespo_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/queryviewremarklist")
    void getQueryCommentList(
            @Field("QueryId") String QueryId,
            @Field("UserId") String UserId,
            Callback<List<QueryCommentRemarkList_Table>> callback);

    /**
     * Later versions of this call keep these seven fields and add assignment, source and
     * resolution fields. The reply is a plain String in every version.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv2")
    void getQueryCreate(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                      @Field("QueryCategoryId") String QueryCategoryId,
                      @Field("Title") String Title,
                      @Field("Remark") String Remark,
                      @Field("UserId") String UserId,
                      @Field("OrgGroupId") String OrgGroupId,
                      @Field("OrgId") String OrgId,
                      Callback<String> callback);

    /**
     * Compared with newqueryv2, this adds AssignToEmployeeId, AssignToRemark, FromSourceId,
     * FromSourceTypeId and TargetResolutionDate.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv3")
    void getQueryCreateV3(
            @Field("AssignToEmployeeId") String AssignToEmployeeId,
            @Field("AssignToRemark") String AssignToRemark,
            @Field("FromSourceId") String FromSourceId,
            @Field("FromSourceTypeId") String FromSourceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("QueryCategoryId") String QueryCategoryId,
            @Field("Title") String Title,
            @Field("Remark") String Remark,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TargetResolutionDate") String TargetResolutionDate,
            Callback<String> callback);


    /**
     * Same as getQueryCreateV3 plus UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv4")
    void getQueryCreateV4(
            @Field("AssignToEmployeeId") String AssignToEmployeeId,
            @Field("AssignToRemark") String AssignToRemark,
            @Field("FromSourceId") String FromSourceId,
            @Field("FromSourceTypeId") String FromSourceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("QueryCategoryId") String QueryCategoryId,
            @Field("Title") String Title,
            @Field("Remark") String Remark,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TargetResolutionDate") String TargetResolutionDate,
            @Field("UniqueText") String UniqueText,
            Callback<String> callback);


    /**
     * Same as getQueryCreateV4 plus SourceId and SourceTypeId.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv5")
    void getQueryCreateV5(
            @Field("AssignToEmployeeId") String AssignToEmployeeId,
            @Field("AssignToRemark") String AssignToRemark,
            @Field("FromSourceId") String FromSourceId,
            @Field("FromSourceTypeId") String FromSourceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("QueryCategoryId") String QueryCategoryId,
            @Field("Title") String Title,
            @Field("Remark") String Remark,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TargetResolutionDate") String TargetResolutionDate,
            @Field("UniqueText") String UniqueText,
            @Field("SourceId") String SourceId,
            @Field("SourceTypeId") String SourceTypeId,
            Callback<String> callback);

    /**
     * Declares exactly the same fields as getQueryCreateV5. Only the path differs, so a caller can
     * move between the two without changing arguments.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv6")
    void getQueryCreateV6(
            @Field("AssignToEmployeeId") String AssignToEmployeeId,
            @Field("AssignToRemark") String AssignToRemark,
            @Field("FromSourceId") String FromSourceId,
            @Field("FromSourceTypeId") String FromSourceTypeId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("QueryCategoryId") String QueryCategoryId,
            @Field("Title") String Title,
            @Field("Remark") String Remark,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TargetResolutionDate") String TargetResolutionDate,
            @Field("UniqueText") String UniqueText,
            @Field("SourceId") String SourceId,
            @Field("SourceTypeId") String SourceTypeId,
            Callback<String> callback);

    @FormUrlEncoded
    @POST("/api/communication/querylist")
    void getQueryList(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                    @Field("UserId") String UserId,
                    Callback<List<QueryListResponse_Table>> callback);

    /**
     * The path uses a capital V while querylistv2 below uses a lowercase v. Each path is sent
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/communication/querylistV3")
    void getQueryListV3(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                      @Field("UserId") String UserId,
                      @Field("SourceId") String SourceId,
                      @Field("UserSourceTypeId") String UserSourceTypeId,
                      @Field("TokenKey") String TokenKey,
                      Callback<List<QueryListResponse_Table>> callback);

    /**
     * Takes the same two fields as getQueryList and differs only in path.
     */
    @FormUrlEncoded
    @POST("/api/communication/querylistv2")
    void getQueryListv2(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                      @Field("UserId") String UserId,
                      Callback<List<QueryListResponse_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignedquerycategorylist")
    void getQueryQueueCategory(@Field("SourceId") String SourceId,
                             @Field("SourceTypeId") String SourceTypeId,
                             @Field("OrgGroupId") String OrgGroupId,
                             Callback<List<QueryQueueCategoryRespo_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/queryqueuecategorylist")
    void getQueryQueueCategoryList(@Field("UserId") String UserId,
                                  @Field("OrgGroupId") String OrgGroupId,
                                  Callback<List<QueryQueueCategoryRespo_Table>> callback);

    /**
     * Compared with getQueryQueueCategory, this adds OrgGroupBatchId, OrgId and TokenKey, and the
     * path ends in a capital V2.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerycategorylistV2")
    void getQueryQueueCategoryV2(@Field("SourceId") String SourceId,
                               @Field("SourceTypeId") String SourceTypeId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                 @Field("OrgId") String OrgId,
                                 @Field("TokenKey") String TokenKey,
                               Callback<List<QueryQueueCategoryRespo_Table>> callback);



    /**
     * Posts to the same path as getQueryQueueList_AGAINv2. Calling that method with null FromDate
     * and ToDate produces this same form body, because Retrofit drops null fields.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAIN(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("SourceTypeId") String SourceTypeId,
                               @Field("StatusId") String StatusId,
                               @Field("SourceId") String SourceId,
                               @Field("OrgGroupId") String OrgGroupId,
                               Callback<List<QueryQueueList_Table>> callback);

    /**
     * Shares its path with getQueryQueueList_AGAIN and differs only by the FromDate and ToDate
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
    void getQueryQueueList_AGAINv2(@Field("FromDate") String FromDate,
                                 @Field("ToDate") String ToDate,
                                 @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                 @Field("SourceTypeId") String SourceTypeId,
                                 @Field("StatusId") String StatusId,
                                 @Field("SourceId") String SourceId,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 Callback<List<QueryQueueList_Table>> callback);

    /**
     * Takes exactly the same fields as getQueryQueueListv3 and differs only in path.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylistv2")
    void getQueryQueueListv2(@Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SourceTypeId") String SourceTypeId,
                           @Field("StatusId") String StatusId,
                           @Field("SourceId") String SourceId,
                           @Field("OrgGroupId") String OrgGroupId,
                           Callback<List<QueryQueueList_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignedquerylistv3")
    void getQueryQueueListv3(@Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("SourceTypeId") String SourceTypeId,
                           @Field("StatusId") String StatusId,
                           @Field("SourceId") String SourceId,
                           @Field("OrgGroupId") String OrgGroupId,
                           Callback<List<QueryQueueList_Table>> callback);

    /**
     * IsQueryQueue is a String, so the text the caller passes is sent verbatim rather than as
     * "true"/"false".
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryremarkv2")
    void getQueryRemarkCommentCreate(@Field("QueryId") String QueryId,
                                   @Field("Remark") String Remark,
                                   @Field("UserId") String UserId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("OrgId") String OrgId,
                                   @Field("IsQueryQueue") String IsQueryQueue,
                                   Callback<String> callback);

    @FormUrlEncoded
    @POST("/api/communication/deletequeryremark")
    void getQueryRemarkCommentDelete(@Field("OrgId") String OrgId,
                                   @Field("QueryCommentId") String QueryCommentId,
                                   Callback<String> callback);

    @FormUrlEncoded
    @POST("/api/communication/querystatusupdate")
    void getQueryStatusUpdate(@Field("QueryId") String QueryId,
                            @Field("StatusId") String StatusId,
                            Callback<QueryQueueStatus> callback);

    /**
     * Compared with getQueryStatusUpdate, this adds the caller's UserId, OrgGroupId, OrgId and
     * TokenKey. Both versions reply with QueryQueueStatus.
     */
    @FormUrlEncoded
    @POST("/api/communication/querystatusupdateV2")
    void getQueryStatusUpdatev2(@Field("QueryId") String QueryId,
                              @Field("StatusId") String StatusId,
                              @Field("UserId") String UserId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgId") String OrgId,
                              @Field("TokenKey") String TokenKey,
                              Callback<QueryQueueStatus> callback);

    /**
     * QueryId and OrgGroupId are longs, so both are always sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/Queryattachmentlist")
    void getQueryattachmentlist(
            @Field("QueryId") long QueryId,
            @Field("OrgGroupId") long OrgGroupId,
            Callback<List<QueryAttachmentListResponse>> callback);


    /**
     * Same as getQueryattachmentlist plus OrgGroupBatchId. All three ids are longs and always
     * present.
     */
    @FormUrlEncoded
    @POST("/api/communication/Queryattachmentlistv2")
    void getQueryattachmentlistv2(
            @Field("QueryId") long QueryId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            Callback<List<QueryAttachmentListResponse>> callback);

    /**
     * OrgGroupId is an int here but a long in several other calls. A caller holding a long value
     * has to narrow it to fit.
     */
    @FormUrlEncoded
    @POST("/api/fee/receiptbooklist")
    void getReceiptBookList(
            @Field("StudentId") long StudentId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") int OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<ReceiptBookListResponse> callback);

    @FormUrlEncoded
    @POST("/api/attendance/Religionwisestrength")
    void getReligionwisestrength(
            @Field("EmployeeId") long EmployeeId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<ReligionwiseStrengthResponse> callback);


    /**
     * UserSourceTypeId is a long and always sent. TokenKey is dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/communication/requestfordropdownget")
    void getRequestDropDownList(@Field("TokenKey") String TokenKey,
                              @Field("UserSourceTypeId") long UserSourceTypeId,
                              Callback<MyRequestDropDownResponse> callback);

    /**
     * SyncedUploadResultId is a String here but a long in getStudentAdmitCard. Both send the same
     * decimal text, for example 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("/api/communication/studentresultlist")
    void getResultSheetList(@Field("BatchId") String BatchId,
                          @Field("SyncedUploadResultId") String SyncedUploadResultId,
                          @Field("OrgId") String OrgId,
                          @Field("UserSourceId") String UserSourceId,
                          Callback<List<ResultSheets>> callback);


    /**
     * Same as getResultSheetList plus OrgGroupBatchId and OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentresultlistv2")
    void getResultSheetListv2(@Field("BatchId") String BatchId,
                            @Field("SyncedUploadResultId") String SyncedUploadResultId,
                            @Field("OrgId") String OrgId,
                            @Field("UserSourceId") String UserSourceId,
                            @Field("OrgGroupBatchId") String OrgGroupBatchId,
                            @Field("OrgGroupId") String OrgGroupId,
                            Callback<List<ResultSheets>> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/myresult")
    void getResults(@Field("BatchId") String BatchId,
                  @Field("UserSourceId") String UserSourceId,
                  Callback<List<Results>> callback);

    /**
     * All six ids are Strings, so any id left null is omitted from the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresultdetailv2")
    void getResultsDetailV2(@Field("UserSourceId") String UserSourceId,
                          @Field("AcademicId") String AcademicId,
                          @Field("BatchId") String BatchId,
                          @Field("ExamTypeId") String ExamTypeId,
                          @Field("ExamId") String ExamId,
                          @Field("ResultId") String ResultId,
                          Callback<List<ResultsDetail>> callback);

    @FormUrlEncoded
    @POST("/api/setup/smsproviderid")
    void getSMSProviderId(@Field("OrgGroupId") String OrgGroupId,
                        Callback<SMSProviderIdResponse> callback);


    /**
     * Takes the same single field as getSMSProviderId and differs only in path.
     */
    @FormUrlEncoded
    @POST("/api/setup/smsprovideridv2")
    void getSMSProviderIdv2(@Field("OrgGroupId") String OrgGroupId,
                          Callback<SMSProviderIdResponse> callback);

    /**
     * Apart from the two date Strings, every field is a long and always sent, so there is no null
     * to mean "any".
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getSearchEmployee(@Field("OrgId") long OrgId,
                         @Field("BatchId") long BatchId,
                         @Field("UserSourceId") long UserSourceId,
                         @Field("LeaveTypeId") long LeaveTypeId,
                         @Field("FromDate") String FromDate,
                         @Field("ToDate") String ToDate,
                         @Field("StatusId") long StatusId,
                         Callback<List<LeaveListResponse>> callback);

    /**
     * IsCompleted is an int and is sent as decimal text. This call filters by CreatedUserId, while
     * getSearchLessonPlanListv4 takes EmployeeId in its place.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanListv3")
    void getSearchLessonPlanListv3(@Field("CreatedUserId") String CreatedUserId,
                                   @Field("BatchId") long BatchId,
                                   @Field("FromDate") String FromDate,
                                   @Field("SubjectId") String SubjectId,
                                   @Field("ToDate") String ToDate,
                                   @Field("IsCompleted") int IsCompleted,
                                   Callback<GetEmpLessonPlanListResponse> callback);

    /**
     * Same fields as getSearchLessonPlanListv3 except that EmployeeId replaces CreatedUserId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanListv4")
    void getSearchLessonPlanListv4(@Field("EmployeeId") String EmployeeId,
                                   @Field("BatchId") long BatchId,
                                   @Field("FromDate") String FromDate,
                                   @Field("SubjectId") String SubjectId,
                                   @Field("ToDate") String ToDate,
                                   @Field("IsCompleted") int IsCompleted,
                                   Callback<GetEmpLessonPlanListResponse> callback);


    /**
     * Every field, Count included, is a String, so the caller formats numbers as text. Any field
     * passed as null is left out.
     */
    @FormUrlEncoded
    @POST("/api/setup/SecurityDashboardGet")
    void getSecurityDashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("SourceTypeId") String SourceTypeId,
            @Field("DivisionId") String DivisionId,
            @Field("DeptRole") String DeptRole,
            @Field("DepartmentId") String DepartmentId,
            @Field("RoleId") String RoleId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("Count") String Count,
            Callback<SecurityDashboardResponse> callback);

    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickupdroppointget")
    void getSendAlertPickDroppoint(@Field("BusRouteId") String BusRouteId,
                                 @Field("UserId") String UserId,
                                 @Field("PointType") String PointType,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<TransportPickupDropPointListResponse> callback);

    @GET("/api/common/serverdatetime")
    void getServerDateTime(Callback<String> callback);


    @FormUrlEncoded
    @POST("/api/utility/sourcetypelist")
    void getSourceTypeList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<GetSourceTypeListResponse> callback);

    /**
     * TypeId is an int and the ids are longs, so all of them are always sent. Only TokenKey can be
     * omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffcountdashboard")
    void getStaffCountSummary(@Field("TypeId") int TypeId,
                            @Field("OrgId") long OrgId,
                            @Field("CommonOrgGroupBatchId") long CommonOrgGroupBatchId,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("UserId") long UserId,
                            @Field("TokenKey") String TokenKey,
                            Callback<EISDashboardStaffcountResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/statuslist")
    void getStatusList(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("Type") String Type,
            @Field("UserId") String UserId,
            @Field("TokenKey") String TokenKey,
            Callback<StatusListResponse> callback);

    /**
     * SyncedUploadResultId is a long here, while getResultSheetList takes the same name as a
     * String.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentadmitcard")
    void getStudentAdmitCard(@Field("SyncedUploadResultId") long SyncedUploadResultId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("BatchId") String BatchId,
                           @Field("OrgId") String OrgId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           Callback<List<AdmitCardResponse>> callback);

    /**
     * CommonSearch is free text and is form-encoded, for example "ravi k" is sent as "ravi+k". A
     * null search term is dropped from the body entirely.
     */
    @FormUrlEncoded
    @POST("/api/student/studentautosearch")
    void getStudentAutoSearchList(
            @Field("CommonSearch") String CommonSearch,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<StudentSearchList360Response> callback);



}
