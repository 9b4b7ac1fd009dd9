package com.bravonia.bharadschools.api;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.EmpLessonPlanSubTopicListResponse;
import com.bravonia.bharadschools.response.ExamSummaryResultListResponse;
import com.bravonia.bharadschools.response.GetStudentLeaveRequestList;
import com.bravonia.bharadschools.response.LectureStudentAssignmentResponse;
import com.bravonia.bharadschools.response.SiblingDetailResponse;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table;
import com.bravonia.bharadschools.response.StudentAttendance_Table;
import com.bravonia.bharadschools.response.StudentGatePassCodewiseDetailResponse;
import com.bravonia.bharadschools.response.StudentGatePassReasonResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelationshipResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelativeDetailResponse;
import com.bravonia.bharadschools.response.StudentGatepassListResponse;
import com.bravonia.bharadschools.response.StudentLeaveListResponse;
import com.bravonia.bharadschools.response.StudentSubjectWiseAttendanceResponse;
import com.bravonia.bharadschools.response.StudentSubjectwiseAttendanceResponse;
import com.bravonia.bharadschools.response.StudentSummaryListResponse;
import com.bravonia.bharadschools.response.StudentWiseExamListResponse;
import com.bravonia.bharadschools.response.StudentYearlyCountResponse;
import com.bravonia.bharadschools.response.Student_Response;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.UpdateHostelGatePassResponse;
import com.bravonia.bharadschools.response.UploadAttachmentResponse;
import com.bravonia.bharadschools.response.VisitorGatePassReportResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.StudentListResponse;
import com.bravonia.bharadschools.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTableResponse;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface WebApi {

    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplist")
    void getStudentColletionGroupList(@Field("UserSourceId") long UserSourceId,
                                      @Field("BatchId") long BatchId,
                                      @Field("ReceiptBookId") long ReceiptBookId,
                                      @Field("OrgGroupId") long OrgGroupId,
                                      @Field("UserId") long UserId,
                                      @Field("TokenKey") String TokenKey,
                                      Callback<StudentCollectionGroupListResponse> mStudentCollectionGrouplistcallback);

    /**
     * Same fields and order as v1; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplistv2")
    void getStudentColletionGroupListv2(@Field("UserSourceId") long UserSourceId,
                                      @Field("BatchId") long BatchId,
                                      @Field("ReceiptBookId") long ReceiptBookId,
                                      @Field("OrgGroupId") long OrgGroupId,
                                      @Field("UserId") long UserId,
                                      @Field("TokenKey") String TokenKey,
                                      Callback<StudentCollectionGroupListResponse> mStudentCollectionGrouplistcallback);

    /**
     * Adds ExtraInParam after TokenKey. All other fields match v1 and v2.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplistv3")
    void getStudentColletionGroupListv3(@Field("UserSourceId") long UserSourceId,
                                      @Field("BatchId") long BatchId,
                                      @Field("ReceiptBookId") long ReceiptBookId,
                                      @Field("OrgGroupId") long OrgGroupId,
                                      @Field("UserId") long UserId,
                                      @Field("TokenKey") String TokenKey,
                                        @Field("ExtraInParam") String ExtraInParam,
                                      Callback<StudentCollectionGroupListResponse> mStudentCollectionGrouplistcallback);

    /**
     * Same fields and order as v3; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplistv4")
    void getStudentColletionGroupListv4(@Field("UserSourceId") long UserSourceId,
                                      @Field("BatchId") long BatchId,
                                      @Field("ReceiptBookId") long ReceiptBookId,
                                      @Field("OrgGroupId") long OrgGroupId,
                                      @Field("UserId") long UserId,
                                      @Field("TokenKey") String TokenKey,
                                      @Field("ExtraInParam") String ExtraInParam,
                                      Callback<StudentCollectionGroupListResponse> mStudentCollectionGrouplistcallback);

    @FormUrlEncoded
    @POST("/api/academicdetail/uploadstudentdocumentlist")
    void getStudentDocumentList(@Field("OrgGroupId") String OrgGroupId,
                                @Field("OrgId") String OrgId,
                                @Field("UserId") String UserId,
                                @Field("OnlineLearningId") String OnlineLearningId,
                                @Field("TokenKey") String TokenKey,
                                Callback<LectureStudentAssignmentResponse> callback);

    /**
     * Same fields and order as getStudentDocumentList; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/uploadstudentdocumentlistv2")
    void getStudentDocumentListv2(@Field("OrgGroupId") String OrgGroupId,
                                @Field("OrgId") String OrgId,
                                @Field("UserId") String UserId,
                                @Field("OnlineLearningId") String OnlineLearningId,
                                @Field("TokenKey") String TokenKey,
                                Callback<LectureStudentAssignmentResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/studentexamdetail")
    void getStudentExamDetail(@Field("DivisionId") String DivisionId,
                              @Field("BatchId") String BatchId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("ExamId") String ExamId,
                              @Field("TokenKey") String TokenKey,
                              Callback<StudentWiseExamListResponse> mUserStudentWiseExamListResponse);

    /**
     * OrgId is prepended, so every argument of a v1 call shifts by one position. All fields are
     * Strings, so a misaligned call still compiles.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/studentexamdetailV2")
    void getStudentExamDetailV2(@Field("OrgId") String OrgId,
                              @Field("DivisionId") String DivisionId,
                              @Field("BatchId") String BatchId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("UserId") String UserId,
                              @Field("ExamId") String ExamId,
                              @Field("TokenKey") String TokenKey,
                              Callback<StudentWiseExamListResponse> mUserStudentWiseExamListResponse);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassreportget")
    void getStudentGatePassLogReport(@Field(value = "Id") String Id,
                                     @Field(value = "OrgId") String OrgId,
                                     @Field(value = "OrgGroupId") String OrgGroupId,
                                     @Field(value = "UserId") String UserId,
                                     @Field(value = "TokenKey") String TokenKey,
                                     Callback<VisitorGatePassReportResponse> callback);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassouttime")
    void getStudentGatepassOuttime(@Field("OutTime") String OutTime,
                                   @Field("Id") long Id,
                                   @Field("ReturnGatePassDate") String ReturnGatePassDate,
                                   @Field("OrgId") long OrgId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<UpdateHostelGatePassResponse> mUpdateHostelGatePassResponse);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassdelete")
    void getStudentGatepassdelete(@Field("Id") long Id,
                                  @Field("OrgId") long OrgId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("UserId") long UserId,
                                  @Field("TokenKey") String TokenKey,
                                  Callback<VisitorLogDeleteResponse> mVisitorLogDeleteResponse);

    @POST("/api/student/studentfullprofile")
    void getStudentInfo(@Body JsonObject object, Callback<JsonObject> jsonObjectCallback);

    /**
     * Sends no TokenKey or UserId, only the batch, ID number and organisation.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentinfo")
    void getStudentInfoSearch(@Field(value = "BatchId") String batchId,
                              @Field(value = "IdNo") String IdNo,
                              @Field(value = "OrgId") String OrgId,
                              Callback<Student_Response> callback);

    /**
     * Same signature as getStudentInfo; only the path differs.
     */
    @POST("/api/student/studentfullprofilev2")
    void getStudentInfov2(@Body JsonObject object, Callback<JsonObject> jsonObjectCallback);

    /**
     * Same signature as getStudentInfo; only the path differs.
     */
    @POST("/api/student/studentfullprofilev3")
    void getStudentInfov3(@Body JsonObject object, Callback<JsonObject> jsonObjectCallback);

    /**
     * The reply must be a JSON array at the top level to convert into a List. An object body fails
     * conversion and ends in failure().
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveAttachmentList")
    void getStudentLeaveAttachmentList(@Field("LeaveFromDate") String LeaveFromDate,
                                       @Field("LeaveId") String LeaveId,
                                       @Field("LeaveToDate") String LeaveToDate,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("UniqueText") String UniqueText,
                                       Callback<List<UploadAttachmentResponse>> callback);

    /**
     * OrgGroupBatchId is inserted before UniqueText. A v1 caller switched to v2 must add an
     * argument there, not at the end, or UniqueText goes out as OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveAttachmentListv2")
    void getStudentLeaveAttachmentListv2(@Field("LeaveFromDate") String LeaveFromDate,
                                       @Field("LeaveId") String LeaveId,
                                       @Field("LeaveToDate") String LeaveToDate,
                                       @Field("OrgGroupId") String OrgGroupId,
                                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                       @Field("UniqueText") String UniqueText,
                                       Callback<List<UploadAttachmentResponse>> callback);

    @FormUrlEncoded
    @POST("/api/student/StudentLeaveListGet")
    void getStudentLeaveList(@Field("OrgId") String OrgId,
                             @Field("AcademicId") String AcademicId,
                             @Field("StatusId") String StatusId,
                             @Field("ClassId") String ClassId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("BatchId") String BatchId,
                             @Field("DivissionId") String DivissionId,
                             @Field("FromDate") String FromDate,
                             @Field("ToDate") String ToDate,
                             Callback<StudentLeaveListResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/StudentLeaveListGetv2")
    void getStudentLeaveListv2(@Field("OrgId") String OrgId,
                             @Field("AcademicId") String AcademicId,
                             @Field("StatusId") String StatusId,
                             @Field("ClassId") String ClassId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("BatchId") String BatchId,
                             @Field("DivissionId") String DivissionId,
                             @Field("FromDate") String FromDate,
                             @Field("ToDate") String ToDate,
                             @Field("UserId") String UserId,
                             Callback<StudentLeaveListResponse> callback);

    /**
     * Arguments are positional, and v3 changes the layout. The sixth argument is OrgGroupBatchId
     * where v1/v2 take BatchId. BatchId moves to eleventh. The division key is spelled
     * "DivisionId" here and "DivissionId" in v1/v2. Every parameter is a String, so a caller moved
     * from v2 without reordering its arguments still compiles but sends its values under different
     * keys.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveListGetv3")
    void getStudentLeaveListv3(@Field("OrgId") String OrgId,
                               @Field("AcademicId") String AcademicId,
                               @Field("StatusId") String StatusId,
                               @Field("ClassId") String ClassId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("DivisionId") String DivisionId,
                               @Field("FromDate") String FromDate,
                               @Field("ToDate") String ToDate,
                               @Field("UserId") String UserId,
                               @Field("BatchId") String BatchId,
                               @Field("StudentName") String StudentName,
                               @Field("StudentCode") String StudentCode,
                               @Field("StudentId") String StudentId,
                               @Field("TokenKey") String TokenKey,
                               @Field("ExtraInParam") String ExtraInParam,
                               Callback<StudentLeaveListResponse> callback);

    /**
     * The Java parameter is named Token, but it goes out under the key "TokenKey".
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestGet")
    void getStudentLeaveRequest(@Field("AcademicId") String AcademicId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                @Field("TokenKey") String Token,
                                @Field("UserId") String UserId,
                                Callback<GetStudentLeaveRequestList> callback);

    /**
     * Same fields and order as getStudentLeaveRequest; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestGetV2")
    void getStudentLeaveRequestV2(@Field("AcademicId") String AcademicId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                @Field("TokenKey") String Token,
                                @Field("UserId") String UserId,
                                Callback<GetStudentLeaveRequestList> callback);

    @FormUrlEncoded
    @POST("/api/communication/studentlist")
    void getStudentList(@Field("DivisionId") long DivisionId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<StudentListResponse> callback);

    /**
     * Same fields and order as getStudentList; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentlistv2")
    void getStudentListV2(@Field("DivisionId") long DivisionId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<StudentListResponse> callback);

    /**
     * Despite the unversioned method name, this posts to the V3 path and adds AttendanceTypeId. It
     * returns the same row type as getStudentsAttendanceMonthWise1, which posts to the plain path
     * without AttendanceTypeId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentmonthlyattendanceV3")
    void getStudentMonthlyAttendance(@Field("BatchId") String BatchId,
                                     @Field("AcademicId") String AcademicId,
                                     @Field("AttendanceTypeId") String AttendanceTypeId,
                                     Callback<List<StudentAttendanceMonth_Table>> callback);

    /**
     * The path ends at "/api/student/" with no further segment and is sent exactly as written. The
     * UserOrgGroupId parameter goes out under the key "OrgGroupId".
     */
    @FormUrlEncoded
    @POST("/api/student/")
    void getStudentMoreInfo(@Field(value = "StudentId") long StudentId,
                            @Field(value = "OrgId") long OrgId,
                            @Field(value = "BatchId") long BatchId,
                            @Field(value = "OrgGroupId") long UserOrgGroupId,
                            @Field(value = "UserId") long UserId,
                            @Field(value = "TokenKey") String TokenKey,
                            Callback<StudentMoreProfileResponse> mStudentMoreProfileResponseCallback);

    @FormUrlEncoded
    @POST("/api/student/GetStudentSiblingDetail")
    void getStudentSiblingDetail(@Field(value = "StudentId") String StudentId,
                                 @Field(value = "OrgGroupBatchId") String OrgGroupBatchId,
                                 @Field(value = "BatchId") String BatchId,
                                 @Field(value = "OrgId") String OrgId,
                                 Callback<SiblingDetailResponse> siblingDetailResponseCallback);

    @FormUrlEncoded
    @POST("/api/attendance/studentsubjectwiseattendance")
    void getStudentSubjectwiseAttendance(@Field("BatchId") String BatchId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("TokenKey") String TokenKey,
                                         @Field("UserId") String UserId,
                                         @Field("UserSourceId") String UserSourceId,
                                         Callback<StudentSubjectwiseAttendanceResponse> mStudentSubjectwiseAttendanceResponse);

    /**
     * The response class differs from v1's only by the capital W in "SubjectWise", and the two are
     * separate types. v2 adds ForMonth, ForYear and AcademicId and drops UserSourceId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentsubjectwiseattendancev2")
    void getStudentSubjectwiseAttendancev2(@Field("BatchId") String BatchId,
                                           @Field("ForMonth") String ForMonth,
                                           @Field("ForYear") String ForYear,
                                           @Field("OrgGroupId") String OrgGroupId,
                                           @Field("TokenKey") String TokenKey,
                                           @Field("UserId") String UserId,
                                           @Field("AcademicId") String AcademicId,
                                           Callback<StudentSubjectWiseAttendanceResponse> mStudentSubjectwiseAttendanceResponse);

    @FormUrlEncoded
    @POST("/api/student/StudentSummary")
    void getStudentSummary(@Field("TypeId") String TypeId,
                           @Field("Filter") String Filter,
                           @Field("OrgGroupId") String OrgGroupId,
                           @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                           @Field("OrgId") String OrgId,
                           @Field("DepartmentId") String DepartmentId,
                           Callback<StudentSummaryListResponse> callback);

    /**
     * UserOrgGroupId goes out under the key "OrgGroupId", as in getStudentMoreInfo.
     */
    @FormUrlEncoded
    @POST("/api/student/mytimetable")
    void getStudentTimeTable(@Field(value = "StudentId") long StudentId,

                             @Field(value = "OrgId") long OrgId,
                             @Field(value = "BatchId") long BatchId,
                             @Field(value = "OrgGroupId") long UserOrgGroupId,
                             @Field(value = "UserId") long UserId,
                             @Field(value = "TokenKey") String TokenKey,
                             Callback<StudentTimeTableResponse> mStudentTimeTableResponseCallback);

    /**
     * Same fields and order as getStudentTimeTable; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/student/mytimetablev2")
    void getStudentTimeTablev2(@Field(value = "StudentId") long StudentId,

                               @Field(value = "OrgId") long OrgId,
                               @Field(value = "BatchId") long BatchId,
                               @Field(value = "OrgGroupId") long UserOrgGroupId,
                               @Field(value = "UserId") long UserId,
                               @Field(value = "TokenKey") String TokenKey,
                               Callback<StudentTimeTableResponse> mStudentTimeTableResponseCallback);

    /**
     * Adds FromDate and ToDate after TokenKey. All other fields match v1 and v2.
     */
    @FormUrlEncoded
    @POST("/api/student/mytimetablev3")
    void getStudentTimeTablev3(@Field(value = "StudentId") long StudentId,

                               @Field(value = "OrgId") long OrgId,
                               @Field(value = "BatchId") long BatchId,
                               @Field(value = "OrgGroupId") long UserOrgGroupId,
                               @Field(value = "UserId") long UserId,
                               @Field(value = "TokenKey") String TokenKey,
                               @Field(value = "FromDate") String FromDate,
                               @Field(value = "ToDate") String ToDate,
                               Callback<StudentTimeTableResponse> mStudentTimeTableResponseCallback);

    @FormUrlEncoded
    @POST("/api/communication/studentuploadphotoclassdivisionlist")
    void getStudentUploadPhotoClassDivisionList(@Field("OrgGroupId") long OrgGroupId,
                                                @Field("OrgId") long OrgId,
                                                @Field("TokenKey") String TokenKey,
                                                @Field("UserId") long UserId,
                                                @Field("UserSourceId") long UserSourceId,
                                                Callback<GetClassDivisionListResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/studentwiseexamdetail")
    void getStudentWiseExamDetail(@Field("AcademicId") String AcademicId,
                                  @Field("BatchId") String BatchId,
                                  @Field("OrgGroupId") String OrgGroupId,
                                  @Field("UserId") String UserId,
                                  @Field("ExamId") String ExamId,
                                  @Field("TokenKey") String TokenKey,
                                  Callback<ExamSummaryResultListResponse> callback);

    @FormUrlEncoded
    @POST("/api/attendance/GetStudentYearlyRegisterCount")
    void getStudentYearlyCount(@Field("AcademicId") String AcademicId,
                               @Field("BatchId") String BatchId,
                               Callback<StudentYearlyCountResponse> callback);

    /**
     * BatchId comes before AcademicId here, the reverse of getStudentYearlyCount. Both are
     * Strings, so swapping them compiles silently. This call also adds AttendanceTypeId and uses
     * the V2 path.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetStudentYearlyRegisterCountV2")
    void getStudentYearlyRegisterCount(@Field("BatchId") String BatchId,
                                       @Field("AcademicId") String AcademicId,
                                       @Field("AttendanceTypeId") String AttendanceTypeId,
                               Callback<StudentYearlyCountResponse> callback);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepasscodewisedata")
    void getStudentcodewiseData(@Field("Code") String Code,
                                @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                @Field("AcademicId") long AcademicId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("UserId") long UserId,
                                @Field("TokenKey") String TokenKey,
                                Callback<StudentGatePassCodewiseDetailResponse> mStudentGatePassCodewiseDetailResponse);

    /**
     * Same fields and order as getStudentcodewiseData; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepasscodewisedatav2")
    void getStudentcodewiseDataV2(@Field("Code") String Code,
                                @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                @Field("AcademicId") long AcademicId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("UserId") long UserId,
                                @Field("TokenKey") String TokenKey,
                                Callback<StudentGatePassCodewiseDetailResponse> mStudentGatePassCodewiseDetailResponse);

    /**
     * ClassId, DivisionId, RollNo and StatusId are primitives, so they are always sent, 0
     * included. Only the String filters can be left out, by passing null.
     */
    @FormUrlEncoded
    @POST("/api/common/studentcommonsearchlist")
    void getStudentcommonSearchlist(@Field("ClassId") int ClassId,
                                    @Field("Code") String Code,
                                    @Field("DivisionId") long DivisionId,
                                    @Field("FirstName") String FirstName,
                                    @Field("LastName") String LastName,
                                    @Field("OrgId") String OrgId,
                                    @Field("RollNo") int RollNo,
                                    @Field("SUId") String SUId,
                                    @Field("StatusId") int StatusId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<StudentcommonSearchlistResponse> mStudentcommonSearchlistResponse);

    /**
     * Adds OrgGroupBatchId as the last field before the callback. Everything else matches v1.
     */
    @FormUrlEncoded
    @POST("/api/common/studentcommonsearchlistv2")
    void getStudentcommonSearchlistV2(@Field("ClassId") int ClassId,
                                    @Field("Code") String Code,
                                    @Field("DivisionId") long DivisionId,
                                    @Field("FirstName") String FirstName,
                                    @Field("LastName") String LastName,
                                    @Field("OrgId") String OrgId,
                                    @Field("RollNo") int RollNo,
                                    @Field("SUId") String SUId,
                                    @Field("StatusId") int StatusId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                    Callback<StudentcommonSearchlistResponse> mStudentcommonSearchlistResponse);

    /**
     * Same fields and order as the v2 search; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/common/studentcommonsearchlistv3")
    void getStudentcommonSearchlistV3(@Field("ClassId") int ClassId,
                                    @Field("Code") String Code,
                                    @Field("DivisionId") long DivisionId,
                                    @Field("FirstName") String FirstName,
                                    @Field("LastName") String LastName,
                                    @Field("OrgId") String OrgId,
                                    @Field("RollNo") int RollNo,
                                    @Field("SUId") String SUId,
                                    @Field("StatusId") int StatusId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                      Callback<StudentcommonSearchlistResponse> mStudentcommonSearchlistResponse);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassdatalist")
    void getStudentgatepassDataList(@Field("Id") long Id,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("UserId") long UserId,
                                    @Field("OrgId") long OrgId,
                                    @Field("FromGatePassDate") String FromGatePassDate,
                                    @Field("ToGatePassDate") String ToGatePassDate,
                                    @Field("EntryModeStatusId") long EntryModeStatusId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<StudentGatepassListResponse> EmployeeResponseCallback);

    /**
     * Same fields and order as getStudentgatepassDataList; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassdatalistv2")
    void getStudentgatepassDataListV2(@Field("Id") long Id,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("UserId") long UserId,
                                    @Field("OrgId") long OrgId,
                                    @Field("FromGatePassDate") String FromGatePassDate,
                                    @Field("ToGatePassDate") String ToGatePassDate,
                                    @Field("EntryModeStatusId") long EntryModeStatusId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<StudentGatepassListResponse> EmployeeResponseCallback);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassreason")
    void getStudentgatepassReason(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            Callback<StudentGatePassReasonResponse> StudentGatePassReasonResponseCallback);

    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassrelationship")
    void getStudentgatepassRelationship(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            Callback<StudentGatePassRelationshipResponse> callback);

    /**
     * Same fields and order as getStudentgatepassRelationship; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassrelationshipv2")
    void getStudentgatepassRelationshipV2(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            Callback<StudentGatePassRelationshipResponse> callback);

    /**
     * The photo strings travel as form fields. Form encoding percent-escapes reserved characters
     * such as "+", "/" and "=", so the body grows beyond the raw string length.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassrelativedetail")
    void getStudentpassRelativedetail(@Field("RelativePhoto") String RelativePhoto,
                                      @Field("VisitorPhoto") String VisitorPhoto,
                                      @Field("OrgId") long OrgId,
                                      @Field("AcademicId") long AcademicId,
                                      @Field("OrgGroupId") long OrgGroupId,
                                      @Field("UserId") long UserId,
                                      @Field("TokenKey") String TokenKey,
                                      Callback<StudentGatePassRelativeDetailResponse> callback);

    /**
     * The callback expects a top-level JSON array of rows. An object reply ends in failure(), not
     * in an empty list.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendance")
    void getStudentsAttendance1(@Field("AttendanceTypeId") String AttendanceTypeId,
                                @Field("BatchId") String BatchId,
                                @Field("ForMonth") String ForMonth,
                                @Field("ForYear") String ForYear,
                                @Field("AcademicId") String AcademicId,
                                Callback<List<StudentAttendance_Table>> callback);

    /**
     * Also expects a top-level JSON array, of the same row type as the V3 monthly call.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentmonthlyattendance")
    void getStudentsAttendanceMonthWise1(@Field("BatchId") String BatchId,
                                @Field("AcademicId") String AcademicId,
                                Callback<List<StudentAttendanceMonth_Table>> callback);

    /**
     * Sends no TokenKey or UserId; all four fields are Strings.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicList")
    void getSubTopicListForLessonPlan(@Field("ClassId") String ClassId,
                                                        @Field("OrgId") String OrgId,
                                                        @Field("SubjectId") String SubjectId,
                                                        @Field("TopicId") String TopicId,
                                                        Callback<EmpLessonPlanSubTopicListResponse> callback);

}
