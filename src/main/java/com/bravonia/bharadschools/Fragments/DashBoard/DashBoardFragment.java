/*
 * Home grid of module tiles for the logged-in user. showTiles reads the user's cached tile rows
 * and unread counts from the DBFlow tables, drops tiles that screenFor cannot open, refreshes the
 * daily thought strip and installs a new adapter. The tiles are rebuilt on three occasions: at
 * view creation, when the local broadcast arrives, and on the first resume after isHidden is set.
 * When nothing is cached at creation, the tiles are fetched from the server, and the broadcast
 * brings the reply back. A tap goes through openTile, which maps the tile id to a new fragment and
 * pushes it, asking for location permission first for bus tracking.
 */
package com.bravonia.bharadschools.Fragments.DashBoard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.Activity.ActivityFragment;
import com.bravonia.bharadschools.Fragments.AdminTimeTable;
import com.bravonia.bharadschools.Fragments.AlbumCreate.AlbumCreateFragment;
import com.bravonia.bharadschools.Fragments.Assignment.AssignmentFragment;
import com.bravonia.bharadschools.Fragments.Assignment.CreateAssignmentMainFragment;
import com.bravonia.bharadschools.Fragments.Attendance.AttendanceFragment;
import com.bravonia.bharadschools.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.bharadschools.Fragments.Attendance.SubjectwiseAttendanceStudentMainFragment;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.DailyThoughtFragment;
import com.bravonia.bharadschools.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.bharadschools.Fragments.EmpPaySlipDetail;
import com.bravonia.bharadschools.Fragments.EventAttendance.EventAttendancePrimaryFragment;
import com.bravonia.bharadschools.Fragments.EmployeeTimeSheetMainFragment;
import com.bravonia.bharadschools.Fragments.FeeReceiptListFragment;
import com.bravonia.bharadschools.Fragments.Fees.ExpenseFragment;
import com.bravonia.bharadschools.Fragments.Fees.FeesFragment;
import com.bravonia.bharadschools.Fragments.Gallery.FragmentGallery;
import com.bravonia.bharadschools.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.bharadschools.Fragments.HostelAttendanceFrgmnt;
import com.bravonia.bharadschools.Fragments.LibraryMain;
import com.bravonia.bharadschools.Fragments.MainAlertFragment;
import com.bravonia.bharadschools.Fragments.MainDashboardFragment;
import com.bravonia.bharadschools.Fragments.MyClass.MyClassFragment;
import com.bravonia.bharadschools.Fragments.MyGatePass.MyGatePassFragment;
import com.bravonia.bharadschools.Fragments.My_Request.MyRequestListFragment;
import com.bravonia.bharadschools.Fragments.Query.QueryListFragment;
import com.bravonia.bharadschools.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.bharadschools.Fragments.RefundListFragment;
import com.bravonia.bharadschools.Fragments.Results.ResultsFragment;
import com.bravonia.bharadschools.Fragments.Staff.StaffFragment;
import com.bravonia.bharadschools.Fragments.StudentGatePass.StudentGatePassFragment;
import com.bravonia.bharadschools.Fragments.StudentMarkFragment.StudentClassDivisionListFragment;
import com.bravonia.bharadschools.Fragments.StudentPhotoUploadFragment;
import com.bravonia.bharadschools.Fragments.TeacherDashboard;
import com.bravonia.bharadschools.Fragments.VTS.VTSFragment;
import com.bravonia.bharadschools.Fragments.VisitorGatePassMainFragment;
import com.bravonia.bharadschools.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.bharadschools.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.EISSummaryDashboard;
import com.bravonia.bharadschools.Fragments.attendanceDashboard.MISSummaryDashboard;
import com.bravonia.bharadschools.Fragments.canteen.CanteenSearchListFragment;
import com.bravonia.bharadschools.Fragments.chat.ChatPrimaryScreenFragment;
import com.bravonia.bharadschools.Fragments.circular_new.CreateCircularMainFragment;
import com.bravonia.bharadschools.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.bharadschools.Fragments.DigitalForm.DigitalFormEmployeeFragment;
import com.bravonia.bharadschools.Fragments.DigitalForm.DigitalFormMainFragment;
import com.bravonia.bharadschools.Fragments.documnetupload.DocumentUploadListFragment;
import com.bravonia.bharadschools.Fragments.documnetupload.EMPDocumentUploadListFragment;
import com.bravonia.bharadschools.Fragments.eContent.eContentProviderFragment;
import com.bravonia.bharadschools.Fragments.ebook.EBookListFragment;
import com.bravonia.bharadschools.Fragments.ematerial.EMaterialFragment;
import com.bravonia.bharadschools.Fragments.empAttSummary.EmployeeAttendanceMainFragment;
import com.bravonia.bharadschools.Fragments.emp_timetable.EmployeeTimeTableFragment;
import com.bravonia.bharadschools.Fragments.examschedule.AdmitCardFragment;
import com.bravonia.bharadschools.Fragments.examschedule.ExamScheduleMainFragment;
import com.bravonia.bharadschools.Fragments.feedback.FeedbackForListFragment;
import com.bravonia.bharadschools.Fragments.homework.CreateClassworkMainFragment;
import com.bravonia.bharadschools.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.bharadschools.Fragments.hostelgatepass.HostelGatePassFragment;
import com.bravonia.bharadschools.Fragments.inquiry.InquiryPrimaryFragment;
import com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing.LeaveListingMainFragment;
import com.bravonia.bharadschools.Fragments.lessonPlan.EmpLessonPlanFragment;
import com.bravonia.bharadschools.Fragments.lessonPlan.LessonPlanDetailFragment;
import com.bravonia.bharadschools.Fragments.lostAndFound.LostAndFoundListFragment;
import com.bravonia.bharadschools.Fragments.myLeaves.MyLeaveListFragment;
import com.bravonia.bharadschools.Fragments.myLeaves.StudentLeaveFragment;
import com.bravonia.bharadschools.Fragments.myLeaves.StudentLeaveListFragment;
import com.bravonia.bharadschools.Fragments.myPaySlip.MyPaySlipFragment;
import com.bravonia.bharadschools.Fragments.myRouteInfo.MyRoutInfoFragment;
import com.bravonia.bharadschools.Fragments.mydeposit.MyDepositListFragment;
import com.bravonia.bharadschools.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.bharadschools.Fragments.onlinelearning.EmployeeMainFragment;
import com.bravonia.bharadschools.Fragments.payment.PaymentMainFragment;
import com.bravonia.bharadschools.Fragments.stu_timetable.StudentTimeTableFragment;
import com.bravonia.bharadschools.Fragments.student360view.Student360SearchFragment;
import com.bravonia.bharadschools.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.bharadschools.Fragments.transport.TransportFragment;
import com.bravonia.bharadschools.Fragments.video.VideoFragmentNew;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.response.DailyThoughtResponse;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.bharadschools.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Page 0 of the home pager: one tile per DashBoardResponse_Table row of the current user. The
 * tile's Id is a module TaskId and decides which screen a tap opens.
 */
public class DashBoardFragment extends BaseFragment {

    /**
     * Set to true by DashBoardMainFragment each time the home screen is shown again. The tiles are
     * then read again from the cache on the next resume.
     */
    public static boolean isHidden = false;

    /**
     * The grid. It is null until onCreateView, which showTiles checks before using it.
     */
    RecyclerView rvDashboard;
    LinearLayout llNoDataFound;
    LinearLayout llDailyThought;
    /**
     * Login row of the current user, read in onViewCreated. It selects the tile, count and
     * daily-thought records; showTiles returns 0 while it is unset.
     */
    Login_Response_Table userBean;

    /**
     * MainActivity.getDashBoardApi sends this after it has replaced the user's tile rows (at
     * "Sync data", and when this screen finds none).
     */
    BroadcastReceiver DashBoardFragment_Br_Noti_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This only re-reads the cache and never fetches. An empty reply therefore ends with
            // the no-data view instead of triggering another request.
            showTiles();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        rvDashboard = (RecyclerView) view.findViewById(R.id.rvDashboard);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        llDailyThought = (LinearLayout) view.findViewById(R.id.llDailyThought);
        // Created here so it exists before onViewCreated registers the receiver and before
        // onDestroy unregisters it.
        methods = new Methods(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user must be loaded before showTiles runs below, otherwise it would report 0 tiles
        // and always trigger a fetch.
        userBean = Common_Methods.getLoginUser(mActivity);
        mActivity.hideTitleBar(true);
        // Three tiles per row.
        rvDashboard.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Registered before the possible fetch below, so the broadcast sent after the tiles are
        // stored is not missed.
        methods.Reg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity, "DashBoardFragment_Br_Noti_Update");
        // Login deletes the user's cached tiles, so an empty cache means they must be fetched.
        if (showTiles() == 0) {
            // The reply is not awaited here; the tiles appear when the broadcast reaches the
            // receiver above.
            mActivity.getDashBoardApi(mActivity, userBean.getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each time the home screen is shown again costs
        // one reload. A first resume with the flag false does nothing, because onViewCreated has
        // just loaded the tiles.
        if (isHidden) {
            isHidden = false;
            showTiles();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy, not onDestroyView. A failure here is printed and
        // swallowed so destruction continues.
        try {
            methods.UnReg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cached tiles of the current user and returns how many there are.
     */
    int showTiles() {
        // Guards against calls before the view is built or the user is loaded, including a
        // broadcast that arrives early.
        if (rvDashboard == null || userBean == null) {
            return 0;
        }
        // Only rows cached under this user's id are shown, so another account's tiles on the same
        // device stay hidden.
        List<DashBoardResponse_Table> list = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(userBean.getUserId())).queryList();
        // A row shows as a tile only where a tap opens a screen for it.
        list.removeIf(tile -> tile.getId() == null || screenFor(tile.getId()) == null);
        // Maps a tile id to its IsNew count. If two rows share an id, the later row wins.
        Map<String, String> counts = new HashMap<>();
        for (DashBoardUnreadCountRespo_Table row : new Select().from(DashBoardUnreadCountRespo_Table.class)
                .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userBean.getUserId())).queryList()) {
            counts.put(row.getId(), row.getIsNew());
        }
        // The daily thought is refreshed together with the tiles, so a sync also updates the
        // strip.
        showDailyThought();
        rvDashboard.setAdapter(new DashBoardAdapter(list, counts));
        // With zero tiles left after filtering, the grid is hidden and the no-data view is shown;
        // with one or more, the reverse.
        rvDashboard.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        llNoDataFound.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        return list.size();
    }

    /**
     * Shows the "Daily Thoughts" strip when MainActivity.getDailyThoughts has cached today's
     * thought for this user (same key); a tap opens it.
     */
    void showDailyThought() {
        // The pattern uses the device's default locale, so the month abbreviation depends on the
        // device language. The key only matches one written in the same locale.
        String currentDate = new SimpleDateFormat("MMM dd, yyyy").format(new Date());
        SharedPreferences pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        // The key is the user id, an underscore and today's formatted date. A missing key gives
        // null, and Gson returns null for null input, which hides the strip.
        final DailyThoughtResponse thought = new Gson().fromJson(pref.getString(userBean.getUserId() + "_" + currentDate, null), DailyThoughtResponse.class);
        llDailyThought.setVisibility(thought == null ? View.GONE : View.VISIBLE);
        // The listener is set even when thought is null. The strip is then gone and cannot be
        // tapped, so thought is non-null whenever this runs.
        llDailyThought.setOnClickListener(v -> {
            DailyThoughtFragment fragment = new DailyThoughtFragment();
            fragment.setArguments(thought.Title, thought.Subject, thought.Description);
            // The title bar is shown before the push, because the dashboard runs with it hidden.
            mActivity.hideTitleBar(false);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        });
    }

    /**
     * The screen a tile opens, or null for a module this build does not have.
     */
    Fragment screenFor(String taskId) {
        // A switch on a String throws on null, so every caller must pass a non-null id; showTiles
        // and openTile both check first. Each call returns a new fragment instance.
        switch (taskId) {
            case "20996": return new VTSFragment();
            case Constants.PHOTOUPLOAD: return new StudentPhotoUploadFragment();
            case Constants.MYTIMESHEET: return new EmployeeTimeSheetMainFragment();
            case Constants.VISITORGATEPASS: return new VisitorGatePassMainFragment();
            // Four online-learning ids open the same screen, which is given the id so it can tell
            // them apart.
            case Constants.ONLINELEARNING_STUDENT:
            case Constants.DASHBOARD_TEMP_OL:
            case Constants.ONLINELEARNING_TEACHER:
            case Constants.ONLINELEARNING_ADMIN: return EmployeeMainFragment.newInstance(taskId);
            case Constants.EISSUMMARIZED: return new EISSummaryDashboard();
            case Constants.STUDENTLEAVE: return new StudentLeaveFragment();
            case Constants.ADMINTIMETABLE: return new AdminTimeTable();
            case Constants.STUDENTMARKENTRY: return new StudentClassDivisionListFragment();
            case Constants.MISSUMMARIZED: return new MISSummaryDashboard();
            case Constants.DASHBOARD_FEESEXPENSE: return ExpenseFragment.newInstance();
            case Constants.DOCUMENT_LIST: return new DocumentUploadListFragment();
            case Constants.EMP_DOCUMENT_LIST: return new EMPDocumentUploadListFragment();
            case Constants.MY_REQUEST: return new MyRequestListFragment();
            case Constants.LIBRARY: return new LibraryMain();
            case Constants.EBOOK: return new EBookListFragment();
            case Constants.E_CONTENT: return new eContentProviderFragment();
            case Constants.STUDENT_GATE_PASS: return new StudentGatePassFragment();
            case Constants.HOSTELATTENDANCE: return new HostelAttendanceFrgmnt();
            case Constants.FEERECEIPT_ID: return new FeeReceiptListFragment();
            case Constants.MY_GATE_PASS: return new MyGatePassFragment();
            case Constants.HOSTEL_GATE_PASS: return new HostelGatePassFragment();
            case Constants.SUBJECTWISE_ATTENDANCE_STUDENT: return new SubjectwiseAttendanceStudentMainFragment();
            case Constants.DASHBOARD_CREATE_ATTENDANCE: return new CreateAttendanceFragment_New();
            case Constants.EMPLOYEEATTENDANCE: return new EmployeeAttendanceMainFragment();
            case Constants.DASHBOARD_QUERY_QUEUE: return new QueryQueueListFragment();
            case Constants.DASHBOARD_ASSIGN_TASK: return new AssignTaskFragment();
            case Constants.DASHBOARD_MY_TASKS: return new AssignedTaskListStudentFragment();
            case Constants.DASHBOARD_LESSON_PLAN: return new LessonPlanDetailFragment();
            case Constants.DASHBOARD_SUBJECT_WISE_ATTENDANCE: return new SubjectWiseAttendanceFragment();
            case Constants.DASHBOARD_FEEDBACK: return new FeedbackForListFragment();
            case Constants.DASHBOARD_MYEXAM_SCHEDULE: return new ExamScheduleMainFragment();
            case Constants.DASHBOARD_MYDEPOSITE: return new MyDepositListFragment();
            case Constants.DASHBOARD_LOST_AND_FOUND: return new LostAndFoundListFragment();
            case Constants.DASHBOARD_VIDEO: return new VideoFragmentNew();
            case Constants.DASHBOARD_TRANSPORT: return new TransportFragment();
            case Constants.DASHBOARD_MY_PAY_SLIP: return new MyPaySlipFragment();
            case Constants.DASHBOARD_MY_LEAVE: return new MyLeaveListFragment();
            case Constants.DASHBOARD_STUDENT_TIME_TABLE: return new StudentTimeTableFragment();
            case Constants.DASHBOARD_EMPLOYEE_TIME_TABLE: return new EmployeeTimeTableFragment();
            case Constants.DASHBOARD_MY_CANTEEN: return new CanteenSearchListFragment();
            case Constants.DASHBOARD_MY_ROUTE_INFO: return new MyRoutInfoFragment();
            case Constants.DASHBOARD_TEACHER: return new TeacherDashboard();
            case Constants.EMPPAYSLIP: return new EmpPaySlipDetail();
            case Constants.DASHBOARD_PAYMENT: return new PaymentMainFragment();
            case Constants.DASHBOARD_REFUND: return new RefundListFragment();
            case Constants.DASHBOARD_LEAVE_LISTING: return new LeaveListingMainFragment();
            case Constants.DASHBOARD_ALERT: return new MainAlertFragment();
            case Constants.DASHBOARD_MY_E_TEST: return new AvailableETestListingFragment();
            case Constants.MAINDASHBOARD: return new MainDashboardFragment();
            case Constants.DASHBOARD_QUERY: return new QueryListFragment();
            case Constants.DASHBOARD_CIRCULAR_NEW: return new CreateCircularMainFragment();
            case Constants.DASHBOARD_CREATE_HOMEWORK: return new CreateClassworkMainFragment();
            case Constants.DASHBOARD_ADD_LESSON_PLAN: return new EmpLessonPlanFragment();
            case Constants.DASHBOARD_CREATE_BEHAVIOUR: return new CreateBehaviorListFragment();
            case Constants.DASHBOARD_CREATE_ASSIGNMENT: return new CreateAssignmentMainFragment();
            case Constants.DASHBOARD_CREATE_ALBUM: return new AlbumCreateFragment();
            case Constants.DASHBOARD_HOMEWORK: return StudentHomeworkFragment.newInstance("", "");
            case Constants.E_MATERIAL: return new EMaterialFragment();
            // Student and teacher digital forms share one screen; employees get their own.
            case Constants.DIGITAL_FORM_STUDENT:
            case Constants.DIGITAL_FORM_TEACHER: return new DigitalFormMainFragment();
            case Constants.DIGITAL_FORM_EMPLOYEE: return new DigitalFormEmployeeFragment();
            case Constants.DASHBOARD_GALLERY_CREATE: return new GalleryCreateMainFragment();
            case Constants.DASHBOARD_GALLERY: return new FragmentGallery();
            case Constants.STUDENT_360_SEARCH: return new Student360SearchFragment();
            case Constants.DASHBOARD_ADMIT_CARD: return new AdmitCardFragment(true);
            case Constants.STUDENT_LEAVE_LISTING: return new StudentLeaveListFragment();
            case Constants.ADMISSION_INQUIRY: return new InquiryPrimaryFragment();
            case Constants.DASHBOARD_TEMP_ACTIVITY: return ActivityFragment.newInstance();
            case Constants.DASHBOARD_TEMP_FEE: return FeesFragment.newInstance();
            case Constants.DASHBOARD_TEMP_ASSIGNMENT: return AssignmentFragment.newInstance("", "");
            case Constants.DASHBOARD_TEMP_BEHAVIOUR: return BehaviourViewFragment.newInstance();
            case Constants.DASHBOARD_TEMP_STAFF: return new StaffFragment();
            case Constants.DASHBOARD_TEMP_CLASS: return MyClassFragment.newInstance();
            case Constants.DASHBOARD_TEMP_RESULT: return ResultsFragment.newInstance();
            case Constants.CHAT_MODULE: return new ChatPrimaryScreenFragment();
            case Constants.EVENT_ATTENDANCE: return new EventAttendancePrimaryFragment();
            case Constants.DASHBOARD_TEMP_ATTENDACE: return AttendanceFragment.newInstance("", "");
            // Unknown ids return null, which hides the tile in showTiles and makes a tap do
            // nothing in openTile.
            default: return null;
        }
    }

    void openTile(String taskId) {
        // The title bar and click state are reset before the screen is chosen, even when nothing
        // ends up being pushed.
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        // A null id yields no screen rather than reaching screenFor's switch.
        Fragment fragment = taskId == null ? null : screenFor(taskId);
        // Bus tracking needs the location permission first; MainActivity opens VTSFragment once
        // request 101 is granted.
        if (fragment instanceof VTSFragment && !checkPermissionForLocation()) {
            // Nothing is pushed now. After this request is granted, the screen is opened from
            // MainActivity as noted above.
            requestPermissionForLocation();
        } else if (fragment != null) {
            // Each tap pushes a fresh instance on top of the dashboard.
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {
        /**
         * The empty list is replaced in the constructor, so the adapter always shows the list
         * passed in.
         */
        List<DashBoardResponse_Table> list = new ArrayList<>();
        Map<String, String> counts;

        DashBoardAdapter(List<DashBoardResponse_Table> list, Map<String, String> counts) {
            this.list = list;
            this.counts = counts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_tile, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashBoardResponse_Table tile = list.get(position);
            holder.tvTileTitle.setText(tile.getTitle());
            // Counts are looked up by tile id. A tile with no count row gets null and shows no
            // badge.
            String count = counts.get(tile.getId());
            // A count of " 3 " shows as "3". A missing, blank or "0" count hides the badge; "0" is
            // compared after trimming, so " 0 " hides it too.
            boolean hasCount = count != null && count.trim().length() > 0 && !count.trim().equals("0");
            holder.tvTileCount.setText(hasCount ? count.trim() : "");
            holder.tvTileCount.setVisibility(hasCount ? View.VISIBLE : View.GONE);
            // The tile's id is captured per row, so a recycled holder opens the module of the row
            // it currently shows.
            holder.llTile.setOnClickListener(v -> openTile(tile.getId()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llTile;
            AppCompatTextView tvTileTitle;
            AppCompatTextView tvTileCount;

            ViewHolder(View itemView) {
                super(itemView);
                llTile = (LinearLayout) itemView.findViewById(R.id.llTile);
                tvTileTitle = (AppCompatTextView) itemView.findViewById(R.id.tvTileTitle);
                tvTileCount = (AppCompatTextView) itemView.findViewById(R.id.tvTileCount);
            }
        }
    }
}
