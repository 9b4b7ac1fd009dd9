package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.AssessmentDashboardResponse;
import com.bravonia.bharadschools.response.AssessmentList360Response;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table;
import com.bravonia.bharadschools.response.AssignmentQueueResponse;
import com.bravonia.bharadschools.response.AssignmentSearchListResponse;
import com.bravonia.bharadschools.response.AttendanceFollowupListResponse;
import com.bravonia.bharadschools.response.AttendanceList360Response;
import com.bravonia.bharadschools.response.BatchListYearlyResponse;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table;
import com.bravonia.bharadschools.response.Behaviour_Table;
import com.bravonia.bharadschools.response.BirthdayResponse;
import com.bravonia.bharadschools.response.BrightStudentListResponse;
import com.bravonia.bharadschools.response.ClassAndDepartmentResponse;
import com.bravonia.bharadschools.response.GetReserveLibraryListresponse;
import com.bravonia.bharadschools.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.bharadschools.response.canteen.GetBreakListResponse;
import com.bravonia.bharadschools.response.circular_new.AssigneeListResponse;
import com.bravonia.bharadschools.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.bharadschools.response.gallery.GetHostelAssignedListResponse;
import com.bravonia.bharadschools.response.gallery.GetHouseAssignListResponse;
import com.bravonia.bharadschools.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;
import com.bravonia.bharadschools.response.myeTest.AvailableTestResponse;
import com.bravonia.bharadschools.response.payment.BatchListForPaymentResponse;
import com.bravonia.bharadschools.response.payment.CCAvenueResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface WebApi {

  /**
   * The first seven fields are alphabetical by key, and OrgGroupBatchId follows them. OrgGroupId
   * and UserId are long, so they are always sent as decimal text and can never be left empty. The
   * other ids are caller-formatted Strings.
   */
  @FormUrlEncoded
  @POST("/api/frontoffice/Applostfoundregisterv2")
  void getApplostfoundregisterv2(@Field("FromDate") String FromDate, @Field("OrgGroupId") long OrgGroupId, @Field("ToDate") String ToDate,
                                 @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, @Field("UserSourceId") String UserSourceId,
                                 @Field("UserSourceTypeId") String UserSourceTypeId, @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                 Callback<GetLostRegisterResponse> callback);

  /**
   * A single form field named "str" is sent; searchViewModel is only the Java name. The callback
   * type is a List, so the reply must be a top-level JSON array rather than an object.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigneelist")
  void getAsineeList(@Field("str") String searchViewModel, Callback<List<AssigneeListResponse>> callback);

  /**
   * Keys run alphabetically from CommonOrgGroupBatchId to UserId, and EmployeeId and ClassId come
   * after. UserId is the only long, so it is always present in the form.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/AssessmentGet")
  void getAssessment(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId, @Field("DivisionId") String DivisionId,
                     @Field("ExamId") String ExamId, @Field("OrgId") String OrgId,
                     @Field("RangeId") String RangeId, @Field("SubjectId") String SubjectId, @Field("TokenKey") String TokenKey,
                     @Field("TypeId") String TypeId, @Field("UserId") long UserId, @Field("EmployeeId") String EmployeeId,
                     @Field("ClassId") String ClassId, Callback<AssessmentDashboardResponse> callback);

    /**
     * Every id here, including UserId, is a String, while some other methods take UserId as long.
     * Callers must convert before passing it.
     */
    @FormUrlEncoded
    @POST("/api/student/student360assessmentdetails")
    void getAssessmentDetail360(@Field("OrgId") String OrgId, @Field("BatchId") String BatchId,
                                @Field("OrgGroupId") String OrgGroupId, @Field("TokenKey") String TokenKey,
                                @Field("UserId") String UserId, @Field("StudentId") String StudentId,
                                @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("TypeId") String TypeId,
                                @Field("ExamId") String ExamId,Callback<AssessmentList360Response> callback);


  /**
   * This has the same fields as AssessmentGet plus IsCount, a primitive boolean that is always
   * sent as "true" or "false". It shares AssessmentDashboardResponse, so switching between the two
   * leaves parsing unchanged.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/AssessmentGetv2")
  void getAssessmentv2(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId, @Field("DivisionId") String DivisionId,
                     @Field("ExamId") String ExamId, @Field("OrgId") String OrgId,
                     @Field("RangeId") String RangeId, @Field("SubjectId") String SubjectId, @Field("TokenKey") String TokenKey,
                     @Field("TypeId") String TypeId, @Field("UserId") long UserId, @Field("EmployeeId") String EmployeeId,
                     @Field("ClassId") String ClassId, @Field("IsCount") boolean IsCount,
                     Callback<AssessmentDashboardResponse> callback);

  /**
   * All four ids are Strings, in alphabetical key order.
   */
  @FormUrlEncoded
  @POST("/api/Library/GetAssignOrgWiseLibrary")
  void getAssignOrgWiseLibrary(@Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId, Callback<GetReserveLibraryListresponse> callback);

    //*******************************Library**************************************

    //************************** Event & Activity ***************************
    @FormUrlEncoded
    @POST("/api/activity/assignedclassanddepartmentlist")
    void getAssignedClassAndDepartmentList(@Field("EventScheduleId") String EventScheduleId,
                                           @Field("OrgId") String OrgId,
                                           @Field("OrgGroupId") String OrgGroupId,
                                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                           @Field("TokenKey") String TokenKey,
                                           Callback<ClassAndDepartmentResponse> callback);
    //************************** Event & Activity ***************************



  // ************************   Gallery   *********************************
  @FormUrlEncoded
  @POST("/api/utility/getassignedhostellist")
  void getAssignedHostelList(@Field("HostelIds") String HostelIds,@Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("OrgGroupId") String OrgGroupId,@Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<GetHostelAssignedListResponse> callback);
  // ************************   Gallery   *********************************

  @FormUrlEncoded
  @POST("/api/utility/getassignedhouselist")
  void getAssignedHouseList(@Field("HouseIds") String EmployeeHouseId,@Field("OrgGroupBatchId") String OrgGroupBatchId,
                            @Field("OrgGroupId") String OrgGroupId,@Field("UserId") String UserId,
                            @Field("TokenKey") String TokenKey,
                            Callback<GetHouseAssignListResponse> callback);

/*************************************************** My Task  ******************************/
  @FormUrlEncoded
  @POST("/api/communication/assigntaskbyme")
  void getAssignedTasksByMe(@Field("OrgId") long OrgId,
                            @Field("SyncedDateTime") String SyncedDateTime,
                            @Field("UserId") long UserId,
                            Callback<List<AssignTaskResponse>> callback);

  /**
   * The signature is identical to assigntaskbyme; only the path differs.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigntaskbymev2")
  void getAssignedTasksByMeV2(@Field("OrgId") long OrgId,
                            @Field("SyncedDateTime") String SyncedDateTime,
                            @Field("UserId") long UserId,
                            Callback<List<AssignTaskResponse>> callback);

  /**
   * The wire keys match V2, but the parameter order differs: V2 takes SyncedDateTime before
   * UserId, and this one takes it last. Moving a call from V2 to V3 means reordering its
   * arguments. The long and String types make the compiler catch a missed swap.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigntaskbymev3")
  void getAssignedTasksByMeV3(@Field("OrgId") long OrgId,
                              @Field("UserId") long UserId,
                              @Field("SyncedDateTime") String SyncedDateTime,
                              Callback<List<AssignTaskResponse>> callback);

  @FormUrlEncoded
  @POST("/api/communication/assigntasktome")
  void getAssignedTasksToMe(@Field("OrgId") long OrgId,
                            @Field("SyncedDateTime") String SyncedDateTime,
                            @Field("UserSourceId") long UserSourceId,
                            @Field("UserSourceTypeId") long UserSourceTypeId,
                            Callback<List<AssignTaskToMeResponse>> callback);

  /**
   * SyncedDateTime moves from second place to last compared with assigntasktome. UserSourceId and
   * UserSourceTypeId are both long, so swapping them compiles and sends the ids under each other's
   * keys.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigntasktomev2")
  void getAssignedTasksToMeV2(@Field("OrgId") long OrgId,
                            @Field("UserSourceId") long UserSourceId,
                            @Field("UserSourceTypeId") long UserSourceTypeId,
                            @Field("SyncedDateTime") String SyncedDateTime,
                            Callback<List<AssignTaskToMeResponse>> callback);

  /**
   * Only OrgId and AssignmentId are sent. The reply must be a top-level JSON array.
   */
  @FormUrlEncoded
  @POST("/api/communication/assignmentattachmentlistv2")
  void getAssignmentAttachmentListv2(@Field("OrgId") String OrgId,
                                     @Field("AssignmentId") String AssignmentId,
                                     Callback<List<AssignmentAttachments_Table>> callback);

  /**
   * OrgGroupBatchId and OrgGroupId are appended after the v2 fields. The v2 arguments keep their
   * positions.
   */
  @FormUrlEncoded
  @POST("/api/communication/assignmentattachmentlistv3")
  void getAssignmentAttachmentListv3(@Field("OrgId") String OrgId,
                                     @Field("AssignmentId") String AssignmentId,
                                     @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                     @Field("OrgGroupId") String OrgGroupId,
                                     Callback<List<AssignmentAttachments_Table>> callback);

  /**
   * The signature is identical to v3, so the path alone selects the server behaviour.
   */
  @FormUrlEncoded
  @POST("/api/communication/assignmentattachmentlistv4")
  void getAssignmentAttachmentListv4(@Field("OrgId") String OrgId,
                                     @Field("AssignmentId") String AssignmentId,
                                     @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                     @Field("OrgGroupId") String OrgGroupId,
                                     Callback<List<AssignmentAttachments_Table>> callback);

  /**
   * The path is sent exactly as written, and editing its spelling calls a different endpoint. All
   * five fields are Strings and alphabetical by key.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigmentlistv2")
  void getAssignmentList(@Field("BatchId") String BatchId,
                         @Field("SyncedAssignmentId") String SyncedAssignmentId,
                         @Field("UserId") String UserId,
                         @Field("UserSourceId") String UserSourceId,
                         @Field("UserSourceTypeId") String UserSourceTypeId,
                                  Callback<List<AssignmentList_Table>> callback);


  /**
   * The fields are in alphabetical order of wire key. All eight are Strings, so transposing
   * FromDate and ToDate, or Title and a neighbouring id, compiles without complaint.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigmentlistv3")
  void getAssignmentListV3(@Field("BatchId") String BatchId,
                           @Field("FromDate") String FromDate,
                           @Field("SyncedAssignmentId") String SyncedAssignmentId,
                           @Field("Title") String Title,
                           @Field("ToDate") String ToDate,
                           @Field("UserId") String UserId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("UserSourceTypeId") String UserSourceTypeId,
                           Callback<List<AssignmentList_Table>> callback);

  /**
   * This is V3 plus OrgGroupBatchId, OrgGroupId and OrgId, slotted into alphabetical order rather
   * than appended. All eleven values are Strings.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigmentlistv4")
  void getAssignmentListV4(@Field("BatchId") String BatchId,
                           @Field("FromDate") String FromDate,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("OrgId") String OrgId,
                           @Field("SyncedAssignmentId") String SyncedAssignmentId,
                           @Field("Title") String Title,
                           @Field("ToDate") String ToDate,
                           @Field("UserId") String UserId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("UserSourceTypeId") String UserSourceTypeId,
                           Callback<List<AssignmentList_Table>> callback);

  /**
   * The signature is identical to V4, so only the path decides which server handler runs.
   * Switching versions needs no change to arguments or response parsing.
   */
  @FormUrlEncoded
  @POST("/api/communication/assigmentlistv5")
  void getAssignmentListV5(@Field("BatchId") String BatchId,
                           @Field("FromDate") String FromDate,
                           @Field("OrgGroupBatchId") String OrgGroupBatchId,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("OrgId") String OrgId,
                           @Field("SyncedAssignmentId") String SyncedAssignmentId,
                           @Field("Title") String Title,
                           @Field("ToDate") String ToDate,
                           @Field("UserId") String UserId,
                           @Field("UserSourceId") String UserSourceId,
                           @Field("UserSourceTypeId") String UserSourceTypeId,
                           Callback<List<AssignmentList_Table>> callback);

  /**
   * Fields are alphabetical up to UserId, with CreatedUserId after it. StatusId and SubjectId sit
   * next to each other and are both Strings, so a swap between them goes unnoticed.
   */
  @FormUrlEncoded
  @POST("/api/communication/AssignmentQueueSearch")
  void getAssignmentQueueSearch(@Field("BatchId") String BatchId,
                                @Field("FromDate") String FromDate,
                                @Field("StatusId") String StatusId,
                                @Field("SubjectId") String SubjectId,
                                @Field("Title") String Title,
                                @Field("ToDate") String ToDate,
                                @Field("UserId") String UserId,
                                @Field("CreatedUserId") String CreatedUserId,
                                 Callback<AssignmentQueueResponse> callback);

  @FormUrlEncoded
  @POST("/api/communication/AssignmentSearch")
  void getAssignmentSearchList(@Field("AssignmentTitle") String title,
                               @Field("SubjectId") String subjectId,
                               @Field("FromDate") String fromDate,
                               @Field("ToDate") String toDate,
                               @Field("TokenKey") String tokenKey,
                               @Field("BatchId") String batchId,
                               Callback<AssignmentSearchListResponse> callback);

  // ********************* attendance 360 *******************************************

  @FormUrlEncoded
  @POST("/api/student/student360attendancedetails")
  void getAttendanceDetail360(@Field("OrgId") String OrgId,@Field("BatchId") String BatchId,
                            @Field("OrgGroupId") String OrgGroupId, @Field("UserId") String UserId,
                            @Field("StudentId") String StudentId,@Field("OrgGroupBatchId") String OrgGroupBatchId,
                            @Field("AttendanceTypeId") String AttendanceTypeId,@Field("TokenKey") String TokenKey
                            ,Callback<AttendanceList360Response> callback);

  /**
   * PresentStatus is a primitive boolean, so it is always sent. Every other value is a String, and
   * an empty one still goes out as an empty field.
   */
  @FormUrlEncoded
  @POST("/api/attendance/attendancefollowuplist")
  void getAttendanceFollowupList(@Field("DivisionId") String DivisionId,
                             @Field("OrgId") String OrgId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("BatchId") String BatchId,
                             @Field("PresentStatus") boolean PresentStatus,
                             @Field("FollowupDate") String FollowupDate,
                             @Field("AttendanceTypeId") String AttendanceTypeId,
                             @Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<AttendanceFollowupListResponse> callback);

  /**
   * The signature is identical to attendancefollowuplist; only the path differs. The path is sent
   * exactly as written, including the capital V.
   */
  @FormUrlEncoded
  @POST("/api/attendance/attendancefollowuplistV2")
  void getAttendanceFollowupListV2(@Field("DivisionId") String DivisionId,
                               @Field("OrgId") String OrgId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("BatchId") String BatchId,
                               @Field("PresentStatus") boolean PresentStatus,
                               @Field("FollowupDate") String FollowupDate,
                               @Field("AttendanceTypeId") String AttendanceTypeId,
                               @Field("UserId") String UserId,
                               @Field("TokenKey") String TokenKey,
                               Callback<AttendanceFollowupListResponse> callback);

  /**
   * OrgGroupBatchId is inserted first rather than appended. Converting a V2 call means adding a
   * leading argument, which shifts every other value one place. All but PresentStatus are Strings,
   * so an argument added in the wrong slot still compiles.
   */
  @FormUrlEncoded
  @POST("/api/attendance/attendancefollowuplistV3")
  void getAttendanceFollowupListV3(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                   @Field("DivisionId") String DivisionId,
                                   @Field("OrgId") String OrgId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("BatchId") String BatchId,
                                   @Field("PresentStatus") boolean PresentStatus,
                                   @Field("FollowupDate") String FollowupDate,
                                   @Field("AttendanceTypeId") String AttendanceTypeId,
                                   @Field("UserId") String UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<AttendanceFollowupListResponse> callback);


  /**
   * Keys are alphabetical, and UserId comes after TokenKey. Every id is a primitive long, so none
   * can be omitted, and a zero is sent as "0".
   */
  @FormUrlEncoded
  @POST("/api/attendance/attendancegrouponchange")
  void getAttendanceGroupOnChange(@Field("AttendanceGroupId") long AttendanceGroupId,
                               @Field("ClassId") long ClassId,
                               @Field("OrgGroupId") long OrgGroupId,
                               @Field("OrgId") long OrgId,
                               @Field("TokenKey") String TokenKey,
                                  @Field("UserId") long UserId,
                               Callback<AttendenceGroupOnChangeResponse> callback);


  /**
   * Keys are alphabetical and all ids are long, so every field is always present in the form.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletests")
  void getAvailableTests(@Field("BatchId") long BatchId,
                               @Field("OrgGroupId") long OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") long UserId,
                               @Field("UserSourceId") long UserSourceId,
                               @Field("UserSourceTypeId") long UserSourceTypeId,
                               Callback<AvailableTestResponse> callback);

  @POST("/api/AvailableTests")
  void getAvailableTestsAzzure(@Body JsonObject myCustomModel,
                        Callback<AvailableTestResponse> callback);

  /**
   * The signature is identical to availabletests; only the path differs.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletestsv2")
  void getAvailableTestsv2(@Field("BatchId") long BatchId,
                         @Field("OrgGroupId") long OrgGroupId,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") long UserId,
                         @Field("UserSourceId") long UserSourceId,
                         @Field("UserSourceTypeId") long UserSourceTypeId,
                         Callback<AvailableTestResponse> callback);

  /**
   * The signature is identical to availabletestsv2; only the path differs.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletestsv3")
  void getAvailableTestsv3(@Field("BatchId") long BatchId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           Callback<AvailableTestResponse> callback);

  /**
   * FromDate and ToDate are appended after the alphabetical id block. The range is passed as
   * caller-formatted Strings.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletestsv4")
  void getAvailableTestsv4(@Field("BatchId") long BatchId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           Callback<AvailableTestResponse> callback);

  /**
   * The signature is identical to availabletestsv4, so only the path decides which handler runs.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletestsv5")
  void getAvailableTestsv5(@Field("BatchId") long BatchId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           Callback<AvailableTestResponse> callback);


  /**
   * The signature is identical to availabletestsv4 and v5; only the path differs.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletestsv6")
  void getAvailableTestsv6(@Field("BatchId") long BatchId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           Callback<AvailableTestResponse> callback);


  /**
   * The signature is identical to availabletestsv4 through v6. All of these share
   * AvailableTestResponse, so changing version needs no parsing change.
   */
  @FormUrlEncoded
  @POST("/api/genralassessment/availabletestsv7")
  void getAvailableTestsv7(@Field("BatchId") long BatchId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId,
                           @Field("UserSourceId") long UserSourceId,
                           @Field("UserSourceTypeId") long UserSourceTypeId,
                           @Field("FromDate") String FromDate,
                           @Field("ToDate") String ToDate,
                           Callback<AvailableTestResponse> callback);



  /******************************************** Student Payment **************************************/
  @FormUrlEncoded
  @POST("/api/common/batchlist")
  void getBatchListForPayment(@Field("OrgGroupId") long OrgGroupId,
                       @Field("OrgId") long OrgId,
                       @Field("TokenKey") String TokenKey,
                       @Field("UserId") long UserId,
                       Callback<BatchListForPaymentResponse> callback);

  /******************************* BATCH AND YEARLY DATA **************************/
  @FormUrlEncoded
  @POST("/api/utility/GetBatchYear")
  void getBatchYearly(@Field("BatchId") String BatchId, @Field("UserId") String UserId, @Field("OrgGroupId") String OrgGroupId, @Field("TokenKey") String TokenKey,
                            Callback<List<BatchListYearlyResponse>> callback);


  //**********************************  BEHAVIOR MODULE ********************************//


  @FormUrlEncoded
  @POST("/api/communication/behaviourattachmentlist")
  void getBehaviourAttachmentList(@Field("BehaviourId") long BehaviourId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UniqueText") String UniqueText,
                                  @Field("UserId") long UserId,
                                  Callback<BehaviourAttachmentResponse> callback);

  /**
   * This is the v1 field set with OrgGroupBatchId appended as a long. That means the new id is
   * always sent and cannot be left blank.
   */
  @FormUrlEncoded
  @POST("/api/communication/behaviourattachmentlistv2")
  void getBehaviourAttachmentListv2(@Field("BehaviourId") long BehaviourId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UniqueText") String UniqueText,
                                  @Field("UserId") long UserId,
                                  @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                  Callback<BehaviourAttachmentResponse> callback);


  /**
   * The path is behaviourlist, whatever the method is called. The reply must be a top-level JSON
   * array.
   */
  @FormUrlEncoded
  @POST("/api/communication/behaviourlist")
  void getBehaviourCategory(@Field("UserSourceId") String UserSourceId,
                            @Field("OrgGroupBatchId") String OrgGroupBatchId,
                            Callback<List<Behaviour_Table>> callback);


  /**
   * The types are mixed: the two ids are long and always sent, while dates and IdNo are Strings.
   * Keys are alphabetical.
   */
  @FormUrlEncoded
  @POST("/api/communication/behavioursearchlist")
  void getBehaviourSearchList(@Field("BehaviourTypeId") long BehaviourTypeId, @Field("FromDate") String FromDate,
                          @Field("IdNo") String IdNo, @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("ToDate") String ToDate, @Field("UserId") long UserId, Callback<List<BehaviourSearchList_Table>> callback);

  /**
   * Only OrgGroupId is sent, with no TokenKey or UserId.
   */
  @FormUrlEncoded
  @POST("/api/communication/behaviourtypelist")
  void getBehaviourTypeList(@Field("OrgGroupId") String OrgGroupId,
                            Callback<List<BehaviourType_Table>> callback);


  /**
   * This is the base request plus UserId and TokenKey. The reply is still a top-level JSON array.
   */
  @FormUrlEncoded
  @POST("/api/communication/behaviourtypelistV2")
  void getBehaviourTypeListV2(@Field("OrgGroupId") String OrgGroupId,
                                  @Field("UserId") String UserId,
                                  @Field("TokenKey") String TokenKey,
                            Callback<List<BehaviourType_Table>> callback);



  //******************************************************* COMMON OBJECT ***********************************
  @FormUrlEncoded
  @POST("/api/communication/birthdaylist")
  void getBirthdayList(@Field("BatchId") String BatchId,
                       @Field("OrgId") String OrgId, @Field("DayOfBirth") String DayOfBirth,
                       @Field("MonthOfBirth") String MonthOfBirth, @Field("IsStudent") String IsStudent,
                       @Field("IsEmployee") String IsEmployee,
                       Callback<List<BirthdayResponse>> callback);





    //************** Canteen Management *******************

  @FormUrlEncoded
  @POST("/api/student/breakmenu")
  void getBreakList(@Field("CanteenId") long canteenId,
                    @Field("OrgGroupId") long orgGroupId,
                    @Field("TokenKey") String tokenKey,
                    @Field("UserId") long userId,
                    Callback<GetBreakListResponse> callback);
  // *********************Exam API Call **************************
  @FormUrlEncoded
  @POST("/api/genralassessment/getbrightstudent")
  void getBrightStudentList(   @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                               @Field("ExamTypeId") String ExamTypeId,
                               @Field("GroupId") String GroupId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("NoOfTopStudent") String NoOfTopStudent,
                               @Field("UserId") String UserId,
                               Callback<BrightStudentListResponse> callback);





    // *********************Exam API Call **************************


  /******************************** CCAvenue ********************************/
  @FormUrlEncoded
  @POST("/api/fee/checkccavanuestatus")
  void getCCAvenueTransactionStatus(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("PaymentTransactionId") String PaymentTransactionId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") String UserId,
                                 Callback<CCAvenueResponse> callback);

  /**
   * The signature is identical to checkccavanuestatus; only the path differs.
   */
  @FormUrlEncoded
  @POST("/api/fee/checkccavanuestatusv2")
  void getCCAvenueTransactionStatusv2(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("PaymentTransactionId") String PaymentTransactionId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") String UserId,
                                    Callback<CCAvenueResponse> callback);

  /**
   * RequestString is appended after the v2 fields, and the caller supplies it unchanged.
   */
  @FormUrlEncoded
  @POST("/api/fee/checkccavanuestatusv3")
  void getCCAvenueTransactionStatusv3(@Field("OrgGroupId") String OrgGroupId,
                                      @Field("PaymentTransactionId") String PaymentTransactionId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("UserId") String UserId,
                                      @Field("RequestString") String RequestString,
                                      Callback<CCAvenueResponse> callback);

  /**
   * The signature is identical to v3, so only the path differs and CCAvenueResponse parsing is
   * shared.
   */
  @FormUrlEncoded
  @POST("/api/fee/checkccavanuestatusv4")
  void getCCAvenueTransactionStatusv4(@Field("OrgGroupId") String OrgGroupId,
                                      @Field("PaymentTransactionId") String PaymentTransactionId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("UserId") String UserId,
                                      @Field("RequestString") String RequestString,
                                      Callback<CCAvenueResponse> callback);

  /**
   * A GET has no body, so msg and key are appended to the URL as encoded query parameters. The
   * reply is converted to String by the adapter's converter, so the server's response must be in a
   * form that converter accepts.
   */
  @GET("/integration/BillDesk/GenerateChecksum.aspx")
  void getBillDeskCheckSum(@Query("msg") String msg,
                               @Query("key") String key,
                               Callback<String> callback);









}
