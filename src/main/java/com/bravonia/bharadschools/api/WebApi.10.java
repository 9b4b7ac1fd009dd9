package com.bravonia.bharadschools.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GetEmpLessonPlanListResponse;
import com.bravonia.bharadschools.response.GetHomeworkAttachmentResponse;
import com.bravonia.bharadschools.response.GetInserteContentFavouritesListResponse;
import com.bravonia.bharadschools.response.GetLeaveTypeMaster;
import com.bravonia.bharadschools.response.GetLessonPlanAttachmentResponse;
import com.bravonia.bharadschools.response.GetLessonPlanResponse;
import com.bravonia.bharadschools.response.GetLibraryListresponse;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table;
import com.bravonia.bharadschools.response.HomeworkStatusListResponse;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.HostelAttendanceListResponse;
import com.bravonia.bharadschools.response.HostelBuildingRoomListResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.HostelStudentSearchlistResponse;
import com.bravonia.bharadschools.response.LeaveHierarchyListingListResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveReasonType;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.LessonPlanSearchListResponse;
import com.bravonia.bharadschools.response.LibraryList360Response;
import com.bravonia.bharadschools.response.PendingFeesMessageResponse;
import com.bravonia.bharadschools.response.StudentHostelDropDownListResponse;
import com.bravonia.bharadschools.response.gallery.GetHouseListResponse;
import com.bravonia.bharadschools.response.lessonPlan.GetLessonPlanListResponse;
import com.bravonia.bharadschools.response.payment.GatewayConfigureResponse;
import com.bravonia.bharadschools.response.payment.GetGateWayListResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

// Retrofit endpoint declarations for gallery, fee gateway, classwork, hostel,
// leave, lesson plan and library requests. Each method posts a form or JSON
// body and returns its result through a callback.
public interface WebApi {

    /**
     * Paths must begin with a slash, which Retrofit 1 requires, and are resolved against the
     * adapter's endpoint. Here OrgGroupId comes before OrgId, the reverse of v4 and v5. Both are
     * String, so swapped arguments still compile.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv2")
    void getGalleryListV2(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("SyncedPhotoCategoryId") String pcid, @Field("BatchId") long bid, @Field("PhotoCategoryId") long pid, @Field("ScopeSourceId") long scid, @Field("SourceTypeId") long stid, Callback<List<GalleryData_Table>> cb);

    /**
     * IsDivisionWise is form-encoded as the text true or false, and the long ids are sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv4")
    void getGalleryListv4(@Field("OrgId") String orgId, @Field("OrgGroupId") String orggroupId, @Field("SyncedPhotoCategoryId") String syncedCateId, @Field("BatchId") long BatchId, @Field("PhotoCategoryId") long categoryId, @Field("ScopeSourceId") long ScopeSourceId, @Field("SourceTypeId") long SourceTypeId, @Field("IsDivisionWise") boolean IsDivisionWise, @Field("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<GalleryData_Table>> cb);

    /**
     * Same fields as v4 plus BatchYear, parsed into the same row type, so a caller can change
     * version without changing its callback.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv5")
    void getGalleryListv5(@Field("OrgId") String orgId, @Field("OrgGroupId") String orggroupId, @Field("SyncedPhotoCategoryId") String syncedCateId, @Field("BatchId") long BatchId, @Field("PhotoCategoryId") long categoryId, @Field("ScopeSourceId") long ScopeSourceId, @Field("SourceTypeId") long SourceTypeId, @Field("IsDivisionWise") boolean IsDivisionWise, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("BatchYear") String BatchYear, Callback<List<GalleryData_Table>> cb);

    /**
     * Each call returns at once. The parsed body, or a RetrofitError for network, HTTP or
     * conversion failures, arrives later through the callback. TokenKey comes before UserId here
     * but after it in the gateway list calls; their different types let the compiler catch a swap.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayconfiguration")
    void getGatewayConfiguration(@Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GatewayConfigureResponse> cb);

    @FormUrlEncoded
    @POST("/api/fee/gatewaylist")
    void getGatewayList(@Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, Callback<GetGateWayListResponse> cb);

    /**
     * Adds ReceiptBookId to the gatewaylist fields and reuses its response class.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewaylistv2")
    void getGatewayListv2(@Field("OrgGroupId") long OrgGroupId, @Field("UserId") long UserId, @Field("TokenKey") String TokenKey, @Field("ReceiptBookId") long ReceiptBookId, Callback<GetGateWayListResponse> cb);

    @FormUrlEncoded
    @POST("/api/fee/GetAppPendingFeePopupRemark")
    void getGetAppPendingFeePopupRemark(@Field("OrgGroupId") long orggroup, Callback<PendingFeesMessageResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv2")
    void getHomeworkAttachmentList(@Field("OrgId") String OrgId, @Field("OrgGroupId") String OrgGroupId, @Field("ClassworkId") String ClassworkId, Callback<List<HomeworkAttachments_Table>> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv3")
    void getHomeworkAttachmentListv3(@Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgId") String OrgId, @Field("OrgGroupId") String OrgGroupId, @Field("ClassworkId") String ClassworkId, Callback<List<HomeworkAttachments_Table>> cb);

    /**
     * v4 parses GetHomeworkAttachmentResponse, not the HomeworkAttachments_Table rows of v2 and
     * v3. Switching to it changes the callback type.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv4")
    void getHomeworkAttachmentListv4(@Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgId") String OrgId, @Field("OrgGroupId") String OrgGroupId, @Field("ClassworkId") String ClassworkId, Callback<List<GetHomeworkAttachmentResponse>> cb);

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv3")
    void getHomeworkList(@Field("BatchId") String BatchId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("UserSourceId") String UserSourceId, Callback<List<Homework_Final_Table>> cb);

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv4")
    void getHomeworkListV4(@Field("BatchId") String BatchId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("UserSourceId") String UserSourceId, Callback<List<Homework_Final_Table>> cb);

    /**
     * V5 and V6 take identical arguments and differ only in path.
     */
    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv5")
    void getHomeworkListV5(@Field("BatchId") String BatchId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("UserSourceId") String UserSourceId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<Homework_Final_Table>> cb);

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv6")
    void getHomeworkListV6(@Field("BatchId") String BatchId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("UserSourceId") String UserSourceId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgGroupBatchId") String OrgGroupBatchId, Callback<List<Homework_Final_Table>> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/hwstatusget")
    void getHomeworkStatus(@Field("OrgGroupId") String OrgGroupId, @Field("TokenKey") String TokenKey, @Field("UserId") String UserId, Callback<HomeworkStatusListResponse> cb);

    /**
     * All eleven fields are String and are matched by position only. A misplaced value still
     * compiles and is posted under the wrong key.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelAttendanceRegisterlist")
    void getHostelAttendanceRegisterList(@Field("AttendanceDate") String AttendanceDate, @Field("BatchFromDate") String BatchFromDate, @Field("BatchToDate") String BatchToDate, @Field("BuildingId") String BuildingId, @Field("HostelAttendanceTypeId") String HostelAttendanceTypeId, @Field("HostelId") String HostelId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, @Field("RoomId") String RoomId, @Field("UserId") String UserId, Callback<HostelAttendanceListResponse> cb);

    @FormUrlEncoded
    @POST("/api/hostel/hostelBuildingRoomlist")
    void getHostelBuildingRoomList(@Field("AttendanceDate") String AttendanceDate, @Field("HostelId") String HostelId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, @Field("BuildingId") String BuildingId, @Field("UserId") String UserId, Callback<HostelBuildingRoomListResponse> cb);

    /**
     * BuildingId is second here but fifth in the v1 call, and v2 adds HostelAttendanceTypeId at
     * the end.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelBuildingRoomlistv2")
    void getHostelBuildingRoomListv2(@Field("AttendanceDate") String AttendanceDate, @Field("BuildingId") String BuildingId, @Field("HostelId") String HostelId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, @Field("UserId") String UserId, @Field("HostelAttendanceTypeId") String HostelAttendanceTypeId, Callback<HostelBuildingRoomListResponse> cb);

    /**
     * hosteldropdown and hoteldropdownlist are separate paths with different response classes. The
     * two method names differ only in the case of "Down", so choose by the callback type. Paths
     * are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hosteldropdown")
    void getHostelDropDownList(@Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, Callback<StudentHostelDropDownListResponse> cb);

    @FormUrlEncoded
    @POST("/api/hostel/hoteldropdownlist")
    void getHostelDropdownList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, Callback<HostelDropdownListResponse> cb);

    @FormUrlEncoded
    @POST("/api/hostel/hostelGatePassList")
    void getHostelGatePassList(@Field("Id") String TransactionId, @Field("OrgId") String OrgId, @Field("HostelGatePassReasonId") String ReasonId, @Field("FromGatePassDate") String FromGatePassDate, @Field("ToGatePassDate") String ToGatePassDate, @Field("EntryModeStatusId") String IsInOut, @Field("StudentCode") String UserCode, @Field("OrgGroupId") String OrgGroupId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("RoomId") String RoomId, @Field("HostelId") String HostelId, @Field("UserId") String UserId, Callback<HostelGatePassListResponse> cb);

    @FormUrlEncoded
    @POST("/api/hostel/hostelGatePassReasonGet")
    void getHostelGatePassReason(@Field("OrgGroupId") long OrgGroupId, @Field("HostelId") long HostelId, @Field("UserId") long UserId, Callback<HostelGatePassReasonResponse> cb);

    /**
     * ClassId, RollNo and StatusId are int, DivisionId is long and the rest are String. Passing a
     * wider value to an int slot will not compile without a cast.
     */
    @FormUrlEncoded
    @POST("/api/hostel/hostelstudentsearchlist")
    void getHostelStudentSearchList(@Field("ClassId") int ClassId, @Field("DivisionId") long DivisionId, @Field("RollNo") int RollNo, @Field("OrgId") String OrgId, @Field("StatusId") int StatusId, @Field("FirstName") String FirstName, @Field("LastName") String LastName, @Field("Code") String code, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("BatchId") String BatchId, @Field("SUId") String SUId, @Field("HostelId") String HostelId, @Field("OrgGroupId") String OrgGroupId, @Field("UserId") String UserId, @Field("TokenKey") String TokenKey, Callback<HostelStudentSearchlistResponse> cb);

    @FormUrlEncoded
    @POST("/api/utility/gethouselist")
    void getHouseList(@Field("OrgId") String orgId, @Field("OrgGroupId") String orggroupId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, Callback<GetHouseListResponse> cb);

    /**
     * This call is not form-encoded. The adapter's converter serializes the JsonObject as the
     * request body, so its keys must match what the endpoint reads.
     */
    @POST("/api/v1/eContent/InserteContentFavorite")
    void getInserteContentFavourites(@Body JsonObject user, Callback<GetInserteContentFavouritesListResponse> cb);

    /**
     * The reply stays a raw JsonObject, so callers read its members by name.
     */
    @POST("/api/academicdetail/GetIsCompletedUpdate")
    void getIsCompletedUpdate(@Body JsonObject user, Callback<JsonObject> cb);

    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void getLeaveApproveReject(@Field("OrgId") String OrgId, @Field("BatchId") String BatchId, @Field("LeaveId") String LeaveId, @Field("LeaveRemark") String LeaveRemark, @Field("StatusId") String StatusId, @Field("UserSourceId") String UserSourceId, Callback<ApproveRejectedRequestResponse> cb);

    @FormUrlEncoded
    @POST("/api/employee/leavehierarchylisting")
    void getLeaveHierarchyListing(@Field("OrgId") long OrgId, @Field("LeaveHierarchyLevelId") long LeaveHierarchyLevelId, @Field("LeaveId") long LeaveId, @Field("EmployeeId") long EmployeeId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("LeaveTypeId") long LeaveTypeId, @Field("OrgGroupBatchId") long OrgGroupBatchId, @Field("EmployeeCode") String EmployeeCode, @Field("EmployeeName") String EmployeeName, @Field("StatusId") long StatusId, @Field("DepartmentId") long DepartmentId, @Field("UserId") long UserId, @Field("OrgGroupId") long OrgGroupId, @Field("TokenKey") String TokenKey, Callback<LeaveHierarchyListingListResponse> cb);

    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveLISTSearchList(@Field("OrgId") String OrgId, @Field("BatchId") String BatchId, @Field("UserSourceId") String UserSourceId, @Field("LeaveTypeId") String LeaveTypeId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("EmployeeCode") String EmployeeCode, @Field("EmployeeName") String EmployeeName, Callback<List<LeaveListResponse>> cb);

    /**
     * This overload takes long ids, posts to leavelistingv2 and parses a typed list. The String
     * overload below posts to leavelisting and returns a raw JsonArray, so changing an argument's
     * type quietly switches the endpoint.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelistingv2")
    void getLeaveListing(@Field("OrgId") long OrgId, @Field("BatchId") long BatchId, @Field("UserSourceId") long UserSourceId, @Field("UserId") long UserId, @Field("LeaveTypeId") long LeaveTypeId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("OrgGroupBatchId") long OrgGroupBatchId, @Field("EmployeeCode") String EmployeeCode, @Field("EmployeeName") String EmployeeName, @Field("StatusId") long StatusId, @Field("IsSearchLeaveHierarchyWise") int IsSearchLeaveHierarchyWise, Callback<List<LeaveListResponse>> cb);

    /**
     * Same path as getLeaveLISTSearchList, but this one sends StatusId and no BatchId. The reply
     * is left unparsed as a JsonArray.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveListing(@Field("OrgId") String OrgId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("UserSourceId") String UserSourceId, @Field("EmployeeCode") String EmployeeCode, @Field("EmployeeName") String EmployeeName, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("LeaveTypeId") String LeaveTypeId, @Field("StatusId") String StatusId, Callback<JsonArray> cb);

    @FormUrlEncoded
    @POST("/api/employee/leavereasonmaster")
    void getLeaveReasonMaster(@Field("OrgGroupId") String OrgGroupId, Callback<List<LeaveReasonType>> cb);

    /**
     * This and getLeavetypeMaster post the same OrgId to the same path. They differ only in the
     * class each row is parsed into.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeaveTypeMaster(@Field("OrgId") String OrgId, Callback<List<GetLeaveTypeMaster>> cb);

    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeavetypeMaster(@Field("OrgId") String OrgId, Callback<List<LeaveType>> cb);

    /**
     * Overloaded with the one-argument getLessonPlanList below, which posts to a different path
     * and parses a different response class. The argument count decides which request is made.
     */
    @FormUrlEncoded
    @POST("/api/student/lessonplan")
    void getLessonPlanList(@Field("AcademicId") long AcademicId, @Field("BatchId") long BatchId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("SubjectId") long SubjectId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanList")
    void getLessonPlanList(@Field("LessonPlanId") String LessonPlanId, Callback<GetLessonPlanResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanList")
    void getLessonPlanListEmp(@Field("BatchId") long BatchId, @Field("FromDate") String FromDate, @Field("SubjectId") String SubjectId, @Field("ToDate") String ToDate, @Field("IsCompleted") int IsCompleted, Callback<GetEmpLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetSearchLessonPlanListv2")
    void getLessonPlanListEmpV2(@Field("CreatedUserId") String CreatedUserId, @Field("BatchId") long BatchId, @Field("FromDate") String FromDate, @Field("SubjectId") String SubjectId, @Field("ToDate") String ToDate, @Field("IsCompleted") int IsCompleted, Callback<GetEmpLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanListV2")
    void getLessonPlanListV2(@Field("LessonPlanId") String LessonPlanId, Callback<GetLessonPlanResponse> cb);

    @FormUrlEncoded
    @POST("/api/student/lessonplanv2")
    void getLessonPlanListv2(@Field("AcademicId") long AcademicId, @Field("BatchId") long BatchId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("SubjectId") long SubjectId, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetLessonPlanListResponse> cb);

    /**
     * v3 through v6 share this exact signature and response class; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/student/lessonplanv3")
    void getLessonPlanListv3(@Field("AcademicId") long AcademicId, @Field("BatchId") long BatchId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("SubjectId") long SubjectId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("IsCompleted") int IsCompleted, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/student/lessonplanv4")
    void getLessonPlanListv4(@Field("AcademicId") long AcademicId, @Field("BatchId") long BatchId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("SubjectId") long SubjectId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("IsCompleted") int IsCompleted, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/student/lessonplanv5")
    void getLessonPlanListv5(@Field("AcademicId") long AcademicId, @Field("BatchId") long BatchId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("SubjectId") long SubjectId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("IsCompleted") int IsCompleted, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/student/lessonplanv6")
    void getLessonPlanListv6(@Field("AcademicId") long AcademicId, @Field("BatchId") long BatchId, @Field("DivisionId") long DivisionId, @Field("OrgGroupId") long OrgGroupId, @Field("SubjectId") long SubjectId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("IsCompleted") int IsCompleted, @Field("TokenKey") String TokenKey, @Field("UserId") long UserId, Callback<GetLessonPlanListResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/lessonplansearch")
    void getLessonPlanSearchList(@Field("BatchId") String BatchId, @Field("ClassId") String ClassId, @Field("DepartmentId") String DepartmentId, @Field("SubjectId") String SubjectId, @Field("DivisionId") String DivisionId, @Field("IsCompleted") String IsCompleted, @Field("EmployeeId") String EmployeeId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("TokenKey") String TokenKey, Callback<LessonPlanSearchListResponse> cb);

    /**
     * V2 and V3 share a signature. Both reorder the fields relative to the v1 search, which puts
     * BatchId first and also sends TokenKey. Every field is String, so ordering mistakes are not
     * caught at compile time.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/lessonplansearchV2")
    void getLessonPlanSearchListV2(@Field("EmployeeId") String EmployeeId, @Field("BatchId") String BatchId, @Field("FromDate") String FromDate, @Field("SubjectId") String SubjectId, @Field("ToDate")String ToDate, @Field("IsCompleted") String IsCompleted, @Field("ClassId") String ClassId, @Field("DivisionId") String DivisionId, @Field("DepartmentId") String DepartmentId, Callback<LessonPlanSearchListResponse> cb);

    @FormUrlEncoded
    @POST("/api/academicdetail/lessonplansearchV3")
    void getLessonPlanSearchListV3(@Field("EmployeeId") String EmployeeId, @Field("BatchId") String BatchId, @Field("FromDate") String FromDate, @Field("SubjectId") String SubjectId, @Field("ToDate")String ToDate, @Field("IsCompleted") String IsCompleted, @Field("ClassId") String ClassId, @Field("DivisionId") String DivisionId, @Field("DepartmentId") String DepartmentId, Callback<LessonPlanSearchListResponse> cb);

    /**
     * LessonPlanId is a long here but a String in GetLessonPlanList.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAttachmentList")
    void getLessonplanAttchmentList(@Field("LessonPlanId") long LessonPlanId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("OrgGroupId") String OrgGroupId, @Field("OrgId") String OrgId, Callback<GetLessonPlanAttachmentResponse> cb);

    @FormUrlEncoded
    @POST("/api/Library/LibraryDetailGet")
    void getLibraryDetailGet(@Field("OrgGroupId") String OrgGroupId,@Field("OrgId") String OrgId, Callback<GetLibraryListresponse> cb);

    @FormUrlEncoded
    @POST("/api/student/student360librarydetails")
    void getLibraryDetails360(@Field("OrgId") String OrgId, @Field("BatchId") String BatchId, @Field("OrgGroupId") String OrgGroupId, @Field("UserId") String UserId, @Field("StudentId") String StudentId, @Field("OrgGroupBatchId") String OrgGroupBatchId, @Field("TokenKey") String tokenKey, Callback<LibraryList360Response> cb);

}
