package com.bravonia.bharadschools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.bravonia.bharadschools.DB.BRAVONIA_DB;
import com.bravonia.bharadschools.Fragments.AboutUsFragment;
import com.bravonia.bharadschools.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.bharadschools.Fragments.Activity.ActivityFragment;
import com.bravonia.bharadschools.Fragments.AlbumView.FragmentAlbumView;
import com.bravonia.bharadschools.Fragments.AlbumView.FragmentAlbumViewDetail;
import com.bravonia.bharadschools.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.bharadschools.Fragments.Assignment.AssignmentFragment;
import com.bravonia.bharadschools.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.bharadschools.Fragments.Attendance.AttendanceFragment;
import com.bravonia.bharadschools.Fragments.Attendance.CreateAttendanceFragment_New;
import com.bravonia.bharadschools.Fragments.BatchFragment;
import com.bravonia.bharadschools.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.bharadschools.Fragments.Birthday.BirthdayFragment;
import com.bravonia.bharadschools.Fragments.Blog.BlogCommentListFragment;
import com.bravonia.bharadschools.Fragments.Blog.BlogDetailFragment;
import com.bravonia.bharadschools.Fragments.Blog.BlogListFragment;
import com.bravonia.bharadschools.Fragments.Calendar.Calender_fragment;
import com.bravonia.bharadschools.Fragments.Circular.CircularDetailFragment;
import com.bravonia.bharadschools.Fragments.Circular.CircularFragment;
import com.bravonia.bharadschools.Fragments.Circular.CircularFragment_New;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.bharadschools.Fragments.DashBoard.DashBoardMainFragment;
import com.bravonia.bharadschools.Fragments.Fees.FeesFragment;
import com.bravonia.bharadschools.Fragments.Gallery.FragmentGallery;
import com.bravonia.bharadschools.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.bharadschools.Fragments.GalleryCreate.GalleryCreatePrimaryFragment;
import com.bravonia.bharadschools.Fragments.Login.ChangePasswordFragment;
import com.bravonia.bharadschools.Fragments.Login.MainRegisterFragment;
import com.bravonia.bharadschools.Fragments.Login.MyProfileFragment_Other;
import com.bravonia.bharadschools.Fragments.Login.MyProfileFragment_Student;
import com.bravonia.bharadschools.Fragments.Login.MyProfileFragment_Teacher;
import com.bravonia.bharadschools.Fragments.ManageAccountFragment;
import com.bravonia.bharadschools.Fragments.MyClass.MyClassFragment;
import com.bravonia.bharadschools.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.bharadschools.Fragments.MyEvents.MyEventsListFragment;
import com.bravonia.bharadschools.Fragments.News.NewsCommentListFragment;
import com.bravonia.bharadschools.Fragments.News.NewsDetailFragment;
import com.bravonia.bharadschools.Fragments.News.NewsListFragment;
import com.bravonia.bharadschools.Fragments.NotificationFragment;
import com.bravonia.bharadschools.Fragments.Poll.PollDetailFragment;
import com.bravonia.bharadschools.Fragments.Poll.PollsFragment;
import com.bravonia.bharadschools.Fragments.Query.QueryDetailFragment;
import com.bravonia.bharadschools.Fragments.Query.QueryListFragment;
import com.bravonia.bharadschools.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.bharadschools.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.bharadschools.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.bharadschools.Fragments.Results.ResultsFragment;
import com.bravonia.bharadschools.Fragments.SplashFragment;
import com.bravonia.bharadschools.Fragments.Staff.StaffFragment;
import com.bravonia.bharadschools.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.bharadschools.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.bharadschools.Fragments.VTS.VTSFragment;
import com.bravonia.bharadschools.Fragments.eContent.eContentSubjectsFragment;
import com.bravonia.bharadschools.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.bharadschools.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.bharadschools.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.bharadschools.Fragments.myeTest.TestFragment;
import com.bravonia.bharadschools.Fragments.payment.PaymentFinalFragment;
import com.bravonia.bharadschools.Fragments.payment.PaymentMainFragment;
import com.bravonia.bharadschools.Fragments.payment.PaymentReceiptFragment;
import com.bravonia.bharadschools.Utils.Click;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Constants;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.Utils.MyPreferences;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.DailyThoughtResponse;
import com.bravonia.bharadschools.response.DashBoardResponse_Table;
import com.bravonia.bharadschools.response.DashBoardResponse_Table_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table;
import com.bravonia.bharadschools.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.bharadschools.response.GetpoweredanddevelopedbyResonse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.Login_Response_Table_Table;
import com.bravonia.bharadschools.response.OtherUserProfileResponse;
import com.bravonia.bharadschools.response.RegisterResponse;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table;
import com.bravonia.bharadschools.response.UserProfileResponse_Table_Table;
import com.bravonia.bharadschools.response.activityLog.GetActivityLogResponse;
import com.bravonia.bharadschools.response.advertisement.AdVendorList_Table;
import com.bravonia.bharadschools.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdVenderResponse;
import com.bravonia.bharadschools.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;
import com.bravonia.bharadschools.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.bharadschools.response.vts.GetTrackMyBusResponse;
import com.bravonia.bharadschools.response.vts.GetVtsVenderResponse;
import com.bravonia.bharadschools.response.vts.TrackMyBus_Table;
import com.bravonia.bharadschools.response.vts.TrackMyBus_Table_Table;
import com.bravonia.bharadschools.response.vts.VtsVender_Table;
import com.bravonia.bharadschools.response.vts.VtsVender_Table_Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Receives drawer menu selections through onNavigationItemSelected, header button clicks through
 * onClick, and payment SDK results through onPaymentSuccess and onPaymentError. The last two are
 * turned into broadcasts for the receiver registered in onResume. Fragment stack operations such
 * as pushFragmentIgnoreCurrent, pushFragmentDontIgnoreCurrent, clearBackStack and hideKeyboard
 * come from the CommonActivity base class.
 */
public class MainActivity extends CommonActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, PaymentResultWithDataListener {

    /**
     * Fields annotated with BindView stay null until ButterKnife.bind runs in onCreate, and they
     * are bound again in onActivityResult. The public ones can be reached from other classes
     * through getInstance().
     */
    @BindView(R.id.iv_color_dot)
    public AppCompatImageView iv_color_dot;

    @BindView(R.id.devlopedImage)
    AppCompatImageView devlopedImage;

    @BindView(R.id.llTextLayout)
    LinearLayout llTextLayout;

    @BindView(R.id.llAdMain)
    LinearLayout llAdMain;

    @BindView(R.id.txtDevelopedBy)
    AppCompatTextView txtDevelopedBy;

    @BindView(R.id.txtPoweredBy)
    AppCompatTextView txtPoweredBy;
    /**
     * Used both as the field name and as the preference key under which logout reads the push
     * registration token and, after fetching a fresh one, stores it.
     */
    public static String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN";
    private static final String TAG = "TAG";
    /**
     * logout declares a local variable with the same name, so its token never passes through this
     * static field.
     */
    public static String deviceToken = "";
    /**
     * Created in GCMReceiver, registered once with LocalBroadcastManager for the
     * "registrationComplete" action, and unregistered in onDestroy when isReceiverRegistered is
     * set.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Its width is not taken from the layout. onCreate, and onActivityResult after a canceled
     * update, set it to 87% of the screen width.
     */
    @BindView(R.id.nav_view)
    public NavigationView navigationView;

    @BindView(R.id.ib_drawer)
    ImageButton ib_drawer;

    @BindView(R.id.ib_mark_popup)
    public AppCompatImageView ib_mark_popup;

    @BindView(R.id.ib_back)
    public AppCompatImageView ib_back;

    @BindView(R.id.ib_Bar_Chart)
    public AppCompatImageView ib_Bar_Chart;

    @BindView(R.id.ib_Change_Provider)
    public AppCompatImageView ib_Change_Provider;

    @BindView(R.id.ib_School_Batch)
    public AppCompatImageView ib_School_Batch;

    @BindView(R.id.ib_clearAll)
    public AppCompatImageView ib_clearAll;

    @BindView(R.id.ib_refresh)
    public ImageButton ib_refresh;

    @BindView(R.id.ib_download_pdf)
    public AppCompatImageView ib_download_pdf;

    @BindView(R.id.ib_dashboard)
    public AppCompatImageView ib_dashboard;

    @BindView(R.id.ib_timeLine)
    public AppCompatImageView ib_timeLine;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;


    @BindView(R.id.ib_filter)
    public AppCompatImageView ib_filter;

    @BindView(R.id.ib_add)
    public AppCompatImageView ib_add;

    @BindView(R.id.ib_View)
    public AppCompatImageView ib_View;

    @BindView(R.id.ib_Edit)
    public AppCompatImageView ib_Edit;

    @BindView(R.id.ib_Delete)
    public AppCompatImageView ib_Delete;

    @BindView(R.id.ib_ListView)
    public AppCompatImageView ib_ListView;

    @BindView(R.id.ib_GridView)
    public AppCompatImageView ib_GridView;

    @BindView(R.id.ib_Close)
    public AppCompatImageView ib_Close;

    @BindView(R.id.ib_Comment)
    public AppCompatImageView ib_Comment;

    @BindView(R.id.ib_Fav)
    public AppCompatImageView ib_Fav;

    @BindView(R.id.ib_Scan)
    public AppCompatImageView ib_Scan;


    @BindView(R.id.rl_Filter)
    public RelativeLayout rl_Filter;

    @BindView(R.id.rl_Help)
    public RelativeLayout rl_Help;

    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;

    @BindView(R.id.rvMainHeader)
    RelativeLayout rvMainHeader;

    /**
     * Keeps the bundle passed to onCreate. initComponent and checkMessageType read this field
     * rather than a parameter, and checkMessageType sets it to null after one restore. A later
     * initComponent call therefore clears the back stack and does not rebuild the saved screens a
     * second time.
     */
    Bundle savedInstanceState;
    /**
     * Helper for progress dialogs, snackbars and alerts. It is recreated in onCreate before
     * initComponent, because routing can reach updateData, whose requests call it at once.
     */
    public Methods methods;
    public Common_Methods common_methods;

    @BindView(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;

    @BindView(R.id.ib_detail)
    public ImageButton ib_detail;
    /**
     * Guards registerReceiver, so repeated GCMReceiver calls register the local receiver only
     * once. onDestroy uses it to decide whether to unregister.
     */
    private boolean isReceiverRegistered;
    /**
     * Set when onResume registers the payment receiver. The next onResume and onDestroy use it to
     * unregister the previous instance before a new one is created or the activity ends.
     */
    private boolean isPaymentReceiverRegistered;

    /**
     * rl_name and rl_title take turns. The Click callback shows exactly one of them depending on
     * the flag it receives.
     */
    @BindView(R.id.rl_name)
    public RelativeLayout rl_name;

    @BindView(R.id.tv_name)
    public AppCompatTextView tv_name;

    @BindView(R.id.tv_close)
    public AppCompatTextView tv_close;

    @BindView(R.id.ivBanner)
    AppCompatImageView ivBanner;

    @BindView(R.id.flBanner)
    FrameLayout flBanner;

    /**
     * When both the handler and the runnable are set, onResume posts the runnable 30 seconds later
     * and onPause removes it, so it does not run while the activity is paused.
     */
    Handler bannerHandler;
    Runnable bannerRunnable;
    int bannerCounter = 0;

    /**
     * Header views of the navigation drawer. setUserData looks them up, so they are null until it
     * has run once, which is why setBatchNameToDrawer checks for null first.
     */
    TextView tv_user_name, tvBatchName, tv_class_name, actvCodeId, tv_id_no, tvOrgName;


    /**
     * Set to true when "Manage account" is chosen in the drawer, just before ManageAccountFragment
     * is pushed.
     */
    public static boolean fromMnageAccount = false;

    /**
     * True between onResume and onPause. onPause and onDestroy set it back to false.
     */
    public static boolean isInForeGroundActivity = false;
    public static boolean isCustomAd;
    public static boolean isGoogleAd;
    /**
     * When present, the ad view is resumed, paused and destroyed together with the activity's own
     * lifecycle callbacks.
     */
    AdView mAdView;

    /**
     * When onActivityResult gets this request code with RESULT_CANCELED, it repeats most of
     * onCreate's setup on the current instance.
     */
    private static final int REQ_CODE_VERSION_UPDATE = 530;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Login row cached by getLatestOrgId, getVTSVender, getTrackMyBus and
     * copyAppDbToDownloadFolder. updateData reads it to check the source type, after getVTSVender
     * has refreshed it earlier in the same call.
     */
    Login_Response_Table userBean;
    /**
     * Replaced with a new instance and re-registered on each onResume; the intentFilter holds the
     * payment broadcast action that onPaymentSuccess and onPaymentError send.
     */
    PaymentFinalFragment.ConnectionReceiver receiver;
    IntentFilter intentFilter;

    public String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        // The suffix checks lower-case the whole URL first, so "REPORT.PDF" still matches ".pdf".
        // They test the end of the full string, so a URL that ends in a query string matches none
        // of them.
        if (type == null) {
            if (url.toLowerCase().endsWith(".txt"))
                type = "text/plain";
            else if (url.toLowerCase().endsWith(".pdf"))
                type = "application/pdf";
            else if (url.toLowerCase().endsWith(".csv"))
                type = "text/csv";
            else if (url.toLowerCase().endsWith(".jpg") || url.toLowerCase().endsWith(".jpeg") || url.toLowerCase().endsWith(".png"))
                type = "image/*";
        }
        return type;
    }

    /**
     * Static reference to the live activity. Fragments, Retrofit callbacks and helper methods in
     * this class use it instead of this. It is reassigned in onCreate, onRestart and
     * onActivityResult, so it points at whichever instance set it last.
     */
    public static MainActivity mActivity;

    /**
     * Returns the instance stored in mActivity, which is null until the first onCreate has run.
     */
    public static MainActivity getInstance() {
        return mActivity;
    }

    /**
     * Used only by the pre-Honeycomb branch of drawerlistener. It records where the previous
     * zero-length animation ended, so the next one starts from that offset.
     */
    private float lastTranslate = 0.0f;
    private String strVari = "";

    /**
     * Starts as true. onRequestPermissionsResult sets it to false when any location result is
     * denied, and resets it to true afterwards, so each permission callback begins from true.
     */
    private boolean isLocationMissing = true;


    /**
     * The callback that switches the header between the name row and the title row. onCreate,
     * hideTitleBar and setTitle(String, int) replace it, and drawer selections call it with false.
     */
    private Click mClick = null;

    /**
     * Registered in onCreate as not exported, so only broadcasts from this app reach it, and
     * unregistered in onDestroy. A broadcast carrying a "GCM_MSG" extra is shown as a dialog with
     * an OK button through common_methods.
     */
    BroadcastReceiver MainActivity_br_Noti_alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Null intents and intents without the "GCM_MSG" extra are ignored without any
                // feedback.
                if (intent.hasExtra("GCM_MSG")) {
                    String GCM_MSG = intent.getStringExtra("GCM_MSG");
                    common_methods.showAlertDialog_GCM(MainActivity.this, null, getString(R.string.ok), null, GCM_MSG);
                }
            }
        }
    };

    /**
     * Returns the current title/name toggle. onCreate sets it before any drawer item can be
     * chosen, so the drawer's getClick().onClick(false) calls find a value.
     */
    public Click getClick() {
        return mClick;
    }

    public void setClick(Click click) {

        mClick = click;
    }

    /**
     * A restarted instance takes back the static slot, in case another MainActivity instance set
     * mActivity in the meantime.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mActivity = this;
    }

    /**
     * Only the location request code leads to an action. The runtime request code reads the
     * results and does nothing with them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case Constants.PERMISSION_LOCATION:
                // Any denied entry turns the flag to false. For example, results {GRANTED, DENIED}
                // leave it false, so VTSFragment is not opened and the flag is reset. An empty
                // results array runs no iterations and keeps the flag true.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length > 0 && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isLocationMissing = false;
                    }
                }
                // VTSFragment opens only when every location result was granted and the
                // application-level fromVTS flag shows the request came from the vehicle tracking
                // flow. It is pushed above the current screen with animation mode 3.
                if (isLocationMissing && BravoniaApplication.fromVTS) {
                    mActivity.pushFragmentDontIgnoreCurrent(new VTSFragment(), 3);
                } else {
                    // Resetting here means a denial in one callback does not carry over into the
                    // next permission result.
                    isLocationMissing = true;
                }
                break;

            case Constants.PERMISSION_RUNTIME:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults.length > 0) {
                        int PermissionGRant = grantResults[i];
                    }
                }
                break;
        }
    }

    /**
     * Shows a dialog that the user can only close with a button. "Grant" opens this app's system
     * settings page. "Cancel" finishes the activity.
     */
    public void openGrantDialog() {
        new AlertDialog.Builder(MainActivity.this)
                .setMessage("Please allow some permissions as it is required to make app working properly.")
                .setCancelable(false)
                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        directToAppPermission();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }


    /**
     * Checks VIBRATE, CAMERA and WRITE_EXTERNAL_STORAGE, and if any is missing requests those
     * three plus READ_EXTERNAL_STORAGE under PERMISSION_RUNTIME. The request is made only when the
     * system asks for no rationale for either storage or camera. Otherwise the method returns
     * without asking or explaining anything.
     */
    public void checkForLocationPermission() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.VIBRATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.PERMISSION_RUNTIME);
            }
        }
    }


    /**
     * Checks seven permissions, including the media-read and POST_NOTIFICATIONS permissions. If
     * any one is missing it requests eight, adding READ_EXTERNAL_STORAGE, with no rationale check.
     * Results arrive under PERMISSION_RUNTIME, where no action is taken.
     */
    public void checkForPostNotification() {

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.VIBRATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS}, Constants.PERMISSION_RUNTIME);
        }
    }

    /**
     * Opens the system application-details screen for this package, where the user can change
     * permissions by hand. It uses startActivity rather than a result request, so nothing is
     * reported back when the user returns.
     */
    public void directToAppPermission() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI built from this app's own package name selects which app's settings
        // page opens.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Asks the media scanner to index the file at the given path so gallery apps can see it. The
     * path's MIME type is left for the scanner to work out (null is passed), and the completion
     * callback does nothing.
     */
    public void addImageToGallery(String os) {
        MediaScannerConnection.scanFile(mActivity, new String[]{os},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }


    /**
     * Records which screen is on top as an integer constant, so a recreated activity can rebuild a
     * matching stack in checkMessageType. Only the fragment currently in the content frame is
     * recorded, not the whole back stack. The instanceof chain is checked top-down, so the first
     * matching class decides the value.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);

        // -1 is stored when the content frame is empty or holds a fragment type not listed below.
        int FragIdentifier = -1;

        if (fragment != null) {
            if (fragment instanceof DashBoardFragment) {
                FragIdentifier = Constants.FRAGMENT_DASHBOARD;
            } else if (fragment instanceof Calender_fragment) {
                FragIdentifier = Constants.FRAGMENT_CALENDER;
            } else if (fragment instanceof CircularFragment_New) {
                FragIdentifier = Constants.FRAGMENT_CIRCULER;
            } else if (fragment instanceof FragmentAlbumView) {
                FragIdentifier = Constants.FRAGMENT_GALLERY;
            } else if (fragment instanceof AssignmentFragment) {
                FragIdentifier = Constants.FRAGMENT_ASSIGNMENT;
            } else if (fragment instanceof EmpAssignmentFragment) {
                FragIdentifier = Constants.FRAGMENT_EMP_ASSIGNMENT;
            } else if (fragment instanceof QueryListFragment) {
                FragIdentifier = Constants.FRAGMENT_QUERY_LIST;
            } else if (fragment instanceof ResultsheetFragment) {
                FragIdentifier = Constants.FRAGMENT_RESULT_SHEET;
            } else if (fragment instanceof ActivityFragment) {
                FragIdentifier = Constants.FRAGMENT_ACTIVITY;
            } else if (fragment instanceof AttendanceFragment) {
                FragIdentifier = Constants.FRAGMENT_ATTENDANCE;
            } else if (fragment instanceof StudentHomeworkFragment) {
                FragIdentifier = Constants.FRAGMENT_HOME_WORK;
            } else if (fragment instanceof EmpHomeworkFragment) {
                FragIdentifier = Constants.FRAGMENT_EMP_HOME_WORK;
            } else if (fragment instanceof ResultsFragment) {
                FragIdentifier = Constants.FRAGMENT_RESULT;
            } else if (fragment instanceof FeesFragment) {
                FragIdentifier = Constants.FRAGMENT_FEES;
            } else if (fragment instanceof PollsFragment) {
                FragIdentifier = Constants.FRAGMENT_POLLS;
            } else if (fragment instanceof GalleryCreateMainFragment) {
                FragIdentifier = Constants.FRAGMENT_GALLERY_CREATE_MAIN;
            } else if (fragment instanceof VTSFragment) {
                FragIdentifier = Constants.FRAGMENT_VTS;
            } else if (fragment instanceof CreateAttendanceFragment_New) {
                FragIdentifier = Constants.FRAGMENT_CREATE_ATTENDANCE;
            } else if (fragment instanceof QueryQueueListFragment) {
                FragIdentifier = Constants.FRAGMENT_QUERY_QUEUE_LIST;
            } else if (fragment instanceof BlogListFragment) {
                FragIdentifier = Constants.FRAGMENT_BLOG_LIST;
            } else if (fragment instanceof NewsListFragment) {
                FragIdentifier = Constants.FRAGMENT_NEWS_LIST;
            } else if (fragment instanceof MyClassFragment) {
                FragIdentifier = Constants.FRAGMENT_MY_CLASS;
            } else if (fragment instanceof BirthdayFragment) {
                FragIdentifier = Constants.FRAGMENT_BIRTHDAY;
            } else if (fragment instanceof MyEventsListFragment) {
                FragIdentifier = Constants.FRAGMENT_MY_EVENTS_LIST;
            } else if (fragment instanceof StaffFragment) {
                FragIdentifier = Constants.FRAGMENT_STAFF;
            } else if (fragment instanceof UsefulLinksFragment) {
                FragIdentifier = Constants.FRAGMENT_USEFUL_LINKS;
            } else if (fragment instanceof UsefulInfoFragment) {
                FragIdentifier = Constants.FRAGMENT_USEFUL_INFO;
            } else if (fragment instanceof BehaviourViewFragment) {
                FragIdentifier = Constants.FRAGMENT_BEHAVIOUR;
            } else if (fragment instanceof CircularDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_CIRCULAR_DETAIL;
            } else if (fragment instanceof QueryQueueDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_QUERY_QUEUE_DETAIL;
            } else if (fragment instanceof AssignmentDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_ASSIGNMENT_DETAIL;
            } else if (fragment instanceof BlogDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_BLOG_DETAIL;
            } else if (fragment instanceof BlogCommentListFragment) {
                FragIdentifier = Constants.FRAGMENT_BLOG_COMMENT_LIST;
            } else if (fragment instanceof NewsDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_NEWS_DETAIL;
            } else if (fragment instanceof NewsCommentListFragment) {
                FragIdentifier = Constants.FRAGMENT_NEWS_COMMENT_LIST;
            } else if (fragment instanceof GalleryCreatePrimaryFragment) {
                FragIdentifier = Constants.FRAGMENT_GALLERY_CREATE_SUB_MAIN;
            } else if (fragment instanceof FragmentAlbumViewDetail) {
                FragIdentifier = Constants.FRAGMENT_GALLERY_DETAIL;
            } else if (fragment instanceof MyEventDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_MY_EVENT_DETAIL;
            } else if (fragment instanceof PollDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_POLL_DETAIL;
            } else if (fragment instanceof ActivityDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_ACTIVITY_DETAIL;
            } else if (fragment instanceof HomeworkDetailFragment) {
                FragIdentifier = Constants.FRAGMENT_HOMEWORK_DETAIL;
            } else if (fragment instanceof ManageAccountFragment) {
                FragIdentifier = Constants.FRAGMENT_MANAGE_ACCOUNT;
            } else if (fragment instanceof MainRegisterFragment) {
                FragIdentifier = Constants.FRAGMENT_MAIN_REGISTER;
            } else if (fragment instanceof MyProfileFragment_Student) {
                FragIdentifier = Constants.FRAGMENT_MY_PROFILE_STUDENT;
            } else if (fragment instanceof MyProfileFragment_Teacher) {
                FragIdentifier = Constants.FRAGMENT_MY_PROFILE_TEACHER;
            } else if (fragment instanceof ChangePasswordFragment) {
                FragIdentifier = Constants.FRAGMENT_CHANGE_PASSWORD;
            } else if (fragment instanceof NotificationFragment) {
                FragIdentifier = Constants.FRAGMENT_NOTIFICATION;
            } else if (fragment instanceof AboutUsFragment) {
                FragIdentifier = Constants.FRAGMENT_ABOUT_US;
            } else if (fragment instanceof BehaviourViewFragment) {
                FragIdentifier = Constants.FRAGMENT_BEHAVIOUR_LIST;
            }
        }
        // Read back under the same key in checkMessageType when savedInstanceState is non-null and
        // no launch extras are present.
        outState.putInt("FragIdentifier", FragIdentifier);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the screen, then routes to the first fragment. The steps run in a fixed order: bind
     * views, publish mActivity, size the drawer, create the helpers, route with initComponent,
     * fill the header greeting, prepare the payment receiver, and register for push updates when
     * online.
     */
    @Override
    @SuppressLint("SimpleDateFormat")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must be stored before initComponent, because checkMessageType reads this field to decide
        // between a restore and a fresh start.
        this.savedInstanceState = savedInstanceState;

        // Default toggle: true shows the name row and hides the title row, false does the reverse.
        setClick(isTitle -> {
            if (isTitle) {
                rl_name.setVisibility(View.VISIBLE);
                rl_title.setVisibility(View.GONE);
            } else {
                rl_name.setVisibility(View.GONE);
                rl_title.setVisibility(View.VISIBLE);
            }
        });

        // Published before routing, because checkMessageType and the Common_Methods lookups below
        // pass mActivity.
        mActivity = MainActivity.this;

        // Draws the status bar background with an opaque color from resources, with translucency
        // switched off.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(MainActivity.this, R.color.background));

        // Not exported, so only broadcasts sent from within this app reach the alert receiver.
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, MainActivity_br_Noti_alert,
                new IntentFilter("MainActivity_br_Noti_alert"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Despite its name, density holds the screen width in pixels. The drawer keeps 87% of it.
        // For example, a 1080-pixel-wide screen reserves 140.4 pixels, leaving 939.6, which the
        // int cast below cuts to 939.
        float density = getResources().getDisplayMetrics().widthPixels;
        float percentage = 0.13f;
        float reservedPixels = density * percentage;
        float drawerPixels = getResources().getDisplayMetrics().widthPixels - reservedPixels;

        DrawerLayout.LayoutParams params =
                (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        params.width = (int) drawerPixels;
        navigationView.setLayoutParams(params);


        // Both helpers must exist before initComponent, since a notification with event "66" calls
        // updateData during routing, and its requests use methods right away.
        common_methods = new Common_Methods(MainActivity.this);
        methods = new Methods(getApplicationContext(), MainActivity.this);
        // Extras from the launching intent, such as a tapped notification's payload, or null for a
        // plain launch.
        initComponent(getIntent().getExtras());

        // Fills the greeting from the local profile tables. Source type "2003" reads the
        // UserProfileResponse_Table row and "95" reads the TeacherProfile row. Any other type
        // leaves tv_name unchanged here, and an empty first name gives ".".
        if (Common_Methods.getLoginUser(mActivity) != null) {

            if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("2003")) {

                UserProfileResponse_Table userProfileResponseTble = new Select().from(UserProfileResponse_Table.class)
                        .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .querySingle();

                // A missing profile row or an empty first name shows "." instead of a greeting.
                if (userProfileResponseTble != null && !userProfileResponseTble.getFirstName().equalsIgnoreCase("")
                        && !userProfileResponseTble.getFirstName().isEmpty()) {
                    tv_name.setText("Hi, " + userProfileResponseTble.getFirstName());

                } else {
                    tv_name.setText(".");
                }

            } else if (Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("95")) {

                // The employee name is looked up by the current login user's id. An empty name
                // also falls back to ".".
                String current_user_Id = Common_Methods.getLoginUser(mActivity).getUserId();

                TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(current_user_Id))
                        .querySingle();

                if (!teacherProfile.getEmployeeName().equalsIgnoreCase("") &&
                        !teacherProfile.getEmployeeName().isEmpty()) {
                    tv_name.setText("Hi, " + teacherProfile.getEmployeeName());
                } else {
                    tv_name.setText(".");
                }
            }
        }
        // receiver
        receiver = new PaymentFinalFragment.ConnectionReceiver();
        // The action that onPaymentSuccess and onPaymentError broadcast. The receiver itself is
        // registered in onResume, not here.
        intentFilter = new IntentFilter("com.android.razorpay");

        // Push registration setup, which includes the Play services check, is skipped entirely
        // when there is no connection at creation time.
        if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
            GCMReceiver();
        }
    }


    /**
     * Sets the greeting text in the name row, not the header title. A call with a String argument
     * selects this overload rather than Activity.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        tv_name.setText(title);
    }

    /**
     * Fills the drawer footer's "powered by / developed by" block from the server. An empty image
     * path shows the two text labels. Otherwise the image is shown instead. Either view opens the
     * returned website when one is given. The progress dialog is hidden on every outcome, although
     * this method never shows it.
     */
    public void getpoweredanddevelopedby() {
        try {
            if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {

                // The login row supplies the org group id and user id sent with the request. If no
                // user is logged in, the exception falls to the outer catch and the footer is left
                // unchanged.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance(MainActivity.this).getWebApi_gson_With_Header().Getpoweredanddevelopedby(userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_API_KEY", new Callback<GetpoweredanddevelopedbyResonse>() {
                    @Override
                    public void success(GetpoweredanddevelopedbyResonse poweredResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // An empty path means no image. A null path throws here, and the
                            // exception is only printed, so the footer stays as it was.
                            if (poweredResponse.PoweredAndDevelopedByImagePath.equalsIgnoreCase("")) {
                                llTextLayout.setVisibility(View.VISIBLE);
                                devlopedImage.setVisibility(View.GONE);
                                txtPoweredBy.setText(poweredResponse.PoweredBy);
                                txtDevelopedBy.setText(poweredResponse.DevelopedBy);

                                // The click handler is attached only for a non-empty website, so
                                // the footer text is not clickable otherwise.
                                if (poweredResponse.PoweredByWebSite != null && poweredResponse.PoweredByWebSite.length() > 0) {
                                    llTextLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(poweredResponse.PoweredByWebSite));
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                llTextLayout.setVisibility(View.GONE);
                                devlopedImage.setVisibility(View.VISIBLE);
                                // Caching is turned off on disk and in memory, so the image is
                                // downloaded again each time. banner2 is shown while loading and
                                // when loading fails.
                                Glide.with(MainActivity.this).load(poweredResponse.PoweredAndDevelopedByImagePath)
                                        .apply(new RequestOptions()
                                                .placeholder(R.drawable.banner2)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .skipMemoryCache(true)
                                                .error(R.drawable.banner2))
                                        .into(devlopedImage);

                                if (poweredResponse.PoweredByWebSite != null && poweredResponse.PoweredByWebSite.length() > 0) {
                                    devlopedImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(poweredResponse.PoweredByWebSite));
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network, HTTP and conversion failures each get their own dialog through
                        // errorType.
                        methods.isProgressHide();
                        MainActivity.mActivity.errorType(error);
                    }
                });
            } else {
                // Offline: no request is sent, and a snackbar appears on the main layout.
                methods.isProgressHide();
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    public void initAd() {

    }

    //Set Custom Banner
    void setCustomBanner(Bitmap bitmap, final String url) {
        // A null bitmap leaves the banner untouched and attaches no click handler. A tap opens the
        // ad URL in a viewer only while online, and does nothing offline.
        if (bitmap != null) {
            ivBanner.setImageBitmap(bitmap);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Hides the banner frame. The ad view itself is released only in onDestroy.
     */
    public void destroyAd() {
        flBanner.setVisibility(View.GONE);
    }


    /**
     * Picks the first screen. Non-null data is treated as a notification payload and routed by its
     * event id. Null data with a saved bundle rebuilds the saved stack. Any other case opens the
     * splash screen.
     */
    private void checkMessageType(Bundle data) {

        if (data != null) {
            // Without a stored login user, the notification is ignored and the splash screen
            // opens.
            Login_Response_Table userBean = Common_Methods.getLoginUser(MainActivity.this);

            if (userBean != null) {
                final String Current_User_Id = userBean.getUserId();

                // An empty user id is treated as signed out: the stack is cleared and the splash
                // screen shown.
                if (Current_User_Id.equalsIgnoreCase("")) {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                } else {

                    // "Date" and "EventId" fall back to "". DocumentId and SourceId may stay null.
                    // A missing SourceTypeId stops the routing.
                    String date = "", eventId = "", DocumentId = "", Sourcetypeid = "", Sourceid = "";

                    if (data.containsKey("Date")) {
                        date = data.getString("Date", "");
                    }
                    if (data.getString("EventId") != null) {
                        eventId = data.getString("EventId");
                    } else {
                        eventId = "";
                    }
                    DocumentId = data.getString("DocumentId");
                    Sourcetypeid = data.getString("SourceTypeId");
                    Sourceid = data.getString("SourceId");

                    // A payload without a source type cannot name its recipients, so the stack is
                    // cleared and the splash screen opens instead.
                    if (Sourcetypeid == null) {
                        clearBackStack();
                        pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                    } else {

                        List<Login_Response_Table> userList = null;
                        List<TeacherProfile> teacherUsers = null;
                        List<UserProfileResponse_Table> studentUsers = null;

                        // Collects the stored users the notification is meant for. The source type
                        // chooses which table and column are matched against SourceId. Login rows
                        // are matched by user source, academic or org id, and profile rows by
                        // department, division or class id. A source type with no case leaves all
                        // three lists null, which later leads to the splash screen.
                        switch (Sourcetypeid) {
                            case "95"://teacher

                                userList = new Select().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.UserSourceId.eq(Sourceid)).queryList();

                                break;
                            case "2001"://parents

                                userList = new Select().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.AcademicId.eq(Sourceid)).queryList();

                                break;
                            // This case searches both profile tables, so the recipients can
                            // include employee and student rows together.
                            case "2017":

                                teacherUsers = new Select().from(TeacherProfile.class)
                                        .where(TeacherProfile_Table.DepartmentId.eq(Sourceid)).queryList();

                                studentUsers = new Select().from(UserProfileResponse_Table.class)
                                        .where(UserProfileResponse_Table_Table.DepartmentId.eq(Sourceid)).queryList();

                                break;
                            case "2005":

                                studentUsers = new Select().from(UserProfileResponse_Table.class)
                                        .where(UserProfileResponse_Table_Table.DivisionId.eq(Sourceid)).queryList();

                                break;

                            case "20996":
                                userList = new Select().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.UserSourceId.eq(Sourceid)).queryList();

                                break;

                            case "2003":
                                userList = new Select().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.UserSourceId.eq(Sourceid)).queryList();

                                break;

                            case "2016":
                                studentUsers = new Select().from(UserProfileResponse_Table.class)
                                        .where(UserProfileResponse_Table_Table.ClassId.eq(Sourceid)).queryList();

                                break;

                            case "2021":
                                userList = new Select().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.OrgId.eq(Sourceid)).queryList();

                                break;
                        }

                        // All matches go into one list of user ids. The same id can appear twice,
                        // which does no harm because the list is only used with contains and
                        // get(0).
                        List<String> UserIds = new ArrayList<>();

                        if (userList != null) {
                            if (userList.size() > 0) {
                                for (int i = 0; i < userList.size(); i++) {
                                    UserIds.add(userList.get(i).getUserId());
                                }
                            }
                        }

                        if (teacherUsers != null) {
                            if (teacherUsers.size() > 0) {
                                for (int i = 0; i < teacherUsers.size(); i++) {
                                    UserIds.add(teacherUsers.get(i).getUserId());
                                }
                            }
                        }

                        if (studentUsers != null) {
                            if (studentUsers.size() > 0) {
                                for (int i = 0; i < studentUsers.size(); i++) {
                                    UserIds.add(studentUsers.get(i).getUserId());
                                }
                            }
                        }


                        // An empty recipient list means none of the stored accounts is addressed,
                        // so the splash screen opens at the end.
                        if (UserIds.size() > 0) {
                            // When the payload targets a different stored account, that account
                            // becomes current before the screen opens. For example, with current
                            // user "12" and recipients ["30", "41"], user 12 is saved as not
                            // current and the login row for "30" is marked current.
                            if (!UserIds.contains(Current_User_Id)) {
                                // Two separate saves are made: the old current row first, then the
                                // new one found by the first collected id.
                                Login_Response_Table beforeTable = Common_Methods.getLoginUser(mActivity);
                                beforeTable.setCurrentUser(false);
                                beforeTable.save();

                                // update post user to current user
                                Login_Response_Table after = new Select().from(Login_Response_Table.class)
                                        .where(Login_Response_Table_Table.UserId.eq(UserIds.get(0))).querySingle();
                                after.setCurrentUser(true);
                                after.save();
                            }
                            // Writes the payload, event id and document id to standard output for
                            // tracing.
                            System.out.println("MainActivity==data>>>>>>" + data);
                            System.out.println("MainActivity.checkMessageType==" + eventId + "==" + DocumentId);
                            // The event id chooses the screen, and detail screens receive
                            // DocumentId. Each target is pushed above the current content with
                            // animation mode 0. Ids with no branch end at the splash screen.
                            if (eventId.equals("14")) {

                                CircularDetailFragment circularFragment = CircularDetailFragment.newInstance(DocumentId);
                                pushFragmentDontIgnoreCurrent(circularFragment, 0);

                            } else if (eventId.equals("15")) {

                                Fragment fragment = AssignmentDetailFragment.newInstance(DocumentId, false);
                                pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("44")) {

                                Fragment fragment = new FragmentAlbumView();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("16")) {

                                Fragment fragment = PollDetailFragment.newInstance(DocumentId, false);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("45")) {

                                Fragment fragment = ActivityDetailFragment.newInstance(DocumentId);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("48")) {

                                Fragment fragment = ResultsheetFragment.newInstance();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("47")) {

                                Fragment fragment = ResultsFragment.newInstance();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("46")) {

                                Fragment fragment = HomeworkDetailFragment.newInstance(DocumentId, false, date);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("13")) {

                                Fragment fragment = new AttendanceFragment();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("14")) {

                                Fragment fragment = new AttendanceFragment();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("49")) {

                                Fragment fragment = QueryDetailFragment.newInstance(DocumentId);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("20996")) {

                                Fragment fragment = new VTSFragment();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("52")) {

                                Fragment fragment = QueryQueueDetailFragment.newInstance(DocumentId, "", "");
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("53")) {

                                Fragment fragment = QueryQueueDetailFragment.newInstance(DocumentId, "", "");
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("54")) {

                                Fragment fragment = BlogDetailFragment.newInstance(DocumentId);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("55")) {

                                Fragment fragment = NewsDetailFragment.newInstance(DocumentId);
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else if (eventId.equals("6")) {

                                Fragment fragment = ResultsFragment.newInstance();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("19")) {

                                Fragment fragment = BehaviourViewFragment.newInstance();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);
                            } else if (eventId.equals("66")) {
                                // This event resets to a fresh dashboard and starts a full resync
                                // with updateData(true), which requests the ad vendor list instead
                                // of the dashboard tiles.
                                clearBackStack();
                                pushFragmentDontIgnoreCurrent(new DashBoardMainFragment(), 0);

                                updateData(true);
                            } else if (eventId.equals("125")) {

                                Fragment fragment = new FragmentGallery();
                                mActivity.pushFragmentDontIgnoreCurrent(fragment, 0);

                            } else {
                                // An unrecognized event id opens the splash screen without
                                // clearing the back stack first.
                                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                            }
                        } else {
                            pushFragmentIgnoreCurrent(new SplashFragment(), 0);
                        }
                    }
                }
            } else {
                // No stored login user: the splash screen opens on top of whatever is there.
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
            }
        } else {

            // Restore path: the screen recorded by onSaveInstanceState is rebuilt on top of a
            // fresh dashboard. Detail screens first push their list screen, then the detail, using
            // an id read from MyPreferences. For example, a saved blog comment list becomes
            // Dashboard, BlogList, BlogDetail(BlogId), BlogCommentList(BlogId).
            if (savedInstanceState != null) {

                // getInt returns 0 if the key is missing, and -1 was stored for an unlisted
                // screen. In both cases only the dashboard is pushed unless a constant happens to
                // equal that value.
                int FragIdentifier = savedInstanceState.getInt("FragIdentifier");

                // Pushed before the branches so that pressing back from a restored screen leads to
                // the dashboard.
                pushFragmentDontIgnoreCurrent(new DashBoardMainFragment(), 0);

                if (FragIdentifier == Constants.FRAGMENT_CALENDER) {
                    pushFragmentDontIgnoreCurrent(new Calender_fragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_CIRCULER) {
                    Fragment fragment = CircularFragment_New.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_GALLERY) {
                    pushFragmentDontIgnoreCurrent(new FragmentAlbumView(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_ASSIGNMENT) {
                    Fragment fraagment = AssignmentFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fraagment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_EMP_ASSIGNMENT) {
                    Fragment mfragment = EmpAssignmentFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(mfragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_QUERY_LIST) {
                    pushFragmentDontIgnoreCurrent(new QueryListFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_RESULT_SHEET) {
                    Fragment fragment = ResultsheetFragment.newInstance();
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_ACTIVITY) {
                    pushFragmentDontIgnoreCurrent(ActivityFragment.newInstance(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_ATTENDANCE) {
                    pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_HOME_WORK) {
                    Fragment fraagment = StudentHomeworkFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fraagment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_EMP_HOME_WORK) {
                    Fragment fragment = EmpHomeworkFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_RESULT) {
                    Fragment fragment = ResultsFragment.newInstance();
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_FEES) {
                    pushFragmentDontIgnoreCurrent(FeesFragment.newInstance(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_POLLS) {
                    pushFragmentDontIgnoreCurrent(PollsFragment.newInstance("", ""), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_VTS) {
                    Fragment fragment = new VTSFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_CREATE_ATTENDANCE) {
                    Fragment fragment = new CreateAttendanceFragment_New();
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_QUERY_QUEUE_LIST) {
                    pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_BLOG_LIST) {
                    pushFragmentDontIgnoreCurrent(new BlogListFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_NEWS_LIST) {
                    pushFragmentDontIgnoreCurrent(new NewsListFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_MY_CLASS) {
                    pushFragmentDontIgnoreCurrent(new MyClassFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_BIRTHDAY) {
                    pushFragmentDontIgnoreCurrent(new BirthdayFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_MY_EVENTS_LIST) {
                    pushFragmentDontIgnoreCurrent(new MyEventsListFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_STAFF) {
                    pushFragmentDontIgnoreCurrent(new StaffFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_USEFUL_LINKS) {
                    pushFragmentDontIgnoreCurrent(new UsefulLinksFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_USEFUL_INFO) {
                    pushFragmentDontIgnoreCurrent(new UsefulInfoFragment(), 3);
                } else if (FragIdentifier == Constants.FRAGMENT_BEHAVIOUR) {
                    Fragment fragment = new BehaviourViewFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_CIRCULAR_DETAIL) {
                    // The list screen comes first and the detail second, so back from the detail
                    // returns to the list. The id comes from the "CircularId" preference.
                    String CircularId = MyPreferences.getPref(MainActivity.this, "CircularId");
                    Fragment fragment = CircularFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment fragment2 = CircularDetailFragment.newInstance(CircularId);
                    pushFragmentDontIgnoreCurrent(fragment2, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_QUERY_QUEUE_DETAIL) {
                    String QueryId = MyPreferences.getPref(MainActivity.this, "QueryId");
                    pushFragmentDontIgnoreCurrent(new QueryQueueListFragment(), 3);

                    Fragment fragment2 = QueryQueueDetailFragment.newInstance(QueryId, "", "");
                    pushFragmentDontIgnoreCurrent(fragment2, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_ASSIGNMENT_DETAIL) {
                    String AssignmentId = MyPreferences.getPref(MainActivity.this, "AssignmentId");
                    Fragment fragment = AssignmentFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment fragment2 = AssignmentDetailFragment.newInstance(AssignmentId, false);
                    pushFragmentDontIgnoreCurrent(fragment2, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_BLOG_DETAIL) {
                    // Restores the blog list first, then the blog detail for the id stored under
                    // "BlogId".
                    String BlogId = MyPreferences.getPref(MainActivity.this, "BlogId");
                    Fragment fragment = new BlogListFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment mfragment = BlogDetailFragment.newInstance(BlogId);
                    pushFragmentDontIgnoreCurrent(mfragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_BLOG_COMMENT_LIST) {
                    String BlogId = MyPreferences.getPref(MainActivity.this, "BlogId");
                    Fragment fragment = new BlogListFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment mfragment = BlogDetailFragment.newInstance(BlogId);
                    pushFragmentDontIgnoreCurrent(mfragment, 3);

                    // The comment list is pushed with pushFragmentIgnoreCurrent, unlike the two
                    // screens beneath it.
                    Fragment m1fragment = BlogCommentListFragment.newInstance(BlogId);
                    pushFragmentIgnoreCurrent(m1fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_NEWS_DETAIL) {
                    String NewsId = MyPreferences.getPref(MainActivity.this, "NewsId");
                    Fragment fragment = new NewsListFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment mfragment = NewsDetailFragment.newInstance(NewsId);
                    pushFragmentDontIgnoreCurrent(mfragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_NEWS_COMMENT_LIST) {
                    String NewsId = MyPreferences.getPref(MainActivity.this, "NewsId");
                    Fragment fragment = new NewsListFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment mfragment = NewsDetailFragment.newInstance(NewsId);
                    pushFragmentDontIgnoreCurrent(mfragment, 3);

                    Fragment m1fragment = NewsCommentListFragment.newInstance(NewsId);
                    pushFragmentIgnoreCurrent(m1fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_GALLERY_DETAIL) {
                    // The album detail is rebuilt from the id and name stored in preferences, and
                    // the other arguments are given zero or empty values.
                    String AlbumId = MyPreferences.getPref(MainActivity.this, "AlbumId");
                    String AlbumName = MyPreferences.getPref(MainActivity.this, "AlbumName");

                    Fragment fragment = new FragmentAlbumView();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment m1fragment = FragmentAlbumViewDetail.newInstance(AlbumId, AlbumName, 0L, "", "");
                    pushFragmentDontIgnoreCurrent(m1fragment, 3);

                } else if (FragIdentifier == Constants.FRAGMENT_MY_EVENT_DETAIL) {
                    String id = MyPreferences.getPref(MainActivity.this, "EventScheduleId");
                    Fragment fragment = new MyEventsListFragment();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                    Fragment m1fragment = MyEventDetailFragment.newInstance(id);
                    pushFragmentDontIgnoreCurrent(m1fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_POLL_DETAIL) {
                    String PollId = MyPreferences.getPref(MainActivity.this, "PollId");
                    Fragment fra = PollsFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fra, 3);

                    Fragment fragment = PollDetailFragment.newInstance(PollId, false);
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_ACTIVITY_DETAIL) {
                    String PollId = MyPreferences.getPref(MainActivity.this, "ActivityId");
                    Fragment fra = ActivityFragment.newInstance();
                    pushFragmentDontIgnoreCurrent(fra, 3);

                    Fragment fragment = ActivityDetailFragment.newInstance(PollId);
                    pushFragmentDontIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_HOMEWORK_DETAIL) {
                    String classId = MyPreferences.getPref(MainActivity.this, "ClassworkId");
                    Fragment fraagment = StudentHomeworkFragment.newInstance("", "");
                    pushFragmentDontIgnoreCurrent(fraagment, 3);

                    Fragment m1 = HomeworkDetailFragment.newInstance(classId, false, "", "");
                    pushFragmentDontIgnoreCurrent(m1, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_RESULT_DETAIL) {
                    String ExamId = MyPreferences.getPref(MainActivity.this, "ExamId");
                    String ExamResultId = MyPreferences.getPref(MainActivity.this, "ResultId");
                    String examNameId = MyPreferences.getPref(MainActivity.this, "ExamName");
                    Fragment fragment = ResultsFragment.newInstance();
                    pushFragmentDontIgnoreCurrent(fragment, 3);

                } else if (FragIdentifier == Constants.FRAGMENT_MANAGE_ACCOUNT) {
                    // Account and profile screens clear the stack, including the dashboard just
                    // pushed, and become the root with mode 0.
                    clearBackStack();
                    pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                } else if (FragIdentifier == Constants.FRAGMENT_MAIN_REGISTER) {

                    // The register screen is restored above a fresh ManageAccountFragment root.
                    clearBackStack();
                    pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                    Fragment fragment = new MainRegisterFragment();
                    pushFragmentIgnoreCurrent(fragment, 3);
                } else if (FragIdentifier == Constants.FRAGMENT_MY_PROFILE_STUDENT) {

                    clearBackStack();
                    Fragment fragment = new MyProfileFragment_Student();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else if (FragIdentifier == Constants.FRAGMENT_MY_PROFILE_TEACHER) {

                    clearBackStack();
                    Fragment fragment = new MyProfileFragment_Teacher();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else if (FragIdentifier == Constants.FRAGMENT_CHANGE_PASSWORD) {

                    // The profile screen under the password screen depends on the source type:
                    // "2003" uses the student profile and "95" the teacher profile. Any other type
                    // gets only the change-password screen, on an emptied stack.
                    clearBackStack();
                    if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                        Fragment fragment = new MyProfileFragment_Student();
                        pushFragmentIgnoreCurrent(fragment, 0);
                    } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                        Fragment fragment = new MyProfileFragment_Teacher();
                        pushFragmentIgnoreCurrent(fragment, 0);
                    }

                    Fragment mfragment = new ChangePasswordFragment();
                    pushFragmentDontIgnoreCurrent(mfragment, 3);

                } else if (FragIdentifier == Constants.FRAGMENT_NOTIFICATION) {
                    clearBackStack();
                    Fragment fragment = NotificationFragment.newInstance();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else if (FragIdentifier == Constants.FRAGMENT_ABOUT_US) {
                    clearBackStack();

                    Fragment fragment = new AboutUsFragment();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else if (FragIdentifier == Constants.FRAGMENT_BEHAVIOUR_LIST) {

                    clearBackStack();
                    pushFragmentIgnoreCurrent(new BehaviourViewFragment(), 0);
                }

                // Cleared after one restore, so later calls to initComponent, for example from
                // onActivityResult, start fresh instead of rebuilding the saved stack again.
                savedInstanceState = null;
            } else {
                // A plain launch with no extras and no saved state starts at the splash screen.
                pushFragmentIgnoreCurrent(new SplashFragment(), 0);
            }
        }
    }

    /**
     * Shared setup for onCreate and the canceled-update path in onActivityResult. It wires the
     * drawer and header buttons and then routes with checkMessageType. Routing must come last
     * because it pushes fragments into the stack prepared here.
     */
    public void initComponent(Bundle data) {
        // The stack is cleared only on a fresh start. When restoring, the restore branch in
        // checkMessageType builds the stack itself.
        if (savedInstanceState == null) {
            clearBackStack();
        }


        navigationView.setNavigationItemSelectedListener(this);
        // Installs the listener that slides the main layout as the drawer opens, replacing any
        // earlier one.
        drawerlistener();

        // With a null tint list, the menu icons keep their own colors instead of one tint.
        navigationView.setItemIconTintList(null);

        // All these buttons are sent to onClick, which acts only on the drawer and back buttons.
        ib_drawer.setOnClickListener(this);
        ib_mark_popup.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        ib_clearAll.setOnClickListener(this);
        ib_refresh.setOnClickListener(this);
        ib_download_pdf.setOnClickListener(this);
        ib_dashboard.setOnClickListener(this);
        ib_timeLine.setOnClickListener(this);

        // Unlocked at start. setTitle later locks or unlocks the drawer depending on the screen's
        // nav_drawer mode.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        checkMessageType(data);

    }

    /**
     * Turns a Retrofit failure into a dialog. NETWORK asks the user to check the connection, HTTP
     * reports a server problem and also prints the stack trace, and CONVERSION asks the user to
     * contact an admin. Any other kind shows the error's own localized message. Each call builds a
     * new Methods with mActivity, and an exception while showing the dialog is only printed.
     */
    public void errorType(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Network Error", "OK", null, "Please check your internet connection");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Server Problem", "OK", null, "Server is not responding correctly right now.");
            } catch (Exception e) {
                e.printStackTrace();
            }
            error.printStackTrace();
        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Error", "OK", null, "Something went wrong here. Please contact admin.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "Error", "OK", null, error.getLocalizedMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters a push token for a user on the server. When offline, nothing is sent or
     * recorded. On success setPrefClear is called for the TokenToRemove key. On failure the pair
     * is appended to that preference for a later retry, and the error dialog is shown.
     */
    public void unRegister_GCM(final Context context, String UserId, String Token) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_Login_User_UnRegister(UserId, Token, new Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse Login_responseTable, Response response) {

                        MyPreferences.setPrefClear(context, MyPreferences.TokenToRemove, "");
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        String ToUnRegisterId = MyPreferences.getPref(context, MyPreferences.TokenToRemove);
                        // Entries are joined with "==>" and user and token with "==". A first
                        // failure for user "5" with token "abc" stores "5==abc", and a second for
                        // user "7" with token "def" gives "5==abc==>7==def".
                        if (!ToUnRegisterId.equalsIgnoreCase("")) {
                            ToUnRegisterId = ToUnRegisterId + "==>";
                        }
                        ToUnRegisterId = ToUnRegisterId + UserId + "==" + Token;
                        MyPreferences.setPref(context, MyPreferences.TokenToRemove, ToUnRegisterId);
                        mActivity.errorType(error);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing until setUserData has looked up the header views.
     */
    public void setBatchNameToDrawer(String batchName) {
        if (tvBatchName != null) {
            tvBatchName.setText(batchName);
        }
    }

    /**
     * Fills the drawer header for the current login user and starts the footer request. Source
     * type "2003" reads the local student profile row and "95" the teacher profile row. Any other
     * type is filled through getOtherUserProfile. An exception anywhere, such as a missing profile
     * row, is printed and stops the update, leaving the header partly filled.
     */
    public void setUserData() {
        try {
            getpoweredanddevelopedby();
            // The header views are looked up again on each call, because the header view is read
            // fresh from the NavigationView.
            View headerView = navigationView.getHeaderView(0);
            tv_user_name = headerView.findViewById(R.id.tv_user_name);

            tv_class_name = headerView.findViewById(R.id.tv_class_name);
            actvCodeId = headerView.findViewById(R.id.actvCodeId);
            tv_id_no = headerView.findViewById(R.id.tv_id_no);
            tvOrgName = headerView.findViewById(R.id.tvOrgName);
            tvBatchName = headerView.findViewById(R.id.tvBatchName);

            RoundedImageView iv_profile = headerView.findViewById(R.id.iv_profile);
            // The old bitmap is cleared first, so a previous user's photo is not shown while the
            // default icon is decoded.
            iv_profile.setImageBitmap(null);

            try {
                // The bundled default user icon is cropped by common_methods and shown until Glide
                // replaces it below. Clip-to-outline is switched on where the API supports it.
                Bitmap mDp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_default);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_profile.setClipToOutline(true);
                }
                iv_profile.setImageBitmap(common_methods.getCroppedBitmap(mDp));
            } catch (Exception e) {
                e.printStackTrace();
            }

            Login_Response_Table userBean = Common_Methods.getLoginUser(getApplicationContext());
            // The source-type check uses the login row read through the application context, while
            // the lookups below use mActivity. Both return the same stored login user.
            if (userBean.getUserSourceTypeId().equalsIgnoreCase("2003")) {

                UserProfileResponse_Table userProfileResponseTble = new Select().from(UserProfileResponse_Table.class)
                        .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(MainActivity.mActivity).getUserId()))
                        .querySingle();

                // The same first name fills both the drawer header and the name row greeting.
                tv_user_name.setText(userProfileResponseTble.getFirstName());
                tv_name.setText("Hi, " + userProfileResponseTble.getFirstName());
                tv_class_name.setVisibility(View.GONE);
                // Student rows label the identifier "Id:" and show the profile's code, while the
                // teacher branch uses "Code:".
                actvCodeId.setText("Id:");

                tv_id_no.setText(userProfileResponseTble.getCode());
                tvOrgName.setText(userProfileResponseTble.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                tvBatchName.setText(userProfileResponseTble.getBatchName());


                try {

                    // The photo URL is the host URL for the user's org group, then "/Content/",
                    // the org id, "/StudentPhotos/", the user source id and ".jpg".
                    // getStudentProfile builds the same string when it saves the profile.
                    String studentPhotoUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + Common_Methods.getLoginUser(MainActivity.mActivity).getOrgId() + "/StudentPhotos/" + Common_Methods.getLoginUser(MainActivity.mActivity).getUserSourceId() + ".jpg";
                    Log.e("studentPhotoUrl", studentPhotoUrl);

                    // checkForNull turns a null gender into "", so only "male" (any case) gets the
                    // male placeholder. A null, empty or other value uses the female icon for both
                    // placeholder and error image.
                    if (checkForNull(userProfileResponseTble.getGender()).toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                        Glide.with(MainActivity.mActivity).load(studentPhotoUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user_male)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .error(R.drawable.ic_user_male)  /* default if not found */)
                                .into(iv_profile);
                    } else {
                        Glide.with(MainActivity.mActivity).load(studentPhotoUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user_female)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .error(R.drawable.ic_user_female)  /* default if not found */)
                                .into(iv_profile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {

                // Teacher data is read from the TeacherProfile table by the current user id, and
                // the batch label comes from the preference file described below.
                String current_user_Id = Common_Methods.getLoginUser(MainActivity.mActivity).getUserId();

                TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(current_user_Id))
                        .querySingle();

                tv_user_name.setText(teacherProfile.getEmployeeName());
                tv_name.setText("Hi, " + teacherProfile.getEmployeeName());
                tv_class_name.setVisibility(View.GONE);
                actvCodeId.setText("Code:");
                tv_id_no.setText(teacherProfile.getEmployeeCode());
                tvOrgName.setText(teacherProfile.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                // A teacher's batch name is kept in "BravoniaBatchPref" under the user id. The
                // label is hidden when no entry exists.
                SharedPreferences pref = getSharedPreferences("BravoniaBatchPref", Context.MODE_PRIVATE);
                if (pref.contains(current_user_Id)) {
                    tvBatchName.setText(pref.getString(current_user_Id, ""));
                } else {
                    tvBatchName.setVisibility(View.GONE);
                }

                try {
                    // Same host and org path as the student branch, but under "/EmployeePhotos/".
                    String studentPhotoUrl = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + Common_Methods.getLoginUser(MainActivity.mActivity).getOrgId() + "/EmployeePhotos/" + Common_Methods.getLoginUser(MainActivity.mActivity).getUserSourceId() + ".jpg";
                    Log.e("employeePhotoUrl", studentPhotoUrl);

                    // The placeholder choice works as in the student branch: anything other than
                    // "male" gets the female icon.
                    if (checkForNull(teacherProfile.getGender()).toLowerCase(Locale.ROOT).equalsIgnoreCase("male")) {
                        Glide.with(MainActivity.mActivity).load(studentPhotoUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user_male)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .error(R.drawable.ic_user_male)  /* default if not found */)
                                .into(iv_profile);
                    } else {
                        Glide.with(MainActivity.mActivity).load(studentPhotoUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_user_female)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .error(R.drawable.ic_user_female)  /* default if not found */)
                                .into(iv_profile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Any other source type fills the header from its own profile request.
                getOtherUserProfile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header data for users who are neither "2003" nor "95". A progress dialog is shown and the
     * header views set by setUserData are filled on success. Offline, a snackbar appears and the
     * header keeps its default values.
     */
    void getOtherUserProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(MainActivity.mActivity)) {

                Login_Response_Table userBean = Common_Methods.getLoginUser(MainActivity.mActivity);
                methods.isProgressShow(MainActivity.this);

                WebApiClient.getInstance(MainActivity.mActivity).getWebApi_gson_With_Header().getOtherUserProfile(userBean.getOrgId(), userBean.getOrgGroupId(), userBean.getUserId(), "YOUR_API_KEY", new Callback<OtherUserProfileResponse>() {
                    @Override
                    public void success(OtherUserProfileResponse otherUserProfileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // Only StatusCode "1" fills the header. Any other code leaves it
                            // unchanged and shows no message.
                            if (otherUserProfileResponse.StatusCode.equalsIgnoreCase("1")) {
                                tv_user_name.setText(otherUserProfileResponse.DisplayTitle);
                                tv_id_no.setText(otherUserProfileResponse.LoginTitle);
                                tvOrgName.setText(otherUserProfileResponse.OrganizationName);

                                // The batch label is the fixed text "Other Batch", not a value
                                // from the response.
                                tvBatchName.setText("Other Batch");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        MainActivity.mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Replaces the toggle so that the name row appears only when hiding is enabled and the caller
     * passes true. For example, after hideTitleBar(false), a later onClick(true) shows the title
     * row.
     */
    public void hideTitleBar(final boolean isEnabled) {

        setClick(isTitle -> {
            if (isEnabled && isTitle) {
                rl_name.setVisibility(View.VISIBLE);
                rl_title.setVisibility(View.GONE);
            } else {
                rl_name.setVisibility(View.GONE);
                rl_title.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Turns null and "" into "", so callers can call toLowerCase on the result without a null
     * check.
     */
    String checkForNull(String value) {
        if (value != null && value.length() > 0) {
            return value;
        } else
            return "";
    }

    /**
     * Hides the whole header bar. Only a setTitle call with a non-empty title makes it visible
     * again.
     */
    public void hideForLoginFlow() {
        rvMainHeader.setVisibility(View.GONE);
    }

    /**
     * Base of every setTitle overload. It restores the default toggle, sets the title, sets up the
     * drawer or back button, and resets most action buttons to hidden. The larger overloads call
     * this first and then show only the buttons they are given. ib_Fav, ib_Scan and
     * ib_School_Batch are not reset here, so they keep their previous state unless an overload
     * that takes them is used.
     */
    public void setTitle(String title, int nav_drawer) {
        setClick(isTitle -> {
            if (isTitle) {
                rl_name.setVisibility(View.VISIBLE);
                rl_title.setVisibility(View.GONE);
            } else {
                rl_name.setVisibility(View.GONE);
                rl_title.setVisibility(View.VISIBLE);
            }
        });
        // A null or empty title leaves both the old title text and the header's visibility
        // unchanged, so a header hidden by hideForLoginFlow stays hidden.
        if (title != null && title.length() > 0) {
            tv_title.setText(title);
            rvMainHeader.setVisibility(View.VISIBLE);
        }

        // Mode 1 shows the drawer button and unlocks swiping. Mode 2 shows the back button and
        // locks the drawer closed. Any other value leaves both buttons and the lock mode as they
        // were.
        if (nav_drawer == 1) {
            ib_drawer.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            drawerdisable(false);
        } else if (nav_drawer == 2) {
            ib_back.setVisibility(View.VISIBLE);
            ib_drawer.setVisibility(View.GONE);
            drawerdisable(true);
        }

        // Hiding these first means each overload only needs to show the buttons it wants, without
        // knowing what the previous screen showed.
        ib_clearAll.setVisibility(View.GONE);
        ib_dashboard.setVisibility(View.GONE);
        ib_timeLine.setVisibility(View.GONE);
        ib_refresh.setVisibility(View.GONE);
        ib_download_pdf.setVisibility(View.GONE);
        ib_mark_popup.setVisibility(View.GONE);
        rl_Filter.setVisibility(View.GONE);
        rl_Help.setVisibility(View.GONE);
        ib_add.setVisibility(View.GONE);
        ib_View.setVisibility(View.GONE);
        ib_Edit.setVisibility(View.GONE);
        ib_Delete.setVisibility(View.GONE);
        ib_ListView.setVisibility(View.GONE);
        ib_GridView.setVisibility(View.GONE);
        ib_Comment.setVisibility(View.GONE);
        ib_Close.setVisibility(View.GONE);
        ib_Bar_Chart.setVisibility(View.GONE);
        ib_Change_Provider.setVisibility(View.GONE);
    }

    /**
     * Same as the two-argument form, with the clear-all button shown when asked.
     */
    public void setTitle(String title, int nav_drawer, boolean is_ClearAll) {
        setTitle(title, nav_drawer);
        if (is_ClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a refresh button switch to the clear-all form. Both are set after the base call has
     * hidden them.
     */
    public void setTitle(String title, int nav_drawer, boolean is_ClearAll, boolean is_refresh) {

        setTitle(title, nav_drawer);

        if (is_ClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (is_refresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }
    }

    /**
     * The last flag sets the drawer button's visibility after the base call has set it. The lock
     * mode stays as nav_drawer set it, so setTitle("X", 1, false, false, false, false) hides the
     * drawer button but still lets the drawer be swiped open.
     */
    public void setTitle(String title, int nav_drawer, boolean is_ClearAll, boolean is_refresh, boolean is_dashboard, boolean is_markdrawer) {

        setTitle(title, nav_drawer);

        if (is_ClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (is_refresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }

        if (is_dashboard) {
            ib_dashboard.setVisibility(View.VISIBLE);
        } else {
            ib_dashboard.setVisibility(View.GONE);
        }

        if (is_markdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the previous form, plus the timeline button.
     */
    public void setTitle(String title, int nav_drawer, boolean is_ClearAll, boolean is_refresh, boolean is_dashboard, boolean is_time_line, boolean is_markdrawer) {

        setTitle(title, nav_drawer);

        if (is_ClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (is_refresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }

        if (is_dashboard) {
            ib_dashboard.setVisibility(View.VISIBLE);
        } else {
            ib_dashboard.setVisibility(View.GONE);
        }


        if (is_time_line) {
            ib_timeLine.setVisibility(View.VISIBLE);
        } else {
            ib_timeLine.setVisibility(View.GONE);
        }

        if (is_markdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the mark-popup button to the timeline form.
     */
    public void setTitle(String title, int nav_drawer, boolean is_ClearAll, boolean is_refresh, boolean is_dashboard, boolean is_time_line, boolean is_markdrawer, boolean is_mark_popup) {

        setTitle(title, nav_drawer);

        if (is_ClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (is_refresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }

        if (is_dashboard) {
            ib_dashboard.setVisibility(View.VISIBLE);
        } else {
            ib_dashboard.setVisibility(View.GONE);
        }


        if (is_time_line) {
            ib_timeLine.setVisibility(View.VISIBLE);
        } else {
            ib_timeLine.setVisibility(View.GONE);
        }

        if (is_markdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }

        if (is_mark_popup) {
            ib_mark_popup.setVisibility(View.VISIBLE);
        } else {
            ib_mark_popup.setVisibility(View.GONE);
        }

    }

    /**
     * Adds the PDF download and close buttons to the mark-popup form. All flags are applied after
     * the base call, in order.
     */
    public void setTitle(String title, int nav_drawer, boolean is_ClearAll, boolean is_refresh, boolean is_dashboard, boolean is_time_line, boolean is_markdrawer, boolean is_mark_popup, boolean is_download_pdf, boolean is_Close) {

        setTitle(title, nav_drawer);

        if (is_ClearAll) {
            ib_clearAll.setVisibility(View.VISIBLE);
        } else {
            ib_clearAll.setVisibility(View.GONE);
        }

        if (is_refresh) {
            ib_refresh.setVisibility(View.VISIBLE);
        } else {
            ib_refresh.setVisibility(View.GONE);
        }

        if (is_dashboard) {
            ib_dashboard.setVisibility(View.VISIBLE);
        } else {
            ib_dashboard.setVisibility(View.GONE);
        }


        if (is_time_line) {
            ib_timeLine.setVisibility(View.VISIBLE);
        } else {
            ib_timeLine.setVisibility(View.GONE);
        }

        if (is_markdrawer) {
            ib_drawer.setVisibility(View.VISIBLE);
        } else {
            ib_drawer.setVisibility(View.GONE);
        }

        if (is_mark_popup) {
            ib_mark_popup.setVisibility(View.VISIBLE);
        } else {
            ib_mark_popup.setVisibility(View.GONE);
        }

        if (is_download_pdf) {
            ib_download_pdf.setVisibility(View.VISIBLE);
        } else {
            ib_download_pdf.setVisibility(View.GONE);
        }

        if (is_Close) {
            ib_Close.setVisibility(View.VISIBLE);
        } else {
            ib_Close.setVisibility(View.GONE);
        }

    }

    /**
     * List-screen variant of the toolbar: filter, add, view, edit, delete and the list/grid
     * switch. It does not touch the clear-all, refresh or dashboard buttons beyond the base reset.
     */
    public void setTitle(String title, int nav_drawer, boolean is_Filter,
                         boolean is_Add, boolean is_View, boolean is_Delete, boolean is_Edit,
                         boolean is_ListView, boolean is_GridView, String is_Empty) {

        setTitle(title, nav_drawer);

        if (is_Filter) {
            rl_Filter.setVisibility(View.VISIBLE);
        } else {
            rl_Filter.setVisibility(View.GONE);
        }

        if (is_Add) {
            ib_add.setVisibility(View.VISIBLE);
        } else {
            ib_add.setVisibility(View.GONE);
        }


        if (is_View) {
            ib_View.setVisibility(View.VISIBLE);
        } else {
            ib_View.setVisibility(View.GONE);
        }

        if (is_Edit) {
            ib_Edit.setVisibility(View.VISIBLE);
        } else {
            ib_Edit.setVisibility(View.GONE);
        }

        if (is_Delete) {
            ib_Delete.setVisibility(View.VISIBLE);
        } else {
            ib_Delete.setVisibility(View.GONE);
        }

        if (is_ListView) {
            ib_ListView.setVisibility(View.VISIBLE);
        } else {
            ib_ListView.setVisibility(View.GONE);
        }

        if (is_GridView) {
            ib_GridView.setVisibility(View.VISIBLE);
        } else {
            ib_GridView.setVisibility(View.GONE);
        }

    }

    /**
     * Same list-screen toolbar, plus the help area and the comment button.
     */
    public void setTitle(String title, int nav_drawer, boolean is_Filter,
                         boolean is_Add, boolean is_View, boolean is_Delete, boolean is_Edit,
                         boolean is_ListView, boolean is_GridView, boolean is_Help, boolean is_Comment) {

        setTitle(title, nav_drawer);

        if (is_Filter) {
            rl_Filter.setVisibility(View.VISIBLE);
        } else {
            rl_Filter.setVisibility(View.GONE);
        }

        if (is_Add) {
            ib_add.setVisibility(View.VISIBLE);
        } else {
            ib_add.setVisibility(View.GONE);
        }


        if (is_View) {
            ib_View.setVisibility(View.VISIBLE);
        } else {
            ib_View.setVisibility(View.GONE);
        }

        if (is_Edit) {
            ib_Edit.setVisibility(View.VISIBLE);
        } else {
            ib_Edit.setVisibility(View.GONE);
        }

        if (is_Delete) {
            ib_Delete.setVisibility(View.VISIBLE);
        } else {
            ib_Delete.setVisibility(View.GONE);
        }

        if (is_ListView) {
            ib_ListView.setVisibility(View.VISIBLE);
        } else {
            ib_ListView.setVisibility(View.GONE);
        }

        if (is_GridView) {
            ib_GridView.setVisibility(View.VISIBLE);
        } else {
            ib_GridView.setVisibility(View.GONE);
        }

        if (is_Help) {
            rl_Help.setVisibility(View.VISIBLE);
        } else {
            rl_Help.setVisibility(View.GONE);
        }

        if (is_Comment) {
            ib_Comment.setVisibility(View.VISIBLE);
        } else {
            ib_Comment.setVisibility(View.GONE);
        }

    }

    /**
     * Adds the scan button, which the base call does not reset. The flag here is the only thing
     * that sets it.
     */
    public void setTitle(String title, int nav_drawer, boolean is_Filter,
                         boolean is_Add, boolean is_View, boolean is_Delete, boolean is_Edit,
                         boolean is_ListView, boolean is_GridView, boolean is_Help, boolean is_Comment, boolean is_Scan) {

        setTitle(title, nav_drawer);

        if (is_Filter) {
            rl_Filter.setVisibility(View.VISIBLE);
        } else {
            rl_Filter.setVisibility(View.GONE);
        }

        if (is_Add) {
            ib_add.setVisibility(View.VISIBLE);
        } else {
            ib_add.setVisibility(View.GONE);
        }


        if (is_View) {
            ib_View.setVisibility(View.VISIBLE);
        } else {
            ib_View.setVisibility(View.GONE);
        }

        if (is_Edit) {
            ib_Edit.setVisibility(View.VISIBLE);
        } else {
            ib_Edit.setVisibility(View.GONE);
        }

        if (is_Delete) {
            ib_Delete.setVisibility(View.VISIBLE);
        } else {
            ib_Delete.setVisibility(View.GONE);
        }

        if (is_ListView) {
            ib_ListView.setVisibility(View.VISIBLE);
        } else {
            ib_ListView.setVisibility(View.GONE);
        }

        if (is_GridView) {
            ib_GridView.setVisibility(View.VISIBLE);
        } else {
            ib_GridView.setVisibility(View.GONE);
        }

        if (is_Help) {
            rl_Help.setVisibility(View.VISIBLE);
        } else {
            rl_Help.setVisibility(View.GONE);
        }

        if (is_Comment) {
            ib_Comment.setVisibility(View.VISIBLE);
        } else {
            ib_Comment.setVisibility(View.GONE);
        }

        if (is_Scan) {
            ib_Scan.setVisibility(View.VISIBLE);
        } else {
            ib_Scan.setVisibility(View.GONE);
        }

    }

    /**
     * Adds the favourite and change-provider buttons. Favourite is another button the base call
     * does not reset.
     */
    public void setTitle(String title, int nav_drawer, boolean is_Filter,
                         boolean is_Add, boolean is_View, boolean is_Delete, boolean is_Edit,
                         boolean is_ListView, boolean is_GridView, boolean is_Help, boolean is_Comment, boolean is_Scan, boolean is_Fav, boolean is_Change_Provider) {

        setTitle(title, nav_drawer);

        if (is_Filter) {
            rl_Filter.setVisibility(View.VISIBLE);
        } else {
            rl_Filter.setVisibility(View.GONE);
        }

        if (is_Add) {
            ib_add.setVisibility(View.VISIBLE);
        } else {
            ib_add.setVisibility(View.GONE);
        }


        if (is_View) {
            ib_View.setVisibility(View.VISIBLE);
        } else {
            ib_View.setVisibility(View.GONE);
        }

        if (is_Edit) {
            ib_Edit.setVisibility(View.VISIBLE);
        } else {
            ib_Edit.setVisibility(View.GONE);
        }

        if (is_Delete) {
            ib_Delete.setVisibility(View.VISIBLE);
        } else {
            ib_Delete.setVisibility(View.GONE);
        }

        if (is_ListView) {
            ib_ListView.setVisibility(View.VISIBLE);
        } else {
            ib_ListView.setVisibility(View.GONE);
        }

        if (is_GridView) {
            ib_GridView.setVisibility(View.VISIBLE);
        } else {
            ib_GridView.setVisibility(View.GONE);
        }

        if (is_Help) {
            rl_Help.setVisibility(View.VISIBLE);
        } else {
            rl_Help.setVisibility(View.GONE);
        }

        if (is_Comment) {
            ib_Comment.setVisibility(View.VISIBLE);
        } else {
            ib_Comment.setVisibility(View.GONE);
        }

        if (is_Scan) {
            ib_Scan.setVisibility(View.VISIBLE);
        } else {
            ib_Scan.setVisibility(View.GONE);
        }

        if (is_Fav) {
            ib_Fav.setVisibility(View.VISIBLE);
        } else {
            ib_Fav.setVisibility(View.GONE);
        }

        if (is_Change_Provider) {
            ib_Change_Provider.setVisibility(View.VISIBLE);
        } else {
            ib_Change_Provider.setVisibility(View.GONE);
        }

    }

    /**
     * Adds the bar-chart button to the previous form.
     */
    public void setTitle(String title, int nav_drawer, boolean is_Filter,
                         boolean is_Add, boolean is_View, boolean is_Delete, boolean is_Edit,
                         boolean is_ListView, boolean is_GridView, boolean is_Help, boolean is_Comment, boolean is_Scan,
                         boolean is_Fav, boolean is_Change_Provider, boolean is_BarChart) {

        setTitle(title, nav_drawer);

        if (is_Filter) {
            rl_Filter.setVisibility(View.VISIBLE);
        } else {
            rl_Filter.setVisibility(View.GONE);
        }

        if (is_Add) {
            ib_add.setVisibility(View.VISIBLE);
        } else {
            ib_add.setVisibility(View.GONE);
        }


        if (is_View) {
            ib_View.setVisibility(View.VISIBLE);
        } else {
            ib_View.setVisibility(View.GONE);
        }

        if (is_Edit) {
            ib_Edit.setVisibility(View.VISIBLE);
        } else {
            ib_Edit.setVisibility(View.GONE);
        }

        if (is_Delete) {
            ib_Delete.setVisibility(View.VISIBLE);
        } else {
            ib_Delete.setVisibility(View.GONE);
        }

        if (is_ListView) {
            ib_ListView.setVisibility(View.VISIBLE);
        } else {
            ib_ListView.setVisibility(View.GONE);
        }

        if (is_GridView) {
            ib_GridView.setVisibility(View.VISIBLE);
        } else {
            ib_GridView.setVisibility(View.GONE);
        }

        if (is_Help) {
            rl_Help.setVisibility(View.VISIBLE);
        } else {
            rl_Help.setVisibility(View.GONE);
        }

        if (is_Comment) {
            ib_Comment.setVisibility(View.VISIBLE);
        } else {
            ib_Comment.setVisibility(View.GONE);
        }

        if (is_Scan) {
            ib_Scan.setVisibility(View.VISIBLE);
        } else {
            ib_Scan.setVisibility(View.GONE);
        }

        if (is_Fav) {
            ib_Fav.setVisibility(View.VISIBLE);
        } else {
            ib_Fav.setVisibility(View.GONE);
        }

        if (is_Change_Provider) {
            ib_Change_Provider.setVisibility(View.VISIBLE);
        } else {
            ib_Change_Provider.setVisibility(View.GONE);
        }

        if (is_BarChart) {
            ib_Bar_Chart.setVisibility(View.VISIBLE);
        } else {
            ib_Bar_Chart.setVisibility(View.GONE);
        }

    }

    /**
     * Widest form. It adds the school-batch button, which, like scan and favourite, is set only by
     * the flag passed here.
     */
    public void setTitle(String title, int nav_drawer, boolean is_Filter,
                         boolean is_Add, boolean is_View, boolean is_Delete, boolean is_Edit,
                         boolean is_ListView, boolean is_GridView, boolean is_Help, boolean is_Comment, boolean is_Scan,
                         boolean is_Fav, boolean is_Change_Provider, boolean is_BarChart, boolean is_SchoolBatch) {

        setTitle(title, nav_drawer);

        if (is_Filter) {
            rl_Filter.setVisibility(View.VISIBLE);
        } else {
            rl_Filter.setVisibility(View.GONE);
        }

        if (is_Add) {
            ib_add.setVisibility(View.VISIBLE);
        } else {
            ib_add.setVisibility(View.GONE);
        }


        if (is_View) {
            ib_View.setVisibility(View.VISIBLE);
        } else {
            ib_View.setVisibility(View.GONE);
        }

        if (is_Edit) {
            ib_Edit.setVisibility(View.VISIBLE);
        } else {
            ib_Edit.setVisibility(View.GONE);
        }

        if (is_Delete) {
            ib_Delete.setVisibility(View.VISIBLE);
        } else {
            ib_Delete.setVisibility(View.GONE);
        }

        if (is_ListView) {
            ib_ListView.setVisibility(View.VISIBLE);
        } else {
            ib_ListView.setVisibility(View.GONE);
        }

        if (is_GridView) {
            ib_GridView.setVisibility(View.VISIBLE);
        } else {
            ib_GridView.setVisibility(View.GONE);
        }

        if (is_Help) {
            rl_Help.setVisibility(View.VISIBLE);
        } else {
            rl_Help.setVisibility(View.GONE);
        }

        if (is_Comment) {
            ib_Comment.setVisibility(View.VISIBLE);
        } else {
            ib_Comment.setVisibility(View.GONE);
        }

        if (is_Scan) {
            ib_Scan.setVisibility(View.VISIBLE);
        } else {
            ib_Scan.setVisibility(View.GONE);
        }

        if (is_Fav) {
            ib_Fav.setVisibility(View.VISIBLE);
        } else {
            ib_Fav.setVisibility(View.GONE);
        }

        if (is_Change_Provider) {
            ib_Change_Provider.setVisibility(View.VISIBLE);
        } else {
            ib_Change_Provider.setVisibility(View.GONE);
        }

        if (is_BarChart) {
            ib_Bar_Chart.setVisibility(View.VISIBLE);
        } else {
            ib_Bar_Chart.setVisibility(View.GONE);
        }

        if (is_SchoolBatch) {
            ib_School_Batch.setVisibility(View.VISIBLE);
        } else {
            ib_School_Batch.setVisibility(View.GONE);
        }

    }

    /**
     * Handles a drawer item. Most items switch the header to the title row with
     * getClick().onClick(false), clear the stack and push their screen as the root. The drawer is
     * closed afterwards for every item.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            // Home neither calls the toggle nor changes the header row before rebuilding the
            // dashboard root.
            case R.id.nav_home:
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                break;

            case R.id.nav_manage_account:
                mActivity.getClick().onClick(false);
                clearBackStack();
                // Marks that the account screen was opened from the drawer, just before it is
                // pushed.
                fromMnageAccount = true;
                pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                break;

            case R.id.nav_myprofile:

                mActivity.getClick().onClick(false);
                clearBackStack();

                // requireNonNull throws a NullPointerException if there is no login user. "2003"
                // opens the student profile, "95" the teacher profile, and any other type the
                // generic profile.
                if (Objects.requireNonNull(Common_Methods.getLoginUser(this)).getUserSourceTypeId().equals("2003")) {
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Student(), 0);
                } else if (Objects.requireNonNull(Common_Methods.getLoginUser(this)).getUserSourceTypeId().equals("95")) {
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Teacher(), 0);
                } else {
                    pushFragmentIgnoreCurrent(new MyProfileFragment_Other(), 0);
                }
                break;

            case R.id.nav_batch:

                mActivity.getClick().onClick(false);

                // The batch screen is pushed without clearing the stack, so back returns to the
                // screen under it.
                pushFragmentIgnoreCurrent(new BatchFragment(), 0);
                break;

            case R.id.nav_update_data:
                // Records the sync in the server activity log, then refreshes everything except
                // the ad vendor list.
                setActivityLog("Sync Data", "30445");
                updateData(false);
                break;

            case R.id.nav_notifications:

                mActivity.getClick().onClick(false);
                clearBackStack();

                pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
                break;

            // These items only switch the header row and close the drawer. No screen is opened.
            case R.id.nav_useful_info:

                mActivity.getClick().onClick(false);

                break;

            case R.id.nav_settings:

                mActivity.getClick().onClick(false);

                break;

            case R.id.nav_about_us:

                mActivity.getClick().onClick(false);
                clearBackStack();
                pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
                break;

            case R.id.nav_logout:

                mActivity.getClick().onClick(false);

                logout();
                break;
        }

        // Returning true marks the tapped item as selected in the drawer.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Replaces the whole stack with the registration screen.
     */
    public void openLoginScreen() {
        clearBackStack();
        pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
    }

    /**
     * Sends one activity-log entry with the user's org group, org, user id and this device's
     * ANDROID_ID. The ids are parsed as longs before sending, so an empty or non-numeric id
     * throws. That exception is caught below and no entry is sent. The response status is read but
     * not acted on. Offline, a snackbar appears.
     */
    public void setActivityLog(String activityName, final String taskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(MainActivity.mActivity)) {

                Login_Response_Table userBean = Common_Methods.getLoginUser(MainActivity.mActivity);

                WebApiClient.getInstance(MainActivity.mActivity).getWebApi_gson_With_Header().getActivityLog(activityName, "1",
                        Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(userBean.getOrgId()),
                        "",
                        "0",
                        taskId,
                        getDeviceId_2(),
                        "YOUR_API_KEY",
                        Long.parseLong(userBean.getUserId()), new Callback<GetActivityLogResponse>() {
                            @Override
                            public void success(GetActivityLogResponse getActivityLogResponse, Response response) {

                                try {

                                    long statusCode = getActivityLogResponse.statusCode;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                MainActivity.mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the system ANDROID_ID, read through mActivity's content resolver.
     */
    public String getDeviceId_2() {
        return Settings.Secure.getString(MainActivity.mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Signs the current user out on the server before local clean-up. The push token is
     * unregistered first, and only a successful unregister leads to forceLogout. Offline, a dialog
     * explains that logout needs a connection. Failures show the error dialog, and the user stays
     * signed in.
     */
    public void logout() {
        try {
            if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
                // This local helper shadows the field of the same name, and the callbacks below
                // hide the progress dialog through it.
                Methods methods = new Methods(getApplicationContext(), MainActivity.this);
                methods.isProgressShow(MainActivity.this);
                String deviceToken = MyPreferences.getPref(mActivity, GCM_REGISTRATION_TOKEN);

                // With no stored token, a fresh one is fetched from FirebaseMessaging, saved under
                // the same key, and then sent with the unregister request.
                if (deviceToken.equalsIgnoreCase("")) {
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(task -> {
                                // If the token fetch fails, the progress dialog is closed and
                                // logout ends with no message.
                                if (!task.isSuccessful()) {
                                    methods.isProgressHide();
                                    return;
                                }

                                // Get new FCM registration token
                                String token = task.getResult();

                                MyPreferences.setPref(mActivity, GCM_REGISTRATION_TOKEN, token);

                                WebApiClient.getInstance(MainActivity.this).getWebApi_gson().get_Login_User_UnRegister(Common_Methods.getLoginUser(MainActivity.this).getUserId(), token, new Callback<RegisterResponse>() {
                                    @Override
                                    public void success(RegisterResponse Login_responseTable, Response response) {
                                        methods.isProgressHide();

                                        // Logged before forceLogout, because setActivityLog reads
                                        // the login row right away while building the request, and
                                        // forceLogout then logs that user out.
                                        setActivityLog("Logout", "30442");

                                        forceLogout();

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                            });
                } else {

                    // Same unregister request as above, using the stored token without fetching a
                    // new one.
                    WebApiClient.getInstance(MainActivity.this).getWebApi_gson().get_Login_User_UnRegister(Common_Methods.getLoginUser(MainActivity.this).getUserId(), deviceToken, new Callback<RegisterResponse>() {
                        @Override
                        public void success(RegisterResponse Login_responseTable, Response response) {
                            methods.isProgressHide();

                            setActivityLog("Logout", "30442");

                            forceLogout();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                }
            } else {
                // The dialog can only be closed with its OK button, and logout is not retried.
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.AlertDialogTheme);
                builder.setMessage("You are currently offline. An internet connection is required to logout.");
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog mDialog = builder.create();
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes local data for the current user, then either switches to another stored account or
     * restarts empty. The per-user clean-up reads the current login user's id, so it runs before
     * getLogOut; so does closing the screens over Home, which reads the user as it shows again.
     */
    void forceLogout() {

        // Closing the screens first means no fragment left over from the old user remains.
        clearBackStack();
        try {
            // The notification preference file name joins the user id and batch id with no
            // separator. User "12" with batch "3" uses "NOTIFICATION_ID123".
            SharedPreferences pref = getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
            edit.clear();
            edit.commit();

            // Removes this user's rows from the local tables, keyed by the id read before
            // getLogOut runs.
            BRAVONIA_DB.truncateAllTable(MainActivity.this, Common_Methods.getLoginUser(MainActivity.this).getUserId());

            // Clearing "BravoniaPref" drops every key in it. That includes the cached daily
            // thoughts for all users and the IsFromPayment flag.
            SharedPreferences pref1 = mActivity.getSharedPreferences("BravoniaPref", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref1.edit();
            editor.clear();
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // After local clean-up, the login state itself is ended through Common_Methods.
        Common_Methods.getLogOut(MainActivity.this);

        // Any other stored account takes over. The last entry of the returned list is marked
        // current, so the order Common_Methods returns decides which one.
        List<Login_Response_Table> loginUserList = Common_Methods.getAllLoginUser(mActivity);
        if (loginUserList != null && loginUserList.size() > 0) {
            new Update<Login_Response_Table>(Login_Response_Table.class)
                    .set(Login_Response_Table_Table.IsCurrentUser.eq(true))
                    .where(Login_Response_Table_Table.UserId.eq(loginUserList.get(loginUserList.size() - 1).getUserId())).query();
            // Refreshes the drawer header for the newly current account, marks the third drawer
            // menu item as checked, and opens the account manager.
            setUserData();
            navigationView.getMenu().getItem(2).setChecked(true);
            pushFragmentDontIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
        } else {

            // With no accounts left, a new MainActivity starts with no extras and no saved state,
            // so it shows the splash screen, and this instance finishes.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Starts several independent background refreshes for the current user without waiting for any
     * of them. true requests the ad vendor list, false the dashboard tiles. Vehicle vendors, bus
     * tracking, permissions and the daily thought are requested either way, and the student
     * profile for every source type except "95".
     */
    public void updateData(boolean isFromAddNewAccount) {
        if (isFromAddNewAccount) {
            getAdVender(Common_Methods.getLoginUser(MainActivity.this));
        } else {
            getDashBoardApi(MainActivity.this, Common_Methods.getLoginUser(MainActivity.this).getUserId());
        }
        getVTSVender();
        getTrackMyBus();
        getAddUpdateDeletePermission();
        getDailyThoughts();

        // Reads the userBean field, which getVTSVender and getTrackMyBus have just set from the
        // current login user.
        if (!userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
            getStudentProfile();
        }

    }

    /**
     * Fetches the profile for the current login user and replaces its local row. setUserData is
     * called on success, failure, offline and exception alike, so the drawer header is refreshed
     * whatever happens.
     */
    void getStudentProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                // The request is sent as a map of query values built from the login row's source,
                // batch, org group batch and org ids.
                HashMap<String, String> parameterMap = new HashMap<>();
                parameterMap.put("UserSourceId", userBean.getUserSourceId());
                parameterMap.put("BatchId", userBean.getBatchId());
                parameterMap.put("OrgGroupBatchId", userBean.getOrgGroupBatchId());
                parameterMap.put("OrgId", userBean.getOrgId());

                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profilev3(parameterMap, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table userProfileResponse, Response response) {

                        methods.isProgressHide();

                        // A failure while saving is printed and skipped, but setUserData still
                        // runs afterwards.
                        try {
                            // The old row is deleted by the current login user's id, the id the
                            // new row is saved under.
                            new Delete().from(UserProfileResponse_Table.class)
                                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .query();

                            UserProfileResponse_Table teacherProfile = new UserProfileResponse_Table();
                            teacherProfile.setPresentAddress(userProfileResponse.getPresentAddress());
                            teacherProfile.setParentEmail(userProfileResponse.getParentEmail());
                            teacherProfile.setRollNo(userProfileResponse.getRollNo());
                            teacherProfile.setCode(userProfileResponse.getCode());

                            teacherProfile.setClassDiv(userProfileResponse.getClassDiv());
                            teacherProfile.setParentContactNo(userProfileResponse.getParentContactNo());
                            teacherProfile.setDateOfBirth(userProfileResponse.getDateOfBirth());

                            // The stored photo path is built locally from the host URL and ids,
                            // not taken from the response.
                            String studentPhoto = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Content/" + Common_Methods.getLoginUser(MainActivity.mActivity).getOrgId() + "/StudentPhotos/" + Common_Methods.getLoginUser(MainActivity.mActivity).getUserSourceId() + ".jpg";

                            teacherProfile.setStudentPhoto(studentPhoto);
                            teacherProfile.setBloodGroup(userProfileResponse.getBloodGroup());

                            teacherProfile.setDivisionId(userProfileResponse.getDivisionId());
                            teacherProfile.setClassId(userProfileResponse.getClassId());
                            teacherProfile.setDepartmentId(userProfileResponse.getDepartmentId());

                            teacherProfile.setSUId(userProfileResponse.getSUId());
                            // A null image is stored as "" rather than null.
                            if (userProfileResponse.getImage() != null) {
                                teacherProfile.setImage(userProfileResponse.getImage());
                            } else {
                                teacherProfile.setImage("");
                            }

                            teacherProfile.setGender(userProfileResponse.getGender());
                            teacherProfile.setFirstName(userProfileResponse.getFirstName());
                            teacherProfile.setBatchName(userProfileResponse.getBatchName());

                            // The row is tied to the current login user id, the same id the delete
                            // above used, so each user has at most one row written here.
                            teacherProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            teacherProfile.setOrgTitle(userProfileResponse.getOrgTitle());

                            teacherProfile.setCity(userProfileResponse.getCity());
                            teacherProfile.setState(userProfileResponse.getState());
                            teacherProfile.setCountry(userProfileResponse.getCountry());
                            teacherProfile.setPinCode(userProfileResponse.getPinCode());
                            teacherProfile.setAffiliationId(userProfileResponse.getAffiliationId());
                            teacherProfile.setStandardGroupId(userProfileResponse.getStandardGroupId());
                            teacherProfile.setStandardGroupName(userProfileResponse.getStandardGroupName());
                            teacherProfile.setStream(userProfileResponse.getStream());
                            teacherProfile.setStreamId(userProfileResponse.getStreamId());
                            teacherProfile.setAffiliationName(userProfileResponse.getAffiliationName());
                            teacherProfile.setMedium(userProfileResponse.getMedium());
                            teacherProfile.setMediumId(userProfileResponse.getMediumId());

                            teacherProfile.save();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setUserData();
        }
    }


    /**
     * Caches today's thought for the current user in "BravoniaPref".
     */
    private void getDailyThoughts() {
        // Offline, a snackbar appears and any cached thought is left in place.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {


            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            String userSourceTypeId = "", UserSourceID = "";

            // Source type "95" sends its own source type and user source id. Any other type is
            // sent as "2001" with the academic id.
            if (login_response_table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                userSourceTypeId = "95";
                UserSourceID = login_response_table.getUserSourceId();
            } else {
                userSourceTypeId = "2001";
                UserSourceID = login_response_table.getAcademicId();
            }

            // The org group and org ids are parsed as longs when the request is built, so a
            // non-numeric id throws before anything is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getDailyThoughtsv2(Long.parseLong(login_response_table.getOrgGroupId()), Long.parseLong(login_response_table.getOrgId()), "YOUR_API_KEY", login_response_table.getUserId(), UserSourceID, userSourceTypeId, new Callback<DailyThoughtResponse>() {
                @Override
                public void success(DailyThoughtResponse dailyThoughtResponse, Response response) {
                    // A status other than 1 writes nothing.
                    if (dailyThoughtResponse.statusCode == 1) {
                        // The key is the user id, "_" and the day formatted as "MMM dd, yyyy" in
                        // the default locale, so each user gets one entry per day. Entries from
                        // earlier days stay until "BravoniaPref" is cleared at logout.
                        String currentDate = new SimpleDateFormat("MMM dd, yyyy").format(new Date());

                        // The whole response object is stored as JSON, so readers can turn it back
                        // into a DailyThoughtResponse.
                        String pojoString = new Gson().toJson(dailyThoughtResponse);
                        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", MODE_PRIVATE).edit();
                        editor.putString(login_response_table.getUserId() + "_" + currentDate, pojoString);
                        editor.commit();

                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Replaces this user's local permission rows with the server list and, when the account
     * manager is on screen, applies the add-account permission to it. A non-success status or an
     * exception shows an alert. An HTTP failure also starts getLatestOrgId to refresh the host
     * URL.
     */
    public void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(MainActivity.mActivity)) {

                Login_Response_Table userBean = Common_Methods.getLoginUser(MainActivity.mActivity);

                WebApiClient.getInstance(MainActivity.mActivity).getWebApi_gson_With_Header().getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetAddUpdateDeletePermissionListResponse>() {
                    @Override
                    public void success(GetAddUpdateDeletePermissionListResponse getAddUpdateDeletePermissionListResponse, Response response) {
                        try {

                            if (getAddUpdateDeletePermissionListResponse.statusCode == 1) {

                                // All of this user's old permission rows are deleted before the
                                // new ones are inserted, so revoked permissions do not linger.
                                new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();

                                for (int i = 0; i < getAddUpdateDeletePermissionListResponse.appPermissionList.size(); i++) {

                                    AppPermission_Table appPermission_table = new AppPermission_Table();
                                    // Each boolean flag is stored as 1 or 0. For example, a server
                                    // entry with create true and delete false saves create 1 and
                                    // delete 0.
                                    appPermission_table.setCreate(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).create == true ? 1 : 0);
                                    appPermission_table.setDelete(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).delete == true ? 1 : 0);
                                    appPermission_table.setExecute(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).execute == true ? 1 : 0);
                                    appPermission_table.setPrint(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).print == true ? 1 : 0);
                                    appPermission_table.setRead(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).read == true ? 1 : 0);
                                    appPermission_table.setSearch(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).search == true ? 1 : 0);
                                    appPermission_table.setTaskId(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).taskId);
                                    appPermission_table.setUpdate(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).update == true ? 1 : 0);
                                    appPermission_table.setUserId(Long.parseLong(userBean.getUserId()));

                                    appPermission_table.save();
                                }

                                // The fragment's static add button and adapter are touched only
                                // when ManageAccountFragment is the visible fragment.
                                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);

                                if (fragment instanceof ManageAccountFragment) {
                                    // Task "30862" with execute set to 1 shows the add-account
                                    // button. A missing row or any other value hides it.
                                    AppPermission_Table appPermission_table = new Select().from(AppPermission_Table.class)
                                            .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(userBean.getUserId())))
                                            .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf("30862")))
                                            .querySingle();

                                    if (appPermission_table != null) {

                                        if (appPermission_table.getExecute() == 1) {
                                            ManageAccountFragment.fabAddAcc.setVisibility(View.VISIBLE);
                                        } else {
                                            ManageAccountFragment.fabAddAcc.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ManageAccountFragment.fabAddAcc.setVisibility(View.GONE);
                                    }

                                    if (ManageAccountFragment.mAdapter != null) {
                                        ManageAccountFragment.mAdapter.notifyDataSetChanged();
                                    }
                                }

                            } else {
                                displayAlert(getAddUpdateDeletePermissionListResponse.message);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The exception's message is shown with a request to reinstall the
                            // application.
                            displayAlert(e.getMessage() + " Please re install the application");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // errorType shows its own dialog, and the branches below add a toast or a
                        // second alert on top of it.
                        mActivity.errorType(error);
                        if (error.getKind() == RetrofitError.Kind.HTTP) {
                            Toast.makeText(MainActivity.this, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                            getLatestOrgId();
                        } else {
                            displayAlert(error.getMessage());
                        }
                    }
                });
            } else {
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayAlert(e.getMessage());
        }
    }

    /**
     * Fetches the current host URL for the user's org group, saves it locally, and restarts the
     * activity. The request goes through WebApiClient.getInstance1, a separate client from the one
     * used for the per-user calls.
     */
    void getLatestOrgId() {
        try {
            userBean = Common_Methods.getLoginUser(MainActivity.this);

            if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
                WebApiClient.getInstance1(MainActivity.this).getWebApi_gson().get_Host_URL(userBean.getOrgGroupId(), new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table get_host_url_response, Response response) {
                        // Any status other than 200 shows an empty snackbar and changes nothing.
                        if (response.getStatus() == 200) {
                            int OrgGroupId = 0;
                            // An empty org group id becomes 0, which is treated as invalid.
                            if (get_host_url_response.getOrgGroupId().length() > 0) {
                                OrgGroupId = Integer.parseInt(get_host_url_response.getOrgGroupId());
                            } else {
                                OrgGroupId = 0;
                            }

                            if (OrgGroupId == 0) {
                                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please enter a valid registration number");
                            } else {

                                String hostUrl = "";

                                if (get_host_url_response.getApihosturl() != null) {
                                    // A host URL ending in "/" is passed to
                                    // lastCharacterRemoveMethod with '/'. A null host URL leaves
                                    // hostUrl as "".
                                    if (get_host_url_response.getApihosturl().endsWith("/")) {
                                        hostUrl = common_methods.lastCharacterRemoveMethod(get_host_url_response.getApihosturl(), '/');
                                    } else {
                                        hostUrl = get_host_url_response.getApihosturl();
                                    }
                                }

                                // Updates the existing row for this org group, or inserts one, and
                                // marks it current.
                                Get_Host_URL_Response_Table grpTable = new Select().from(Get_Host_URL_Response_Table.class)
                                        .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(userBean.getOrgGroupId()))
                                        .querySingle();

                                if (grpTable != null) {
                                    grpTable.setApihosturl(hostUrl);
                                    grpTable.setCurrentUser(true);
                                    grpTable.update();
                                } else {
                                    Get_Host_URL_Response_Table table = new Get_Host_URL_Response_Table();
                                    table.setOrgGroupId(get_host_url_response.getOrgGroupId());
                                    table.setApihosturl(hostUrl);
                                    table.setCurrentUser(true);
                                    table.save();

                                }
                                // Clears the current flag on every other org group's row. The
                                // condition leaves out this user's group, so its flag stays true.
                                new Update<Get_Host_URL_Response_Table>(Get_Host_URL_Response_Table.class)
                                        .set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(userBean.getOrgGroupId()))
                                        .query();

                                Common_Methods.saveHostUrl(MainActivity.mActivity, hostUrl);
                                // The activity finishes and starts again with its own intent, so a
                                // new instance runs onCreate with the same extras and the saved
                                // host URL.
                                MainActivity.this.finish();
                                startActivity(MainActivity.this.getIntent());

                            }
                        } else {
                            methods.showSnackbar(MainActivity.mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        MainActivity.mActivity.errorType(error);

                    }
                });

            } else {
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The alert is shown on mActivity and can only be closed with its "Ok" button.
     */
    void displayAlert(String message) {

        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Refreshes the vehicle tracking vendor names for the current user and org group. On status 1
     * the old rows for that pair are deleted and one row per vendor is saved. Offline, a snackbar
     * appears.
     */
    void getVTSVender() {

        // Refreshes the shared userBean field, which the success callback and updateData read
        // later.
        userBean = Common_Methods.getLoginUser(MainActivity.this);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(MainActivity.this);

            // Uses WebApiClient.getInstance2, a separate client from getInstance.
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetVtsVenderResponse>() {
                @Override
                public void success(GetVtsVenderResponse getVtsVenderResponse, Response response) {
                    methods.isProgressHide();
                    if (getVtsVenderResponse.statusCode == 1) {
                        new Delete().from(VtsVender_Table.class)
                                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                .query();

                        for (int i = 0; i < getVtsVenderResponse.vTSVendorList.size(); i++) {
                            VtsVender_Table vtsVenderTable = new VtsVender_Table();
                            vtsVenderTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                            vtsVenderTable.setUserId(Long.parseLong(userBean.getUserId()));
                            vtsVenderTable.setVTSVendorName(getVtsVenderResponse.vTSVendorList.get(i).vTSVendorName);

                            vtsVenderTable.save();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
        }

    }

    void getTrackMyBus() {

        userBean = Common_Methods.getLoginUser(MainActivity.this);

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(MainActivity.this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<GetTrackMyBusResponse>() {
                @Override
                public void success(GetTrackMyBusResponse getTrackMyBusResponse, Response response) {
                    methods.isProgressHide();
                    if (getTrackMyBusResponse.statusCode == 1) {

                        // Old rows are deleted by user, org group, batch and source id before
                        // anything is written, so an empty or null list leaves no row for that
                        // key.
                        new Delete().from(TrackMyBus_Table.class)
                                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                .query();

                        if (getTrackMyBusResponse.trackMyBusList != null) {
                            if (getTrackMyBusResponse.trackMyBusList.size() > 0) {
                                // Only the first entry of the list is stored, one row per key.
                                TrackMyBus_Table trackMyBus_table = new TrackMyBus_Table();
                                trackMyBus_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                trackMyBus_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                trackMyBus_table.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                trackMyBus_table.setUserId(Long.parseLong(userBean.getUserId()));
                                trackMyBus_table.setVTSUrl(getTrackMyBusResponse.trackMyBusList.get(0).VTSPickupUrl);
                                trackMyBus_table.setVTSDisplayMode(getTrackMyBusResponse.trackMyBusList.get(0).vTSDisplayMode);
                                // The refresh time arrives as text and is parsed as an int before
                                // saving.
                                trackMyBus_table.setVTSRefreshTime(Integer.parseInt(getTrackMyBusResponse.trackMyBusList.get(0).vTSRefreshTime));

                                trackMyBus_table.save();
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                }
            });
        } else {
            methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads the ad mode and writes it to the current login row as "Google", "Custom" or "None".
     * The "Google" value is matched case-insensitively, as is "Custom". Google mode then fetches
     * the ad key, Custom fetches the vendor list, and any other value calls initAd directly. A
     * non-success status shows the server's message in a dialog.
     */
    void checkAdvertiseConfiguration(Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_KEY",
                    Long.parseLong(login_response_table.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse response, Response response1) {

                            // Updates target rows with IsCurrentUser true, not the user id passed
                            // in.
                            if (response.statusCode == 1) {
                                if (response.configurationValue.equalsIgnoreCase("Google")) {
                                    new Update<Login_Response_Table>(Login_Response_Table.class)
                                            .set(Login_Response_Table_Table.adType.eq("Google"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();

                                    getAdvertisementKey(login_response_table);
                                } else if (response.configurationValue.equalsIgnoreCase("Custom")) {
                                    new Update<Login_Response_Table>(Login_Response_Table.class)
                                            .set(Login_Response_Table_Table.adType.eq("Custom"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();

                                    getAdVender(login_response_table);
                                } else {
                                    new Update<Login_Response_Table>(Login_Response_Table.class)
                                            .set(Login_Response_Table_Table.adType.eq("None"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();

                                    initAd();
                                }
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage(response.message);
                                builder.setCancelable(false);
                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog mDialog = builder.create();
                                mDialog.show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On status 1 the Android ad key is stored on the current login row. initAd is called after
     * any successful response, whatever its status.
     */
    void getAdvertisementKey(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_KEY",
                    Long.parseLong(login_response_table.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                        @Override
                        public void success(GetAdvertisementKeyResponse response, Response response1) {

                            if (response.statusCode == 1) {
                                new Update<Login_Response_Table>(Login_Response_Table.class)
                                        .set(Login_Response_Table_Table.googleAdKey.eq(response.androidAdvertisementKey))
                                        .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the locally stored ad vendors. The delete has no condition, so vendor rows saved
     * for any user are removed before this user's list is inserted.
     */
    void getAdVender(final Login_Response_Table login_response_table) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(login_response_table.getOrgGroupId()), "YOUR_API_KEY",
                    Long.parseLong(login_response_table.getUserId()), new Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse response, Response response1) {
                            // Hides a progress dialog shown by an earlier request, since this
                            // method shows none itself.
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                new Delete().from(AdVendorList_Table.class).query();

                                for (int i = 0; i < response.adVendorList.size(); i++) {
                                    AdVendorList_Table adVenderTable = new AdVendorList_Table();
                                    adVenderTable.setAdBanner(response.adVendorList.get(i).adBanner);
                                    adVenderTable.setAdId(response.adVendorList.get(i).id);
                                    adVenderTable.setAdUrl(response.adVendorList.get(i).adUrl);
                                    adVenderTable.setCode(response.adVendorList.get(i).code);
                                    adVenderTable.setIsObsolete(response.adVendorList.get(i).isObsolete);
                                    adVenderTable.setOrgGroupId(response.adVendorList.get(i).orgGroupId);
                                    adVenderTable.setTitle(response.adVendorList.get(i).title);
                                    // Each saved vendor is tagged with the user id from the login
                                    // row passed in, not from the response.
                                    adVenderTable.setUserId(login_response_table.getUserId());
                                    adVenderTable.save();
                                }
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the dashboard tiles for the given user and replaces the stored tiles for whoever is
     * the current login user when the response arrives. Then it broadcasts
     * "DashBoardFragment_Br_Noti_Update" so the dashboard can reload.
     */
    public void getDashBoardApi(final Context context, final String UserId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Api_2(UserId, "0", new Callback<List<DashBoardResponse_Table>>() {
                    @Override
                    public void success(List<DashBoardResponse_Table> DashBoard_response_table, Response response) {
                        try {

                            // The current user is read again here, rather than using the UserId
                            // parameter, to delete and tag the rows.
                            String Current_UserId = Common_Methods.getLoginUser(MainActivity.mActivity).getUserId();
                            new Delete().from(DashBoardResponse_Table.class)
                                    .where(DashBoardResponse_Table_Table.Current_UserId.eq(Current_UserId))
                                    .query();

                            for (int i = 0; i < DashBoard_response_table.size(); i++) {
                                DashBoardResponse_Table table = new DashBoardResponse_Table();

                                table.setId(DashBoard_response_table.get(i).getId());
                                table.setIsCreate(DashBoard_response_table.get(i).getIsCreate());
                                table.setIsMore(DashBoard_response_table.get(i).getIsMore());
                                table.setTitle(DashBoard_response_table.get(i).getTitle());
                                table.setCurrent_UserId(Current_UserId);
                                // The unique id joins the tile id and user id with "_". Tile 7 for
                                // user 12 gets "7_12", so the same tile can be stored once for
                                // each account.
                                table.setUnique_Id(DashBoard_response_table.get(i).getId() + "_" + Current_UserId);
                                table.save();

                            }
                            Methods methods = new Methods(MainActivity.this.getApplicationContext());
                            methods.send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", MainActivity.this.getApplicationContext());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(MainActivity.mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true locks the drawer closed so it cannot be swiped open. false unlocks it.
     */
    public void drawerdisable(boolean a) {
        try {
            if (a == true) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a listener that shifts the main layout by the drawer's width times the slide offset.
     * For example, a 940-pixel drawer half open (0.5) moves it 470 pixels. addDrawerListener adds
     * to the existing listeners rather than replacing them.
     */
    public void slideMainView() {

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                float slideX = drawerView.getWidth() * slideOffset;
                rl_main.setTranslationX(slideX);
                // Keeps the drawer drawn above the shifted main layout, then asks for a new layout
                // pass.
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Makes the main content follow the drawer as it slides. setDrawerListener replaces any
     * earlier listener. The shift is the navigation view's width times the slide offset.
     */
    private void drawerlistener() {
        try {
            drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    try {
                        // From Honeycomb on, a plain translation is set. Older versions use the
                        // animation branch below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            float moveFactor = (navigationView.getWidth() * slideOffset);
                            rl_main.setTranslationX(moveFactor);
                        } else {
                            float moveFactor = (navigationView.getWidth() * slideOffset);
                            // A zero-duration animation that keeps its final state moves the
                            // layout from the last offset to the new one, and lastTranslate
                            // records where it stopped.
                            TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                            anim.setDuration(0);
                            anim.setFillAfter(true);
                            rl_main.startAnimation(anim);

                            lastTranslate = moveFactor;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the drawer and back buttons do anything here. The drawer button opens or closes the
     * left drawer, and the back button runs the same logic as the system back key.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ib_drawer:
                    if (drawer.isDrawerOpen(Gravity.LEFT)) {
                        drawer.closeDrawer(Gravity.LEFT);
                    } else {
                        drawer.openDrawer(Gravity.LEFT);
                    }
                    break;

                case R.id.ib_back:
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the back key in order: close the drawer if open, then apply the special cases for
     * payment receipt, eContent and test screens, then the general drawer-or-back rules. The first
     * matching rule ends the handling.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        // The drawer is looked up again by id here, the same view as the bound drawer field.
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);

            // Back from a receipt rebuilds dashboard plus payment screen rather than returning to
            // the screen below.
            if (fragment instanceof PaymentReceiptFragment) {
                openReceiptFragment();
            } else if (fragment instanceof eContentSubjectsFragment) {
                // Back from the eContent subjects screen always resets to a fresh dashboard.
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
            } else if (fragment instanceof TestFragment) {
                ((TestFragment) fragment).getCancelConfirmation();
            } else {
                // A visible drawer button marks a top-level screen. On the dashboard, back runs
                // the default behaviour and sets the application's first-login flag. On any other
                // top-level screen it resets to the dashboard.
                if (ib_drawer.getVisibility() == View.VISIBLE) {
                    if (fragment instanceof DashBoardMainFragment) {
                        super.onBackPressed();
                        BravoniaApplication.isLoginFirstTime = true;
                    } else {
                        clearBackStack();
                        pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                    }
                } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ib_back.getVisibility() == View.VISIBLE) {
                    // An empty back stack with the back button showing has nothing to pop, so the
                    // dashboard becomes the root.
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Sets "IsFromPayment" to true in the shared preferences file, and commit writes it before
     * returning.
     */
    void hideReceiptDialog() {
        SharedPreferences pref = getSharedPreferences("BravoniaPref", MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("IsFromPayment", true);
        edit.commit();
    }

    /**
     * Rebuilds the stack as dashboard and then payment screen, after setting the payment flag. The
     * payment screen is pushed 500 ms later through mActivity, so it goes onto whichever instance
     * is current at that moment.
     */
    public void openReceiptFragment() {
        clearBackStack();
        hideReceiptDialog();
        pushFragmentIgnoreCurrent(new DashBoardMainFragment(), 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.pushFragmentDontIgnoreCurrent(new PaymentMainFragment(), 3);
            }
        }, 500);
    }

    /**
     * Calls the base back handler four times, skipping this class's drawer and special-screen
     * checks. Each call pops one step, if any is left.
     */
    public void popBackToCircularListFragmentForBoth() {
        for (int i = 1; i <= 4; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Three base back steps, each skipping this class's own back handling.
     */
    public void popBackToCircularListFragment() {
        for (int i = 1; i <= 3; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Two base back steps, each skipping this class's own back handling.
     */
    public void popBackToPayment() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Two base back steps, the same as popBackToPayment.
     */
    public void popBackToDashboard() {
        for (int i = 1; i <= 2; i++) {
            super.onBackPressed();
        }
    }

    /**
     * Registers the receiver for the local "registrationComplete" broadcast, then checks Google
     * Play services. The check can finish the activity.
     */
    public void GCMReceiver() {

        // Reads the "sentTokenToServer" flag from default preferences when the broadcast arrives,
        // without acting on it.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                boolean sentToken = sharedPreferences
                        .getBoolean("sentTokenToServer", false);

            }
        };
        registerReceiver();

        checkPlayServices();

    }

    private void registerReceiver() {

        // The flag makes repeated calls register the receiver only once.
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    /**
     * Returns true when Play services are available, and also when the check throws. An
     * unavailable result returns false, and the activity also finishes if the problem cannot be
     * fixed by the user. No resolution dialog is shown.
     */
    public boolean checkPlayServices() {

        try {
            GoogleApiAvailability apiavailability = GoogleApiAvailability.getInstance();

            int result = apiavailability.isGooglePlayServicesAvailable(this);

            if (result != ConnectionResult.SUCCESS) {

                if (!apiavailability.isUserResolvableError(result)) {
                    finish();
                }
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Re-registers the payment receiver on each resume. The previous one is unregistered first,
     * because onPause does not release it.
     */
    @Override
    public void onResume() {
        super.onResume();
        isInForeGroundActivity = true;

        if (mAdView != null) {
            mAdView.resume();
        }

        if (isPaymentReceiverRegistered) {
            unregisterReceiver(receiver);
        }
        receiver = new PaymentFinalFragment.ConnectionReceiver();
        intentFilter = new IntentFilter("com.android.razorpay");
        // Not exported, so only the app's own package-limited payment broadcasts reach it.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isPaymentReceiverRegistered = true;

        if (bannerHandler != null && bannerRunnable != null) {
            // Starts the banner rotation 30 seconds after each resume. onPause cancels it.
            bannerHandler.postDelayed(bannerRunnable, 30 * 1000);
        }
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        // The foreground flag is cleared after the base pause has run.
        super.onPause();
        isInForeGroundActivity = false;

        //handler stop
        if (bannerHandler != null && bannerRunnable != null) {
            bannerHandler.removeCallbacks(bannerRunnable); //stop handler when activity not visible
        }
    }

    /**
     * The alert receiver is released here, and the payment receiver too if it is still registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the payment and push-registration receivers only if they are still registered,
        // and clears their flags.
        if (receiver != null && isPaymentReceiverRegistered) {
            unregisterReceiver(receiver);
            isPaymentReceiverRegistered = false;
        }

        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
            isReceiverRegistered = false;
        }

        if (mAdView != null) {
            mAdView.destroy();
        }

        isInForeGroundActivity = false;
        // Sets the application-level first-login flag to true as the activity is destroyed.
        BravoniaApplication.isLoginFirstTime = true;
        // Releases the alert receiver registered in onCreate.
        unregisterReceiver(MainActivity_br_Noti_alert);
    }


    /**
     * Copies the app database to the app's own Downloads folder (not readable by other apps) as the
     * user id followed by the date in dd-MM-yyyy and ".db". A second copy on the same day overwrites
     * the first. Nothing is copied without a user id or when the database file is missing.
     */
    public void copyAppDbToDownloadFolder() {
        try {
            Login_Response_Table userData = Common_Methods.getLoginUser(MainActivity.this);
            userBean = userData;
            if (userBean != null) {
                if (!userBean.getUserId().equalsIgnoreCase("")) {
                    // The date pattern uses the default locale and the current day, and the user
                    // id and date are joined with no separator.
                    String strDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                    File backupDB = new File(getExternalFilesDir(
                            android.os.Environment.DIRECTORY_DOWNLOADS), userBean.getUserId()+strDate+".db");
                    // The source is the app's private database file at a fixed path built from the
                    // package name.
                    File currentDB = new File("/data/data/" + getApplicationContext().getPackageName() + "/databases/BRAVONIA_DB.db");

                    if (currentDB.exists()) {
                        // try-with-resources closes both file streams even if the channel copy
                        // throws. The IOException is then swallowed by the outer catch.
                        try (FileInputStream fis = new FileInputStream(currentDB);
                             FileOutputStream fos = new FileOutputStream(backupDB)) {
                            fos.getChannel().transferFrom(fis.getChannel(), 0, fis.getChannel().size());
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
    }

    /**
     * Handles two request codes. 16061 shows a toast saying whether the Bluetooth permissions are
     * now granted. A canceled version-update result repeats the onCreate setup on this instance.
     * The base handler is called last in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 16061:
                // Do something after user returned from app settings screen, like showing a Toast.
                Toast.makeText(mActivity, getString(R.string.returned_from_app_settings_to_activity, EasyPermissions.hasPermissions(mActivity, Constants.BLUETOOTH_PERMISSIONS_S) ? "Permission accepted" : "Permission denied"), Toast.LENGTH_LONG).show();
                break;

        }

        // Only a canceled update request triggers the setup again. Other result codes for that
        // request do nothing here.
        if (requestCode == REQ_CODE_VERSION_UPDATE && resultCode == RESULT_CANCELED) {
            mActivity = this;

            // Colors the status bar with colorPrimary, while onCreate uses the background color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // sets the new status bar color:
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }

            PackageManager manager = getPackageManager();
            PackageInfo info;
            try {
                info = manager.getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Registers the alert receiver again, not exported, in the same way as onCreate.
            ContextCompat.registerReceiver(this, MainActivity_br_Noti_alert,
                    new IntentFilter("MainActivity_br_Noti_alert"), ContextCompat.RECEIVER_NOT_EXPORTED);

            ButterKnife.bind(this);

            // Same drawer sizing as onCreate: 87% of the screen width.
            float density = getResources().getDisplayMetrics().widthPixels;
            float percentage = 0.13f;
            float reservedPixels = density * percentage;
            float drawerPixels = getResources().getDisplayMetrics().widthPixels - reservedPixels;

            DrawerLayout.LayoutParams params =
                    (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
            params.width = (int) drawerPixels;
            navigationView.setLayoutParams(params);


            common_methods = new Common_Methods(MainActivity.this);
            methods = new Methods(getApplicationContext(), MainActivity.this);
            // Routes again with the original launch extras. If the saved state was already used,
            // the stack is cleared first.
            initComponent(getIntent().getExtras());

            // The push registration setup runs again only when a connection is available.
            if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
                GCMReceiver();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes a successful payment to the payment screen's receiver. setPackage keeps the broadcast
     * inside this app, and the payment id, order id and signature are sent as extras.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {

        Intent intent = new Intent("com.android.razorpay");
        intent.setPackage(getPackageName());
        intent.putExtra("razorpay_response", "Success");
        intent.putExtra("razorpay_payment_id", paymentData.getPaymentId());
        intent.putExtra("razorpay_order_id", paymentData.getOrderId());
        intent.putExtra("razorpay_signature", paymentData.getSignature());
        sendBroadcast(intent);
    }

    /**
     * A failed payment is broadcast only as "Fail". The error code, description and payment data
     * are not forwarded.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Intent intent = new Intent("com.android.razorpay");
        intent.setPackage(getPackageName());
        intent.putExtra("razorpay_response", "Fail");
        sendBroadcast(intent);
    }

}
