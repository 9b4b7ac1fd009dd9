package com.bravonia.bharadschools.api;

import com.google.gson.JsonObject;
import com.bravonia.bharadschools.Fragments.ebook.EBookFileListResponse;
import com.bravonia.bharadschools.Fragments.ebook.EBookListResponse;
import com.bravonia.bharadschools.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AxisBankStatusResponse;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.DepositHeaderListResponse;
import com.bravonia.bharadschools.response.ExamTypeResponse;
import com.bravonia.bharadschools.response.FeeRefundResponse;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.GetBookList;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Login_Id_Response;
import com.bravonia.bharadschools.response.Get_Mobile_Change_Password_Response;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.GeteContentChaptersListResponse;
import com.bravonia.bharadschools.response.GeteContentDetailLogResponse;
import com.bravonia.bharadschools.response.GeteContentLogResponse;
import com.bravonia.bharadschools.response.GeteContentTopicListResponse;
import com.bravonia.bharadschools.response.GeteProviderListResponse;
import com.bravonia.bharadschools.response.GeteSubjectsListResponse;
import com.bravonia.bharadschools.response.LibraryDashboardResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISAdmissionCountResponse;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;
import com.bravonia.bharadschools.response.MyDepositResponse;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.StudentSubjectAttendanceResponse;
import com.bravonia.bharadschools.response.SubmittedClassworkHomeworkListResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TimeLineListData;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.eContentFavouriteResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryDetailsListResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryListResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryStatusListResponse;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit 1 interface. Every method returns void and takes a Callback as its last argument, so
 * each call runs asynchronously and the result arrives through that callback. The Callback's
 * generic type decides what the response body is parsed into. Each path starts with "/" and is
 * resolved against the endpoint the RestAdapter was built with.
 */
public interface WebApi {


    /**
     * Almost every argument is a String, so swapping two arguments at a call site still compiles
     * and silently sends values under the wrong field names. Call sites must follow the declared
     * order exactly. The response is read as a JSON array and parsed into a List. A null String
     * field is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlistv2")
    void get_DashBoard_Unread_Count_v2(
            @Field("BatchId") String BatchId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedActivityId") String SyncedActivityId,
            @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
            @Field("SyncedAssignmentId") String SyncedAssignmentId,
            @Field("SyncedBehaviourId") String SyncedBehaviourId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("SyncedCircularId") String SyncedCircularId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
            @Field("SyncedPollId") String SyncedPollId,
            @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
            @Field("SyncedResultId") String SyncedResultId,
            @Field("UserId") String UserId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("VersionNumber") String VersionNumber,
            Callback<List<DashBoardUnreadCountRespo_Table>> callback);


    /**
     * Same as v2, with OSTypeId and DeviceToken added in front of the shared fields. Each version
     * has its own path, so the method chosen decides which server version is called.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlistv3")
    void get_DashBoard_Unread_Count_v3(
            @Field("OSTypeId") String OSTypeId,
            @Field("DeviceToken") String DeviceToken,
            @Field("BatchId") String BatchId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedActivityId") String SyncedActivityId,
            @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
            @Field("SyncedAssignmentId") String SyncedAssignmentId,
            @Field("SyncedBehaviourId") String SyncedBehaviourId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("SyncedCircularId") String SyncedCircularId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
            @Field("SyncedPollId") String SyncedPollId,
            @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
            @Field("SyncedResultId") String SyncedResultId,
            @Field("UserId") String UserId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("VersionNumber") String VersionNumber,
            Callback<List<DashBoardUnreadCountRespo_Table>> callback);


    /**
     * Adds AppName and AppVersion in front of the v3 fields. VersionNumber is still sent as its
     * own field alongside AppVersion.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlistv4")
    void get_DashBoard_Unread_Count_v4(
            @Field("AppName") String AppName,
            @Field("AppVersion") String AppVersion,
            @Field("OSTypeId") String OSTypeId,
            @Field("DeviceToken") String DeviceToken,
            @Field("BatchId") String BatchId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncedActivityId") String SyncedActivityId,
            @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
            @Field("SyncedAssignmentId") String SyncedAssignmentId,
            @Field("SyncedBehaviourId") String SyncedBehaviourId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("SyncedCircularId") String SyncedCircularId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
            @Field("SyncedPollId") String SyncedPollId,
            @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
            @Field("SyncedResultId") String SyncedResultId,
            @Field("UserId") String UserId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("VersionNumber") String VersionNumber,
            Callback<List<DashBoardUnreadCountRespo_Table>> callback);


    /**
     * Takes only OrgGroupId and returns one object, not a list.
     */
    @FormUrlEncoded
    @POST("/api/setup/apiget")
    void get_Host_URL(
            @Field("OrgGroupId") String orgGroupId,
            Callback<Get_Host_URL_Response_Table> callback);

    @FormUrlEncoded
    @POST("/api/baseframework/LoggedInUserv2")
    void get_Login(
            @Field("OrgId") String orgId,
            @Field("UserId") String UserId,
            @Field("BatchId") String BatchId,
            Callback<Login_Response_Table> callback);

    /**
     * The body is a map serialized to JSON by the adapter's converter, so its keys become the JSON
     * property names exactly as written. This request is not form-encoded.
     */
    @POST("/api/student/studentprofile")
    void get_Login_Profile(@Body HashMap<String, String> obj, Callback<UserProfileResponse_Table> callback);

    /**
     * Same body and response type as the unversioned call. Only the path changes.
     */
    @POST("/api/student/studentprofilev2")
    void get_Login_Profilev2(@Body HashMap<String, String> obj, Callback<UserProfileResponse_Table> callback);

    @POST("/api/student/studentprofilev3")
    void get_Login_Profilev3(@Body HashMap<String, String> obj, Callback<UserProfileResponse_Table> callback);

    @POST("/api/employee/employeeprofile")
    void get_Login_TeacherProfile(@Body HashMap<String, String> obj, Callback<TeacherProfile> callback);

    /**
     * Sends the device's DeviceToken and OSTypeId together with the user's organisation and source
     * ids.
     */
    @FormUrlEncoded
    @POST("/api/communication/registeruser")
    void get_Login_User_Register(
            @Field("OrgId") String OrgId,
            @Field("UserId") String UserId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("DeviceToken") String DeviceToken,
            @Field("OSTypeId") String OSTypeId,
            Callback<RegisterResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/unregisteruser")
    void get_Login_User_UnRegister(
            @Field("UserId") String UserId,
            @Field("DeviceToken") String DeviceToken,
            Callback<RegisterResponse> callback);

    /**
     * The field names sent on the wire ("hostAddress", "userName", "userPwd") are lower camel
     * case, unlike the Java parameter names and the PascalCase fields elsewhere. Renaming the Java
     * parameters has no effect, but the annotation strings are what the server receives. The
     * password goes as a plain form field in the POST body.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateuser")
    void get_Login_User_id(
            @Field("OrgId") String OrgId,
            @Field("hostAddress") String HostAddress,
            @Field("userName") String UserName,
            @Field("userPwd") String UserPassword,
            Callback<Get_Login_Id_Response> callback);

    /**
     * Adds OSTypeId, DeviceUniqueId and SessionId after the four v1 fields. The response type is
     * the same as v1.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateuserv2")
    void get_Login_User_idV2(
            @Field("OrgId") String OrgId,
            @Field("hostAddress") String HostAddress,
            @Field("userName") String UserName,
            @Field("userPwd") String UserPassword,
            @Field("OSTypeId") String OSTypeId,
            @Field("DeviceUniqueId") String DeviceUniqueId,
            @Field("SessionId") String SessionId,
            Callback<Get_Login_Id_Response> callback);

    /**
     * The response is a JSON array, parsed into a List.
     */
    @FormUrlEncoded
    @POST("/api/setup/organizationlist")
    void get_Org_list(
            @Field("OrgGroupId") String OrgGroupId,
            Callback<List<Get_Organization_List_Response_Table>> callback);


    @FormUrlEncoded
    @POST("/api/student/admissioncountandinquiry")
    void getadmissioncountandinquiry(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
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
            Callback<AdmissionInquiryResponse> callback
    );

    /**
     * The same fields in the same order as v1, with the same response type. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/student/admissioncountandinquiryv2")
    void getadmissioncountandinquiryv2(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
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
            Callback<AdmissionInquiryResponse> callback
    );


    /**
     * Unlike v1 and v2, this version reorders the parameters, drops TokenKey and returns
     * MISAdmissionCountResponse instead of AdmissionInquiryResponse. A caller switching to it has
     * to remap both its arguments and its response handling.
     */
    @FormUrlEncoded
    @POST("/api/student/admissioncountandinquiryv3")
    void getadmissioncountandinquiryv3(
            @Field("TypeId") String TypeId,
            @Field("Type") String Type,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("UserId") String UserId,
            @Field("InquiryStatusId") String InquiryStatusId,
            @Field("ClassId") String ClassId,
            @Field("SyncData") String SyncData,
            @Field("InquiryMainStatusId") String InquiryMainStatusId,
            Callback<MISAdmissionCountResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/student/admissionformandinquirycountapi")
    void getadmissionformandinquirycount(
            @Field("TypeId") String TypeId,
            @Field("Type") String Type,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("OrgId") String OrgId,
            @Field("SyncData") String SyncData,
            @Field("ClassId") String ClassId,
            @Field("TokenKey") String TokenKey,
            Callback<AdmissionConvertedResponse> callback
    );

    /**
     * Ids typed as long or int are always sent because a primitive cannot be null. A value of 0
     * goes out as "0" rather than being left out the way a null String is.
     */
    @FormUrlEncoded
    @POST("/api/Admission/getadmissioninquirydetaillist")
    void getadmissioninquirydetaillist(
            @Field("AdmissionInquiryId") long AdmissionInquiryId,
            @Field("TokenKey") String TokenKey,
            Callback<GetAdmissionInquiryDetailsListResponse> callback);

    @FormUrlEncoded
    @POST("/api/Admission/getadmissioninquirylist")
    void getadmissioninquirylist(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("BatchId") long BatchId,
            @Field("StatusId") int StatusId,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            @Field("InquiryNumber") String InquiryNumber,
            @Field("TokenKey") String TokenKey,
            Callback<GetAdmissionInquiryListResponse> callback);

    @FormUrlEncoded
    @POST("/api/Admission/getadmissioninquirystatuslist")
    void getadmissioninquirystatuslist(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<GetAdmissionInquiryStatusListResponse> callback);


    @FormUrlEncoded
    @POST("/api/fee/getaxisbankorderstatus")
    void getaxisbankorderstatus(
            @Field("AxisAPIKey") String AxisAPIKey,
            @Field("AxisMerchantId") String AxisMerchantId,
            @Field("AxisResponseKey") String AxisResponseKey,
            @Field("OrderId") String OrderId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("Signature") String Signature,
            @Field("Status") String Status,
            @Field("StatusId") String StatusId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<AxisBankStatusResponse> callback);


    /**
     * SalaryMonth and SalaryYear are ints, so both appear in every request, even for documents
     * that have nothing to do with salary.
     */
    @FormUrlEncoded
    @POST("/api/Common/getazuredocument")
    void getazuredocument(
            @Field("DocumentId") String DocumentId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("FileName") String FileName,
            @Field("UploadFunctionalityId") String UploadFunctionalityId,
            @Field("OrgId") String OrgId,
            @Field("SalaryMonth") int SalaryMonth,
            @Field("SalaryYear") int SalaryYear,
            @Field("AcademicId") String AcademicId,
            Callback<GetAzureDocumentResponse> callback
    );



    @FormUrlEncoded
    @POST("/api/transport/getbusroutestudentlist")
    void getbusroutestudentlist(
            @Field("AttendanceDate") String AttendanceDate,
            @Field("BusRouteId") String BusRouteId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("RouteMode") String RouteMode,
            Callback<BusRouteListStudentResponse> callback);

    /**
     * Every id is a long, so all five fields are always sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/getclassworkhomeworksubmittedlist")
    void getclassworkhomeworksubmittedlist(
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("ClassworkId") long ClassworkId,
            @Field("UserId") long UserId,
            Callback<SubmittedClassworkHomeworkListResponse> callback);


    /**
     * The path ends in an uppercase "V2" and is used exactly as written. The fields and response
     * type are identical to the version above.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/getclassworkhomeworksubmittedlistV2")
    void getclassworkhomeworksubmittedlistV2(
            @Field("OrgId") long OrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("ClassworkId") long ClassworkId,
            @Field("UserId") long UserId,
            Callback<SubmittedClassworkHomeworkListResponse> callback);


    @FormUrlEncoded
    @POST("/api/fee/consolidatefeestatusdashboard")
    void getconsolidatefeestatusdashboard(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("ReceiptBookId") String ReceiptBookId,
            @Field("FeeId") String FeeId,
            @Field("FeeHeadId") String FeeHeadId,
            Callback<MISFeeStatusResponse> callback);



    /**
     * Mixes types: OrgGroupId and OrgId are longs and always present, while the other ids are
     * Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/common/dailyfeedget")
    void getdailyfeedget(
            @Field("BatchId") String BatchId,
            @Field("FeedDate") String FeedDate,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<TimeLineListData> callback);


    @FormUrlEncoded
    @POST("/api/fee/getdepositheadlist")
    void getdepositheadlist(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<DepositHeaderListResponse> callback
    );


    /**
     * The eContent calls take a Gson JsonObject built by the caller, so property names and types
     * are not checked at compile time.
     */
    @POST("/api/v1/eContent/GeteContentChapter")
    void geteContentChapter(@Body JsonObject body, Callback<GeteContentChaptersListResponse> callback);

    @POST("/api/v1/eContent/GeteContentFavorites")
    void geteContentFavourites(@Body JsonObject body, Callback<eContentFavouriteResponse> callback);

    @POST("/api/v1/eContent/GeteContentTopics")
    void geteContentTopicsList(@Body JsonObject body, Callback<GeteContentTopicListResponse> callback);

    @POST("/api/v1/eContent/InserteContentViewDetailLog")
    void geteInserteContentViewDetailLog(@Body JsonObject body, Callback<GeteContentDetailLogResponse> callback);

    @POST("/api/v1/eContent/InserteContentViewLog")
    void geteInserteContentViewLog(@Body JsonObject body, Callback<GeteContentLogResponse> callback);

    @FormUrlEncoded
    @POST("/api/v1/eContent/GeteProviders")
    void geteProvidersList(@Field("") String mString, Callback<GeteProviderListResponse> callback);

    @POST("/api/v1/eContent/GeteSubjects")
    void geteSubjectsList(@Body JsonObject body, Callback<GeteSubjectsListResponse> callback);


    @FormUrlEncoded
    @POST("/api/communication/getebookfilelist")
    void getebookfilelist(
            @Field("EbookId") String EbookId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<EBookFileListResponse> callback);


    /**
     * v2 puts OrgGroupBatchId between OrgGroupId and TokenKey, so a v1 call site cannot be moved
     * over by just adding an argument at the end.
     */
    @FormUrlEncoded
    @POST("/api/communication/getebookfilelistv2")
    void getebookfilelistv2(
            @Field("EbookId") String EbookId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<EBookFileListResponse> callback);


    @FormUrlEncoded
    @POST("/api/communication/getebooklist")
    void getebooklist(
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("UserId") String UserId,
            @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            Callback<EBookListResponse> callback
    );


    @FormUrlEncoded
    @POST("/api/employee/getemployeeautosearch")
    void getemployeeautosearch(
            @Field("CommonSearch") String CommonSearch,
            @Field("OrgId") String OrgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<GetEmployeeAutoSearchResponse> callback);


    @FormUrlEncoded
    @POST("/api/genralassessment/getexamtype")
    void getexamtype(@Field("OrgGroupId") String OrgGroupId,
                     @Field("TokenKey") String TokenKey,
                     @Field("UserId") String UserId,
                     Callback<ExamTypeResponse> callback);

    /**
     * Sixteen String fields in one call. Count and Days are Strings too, so numbers have to be
     * formatted by the caller before they are passed in.
     */
    @FormUrlEncoded
    @POST("/api/fee/feestatusorg")
    void getfeestatusorg(
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Days") String Days,
            @Field("FromDate") String FromDate,
            @Field("ToDate") String ToDate,
            @Field("Type") String Type,
            @Field("TokenKey") String TokenKey,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("UserId") String UserId,
            @Field("ReceiptBookId") String ReceiptBookId,
            @Field("CollectionGroupId") String CollectionGroupId,
            @Field("Count") String Count,
            @Field("ClassId") String ClassId,
            @Field("UserSourceId") String UserSourceId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("SyncData") String SyncData,
            Callback<FeesResponse> callback);

    @FormUrlEncoded
    @POST("/api/Library/getlibrarydashBoard")
    void getlibrarydashBoard(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("Type") String Type,
            Callback<LibraryDashboardResponse> callback);



    /**
     * IsPercent is a primitive boolean and is always sent, as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/attendance/misstudentsubjectattendancedashboard")
    void getmisstudentsubjectattendancedashboard(
            @Field("AcademicId") String AcademicId,
            @Field("ClassId") String ClassId,
            @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
            @Field("DivisionId") String DivisionId,
            @Field("FromDate") String FromDate,
            @Field("GenderId") String GenderId,
            @Field("IsPercent") boolean IsPercent,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("PresentId") String PresentId,
            @Field("SubjectId") String SubjectId,
            @Field("ToDate") String ToDate,
            @Field("TokenKey") String TokenKey,
            @Field("TypeId") String TypeId,
            @Field("UserId") String UserId,
            Callback<StudentSubjectAttendanceResponse> callback);





    @FormUrlEncoded
    @POST("/api/baseframework/mobilechangepassword")
    void getmobilechangepassword(
            @Field("OrgGroupId") String OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("UserPassword") String UserPassword,
            Callback<Get_Mobile_Change_Password_Response> callback);


    @FormUrlEncoded
    @POST("/api/fee/mobilefeerefunddetails")
    void getmobilefeerefunddetails(@Field("AcademicId") String AcademicId, Callback<FeeRefundResponse> callback);

    @FormUrlEncoded
    @POST("/api/Library/GetMyBookList")
    void getmybookList(
            @Field("BatchId") String BatchId,
            @Field("SourceId") String SourceId,
            @Field("SourceTypeId") String SourceTypeId,
            @Field("StatusId") String StatusId,
            Callback<GetBookList> getBookListCallback);


    @FormUrlEncoded
    @POST("/api/fee/getmydepositlist")
    void getmydepositlist(
            @Field("AcademicId") String AcademicId,
            @Field("DepositHeadId") String DepositHeadId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            Callback<MyDepositResponse> callback);



    /**
     * v2 adds BatchId as the last field. Everything else, including the response type, matches v1.
     */
    @FormUrlEncoded
    @POST("/api/fee/getmydepositlistv2")
    void getmydepositlistv2(
            @Field("AcademicId") String AcademicId,
            @Field("DepositHeadId") String DepositHeadId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") String UserId,
            @Field("BatchId") String BatchId,
            Callback<MyDepositResponse> callback);

}
