package com.bravonia.bharadschools.api;

import com.bravonia.bharadschools.Fragments.My_Request.GetMyApprovedRequestResponse;
import com.bravonia.bharadschools.response.EmployeeTimeSheetResponse;
import com.bravonia.bharadschools.response.Fees;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GetBookList;
import com.bravonia.bharadschools.response.GetMultiPhotoListResponse;
import com.bravonia.bharadschools.response.GetOrgMappingResponse;
import com.bravonia.bharadschools.response.GetTransactionListResponse;
import com.bravonia.bharadschools.response.Get_Mobile_Validate_Response;
import com.bravonia.bharadschools.response.MultiPhotoCategoryListResponseModel;
import com.bravonia.bharadschools.response.MyClass;
import com.bravonia.bharadschools.response.MyClassStudentListDivisionWiseResponse;
import com.bravonia.bharadschools.response.MyClassStudentListResponse;
import com.bravonia.bharadschools.response.MyStaff;
import com.bravonia.bharadschools.response.NotificationEventResponse;
import com.bravonia.bharadschools.response.Notification_Table;
import com.bravonia.bharadschools.response.OnlineLearningResultViewGetResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponseNew;
import com.bravonia.bharadschools.response.OtherUserProfileResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.PendingFeeListForTeacherResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StudentAttendanceListResponse;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;
import com.bravonia.bharadschools.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.bharadschools.response.mis.GetMisPermissionResponse;
import com.bravonia.bharadschools.response.myPaySlip.GetPayrollSlipResponse;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.bharadschools.response.payment.OnlinePayTypeListResponse;
import com.bravonia.bharadschools.response.payment.PaymentConditionResponse;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

// Retrofit request declarations. Each method posts form fields to a server path
// and delivers the parsed response to a callback.
public interface WebApi {

    @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregister")
    void getLostAndFoundRegisterList(@Field("FromDate") String fromDate,
                                     @Field("OrgGroupId") long orgGrpId,
                                     @Field("ToDate") String todate,
                                     @Field("TokenKey") String tokenKey,
                                     @Field("UserId") long userId,
                                     Callback<GetLostRegisterResponse> cb);

    /**
     * Same fields as getLostAndFoundRegisterList, with OrgGroupBatchId added between OrgGroupId
     * and ToDate. Both reply with GetLostRegisterResponse, so switching between them needs no
     * change to the response handling.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregisterv2")
    void getLostAndFoundRegisterListv2(@Field("FromDate") String fromDate,
                                       @Field("OrgGroupId") long orgGrpId,
                                       @Field("OrgGroupBatchId") long OrgGroupBatchId,
                                       @Field("ToDate") String todate,
                                       @Field("TokenKey") String tokenKey,
                                       @Field("UserId") long userId,
                                       Callback<GetLostRegisterResponse> cb);

    /**
     * The Java parameter is named todate, but the server receives it as UptoDate; only the
     * annotation value counts. All nine values are Strings, so a null one is left out of the form
     * body instead of being sent empty. A caller that swaps two arguments still compiles.
     */
    @FormUrlEncoded
    @POST("/api/employee/misstaffattendacedashboard")
    void getMISstaffattendacedashboard(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                       @Field("DepartmentId") String DepartmentId,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("OrgId") String OrgId,
                                       @Field("TokenKey") String TokenKey,
                                       @Field("TypeId") String TypeId,
                                       @Field("UserId") String UserId,
                                       @Field("UptoDate") String todate,
                                       @Field("SyncData") String SyncData,
                                       Callback<StaffAttendaceDashboardResponse> cb);

    @FormUrlEncoded
    @POST("/api/MIS/misdashboardpermission")
    void getMisDashboardPermission(@Field("OrgGroupId") long OrgGroupId,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("UserId") long UserId,
                                   Callback<GetMisPermissionResponse> cb);

    @FormUrlEncoded
    @POST("/api/baseframework/mobilevalidateuser")
     void getMobileValidateUser(@Field("OrgGroupId") String OrgGroupId,
                                @Field("OrgId") String OrgId,
                                @Field("TokenKey") String TokenKey,
                                @Field("UserId") String UserId,
                                @Field("UserMobileNumber") String UserMobileNumber,
                                @Field("UserTitle") String UserTitle,
                                Callback<Get_Mobile_Validate_Response> cb);

    /**
     * Fields and response type match getMobileValidateUser exactly. The two calls cannot be told
     * apart by their arguments; the path alone decides which server handler runs.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/mobilevalidateuserv2")
    void getMobileValidateUserv2(@Field("OrgGroupId") String OrgGroupId,
                                 @Field("OrgId") String OrgId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId,
                                 @Field("UserMobileNumber") String UserMobileNumber,
                                 @Field("UserTitle") String UserTitle,
                                 Callback<Get_Mobile_Validate_Response> cb);


    /**
     * Month is a long and is sent as its decimal text, like the ids here. Nothing on this side
     * checks its range.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void getMonthwiseList(@Field("EmployeeId") long employeeId,
                          @Field("BatchId") long batchId,
                          @Field("Month") long month,
                          @Field("OrgGroupId") long orgGroupId,
                          @Field("UserId") long userId,
                          @Field("TokenKey") String tokenKey,
                          Callback<DatewiseResponse> callback);

    /**
     * The reply is parsed as a list of GalaryAlbumDetail_Table, so the server must return an
     * array. All four fields are Strings and are left out when null.
     */
    @FormUrlEncoded
    @POST("/api/utility/multiemployeephotolist")
    void getMultiEmployeePhotoList(@Field("OrgGroupId") String OrgGroupId,
                                   @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                   @Field("AlbumId") String AlbumId,
                                   @Field("UniqueText") String UniqueText,
                                   Callback<List<GalaryAlbumDetail_Table>> cb);

    @FormUrlEncoded
    @POST("/api/utility/multiallphotocategorylist")
    void getMultiPhotoCategoryList(@Field("PhotoCategoryId") long PhotoCategoryId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("BatchId") long batchId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<MultiPhotoCategoryListResponseModel> cb);

    /**
     * The path is written with a capital U and M, unlike the lowercase path of
     * getMultiPhotoCategoryList. It is sent as written, so any change of case reaches the server
     * unchanged. Fields and response type are the same as getMultiPhotoCategoryList.
     */
    @FormUrlEncoded
    @POST("/api/Utility/Multiallphotocategorylistv2")
    void getMultiPhotoCategoryListV2(@Field("PhotoCategoryId") long PhotoCategoryId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("BatchId") long batchId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<MultiPhotoCategoryListResponseModel> cb);

    /**
     * IsDivisionWise is sent as the text true or false. The ids are a mix of String and long. The
     * String ones (OrgId, OrgGroupId, SyncedPhotoCategoryId, OrgGroupBatchId) vanish from the body
     * when null. The long ones always go out, as 0 when unset. The reply is read as a list, so the
     * body must be an array.
     */
    @FormUrlEncoded
    @POST("/api/utility/multiphotocategorymasterlist")
    void getMultiPhotoCatergoryMasterList(@Field("OrgId") String OrgId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
                                          @Field("BatchId") long batchId,
                                          @Field("PhotoCategoryId") long PhotoCategoryId,
                                          @Field("ScopeSourceId") long ScopeSourceId,
                                          @Field("SourceTypeId") long SourceTypeId,
                                          @Field("IsDivisionWise") boolean IsDivisionWise,
                                          @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                          Callback<List<GalleryData_Table>> cb);

    @FormUrlEncoded
    @POST("/api/utility/getmultiphotolist")
    void getMultiPhotoList(@Field("OrgId") long OrgId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("Id") long Id,
                           @Field("OrgGroupBatchId") long OrgGroupBatchId,
                           Callback<List<GetMultiPhotoListResponse>> cb);

    /**
     * Same fields and list response as getMultiPhotoList. The path uses mixed case and is sent
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/Utility/GetMultiPhotoListv2")
     void getMultiPhotoListV2(@Field("OrgId") long OrgId,
                              @Field("OrgGroupId") long OrgGroupId,
                              @Field("Id") long Id,
                              @Field("OrgGroupBatchId") long OrgGroupBatchId,
                              Callback<List<GetMultiPhotoListResponse>> cb);

    /**
     * WorkflowFunctionalityId, StatusId and ApprovalRequestId are primitive ints, so they are
     * always sent, and 0 goes out as 0. The String fields are dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/communication/myapprovalrequestget")
    void getMyApprovalRequest(@Field("TokenKey") String TokenKey,
                              @Field("WorkflowFunctionalityId") int WorkflowFunctionalityId,
                              @Field("StatusId") int StatusId,
                              @Field("FromDate") String FromDate,
                              @Field("ToDate") String ToDate,
                              @Field("UserId") String UserId,
                              @Field("UserSourceTypeId") String UserSourceTypeId,
                              @Field("ParticipantSourceId") String ParticipantSourceId,
                              @Field("ApprovalRequestId") int ApprovalRequestId,
                              Callback<GetMyApprovedRequestResponse> callback);

    @FormUrlEncoded
    @POST("/api/Library/GetMyBookListv2")
    void getMyBookListv2(@Field("BatchId") String BatchId,
                         @Field("SourceId") String SourceId,
                         @Field("SourceTypeId") String SourceTypeId,
                         @Field("StatusId") String StatusId,
                         @Field("LibraryId") String LibraryId,
                         Callback<GetBookList> callback);

    @FormUrlEncoded
    @POST("/api/student/myclass")
    void getMyClass(@Field("BatchId") String BatchId,
                    @Field("UserSourceId") String UserSourceId,
                    @Field("OrgId") String OrgId,
                    Callback<List<MyClass>> callback);

    @FormUrlEncoded
    @POST("/api/attendance/GetMyClassStudentList")
    void getMyClassStudentList(@Field("BatchId") String BatchId,
                               @Field("EmployeeId") String EmployeeId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<MyClassStudentListResponse> callback);

    /**
     * Same fields, order and response as getMyClassStudentList; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetMyClassStudentListv2")
    void getMyClassStudentListv2(@Field("BatchId") String BatchId,
                                 @Field("EmployeeId") String EmployeeId,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId,
                                 Callback<MyClassStudentListResponse> callback);

    /**
     * The v3 call adds OrgGroupBatchId and OrgId and moves EmployeeId ahead of BatchId. It replies
     * with MyClassStudentListDivisionWiseResponse rather than MyClassStudentListResponse. A caller
     * moving from getMyClassStudentListv2 must therefore reorder its arguments and change its
     * callback type. All values are Strings, so a wrong order still compiles.
     */
    @FormUrlEncoded
    @POST("/api/attendance/GetMyClassStudentListv3")
    void getMyClassStudentListv3(@Field("EmployeeId") String EmployeeId,
                                 @Field("BatchId") String BatchId,
                                 @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("OrgId") String OrgId,
                                 @Field("UserId") String UserId,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<MyClassStudentListDivisionWiseResponse> cb);

    @FormUrlEncoded
    @POST("/api/transport/myrouteinfogrid")
    void getMyRouteDetail(@Field("BusrouteId") long BusrouteId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          Callback<MyRouteDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/transport/myrouteinfo")
    void getMyRouteInfo(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("SourceId") long SourceId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<MyRouteInfoResponse> callback);



    /**
     * Same fields, order and response as getMyRouteInfo. The path ends in an upper-case V and is
     * sent as written.
     */
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfoV2")
    void getMyRouteInfoV2(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("SourceId") long SourceId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<MyRouteInfoResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/mystafflist")
    void getMyStaffList(@Field("BatchId") String BatchId,
                        @Field("OrgId") String OrgId,
                        @Field("DepartmentId") String DepartmentId,
                        @Field("EmployeeGroupId") String EmployeeGroupId,
                        @Field("UserSourceId") String UserSourceId,
                        @Field("UserSourceTypeId") String UserSourceTypeId,
                        Callback<List<MyStaff>> callback);

    @FormUrlEncoded
    @POST("/api/employee/mytimesheet")
    void getMyTimeSheet(@Field("EmployeeId") String EmployeeId,
                        @Field("FromDate") String FromDate,
                        @Field("OrgGroupId") String OrgGroupId,
                        @Field("Status") String Status,
                        @Field("ToDate") String ToDate,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") String UserId,
                        Callback<EmployeeTimeSheetResponse> callback);

    /**
     * Same fields, order and response as getMyTimeSheet; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/employee/mytimesheetv2")
    void getMyTimeSheetV2(@Field("EmployeeId") String EmployeeId,
                        @Field("FromDate") String FromDate,
                        @Field("OrgGroupId") String OrgGroupId,
                        @Field("Status") String Status,
                        @Field("ToDate") String ToDate,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") String UserId,
                        Callback<EmployeeTimeSheetResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWise")
    void getMyTimeTableStudentWise(@Field("DivisionId") long DivisionId,
                        @Field("OrgId") long OrgId,
                        @Field("BatchId") long BatchId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("UserId") long UserId,
                        @Field("TokenKey") String TokenKey,
                        Callback<StudentTimeTableDivisionWiseResponse> callback);


    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWisev2")
    void getMyTimeTableStudentWisev2(@Field("DivisionId") long DivisionId,
                                  @Field("OrgId") long OrgId,
                                  @Field("BatchId") long BatchId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("UserId") long UserId,
                                  @Field("TokenKey") String TokenKey,
                                  Callback<StudentTimeTableDivisionWiseResponse> callback);

    /**
     * Adds TimeTableSchemaId as a String while the other ids stay long. The schema id is left out
     * of the body when null, but the long ids are always sent. getMyTimeTableStudentWise and
     * getMyTimeTableStudentWisev2 take identical fields without it.
     */
    @FormUrlEncoded
    @POST("/api/student/GetMyTimeTableStudentWisev3")
    void getMyTimeTableStudentWisev3(@Field("DivisionId") long DivisionId,
                                     @Field("OrgId") long OrgId,
                                     @Field("BatchId") long BatchId,
                                     @Field("OrgGroupId") long OrgGroupId,
                                     @Field("UserId") long UserId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("TimeTableSchemaId") String TimeTableSchemaId,
                                     Callback<StudentTimeTableDivisionWiseResponse> callback);

    /**
     * The reply is parsed as a list of Fees. Any of the four String fields passed as null is
     * omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/fee/getmyfee")
    void getMyfee(@Field("BatchId") String BatchId,
                  @Field("DisplayType") String DisplayType,
                  @Field("OrgGroupId") String OrgGroupId,
                  @Field("UserSourceId") String UserSourceId,
                  Callback<List<Fees>> callback);

    @FormUrlEncoded
    @POST("/api/communication/eventlist")
    void getNotificationEventList(@Field("OrgGroupId") String OrgGroupId,
                                  @Field("UserId") String UserId,
                                  @Field("TokenKey") String TokenKey,
                                  Callback<NotificationEventResponse> callback);


    @FormUrlEncoded
    @POST("/api/communication/notificationlist")
    void getNotificationsList(@Field("OSTypeId") String OSTypeId,
                              @Field("UserId") String UserId,
                              @Field("UserSourceTypeId") String UserSourceTypeId,
                              @Field("UserSourceId") String UserSourceId,
                              @Field("SyncedNotificationId") String SyncedNotificationId,
                              Callback<List<Notification_Table>> callback);

    /**
     * Adds FromDate and ToDate after the fields of getNotificationsList. Like every String field
     * here, a null date is dropped from the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/communication/notificationlistV2")
    void getNotificationsListV2(@Field("OSTypeId") String OSTypeId,
                              @Field("UserId") String UserId,
                              @Field("UserSourceTypeId") String UserSourceTypeId,
                              @Field("UserSourceId") String UserSourceId,
                              @Field("SyncedNotificationId") String SyncedNotificationId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                              Callback<List<Notification_Table>> callback);
    
    /**
     * The v3 call puts EventId first, ahead of the fields getNotificationsListV2 already had.
     * getNotificationsListV4 keeps this order and adds ExtraInParam at the end. Every one of these
     * calls replies with a list of Notification_Table.
     */
    @FormUrlEncoded
    @POST("/api/communication/notificationlistv3")
    void getNotificationsListV3(@Field("EventId") String EventId,
                                @Field("OSTypeId") String OSTypeId,
                                @Field("UserId") String UserId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("SyncedNotificationId") String SyncedNotificationId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                Callback<List<Notification_Table>> callback);

    @FormUrlEncoded
    @POST("/api/communication/notificationlistv4")
    void getNotificationsListV4(@Field("EventId") String EventId,
                                @Field("OSTypeId") String OSTypeId,
                                @Field("UserId") String UserId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("SyncedNotificationId") String SyncedNotificationId,
                                @Field("FromDate") String FromDate,
                                @Field("ToDate") String ToDate,
                                @Field("ExtraInParam") String ExtraInParam,
                                Callback<List<Notification_Table>> callback);
    
    
    @FormUrlEncoded
    @POST("/api/academicdetail/OnlineLearningResultViewGet")
    void getOnlineLearningResultViewGet(@Field("BatchId") String BatchId,
                                        @Field("OnlineLearningId") String OnlineLearningId,
                                        @Field("TestId") String TestId,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserSourceId") String UserSourceId,
                                        Callback<OnlineLearningResultViewGetResponse> callback);
    
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningstudentattendance")
    void getOnlineLearningStudentAttendance(@Field("AcademicId") String AcademicId,
                                            @Field("FromDate") String FromDate,
                                            @Field("ToDate") String ToDate,
                                            @Field("TokenKey") String TokenKey,
                                            Callback<StudentAttendanceListResponse> callback);
    
    
    @FormUrlEncoded
    @POST("/api/fee/getOrgGroupBatchList")
    void getOrgGroupBatchList(@Field("OrgGroupId") String OrgGroupId,
                              @Field("TokenKey") String TokenKey,
                              @Field("UserId") String UserId,
                              Callback<OrgGroupBatchListResponseNew> callback);
    
    
    @FormUrlEncoded
    @POST("/api/setup/OrgGroupMappingGet")
    void getOrgGroupMappingGet(@Field("OrgGroupId") String OrgGroupId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               Callback<GetOrgMappingResponse> callback);

    /**
     * The reply is parsed as a list of OrganisationListResponse, so the server must return an
     * array. Both ids are primitive longs and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularorganizationlistv2")
    void getOrganisationList(@Field("OrgGroupId") long OrgGroupId,
                             @Field("UserId") long  UserId,
                             Callback<List<OrganisationListResponse>> callback);


    @FormUrlEncoded
    @POST("/api/baseframework/otherprofile")
    void getOtherUserProfile(@Field("OrgId") String OrgId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<OtherUserProfileResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/payrollpayslip")
    void getPayRollSlip(@Field("EmployeeId") long EmployeeId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("PayrollYearId") long PayrollYearId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetPayrollSlipResponse> callback);

    /**
     * Adds OrgGroupBatchId and OrgId after UserId. getPayRollSlipv3 takes the same fields in the
     * same order; only the path tells them apart.
     */
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipv2")
    void getPayRollSlipv2(@Field("EmployeeId") long EmployeeId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("PayrollYearId") long PayrollYearId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgId") long OrgId,
                        Callback<GetPayrollSlipResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipv3")
    void getPayRollSlipv3(@Field("EmployeeId") long EmployeeId,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("PayrollYearId") long PayrollYearId,
                          @Field("TokenKey") String TokenKey,
                          @Field("UserId") long UserId,
                          @Field("OrgGroupBatchId") long OrgGroupBatchId,
                          @Field("OrgId") long OrgId,
                          Callback<GetPayrollSlipResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/onlinepaytypelist")
    void getPayTypeList(@Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<OnlinePayTypeListResponse> callback);

    /**
     * PaymentGatewayId is a boxed Long, unlike the primitive ids elsewhere, so a caller may pass
     * null. Retrofit 1 skips a field whose value is null, so the request then carries no
     * PaymentGatewayId at all rather than an empty or zero value. The primitive OrgGroupId and
     * UserId are always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymentcondition")
    void getPaymentCondition(@Field("OrgGroupId") long OrgGroupId,
                             @Field("PaymentGatewayId") Long PaymentGatewayId,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") long UserId,
                             Callback<PaymentConditionResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/paymenttransactionlist")
    void getPaymentTransactionList(@Field("BatchId") String batchId,
                             @Field("FromDate") String fromDate,
                             @Field("OSTypeId") String OSTypeId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("OrgId") String OrgId,
                             @Field("PayerSourceId") String PayerSourceId,
                             @Field("ToDate") String ToDate,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") String UserId,
                             Callback<GetTransactionListResponse> callback);

    /**
     * Same nine String fields, order and response as getPaymentTransactionList; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymenttransactionlistv2")
    void getPaymentTransactionListv2(@Field("BatchId") String batchId,
                                   @Field("FromDate") String fromDate,
                                   @Field("OSTypeId") String OSTypeId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("OrgId") String OrgId,
                                   @Field("PayerSourceId") String PayerSourceId,
                                   @Field("ToDate") String ToDate,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("UserId") String UserId,
                                   Callback<GetTransactionListResponse> callback);

    /**
     * StudentStatus is a primitive int and always reaches the server; the twelve String fields are
     * dropped when null. This field order is not the one getPendingFeeDashBoardv2 uses, so
     * arguments cannot be moved between the two calls unchanged.
     */
    @FormUrlEncoded
    @POST("/api/fee/PendingFeeDashBoard")
    void getPendingFeeDashBoard(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("FilterType") String FilterType,
                             @Field("BatchId") String BatchId,
                             @Field("FeeType") String FeeType,
                             @Field("Type") String Type,
                             @Field("StudentStatus") int StudentStatus,
                             @Field("UptoDate") String UptoDate,
                             @Field("DepartmentId") String DepartmentId,
                             @Field("OrgId") String OrgId,
                             @Field("ReceiptBookId") String ReceiptBookId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<PendingFeeDashboardResponse> callback);

    /**
     * This call drops the separate OrgGroupBatchId and BatchId fields of getPendingFeeDashBoard
     * and sends a single CommonOrgGroupBatchId instead. Its fields are listed alphabetically, so
     * the positional order differs from getPendingFeeDashBoard even where the same names appear.
     * Every parameter but StudentStatus is a String, so arguments copied from the other call
     * compile but land in the wrong fields. StudentStatus is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/pendingFeedashboardv2")
    void getPendingFeeDashBoardv2(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                  @Field("DepartmentId") String DepartmentId,
                                @Field("FeeType") String FeeType,
                                @Field("FilterType") String FilterType,
                                @Field("OrgGroupId") String OrgGroupId,
                                @Field("OrgId") String OrgId,
                                @Field("ReceiptBookId") String ReceiptBookId,
                                @Field("StudentStatus") int StudentStatus,
                                @Field("TokenKey") String TokenKey,
                                @Field("Type") String Type,
                                @Field("UptoDate") String UptoDate,
                                @Field("UserId") String UserId,
                                Callback<PendingFeeDashboardResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/getpendingFee")
    void getPendingFeeForTeacher(@Field("OrgId") String OrgId,
                                 @Field("UserId") String UserId,
                                 @Field("BatchId") String BatchId,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<PendingFeeListForTeacherResponse> callback);
}
