/*
 * Runs the home screen, a two-page tabbed pager (dashboard and timeline) that is built only after
 * the organization's configuration arrives. getConfigrationList fetches that configuration after
 * the view is created and copies each known key into static fields of the application class and
 * Constants, where other screens read them. The force-update entry chooses between the blocking
 * updateApp dialog and building the pager, and it may first call getLatestOrgId, which stores the
 * server's host URL through DBFlow and restarts MainActivity when the URL differs. After the loop,
 * pending tasks may be shown in a dialog whose rows open AssignTaskFragment, and onHiddenChanged
 * rebuilds the pager at a page index kept in a static field.
 */
package com.bravonia.bharadschools.Fragments.DashBoard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.Fragments.NotificationFragment;
import com.bravonia.bharadschools.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CheckVersion;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myLeave.ConfigrationList;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DashBoardMainFragment extends BaseFragment {


    /**
     * Created once in onViewCreated and then reused by every openPendingTaskListDialog call and by
     * the row click handlers that dismiss it.
     */
    Dialog pendingTaskDialog;
    /**
     * Tabs are rebuilt from the pager by setupWithViewPager each time a new adapter is set, so
     * their labels come from ViewPagerAdapter.getPageTitle.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;
    private static final String TAG = "TAG";

    private static final int REQ_CODE_VERSION_UPDATE = 530;
    /**
     * Replaced by a new instance each time the pager is set up, either from the force-update entry
     * of the configuration or when the fragment is shown again.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Static, so every instance of this fragment shares it and other classes can reach it; each
     * onViewCreated points it at the pager of the newest layout.
     */
    public static ViewPager viewPager;
    /**
     * Logged-in user read in onViewCreated; getLatestOrgId reads its org group id, so that method
     * can only run after onViewCreated.
     */
    private Login_Response_Table userBean;
    /**
     * Captured in onCreateView; onHiddenChanged builds its adapter on this manager, while
     * getConfigrationList calls getChildFragmentManager() directly.
     */
    FragmentManager childFragMang;
    /**
     * Created in onCreateView and used for the progress indicator, snackbars and the version
     * dialog; the network callbacks rely on it already being set.
     */
    Methods methods;
    /**
     * Marketing link text: acivClickable toggles its visibility, and the Erp.MarketingLink
     * configuration entry installs its click handler.
     */
    @BindView(R.id.actvHideShow)
    AppCompatTextView actvHideShow;
    @BindView(R.id.acivClickable)
    AppCompatImageView acivClickable;
    /**
     * Container that the Erp.IsMarketingVideo configuration entry shows or hides.
     */
    @BindView(R.id.llHideShow)
    LinearLayout llHideShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the view is not attached here, because the fragment manager adds the
        // returned view to the container itself.
        View v = inflater.inflate(R.layout.fragment_dash_board_main, container, false);
        childFragMang = getChildFragmentManager();
        // Binding has to follow inflation and come before any use of tabs, actvHideShow,
        // acivClickable or llHideShow.
        ButterKnife.bind(this, v);
        // Built with the mActivity present at this point; onViewCreated then reassigns mActivity
        // from MainActivity.getInstance().
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity is replaced with the current MainActivity instance before anything below uses
        // it, because the title, the dialogs and all the callbacks go through it.
        mActivity = MainActivity.getInstance();
        userBean = Common_Methods.getLoginUser(mActivity);
        // The static pager reference is set before getConfigrationList runs, because that method's
        // callback is what gives the pager its adapter.
        viewPager = view.findViewById(R.id.viewPager);
        // onHiddenChanged repeats this exact title call so the header comes back each time the
        // fragment is shown again.
        mActivity.setTitle("Home", 1, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        mActivity.hideTitleBar(true);
        // Starts the asynchronous configuration request; the pager has no adapter until the
        // callback reaches the force-update entry.
        getConfigrationList();
        // Created after the request starts but before its callback can run, since both run on the
        // main thread, so getPendingTasks always finds a dialog.
        pendingTaskDialog = new Dialog(mActivity);

        // Tapping the image hides the marketing text if it is showing, and shows it if it is GONE;
        // an INVISIBLE text counts as showing and becomes GONE.
        acivClickable.setOnClickListener(view1 -> {
            if (actvHideShow.getVisibility() == View.GONE) {
                actvHideShow.setVisibility(View.VISIBLE);
            } else {
                actvHideShow.setVisibility(View.GONE);
            }
        });

        // onPageScrolled reports the leftmost visible page while a swipe is in progress. The index
        // is kept in BravoniaApplication.viewpagerposition so onHiddenChanged can reopen that
        // page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                BravoniaApplication.viewpagerposition = i;
            }

            // Selection and scroll-state changes are ignored; only onPageScrolled records the
            // position.
            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Requests the organization configuration using the logged-in user's ids and applies it in the
     * callback. Offline, it only shows a snackbar, and no flag or pager is set. Long.parseLong on
     * the org group and org ids runs before the request, and non-numeric ids throw
     * NumberFormatException here.
     */
    private void getConfigrationList() {
        /*api call */
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
            // Success and failure both hide the progress indicator, so the indicator shown here is
            // always closed once a response arrives.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().configurationlistV2(Long.parseLong(loginResponseTable.getOrgGroupId()), Long.parseLong(loginResponseTable.getOrgId()), "API_KEY_PLACEHOLDER", loginResponseTable.getUserId(), "", new Callback<ConfigrationList>() {
                @Override
                public void success(ConfigrationList configrationList, Response response) {
                    methods.isProgressHide();
                    // Only statusCode 1 is applied. Any other code leaves every flag as it was and
                    // the pager without an adapter, with the progress indicator already hidden.
                    if (configrationList.statusCode == 1) {
                        // Cleared only after a successful status and before the list is read.
                        BravoniaApplication.configurationCall = false;
                        // An empty list skips the loop as well as the screen-capture and
                        // pending-task steps after it.
                        if (configrationList.myTimeTableList.size() > 0) {
                            // Keys are compared case-insensitively and each entry matches at most
                            // one branch. When a key appears twice, the later entry's value wins.
                            // Unknown keys are ignored, and a null ItemValue leaves its target
                            // field unchanged.
                            for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.AndroidStudentIntegrationType")) {
                                    // String settings such as this one are stored exactly as sent,
                                    // without parsing.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.AndroidStudentIntegrationType = configrationList.myTimeTableList.get(i).ItemValue;

                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.AndroidTeacherIntegrationType")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.AndroidTeacherIntegrationType = configrationList.myTimeTableList.get(i).ItemValue;

                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.MeetingProvider")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.ONLINEMEETINGPRODIVER = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Common.IsScreenCaptureAndRecording")) {
                                    // Boolean.parseBoolean returns true only for "true" in any
                                    // letter case; any other text, such as "1" or "yes", stores
                                    // false.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsScreenCaptureAndRecording = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsAllowMultipleLoginForStudent")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsMutlipleLogin = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Attendance.IsAttendanceRemarkRequire")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsAttendanceRemarkRequire = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsHostURLChangeRequired")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsHostURLChangeRequired = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Attendance.IsLeaveAppliedShow")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsLeaveAppliedShow = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeePayOrderwise")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsOnlineFeePayOrderwise = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sCommon.IsOptimizeAppImageUpload")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsOptimizeAppImageUpload = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsAnswerAutoSave")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsAnswerAutoSave = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsStudentSubmitAssignment")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.ISONLINESUBMITASSIGNMENT = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsActiveReview")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.ISACTIVEREVIEW = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsShowExemptionAmountMobileSide")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsShowExemptionAmountMobileSide = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.IsFreeApp")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsFreeApp = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsStopPendingFeeOnlineLearning")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsStopPendingFeeOnlineLearning = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsOptimizeStudentAssignmentImageUpload")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsOptimizeStudentAssignmentImageUpload = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeeAmountEdit")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsOnlineFeeAmountEdit = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlineFeePayTransactionDelayTime")) {
                                    // Integer.parseInt throws NumberFormatException for text such
                                    // as "2.5" or "". Nothing in this callback catches it, so the
                                    // entries after it are not applied and the pager is not built.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsOnlineFeePayTransactionDelayTime = Integer.parseInt(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsExamServerless")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsExamServerless = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.IsZoomRecording")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsZoomRecording = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkBasedOnApproval")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.listingconfigrationClassworkQueue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsShowHomeworkStatus")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.configrationCheck = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsVideoPlaylist")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsVideoPlaylist = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsAssignmentDocumentUploadRequired")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsAssignmentDocumentUploadRequired = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.IsClassworkHomeworkSubmitAssignment")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsClassworkHomeworkSubmitAssignment = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Erp.IsMarketingVideo")) {
                                    // Unlike most entries, this one changes the view directly:
                                    // "true" shows llHideShow and any other value hides it.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        if (Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue)) {
                                            llHideShow.setVisibility(View.VISIBLE);
                                        } else {
                                            llHideShow.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Erp.MarketingLink")) {
                                    // The URL is captured by the listener, so a tap opens it with
                                    // whatever app handles ACTION_VIEW and then hides the text.
                                    // Without this entry, nothing here gives the text a click
                                    // handler.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        String url = configrationList.myTimeTableList.get(i).ItemValue;
                                        actvHideShow.setOnClickListener(view -> {
                                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                            actvHideShow.setVisibility(View.GONE);
                                        });
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Biometric.InOutUsingImageCapture")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.InOutUsingImageCapture = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Biometric.ManualPunchLocation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.ManualPunchLocationWithAddress = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Alert.AdPolicy")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.AlertAdPolicy = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("FrontOffice.IsVisitorGatePassApprovalBased")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsVisitorGatePassApprovalBased = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsOnlinePaymentKitUat")) {
                                    // One value sets all six payment live flags at once, and
                                    // inverts it: "true" makes every flag false, and any other
                                    // value makes every flag true.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        Constants.IS_CCAVENUE_PAYMENT_LIVE = !Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                        Constants.IS_ATOM_PAYMENT_LIVE = !Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                        Constants.IS_PAYTM_PAYMENT_LIVE = !Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                        Constants.IS_PAYUMONEY_PAYMENT_LIVE = !Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                        Constants.IS_PAYUBIZ_PAYMENT_LIVE = !Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                        Constants.IS_EASY_PAY_LIVE = !Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("FrontOffice.IsOTPBaseVisitorLog")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsVisitorLogOTPBase = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("sHrm.HierarchyLevel")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.LeaveHierarchyLevel = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Security.ForceUpdateAndroidVersion")) {
                                    // This entry also decides whether the pager is built, so if
                                    // the list lacks it, this method gives the pager no adapter.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                        int pre = 0;
                                        String str = configrationList.myTimeTableList.get(i).ItemValue;
                                        // Dots are removed and the digits are read as one number:
                                        // "5.8.0" becomes 580, an empty value becomes 0, and
                                        // non-digit text makes Integer.parseInt throw.
                                        if (str.contains(".")) {
                                            str = str.replace(".", "");
                                        }

                                        if (str.equalsIgnoreCase("")) {
                                            pre = 0;
                                        } else {
                                            pre = Integer.parseInt(str);
                                        }
                                        // The built-in "5.7.6" reads as 576. If the server sends
                                        // 580, then 576 < 580 and updateApp is shown. If it sends
                                        // 576 or lower, the pager is built.
                                        if (Integer.parseInt("5.7.6".replace(".", "")) < pre) {
                                            // On this path the pager never gets an adapter, and
                                            // the dialog cannot be cancelled.
                                            updateApp(mActivity);
                                        } else {
                                            // Reads the flag as set by earlier entries or by a
                                            // previous run; a Security.IsHostURLChangeRequired
                                            // entry later in the list has no effect here.
                                            if (BravoniaApplication.IsHostURLChangeRequired) {
                                                getLatestOrgId();

                                            }
                                            // Uses the child fragment manager so the pages are
                                            // children of this fragment; page 1, the timeline, is
                                            // selected first.
                                            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
                                            viewPager.setAdapter(viewPagerAdapter);
                                            viewPager.setCurrentItem(1);
                                            // setupWithViewPager comes after setAdapter so the
                                            // tabs are created from this adapter's page titles.
                                            tabs.setupWithViewPager(viewPager);
                                        }

                                    }
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("OnlineLearning.OnlineLearningAttachmentSizeValidation")) {
                                    // Double.parseDouble accepts values such as "2" or "2.5" but
                                    // throws on empty or non-numeric text, which stops the rest of
                                    // the loop just as the integer entry does.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsOnlineLearingSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Employee.EmployeeLeaveAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsEmployeeLeaveAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.MyLeaveRequestAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsLeaveRequestAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.CircularAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsCircularAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.AssignmentAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsAssignmentAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.AssignTaskAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsAssignedTaskAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.QueryAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsQueryAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.BehaviourAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsBehaviorAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Academic.ClassworkAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsClassworkAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Employee.EmployeeAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsEmployeeAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Student.StudentAttachmentSizeValidation")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsStudentAttachmentSizeValidation = Double.parseDouble(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.IsViewPopupPendingTask")) {
                                    // Read after the loop to decide whether pending tasks are
                                    // fetched.
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsViewPopupPendingTask = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.IsExamQuestionBarEnable")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IseExamQuestionBarEnable = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("eExam.ExamFilterDuration")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IseExamFilterDuration = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsPendingFeePopup")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.PENDINGFEESPOPUP = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.DisplayMyFee")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.FEESDISPLAY = configrationList.myTimeTableList.get(i).ItemValue;
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Communication.StudentLeaveAttachmentMandatory")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.StudentLeaveAttachmentMandatory = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                } else if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Assessment.IsAddAbsentRemark")) {
                                    if (configrationList.myTimeTableList.get(i).ItemValue != null)
                                        BravoniaApplication.IsAddAbsentRemark = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                }
                            }

                            // Applied only after all entries are read. FLAG_SECURE is only ever
                            // added here, so a later false value does not clear it from a window
                            // that is already secured.
                            if (BravoniaApplication.IsScreenCaptureAndRecording) {
                                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                            }
                            // isHidden() stops the task dialog from appearing if the fragment was
                            // hidden before the response arrived.
                            if (BravoniaApplication.IsViewPopupPendingTask && !isHidden()) {
                                getPendingTasks();
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Reports the error through MainActivity.errorType; every flag keeps its
                    // previous value and the pager stays without an adapter.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    /**
     * Fetches the tasks assigned to the current user and opens the dialog with those that are not
     * closed, not completed and not deleted. The try covers only building the request, such as
     * Long.parseLong on the user's ids. Exceptions inside the callbacks happen later and this try
     * does not catch them.
     */
    void getPendingTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedTasksToMeV2(
                        Long.parseLong(login_response_table.getOrgId()),
                        Long.parseLong(login_response_table.getUserSourceId()),
                        Long.parseLong(login_response_table.getUserSourceTypeId()),
                        null,
                        new retrofit.Callback<List<AssignTaskToMeResponse>>() {
                            @Override
                            public void success(List<AssignTaskToMeResponse> assignTaskToMeResponses, Response response) {
                                // Requires HTTP 200 and a non-empty list; otherwise nothing is
                                // shown.
                                if (response.getStatus() == 200 && assignTaskToMeResponses.size() > 0) {
                                    List<AssignTaskToMeResponse> pendingTaskList = new ArrayList<>();
                                    for (int i = 0; i < assignTaskToMeResponses.size(); i++) {
                                        // A task counts as pending only when all three flags are
                                        // false; for example, a task that is open and not
                                        // completed but is deleted is dropped.
                                        if (!assignTaskToMeResponses.get(i).isClosed && !assignTaskToMeResponses.get(i).isCompleted && !assignTaskToMeResponses.get(i).isDeleted) {
                                            pendingTaskList.add(assignTaskToMeResponses.get(i));
                                        }
                                    }
                                    // No dialog is shown when every task is filtered out.
                                    if (pendingTaskList.size() > 0) {
                                        openPendingTaskListDialog(pendingTaskList);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills and shows the shared dialog. requestWindowFeature must come before setContentView,
     * which Android enforces. The dialog ignores back presses and outside taps, so only the OK
     * text or a tap on a row closes it.
     */
    void openPendingTaskListDialog(List<AssignTaskToMeResponse> assignTaskToMeResponseList) {
        pendingTaskDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pendingTaskDialog.setContentView(R.layout.dialog_pending_task_list);
        pendingTaskDialog.setCanceledOnTouchOutside(false);
        pendingTaskDialog.setCancelable(false);
        // requireNonNull turns a missing window into an immediate exception. The layout fills the
        // screen, and the transparent background lets the layout's own drawables show.
        Objects.requireNonNull(pendingTaskDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Objects.requireNonNull(pendingTaskDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Views are looked up only after setContentView, because before that the dialog has no
        // content to search.
        RecyclerView rvPendingTaskList = pendingTaskDialog.findViewById(R.id.rv_pending_task_list);
        rvPendingTaskList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvPendingTaskList.setAdapter(new PendingTaskListAdapter(assignTaskToMeResponseList));
        AppCompatTextView actvOk = pendingTaskDialog.findViewById(R.id.actvOk);
        actvOk.setOnClickListener(view -> pendingTaskDialog.dismiss());

        pendingTaskDialog.show();
    }

    /**
     * An inner, non-static class, because it uses mActivity and pendingTaskDialog from the
     * enclosing fragment.
     */
    class PendingTaskListAdapter extends RecyclerView.Adapter<PendingTaskListAdapter.ViewHolder> {
        /**
         * Kept as the caller passes it; getItemCount and onBindViewHolder read this same list.
         */
        List<AssignTaskToMeResponse> taskList;

        public PendingTaskListAdapter(List<AssignTaskToMeResponse> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the parent so the row gets layout params, but without attaching,
            // because RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pending_task_list_dialog, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            /*Highlight Dates of those which date passed of Today*/
            Date highlightCheck = new Date(taskList.get(position).dueDate);
            if (highlightCheck.before(new Date(getCurrentDate()))) {
                //if current date pass from due date
                holder.llMain.setVisibility(View.VISIBLE);
            } else
                holder.llMain.setVisibility(View.GONE);

            // Rows whose assignedBySourceId is 0 are set to GONE and left unfilled, yet they still
            // take a position in getItemCount; every other row is made visible and filled.
            if (taskList.get(position).assignedBySourceId != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvTitle.setText(taskList.get(position).remark);
                // Start and due dates are shown as the raw strings from the response.
                holder.actvStartDate.setText(taskList.get(position).startDate);
                holder.actvDueDate.setText(taskList.get(position).dueDate);
                holder.actvAssignTo.setText(taskList.get(position).assignedByName);
            } else {
                holder.llMain.setVisibility(View.GONE);
            }

            // A tap on any row closes the dialog and opens AssignTaskFragment, no matter which
            // task was tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pendingTaskDialog.dismiss();
                    mActivity.pushFragmentDontIgnoreCurrent(new AssignTaskFragment(), 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return taskList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llMain)
            LinearLayout llMain;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;
            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;
            @BindView(R.id.actvAssignTo)
            AppCompatTextView actvAssignTo;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Asks the server for the host URL of the user's org group and stores it in the local
     * Get_Host_URL_Response_Table, marking that row as current. It restarts MainActivity when the
     * URL resolved for the logged-in org group differs from the new one. Offline, it only shows a
     * snackbar.
     */
    void getLatestOrgId() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance1(mActivity).getWebApi_gson().get_Host_URL(userBean.getOrgGroupId(), new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table get_organization_perfix_responseTable, Response response) {
                        if (response.getStatus() == 200) {
                            // An empty OrgGroupId becomes 0 and is reported as an invalid
                            // registration number. A non-numeric one makes Integer.parseInt throw
                            // inside the callback, outside the surrounding try.
                            int OrgId = get_organization_perfix_responseTable.getOrgGroupId().length() > 0 ? Integer.parseInt(get_organization_perfix_responseTable.getOrgGroupId()) : 0;

                            if (!(OrgId == 0)) {
                                 /*convert Api Host URL in to HostUrl*/
                                String host_url_with_backslash = "";
                                // A URL that ends in '/' goes through
                                // common_methods.lastCharacterRemoveMethod; a null URL leaves the
                                // empty string, and that empty string is what gets stored.
                                if (get_organization_perfix_responseTable.getApihosturl() != null) {
                                    if (get_organization_perfix_responseTable.getApihosturl().endsWith("/")) {
                                        host_url_with_backslash = common_methods.lastCharacterRemoveMethod(get_organization_perfix_responseTable.getApihosturl(), '/');
                                    } else {
                                        host_url_with_backslash = get_organization_perfix_responseTable.getApihosturl();
                                    }
                                }
                                // Upsert keyed on the logged-in user's OrgGroupId. An existing row
                                // gets the new URL and the current flag; otherwise a new row is
                                // saved with the OrgGroupId from the response.
                                Get_Host_URL_Response_Table get_host_url_response_table_data = new Select()
                                        .from(Get_Host_URL_Response_Table.class)
                                        .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq((userBean.getOrgGroupId())))
                                        .querySingle();
                                if (get_host_url_response_table_data != null) {
                                    get_host_url_response_table_data.setApihosturl(host_url_with_backslash);
                                    get_host_url_response_table_data.setCurrentUser(true);
                                    get_host_url_response_table_data.update();
                                } else {
                                    get_host_url_response_table_data = new Get_Host_URL_Response_Table();
                                    get_host_url_response_table_data.setOrgGroupId(get_organization_perfix_responseTable.getOrgGroupId());
                                    get_host_url_response_table_data.setApihosturl(host_url_with_backslash);
                                    get_host_url_response_table_data.setCurrentUser(true);
                                    get_host_url_response_table_data.save();
                                }

                                // Runs after the upsert so that every row of another org group
                                // loses IsCurrentUser, leaving this org group's row as the only
                                // current one.
                                new Update<>(Get_Host_URL_Response_Table.class)
                                        .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId()))
                                        .query();

                                // The comparison ignores case; if the URLs differ, a new
                                // MainActivity is started and this one is finished.
                                String currentHostUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity));
                                if (!host_url_with_backslash.equalsIgnoreCase(currentHostUrl)) {
                                    mActivity.startActivity(new Intent(mActivity, MainActivity.class));
                                    mActivity.finish();
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so it holds no reference to the fragment; the state adapter calls getItem again
     * whenever it needs to recreate a page.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Position 0 gives DashBoardFragment and position 1 gives NotificationFragment. Any other
         * position yields null and requireNonNull throws, but getCount's value of 2 keeps the
         * pager from asking for one.
         */
        @Override
        public Fragment getItem(int position) {
            /*dashboard*/
            return Objects.requireNonNull(position == 0 ? new DashBoardFragment() :
                    (
                            position == 1 ? new NotificationFragment() : null));
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * These titles reach the tabs through setupWithViewPager; positions other than 0 and 1
         * return null.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            /*Dashboard*/
            return position == 0
                    ? "Dashboard" :
                    (
                            position == 1 ? "TimeLine" :
                                    null) ;
        }
    }

    /**
     * On every resume it keeps the title bar hidden and calls getClick().onClick(true), just as
     * onHiddenChanged does when the fragment is shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        mActivity.getClick().onClick(true);
        mActivity.hideTitleBar(true);
    }

    /**
     * Asks the server whether the given version needs an update for the user's org group. The
     * context is used for the connectivity check and the client, but the login user comes from
     * mActivity. Any non-null response sets ISVERSIONCHECK, and only an isUpdate of "true", in any
     * case, shows the redirect dialog.
     */
    public void get_Check_Version(String version, Context context) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {


                WebApiClient.getInstance(context).getWebApi_gson().get_Check_Version(1L, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), version, new Callback<CheckVersion>() {
                    @Override
                    public void success(CheckVersion checkVersion, Response response) {
                        if (checkVersion != null) {
                            try {
                                BravoniaApplication.ISVERSIONCHECK = true;
                                if (checkVersion.getIsUpdate() != null && checkVersion.getIsUpdate().equalsIgnoreCase("true")) {

                                    // Uses getActivity() and getString, so a fragment that is
                                    // detached when the response arrives throws here, and the
                                    // surrounding catch only prints the error.
                                    methods.showAlertDialogGeneralRedirect(getActivity(), getString(R.string.app_name), getString(R.string.ok), getString(R.string.cancel), getString(R.string.latest_version_msg));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Static, so it needs only an Activity. The dialog cannot be cancelled and has one button,
     * which opens this package's page through a market: URI and falls back to the store's web
     * page.
     */
    public static void updateApp(final Activity act) {

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.
                setTitle(act.getString(R.string.app_name)).
                setMessage(act.getString(R.string.dialog_google_credentials_message)).
                setCancelable(false).
                setPositiveButton(act.getString(R.string.dialog_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bravonia.bharadschools")));
                        } catch (ActivityNotFoundException anfe) {
                            // ActivityNotFoundException means no installed app handles the market:
                            // scheme, so the https page is opened instead.
                            act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.bravonia.bharadschools")));
                        }
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Runs when a fragment transaction hides or shows this fragment. Showing it restores the home
     * title and rebuilds the pager with a new adapter at the index last recorded by
     * onPageScrolled.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reassigned on every call, including when the fragment is being hidden.
        mActivity = MainActivity.getInstance();
        if (!hidden) {
            mActivity.setTitle("Home", 1, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
            mActivity.hideTitleBar(true);
            mActivity.getClick().onClick(true);
            // Sets DashBoardFragment's static isHidden to true each time this fragment becomes
            // visible.
            DashBoardFragment.isHidden = true;
            // Unlike getConfigrationList, this builds the pager without the force-update check, so
            // each time the fragment is shown again the pager gets an adapter.
            viewPagerAdapter = new ViewPagerAdapter(childFragMang);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(BravoniaApplication.viewpagerposition);
            tabs.setupWithViewPager(viewPager);
        }
    }
}
