package com.bravonia.bharadschools.api;
import com.bravonia.bharadschools.Fragments.My_Request.AddMyRequestResponse;
import com.bravonia.bharadschools.Fragments.My_Request.GetMyApprovedRequestResponse;
import com.bravonia.bharadschools.Fragments.My_Request.MyRequestDropDownResponse;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.ExamListResponseForMark;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.ExamStatusResponse;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.MarkClassDivisionListResponse;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.NewSubjectListResponseForMarks;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.StudentListResponseForMark;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.SubjectListResponseForMark;
import com.bravonia.bharadschools.Fragments.documnetupload.DocumentListResponse;
import com.bravonia.bharadschools.Fragments.ebook.EBookFileListResponse;
import com.bravonia.bharadschools.Fragments.ebook.EBookListResponse;
import com.bravonia.bharadschools.Fragments.ematerial.EMaterialListResponse;
import com.bravonia.bharadschools.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.bharadschools.Fragments.transport.PendingListStudentResponse;
import com.bravonia.bharadschools.Fragments.transport.VerifyEmployyeListResponse;
import com.bravonia.bharadschools.response.AbsentReasonList;
import com.bravonia.bharadschools.response.ActivityExamListResponse;
import com.bravonia.bharadschools.response.ActivityList360Response;
import com.bravonia.bharadschools.response.ActivityResponse;
import com.bravonia.bharadschools.response.AddAssignmentRemarkResponse;
import com.bravonia.bharadschools.response.AddDeleteProxySettingResponse;
import com.bravonia.bharadschools.response.AddLessonPlanResponse;
import com.bravonia.bharadschools.response.AddOnlineLectureResponse;
import com.bravonia.bharadschools.response.AddScopeOnlineLectureResponse;
import com.bravonia.bharadschools.response.AddStudentLeaveRequestListResponse;
import com.bravonia.bharadschools.response.AdmissionConvertedResponse;
import com.bravonia.bharadschools.response.AdmissionInquiryResponse;
import com.bravonia.bharadschools.response.AdmissionInquirysummaryResponse;
import com.bravonia.bharadschools.response.AdmitCardResponse;
import com.bravonia.bharadschools.response.AlertList360Response;
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.AssessmentDashboardResponse;
import com.bravonia.bharadschools.response.AssessmentList360Response;
import com.bravonia.bharadschools.response.AssignmentAttachmentListResponse;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table;
import com.bravonia.bharadschools.response.AssignmentQueueResponse;
import com.bravonia.bharadschools.response.AssignmentSearchListResponse;
import com.bravonia.bharadschools.response.AssignmentStatusResponse;
import com.bravonia.bharadschools.response.AssignmentSubjectList;
import com.bravonia.bharadschools.response.AttendanceClassList;
import com.bravonia.bharadschools.response.AttendanceDivisionList;
import com.bravonia.bharadschools.response.AttendanceFollowupListResponse;
import com.bravonia.bharadschools.response.AttendanceList360Response;
import com.bravonia.bharadschools.response.AttendanceRepeatCountList;
import com.bravonia.bharadschools.response.AttendanceStudentRegisterList;
import com.bravonia.bharadschools.response.AttendanceSubjectBatchList;
import com.bravonia.bharadschools.response.AttendanceSubjectList;
import com.bravonia.bharadschools.response.AttendanceTypeList;
import com.bravonia.bharadschools.response.AxisBankStatusResponse;
import com.bravonia.bharadschools.response.BatchListYearlyResponse;
import com.bravonia.bharadschools.response.Batch_List_Response;
import com.bravonia.bharadschools.response.BehaviourAddResponse;
import com.bravonia.bharadschools.response.BehaviourSearchList_Table;
import com.bravonia.bharadschools.response.BehaviourType_Table;
import com.bravonia.bharadschools.response.Behaviour_Table;
import com.bravonia.bharadschools.response.BillDeskCheckSumResponse;
import com.bravonia.bharadschools.response.BirthdayResponse;
import com.bravonia.bharadschools.response.BlogCommentList;
import com.bravonia.bharadschools.response.BlogList;
import com.bravonia.bharadschools.response.BrightStudentListResponse;
import com.bravonia.bharadschools.response.BusRouteListResponse;
import com.bravonia.bharadschools.response.CCAvenueOrderCreateResponse;
import com.bravonia.bharadschools.response.CSGroupDropDownResponse;
import com.bravonia.bharadschools.response.CSSubGroupDropDownResponse;
import com.bravonia.bharadschools.response.CWHWSearchDataResponse;
import com.bravonia.bharadschools.response.CWHWSearchResponse;
import com.bravonia.bharadschools.response.Calendar_Response_Table;
import com.bravonia.bharadschools.response.ChangePasswordResponse;
import com.bravonia.bharadschools.response.ChargeReceiptResponse;
import com.bravonia.bharadschools.response.ChatApproveSetResponse;
import com.bravonia.bharadschools.response.ChatGroupListResponse;
import com.bravonia.bharadschools.response.CheckVersion;
import com.bravonia.bharadschools.response.CircularApproveRejectResponse;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularQueueResponse;
import com.bravonia.bharadschools.response.CircularSearchListResponse;
import com.bravonia.bharadschools.response.CircularStatusResponse;
import com.bravonia.bharadschools.response.ClassAndDepartmentResponse;
import com.bravonia.bharadschools.response.ClassDivisionListResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkOrganizationListResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkTeacherListOrgWiseResponse;
import com.bravonia.bharadschools.response.ClassWorkHomeWorkTeacherListResponse;
import com.bravonia.bharadschools.response.ClassWorkStatusResponse;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.CoScholasticGradeEntryListResponse;
import com.bravonia.bharadschools.response.CoScholasticIndicatorEntryListResponse;
import com.bravonia.bharadschools.response.CoScholasticMarkEntryListResponse;
import com.bravonia.bharadschools.response.CommonResponse;
import com.bravonia.bharadschools.response.CreateAttendanceFollowupResponse;
import com.bravonia.bharadschools.response.CreateChatListResponse;
import com.bravonia.bharadschools.response.CreateEditAlbumResponse;
import com.bravonia.bharadschools.response.CreateEventAttendanceResponse;
import com.bravonia.bharadschools.response.CreateHostelGatePassResponse;
import com.bravonia.bharadschools.response.CreateLeaveResponse;
import com.bravonia.bharadschools.response.CreatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.DailyThoughtResponse;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.DashboardTaskResponse;
import com.bravonia.bharadschools.response.DeleteAlbumResponse;
import com.bravonia.bharadschools.response.DeleteAssignmentAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteHostelGatePassResponse;
import com.bravonia.bharadschools.response.DeleteLessonPlanResponse;
import com.bravonia.bharadschools.response.DeleteStudentEmpoyeePhotoResponse;
import com.bravonia.bharadschools.response.DeleteStudentHomeworkAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteStudentLeaveAttachmentResponse;
import com.bravonia.bharadschools.response.DeleteStudentLeaveResponse;
import com.bravonia.bharadschools.response.DeleteTaskAttachmentResponse;
import com.bravonia.bharadschools.response.DepartmentList;
import com.bravonia.bharadschools.response.DepositHeaderListResponse;
import com.bravonia.bharadschools.response.DigitalFormEmployeeListResponse;
import com.bravonia.bharadschools.response.DigitalFormListResponse;
import com.bravonia.bharadschools.response.DigitalFormStudentListResponse;
import com.bravonia.bharadschools.response.DivisionWiseExamListResponse;
import com.bravonia.bharadschools.response.DivisionwiseStudentListResponse;
import com.bravonia.bharadschools.response.DropPointListResponse;
import com.bravonia.bharadschools.response.EISDashboardStaffcountResponse;
import com.bravonia.bharadschools.response.EexamReviewResponse;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.EmpAsgScopeList;
import com.bravonia.bharadschools.response.EmpClassAttachmentList;
import com.bravonia.bharadschools.response.EmpClassworkList;
import com.bravonia.bharadschools.response.EmpLessonClassListResponse;
import com.bravonia.bharadschools.response.EmpLessonDisplayFieldResponse;
import com.bravonia.bharadschools.response.EmpLessonDivisonListResponse;
import com.bravonia.bharadschools.response.EmpLessonPlanSubTopicListResponse;
import com.bravonia.bharadschools.response.EmpLessonSubjectListResponse;
import com.bravonia.bharadschools.response.EmpMyProxySchemaResponse;
import com.bravonia.bharadschools.response.EmpPunchListResponse;
import com.bravonia.bharadschools.response.EmpTimeTableResponse;
import com.bravonia.bharadschools.response.EmpTopicListResponse;
import com.bravonia.bharadschools.response.Employee360AppraisalDetailResponse;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse;
import com.bravonia.bharadschools.response.Employee360ConductEntryDetailResponse;
import com.bravonia.bharadschools.response.Employee360FullDetailResponse;
import com.bravonia.bharadschools.response.Employee360PayrollDetailResponse;
import com.bravonia.bharadschools.response.Employee360PayrollYearResponse;
import com.bravonia.bharadschools.response.Employee360TaskAssignedDetailResponse;
import com.bravonia.bharadschools.response.EmployeeAssignmentList;
import com.bravonia.bharadschools.response.EmployeeAttendanceSummaryListResponse;
import com.bravonia.bharadschools.response.EmployeeHomeworkAttachmentList;
import com.bravonia.bharadschools.response.EmployeeInfo_Response;
import com.bravonia.bharadschools.response.EmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.EmployeeTimeSheetResponse;
import com.bravonia.bharadschools.response.EmployeecommonSearchlistResponse;
import com.bravonia.bharadschools.response.EventAttendanceListResponse;
import com.bravonia.bharadschools.response.EventAttendanceStudentWiseDetailsListResponse;
import com.bravonia.bharadschools.response.EventAttendanceStudentWiseListResponse;
import com.bravonia.bharadschools.response.ExamListResponseForCSEntry;
import com.bravonia.bharadschools.response.ExamScheduleClassWiseResponse;
import com.bravonia.bharadschools.response.ExamScheduleDateWiseResponse;
import com.bravonia.bharadschools.response.ExamSummaryResultListResponse;
import com.bravonia.bharadschools.response.ExamTypeResponse;
import com.bravonia.bharadschools.response.FeeExpenseListResponse;
import com.bravonia.bharadschools.response.FeeReceiptDetailPDFResponse;
import com.bravonia.bharadschools.response.FeeReceiptDetailResponse;
import com.bravonia.bharadschools.response.FeeRefundResponse;
import com.bravonia.bharadschools.response.FeeStatusDetailsResponse;
import com.bravonia.bharadschools.response.FeeTotalPaidDetailResponse;
import com.bravonia.bharadschools.response.Fees;
import com.bravonia.bharadschools.response.FeesCollectionResponseForDashboard;
import com.bravonia.bharadschools.response.FeesList360Response;
import com.bravonia.bharadschools.response.FeesResponse;
import com.bravonia.bharadschools.response.GalaryAlbumDetail_Table;
import com.bravonia.bharadschools.response.GalleryData_Table;
import com.bravonia.bharadschools.response.GalleryDetail_Table;
import com.bravonia.bharadschools.response.GenerateFeeReceiptResponse;
import com.bravonia.bharadschools.response.GenerateZakTokenResponse;
import com.bravonia.bharadschools.response.GetActivityGradeEntryListResponse;
import com.bravonia.bharadschools.response.GetActivityIndicatorEntryListResponse;
import com.bravonia.bharadschools.response.GetActivityMarkEntryListResponse;
import com.bravonia.bharadschools.response.GetAssignmentResponse;
import com.bravonia.bharadschools.response.GetAzureDocumentResponse;
import com.bravonia.bharadschools.response.GetBookList;
import com.bravonia.bharadschools.response.GetChatDetailsResponse;
import com.bravonia.bharadschools.response.GetDeleteeContentFavouritesListResponse;
import com.bravonia.bharadschools.response.GetEmpLessonPlanListResponse;
import com.bravonia.bharadschools.response.GetEmpPaySlipResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.GetEmployeeDropdownList;
import com.bravonia.bharadschools.response.GetEmployeeRegister;
import com.bravonia.bharadschools.response.GetEventTypeDropdownList;
import com.bravonia.bharadschools.response.GetHomeworkAttachmentResponse;
import com.bravonia.bharadschools.response.GetInserteContentFavouritesListResponse;
import com.bravonia.bharadschools.response.GetLeaveTypeMaster;
import com.bravonia.bharadschools.response.GetLessonPlanAttachmentResponse;
import com.bravonia.bharadschools.response.GetLessonPlanResponse;
import com.bravonia.bharadschools.response.GetLibraryListresponse;
import com.bravonia.bharadschools.response.GetMultiCreateEditAlbumResponse;
import com.bravonia.bharadschools.response.GetMultiPhotoListResponse;
import com.bravonia.bharadschools.response.GetOrgMappingResponse;
import com.bravonia.bharadschools.response.GetPhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.GetProxySettingDropDownResponse;
import com.bravonia.bharadschools.response.GetProxySettingResponse;
import com.bravonia.bharadschools.response.GetReferenceResponse;
import com.bravonia.bharadschools.response.GetReserveBookList;
import com.bravonia.bharadschools.response.GetReserveLibraryListresponse;
import com.bravonia.bharadschools.response.GetResourceResponse;
import com.bravonia.bharadschools.response.GetStudentLeaveRequestList;
import com.bravonia.bharadschools.response.GetSubjectActivityListResponse;
import com.bravonia.bharadschools.response.GetSubjectSubListActivityResponse;
import com.bravonia.bharadschools.response.GetTaskAttachmentResponse;
import com.bravonia.bharadschools.response.GetTransactionListResponse;
import com.bravonia.bharadschools.response.GetUserDetailResponse;
import com.bravonia.bharadschools.response.GetUserEmailDetailResponse;
import com.bravonia.bharadschools.response.GetUserSourcetypeDetailResponse;
import com.bravonia.bharadschools.response.GetVisitorOtpResponse;
import com.bravonia.bharadschools.response.Get_Configration_Response;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Login_Id_Response;
import com.bravonia.bharadschools.response.Get_Mobile_Change_Password_Response;
import com.bravonia.bharadschools.response.Get_Mobile_Validate_Response;
import com.bravonia.bharadschools.response.Get_Organization_List_Response_Table;
import com.bravonia.bharadschools.response.Get_Validate_OTP_Response;
import com.bravonia.bharadschools.response.GeteContentChaptersListResponse;
import com.bravonia.bharadschools.response.GeteContentDetailLogResponse;
import com.bravonia.bharadschools.response.GeteContentLogResponse;
import com.bravonia.bharadschools.response.GeteContentTopicListResponse;
import com.bravonia.bharadschools.response.GeteProviderListResponse;
import com.bravonia.bharadschools.response.GeteSubjectsListResponse;
import com.bravonia.bharadschools.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table;
import com.bravonia.bharadschools.response.HomeworkQueueResponse;
import com.bravonia.bharadschools.response.HomeworkStatusListResponse;
import com.bravonia.bharadschools.response.HomeworkStatusResponse;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.HostelAttendanceListResponse;
import com.bravonia.bharadschools.response.HostelBuildingRoomListResponse;
import com.bravonia.bharadschools.response.HostelDropdownListResponse;
import com.bravonia.bharadschools.response.HostelGatePassListResponse;
import com.bravonia.bharadschools.response.HostelGatePassReasonResponse;
import com.bravonia.bharadschools.response.HostelStudentSearchlistResponse;
import com.bravonia.bharadschools.response.LeaveAttachmentResponse;
import com.bravonia.bharadschools.response.LeaveHierarchyApproveRejectResponse;
import com.bravonia.bharadschools.response.LeaveHierarchyListingListResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.LeaveReasonType;
import com.bravonia.bharadschools.response.LeaveType;
import com.bravonia.bharadschools.response.LectureAttendanceLogDetailResponse;
import com.bravonia.bharadschools.response.LectureAttendanceLogResponse;
import com.bravonia.bharadschools.response.LectureAttendanceResponse;
import com.bravonia.bharadschools.response.LectureDetailResponse;
import com.bravonia.bharadschools.response.LectureFilterResponse;
import com.bravonia.bharadschools.response.LectureListResponse;
import com.bravonia.bharadschools.response.LectureStudentAssignmentResponse;
import com.bravonia.bharadschools.response.LessonPlanSearchListResponse;
import com.bravonia.bharadschools.response.LibraryDashboardResponse;
import com.bravonia.bharadschools.response.LibraryList360Response;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.MISAdmissionCountResponse;
import com.bravonia.bharadschools.response.MISEmployeeSummaryListResponse;
import com.bravonia.bharadschools.response.MISFeeStatusResponse;
import com.bravonia.bharadschools.response.MISLibraryDashboardResponse;
import com.bravonia.bharadschools.response.MISUSerSummaryResponse;
import com.bravonia.bharadschools.response.MeetingAccountResponse;
import com.bravonia.bharadschools.response.MultiPhotoCategoryListResponseModel;
import com.bravonia.bharadschools.response.MyClass;
import com.bravonia.bharadschools.response.MyClassStudentListDivisionWiseResponse;
import com.bravonia.bharadschools.response.MyClassStudentListResponse;
import com.bravonia.bharadschools.response.MyClassStudentOrgnizationResponse;
import com.bravonia.bharadschools.response.MyDepositResponse;
import com.bravonia.bharadschools.response.MyEventList;
import com.bravonia.bharadschools.response.MyStaff;
import com.bravonia.bharadschools.response.NewsCommentList;
import com.bravonia.bharadschools.response.NewsList;
import com.bravonia.bharadschools.response.NotificationEventResponse;
import com.bravonia.bharadschools.response.Notification_Table;
import com.bravonia.bharadschools.response.OnlineLearningResultViewGetResponse;
import com.bravonia.bharadschools.response.OnlineLectureDetailResponse;
import com.bravonia.bharadschools.response.OnlineScopGetResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponse;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponseNew;
import com.bravonia.bharadschools.response.OrgGroupListResponse;
import com.bravonia.bharadschools.response.OtherUserProfileResponse;
import com.bravonia.bharadschools.response.PaymentStatusResponse;
import com.bravonia.bharadschools.response.PendingFeeDashboardResponse;
import com.bravonia.bharadschools.response.PendingFeeListForTeacherResponse;
import com.bravonia.bharadschools.response.PendingFeeStatusCheckResponse;
import com.bravonia.bharadschools.response.PendingFeesMessageResponse;
import com.bravonia.bharadschools.response.PickupPointListResponse;
import com.bravonia.bharadschools.response.PollDetail;
import com.bravonia.bharadschools.response.PollList;
import com.bravonia.bharadschools.response.PredefineSubTopicForLessonPlan;
import com.bravonia.bharadschools.response.PresentAttendanceList;
import com.bravonia.bharadschools.response.QueryAttachmentListResponse;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryQueueCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueStatus;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.ReligionwiseStrengthResponse;
import com.bravonia.bharadschools.response.RemovePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.ReserveBookResponse;
import com.bravonia.bharadschools.response.ResultSheets;
import com.bravonia.bharadschools.response.Results;
import com.bravonia.bharadschools.response.ResultsDetail;
import com.bravonia.bharadschools.response.SMSCreditResponse;
import com.bravonia.bharadschools.response.SMSProviderIdResponse;
import com.bravonia.bharadschools.response.ScopeGalary_Table;
import com.bravonia.bharadschools.response.SecurityDashboardResponse;
import com.bravonia.bharadschools.response.SendAlertTemplateResponse;
import com.bravonia.bharadschools.response.SendChatAttachmentResponse;
import com.bravonia.bharadschools.response.SendTransportAlertResponse;
import com.bravonia.bharadschools.response.SiblingDetailResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond;
import com.bravonia.bharadschools.response.StatusListResponse;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StudentAttendaceDashboardResponseNew;
import com.bravonia.bharadschools.response.StudentAttendanceListResponse;
import com.bravonia.bharadschools.response.StudentAttendanceMonth_Table;
import com.bravonia.bharadschools.response.StudentAttendance_Table;
import com.bravonia.bharadschools.response.StudentGatePassCodewiseDetailResponse;
import com.bravonia.bharadschools.response.StudentGatePassReasonResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelationshipResponse;
import com.bravonia.bharadschools.response.StudentGatePassRelativeDetailResponse;
import com.bravonia.bharadschools.response.StudentGatepassListResponse;
import com.bravonia.bharadschools.response.StudentHomeworkAttachmentListResponse;
import com.bravonia.bharadschools.response.StudentHostelDropDownListResponse;
import com.bravonia.bharadschools.response.StudentLeaveApproveRejectResponse;
import com.bravonia.bharadschools.response.StudentLeaveListResponse;
import com.bravonia.bharadschools.response.StudentLectureAssignmentResponse;
import com.bravonia.bharadschools.response.StudentMISSummaryListResponse;
import com.bravonia.bharadschools.response.StudentResultResponse;
import com.bravonia.bharadschools.response.StudentSearchList360Response;
import com.bravonia.bharadschools.response.StudentSubjectAttendanceResponse;
import com.bravonia.bharadschools.response.StudentSubjectWiseAttendanceResponse;
import com.bravonia.bharadschools.response.StudentSubjectwiseAttendanceResponse;
import com.bravonia.bharadschools.response.StudentSummaryListResponse;
import com.bravonia.bharadschools.response.StudentWiseExamListResponse;
import com.bravonia.bharadschools.response.StudentYearlyCountResponse;
import com.bravonia.bharadschools.response.Student_Response;
import com.bravonia.bharadschools.response.StudentcommonSearchlistResponse;
import com.bravonia.bharadschools.response.SubmittedClassworkHomeworkListResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TestListResponse;
import com.bravonia.bharadschools.response.TimeLineListData;
import com.bravonia.bharadschools.response.TimeTableSchemaResponse;
import com.bravonia.bharadschools.response.TotalFeesResponse;
import com.bravonia.bharadschools.response.TrackAssignmentResponse;
import com.bravonia.bharadschools.response.TransportDashboardResponse;
import com.bravonia.bharadschools.response.TransportPickupDropPointListResponse;
import com.bravonia.bharadschools.response.UpdateHostelGatePassResponse;
import com.bravonia.bharadschools.response.UpdateTransactionRequestResponse;
import com.bravonia.bharadschools.response.UploadAttachmentResponse;
import com.bravonia.bharadschools.response.UploadPhotoListResponse;
import com.bravonia.bharadschools.response.UploadTaskAttachmentResponse;
import com.bravonia.bharadschools.response.UsefulInfo;
import com.bravonia.bharadschools.response.UsefulLinks;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.ValidateEmailResponse;
import com.bravonia.bharadschools.response.ValidateMobileNumberResponse;
import com.bravonia.bharadschools.response.ValidatePhotoCategoryScopeResponse;
import com.bravonia.bharadschools.response.VerifyOTPResponse;
import com.bravonia.bharadschools.response.VisitorGatePassReportResponse;
import com.bravonia.bharadschools.response.VisitorGetListResponse;
import com.bravonia.bharadschools.response.VisitorLogDeleteResponse;
import com.bravonia.bharadschools.response.VisitorLogStudentDetailResponse;
import com.bravonia.bharadschools.response.VisitortypeListResponse;
import com.bravonia.bharadschools.response.ZoomCredentailsModificationResponse;
import com.bravonia.bharadschools.response.ZoomIntegrationResponse;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdVenderResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.bharadschools.response.alert.DivListResponse;
import com.bravonia.bharadschools.response.alert.DivSendAlert;
import com.bravonia.bharadschools.response.alert.GetCommonClassList;
import com.bravonia.bharadschools.response.alert.GetCommonDivisionList;
import com.bravonia.bharadschools.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.bharadschools.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.bharadschools.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.bharadschools.response.attandence.DivisionGroupOnChangeResponse;
import com.bravonia.bharadschools.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.bharadschools.response.attandence.SubjectwiseAttendanceRegisterList;
import com.bravonia.bharadschools.response.attandence.TakeAttendanceListResponse;
import com.bravonia.bharadschools.response.attandence.subjectwiseAttendanceRegisterList;
import com.bravonia.bharadschools.response.canteen.GetBreakListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.bharadschools.response.canteen.GetCanteenListResponse;
import com.bravonia.bharadschools.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.bharadschools.response.circular_new.AssigneeListResponse;
import com.bravonia.bharadschools.response.circular_new.CircularPermissionResponse;
import com.bravonia.bharadschools.response.circular_new.CircularTypeListResponse;
import com.bravonia.bharadschools.response.circular_new.CreateCircularResponse;
import com.bravonia.bharadschools.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.bharadschools.response.circular_new.DeleteCircularResponse;
import com.bravonia.bharadschools.response.circular_new.DepartmentListResponse;
import com.bravonia.bharadschools.response.circular_new.EmployeeCircularListResponse;
import com.bravonia.bharadschools.response.circular_new.ExamSummaryOrganisationListResponse;
import com.bravonia.bharadschools.response.circular_new.GetCheckInOutResponse;
import com.bravonia.bharadschools.response.circular_new.GetCircularScopeResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetClassListResponse;
import com.bravonia.bharadschools.response.circular_new.GetDivisionListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponse;
import com.bravonia.bharadschools.response.circular_new.GetEmployeeListResponsev2;
import com.bravonia.bharadschools.response.circular_new.OrganisationListResponse;
import com.bravonia.bharadschools.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.bharadschools.response.circular_new.StudentListResponse;
import com.bravonia.bharadschools.response.circular_new.ValidateCircularsScopeResponse;
import com.bravonia.bharadschools.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.bharadschools.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.bravonia.bharadschools.response.datewisestrength.DatewiseResponse;
import com.bravonia.bharadschools.response.eContentFavouriteResponse;
import com.bravonia.bharadschools.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.bharadschools.response.exam_schedule.ExamListResponse;
import com.bravonia.bharadschools.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.bharadschools.response.feedback.FeedbackDetailResponse;
import com.bravonia.bharadschools.response.feedback.GetFeedbackForResponse;
import com.bravonia.bharadschools.response.gallery.GetHostelAssignedListResponse;
import com.bravonia.bharadschools.response.gallery.GetHouseAssignListResponse;
import com.bravonia.bharadschools.response.gallery.GetHouseListResponse;
import com.bravonia.bharadschools.response.gallery.GetSourceTypeListResponse;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryListResponseModel;
import com.bravonia.bharadschools.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.bharadschools.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.bharadschools.response.homework.CreateClassworkResponse;
import com.bravonia.bharadschools.response.homework.DeleteClassworkAttachmentResponse;
import com.bravonia.bharadschools.response.inquiry.AddUpdateAdmissionInquiryResponse;
import com.bravonia.bharadschools.response.inquiry.DeleteAdmissionInquiryResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryDetailsListResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryListResponse;
import com.bravonia.bharadschools.response.inquiry.GetAdmissionInquiryStatusListResponse;
import com.bravonia.bharadschools.response.lessonPlan.GetLessonPlanListResponse;
import com.bravonia.bharadschools.response.lessonPlan.GetSubjectListResponse;
import com.bravonia.bharadschools.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.bharadschools.response.mis.GetFeeReceiptAmountResponse;
import com.bravonia.bharadschools.response.mis.GetMisPermissionResponse;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;
import com.bravonia.bharadschools.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.bharadschools.response.myLeave.DeleteLeaveResponse;
import com.bravonia.bharadschools.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.bravonia.bharadschools.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.bharadschools.response.myPaySlip.GetPayrollSlipResponse;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.bharadschools.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;
import com.bravonia.bharadschools.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.bharadschools.response.myTask.DeleteAssignedTaskResponse;
import com.bravonia.bharadschools.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.bharadschools.response.myeTest.AvailableTestResponse;
import com.bravonia.bharadschools.response.myeTest.EexamTimeupdateResponse;
import com.bravonia.bharadschools.response.myeTest.ExamDateValidationResponse;
import com.bravonia.bharadschools.response.myeTest.SubmitTestResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantQuestionAddResponse;
import com.bravonia.bharadschools.response.myeTest.TestParticipantResultResponse;
import com.bravonia.bharadschools.response.myeTest.TestQuestionResponse;
import com.bravonia.bharadschools.response.payment.AddOnlineFeeResponse;
import com.bravonia.bharadschools.response.payment.AxixBankOrderResponse;
import com.bravonia.bharadschools.response.payment.BatchListForPaymentResponse;
import com.bravonia.bharadschools.response.payment.CCAvenueResponse;
import com.bravonia.bharadschools.response.payment.Checksum;
import com.bravonia.bharadschools.response.payment.CreateFeeReceiptResponse;
import com.bravonia.bharadschools.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.bharadschools.response.payment.EasebuzzTransactionStatusResponse;
import com.bravonia.bharadschools.response.payment.GatewayConfigureResponse;
import com.bravonia.bharadschools.response.payment.GatewayProductionMappingResponse;
import com.bravonia.bharadschools.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.bharadschools.response.payment.GetGateWayListResponse;
import com.bravonia.bharadschools.response.payment.GeteasebuzzPaymentResponse;
import com.bravonia.bharadschools.response.payment.OnlinePayTypeListResponse;
import com.bravonia.bharadschools.response.payment.PaymentConditionResponse;
import com.bravonia.bharadschools.response.payment.RazorPayOrderResponse;
import com.bravonia.bharadschools.response.payment.ReceiptBookListResponse;
import com.bravonia.bharadschools.response.payment.StudentCollectionFeeDetailListResponse;
import com.bravonia.bharadschools.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.bharadschools.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.bharadschools.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.bharadschools.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTableDivisionWiseResponse;
import com.bravonia.bharadschools.response.studentTimeTable.StudentTimeTableResponse;
import com.bravonia.bharadschools.response.studentprofile.StudentMoreProfileResponse;
import com.bravonia.bharadschools.response.vts.GetTrackMyBusResponse;
import com.bravonia.bharadschools.response.vts.GetVtsVenderResponse;
import com.bravonia.bharadschools.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.bharadschools.response.youtube.GetYoutubeListResponse;
import com.bravonia.bharadschools.response.youtube.VideoOfflineResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataByIdResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubePlayListGetDataResponse;
import com.bravonia.bharadschools.response.youtube.YoutubeVideoResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/**
 * Retrofit 1 interface. Each method sends one POST to a path relative to the RestAdapter endpoint
 * and returns at once. The reply, or a RetrofitError for a network failure, a non-2xx status or a
 * conversion failure, is delivered later to the trailing Callback on the adapter's callback
 * executor. Retrofit binds arguments by annotation, not by name, so callers must pass them in
 * declared order. Most parameters are Strings, so swapping two still compiles but sends each value
 * under the wrong key. Key strings are sent verbatim and are what the server reads, so keep their
 * spelling and case even where they differ from the Java names.
 */
/**
 * Retrofit 1 service interface. Every method returns void and takes a Callback as its last
 * argument, which makes each call asynchronous: Retrofit runs the request off the calling thread
 * and reports through success or failure on the RestAdapter's callback executor.
 * failure(RetrofitError) covers network errors, non-2xx replies, and bodies that cannot be parsed
 * into the callback's type. Each path is appended to the RestAdapter's endpoint exactly as
 * written, including its spelling and letter case.
 */
/**
 * Retrofit 1 interface. Each method sends one POST to its path, joined to the RestAdapter
 * endpoint, and returns at once. The parsed body or the error arrives later through the trailing
 * Callback, which Retrofit 1 on Android runs on the main thread. Form field names are sent exactly
 * as written, so their case must match what the server reads.
 */
/**
 * Retrofit 1 service interface. The RestAdapter's endpoint prefixes every path below, and Retrofit
 * 1 rejects a path that does not start with "/". Each method returns void and takes a Callback
 * last, so calls are asynchronous. Success or failure arrives on the callback, which on Android
 * runs on the main thread by default. Non-2xx statuses, network errors and bodies that fail
 * conversion all reach failure() as a RetrofitError. The Callback's type argument is what the
 * converter deserializes the body into, so changing it changes the JSON the server must send.
 */
// Retrofit endpoint declarations for gallery, fee gateway, classwork, hostel,
// leave, lesson plan and library requests. Each method posts a form or JSON
// body and returns its result through a callback.
// Retrofit request declarations. Each method posts form fields to a server path
// and delivers the parsed response to a callback.
/**
 * Retrofit endpoint declarations of the web API.
 */
/**
 * Responsible for Using all the web calls
 *
 */
/**
 * Retrofit 1 interface. Every method returns void and takes a Callback as its last argument, so
 * each call runs asynchronously and the result arrives through that callback. The Callback's
 * generic type decides what the response body is parsed into. Each path starts with "/" and is
 * resolved against the endpoint the RestAdapter was built with.
 */
/**
 * Retrofit endpoint declarations for online learning, fee, transport alert,
 * attendance, assessment and dashboard requests to the server.
 */
/**
 * Retrofit 1 service interface that a RestAdapter turns into the HTTP client. Each method sends a
 * POST to its path, resolved against the adapter's endpoint. A void method must take a Callback as
 * its last parameter, and Retrofit runs such a call asynchronously. On Android, success() or
 * failure() is delivered on the main thread by default, so callbacks may touch views but must not
 * block.
 */
public interface WebApi {


    String Common_path = "/api/setup";
    String Common_path_another = "/api/baseframework";

    /**
     * The annotations below spell their keys literally and do not refer to these constants, so
     * editing a constant's value changes no request declared in this interface.
     */
    public static final String USERNAME = "userName";
    public static final String USERPWD = "userPwd";

    public static final String TOKENKEY = "TokenKey";
    public static final String USERID = "UserId";
    public static final String DEVICETOKEN = "DeviceToken";
    public static final String OSTYPEID = "OSTypeId";
    public static final String VERSIONCODE = "VersionCode";
    public static final String ID_NO = "IdNo";
    public static final String ISSTUDENT = "IsStudent";

    public static final String CIRCULARID = "CircularId";

    public static final String ISEMPLOYEE = "IsEmployee";
    public static final String OLD_PWD = "OldPassword";
    public static final String NEW_PWD = "NewPassword";
    public static final String CONFIRM_PWD = "ConfirmPassword";

    public static final String ASSIGNMENTID = "AssignmentId";
    public static final String ACTIVITY = "Activity";
    public static final String ISQUERYQUEUE = "IsQueryQueue";
    public static final String FEEDDATE = "FeedDate";
    public static final String ORGID = "OrgId";
    public static final String ORGGROUPID = "OrgGroupId";
    public static final String FROMDATE = "FromDate";
    public static final String TODATE = "ToDate";
    public static final String TITLE = "Title";
    public static final String REPEATCOUNT = "RepeatCount";
    public static final String STATUSID = "StatusId";
    public static final String USERSRCTYPEID = "UserSourceTypeId";
    /**
     * Same value as USERSOURCEID below, just as USERSRCTYPEID matches USERSOURCETYPEID. Changing
     * one of a pair alone makes code using the two names send different keys.
     */
    public static final String USERSRCID = "UserSourceId";
    public static final String ORGGRPBATCHID = "OrgGroupBatchId";
    public static final String SOURCETYPEID = "SourceTypeId";
    public static final String SOURCEID = "SourceId";
    public static final String DIVISIONID = "DivisionId";
    public static final String SUBJECTID = "SubjectId";
    public static final String STUDENTID = "StudentId";
    public static final String ISMULTIIDNO = "IsMultiIdNo";
    /**
     * Shares its value with SYNC_NEWS_ID, as SYNCEDBLOGID does with SYNC_BLOG_ID; keep each pair
     * equal.
     */
    public static final String SYNCEDNEWSID = "SyncedNewsId";
    public static final String SYNCEDBLOGID = "SyncedBlogId";
    public static final String FORMONTH = "ForMonth";
    public static final String FORYEAR = "ForYear";
    public static final String REMARK = "Remark";
    public static final String UNIQUETEXT = "UniqueText";

    public static final String SUBJECTBATCHID = "SubjectBatchId";
    public static final String SCOPE = "Scope";
    public static final String MONTHOFBIRTH = "MonthOfBirth";
    public static final String DAYOFBIRTH = "DayOfBirth";
    /**
     * Same string as SYNC_PHOTO_CAT_ID below.
     */
    public static final String SYNCPHOTOCATID = "SyncedPhotoCategoryId";

    public static final String NEWSID = "NewsId";
    public static final String BEHAVIOURID = "BehaviourId";
    public static final String BEHAVIOURTYPEID = "BehaviourTypeId";
    public static final String ALBUMID = "AlbumId";
    public static final String BEHAVIOURTITLE = "BehaviourTitle";

    public static final String BEHAVIOURREMARK = "BehaviourRemark";
    public static final String BEHAVIOURDATE = "BehaviourDate";
    public static final String NEWSCOMMENTID = "NewsCommentId";
    public static final String BLOGID = "BlogId";
    public static final String BLOGCOMMENTID = "BlogCommentId";
    public static final String POLLID = "PollId";
    public static final String POLLANSID = "PollAnswerId";

    public static final String SYNCNOTIFICATIONID = "SyncedNotificationId";

    public static final String SYNCUPLOADRESID = "SyncedUploadResultId";
    public static final String MONTH = "Month";
    public static final String YEAR = "Year";
    public static final String ID = "Id";
    /**
     * SYNCCIRCID and SYNCASSIGNMENTID repeat SYNC_CIRCULAR_ID and SYNC_ASIGN_ID below.
     */
    public static final String SYNCCIRCID = "SyncedCircularId";
    public static final String SYNCASSIGNMENTID = "SyncedAssignmentId";
    public static final String HOSTADDRESS = "hostAddress";
    public static final String EXAMID = "ExamId";


    public static final String CLASSWORKSTATUSID = "ClassworkStatusId";

    public static final String RESULTID = "ResultId";

    public static final String USERSOURCEID = "UserSourceId";
    public static final String USERSOURCETYPEID = "UserSourceTypeId";
    public static final String CLASSID = "ClassId";
    public static final String CLASSWORK = "Classwork";
    public static final String CLASSWORKID = "ClassworkId";
    public static final String CLASSWORKDATE = "ClassworkDate";
    public static final String HOMEWORK = "Homework";
    public static final String HOMEWORKENDDATE = "HomeWorkEndDate";
    public static final String HOMWORKSTATUSID = "HomeWorkStatusId";

    public static final String ASSIGNEDDATE = "AssignedDate";
    public static final String DUEDATE = "DueDate";

    public static final String QUERY_CAT_ID = "QueryCategoryId";
    public static final String QUERY_ID = "QueryId";
    public static final String QUERY_COMMENT_ID = "QueryCommentId";
    public static final String VERSIONID = "VersionId";
    public static final String ACADEMICID = "AcademicId";

    /**
     * Interface fields are implicitly public static final, so these declarations without modifiers
     * behave exactly like those above. STATUS_ID carries the same key as STATUSID.
     */
    String STATUS_ID = "StatusId";

    String FROMTIME = "FromTime";
    String TOTIME = "ToTime";

    String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";
    String SYNC_ASIGN_ID = "SyncedAssignmentId";
    String SYNC_ASIGN_TASK_ID = "SyncedAssignTaskId";
    String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    String SYNC_NEWS_ID = "SyncedNewsId";
    String SYNC_BLOG_ID = "SyncedBlogId";
    String SYNC_POLL_ID = "SyncedPollId";
    String SYNC_BEHAV_ID = "SyncedBehaviourId";
    String SYNC_CIRCULAR_ID = "SyncedCircularId";
    String SYNC_ACTI_ID = "SyncedActivityId";
    String SYNC_RESULT_ID = "SyncedResultId";

    String EMPLOYEENAME = "EmployeeName";
    String EXAMTYPEID = "ExamTypeId";

    String LEAVETYPEID = "LeaveTypeId";
    String AVAILABLELEAVE = "AvailableLeave";
    String LEAVEREASON = "LeaveReson";
    String LEAVEPERIODID = "LeavePeriodId";
    String LEAVEREMARK = "LeaveRemark";
    String LEAVEID = "LeaveId";
    String PENDING_LEAVE = "549";
    String REPORTDATE = "ReportDate";


    String ATTENDANCEDATE = "AttendanceDate";
    String ATTENDANCETYPEID = "AttendanceTypeId";

    /* Events listing */
    String EVENTENROLLMENTID = "EventEnrollmentId";
    String EVENTSCHEDULEID = "EventScheduleId";
    String EMPLOYEEID = "EmployeeId";
    String EMPLOYEECODE = "EmployeeCode";

    String EMPLOYEEGROUPID = "EmployeeGroupId";
    String DEPARTMENTID = "DepartmentId";

    String BATCHID = "BatchId";

    String commit_test = "";


    /**
     * Every argument is a String, and Retrofit 1 leaves a field out of the body when its value is
     * null. Callers must fill all twenty-four positions in this exact order before the callback.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/studentgatepassadd")
    void AddEditstudentGatepass(@Field("Id") String id, @Field("OrgId") String orgId, @Field("AcademicId") String academicId,
                                @Field("RelationshipId") String relationshipId, @Field("Relation") String relation, @Field("VisitorName") String visitorName,
                                @Field("VisitorMobile") String visitorMobile, @Field("ReasonOfGatePass") String reasonOfGatePass, @Field("VisitorPhoto") String visitorPhoto,
                                @Field("GatePassDate") String gatePassDate, @Field("GatePassTime") String gatePassTime,
                                @Field("ReturnGatePassDate") String returnGatePassDate, @Field("ReturnGatePassTime") String returnGatePassTime,
                                @Field("EntryModeStatusId") String entryModeStatusId, @Field("UserId") String userId, @Field("GatePassNo") String gatePassNo,
                                @Field("Remark") String remark, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey,
                                @Field("FromGatePassDate") String fromGatePassDate, @Field("ToGatePassDate") String toGatePassDate, @Field("Code") String code,
                                @Field("OTPId") String otpId, @Field("OTP") String otp, Callback<VisitorLogDeleteResponse> callback);


    /**
     * Resolves to /api/setup/poweredanddevelopedby through Common_path.
     */
    @FormUrlEncoded
    @POST(Common_path + "/poweredanddevelopedby")
    void Getpoweredanddevelopedby(@Field("OrgGroupId") String org, @Field("UserId") String userID, @Field("TokenKey") String tokenKey, Callback<GetpoweredanddevelopedbyResonse> callback);

    /**
     * The ids are primitive long, so they are always sent and can never be left out as null; the
     * String fields are omitted when null. Text values go alongside their ids: LeaveType with
     * LeaveTypeId, LeavePeriod with LeavePeriodId.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavehierarchyapprovedrejected")
    void LeaveHierarchyapprovedrejected(@Field("LeaveId") long LeaveId,
                                        @Field("LeaveHierarchyLevelId") long LeaveHierarchyLevelId,
                                        @Field("EmployeeId") String EmployeeId,
                                        @Field("EmployeeCode") String EmployeeCode,
                                        @Field("ReportDate") String ReportDate,
                                        @Field("FromDate") String FromDate,
                                        @Field("ToDate") String ToDate,
                                        @Field("LeaveType") String LeaveType,
                                        @Field("LeaveTypeId") long LeaveTypeId,
                                        @Field("LeavePeriod") String LeavePeriod,
                                        @Field("LeavePeriodId") long LeavePeriodId,
                                        @Field("StatusId") long StatusId,
                                        @Field("BatchId") long BatchId,
                                        @Field("OrgId") long OrgId,
                                        @Field("NoOfLeave") String NoOfLeave,
                                        @Field("LeaveRemark") String LeaveRemark,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserSourceId") long UserSourceId,
                                        Callback<LeaveHierarchyApproveRejectResponse> leaveHierarchyapprovedrejectedresponse);

    /**
     * Reuses ClassWorkViewResponse, the same response type as ClassworkViewAdd, so changing that
     * class's fields affects how both replies are parsed.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularviewadd")
    void CircularViewAdd(@Field("CircularId") String CircularId,
                         @Field("UserId") String UserId,
                         @Field("SourceId") String SourceId,
                         @Field("SourceTypeId") String SourceTypeId,
                         Callback<ClassWorkViewResponse> ClassWorkAddresponce);

    /**
     * Sends only the circular id.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularviewget")
    void CircularkViewGet(@Field("CircularId") String CircularId,
                          Callback<CircularStatusResponse> CircularStatusResponse);


    /**
     * The viewer is sent under ViewByUserId, not UserId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewAdd")
    void ClassworkViewAdd(@Field("AcademicId") String AcademicId,
                          @Field("ClassworkId") String ClassworkId,
                          @Field("ViewByUserId") String ViewByUserId,
                          Callback<ClassWorkViewResponse> ClassWorkAddresponce);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkViewGet")
    void ClassworkViewGet(@Field("AcademicId") String AcademicId,
                          @Field("ClassworkId") String ClassworkId,
                          @Field("OrgGroupId") String OrgGroupId,
                          @Field("UserId") String UserId,
                          Callback<ClassWorkStatusResponse> ClassWorkStatusResponse);

    /**
     * Parameters follow the keys in alphabetical order, but their names do not match the keys:
     * orgId goes out as OrgGroupId and orgGrpId as OrgId. Pass values by key, not by parameter
     * name. The v2 method below has the identical signature and differs only in path, so switching
     * endpoints needs no change to the arguments.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownList")
    void ClassworkHomeworkDropDownList(@Field("ClassId") String classid, @Field("EmployeeId") String empid, @Field("Flag") String s, @Field("OrgGroupId") String orgId,
                                       @Field("OrgId") String orgGrpId, @Field("SubjectId") String subjId, @Field("TokenKey") String token,
                                       @Field("UserId") String userid, @Field("UserSourceId") String userSrcId, Callback<CWHWSearchResponse> callback);


    @FormUrlEncoded
    @POST("/api/academicdetail/ClassworkHomeworkDropDownListv2")
    void ClassworkHomeworkDropDownListv2(@Field("ClassId") String classid, @Field("EmployeeId") String empid, @Field("Flag") String s, @Field("OrgGroupId") String orgId,
                                         @Field("OrgId") String orgGrpId, @Field("SubjectId") String subjId, @Field("TokenKey") String token,
                                         @Field("UserId") String userid, @Field("UserSourceId") String userSrcId, Callback<CWHWSearchResponse> callback);


    /**
     * The three versions (no suffix, V2, V3) take the same alphabetically ordered arguments and
     * decode to CWHWSearchDataResponse; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearch")
    void ClassWorkHomeWorkSearch(@Field("ClassId") String classId, @Field("DivisionId") String divisionId, @Field("EmployeeId") String employId,
                                 @Field("FromDate") String fromDate, @Field("OrgGroupBatchId") String orgGrpBatchId, @Field("OrgId") String OrgId,
                                 @Field("SubjectId") String subjectId, @Field("ToDate") String todate, @Field("TokenKey") String tokenKey,
                                 @Field("UserId") String userId, Callback<CWHWSearchDataResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearchV2")
    void ClassWorkHomeWorkSearchV2(@Field("ClassId") String classId, @Field("DivisionId") String divisionId, @Field("EmployeeId") String employId,
                                   @Field("FromDate") String fromDate, @Field("OrgGroupBatchId") String orgGrpBatchId, @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String subjectId, @Field("ToDate") String todate, @Field("TokenKey") String tokenKey,
                                   @Field("UserId") String userId, Callback<CWHWSearchDataResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/ClassWorkHomeWorkSearchV3")
    void ClassWorkHomeWorkSearchV3(@Field("ClassId") String classId, @Field("DivisionId") String divisionId, @Field("EmployeeId") String employId,
                                   @Field("FromDate") String fromDate, @Field("OrgGroupBatchId") String orgGrpBatchId, @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String subjectId, @Field("ToDate") String todate, @Field("TokenKey") String tokenKey,
                                   @Field("UserId") String userId, Callback<CWHWSearchDataResponse> callback);


    /**
     * GetReserveBookListv2 shares this argument list and response type and differs only in path.
     * Arguments follow alphabetical key order.
     */
    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookList")
    void GetReserveBookList(@Field("LibraryId") String libraryId, @Field("Name") String Name, @Field("OrgGroupId") String orgGroupId,
                            @Field("ResourceTypeId") String resourceTypeId, @Field("StatusId") String statusId,
                            @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                            Callback<GetReserveBookList> GetReserveBookListresponse);

    @FormUrlEncoded
    @POST("/api/Library/GetReserveBookListv2")
    void GetReserveBookListv2(@Field("LibraryId") String libraryId, @Field("Name") String Name, @Field("OrgGroupId") String orgGroupId,
                              @Field("ResourceTypeId") String resourceTypeId, @Field("StatusId") String statusId,
                              @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                              Callback<GetReserveBookList> GetReserveBookListresponse);


    /**
     * The method name says eMaterial while the path says eContent. The v2 method below shares this
     * signature and response type.
     */
    @FormUrlEncoded
    @POST("/api/communication/GeteContentList")
    void GeteMaterialList(@Field("OrgId") String orgId,
                          @Field("UserId") String userId,
                          @Field("SourceTypeId") String sourceTypeId,
                          @Field("SourceId") String sourceId,
                          @Field("TokenKey") String tokenKey, Callback<EMaterialListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/GeteContentListv2")
    void GeteMaterialListv2(@Field("OrgId") String orgId,
                            @Field("UserId") String userId,
                            @Field("SourceTypeId") String sourceTypeId,
                            @Field("SourceId") String sourceId,
                            @Field("TokenKey") String tokenKey, Callback<EMaterialListResponse> callback);


    /**
     * The first seven arguments follow alphabetical key order. QuestionId and QuestionOptionId are
     * appended after them for the single-question case. All ids are long, so they are always sent,
     * even when the answers travel in the two XML fields.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/TestParticipantIndividualAnswerAdd")
    void TestParticipantIndividualAnswerAdd(@Field("OrgGroupId") long OrgGroupId,
                                            @Field("QuestionDetailXml") String QuestionDetailXml,
                                            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
                                            @Field("TestId") long TestId,
                                            @Field("TestParticipantId") long TestParticipantId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            @Field("QuestionId") long QuestionId, //for single question
                                            @Field("QuestionOptionId") long QuestionOptionId,//for single question
                                            Callback<SubmitTestResponse> SubmitAnsResponse);

    /**
     * addBehaviourv2 below keeps this argument order and appends OrgGroupBatchId, UserSourceId and
     * UserSourceTypeId after UniqueText. Code building one call's arguments can therefore build
     * the other's up to that point.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(
            @Field("IdNo") String IdNo, @Field("IsMultiIdNo") String IsMultiIdNo,
            @Field("BehaviourId") String BehaviourId, @Field("BehaviourTypeId") String BehaviourTypeId,
            @Field("BehaviourTitle") String BehaviourTitle, @Field("BehaviourRemark") String BehaviourRemark,
            @Field("BehaviourDate") String BehaviourDate, @Field("UserId") String UserId, @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId, @Field("BatchId") String BatchId
            , @Field("UniqueText") String UniqueText, Callback<BehaviourAddResponse> ss);

    @FormUrlEncoded
    @POST("/api/communication/createbehaviourv2")
    void addBehaviourv2(
            @Field("IdNo") String IdNo, @Field("IsMultiIdNo") String IsMultiIdNo,
            @Field("BehaviourId") String BehaviourId, @Field("BehaviourTypeId") String BehaviourTypeId,
            @Field("BehaviourTitle") String BehaviourTitle, @Field("BehaviourRemark") String BehaviourRemark,
            @Field("BehaviourDate") String BehaviourDate, @Field("UserId") String UserId, @Field("OrgGroupId") String OrgGroupId,
            @Field("OrgId") String OrgId, @Field("BatchId") String BatchId
            , @Field("UniqueText") String UniqueText, @Field("OrgGroupBatchId") String OrgGroupBatchId,
            @Field("UserSourceId") String UserSourceId, @Field("UserSourceTypeId") String UserSourceTypeId, Callback<BehaviourAddResponse> ss);

    /**
     * Retrofit 1 takes the response type from the Callback's type argument. The body is therefore
     * converted as a top-level list of AbsentReasonList, not as a wrapper object.
     */
    @FormUrlEncoded
    @POST("/api/attendance/AbsentReasonList")
    void absentreasonlist(@Field("OrgGroupId") String org, Callback<List<AbsentReasonList>> callback);

    /**
     * Arguments follow alphabetical key order. The reader is identified by ReaderSourceId and
     * ReaderSourceTypeId, while UserId is sent as a separate field.
     */
    @FormUrlEncoded
    @POST("/api/Library/ReserveBook")
    void ReserveBook(@Field("BatchId") String batchId,
                     @Field("BookId") String bookId,
                     @Field("LibraryId") String libId,
                     @Field("OrgGroupId") String orgGrpId,
                     @Field("OrgId") String orgId,
                     @Field("ReaderSourceId") String readerSourceId,
                     @Field("ReaderSourceTypeId") String readerSourceTypeId,
                     @Field("TokenKey") String tokenKey,
                     @Field("UserId") String userId
            , Callback<ReserveBookResponse> callback);

    /*********************************************/
    //hostel

    @FormUrlEncoded
    @POST("/api/hostel/createHostelGatePass")
    void addEditHostelGatePass(@Field("OrgGroupId") String orgGroupId, @Field("Id") String id, @Field("StudentId") String studentId,
                               @Field("RelationshipId") String relationshipId, @Field("Relationship") String relationship, @Field("VisitorName") String visitorName,
                               @Field("VisitorMobile") String visitorMobile, @Field("HostelGatePassReasonId") String hostelGatePassReasonId, @Field("Remark") String remark,
                               @Field("VisitorPhoto") String visitorPhoto, @Field("GatePassDate") String gatePassDate, @Field("GatePassTime") String gatePassTime,
                               @Field("GatePassInDate") String gatePassInDate, @Field("GatePassInTime") String gatePassInTime, @Field("EntryModeStatusId") String entryModeStatusId,
                               @Field("HostelId") String hostelId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId,
                               Callback<CreateHostelGatePassResponse> createHostelGatePassResponseCallback);

    /*********************************************/


    @FormUrlEncoded
    @POST("/api/communication/assignmentremarkadd")
    void addAssignmentRemark(@Field("AssignmentId") long assignId,
                             @Field("Remark") String remark,
                             @Field("UserId") long UserId,
                             @Field("SourceTypeId") long sourceTypeId,
                             @Field("SourceId") long soruceId, Callback<AddAssignmentRemarkResponse> callback);

    /**
     * Twenty-two String fields in alphabetical key order, each omitted from the body when null.
     * The leading commas only break lines; they do not group fields.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAdd")
    void addLessonPlan(@Field("AssessmentQuestion") String AssessmentQuestion, @Field("BatchId") String batchid, @Field("CreatedUserId") String createduserid,
                       @Field("DivisionId") String divisionid, @Field("EmployeeId") String empid, @Field("EndDate") String enddate, @Field("EssentialMaterial") String essnmat,
                       @Field("GuidedPractice") String guidpra
            , @Field("IndependentPractice") String inpr, @Field("IndicativeHomework") String indhm, @Field("IsCompleted") String Iscom, @Field("LearningExperience") String earnexp,
                       @Field("LessonPlanId") String lessonplanId, @Field("NoOfPeriodRequired") String nofper, @Field("Objective") String objective,
                       @Field("OrgId") String orgi, @Field("StartDate") String startdate
            , @Field("SubTopic") String subtopic, @Field("Summary") String sum, @Field("TeacherExample") String teacherExmpl,
                       @Field("ToolsAndTechniques") String toolstech, @Field("TopicId") String topic, Callback<AddLessonPlanResponse> addlessonplan
    );

    /**
     * Same argument list as addLessonPlan, with Session, TrainingMethod and PeriodCount appended
     * after TopicId, outside alphabetical order. A caller moving from addLessonPlan keeps its
     * existing arguments and adds these three before the callback.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAddV2")
    void addLessonPlanV2(@Field("AssessmentQuestion") String AssessmentQuestion, @Field("BatchId") String batchid, @Field("CreatedUserId") String createduserid,
                         @Field("DivisionId") String divisionid, @Field("EmployeeId") String empid, @Field("EndDate") String enddate, @Field("EssentialMaterial") String essnmat,
                         @Field("GuidedPractice") String guidpra
            , @Field("IndependentPractice") String inpr, @Field("IndicativeHomework") String indhm, @Field("IsCompleted") String Iscom, @Field("LearningExperience") String earnexp,
                         @Field("LessonPlanId") String lessonplanId, @Field("NoOfPeriodRequired") String nofper, @Field("Objective") String objective,
                         @Field("OrgId") String orgi, @Field("StartDate") String startdate
            , @Field("SubTopic") String subtopic, @Field("Summary") String sum, @Field("TeacherExample") String teacherExmpl,
                         @Field("ToolsAndTechniques") String toolstech, @Field("TopicId") String topic
            , @Field("Session") String Session, @Field("TrainingMethod") String TrainingMethod, @Field("PeriodCount") String PeriodCount, Callback<AddLessonPlanResponse> addlessonplan
    );

    /**
     * Form-encoded: every field is sent as text. A null String argument is left out of the form
     * entirely. A primitive boolean such as IsCompleted is always sent as "true" or "false", so
     * the server cannot tell an unset flag from false.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/GetLessonPlanAddV3")
    void addLessonPlanV3(@Field("LessonPlanId") String lessonPlanId, @Field("TopicId") String topicId, @Field("DivisionId") String divisionId,
            @Field("NoOfPeriodRequired") String noOfPeriodRequired, @Field("Objective") String objective,
            @Field("IndicativeHomework") String indicativeHomework, @Field("Summary") String summary, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("IsCompleted") boolean isCompleted, @Field("EmployeeId") String employeeId,
            @Field("BatchId") String batchId, @Field("CreatedUserId") String createdUserId, @Field("OrgId") String orgId,
            @Field("LearningExperience") String learningExperience, @Field("ToolsAndTechniques") String toolsAndTechniques,
            @Field("EssentialMaterial") String essentialMaterial, @Field("AssessmentQuestion") String assessmentQuestion,
            @Field("TeacherExample") String teacherExample, @Field("GuidedPractice") String guidedPractice,
            @Field("IndependentPractice") String independentPractice, @Field("SubTopic") String subTopic, @Field("Session") String session,
            @Field("TrainingMethod") String trainingMethod, @Field("PeriodCount") String periodCount, @Field("Remark") String remark,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, Callback<AddLessonPlanResponse> callback);

    /**
     * TokenKey is passed with every call instead of being set once on the adapter.
     */
    @FormUrlEncoded
    @POST("/api/communication/myapprovalrequestadd")
    void addMyApprovalRequest(@Field("TokenKey") String tokenKey, @Field("Id") String id,
            @Field("WorkflowFunctionalityId") String workflowFunctionalityId, @Field("ParticipantSourceId") String participantSourceId,
            @Field("ParticipantSourceTypeId") String participantSourceTypeId, @Field("BatchId") String batchId, @Field("CreatedUserId") String createdUserId,
            @Field("RequestRemark") String requestRemark, @Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            Callback<AddMyRequestResponse> callback);

    /**
     * Amounts are doubles, written as text by Double.toString. 1500 goes out as "1500.0", and from
     * 10^7 upward the text switches to exponent form, so 12345678.0 is sent as "1.2345678E7".
     * Retrofit expands Iterable and array field values into repeated keys and sends any other
     * object through its string form. Which rule applies to this JSONArray decides whether the
     * server gets one JSON text or several entries.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(@Field("FeeAmount") double feeAmount, @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("PenaltyAmount") double penaltyAmount, @Field("ReceiptBookId") long receiptBookId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("StudentId") long studentId,
            @Field("BatchId") long batchId, Callback<AddOnlineFeeResponse> callback);

    /**
     * Same fields as addOnlineFee, plus RequestString.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev2")
    void addOnlineFeev2(@Field("FeeAmount") double feeAmount, @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("PenaltyAmount") double penaltyAmount, @Field("ReceiptBookId") long receiptBookId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("StudentId") long studentId,
            @Field("BatchId") long batchId, @Field("RequestString") String requestString, Callback<AddOnlineFeeResponse> callback);

    /**
     * Same parameters as addOnlineFeev2. Only the path differs, so the choice of method decides
     * how the server handles the request, not what is sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefeev3")
    void addOnlineFeev3(@Field("FeeAmount") double feeAmount, @Field("NetAmount") double netAmount,
            @Field("OnlineFeeDetailXml") JSONArray onlineFeeDetailXml, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("PenaltyAmount") double penaltyAmount, @Field("ReceiptBookId") long receiptBookId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("StudentId") long studentId,
            @Field("BatchId") long batchId, @Field("RequestString") String requestString, Callback<AddOnlineFeeResponse> callback);

    /**
     * Mixes primitive and String ids. Primitives are always sent as digits; String ids such as
     * BatchId are dropped from the form when null. ProxyDate is free text whose format is not
     * checked here.
     */
    @FormUrlEncoded
    @POST("/api/employee/addproxysetting")
    void addProxySetting(@Field("OrgId") long orgId, @Field("TimeTableId") int timeTableId, @Field("ProxyEmployeeId") long proxyEmployeeId,
            @Field("DivisionId") int divisionId, @Field("ProxySubjectId") int proxySubjectId, @Field("LectureNumber") int lectureNumber,
            @Field("ProxyDate") String proxyDate, @Field("BatchId") String batchId, @Field("TimeTableSchemaId") String timeTableSchemaId,
            @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, Callback<AddDeleteProxySettingResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAdd")
    void addStudentLeaveRequest(@Field("AcademicId") String academicId, @Field("CreatedUserId") String createdUserId,
            @Field("LeaveFromDate") String leaveFromDate, @Field("LeaveReason") String leaveReason, @Field("LeaveToDate") String leaveToDate,
            @Field("OrgGroupId") String orgGroupId, @Field("UniqueText") String uniqueText, @Field("TokenKey") String tokenKey,
            Callback<AddStudentLeaveRequestListResponse> callback);

    /**
     * Same fields as addStudentLeaveRequest, plus batch, organisation and user source fields.
     */
    @FormUrlEncoded
    @POST("/api/student/StudentLeaveRequestAddv2")
    void addStudentLeaveRequestv2(@Field("AcademicId") String academicId, @Field("CreatedUserId") String createdUserId,
            @Field("LeaveFromDate") String leaveFromDate, @Field("LeaveReason") String leaveReason, @Field("LeaveToDate") String leaveToDate,
            @Field("OrgGroupId") String orgGroupId, @Field("UniqueText") String uniqueText, @Field("TokenKey") String tokenKey,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId, @Field("UserSourceId") String userSourceId,
            @Field("UserSourceTypeId") String userSourceTypeId, Callback<AddStudentLeaveRequestListResponse> callback);

    @POST("/api/common/addbulkphotolist")
    void addbulkphotolist(@Body JsonObject data, Callback<JsonObject> callback);

    /**
     * Every boolean here is always sent. The keys "IsRefrence" and "IsOnHostscreenShare" are what
     * the server reads and must stay as written.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAdd")
    void addonlinelearning(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("LearningTypeId") String learningTypeId, @Field("ClassId") String classId,
            @Field("SubjectId") String subjectId, @Field("TeacherId") String teacherId, @Field("CoTeacherId1") String coTeacherId1,
            @Field("CoTeacherId2") String coTeacherId2, @Field("TopicId") String topicId, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("Title") String title, @Field("Description") String description,
            @Field("LecturePath") String lecturePath, @Field("IsDisplayMeetingId") boolean isDisplayMeetingId,
            @Field("IsMeetingCreated") boolean isMeetingCreated, @Field("MeetingAccountId") String meetingAccountId,
            @Field("MeetingId") String meetingId, @Field("MeetingPassword") String meetingPassword,
            @Field("IsTrackAttendance") boolean isTrackAttendance, @Field("IsTrackAssignmentView") boolean isTrackAssignmentView,
            @Field("IsAssignment") boolean isAssignment, @Field("IsResource") boolean isResource, @Field("IsRefrence") boolean isReference,
            @Field("IsCompleted") boolean isCompleted, @Field("CreatedUserId") String createdUserId, @Field("BatchId") String batchId,
            @Field("IsSubmitAssignment") boolean isSubmitAssignment, @Field("IsTakeTest") boolean isTakeTest,
            @Field("IsOnParticipantVideo") boolean isOnParticipantVideo, @Field("IsOnParticipantAudio") boolean isOnParticipantAudio,
            @Field("IsOnHostVideo") boolean isOnHostVideo, @Field("IsOnHostAudio") boolean isOnHostAudio,
            @Field("IsOnParticipantScreenShare") boolean isOnParticipantScreenShare, @Field("IsOnHostscreenShare") boolean isOnHostScreenShare,
            @Field("TestId") String testId, @Field("AssignmentRemark") String assignmentRemark, @Field("TokenKey") String tokenKey,
            Callback<AddOnlineLectureResponse> callback);

    /**
     * Returns the same response type as the attendance log call.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningassignmentviewadd")
    void addonlinelearningassignmentviewadd(@Field("UserId") String userId, @Field("SourceId") String sourceId,
            @Field("IsViewReference") boolean isViewReference, @Field("IsViewResource") boolean isViewResource,
            @Field("IsViewAssignment") boolean isViewAssignment, @Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId,
            @Field("TokenKey") String tokenKey, Callback<LectureAttendanceLogResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancelog")
    void addonlinelearningattendancelog(@Field("OnlineLearningId") String onlineLearningId, @Field("SourceId") String sourceId,
            @Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId, @Field("AttendanceTypeId") String attendanceTypeId,
            @Field("TokenKey") String tokenKey, Callback<LectureAttendanceLogResponse> callback);

    /**
     * JSON body like addbulkphotolist, but the reply is converted into a typed response.
     */
    @POST("/api/academicdetail/addonlinelearningreferencelist")
    void addonlinelearningreferencelist(@Body JsonObject data, Callback<AddScopeOnlineLectureResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningteacherassignmentremarkadd")
    void addonlinelearningteacherassignmentremark(@Field("AcademicId") String academicId, @Field("EmployeeId") String employeeId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId,
            @Field("TeacherAssignmentRemark") String teacherAssignmentRemark, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<AddAssignmentRemarkResponse> callback);

    /**
     * Same fields as addonlinelearning at a separate path, plus AssignmentSubmissionEndDate.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv2")
    void addonlinelearningv2(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("LearningTypeId") String learningTypeId, @Field("ClassId") String classId,
            @Field("SubjectId") String subjectId, @Field("TeacherId") String teacherId, @Field("CoTeacherId1") String coTeacherId1,
            @Field("CoTeacherId2") String coTeacherId2, @Field("TopicId") String topicId, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("Title") String title, @Field("Description") String description,
            @Field("LecturePath") String lecturePath, @Field("IsDisplayMeetingId") boolean isDisplayMeetingId,
            @Field("IsMeetingCreated") boolean isMeetingCreated, @Field("MeetingAccountId") String meetingAccountId,
            @Field("MeetingId") String meetingId, @Field("MeetingPassword") String meetingPassword,
            @Field("IsTrackAttendance") boolean isTrackAttendance, @Field("IsTrackAssignmentView") boolean isTrackAssignmentView,
            @Field("IsAssignment") boolean isAssignment, @Field("IsResource") boolean isResource, @Field("IsRefrence") boolean isReference,
            @Field("IsCompleted") boolean isCompleted, @Field("CreatedUserId") String createdUserId, @Field("BatchId") String batchId,
            @Field("IsSubmitAssignment") boolean isSubmitAssignment, @Field("IsTakeTest") boolean isTakeTest,
            @Field("IsOnParticipantVideo") boolean isOnParticipantVideo, @Field("IsOnParticipantAudio") boolean isOnParticipantAudio,
            @Field("IsOnHostVideo") boolean isOnHostVideo, @Field("IsOnHostAudio") boolean isOnHostAudio,
            @Field("IsOnParticipantScreenShare") boolean isOnParticipantScreenShare, @Field("IsOnHostscreenShare") boolean isOnHostScreenShare,
            @Field("TestId") String testId, @Field("AssignmentRemark") String assignmentRemark, @Field("TokenKey") String tokenKey,
            @Field("AssignmentSubmissionEndDate") String assignmentSubmissionEndDate, Callback<AddOnlineLectureResponse> callback);

    /**
     * Same fields as addonlinelearningv2, plus IsRecording.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningAddv3")
    void addonlinelearningv3(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId,
            @Field("OnlineLearningId") String onlineLearningId, @Field("LearningTypeId") String learningTypeId, @Field("ClassId") String classId,
            @Field("SubjectId") String subjectId, @Field("TeacherId") String teacherId, @Field("CoTeacherId1") String coTeacherId1,
            @Field("CoTeacherId2") String coTeacherId2, @Field("TopicId") String topicId, @Field("StartDate") String startDate,
            @Field("EndDate") String endDate, @Field("Title") String title, @Field("Description") String description,
            @Field("LecturePath") String lecturePath, @Field("IsDisplayMeetingId") boolean isDisplayMeetingId,
            @Field("IsMeetingCreated") boolean isMeetingCreated, @Field("MeetingAccountId") String meetingAccountId,
            @Field("MeetingId") String meetingId, @Field("MeetingPassword") String meetingPassword,
            @Field("IsTrackAttendance") boolean isTrackAttendance, @Field("IsTrackAssignmentView") boolean isTrackAssignmentView,
            @Field("IsAssignment") boolean isAssignment, @Field("IsResource") boolean isResource, @Field("IsRefrence") boolean isReference,
            @Field("IsCompleted") boolean isCompleted, @Field("CreatedUserId") String createdUserId, @Field("BatchId") String batchId,
            @Field("IsSubmitAssignment") boolean isSubmitAssignment, @Field("IsTakeTest") boolean isTakeTest,
            @Field("IsOnParticipantVideo") boolean isOnParticipantVideo, @Field("IsOnParticipantAudio") boolean isOnParticipantAudio,
            @Field("IsOnHostVideo") boolean isOnHostVideo, @Field("IsOnHostAudio") boolean isOnHostAudio,
            @Field("IsOnParticipantScreenShare") boolean isOnParticipantScreenShare, @Field("IsOnHostscreenShare") boolean isOnHostScreenShare,
            @Field("TestId") String testId, @Field("AssignmentRemark") String assignmentRemark, @Field("TokenKey") String tokenKey,
            @Field("AssignmentSubmissionEndDate") String assignmentSubmissionEndDate, @Field("IsRecording") boolean isRecording,
            Callback<AddOnlineLectureResponse> callback);

    /**
     * The yes/no flags here (IsHostelRequired, IsTransportRequired, IsGivenAdmissionForm) are ints
     * and go out as decimal digits, not "true"/"false". Changing their type changes the text the
     * server receives. All ids are primitives, so they are always present, even when zero.
     * MeritMarks is a double, so 85 is sent as "85.0".
     */
    @FormUrlEncoded
    @POST("/api/Admission/addupdateadmissioninquiry")
    void addupdateadmissioninquiry(@Field("AdmissionInquiryId") long admissionInquiryId, @Field("FirstName") String firstName,
            @Field("MiddleName") String middleName, @Field("LastName") String lastName, @Field("ClassId") long classId,
            @Field("BatchId") long batchId, @Field("DateOfBirth") String dateOfBirth, @Field("OrgId") long orgId,
            @Field("StreetOne") String streetOne, @Field("StreetTwo") String streetTwo, @Field("StreetThree") String streetThree,
            @Field("Country") String country, @Field("State") String state, @Field("City") String city,
            @Field("ZipCode") String zipCode, @Field("ContactNo") String contactNo, @Field("ContactEmail") String contactEmail,
            @Field("Remark") String remark, @Field("InquiryModeId") int inquiryModeId, @Field("InquiryReferenceId") int inquiryReferenceId,
            @Field("AdmissionCategoryId") int admissionCategoryId, @Field("PreviousSchool") String previousSchool, @Field("MeritMarks") double meritMarks,
            @Field("MeritGrade") String meritGrade, @Field("MeritMarksBreakup") String meritMarksBreakup, @Field("GenderId") int genderId,
            @Field("FollowupDate") String followupDate, @Field("FollowupRemark") String followupRemark, @Field("CreatedUserId") long createdUserId,
            @Field("InquiryDate") String inquiryDate, @Field("InquiryNumber") int inquiryNumber, @Field("HandledBy") String handledBy,
            @Field("OrgGroupId") long orgGroupId, @Field("InquiryStatusMasterId") long inquiryStatusMasterId, @Field("CastCategoryId") int castCategoryId,
            @Field("IsHostelRequired") int isHostelRequired, @Field("IsTransportRequired") int isTransportRequired,
            @Field("IsGivenAdmissionForm") int isGivenAdmissionForm, @Field("AlternateContactNo") String alternateContactNo,
            @Field("AlternateContactEmail") String alternateContactEmail, @Field("MotherName") String motherName,
            @Field("DataEntryModeId") long dataEntryModeId, @Field("TokenKey") String tokenKey,
            Callback<AddUpdateAdmissionInquiryResponse> callback);

    /**
     * All values are primitives, so every field is always present in the form.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(@Field("AssignTaskId") long assignTaskId, @Field("IsCompleted") boolean isCompleted,
            @Field("UserId") long userId, Callback<AssignTaskIsCompletedResponse> callback);

    /**
     * The reply is a JSON array converted into a List. An empty array gives an empty list.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlist")
    void assignmentdocumumentlist(@Field("AssignmentId") long assignmentId, @Field("OrgId") long orgId, @Field("OrgGroupId") long orgGroupId,
            @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("SourceTypeId") long sourceTypeId, @Field("SourceId") long sourceId,
            Callback<List<AssignmentAttachmentListResponse>> callback);

    /**
     * Same fields and reply type as assignmentdocumumentlist at the v2 path.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentdocumumentlistv2")
    void assignmentdocumumentlistv2(@Field("AssignmentId") long assignmentId, @Field("OrgId") long orgId,
            @Field("OrgGroupId") long orgGroupId, @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("SourceTypeId") long sourceTypeId,
            @Field("SourceId") long sourceId, Callback<List<AssignmentAttachmentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentviewadd")
    void assignmentviewadd(@Field("AssignmentId") String assignmentId, @Field("UserId") String userId, @Field("SourceId") String sourceId,
            @Field("SourceTypeId") String sourceTypeId, Callback<ClassWorkViewResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/assignmentviewget")
    void assignmentviewget(@Field("AssignmentId") String assignmentId, Callback<AssignmentStatusResponse> callback);

    /**
     * Amount and date are passed as caller-formatted Strings. Their format is not checked here.
     */
    @FormUrlEncoded
    @POST("/api/fee/atomstatuscheck")
    void atomstatuscheck(@Field("AcademicId") String academicId, @Field("Code") String code, @Field("OrgGroupId") String orgGroupId,
            @Field("PaymentTransactionAmount") String paymentTransactionAmount, @Field("PaymentTransactionDate") String paymentTransactionDate,
            @Field("PaymentTransactionId") String paymentTransactionId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<PaymentStatusResponse> callback);

    /**
     * Returns a JSON array converted into a List, one entry per class.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
            @Field("UserSourceId") String userSourceId, @Field("UserId") String userId, Callback<List<AttendanceClassList>> callback);

    /**
     * Narrows the class list down to divisions of the given ClassId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
            @Field("UserSourceId") String userSourceId, @Field("UserId") String userId, @Field("ClassId") String classId,
            Callback<List<AttendanceDivisionList>> callback);

    /**
     * Takes no organisation or user fields. The batch, division and subject ids alone select the
     * result.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(@Field("BatchId") String batchId, @Field("DivisionId") String divisionId,
            @Field("SubjectId") String subjectId, Callback<List<AttendanceSubjectBatchList>> callback);

    /**
     * Uses UserSourceTypeId, where the class and division lists use UserId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(@Field("OrgId") String orgId, @Field("UserSourceId") String userSourceId,
            @Field("UserSourceTypeId") String userSourceTypeId, @Field("ClassId") String classId, Callback<List<AttendanceSubjectList>> callback);

    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(@Field("OrgId") String orgId, Callback<List<AttendanceTypeList>> callback);

    /**
     * Reports its result through the same response type as the bank-specific status checks.
     */
    @FormUrlEncoded
    @POST("/api/fee/autoupdatepaymentstatus")
    void autoupdatepaymentstatus(@Field("AcademicId") String academicId, @Field("OrgGroupId") String orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UserId") String userId, Callback<PaymentStatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/fee/axisstatuscheck")
    void axisstatuscheck(@Field("OrgGroupId") String orgGroupId, @Field("PaymentTransactionId") String paymentTransactionId,
            @Field("ReceiptBookTitle") String receiptBookTitle, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<PaymentStatusResponse> callback);

    /**
     * Unlike the other methods here, these two keys are lower case.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskchecksumgenerate")
    void billdeskchecksumgenerate(@Field("key") String key, @Field("msg") String msg,
            Callback<BillDeskCheckSumResponse> callback);

    /**
     * BankTransactionId is a String, so it is omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("/api/fee/billdeskstatuscheck")
    void billdeskstatuscheck(@Field("BankTransactionId") String bankTransactionId, @Field("OrgGroupId") String orgGroupId,
            @Field("PaymentTransactionId") String paymentTransactionId, @Field("ReceiptBookTitle") String receiptBookTitle,
            @Field("TokenKey") String tokenKey, @Field("UserId") String userId, Callback<PaymentStatusResponse> callback);

    /**
     * Returns a JSON array converted into a List of comments.
     */
    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(@Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId, @Field("BlogId") String blogId,
            Callback<List<BlogCommentList>> callback);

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

    /**
     * A String field holding null is left out of the form body rather than sent empty. The server
     * therefore sees only the filters the caller actually set. getAdmissioncountandInquiryv4 takes
     * primitives instead and always sends every field.
     */
    @FormUrlEncoded
    @POST("/api/student/AdmissionCountAndInquirySummary")
    public  void getAdmissionCountAndInquirySummary(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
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
                                                    Callback<AdmissionInquiryResponse> callback);
    /**
     * Same path family as generateFeeReceipt, but this version also sends OrgId. Both calls share
     * GenerateFeeReceiptResponse, so a parsing change affects both.
     */
    @FormUrlEncoded
    @POST("/api/fee/generatefeereceiptv2")
    public  void generateFeeReceiptv2(@Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgId") String OrgId,
                                      @Field("UserId") String UserId,
                                      @Field("ReceiptId") String ReceiptId,
                                      @Field("TokenKey") String TokenKey,
                                      Callback<GenerateFeeReceiptResponse> callback);

    /**
     * Takes the same four fields and the same List<ActivityResponse> result as getActivity. Only
     * the path differs, so switching versions needs no change at the caller.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv3")
    public void getActivityListv3(@Field("BatchId") String BatchId,
                                @Field("OrgId") String OrgId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("UserSourceTypeId") String UserSourceTypeId,
                                Callback<List<ActivityResponse>> activityCallbackv3);

    /**
     * Enrolment is keyed by EventScheduleId, while un-enrolment takes the EventEnrollmentId this
     * call's result is expected to identify. The reply is handed over as a raw JsonObject, so the
     * caller has to read its keys itself.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventenrollment")
    public  void eventEnrollment(@Field("EventScheduleId") String EventScheduleId,
                                 @Field("OrgId") String OrgId,
                                 @Field("Remark") String Remark,
                                 @Field("UserId") String UserId,
                                 @Field("UserSourceId") String UserSourceId,
                                 @Field("UserSourceTypeId") String UserSourceTypeId,
                                 Callback<JsonObject> enrolCallback);

    /**
     * Takes the enrolment id, not the schedule id used by eventEnrollment. Passing a schedule id
     * here would name a different record.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventunenrollment")
    public  void eventUnEnrollment(@Field("EventEnrollmentId") String EventEnrollmentId,
                                 @Field("OrgId") String OrgId,
                                 Callback<JsonObject> enrolCallback);

    /**
     * The 360 student views (this call and getActivityandBehaviour) send the same seven fields.
     * Only the path and the response type differ.
     */
    @FormUrlEncoded
    @POST("/api/student/student360alertdetails")
    public void getAlertDetails360(@Field("OrgId") String OrgId,
                             @Field("BatchId") String BatchId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("UserId") String UserId,
                             @Field("StudentId") String StudentId,
                             @Field("OrgGroupBatchId") String OrgGroupBatchId,
                             @Field("TokenKey") String TokenKey,
                             Callback<AlertList360Response> activityCallback);
    /**
     * Not form-encoded. The JsonArray is serialized by the RestAdapter's converter as the whole
     * request body, so any ids or token have to sit inside the array elements.
     */
    @POST("/api/communication/deletetaskattachment")
    void deletetaskattachment(@Body JsonArray deleteTaskAttachment,
                              Callback<DeleteTaskAttachmentResponse> taskCallback);
    /**
     * The ids are primitive long, so they are always sent. A 0 reaches the server as "0" instead
     * of being omitted.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertisementkey")
    public  void getAdvertisementKey(@Field("OrgGroupId") long OrgGroupId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") long UserId,
                                     Callback<GetAdvertisementKeyResponse> advertisementKeyResponseCallback);
    /**
     * "ReceiptBoookId" is the wire key as written, and renaming it changes what the server
     * receives. Every gatewayproductreceiptbookmapping version shares this key and the
     * GatewayProductionMappingResponse type.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    public  void gatewayProductReceiptBookMapping(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                 @Field("OrgGroupId") long OrgGroupId,
                                                 @Field("ReceiptBoookId") long ReceiptBoookId,
                                                 @Field("TokenKey") String TokenKey,
                                                 @Field("UserId") long UserId,
                                                 Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallback);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv2")
    public  void gatewayProductReceiptBookMappingV2(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                  @Field("OrgGroupId") long OrgGroupId,
                                                  @Field("ReceiptBoookId") long ReceiptBoookId,
                                                  @Field("TokenKey") String TokenKey,
                                                  @Field("UserId") long UserId,
                                                  Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV2);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv3")
    public  void gatewayProductReceiptBookMappingV3(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV3);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv5")
    public  void gatewayProductReceiptBookMappingV5(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV5);
    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv6")
    public  void gatewayproductreceiptbookmappingv6(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV6);


    /**
     * Same fields and response type as the unversioned mapping call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv7")
    public  void gatewayproductreceiptbookmappingv7(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV7);
    /**
     * The only mapping version with ExtraInParam. Being a String, a null ExtraInParam is dropped
     * from the form while the long fields are always sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmappingv9")
    public  void gatewayproductreceiptbookmappingv9(@Field("GatewayConfigurationId") long GatewayConfigurationId,
                                                    @Field("OrgGroupId") long OrgGroupId,
                                                    @Field("ReceiptBoookId") long ReceiptBoookId,
                                                    @Field("TokenKey") String TokenKey,
                                                    @Field("UserId") long UserId,
                                                    @Field("ExtraInParam") String ExtraInParam,
                                                    Callback<GatewayProductionMappingResponse> gatewayProductionMappingResponseCallbackV9);
    /**
     * Unlike generateFeeReceiptv2, this version sends no OrgId.
     */
    @FormUrlEncoded
    @POST("/api/fee/generatefeereceipt")
    public  void generateFeeReceipt(@Field("OrgGroupId") String OrgGroupId,
                                       @Field("UserId") String UserId,
                                       @Field("ReceiptId") String ReceiptId,
                                       @Field("TokenKey") String TokenKey,
                                       Callback<GenerateFeeReceiptResponse> callback);

    /**
     * Takes the same three fields as getAdvertisementKey, with long ids that are always sent.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advendorlist")
    public void getAdVender(@Field("OrgGroupId") long OrgGroupId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") long UserId,
                            Callback<GetAdVenderResponse> advertisementKeyResponseCallback);

    /**
     * The result is typed as a List, so the server's reply must be a top-level JSON array for the
     * converter to parse it.
     */
    @FormUrlEncoded
    @POST("/api/communication/addquerycategorylist")
    public void getAddQueryCategoryList(@Field("OrgId") String OrgId,
                                        @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                        @Field("UserId") String UserId,
                                        @Field("UserSourceTypeId") String UserSourceTypeId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<List<QueryCategoryRespo_Table>> categoryList);

    /**
     * AttendanceDate is passed through as a String, so its format is whatever the server expects.
     * Nothing here checks or converts it.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeRegisterGet")
    public  void employeeRegisterGet(@Field("AttendanceDate") String AttendanceDate,
                                     @Field("BatchId") String BatchId,
                                     @Field("DepartmentId") String DepartmentId,
                                     @Field("EmployeeCode") String EmployeeCode,
                                     @Field("OrgId") String OrgId,
                                     Callback<GetEmployeeRegister> getEmployeeRegisterCallback);
    @FormUrlEncoded
    @POST("/api/employee/EmployeeDropDownListGet")
    public  void employeeDropDownListGet(@Field("OrgId") String OrgId,
                                     Callback<GetEmployeeDropdownList> getEmployeeDropDownList);

    /**
     * Expects a top-level JSON array of attachments.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    public void employeeLeaveAttachmentList(@Field("OrgGroupId") String OrgGroupId,
                                               @Field("LeaveId") String LeaveId,
                                               @Field("UniqueText") String UniqueText,
                                                Callback<List<LeaveAttachmentResponse>> listCallback);

    /**
     * Differs from employeeLeaveAttachmentList only by the extra OrgGroupBatchId and OrgId fields.
     * Both return the same element type.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlistv2")
    public void employeeLeaveAttachmentListv2(@Field("OrgGroupId") String OrgGroupId,
                                               @Field("LeaveId") String LeaveId,
                                               @Field("UniqueText") String UniqueText,
                                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                               @Field("OrgId") String OrgId,
                                               Callback<List<LeaveAttachmentResponse>> listCallback);
    /**
     * The reply is a raw JsonObject, so nothing is typed here and the caller reads the fields by
     * name.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    public void employeeAvilableLeave(@Field("OrgId") String OrgId,
                                              @Field("BatchId") String BatchId,
                                              @Field("LeaveTypeId") String LeaveTypeId,
                                              @Field("UserSourceId") String UserSourceId,
                                              Callback<JsonObject> response);

    /**
     * EmployeeId is a primitive long and always sent. FromDate and ToDate are free-form Strings,
     * and their format and order are not checked here.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeepunchdetails")
    public  void employeePunchDetails(@Field("EmployeeId") long EmployeeId,
                                   @Field("FromDate") String FromDate,
                                   @Field("ToDate") String ToDate,
                                   Callback<List<EmpPunchListResponse>> callback);

    /**
     * The attachment is named by FileName along with OnlineLearningId. The v2 variant adds
     * OrgGroupBatchId and OrgId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningassignment")
    public void deleteonlinelearningassignment(@Field("FileName") String FileName,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("OnlineLearningId") String OnlineLearningId,
                                               @Field("TokenKey") String TokenKey,
                                               Callback<DeleteAttachmentResponse> callback);

    /**
     * Bulk form of deleteonlinelearningassignment. The list goes in as a JSON array body, and the
     * reply type differs from the single-file call.
     */
    @POST("/api/academicdetail/deleteonlinelearningassignmentlist")
    public void deleteonlinelearningassignmentlist(@Body JsonArray deleteAttachmentList,
                                                   Callback<DeleteCircularAttachmentResponse> callback);

    /**
     * Same body and response type as deleteonlinelearningassignmentlist. Only the path differs.
     */
    @POST("/api/academicdetail/deleteonlinelearningassignmentlistv2")
    public void deleteonlinelearningassignmentlistv2(@Body JsonArray deleteAttachmentList,
                                                     Callback<DeleteCircularAttachmentResponse> callback);

    /**
     * The single-file assignment delete with OrgGroupBatchId and OrgId added.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningassignmentv2")
    public void deleteonlinelearningassignmentv2(@Field("FileName") String FileName,
                                                 @Field("OrgGroupId") String OrgGroupId,
                                                 @Field("OnlineLearningId") String OnlineLearningId,
                                                 @Field("TokenKey") String TokenKey,
                                                 @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                                 @Field("OrgId") String OrgId,
                                                 Callback<DeleteAttachmentResponse> callback);

    /**
     * References are removed by ReferenceId and OnlineLearningId. Unlike the file deletes, this
     * call sends no FileName or OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningreference")
    public void deleteonlinelearningreference(@Field("ReferenceId") String ReferenceId,
                                              @Field("OnlineLearningId") String OnlineLearningId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<DeleteAttachmentResponse> callback);

    /**
     * Sends the same fields as deleteonlinelearningassignment, but on the resource path.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningresource")
    public void deleteonlinelearningresource(@Field("FileName") String FileName,
                                             @Field("OrgGroupId") String OrgGroupId,
                                             @Field("OnlineLearningId") String OnlineLearningId,
                                             @Field("TokenKey") String TokenKey,
                                             Callback<DeleteAttachmentResponse> callback);

    /**
     * The resource delete with OrgGroupBatchId and OrgId added, matching
     * deleteonlinelearningassignmentv2.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteonlinelearningresourcev2")
    public void deleteonlinelearningresourcev2(@Field("FileName") String FileName,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("OnlineLearningId") String OnlineLearningId,
                                               @Field("TokenKey") String TokenKey,
                                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                               @Field("OrgId") String OrgId,
                                               Callback<DeleteAttachmentResponse> callback);

    /**
     * TimeTaken is a String while every id is a primitive long. A null TimeTaken is dropped from
     * the form, but the ids are always sent, including 0.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/eexamtimeupdate")
    public void eexamTimeupdate(@Field("TimeTaken") String TimeTaken,
                                @Field("TestId") long TestId,
                                @Field("SourceId") long SourceId,
                                @Field("SourceTypeId") long SourceTypeId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("TokenKey") String TokenKey,
                                Callback<EexamTimeupdateResponse> callback);

    /**
     * Expects a top-level JSON array. v2 and v3 add OrgGroupBatchId and OrgId and keep the same
     * element type.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlist")
    public void empAssignmentList(@Field("BatchId") String BatchId,
                                  @Field("OrgId") String OrgId,
                                  @Field("AssignedDate") String AssignedDate,
                                  @Field("UserId") String UserId,
                                  Callback<List<EmployeeAssignmentList>> listCallback);

    /**
     * Same fields and element type as empAssignmentListv3. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlistv2")
    public void empAssignmentListv2(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("BatchId") String BatchId,
                                    @Field("OrgId") String OrgId,
                                    @Field("AssignedDate") String AssignedDate,
                                    @Field("UserId") String UserId,
                                    Callback<List<EmployeeAssignmentList>> listCallback);

    /**
     * Same fields and element type as empAssignmentListv2. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlistv3")
    public void empAssignmentListv3(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("BatchId") String BatchId,
                                    @Field("OrgId") String OrgId,
                                    @Field("AssignedDate") String AssignedDate,
                                    @Field("UserId") String UserId,
                                    Callback<List<EmployeeAssignmentList>> listCallback);

    /**
     * The method name has no version, but it calls the "v2" scope path.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentscopelistv2")
    public void empAssignmentScopeList(@Field("OrgId") String OrgId,
                                       @Field("AssignmentId") String AssignmentId,
                                       @Field("UserId") String UserId,
                                       Callback<List<EmpAsgScopeList>> scopeCallback);

    /**
     * Calls the "v2" subject path and adds UserSourceId. empAssignmentSubjectListV1 calls the
     * unversioned path with OrgId alone.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlistv2")
    public void empAssignmentSubjectList(@Field("OrgId") String OrgId,
                                         @Field("UserSourceId") String UserSourceId,
                                         Callback<List<AssignmentSubjectList>> listCallback);

    /**
     * Calls the unversioned subject path even though the method name ends in V1.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlist")
    public void empAssignmentSubjectListV1(@Field("OrgId") String OrgId,
                                           Callback<List<AssignmentSubjectList>> listCallback);

    /**
     * Expects a top-level JSON array of album scopes.
     */
    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    public void empGallaryScopeList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("AlbumId") String AlbumId,
                                    Callback<List<ScopeGalary_Table>> scopeCallback);

    /**
     * All ids are primitive long and always sent. Only TokenKey can be left out, by passing null.
     */
    @FormUrlEncoded
    @POST("/api/attendance/genderwisestrength")
    public void genderwisestrengthList(@Field("EmployeeId") long EmployeeId,
                                       @Field("BatchId") long BatchId,
                                       @Field("OrgGroupId") long OrgGroupId,
                                       @Field("UserId") long UserId,
                                       @Field("TokenKey") String TokenKey,
                                       Callback<GenderwiseStrengthResponse> callback);

    /**
     * Calls myactivitylistv2 under the unversioned method name. It shares its fields and result
     * type with getActivityListv3.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    public void getActivity(@Field("BatchId") String BatchId,
                            @Field("OrgId") String OrgId,
                            @Field("UserSourceId") String UserSourceId,
                            @Field("UserSourceTypeId") String UserSourceTypeId,
                            Callback<List<ActivityResponse>> activityCallback);

    /**
     * Every field is a String, so any field that is null is omitted from the request.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activityexamlistget")
    public void getActivityExamList(@Field("OrgGroupId") String OrgGroupId,
                                    @Field("BatchId") String BatchId,
                                    @Field("ClassId") String ClassId,
                                    @Field("UserId") String UserId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<ActivityExamListResponse> callback);

    /**
     * OrgGroupId, OrgId and UserId are long and always sent. The remaining descriptive fields are
     * Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("/api/common/activitylog")
    public void getActivityLog(@Field("Activity") String Activity,
                               @Field("OSTypeId") String OSTypeId,
                               @Field("OrgGroupId") long OrgGroupId,
                               @Field("OrgId") long OrgId,
                               @Field("RecordDetail") String RecordDetail,
                               @Field("RecordSourceId") String RecordSourceId,
                               @Field("ScreenId") String ScreenId,
                               @Field("SessionId") String SessionId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") long UserId,
                               Callback<GetActivityLogResponse> callback);

    /**
     * Sends the same fields as getAlertDetails360, in a different order. Form fields are matched
     * by name, so the order does not change what the server reads.
     */
    @FormUrlEncoded
    @POST("/api/student/student360activityandbehaviour")
    public void getActivityandBehaviour(@Field("OrgId") String OrgId,
                                        @Field("BatchId") String BatchId,
                                        @Field("OrgGroupId") String OrgGroupId,
                                        @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                        @Field("UserId") String UserId,
                                        @Field("StudentId") String StudentId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<ActivityList360Response> activityCallback);

    /**
     * The grade, indicator and mark entry lists share this set of filters.
     * getActivitymarkentrylist also sends SubjectId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activitygradeentrylist")
    public void getActivitygradeentrylist(@Field("ClassId") String ClassId,
                                          @Field("DivisionId") String DivisionId,
                                          @Field("ExamId") String ExamId,
                                          @Field("SubjectActivityId") String SubjectActivityId,
                                          @Field("SubjectSubActivityId") String SubjectSubActivityId,
                                          @Field("OrgId") String OrgId,
                                          @Field("BatchId") String BatchId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("UserId") String UserId,
                                          @Field("TokenKey") String TokenKey,
                                          Callback<GetActivityGradeEntryListResponse> callback);

    /**
     * Sends the same filters as getActivitygradeentrylist. Only the path and the response type
     * differ.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activityindicatorentrylist")
    public void getActivityindicatorentrylist(@Field("ClassId") String ClassId,
                                              @Field("DivisionId") String DivisionId,
                                              @Field("ExamId") String ExamId,
                                              @Field("SubjectActivityId") String SubjectActivityId,
                                              @Field("SubjectSubActivityId") String SubjectSubActivityId,
                                              @Field("OrgId") String OrgId,
                                              @Field("BatchId") String BatchId,
                                              @Field("OrgGroupId") String OrgGroupId,
                                              @Field("UserId") String UserId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<GetActivityIndicatorEntryListResponse> callback);

    /**
     * The only entry-list call that sends SubjectId as well as the activity and sub-activity ids.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activitymarkentrylist")
    public void getActivitymarkentrylist(@Field("ClassId") String ClassId,
                                         @Field("DivisionId") String DivisionId,
                                         @Field("ExamId") String ExamId,
                                         @Field("SubjectId") String SubjectId,
                                         @Field("SubjectActivityId") String SubjectActivityId,
                                         @Field("SubjectSubActivityId") String SubjectSubActivityId,
                                         @Field("OrgId") String OrgId,
                                         @Field("BatchId") String BatchId,
                                         @Field("OrgGroupId") String OrgGroupId,
                                         @Field("UserId") String UserId,
                                         @Field("TokenKey") String TokenKey,
                                         Callback<GetActivityMarkEntryListResponse> callback);

    /**
     * The response type is a nested class of StudentMarkFragment, so this interface depends on
     * that fragment class.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/activitysubjectlistget")
    public void getActivitysubjectlistget(@Field("ClassId") String ClassId,
                                          @Field("DivisionId") String DivisionId,
                                          @Field("UserSourceTypeId") String UserSourceTypeId,
                                          @Field("ExamId") String ExamId,
                                          @Field("UserSourceId") String UserSourceId,
                                          @Field("OrgId") String OrgId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("UserId") String UserId,
                                          @Field("TokenKey") String TokenKey,
                                          Callback<NewSubjectListResponseForMarks> callback);

    /**
     * Takes the same three fields as getAdvertisementKey, on the permission path.
     */
    @FormUrlEncoded
    @POST("/api/common/apppermission")
    public void getAddUpdateDeletePermission(@Field("OrgGroupId") long OrgGroupId,
                                             @Field("TokenKey") String TokenKey,
                                             @Field("UserId") long UserId,
                                             Callback<GetAddUpdateDeletePermissionListResponse> callback);

    /**
     * All ids are primitive long and always sent. A 0 arrives as "0" rather than being left out.
     */
    @FormUrlEncoded
    @POST("/api/employee/admintimetableschema")
    public void getAdmintimetableschema(@Field("OrgId") long OrgId,
                                        @Field("BatchId") long BatchId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<TimeTableSchemaResponse> callback);

    /**
     * Unlike getAdmissionCountAndInquirySummary, the filters are int or long, so each is always
     * sent. A filter the caller means to leave unset goes out as whatever number is passed, such
     * as 0.
     */
    @FormUrlEncoded
    @POST("/api/student/AdmissionCountAndInquiryv4")
    public void getAdmissioncountandInquiryv4(@Field("TypeId") int TypeId,
                                              @Field("Type") String Type,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("CommonOrgGroupBatchId") long CommonOrgGroupBatchId,
                                              @Field("OrgId") long OrgId,
                                              @Field("UserId") long UserId,
                                              @Field("InquiryStatusId") int InquiryStatusId,
                                              @Field("InquiryMainStatusId") int InquiryMainStatusId,
                                              @Field("SyncData") int SyncData,
                                              @Field("ClassId") int ClassId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<AdmissionInquirysummaryResponse> callback);

    /**
     * OrgGroupId is a String here while BatchId and UserId are long. So only OrgGroupId and
     * TokenKey can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/api/utility/allphotocategorylist")
    public void getAllPhotoCategoryList(@Field("OrgGroupId") String OrgGroupId,
                                        @Field("BatchId") long BatchId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<PhotoCategoryListResponseModel> callback);

    /**
     * FromDate and ToDate are passed through as Strings. UserSourceId and UserSourceTypeId are
     * Strings too, unlike the long OrgGroupId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/Applostfoundregister")
    public void getApplostfoundregister(@Field("FromDate") String FromDate,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("ToDate") String ToDate,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserId") long UserId,
                                        @Field("UserSourceId") String UserSourceId,
                                        @Field("UserSourceTypeId") String UserSourceTypeId,
                                        Callback<GetLostRegisterResponse> callback);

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

    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(@Field("OrgGroupId") long orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") long userId,
            Callback<GetDefaultCurrencyResponse> callback);

    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(@Body JsonArray requestBody, Callback<CommonResponse> callback);

    /**
     * Same request and response shape as getDeletePhoto. Only the path differs, so choosing
     * between them is only a matter of which endpoint is called.
     */
    @POST("/api/utility/deletephotolistv2")
    void getDeletePhotov2(@Body JsonArray requestBody, Callback<CommonResponse> callback);

    @POST("/api/v1/eContent/DeleteeContentFavorite")
    void getDeleteeContentFavourites(@Body JsonObject requestBody, Callback<GetDeleteeContentFavouritesListResponse> callback);

    /**
     * getDepartmentList is overloaded. The two forms differ by parameter types (long, long vs
     * String) and hit different paths with different list element types. A call site that changes
     * its argument types silently switches endpoints.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv2")
    void getDepartmentList(@Field("OrgId") long orgId, @Field("UserId") long userId, Callback<List<DepartmentListResponse>> callback);

    /**
     * OrgId is a String here, so any text is passed through unchecked. A null leaves the field
     * out.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(@Field("OrgId") String orgId, Callback<List<DepartmentList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlistv3")
    void getDepartmentListv3(@Field("OrgGroupId") long orgGroupId, @Field("UserId") long userId,
            Callback<List<DepartmentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/student/studentdigitalformlistget")
    void getDigitalFormList(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("AcademicId") String academicId, @Field("SourceTypeId") String sourceTypeId,
            Callback<DigitalFormListResponse> callback);

    @FormUrlEncoded
    @POST("/api/student/digitalformstudentlistget")
    void getDigitalFormStudentList(@Field("OrgGroupId") String orgGroupId, @Field("DigitalFormId") String digitalFormId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId,
            Callback<DigitalFormStudentListResponse> callback);

    /**
     * Same fields as getDigitalFormStudentList plus PageIndex. Paging here is driven by the caller
     * incrementing this value.
     */
    @FormUrlEncoded
    @POST("/api/student/digitalformstudentlistgetv2")
    void getDigitalFormStudentListv2(@Field("OrgGroupId") String orgGroupId, @Field("DigitalFormId") String digitalFormId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, @Field("PageIndex") int pageIndex,
            Callback<DigitalFormStudentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDisplayFieldList")
    void getDisplayFieldList(@Field("OrgId") String orgId, Callback<EmpLessonDisplayFieldResponse> callback);

    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(@Field("BatchId") String batchId, Callback<List<DivListResponse>> callback);

    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(@Body JsonArray requestBody, Callback<DivSendAlert> callback);

    /**
     * Overload of getDivisionList. It is told apart from the next one only by its argument count
     * and types, and the two return differently shaped responses.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardivisionlistv2")
    void getDivisionList(@Field("OrgId") long orgId, @Field("ClassId") long classId, @Field("UserId") long userId,
            Callback<List<GetDivisionListResponse>> callback);

    /**
     * Returns a single GetClassDivisionListResponse, not a List like the overload above.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlist")
    void getDivisionList(@Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, Callback<GetClassDivisionListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/GetDivisionList")
    void getDivisionListForLessonPlan(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("ClassId") String classId, Callback<EmpLessonDivisonListResponse> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningdivisionlist")
    void getDivisionListOL(@Field("OrgId") String orgId, @Field("UserId") String userId, @Field("ClassId") String classId,
            @Field("OrgGroupId") String orgGroupId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId,
            Callback<List<GetDivisionListResponse>> callback);

    /**
     * Same as the classdivisionlist form of getDivisionList plus BatchId. The path uses a capital
     * V, which is sent as written.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlistV2")
    void getDivisionListv2(@Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId, @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId, @Field("UserSourceId") long userSourceId, @Field("BatchId") long batchId,
            Callback<GetClassDivisionListResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/divisionwiseexam")
    void getDivisionWiseExamList(@Field("DivisionId") String divisionId, @Field("BatchId") String batchId,
            @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
            Callback<DivisionWiseExamListResponse> callback);

    /**
     * v2 sends OrgGroupBatchId where v1 sends BatchId. The other fields are identical, so the two
     * are not interchangeable by path alone.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/divisionwiseexamv2")
    void getDivisionWiseExamListv2(@Field("DivisionId") String divisionId, @Field("OrgGroupBatchId") String orgGroupBatchId,
            @Field("OrgGroupId") String orgGroupId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
            Callback<DivisionWiseExamListResponse> callback);

    @FormUrlEncoded
    @POST("/api/utility/divisionwisestudentlist")
    void getDivisionwiseStudentList(@Field("DivisionId") long divisionId, @Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId,
            @Field("UserId") long userId, @Field("TokenKey") String tokenKey, Callback<DivisionwiseStudentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/attendance/")
    void getDivisonGroupOnChange(@Field("DivisionId") long divisionId, @Field("SubjectId") long subjectId,
            Callback<DivisionGroupOnChangeResponse> callback);

    /**
     * The gateway key, salt, environment flags and every payment field go in one form body. The
     * surl and furl values are passed through as given. udf1 to udf10 are sent even when null only
     * if non-null, per the null rule above.
     */
    @FormUrlEncoded
    @POST("/api/fee/easebuzzinitiatepayment")
    void getEasebuzzInitiatePayment(@Field("RequestString") String requestString, @Field("EasebuzzGatewayURL") String easebuzzGatewayUrl,
            @Field("EasebuzzKey") String easebuzzKey, @Field("EasebuzzSalt") String easebuzzSalt,
            @Field("EasebuzzIsLiveEnvironment") boolean easebuzzIsLiveEnvironment, @Field("EasebuzzIsEnableiFrame") boolean easebuzzIsEnableIFrame,
            @Field("amount") String amount, @Field("firstname") String firstName, @Field("email") String email,
            @Field("phone") String phone, @Field("surl") String successUrl, @Field("furl") String failureUrl, @Field("Txnid") String txnId,
            @Field("productinfo") String productInfo, @Field("udf1") String udf1, @Field("udf2") String udf2,
            @Field("udf3") String udf3, @Field("udf4") String udf4, @Field("udf5") String udf5, @Field("udf6") String udf6,
            @Field("udf7") String udf7, @Field("udf8") String udf8, @Field("udf9") String udf9, @Field("udf10") String udf10,
            @Field("OrgGroupId") int orgGroupId, @Field("UserId") long userId, @Field("EasebuzzSubMerchantId") String easebuzzSubMerchantId,
            Callback<GeteasebuzzPaymentResponse> callback);

    /**
     * Identical parameter list to getEasebuzzInitiatePayment. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/fee/easebuzzinitiatepaymentv2")
    void getEasebuzzInitiatePaymentv2(@Field("RequestString") String requestString, @Field("EasebuzzGatewayURL") String easebuzzGatewayUrl,
            @Field("EasebuzzKey") String easebuzzKey, @Field("EasebuzzSalt") String easebuzzSalt,
            @Field("EasebuzzIsLiveEnvironment") boolean easebuzzIsLiveEnvironment, @Field("EasebuzzIsEnableiFrame") boolean easebuzzIsEnableIFrame,
            @Field("amount") String amount, @Field("firstname") String firstName, @Field("email") String email,
            @Field("phone") String phone, @Field("surl") String successUrl, @Field("furl") String failureUrl, @Field("Txnid") String txnId,
            @Field("productinfo") String productInfo, @Field("udf1") String udf1, @Field("udf2") String udf2,
            @Field("udf3") String udf3, @Field("udf4") String udf4, @Field("udf5") String udf5, @Field("udf6") String udf6,
            @Field("udf7") String udf7, @Field("udf8") String udf8, @Field("udf9") String udf9, @Field("udf10") String udf10,
            @Field("OrgGroupId") int orgGroupId, @Field("UserId") long userId, @Field("EasebuzzSubMerchantId") String easebuzzSubMerchantId,
            Callback<GeteasebuzzPaymentResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGet")
    void getEexamReview(@Field("TestId") long testId, @Field("TestParticipantId") long testParticipantId, @Field("TokenKey") String tokenKey,
            Callback<EexamReviewResponse> callback);

    /**
     * v3 and v4 take the same three fields and parse into the same EexamReviewResponse as v1. The
     * endpoint is the only difference.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGetv3")
    void getEexamReviewGetv3(@Field("TestId") long testId, @Field("TestParticipantId") long testParticipantId,
            @Field("TokenKey") String tokenKey, Callback<EexamReviewResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/EexamReviewGetv4")
    void getEexamReviewGetv4(@Field("TestId") long testId, @Field("TestParticipantId") long testParticipantId,
            @Field("TokenKey") String tokenKey, Callback<EexamReviewResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlist")
    void getEmpAsgAttachmentList(@Field("AssignmentId") String assignmentId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, Callback<List<EmpAsgAttachmentList>> callback);

    /**
     * v2 and v3 share one signature, adding OrgGroupBatchId and OrgGroupId to v1.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlistv2")
    void getEmpAsgAttachmentListv2(@Field("AssignmentId") String assignmentId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            Callback<List<EmpAsgAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlistv3")
    void getEmpAsgAttachmentListv3(@Field("AssignmentId") String assignmentId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            Callback<List<EmpAsgAttachmentList>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(@Field("ClassworkId") String classworkId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupId") String orgGroupId, Callback<List<EmpClassAttachmentList>> callback);

    /**
     * Unlike the v2 and v4 classwork attachment calls, v3 parses into a list of
     * EmployeeHomeworkAttachmentList. Switching a caller between versions changes the element type
     * its callback receives.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv3")
    void getEmpClassWorkAttachmentListv3(@Field("ClassworkId") String classworkId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId,
            Callback<List<EmployeeHomeworkAttachmentList>> callback);

    /**
     * Same fields as v3 but parses into EmpClassAttachmentList again.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv4")
    void getEmpClassWorkAttachmentListv4(@Field("ClassworkId") String classworkId, @Field("OrgId") String orgId,
            @Field("UniqueText") String uniqueText, @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId,
            Callback<List<EmpClassAttachmentList>> callback);

    /**
     * Calls classworklistv4 despite the unsuffixed method name. It differs from
     * getEmpClassWorkListv5 only in path.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv4")
    void getEmpClassWorkList(@Field("ClassworkDate") String classworkDate, @Field("EmployeeId") String employeeId,
            @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId,
            @Field("BatchId") String batchId, Callback<List<EmpClassworkList>> callback);

    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv5")
    void getEmpClassWorkListv5(@Field("ClassworkDate") String classworkDate, @Field("EmployeeId") String employeeId,
            @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId,
            @Field("BatchId") String batchId, Callback<List<EmpClassworkList>> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeeuploadeddocumentlistget")
    void getEmpDocumentList(@Field("OrgId") String orgId, @Field("UserSourceId") String userSourceId,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId,
            Callback<List<DocumentListResponse>> callback);

    @FormUrlEncoded
    @POST("/api/employee/payrollpayslipDetails")
    void getEmpPaySlipDetail(@Field("EmployeeId") String employeeId, @Field("PayrollYearId") String payrollYearId,
            @Field("TokenKey") String tokenKey, @Field("UserId") String userId, Callback<GetEmpPaySlipResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/Employee360AppraisalDetail")
    void getEmployee360AppraisalDetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            @Field("BatchId") String batchId, Callback<Employee360AppraisalDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/Employee360ConductEntryDetail")
    void getEmployee360ConductEntryDetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            @Field("BatchId") String batchId, Callback<Employee360ConductEntryDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/Employee360PayrollYear")
    void getEmployee360PayrollYear(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<Employee360PayrollYearResponse> callback);

    /**
     * The batch field key is lower-case "batchid" here, while the other calls send "BatchId". Keep
     * it as written.
     */
    @FormUrlEncoded
    @POST("/api/employee/employee360attendancedetails")
    void getEmployee360attendancedetails(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("batchid") String batchId, @Field("TokenKey") String tokenKey,
            @Field("UserId") String userId, Callback<Employee360AttendanceDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/getemployee360fulldetails")
    void getEmployee360fullDetails(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<Employee360FullDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employee360payrolldetail")
    void getEmployee360payrolldetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("PayrollYearId") String payrollYearId, @Field("TokenKey") String tokenKey,
            @Field("UserId") String userId, Callback<Employee360PayrollDetailResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employee360taskassigneddetail")
    void getEmployee360taskassigneddetail(@Field("EmployeeId") String employeeId, @Field("OrgId") String orgId,
            @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
            Callback<Employee360TaskAssignedDetailResponse> callback);

    /**
     * Month and year go as separate String fields, so their format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeattendance")
    void getEmployeeAttendance(@Field("BatchId") String batchId, @Field("ForMonth") String forMonth, @Field("ForYear") String forYear,
            @Field("EmployeeId") String employeeId, Callback<EmployeeAttendanceSummaryListResponse> callback);

    /**
     * All identifiers are longs here, so none can be omitted; an unset value is sent as 0.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(@Field("BatchId") long batchId, @Field("LeaveTypeId") long leaveTypeId, @Field("OrgId") long orgId,
            @Field("UserSourceId") long userSourceId, Callback<GetEmployeeAvailableLeaveResponse> callback);

    /**
     * UniqueText is a long in the v1 and v2 circular attachment calls but a String in v3. A caller
     * moving to v3 must pass text.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(@Field("CircularId") long circularId, @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UniqueText") long uniqueText, @Field("UserId") long userId,
            Callback<GetEmployeeCircularAttachmentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlistv2")
    void getEmployeeCircularAttachmentListv2(@Field("CircularId") long circularId, @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UniqueText") long uniqueText, @Field("UserId") long userId,
            @Field("OrgGroupBatchId") long orgGroupBatchId, Callback<GetEmployeeCircularAttachmentListResponse> callback);

    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlistv3")
    void getEmployeeCircularAttachmentListv3(@Field("CircularId") long circularId, @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey, @Field("UniqueText") String uniqueText, @Field("UserId") long userId,
            @Field("OrgGroupBatchId") long orgGroupBatchId, Callback<GetEmployeeCircularAttachmentListResponse> callback);

    /**
     * CircularStartDate and Title are the only fields that can be left out, by passing null. All
     * the numeric identifiers are always sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularlist")
    void getEmployeeCircularList(@Field("AssigneeId") long assigneeId, @Field("CircularStartDate") String circularStartDate,
            @Field("CircularTypeId") long circularTypeId, @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("OrgGroupId") long orgGroupId,
            @Field("Title") String title, @Field("TokenKey") String tokenKey, @Field("UserId") long userId,
            Callback<EmployeeCircularListResponse> callback);

    /**
     * Search call with eleven String filters. Any filter passed as null is dropped from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/EmployeeClassWorkHomeWorkQueueSearch")
    void getEmployeeClassWorkHomeWorkQueueSearch(@Field("ClassId") String classId, @Field("DivisionId") String divisionId,
            @Field("EmployeeId") String employeeId, @Field("FromDate") String fromDate, @Field("Id") String id,
            @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgId") String orgId, @Field("StatusId") String statusId,
            @Field("SubjectId") String subjectId, @Field("ToDate") String toDate, @Field("UserId") String userId,
            Callback<HomeworkQueueResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeedigitalformlistget")
    void getEmployeeDigitalFormList(
        @Field( value = "OrgGroupId" ) String OrgGroupId ,
        @Field( value = "OrgId" ) String OrgId ,
        @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId ,
        @Field( value = "EmployeeId" ) String EmployeeId ,
        @Field( value = "SourceTypeId" ) String SourceTypeId ,
        Callback< DigitalFormEmployeeListResponse > callback);

    @POST("/api/employee/employeeinfo")
    void getEmployeeInfo(
            @Body JsonObject jsonObject,
            Callback<GetEmployeeSearchResponse> callback);

    /**
     * This is the form-encoded use of the employeeinfo path. Its response type is
     * EmployeeInfo_Response, not the one getEmployeeInfo uses, so the two cannot share a callback.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(
            @Field(value = "OrgId") String OrgId,
            @Field(value = "UserIdNo") String UserIdNo,
            Callback<EmployeeInfo_Response> callback);

    /**
     * All ids are primitive longs here, so they are always in the body. TokenKey travels as a form
     * field in the body, not as a header.
     */
    @FormUrlEncoded
    @POST( "/api/communication/employeelist" )
    void getEmployeeList(
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "OrgId" ) long OrgId ,
            @Field( value = "DepartmentId" ) long DepartmentId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserId" ) long UserId ,
            Callback<GetEmployeeListResponse> callback);

    /**
     * This matches getEmployeeList plus EmployeeGroupId, a String that is omitted when null. It
     * returns a different response type.
     */
    @FormUrlEncoded
    @POST( "/api/communication/employeelistv2" )
    void getEmployeeListv2(
            @Field( value = "EmployeeGroupId" ) String EmployeeGroupId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "OrgId" ) long OrgId ,
            @Field( value = "DepartmentId" ) long DepartmentId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserId" ) long UserId ,
            Callback<GetEmployeeListResponsev2> callback);

    /**
     * UploadedFile is a plain form field, so its whole content is percent-encoded into the body as
     * text, not sent as a multipart part. IsCheck goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST( "/api/employee/employeemanualpunch" )
    void getEmployeeManualPunch(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "EmployeeId" ) String EmployeeId ,
            @Field( value = "IsCheck" ) boolean IsCheck ,
            @Field( value = "FileName" ) String FileName ,
            @Field( value = "UploadedFile" ) String UploadedFile ,
            Callback<GetCheckInOutResponse> callback);

    /**
     * Latitude and Longitude are formatted by Double.toString. Values below 0.001 in magnitude
     * switch to exponent form, so 0.0001 is sent as "1.0E-4". An unset 0.0 is sent as "0.0" rather
     * than being left out.
     */
    @FormUrlEncoded
    @POST( "/api/employee/employeemanualpunchv2" )
    void getEmployeeManualPunchv2(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "EmployeeId" ) String EmployeeId ,
            @Field( value = "IsCheck" ) boolean IsCheck ,
            @Field( value = "FileName" ) String FileName ,
            @Field( value = "Latitude" ) double Latitude ,
            @Field( value = "Longitude" ) double Longitude ,
            @Field( value = "Location" ) String Location ,
            @Field( value = "UploadedFile" ) String UploadedFile ,
            Callback<GetCheckInOutResponse> callback);

    /**
     * Every value here is a String, so a null argument drops that field. ProxyDate is passed
     * through unchanged, with no date formatting in this interface.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeproxy")
    void getEmployeeMyProxy(
        @Field( value = "EmployeeId" ) String EmployeeId,
        @Field( value = "OrgId" ) String OrgId,
        @Field( value = "BatchId" ) String BatchId,
        @Field( value = "OrgGroupId" ) String OrgGroupId,
        @Field( value = "UserId" ) String UserId,
        @Field( value = "TokenKey" ) String TokenKey,
        @Field( value = "TimeTableSchemaId" ) String TimeTableSchemaId,
        @Field( value = "ProxyDate" ) String ProxyDate,
        Callback<EmpMyProxySchemaResponse> callback);

    /**
     * The path has a capital Y and is sent exactly as written.
     */
    @FormUrlEncoded
    @POST( "/api/employee/employeepayrollYear" )
    void getEmployeeRollYear(
            @Field( value = "EmployeeId" ) long EmployeeId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserId" ) long UserId ,
            Callback<GetEmployeeRollYearListResponse> callback);

    /**
     * No TokenKey or UserId goes with this request.
     */
    @FormUrlEncoded
    @POST("/api/employee/EmployeeSummary")
    void getEmployeeSummary(
        @Field( value = "TypeId" ) String TypeId ,
        @Field( value = "FilterType" ) String FilterType ,
        @Field( value = "OrgGroupId" ) String OrgGroupId,
        Callback<EmployeeSummaryListResponse> callback);

    @FormUrlEncoded
    @POST("/api/employee/employeetimetable")
    void getEmployeeTimeTable(
            @Field( value = "EmployeeId" ) long EmployeeId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);

    /**
     * v3 switches every id to String, so null means absent, and it adds TimeTableSchemaId. Its
     * response type differs from v1 and v2.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev3")
    void getEmployeeTimeTableV3(
            @Field( value = "EmployeeId" ) String EmployeeId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "TimeTableSchemaId" ) String TimeTableSchemaId,
            Callback<EmpTimeTableResponse> callback);

    /**
     * This is v3 plus a FromDate/ToDate range, both sent as raw strings in whatever format the
     * caller produces.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev4")
    void getEmployeeTimeTableV4(
            @Field( value = "EmployeeId" ) String EmployeeId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "TimeTableSchemaId" ) String TimeTableSchemaId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            Callback<EmpTimeTableResponse> callback);

    /**
     * This v2 call has the v1 parameter list and response type; only the path differs. Five long
     * ids sit side by side, so a swapped pair still compiles. Match each argument to its field
     * name.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetablev2")
    void getEmployeeTimeTablev2(
            @Field( value = "EmployeeId" ) long EmployeeId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);

    /**
     * The callback expects List<DepartmentListResponse>, so the response must be a top-level JSON
     * array. An object wrapping the array fails conversion and goes to failure().
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeuploadphotoclassdivisionlist")
    void getEmployeeUploadPhotoClassDivisionList(
        @Field( value = "OrgGroupId" ) long OrgGroupId ,
        @Field( value = "UserId" ) long UserId ,
        Callback< List<DepartmentListResponse> > callback);

    /**
     * Every search filter is a String. A null filter is not sent at all, while an empty string is
     * sent as an empty value.
     */
    @FormUrlEncoded
    @POST( "/api/common/employeecommonsearchlist" )
    void getEmployeecommonsearchlist(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "EmployeeCode" ) String EmployeeCode ,
            @Field( value = "DivisionId" ) String DivisionId ,
            @Field( value = "FirstName" ) String FirstName ,
            @Field( value = "LastName" ) String LastName ,
            @Field( value = "MobileNumber" ) String MobileNumber ,
            @Field( value = "DepartmentId" ) String DepartmentId ,
            @Field( value = "StatusId" ) String StatusId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<EmployeecommonSearchlistResponse> callback);

    /**
     * Eight String arguments sit in a row, so the compiler cannot catch a swapped pair.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventattendancelist")
    void getEventAttendanceList(
            @Field( value = "EventScheduleId" ) String EventScheduleId ,
            @Field( value = "DivisionId" ) String DivisionId ,
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "DepartmentId" ) String DepartmentId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<EventAttendanceListResponse> callback);

    /**
     * This matches getEventAttendanceStudentWiseList plus UserTypeId and IsPresentAbsent, both
     * passed as Strings.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventattendancestudentdetailslist")
    void getEventAttendanceStudentWiseDetailsList(
            @Field( value = "AcademicId" ) String AcademicId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            @Field( value = "UserTypeId" ) String UserTypeId ,
            @Field( value = "IsPresentAbsent" ) String IsPresentAbsent ,
            Callback<EventAttendanceStudentWiseDetailsListResponse> callback);

    @FormUrlEncoded
    @POST( "/api/activity/eventattendancestudentwiselist" )
    void getEventAttendanceStudentWiseList(
            @Field( value = "AcademicId" ) String AcademicId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<EventAttendanceStudentWiseListResponse> callback);

    @FormUrlEncoded
    @POST("/api/activity/eventtypelist")
    void getEventTypeList(
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "TokenKey" ) String TokenKey,
            Callback<GetEventTypeDropdownList> callback);

    /**
     * The path is spelled "genralassessment" and must stay as written to match the server route.
     */
    @FormUrlEncoded
    @POST( "/api/genralassessment/studentexamschedule" )
    void getExamList(
            @Field( value = "AcademicId" ) long AcademicId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "UserId" ) long UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<ExamListResponse> callback);

    /**
     * Like getEmployeeInfo, this posts a JsonObject body. The path is still resolved against the
     * same adapter endpoint.
     */
    @POST("/api/AvailableTestsReview")
    void getExamReviewAzzure(
            @Body JsonObject jsonObject,
            Callback<EexamReviewResponse> callback);

    /**
     * UserSourceId is a long, so it is sent even when zero.
     */
    @FormUrlEncoded
    @POST( "/api/genralassessment/organizationlist" )
    void getExamSummaryOrganisationList(
            @Field( value = "OrgId" ) long OrgId ,
            @Field( value = "OrgGroupId" ) long OrgGroupId ,
            @Field( value = "UserId" ) long UserId ,
            @Field( value = "UserSourceId" ) long UserSourceId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<ExamSummaryOrganisationListResponse> callback);

    @FormUrlEncoded
    @POST("/api/genralassessment/examscheduleclasswise")
    void getExamscheduleclasswise(
        @Field( value = "OrgId" ) String OrgId ,
        @Field( value = "OrgGroupId" ) String OrgGroupId ,
        @Field( value = "BatchId" ) String BatchId ,
        @Field( value = "UserId" ) String UserId ,
        @Field( value = "TokenKey" ) String TokenKey,
        Callback<ExamScheduleClassWiseResponse> callback);

    /**
     * This takes the same ids as the class-wise call plus ExamDate as a raw string.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/examscheduledatewise")
    void getExamscheduledatewise(
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "ExamDate" ) String ExamDate ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "TokenKey" ) String TokenKey ,
            Callback<ExamScheduleDateWiseResponse> callback);

    /**
     * FeeCollection, FeeCollectionv2 and FeeCollectionv3 take identical fields and share a
     * response type, so choosing one only chooses the server route. With ten String arguments, a
     * swapped pair still compiles.
     */
    @FormUrlEncoded
    @POST("/api/fee/FeeCollection")
    void getFeeCollectionForDashboard(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "CommonFeeId" ) String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    @FormUrlEncoded
    @POST( "/api/fee/FeeCollectionv2" )
    void getFeeCollectionForDashboardv2(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "CommonFeeId" ) String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    @FormUrlEncoded
    @POST( "/api/fee/FeeCollectionv3" )
    void getFeeCollectionForDashboardv3(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "FromDate" ) String FromDate,
            @Field( value = "ToDate" ) String ToDate,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "CommonFeeId" ) String CommonFeeId,
            Callback<FeesCollectionResponseForDashboard> callback);

    /**
     * CollectionGroupIds is one String field, so several ids must already be joined into a single
     * value by the caller; it is sent as one field. The v2 call has the same signature and
     * response type.
     */
    @FormUrlEncoded
    @POST( "/api/fee/studentcollectiongroupfeedetails" )
    void getFeeDetails(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "CollectionGroupIds" ) String CollectionGroupIds,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "UserSourceId" ) long UserSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);

    @FormUrlEncoded
    @POST( "/api/fee/studentcollectiongroupfeedetailsv2" )
    void getFeeDetailsv2(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "CollectionGroupIds" ) String CollectionGroupIds,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "UserSourceId" ) long UserSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);

    @FormUrlEncoded
    @POST( "/api/fee/feeexpenselist" )
    void getFeeExpenseList(
            @Field( value = "AcademicId" ) String AcademicId,
            @Field( value = "FeeSetupId" ) String FeeSetupId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "TypeId" ) String TypeId,
            @Field( value = "UserId" ) String UserId,
            Callback<FeeExpenseListResponse> callback);

    /**
     * The path uses uppercase "MIS". TodayDate is a raw string, while every id is a long and
     * always sent.
     */
    @FormUrlEncoded
    @POST("/api/MIS/misdashboard")
    void getFeeReceiptAmount(
        @Field( value = "BatchId" ) long BatchId,
        @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
        @Field( value = "OrgGroupId" ) long OrgGroupId,
        @Field( value = "OrgId" ) long OrgId,
        @Field( value = "SourceId" ) long SourceId,
        @Field( value = "SourceTypeId" ) long SourceTypeId,
        @Field( value = "TaskId" ) long TaskId,
        @Field( value = "TodayDate" ) String TodayDate,
        @Field( value = "TokenKey" ) String TokenKey,
        @Field( value = "UserId" ) long UserId,
        Callback<GetFeeReceiptAmountResponse> callback);

    /**
     * No TokenKey or UserId is sent.
     */
    @FormUrlEncoded
    @POST("/api/fee/MobileFeeReceiptDetails")
    void getFeeReceiptDetail(
            @Field( value = "AcademicId" ) String AcademicId ,
            @Field( value = "ReceiptId" ) String ReceiptId ,
            @Field( value = "Type" ) String Type,
            Callback<FeeReceiptDetailResponse> callback);

    /**
     * Only ReceiptId is sent, and the response type differs from getFeeReceiptDetail.
     */
    @FormUrlEncoded
    @POST("/api/fee/HTMLFeeReceiptDetails")
    void getFeeReceiptDetailForPdf(
            @Field( value = "ReceiptId" ) String ReceiptId,
            Callback<FeeReceiptDetailPDFResponse> callback);

    /**
     * Count and SyncData are Strings, so a null leaves them out rather than sending a zero.
     */
    @FormUrlEncoded
    @POST( "/api/fee/feedetailsstatus" )
    void getFeeStatusDetails(
            @Field( value = "Type" ) String Type,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "Count" ) String Count,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId,
            @Field( value = "ClassId" ) String ClassId,
            @Field( value = "DivisionId" ) String DivisionId,
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "SyncData" ) String SyncData,
            Callback<FeeStatusDetailsResponse> callback);

    @FormUrlEncoded
    @POST( "/api/fee/FeeTotalList" )
    void getFeeTotalList(
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId ,
            @Field( value = "Days" ) String Days ,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "UserId" ) String UserId ,
            @Field( value = "SyncData" ) String SyncData ,
            Callback<TotalFeesResponse> callback);

    /**
     * No TokenKey or UserId is sent.
     */
    @FormUrlEncoded
    @POST( "/api/fee/feestatusorg" )
    void getFeeTotalPaidSubDetail(
            @Field( value = "Type" ) String Type,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "ReceiptBookId" ) String ReceiptBookId,
            @Field( value = "CommonOrgGroupBatchId" ) String CommonOrgGroupBatchId,
            @Field( value = "CollectionGroupId" ) String CollectionGroupId,
            @Field( value = "ClassId" ) String ClassId,
            Callback<FeeTotalPaidDetailResponse> callback);

    @FormUrlEncoded
    @POST( "/api/communication/feedbackdetail" )
    void getFeedbackDetail(
            @Field( value = "FeedbackForId" ) long FeedbackForId,
            @Field( value = "FeedbackId" ) long FeedbackId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            Callback<FeedbackDetailResponse> callback);

    /**
     * feedbackfor and feedbackforV2 share identical parameters and response type.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackfor")
    void getFeedbackForList(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            Callback<GetFeedbackForResponse> callback);

    @FormUrlEncoded
    @POST( "/api/communication/feedbackforV2" )
    void getFeedbackForListV2(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            Callback<GetFeedbackForResponse> callback);

    /**
     * V3 adds ExtraInParam as a String. Passing null leaves V3's body with the same fields as
     * V2's.
     */
    @FormUrlEncoded
    @POST( "/api/communication/feedbackforV3" )
    void getFeedbackForListV3(
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "OrgGroupId" ) long OrgGroupId,
            @Field( value = "OrgId" ) long OrgId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) long UserId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "SourceId" ) long SourceId,
            @Field( value = "OrgGroupBatchId" ) long OrgGroupBatchId,
            @Field( value = "ExtraInParam" ) String ExtraInParam,
            Callback<GetFeedbackForResponse> callback);

    /**
     * The response must be a top-level JSON array of Fees.
     */
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(
            @Field( value = "BatchId" ) String BatchId ,
            @Field( value = "UserSourceId" ) String UserSourceId ,
            Callback<List<Fees>> callback);

    /**
     * The 360 fee calls, V1 and V2, take identical fields and share a response type; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST( "/api/student/student360feedetails" )
    void getFeesDetail360(
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "StudentId" ) String StudentId,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId,
            Callback<FeesList360Response> callback);

    @FormUrlEncoded
    @POST( "/api/student/student360feedetailsV2" )
    void getFeesDetail360V2(
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "BatchId" ) String BatchId,
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "TokenKey" ) String TokenKey,
            @Field( value = "UserId" ) String UserId,
            @Field( value = "StudentId" ) String StudentId,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId,
            Callback<FeesList360Response> callback);

    /**
     * The response must be a JSON array. The v2 call adds OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "AlbumId" ) String AlbumId ,
            @Field( value = "UniqueText" ) String UniqueText,
            Callback<List<GalaryAlbumDetail_Table>> callback);

    @FormUrlEncoded
    @POST("/api/utility/employeephotolistv2")
    void getGalleryCreateDetailListv2(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId ,
            @Field( value = "AlbumId" ) String AlbumId ,
            @Field( value = "UniqueText" ) String UniqueText,
            Callback<List<GalaryAlbumDetail_Table>> callback);

    /**
     * Both photo list calls expect a JSON array. The v3 call adds OrgGroupBatchId.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "Id" ) String Id,
            Callback<List<GalleryDetail_Table>> callback);

    @FormUrlEncoded
    @POST("/api/utility/photolistv3")
    void getGalleryDetailListV3(
            @Field( value = "OrgGroupId" ) String OrgGroupId ,
            @Field( value = "OrgGroupBatchId" ) String OrgGroupBatchId ,
            @Field( value = "OrgId" ) String OrgId ,
            @Field( value = "Id" ) String Id,
            Callback<List<GalleryDetail_Table>> callback);

    /**
     * This mixes types. SyncedPhotoCategoryId is a String and is omitted when null. BatchId,
     * PhotoCategoryId, ScopeSourceId and SourceTypeId are longs and always sent, zero included.
     * IsDivisionWise is sent as "true" or "false". The response must be a JSON array.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv3")
    void getGalleryList(
            @Field( value = "OrgGroupId" ) String OrgGroupId,
            @Field( value = "OrgId" ) String OrgId,
            @Field( value = "SyncedPhotoCategoryId" ) String SyncedPhotoCategoryId,
            @Field( value = "BatchId" ) long BatchId,
            @Field( value = "PhotoCategoryId" ) long PhotoCategoryId,
            @Field( value = "ScopeSourceId" ) long ScopeSourceId,
            @Field( value = "SourceTypeId" ) long SourceTypeId,
            @Field( value = "IsDivisionWise" ) boolean IsDivisionWise,
            Callback<List<GalleryData_Table>> callback);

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

    @FormUrlEncoded
    @POST("/api/student/lessonplansubject")
    void getSubjectList(@Field("AcademicId") long AcademicId,
                        @Field("OrgGroupId") long OrgGroupId,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") long UserId,
                        Callback<GetSubjectListResponse> cb);

    //Test questions
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestion")
    void getTestQuestion(@Field("OrgGroupId") long OrgGroupId,
                         @Field("TestId") long TestId,
                         @Field("TestParticipantId") long TestParticipantId,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

    @POST("/api/TestQuestionList")
    void getTestQuestionAzzure(@Body JsonObject object,
                               Callback<TestQuestionResponse> cb);

    /**
     * The parameters and response type are identical to getTestQuestion; only the path differs.
     * Switching between the plain, v2 and v3 methods changes which server route handles the
     * request, not the shape of the form that is sent.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestionv2")
    void getTestQuestionv2(@Field("OrgGroupId") long OrgGroupId,
                           @Field("TestId") long TestId,
                           @Field("TestParticipantId") long TestParticipantId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

    /**
     * This has the same form fields and response type as getTestQuestionv2, posted to the v3
     * route. Any field added to one of the three test question calls is not carried over to the
     * others automatically.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestionv3")
    void getTestQuestionv3(@Field("OrgGroupId") long OrgGroupId,
                           @Field("TestId") long TestId,
                           @Field("TestParticipantId") long TestParticipantId,
                           @Field("TokenKey") String TokenKey,
                           @Field("UserId") long UserId, Callback<TestQuestionResponse> cb);

    /**
     * Six of the seven fields are longs with similar names, all passed by position. Swapping two
     * of them, for example SourceId and SourceTypeId, still compiles and sends the wrong value
     * under the right key. The annotation names, not the Java parameter names, decide the keys on
     * the wire.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantresult")
    void getTestParticipantResult(@Field("BatchId") long BatchId,
                                  @Field("OrgGroupId") long OrgGroupId,
                                  @Field("SourceId") long SourceId,
                                  @Field("SourceTypeId") long SourceTypeId,
                                  @Field("TestId") long TestId,
                                  @Field("TokenKey") String TokenKey,
                                  @Field("UserId") long UserId, Callback<TestParticipantResultResponse> cb);

    /**
     * This is the JSON-body counterpart of getTestParticipantResult and follows the same rules as
     * getTestQuestionAzzure. The caller assembles the JsonObject, and nothing here checks that it
     * carries the seven values the form version sends. It shares TestParticipantResultResponse
     * with the form version, so result handling does not depend on which route was taken.
     */
    @POST("/api/TestParticipantResult")
    void getTestParticipantResultAzzure(@Body JsonObject object,
                                        Callback<TestParticipantResultResponse> cb);

    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregister")
    void getSubjectWiseAttendanceRegister(@Field("AttendanceDate") String AttendanceDate,
                                          @Field("AttendanceGroupId") long AttendanceGroupId,
                                          @Field("BatchId") long BatchId,
                                          @Field("ClassId") long ClassId,
                                          @Field("DivisionId") long DivisionId,
                                          @Field("OrgGroupId") long OrgGroupId,
                                          @Field("OrgId") long OrgId,
                                          @Field("PeriodNo") long PeriodNo,
                                          @Field("SubjectId") long SubjectId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("UserId") long UserId, Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    //LessonPlan For Teacher

    /**
     * For EmpLessonPlan
     */

    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubjectList")
    void getSubjectListForLessonPlan(@Field("EmployeeId") String EmployeeId,
                                     @Field("OrgId") String OrgId,
                                     Callback<EmpLessonSubjectListResponse> cb);

    //For LessonPlan Topic List
    @FormUrlEncoded
    @POST("/api/academicdetail/GetTopicList")
    void getTopicListForLessonPlan(@Field("ClassId") String ClassId,
                                   @Field("OrgId") String OrgId,
                                   @Field("SubjectId") String SubjectId,
                                   Callback<EmpTopicListResponse> cb);

    /**
     * The endpoint answers with a bare JSON array rather than a wrapper object, so the callback is
     * typed List<UsefulLinks>. Retrofit reads that generic type from this signature to tell the
     * converter what to build. Changing it to a single object type would fail to decode the array.
     * OrgId is a String here, while many other calls take it as a long, so callers must convert it
     * before passing it.
     */
    @FormUrlEncoded
    @POST("/api/utility/usefullinks")
    void getUsefulLinks(@Field("OrgId") String OrgId,
                        Callback<List<UsefulLinks>> cb);

    //UsefulInfo
    @FormUrlEncoded
    @POST("/api/communication/orginfolist")
    void getUsefulInfoList(@Field("OrgId") String OrgId,
                           Callback<List<UsefulInfo>> cb);

    //For TimeTable
    @FormUrlEncoded
    @POST("/api/employee/timetableschema")
    void getTimeTableSchemaList(@Field("EmployeeId") String EmployeeId,
                                @Field("OrgId") long OrgId,
                                @Field("BatchId") long BatchId,
                                @Field("OrgGroupId") long OrgGroupId,
                                @Field("UserId") long UserId,
                                @Field("TokenKey") String TokenKey
            , Callback<TimeTableSchemaResponse> cb);

    //Visitor log report
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogreportget")
    void getVisitorLogReport(@Field("VisitorId") String VisitorId,
                             @Field("OrgId") String OrgId,
                             @Field("OrgGroupId") String OrgGroupId,
                             @Field("UserId") String UserId,
                             @Field("TokenKey") String TokenKey,
                             Callback<GenerateFeeReceiptResponse> cb);

    //ePayment
    @GET("/merchant-status/getTxnStatus")
    void getTxnStatus(@Query("JsonData") String JsonData,
                      Callback<JsonObject> cb);

    //TakeAttendance
    @FormUrlEncoded
    @POST("/api/attendance/takeattendancelist")
    void getTakeAttendanceList(@Field("AttendanceDate") String AttendanceDate,
                               @Field("AttendanceTypeId") String AttendanceTypeId,
                               @Field("OrgGroupBatchId") String OrgGroupBatchId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("OrgId") String OrgId,
                               @Field("TokenKey") String TokenKey,
                               @Field("UserId") String UserId,
                               @Field("UserSourceId") String UserSourceId,
                               Callback<TakeAttendanceListResponse> cb);

    //TakeAttendance
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlist")
    void getSubjectWiseAttendanceDropdownList(@Field("BatchId") long BatchId,
                                              @Field("ClassId") long ClassId,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("OrgId") long OrgId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("UserId") long UserId,
                                              @Field("UserSourceId") long UserSourceId,
                                              Callback<SubjectWiseAttendanceDropdownListResponse> cb);

    /**
     * This sends two more fields than the original dropdown call, DivisionId and SubjectId, and
     * keeps the same response type. They are primitive longs, so a value is always written into
     * the form; there is no way to leave one out by passing null.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlistV2")
    void getSubjectWiseAttendanceDropdownListv2(@Field("BatchId") long BatchId,
                                                @Field("ClassId") long ClassId,
                                                @Field("DivisionId") long DivisionId,
                                                @Field("SubjectId") long SubjectId,
                                                @Field("OrgGroupId") long OrgGroupId,
                                                @Field("OrgId") long OrgId,
                                                @Field("TokenKey") String TokenKey,
                                                @Field("UserId") long UserId,
                                                @Field("UserSourceId") long UserSourceId,
                                                Callback<SubjectWiseAttendanceDropdownListResponse> cb);


    /**
     * This takes the v2 field set plus AttendanceDate, placed after UserSourceId and just before
     * the callback. The date is a String, so its format is whatever the caller supplies; nothing
     * here validates or formats it. The response type is unchanged from v1 and v2, so existing
     * dropdown handling can be reused.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlistV3")
    void getSubjectWiseAttendanceDropdownListv3(@Field("BatchId") long BatchId,
                                                @Field("ClassId") long ClassId,
                                                @Field("DivisionId") long DivisionId,
                                                @Field("SubjectId") long SubjectId,
                                                @Field("OrgGroupId") long OrgGroupId,
                                                @Field("OrgId") long OrgId,
                                                @Field("TokenKey") String TokenKey,
                                                @Field("UserId") long UserId,
                                                @Field("UserSourceId") long UserSourceId,
                                                @Field("AttendanceDate") String AttendanceDate,
                                                Callback<SubjectWiseAttendanceDropdownListResponse> cb);

    //TakeAttendance
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregisterv2")
    void getSubjectWiseAttendanceRegisterV2(@Field("AttendanceDate") String AttendanceDate,
                                            @Field("AttendanceGroupId") long AttendanceGroupId,
                                            @Field("BatchId") long BatchId,
                                            @Field("ClassId") long ClassId,
                                            @Field("DivisionId") long DivisionId,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("OrgId") long OrgId,
                                            @Field("PeriodNo") long PeriodNo,
                                            @Field("SubjectId") long SubjectId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            Callback<subjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    /**
     * The callback type comes from SubjectwiseAttendanceRegisterList with a capital S. Earlier
     * register versions use subjectwiseAttendanceRegisterList, which is a different class. A
     * callback written for V1 or V2 will not compile against this method, even though the nested
     * response name is the same. Apart from the callback, the request keeps every V2 field in the
     * same order and adds one string field before the callback.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregisterv3")
    void getSubjectWiseAttendanceRegisterV3(@Field("AttendanceDate") String AttendanceDate,
                                            @Field("AttendanceGroupId") long AttendanceGroupId,
                                            @Field("BatchId") long BatchId,
                                            @Field("ClassId") long ClassId,
                                            @Field("DivisionId") long DivisionId,
                                            @Field("OrgGroupId") long OrgGroupId,
                                            @Field("OrgId") long OrgId,
                                            @Field("PeriodNo") long PeriodNo,
                                            @Field("SubjectId") long SubjectId,
                                            @Field("TokenKey") String TokenKey,
                                            @Field("UserId") long UserId,
                                            @Field("ExtraInParam") String ExtraInParam,
                                            Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> cb);

    //For OnlineLecture
    @FormUrlEncoded
    @POST("/api/academicdetail/generatezaktoken")
    void getZakToken(@Field("TokenKey") String TokenKey,
                     @Field("OnlineLearningId") String OnlineLearningId,
                     Callback<GenerateZakTokenResponse> cb);

    //For OnlineLecture
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinemeetingaccountdetailapi")
    void getZoomConfiguration(@Field("OrgGroupId") String OrgGroupId,
                              @Field("OrgId") String OrgId,
                              @Field("TeacherEmployeeId") String TeacherEmployeeId,
                              @Field("TokenKey") String TokenKey,
                              Callback<ZoomIntegrationResponse> cb);


    //elearing_youtubedata
    @FormUrlEncoded
    @POST("/api/communication/GetYouTubeVideoList")
    void getYouTubeVideoList(@Field("OrgId") long OrgId,
                             @Field("TokenKey") String TokenKey,
                             @Field("SourceTypeId") long SourceTypeId,
                             @Field("SourceId") long SourceId,
                             @Field("UserId") long UserId,
                             Callback<GetYoutubeListResponse> cb);

    //elearning_youtubedata
    @FormUrlEncoded
    @POST("/api/communication/youtubesetting")
    void getYoutubeChannelId(@Field("OrgGroupId") long OrgGroupId,
                             @Field("OrgId") long OrgId,
                             @Field("TokenKey") String TokenKey,
                             @Field("UserId") long UserId,
                             Callback<GetYoutubeChannelResponse> cb);

    //elearning_youtubedata
    @FormUrlEncoded
    @POST("/api/communication/youtubevideoget")
    void getYoutubeVideo(@Field("OrgGroupId") String OrgGroupId,
                         @Field("UserId") String UserId,
                         @Field("OrgId") String OrgId,
                         @Field("SourceTypeId") String SourceTypeId,
                         @Field("SourceId") String SourceId,
                         @Field("TokenKey") String TokenKey,
                         Callback<YoutubeVideoResponse> cb);

    //elearning_youtubedata
    @GET("/search")
    void getYoutubeVideos(@Query("key") String key,
                          @Query("channelId") String channelId,
                          @Query("part") String part,
                          @Query("order") String order,
                          @Query("maxResults") int maxResults,
                          @Query("type") String type,
                          Callback<YoutubeGetDataResponse> cb);

    //elearning_youtubedata
    @GET("/search")
    void getYoutubeVideos1(@Query("key") String key,
                           @Query("channelId") String channelId,
                           @Query("part") String part,
                           @Query("order") String order,
                           @Query("maxResults") int maxResults,
                           @Query("type") String type,
                           @Query("pageToken") String pageToken,
                           Callback<YoutubeGetDataResponse> cb);

    //elearing_youtubedata
    @GET("/videos")
    void getYoutubeVideosById(@Query("key") String key,
                              @Query("part") String part,
                              @Query("id") String id,
                              @Query("maxResults") String maxResults,
                              Callback<YoutubeGetDataByIdResponse> cb);

    //Predefined sub topics for lesson plan
    @FormUrlEncoded
    @POST("/api/academicdetail/GetSubTopicPredifineList")
    void getSubTopicPredefineList(@Field("SubTopic") String SubTopic,
                                  @Field("PreLessonPlanId") String PreLessonPlanId,
                                  Callback<PredefineSubTopicForLessonPlan> cb);

    //VTS live tracking
    @GET("/")
    void getVTSLiveTracking(Callback<JsonObject> cb);

    /**
     * TransportModule
     */

    //For VTS Vendor
    @FormUrlEncoded
    @POST("/api/transport/vtsvendor")
    void getVTSVender(@Field("OrgGroupId") long OrgGroupId,
                      @Field("TokenKey") String TokenKey,
                      @Field("UserId") long UserId,
                      Callback<GetVtsVenderResponse> cb);

    //Track my bus
    @FormUrlEncoded
    @POST("/api/transport/trackmybus")
    void getTrackMyBus(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                       @Field("OrgGroupId") long OrgGroupId,
                       @Field("SourceId") long SourceId,
                       @Field("TokenKey") String TokenKey,
                       @Field("UserId") long UserId,
                       Callback<GetTrackMyBusResponse> cb);

    //Track my bus
    @FormUrlEncoded
    @POST("/api/transport/trackmybusv2")
    void getTrackMyBusV2(@Field("OrgGroupBatchId") long OrgGroupBatchId,
                         @Field("OrgGroupId") long OrgGroupId,
                         @Field("SourceId") long SourceId,
                         @Field("VTSRefreshTime") int VTSRefreshTime,
                         @Field("TokenKey") String TokenKey,
                         @Field("UserId") long UserId,
                         Callback<GetTrackMyBusResponse> cb);


    //Transport attendance update
    @POST("/api/transport/updateattendance")
    void getUpdatedAttendanceList(@Body JsonObject object,
                                  Callback<JsonObject> cb);

    //Transport attendance update
    @POST("/api/transport/updateattendancev2")
    void getUpdatedAttendanceListV2(@Body JsonObject object,
                                    Callback<JsonObject> cb);


    //Batch List
    @FormUrlEncoded
    @POST("/api/setup/batchlist")
    void get_Batch_list(@Field("OrgId") String OrgId,
                        Callback<List<Batch_List_Response>> cb);

    //Batch List
    @FormUrlEncoded
    @POST("/api/setup/batchlistv2")
    void get_Batch_list_v2(@Field("OrgId") String OrgId,
                           Callback<List<Batch_List_Response>> cb);

    //Email OTP verification
    @FormUrlEncoded
    @POST("/api/setup/verifyemailidforotp")
    void getUserEmailOtpVerify(@Field("OrgId") String OrgId,
                               @Field("UserEmailId") String UserEmailId,
                               @Field("OrgGroupId") String OrgGroupId,
                               @Field("BatchId") String BatchId,
                               @Field("AcademicId") String AcademicId,
                               @Field("TokenKey") String TokenKey,
                               Callback<ValidateEmailResponse> cb);

    //Version
    @FormUrlEncoded
    @POST("/api/setup/mobileappversioncheckv2")
    void get_Check_Version(@Field("OSTypeId") long OSTypeId,
                           @Field("OrgGroupId") long OrgGroupId,
                           @Field("VersionCode") String VersionCode,
                           Callback<CheckVersion> cb);

    //Dashboard
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlist")
    void get_DashBoard_Unread_Count(@Field("BatchId") String BatchId,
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
                                    Callback<List<DashBoardUnreadCountRespo_Table>> cb);

    //Dashboard
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist1")
    void get_DashBoard_Api(@Field("UserId") String UserId,
                           @Field("VersionId") String VersionId,
                           Callback<List<DashBoardResponse_Table>> cb);


    // Dashboard2
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist2")
    void get_DashBoard_Api_2(@Field("UserId") String UserId,
                             @Field("VersionId") String VersionId,
                             Callback<List<DashBoardResponse_Table>> cb);

    //Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogget")
    void getVisitorLogGet(@Field("FromVisitDate") String FromVisitDate,
                          @Field("ToVisitDate") String ToVisitDate,
                          @Field("OrgGroupId") long OrgGroupId,
                          @Field("UserId") long UserId,
                          @Field("TokenKey") String TokenKey,
                          Callback<VisitorGetListResponse> cb);

    //Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogGetV2")
    void getVisitorLogGetV2(@Field("FromVisitDate") String FromVisitDate,
                            @Field("ToVisitDate") String ToVisitDate,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("UserId") long UserId,
                            @Field("TokenKey") String TokenKey,
                            @Field("StatusId") String StatusId,
                            Callback<VisitorGetListResponse> cb);

    //Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogGetV3")
    void getVisitorLogGetV3(@Field("FromVisitDate") String FromVisitDate,
                            @Field("ToVisitDate") String ToVisitDate,
                            @Field("OrgGroupId") long OrgGroupId,
                            @Field("UserId") long UserId,
                            @Field("TokenKey") String TokenKey,
                            @Field("StatusId") String StatusId,
                            Callback<VisitorGetListResponse> cb);

    //Visitor List

    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogListingGet")
    void getVisitorLogListing(@Field("VisitorId") String VisitorId,
                              @Field("FromVisitDate") String FromVisitDate,
                              @Field("ToVisitDate") String ToVisitDate,
                              @Field("OrgId") String OrgId,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("WhomToMeetName") String WhomToMeetName,
                              @Field("TypeId") String TypeId,
                              @Field("UserId") String UserId,
                              @Field("UserSourceId") String UserSourceId,
                              @Field("StatusId") String StatusId,
                              @Field("TokenKey") String TokenKey,
                              Callback<VisitorGetListResponse> cb);

    //Visitor List

    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogListingGetV2")
    void getVisitorLogListingV2(@Field("VisitorId") String VisitorId,
                                @Field("FromVisitDate") String FromVisitDate,
                                @Field("ToVisitDate") String ToVisitDate,
                                @Field("OrgId") String OrgId,
                                @Field("OrgGroupId") String OrgGroupId,
                                @Field("WhomToMeetName") String WhomToMeetName,
                                @Field("TypeId") String TypeId,
                                @Field("UserId") String UserId,
                                @Field("UserSourceId") String UserSourceId,
                                @Field("StatusId") String StatusId,
                                @Field("TokenKey") String TokenKey,
                                Callback<VisitorGetListResponse> cb);

    // Stauts Update
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogStatusUpdate")
    void getVisitorLogStatusUpdate(@Field("VisitorId") String VisitorId,
                                   @Field("StatusId") String StatusId,
                                   @Field("OrgGroupId") String OrgGroupId,
                                   @Field("UserId") String UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<CircularApproveRejectResponse> cb);

    //Get OTP in Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogotp")
    void getVisitorOtp(@Field("MobileNo") String MobileNo,
                       @Field("OrgGroupId") String OrgGroupId,
                       @Field("UserId") String UserId,
                       @Field("OrgId") String OrgId,
                       @Field("SourceTypeId") String SourceTypeId,
                       @Field("SourceId") String SourceId,
                       @Field("TokenKey") String TokenKey,
                       Callback<GetVisitorOtpResponse> cb);

    //Get OTP in Visitor
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogotpv2")
    void getVisitorOtpv2(@Field("MobileNo") String MobileNo,
                         @Field("OrgGroupId") String OrgGroupId,
                         @Field("UserId") String UserId,
                         @Field("OrgId") String OrgId,
                         @Field("SourceTypeId") String SourceTypeId,
                         @Field("SourceId") String SourceId,
                         @Field("OrganizationName") String OrganizationName,
                         @Field("VisitorName") String VisitorName,
                         @Field("NoOfVisitor") String NoOfVisitor,
                         @Field("PurposeOfVisit") String PurposeOfVisit,
                         @Field("WhomToMeetName") String WhomToMeetName,
                         @Field("VisitDate") String VisitDate,
                         @Field("InTime") String InTime,
                         @Field("OutTime") String OutTime,
                         @Field("VisitorContactNo") String VisitorContactNo,
                         @Field("Remark") String Remark,
                         @Field("TokenKey") String TokenKey,
                         Callback<GetVisitorOtpResponse> cb);

    //For Purpose of Visiting
    @FormUrlEncoded
    @POST("/api/frontoffice/visitortypelist")
    void getVisitortypeList(@Field("OrgGroupId") String OrgGroupId,
                            @Field("UserId") String UserId,
                            @Field("OrgId") String OrgId,
                            @Field("TokenKey") String TokenKey,
                            Callback<VisitortypeListResponse> cb);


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
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningassignmentlist")
    void getonlinelearningassignmentlist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                         Callback<GetAssignmentResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningassignmentviewget")
    void getonlinelearningassignmentviewget(@Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                            Callback<TrackAssignmentResponse> callback
    );

    /**
     * Retrofit 1 requires every relative path here to begin with a slash. It is appended to the
     * endpoint the RestAdapter was built with.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancedetails")
    void getonlinelearningattendancedetails(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                            @Field("TokenKey") String tokenKey,
                                            Callback<LectureAttendanceResponse> callback
    );

    /**
     * Same fields and response type as the unversioned attendance call. Only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancedetailsv2")
    void getonlinelearningattendancedetailsv2(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                            @Field("TokenKey") String tokenKey,
                                            Callback<LectureAttendanceResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendancelogdetails")
    void getonlinelearningattendancelogdetails(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("AcademicId") String academicId, @Field("OnlineLearningId") String onlineLearningId,
                                               @Field("TokenKey") String tokenKey,
                                               Callback<LectureAttendanceLogDetailResponse> callback
    );

    /**
     * The four lecture detail calls that follow share the same three fields and
     * OnlineLectureDetailResponse. The version suffix in the path alone decides which server
     * endpoint answers.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapi")
    void getonlinelearninglecturedetailsgetapi(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                           @Field("TokenKey") String tokenKey,
                                           Callback<OnlineLectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv2")
    void getonlinelearninglecturedetailsgetapiv2(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                           @Field("TokenKey") String tokenKey,
                                           Callback<OnlineLectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv3")
    void getonlinelearninglecturedetailsgetapiv3(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                            @Field("TokenKey") String tokenKey,
                                            Callback<OnlineLectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedetailsgetapiv4")
    void getonlinelearninglecturedetailsgetapiv4(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                                 @Field("TokenKey") String tokenKey,
                                                 Callback<OnlineLectureDetailResponse> callback
    );

    /**
     * The method name carries no version, but the path targets the v2 list.
     * getonlinelearninglecturelistv3 sends the same fields to the v3 path, so editing this path
     * changes which endpoint every existing caller reaches.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistgetv2")
    void getonlinelearninglecturelist(@Field("BatchId") String batchId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("SubjectId") String subjectId, @Field("ClassId") String classId, @Field("TeacherEmployeeId") String teacherEmployeeId, @Field("TopicId") String topicId, @Field("Description") String description, @Field("Title") String title, @Field("LearningtypeId") String learningtypeId,
                                      @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                      Callback<LectureListResponse> callback
    );

    /**
     * This unversioned name also posts to the v2 details path. The v3 to v6 methods below take
     * identical fields and the same LectureDetailResponse, so only the path separates them. A
     * wrong choice still compiles.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv2")
    void getonlinelearninglecturelistdetails(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                             @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                             Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv3")
    void getonlinelearninglecturelistdetailsv3(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                             @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                             Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv4")
    void getonlinelearninglecturelistdetailsv4(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                               @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                               Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv5")
    void getonlinelearninglecturelistdetailsv5(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                               @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                               Callback<LectureDetailResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistdetailsgetapiv6")
    void getonlinelearninglecturelistdetailsv6(@Field("OnlineLearningId") String onlineLearningId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId,
                                               @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                               Callback<LectureDetailResponse> callback
    );

    /**
     * IsAdmin and IsCreate are primitive booleans, so both are always sent, as "true" or "false",
     * even when the caller has no preference.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistfiltersv2")
    void getonlinelearninglecturelistfilters(@Field("OrgId") String orgId, @Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("UserId") String userId, @Field("SubjectId") String subjectId, @Field("TokenKey") String tokenKey, @Field("TeacherEmployeeId") String teacherEmployeeId,
                                            @Field("ClassId") String classId, @Field("IsAdmin") boolean isAdmin, @Field("IsCreate") boolean isCreate,
                                            Callback<LectureFilterResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturelistgetv3")
    void getonlinelearninglecturelistv3(@Field("BatchId") String batchId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("UserId") String userId, @Field("SourceId") String sourceId, @Field("SourceTypeId") String sourceTypeId, @Field("SubjectId") String subjectId, @Field("ClassId") String classId, @Field("TeacherEmployeeId") String teacherEmployeeId, @Field("TopicId") String topicId, @Field("Description") String description, @Field("Title") String title, @Field("LearningtypeId") String learningtypeId,
                                        @Field("TokenKey") String tokenKey, @Field("IsAdmin") boolean isAdmin,
                                        Callback<LectureListResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturescopegetapi")
    void getonlinelearninglecturescopegetapi(@Field("BatchId") String batchId, @Field("OnlineLearningId") String onlineLearningId,
                                             @Field("TokenKey") String tokenKey,
                                             Callback<OnlineScopGetResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningmeetingaccountlist")
    void getonlinelearningmeetingaccountlist(@Field("MeetingProviderId") String meetingProviderId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey,
                                             Callback<MeetingAccountResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningreferenceslist")
    void getonlinelearningreferenceslist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                         Callback<GetReferenceResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningresourceslist")
    void getonlinelearningresourceslist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                        Callback<GetResourceResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getonlinelearningtestlist")
    void getonlinelearningtestlist(@Field("BatchId") String batchId, @Field("ClassId") String classId, @Field("SubjectId") String subjectId, @Field("TokenKey") String tokenKey,
                                          Callback<TestListResponse> callback
    );
    /**
     * The callback type is a List, so the converter must turn the response body into a list of
     * PendingFeeStatusCheckResponse rather than one wrapper object. No TokenKey field is sent with
     * this request.
     */
    @FormUrlEncoded
    @POST("/api/fee/pendingfeestatuscheck")
    void getpendingfeestatuscheck(@Field("BatchId") String batchId, @Field("DisplayType") String displayType, @Field("OrgGroupId") String orgGroupId, @Field("UserSourceId") String userSourceId,
                                  Callback<List<PendingFeeStatusCheckResponse>> callback
    );
    /**
     * The long ids are always written into the body, while the String TempPhotoCategoryId is
     * dropped from the form when it is null. IsTemp is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/utility/getmultiphotocategoryscope")
    void getphotoCategoryScope(@Field("IsTemp") boolean isTemp, @Field("TempPhotoCategoryId") String tempPhotoCategoryId, @Field("PhotoCategoryId") long photoCategoryId, @Field("OrgGroupId") long orgGroupId, @Field("UserId") long userId, @Field("TokenKey") String tokenKey,
                               Callback<GetPhotoCategoryScopeResponse> callback
    );
    /**
     * The Transport path segment is capitalised here, while the fee detail calls use transport.
     * Retrofit sends the path exactly as written, so changing the case changes the URL requested.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertdroppoint")
    void getsendalertDroppoint(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("DropDestinationId") String dropDestinationId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                               Callback<DropPointListResponse> callback
    );
    /**
     * Takes exactly the same fields and response type as getsendalerttransport. Only the path
     * tells the two apart, so swapping one for the other compiles without complaint.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertdroppointtransport")
    void getsendalertDroppointtransport(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId,
                               Callback<SendTransportAlertResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroute")
    void getsendalertbusroute(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                              Callback<BusRouteListResponse> callback
    );

    /**
     * Identical fields and BusRouteListResponse to getsendalertbusroute. Only the v2 path differs.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertbusroutev2")
    void getsendalertbusrouteV2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                              Callback<BusRouteListResponse> callback
    );

    /**
     * DestinationIds is a single String, so the caller must join several destinations into one
     * value before the call. Apart from that field, the request matches
     * getsendalertDroppointtransport.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertdroppointtransportv2")
    void getsendalertdroppointtransportv2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId, @Field("DestinationIds") String destinationIds,
                                        Callback<SendTransportAlertResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickuppoint")
    void getsendalertpickuppoint(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("PickUpDestinationId") String pickUpDestinationId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                                 Callback<PickupPointListResponse> callback
    );

    /**
     * Identical fields and PickupPointListResponse to getsendalertpickuppoint. Only the v2 path
     * differs.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalertpickuppointv2")
    void getsendalertpickuppointv2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("PickUpDestinationId") String pickUpDestinationId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                                       Callback<PickupPointListResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttemplate")
    void getsendalerttemplate(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("EventId") String eventId, @Field("AlertModeId") String alertModeId, @Field("UserId") String userId, @Field("TokenKey") String tokenKey,
                              Callback<SendAlertTemplateResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttransport")
    void getsendalerttransport(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId,
                               Callback<SendTransportAlertResponse> callback
    );

    /**
     * Same fields as getsendalerttransport plus DestinationIds. It posts to the v2 path and is
     * read into the same SendTransportAlertResponse.
     */
    @FormUrlEncoded
    @POST("/api/Transport/sendalerttransportv2")
    void getsendalerttransportV2(@Field("OrgGroupId") String orgGroupId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("TransportId") String transportId, @Field("BusRouteId") String busRouteId, @Field("Template") String template, @Field("UserId") String userId, @Field("TokenKey") String tokenKey, @Field("Code") String code, @Field("AlertModeId") String alertModeId, @Field("DestinationIds") String destinationIds,
                               Callback<SendTransportAlertResponse> callback
    );
    /**
     * The ids are longs, so they are always sent as decimal text and can never be omitted the way
     * a null String field is.
     */
    @FormUrlEncoded
    @POST("/api/alert/getsmscredit")
    void getsmscredit(@Field("OrgGroupId") long orgGroupId, @Field("OrgId") long orgId, @Field("TokenKey") String tokenKey, @Field("UserId") long userId,
                      Callback<SMSCreditResponse> callback
    );
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboard")
    void getstaffattendacedashboard(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DepartmentId") String departmentId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UserId") String userId, @Field("UptoDate") String uptoDate, @Field("SyncData") String syncData,
                                    Callback<StaffAttendaceDashboardResponse> callback
    );
    /**
     * Unlike the older staff dashboard call, this one sends FromDate and ToDate instead of
     * SyncData and expects StaffAttendaceDashboardResponseSecond. The two are not interchangeable
     * at the call site.
     */
    @FormUrlEncoded
    @POST("/api/employee/staffattendacedashboardNew")
    void getstaffattendacedashboardNew(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DepartmentId") String departmentId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UserId") String userId, @Field("UptoDate") String uptoDate, @Field("FromDate") String fromDate, @Field("ToDate") String toDate,
                                       Callback<StaffAttendaceDashboardResponseSecond> callback
    );
    @FormUrlEncoded
    @POST("/api/academicdetail/getstudentassignmentlist")
    void getstudentassignmentlist(@Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("AcademicId") String academicId, @Field("OnlineLearningId") String onlineLearningId, @Field("TokenKey") String tokenKey,
                                  Callback<StudentLectureAssignmentResponse> callback
    );
    /**
     * SyncData and UptoDate are plain Strings, so their format is not checked here. A null value
     * is left out of the form instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboard")
    void getstudentattendacedashboard(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DivisionId") String divisionId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UptoDate") String uptoDate, @Field("UserId") String userId, @Field("GenderType") String genderType, @Field("ClassId") String classId, @Field("SyncData") String syncData, @Field("AttendanceTypeId") String attendanceTypeId,
                                      Callback<StudentAttendaceDashboardResponse> callback
    );
    /**
     * Adds FromDate and ToDate to the fields of the older student dashboard call and reads a
     * different response type. AttendanceTypeId moves to the end of the list, so check positional
     * arguments against this order, not the older method's.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendacedashboardNew")
    void getstudentattendacedashboardNew(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("DivisionId") String divisionId, @Field("OrgGroupId") String orgGroupId, @Field("OrgId") String orgId, @Field("TokenKey") String tokenKey, @Field("TypeId") String typeId, @Field("UptoDate") String uptoDate, @Field("UserId") String userId, @Field("GenderType") String genderType, @Field("ClassId") String classId, @Field("SyncData") String syncData,
                                      @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("AttendanceTypeId") String attendanceTypeId,
                                         Callback<StudentAttendaceDashboardResponseNew> callback
    );
    /**
     * Every id here is a primitive long, so none can be left out: a missing id is still sent as
     * whatever number the caller passes, for example 0 goes out as "0". The reply is read as a
     * List, and no TokenKey field is sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/getstudentclassworkhomeworksumittedlist")
    void getstudentclassworkhomeworksumittedlist(@Field("ClassworkId") long classworkId, @Field("OrgId") long orgId, @Field("OrgGroupId") long orgGroupId, @Field("OrgGroupBatchId") long orgGroupBatchId, @Field("AcademicId") long academicId, @Field("UserId") long userId,
                                                 Callback<List<StudentHomeworkAttachmentListResponse>> callback
    );
    @FormUrlEncoded
    @POST("/api/transport/getstudentfeedetailist")
    void getstudentfeedetailist(@Field("BusRouteId") String busRouteId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                                Callback<PendingListStudentResponse> callback
    );
    /**
     * The path ends in an uppercase V while the method name uses a lowercase v. Only the path
     * string reaches the server.
     */
    @FormUrlEncoded
    @POST("/api/transport/getstudentfeedetailistV2")
    void getstudentfeedetailistv2(@Field("BusRouteId") String busRouteId, @Field("OrgGroupBatchId") String orgGroupBatchId, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                                Callback<PendingListStudentResponse> callback
    );
    /**
     * The path is sent exactly as spelled. Any change to its spelling changes the URL requested.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/getstudentresult")
    void getstudentresult(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("ExamTypeId") String examTypeId, @Field("OrgGroupId") String orgGroupId, @Field("TokenKey") String tokenKey, @Field("UserId") String userId,
                          Callback<StudentResultResponse> callback
    );

    /**
     * No TokenKey field is sent. Type and TypeId are both sent, and Date is a plain String, so its
     * format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/student/studenttasksummary")
    void getstudenttasksummary(@Field("CommonOrgGroupBatchId") String commonOrgGroupBatchId, @Field("Date") String date, @Field("OrgGroupId") String orgGroupId, @Field("Type") String type, @Field("TypeId") String typeId,
                               Callback<DashboardTaskResponse> callback
    );

    @FormUrlEncoded
    @POST("/api/student/studenttasksummaryv2")
    public void getstudenttasksummaryv2(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                        @Field("Date") String Date,
                                        @Field("OrgGroupId") String OrgGroupId,
                                        @Field("Type") String Type,
                                        @Field("TypeId") String TypeId,
                                        Callback<DashboardTaskResponse> cb);

    /**
     * Same three keys as the v2 call below. That call adds OrgGroupBatchId and OrgGroupId and
     * parses the same element type. The callback expects a JSON array at the top level. If the
     * server answers with an object, Gson conversion fails and the call ends in failure() instead
     * of success().
     */
    @FormUrlEncoded
    @POST("/api/communication/studentuploadeddocumentlistget")
    public void getstudentuploadeddocumentlist(@Field("BatchId") String BatchId,
                                               @Field("OrgId") String OrgId,
                                               @Field("UserSourceId") String UserSourceId,
                                               Callback<List<DocumentListResponse>> cb);

    /**
     * Extends the call above with OrgGroupBatchId and OrgGroupId, appended after UserSourceId.
     * Existing callers of the v1 method are not affected by changes here.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentuploadeddocumentlistgetv2")
    public void getstudentuploadeddocumentlistv2(@Field("BatchId") String BatchId,
                                                 @Field("OrgId") String OrgId,
                                                 @Field("UserSourceId") String UserSourceId,
                                                 @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                                 @Field("OrgGroupId") String OrgGroupId,
                                                 Callback<List<DocumentListResponse>> cb);

    /**
     * TokenKey travels as an ordinary form field, not as a header, so every call that needs it has
     * to pass it explicitly.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/subjectactivitylist")
    public void getsubjectactivitylist(@Field("SubjectId") String SubjectId,
                                       @Field("OrgId") String OrgId,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("UserId") String UserId,
                                       @Field("TokenKey") String TokenKey,
                                       Callback<GetSubjectActivityListResponse> cb);

    @FormUrlEncoded
    @POST("/api/genralassessment/subjectsubactivitylist")
    public void getsubjectsubactivitylist(@Field("SubjectActivityId") String SubjectActivityId,
                                          @Field("OrgId") String OrgId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("UserId") String UserId,
                                          @Field("TokenKey") String TokenKey,
                                          Callback<GetSubjectSubListActivityResponse> cb);

    /**
     * TaskId is a primitive long, so it is always sent; an unset id goes out as "0". A null String
     * field, by contrast, is left out of the form body by Retrofit 1. The server may therefore see
     * a missing key rather than an empty one.
     */
    @FormUrlEncoded
    @POST("/api/communication/gettaskattachment")
    public void gettaskattachment(@Field("TaskId") long TaskId,
                                  @Field("OrgGroupId") String OrgGroupId,
                                  @Field("OrgId") String OrgId,
                                  @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                  Callback<List<GetTaskAttachmentResponse>> cb);

    @FormUrlEncoded
    @POST("/api/Transport/gettransportdashBoard")
    public void gettransportDashboard(@Field("BusRouteId") String BusRouteId,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                      @Field("Type") String Type,
                                      Callback<TransportDashboardResponse> cb);

    /**
     * Takes the same six fields as the V2 method below but parses into GetUserDetailResponse.
     * Switching between the two changes the response model, not the request.
     */
    @FormUrlEncoded
    @POST("/api/setup/userdetailsforlogingetapi")
    public void getuserdetailsforlogingetapi(@Field("MobileNumber") String MobileNumber,
                                             @Field("EmailId") String EmailId,
                                             @Field("RegistrationNumber") String RegistrationNumber,
                                             @Field("BatchId") String BatchId,
                                             @Field("OrgId") String OrgId,
                                             @Field("TokenKey") String TokenKey,
                                             Callback<GetUserDetailResponse> cb);

    /**
     * The path ends in an upper-case "V2". The path is sent exactly as written, so any change to
     * its letter case should first be checked against the server.
     */
    @FormUrlEncoded
    @POST("/api/setup/userdetailsforlogingetapiV2")
    public void getuserdetailsforlogingetapiV2(@Field("MobileNumber") String MobileNumber,
                                               @Field("EmailId") String EmailId,
                                               @Field("RegistrationNumber") String RegistrationNumber,
                                               @Field("BatchId") String BatchId,
                                               @Field("OrgId") String OrgId,
                                               @Field("TokenKey") String TokenKey,
                                               Callback<GetUserSourcetypeDetailResponse> cb);

    /**
     * OTP is declared as a String so leading zeros survive. "0042" is sent as "0042", whereas a
     * numeric type would send "42".
     */
    @FormUrlEncoded
    @POST("/api/baseframework/validateotpforgotpassword")
    public void getvalidateotpforgotpassword(@Field("OTP") String OTP,
                                             @Field("OrgGroupId") String OrgGroupId,
                                             @Field("OrgId") String OrgId,
                                             @Field("TokenKey") String TokenKey,
                                             @Field("UserId") String UserId,
                                             @Field("UserMobileNumber") String UserMobileNumber,
                                             @Field("UserTitle") String UserTitle,
                                             Callback<Get_Validate_OTP_Response> cb);

    /**
     * Every id here is a long, so each one is always present in the body. String.valueOf turns 15L
     * into "15" and a default 0L into "0".
     */
    @FormUrlEncoded
    @POST("/api/communication/videoplaylistget")
    public void getvideoplaylistget(@Field("OrgGroupId") long OrgGroupId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") long UserId,
                                    @Field("OrgId") long OrgId,
                                    @Field("SourceTypeId") long SourceTypeId,
                                    @Field("SourceId") long SourceId,
                                    Callback<VideoOfflineResponse> cb);

    /**
     * Original visitor-log add. All four add variants share the same thirteen leading String
     * fields and the same callback type. Form encoding percent-escapes characters such as '+', '/'
     * and '='. Each of them takes three bytes in the body, which matters for a large VisitorPhoto
     * value.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogadd")
    public void getvisitorlogadd(@Field("VisitorId") String VisitorId,
                                 @Field("VisitorName") String VisitorName,
                                 @Field("WhomToMeetId") String WhomToMeetId,
                                 @Field("WhomToMeetName") String WhomToMeetName,
                                 @Field("NoOfVisitor") String NoOfVisitor,
                                 @Field("InTime") String InTime,
                                 @Field("OutTime") String OutTime,
                                 @Field("VisitorPhoto") String VisitorPhoto,
                                 @Field("VisitDate") String VisitDate,
                                 @Field("Remark") String Remark,
                                 @Field("VisitorContactNumber") String VisitorContactNumber,
                                 @Field("PurposeOfVisit") String PurposeOfVisit,
                                 @Field("StudentId") String StudentId,
                                 @Field("OrgGroupId") long OrgGroupId,
                                 @Field("OrgId") long OrgId,
                                 @Field("UserId") long UserId,
                                 @Field("TokenKey") String TokenKey,
                                 Callback<VisitorLogDeleteResponse> cb);

    /**
     * Field list identical to getvisitorlogadd; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV2")
    public void getvisitorlogaddv2(@Field("VisitorId") String VisitorId,
                                   @Field("VisitorName") String VisitorName,
                                   @Field("WhomToMeetId") String WhomToMeetId,
                                   @Field("WhomToMeetName") String WhomToMeetName,
                                   @Field("NoOfVisitor") String NoOfVisitor,
                                   @Field("InTime") String InTime,
                                   @Field("OutTime") String OutTime,
                                   @Field("VisitorPhoto") String VisitorPhoto,
                                   @Field("VisitDate") String VisitDate,
                                   @Field("Remark") String Remark,
                                   @Field("VisitorContactNumber") String VisitorContactNumber,
                                   @Field("PurposeOfVisit") String PurposeOfVisit,
                                   @Field("StudentId") String StudentId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("OrgId") long OrgId,
                                   @Field("UserId") long UserId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<VisitorLogDeleteResponse> cb);

    /**
     * Adds OTP and OTPId between UserId and TokenKey. Callers moving up from V2 must insert two
     * arguments at that position, not at the end.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV3")
    public void getvisitorlogaddv3(@Field("VisitorId") String VisitorId,
                                   @Field("VisitorName") String VisitorName,
                                   @Field("WhomToMeetId") String WhomToMeetId,
                                   @Field("WhomToMeetName") String WhomToMeetName,
                                   @Field("NoOfVisitor") String NoOfVisitor,
                                   @Field("InTime") String InTime,
                                   @Field("OutTime") String OutTime,
                                   @Field("VisitorPhoto") String VisitorPhoto,
                                   @Field("VisitDate") String VisitDate,
                                   @Field("Remark") String Remark,
                                   @Field("VisitorContactNumber") String VisitorContactNumber,
                                   @Field("PurposeOfVisit") String PurposeOfVisit,
                                   @Field("StudentId") String StudentId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("OrgId") long OrgId,
                                   @Field("UserId") long UserId,
                                   @Field("OTP") String OTP,
                                   @Field("OTPId") String OTPId,
                                   @Field("TokenKey") String TokenKey,
                                   Callback<VisitorLogDeleteResponse> cb);

    /**
     * Same as V3 plus TypeId, which comes after TokenKey and directly before the callback.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/VisitorLogAddV4")
    public void getvisitorlogaddv4(@Field("VisitorId") String VisitorId,
                                   @Field("VisitorName") String VisitorName,
                                   @Field("WhomToMeetId") String WhomToMeetId,
                                   @Field("WhomToMeetName") String WhomToMeetName,
                                   @Field("NoOfVisitor") String NoOfVisitor,
                                   @Field("InTime") String InTime,
                                   @Field("OutTime") String OutTime,
                                   @Field("VisitorPhoto") String VisitorPhoto,
                                   @Field("VisitDate") String VisitDate,
                                   @Field("Remark") String Remark,
                                   @Field("VisitorContactNumber") String VisitorContactNumber,
                                   @Field("PurposeOfVisit") String PurposeOfVisit,
                                   @Field("StudentId") String StudentId,
                                   @Field("OrgGroupId") long OrgGroupId,
                                   @Field("OrgId") long OrgId,
                                   @Field("UserId") long UserId,
                                   @Field("OTP") String OTP,
                                   @Field("OTPId") String OTPId,
                                   @Field("TokenKey") String TokenKey,
                                   @Field("TypeId") String TypeId,
                                   Callback<VisitorLogDeleteResponse> cb);

    /**
     * Sends no OrgId, unlike the out-time and student-detail calls that follow, which both include
     * it.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogdelete")
    public void getvisitorlogdelete(@Field("VisitorId") String VisitorId,
                                    @Field("OrgGroupId") long OrgGroupId,
                                    @Field("UserId") long UserId,
                                    @Field("TokenKey") String TokenKey,
                                    Callback<VisitorLogDeleteResponse> cb);

    /**
     * OutTime is the first parameter here, while in the add calls it follows InTime. Because both
     * are Strings, a wrong position would still compile.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogouttimeget")
    public void getvisitorlogouttimeget(@Field("OutTime") String OutTime,
                                        @Field("VisitorId") String VisitorId,
                                        @Field("OrgId") long OrgId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("UserId") long UserId,
                                        @Field("TokenKey") String TokenKey,
                                        Callback<VisitorLogDeleteResponse> cb);

    /**
     * Code is looked up alongside OrgId and OrgGroupId, both sent as longs and therefore always
     * present.
     */
    @FormUrlEncoded
    @POST("/api/frontoffice/visitorlogstudentdetailget")
    public void getvisitorlogstudentdetailget(@Field("Code") String Code,
                                              @Field("OrgId") long OrgId,
                                              @Field("OrgGroupId") long OrgGroupId,
                                              @Field("UserId") long UserId,
                                              @Field("TokenKey") String TokenKey,
                                              Callback<VisitorLogStudentDetailResponse> cb);

    /**
     * NoOfDays is a double, so String.valueOf sends 1.0 as "1.0" and half a day as "0.5", never as
     * "1". Every id here is a primitive long. An unset ActionByEmployeeId or StatusId still
     * reaches the server as "0" rather than being omitted.
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    public void leaveApprovedReject(@Field("BatchId") long BatchId,
                                    @Field("FromDate") String FromDate,
                                    @Field("LeaveId") long LeaveId,
                                    @Field("LeaveRemark") String LeaveRemark,
                                    @Field("LeaveType") String LeaveType,
                                    @Field("LeaveTypeId") long LeaveTypeId,
                                    @Field("NoOfDays") double NoOfDays,
                                    @Field("OrgId") long OrgId,
                                    @Field("StatusId") long StatusId,
                                    @Field("ToDate") String ToDate,
                                    @Field("UserSourceId") long UserSourceId,
                                    @Field("ActionByEmployeeId") long ActionByEmployeeId,
                                    Callback<ApproveRejectedRequestResponse> cb);

    /**
     * All mark-entry calls in this group send their ids as Strings. A null id is dropped from the
     * body, not sent empty.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryclassdivget")
    public void markentryclassdivget(@Field("OrgGroupId") String OrgGroupId,
                                     @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                     @Field("OrgId") String OrgId,
                                     @Field("TokenKey") String TokenKey,
                                     @Field("UserId") String UserId,
                                     Callback<MarkClassDivisionListResponse> cb);

    /**
     * Same id set as the class-division call, plus BatchId and DivisionId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamget")
    public void markentryexamget(@Field("BatchId") String BatchId,
                                 @Field("DivisionId") String DivisionId,
                                 @Field("OrgGroupId") String OrgGroupId,
                                 @Field("OrgId") String OrgId,
                                 @Field("TokenKey") String TokenKey,
                                 @Field("UserId") String UserId,
                                 Callback<ExamListResponseForMark> cb);

    /**
     * Sends ExamName as well as ExamId, so callers must supply both.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentryexamstatusget")
    public void markentryexamstatusget(@Field("DivisionId") String DivisionId,
                                       @Field("ExamId") String ExamId,
                                       @Field("ExamName") String ExamName,
                                       @Field("OrgGroupId") String OrgGroupId,
                                       @Field("TokenKey") String TokenKey,
                                       @Field("UserId") String UserId,
                                       Callback<ExamStatusResponse> cb);

    /**
     * Identical fields and response type to the v2 method below; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrystudentlistget")
    public void markentrystudentlistget(@Field("BatchId") String BatchId,
                                        @Field("DivisionId") String DivisionId,
                                        @Field("ExamDetailId") String ExamDetailId,
                                        @Field("ExamId") String ExamId,
                                        @Field("OrgGroupId") String OrgGroupId,
                                        @Field("OrgId") String OrgId,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserId") String UserId,
                                        Callback<StudentListResponseForMark> cb);

    /**
     * Same parameter order as markentrystudentlistget, so switching a caller between them needs
     * only the method name.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrystudentlistgetv2")
    public void markentrystudentlistgetv2(@Field("BatchId") String BatchId,
                                          @Field("DivisionId") String DivisionId,
                                          @Field("ExamDetailId") String ExamDetailId,
                                          @Field("ExamId") String ExamId,
                                          @Field("OrgGroupId") String OrgGroupId,
                                          @Field("OrgId") String OrgId,
                                          @Field("TokenKey") String TokenKey,
                                          @Field("UserId") String UserId,
                                          Callback<StudentListResponseForMark> cb);

    /**
     * Same keys as the exam-status call minus ExamName, plus OrgId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/markentrysubjectget")
    public void markentrysubjectget(@Field("DivisionId") String DivisionId,
                                    @Field("ExamId") String ExamId,
                                    @Field("OrgGroupId") String OrgGroupId,
                                    @Field("OrgId") String OrgId,
                                    @Field("TokenKey") String TokenKey,
                                    @Field("UserId") String UserId,
                                    Callback<SubjectListResponseForMark> cb);

    /**
     * This endpoint uses the key "FilterType", while the student and user summaries use "Filter".
     * The keys are per endpoint and must not be unified.
     */
    @FormUrlEncoded
    @POST("/api/employee/misemployeesummaryget")
    public void misemployeesummaryget(@Field("TypeId") String TypeId,
                                      @Field("FilterType") String FilterType,
                                      @Field("OrgGroupId") String OrgGroupId,
                                      @Field("OrgSubGroupId") String OrgSubGroupId,
                                      @Field("OrgId") String OrgId,
                                      @Field("StatusId") String StatusId,
                                      @Field("GenderId") String GenderId,
                                      @Field("EmployeeGroupId") String EmployeeGroupId,
                                      Callback<MISEmployeeSummaryListResponse> cb);

    /**
     * The path segment "Library" is capitalised and is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/Library/mislibrarydashboardget")
    public void mislibrarydashboardget(@Field("OrgGroupId") String OrgGroupId,
                                       @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                       @Field("Type") String Type,
                                       @Field("LibraryId") String LibraryId,
                                       Callback<MISLibraryDashboardResponse> cb);

    /**
     * TypeId comes first here, while misusersummaryget below takes CommonOrgGroupBatchId first.
     */
    @FormUrlEncoded
    @POST("/api/student/misstudentsummaryget")
    public void misstudentsummaryget(@Field("TypeId") String TypeId,
                                     @Field("Filter") String Filter,
                                     @Field("OrgGroupId") String OrgGroupId,
                                     @Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                     @Field("OrgId") String OrgId,
                                     @Field("OrgSubGroupId") String OrgSubGroupId,
                                     @Field("DepartmentId") String DepartmentId,
                                     Callback<StudentMISSummaryListResponse> cb);

    /**
     * Carries nine String filters. Any that are null are left out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/api/baseframework/misusersummaryget")
    public void misusersummaryget(@Field("CommonOrgGroupBatchId") String CommonOrgGroupBatchId,
                                  @Field("TypeId") String TypeId,
                                  @Field("OrgGroupId") String OrgGroupId,
                                  @Field("OrgSubGroupId") String OrgSubGroupId,
                                  @Field("OrgId") String OrgId,
                                  @Field("SourceTypeId") String SourceTypeId,
                                  @Field("Filter") String Filter,
                                  @Field("DivisionId") String DivisionId,
                                  @Field("RoleId") String RoleId,
                                  Callback<MISUSerSummaryResponse> cb);

    /**
     * MeetingPassword is sent as a plain form field in the request body.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/modifymeetingcredentiallist")
    public void modifymeetingcredentiallist(@Field("OrgGroupId") String OrgGroupId,
                                            @Field("OnlineLearningId") String OnlineLearningId,
                                            @Field("MeetingId") String MeetingId,
                                            @Field("MeetingPassword") String MeetingPassword,
                                            @Field("TokenKey") String TokenKey,
                                            Callback<ZoomCredentailsModificationResponse> cb);

    @POST("/api/utility/multideletealbum")
    public void multiDeleteAlbum(@Body JsonObject jsonObject, Callback<DeleteAlbumResponse> cb);

    /**
     * Form-encoded counterpart of multiDeleteAlbum that takes a single AlbumId. AlbumId is a long
     * and is always sent. The path uses "Utility" with a capital U, unlike the "utility" path
     * above.
     */
    @FormUrlEncoded
    @POST("/api/Utility/multideletealbumv2")
    public void multiDeleteAlbumV2(@Field("OrgGroupId") String OrgGroupId,
                                   @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                   @Field("AlbumId") long AlbumId,
                                   Callback<DeleteAlbumResponse> cb);

    /**
     * Argument order is BatchId, OrgId, UserSourceId, UserSourceTypeId. The v2 method below
     * reverses it, and all of them are Strings.
     */
    @FormUrlEncoded
    @POST("/api/activity/myeventlist")
    public void myEventsList(@Field("BatchId") String BatchId,
                             @Field("OrgId") String OrgId,
                             @Field("UserSourceId") String UserSourceId,
                             @Field("UserSourceTypeId") String UserSourceTypeId,
                             Callback<List<MyEventList>> cb);

    /**
     * Takes UserSourceTypeId first and BatchId fourth, then adds EventTypeId. A call ported from
     * myEventsList without reordering compiles but sends every value under the wrong key.
     */
    @FormUrlEncoded
    @POST("/api/activity/myeventlistv2")
    public void myEventsListV2(@Field("UserSourceTypeId") String UserSourceTypeId,
                               @Field("UserSourceId") String UserSourceId,
                               @Field("OrgId") String OrgId,
                               @Field("BatchId") String BatchId,
                               @Field("EventTypeId") String EventTypeId,
                               Callback<List<MyEventList>> cb);

    /**
     * Expects a JSON array at the top level, as does newsList below.
     */
    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    public void newsCommentList(@Field("OrgGroupBatchId") String OrgGroupBatchId,
                                @Field("OrgId") String OrgId,
                                @Field("NewsId") String NewsId,
                                Callback<List<NewsCommentList>> cb);

    /**
     * SyncedNewsId and the date range are all Strings; a null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/communication/newslist")
    public void newsList(@Field("FromDate") String FromDate,
                         @Field("OrgGroupBatchId") String OrgGroupBatchId,
                         @Field("OrgId") String OrgId,
                         @Field("SyncedNewsId") String SyncedNewsId,
                         @Field("Title") String Title,
                         @Field("ToDate") String ToDate,
                         Callback<List<NewsList>> cb);

    /**
     * Shares its response type with the lecture delete, recording and scope calls.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningabsentstudentalert")
    public void onlinelearningabsentstudentalert(@Field("OnlineLearningId") String OnlineLearningId,
                                                 @Field("OrgGroupId") String OrgGroupId,
                                                 @Field("OrgId") String OrgId,
                                                 @Field("TokenKey") String TokenKey,
                                                 @Field("UserId") String UserId,
                                                 Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * The attendance export is parsed into LectureAttendanceLogResponse, not into a file.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningattendanceexport")
    public void onlinelearningattendanceexport(@Field("OnlineLearningId") String OnlineLearningId,
                                               @Field("BatchId") String BatchId,
                                               @Field("ClassId") String ClassId,
                                               @Field("OrgGroupId") String OrgGroupId,
                                               @Field("PeriodNo") String PeriodNo,
                                               @Field("SubjectId") String SubjectId,
                                               @Field("TokenKey") String TokenKey,
                                               @Field("UserId") String UserId,
                                               Callback<LectureAttendanceLogResponse> cb);

    /**
     * Sends only OnlineLearningId, OrgGroupId and TokenKey. The v2 method below adds the batch and
     * organisation.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedelete")
    public void onlinelearninglecturedelete(@Field("OnlineLearningId") String OnlineLearningId,
                                            @Field("OrgGroupId") String OrgGroupId,
                                            @Field("TokenKey") String TokenKey,
                                            Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * The last key is lower-case "orgId", unlike "OrgId" everywhere else. Form keys are sent
     * exactly as written, so the server receives "orgId".
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearninglecturedeletev2")
    public void onlinelearninglecturedeletev2(@Field("OnlineLearningId") String OnlineLearningId,
                                              @Field("OrgGroupId") String OrgGroupId,
                                              @Field("TokenKey") String TokenKey,
                                              @Field("OrgGroupBatchId") String OrgGroupBatchId,
                                              @Field("orgId") String orgId,
                                              Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * Only the lecture id and TokenKey are sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningrecordingadd")
    public void onlinelearningrecordingadd(@Field("OnlineLearningId") String OnlineLearningId,
                                           @Field("TokenKey") String TokenKey,
                                           Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * JSON body built by the caller, like multiDeleteAlbum. It cannot be form-encoded for the same
     * reason.
     */
    @POST("/api/academicdetail/onlinelearningscopeadd")
    public void onlinelearningscopeadd(@Body JsonObject jsonObject, Callback<AddScopeOnlineLectureResponse> cb);

    /**
     * Interface methods are implicitly public, so leaving out the modifier here changes nothing.
     * All ids except TokenKey are longs and are always sent.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/onlinelearningscopestudentlist")
    void onlinelearningscopestudentlist(@Field("BatchId") long BatchId,
                                        @Field("DivisionId") long DivisionId,
                                        @Field("OrgGroupId") long OrgGroupId,
                                        @Field("TokenKey") String TokenKey,
                                        @Field("UserId") long UserId,
                                        Callback<StudentListResponse> cb);

    /**
     * Sends PackageName and OSType together with TokenKey. It takes no org or user id.
     */
    @FormUrlEncoded
    @POST("/api/setup/orggroupapiurlget")
    void orggroupapiurlget(@Field("PackageName") String PackageName,
                           @Field("OSType") String OSType,
                           @Field("TokenKey") String TokenKey,
                           Callback<OrgGroupListResponse> cb);

    /**
     * Sends the OTP as a String, so leading zeros are kept, as in getvalidateotpforgotpassword.
     */
    @FormUrlEncoded  // Login Otp Verify
    @POST("/api/setup/otpverify")
    void otpverifyLogin(@Field("UserMobileNumber") String UserMobileNumber,
                        @Field("OrgGroupId") String OrgGroupId,
                        @Field("OTP") String OTP,
                        @Field("TokenKey") String TokenKey,
                        @Field("UserId") String UserId,
                        Callback<VerifyOTPResponse> cb);

    /**
     * Takes ReceiptBook after UserId. The payumoney status check below has the same first five
     * keys but no ReceiptBook, and uses the same response type.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymentstatuscheck")
    void paymentstatusCheck(@Field("Code") String Code,
                            @Field("OrgGroupId") String OrgGroupId,
                            @Field("PaymentTransactionId") String PaymentTransactionId,
                            @Field("TokenKey") String TokenKey,
                            @Field("UserId") String UserId,
                            @Field("ReceiptBook") String ReceiptBook,
                            Callback<PaymentStatusResponse> cb);

// payumoney payment status
    @FormUrlEncoded
    @POST("/api/fee/payumoneystatuscheck")
    void payumoneystatuscheck(@Field("Code") String Code,
                              @Field("OrgGroupId") String OrgGroupId,
                              @Field("PaymentTransactionId") String PaymentTransactionId,
                              @Field("TokenKey") String TokenKey,
                              @Field("UserId") String UserId,
                              Callback<PaymentStatusResponse> cb);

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
