/*
 * Runs once per process before any activity: onCreate sets up DBFlow with BRAVONIA_DB, and Fresco
 * with a pipeline using buffer memory, the Java transcoder and native code disabled. The rest of
 * the class is mutable public static state that other classes read and assign directly. These
 * values live only as long as the process; after a restart they return to the defaults written
 * here. The date fields are set to today's date when the class is initialised.
 */
package com.bravonia.bharadschools;

import android.app.Application;

import com.bravonia.bharadschools.DB.BRAVONIA_DB;
import com.bravonia.bharadschools.response.GetOrgMappingResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The application: opens the local database and the image pipeline, and holds the app-wide
 * state the screens share. The configuration values are filled from the server's configuration
 * list when the dashboard loads (DashBoardMainFragment); until then they keep these defaults.
 */
public class BravoniaApplication extends Application {

    /** GalleryActivity's FROM_WHERE value for the album editor's pictures. */
    public static final String GALLARY_CREATE_DETAIL_SCREEN = "GALLARY_CREATE_DETAIL_SCREEN";

    // Server configuration (DashBoardMainFragment.getConfigrationList)
    public static String AndroidStudentIntegrationType = "";
    /**
     * An empty string means the server has not supplied the value yet.
     */
    public static String AndroidTeacherIntegrationType = "";
    public static String ONLINEMEETINGPRODIVER = "";
    public static String AlertAdPolicy = "";
    public static String FEESDISPLAY = "";
    public static String PENDINGFEESPOPUP = "";
    public static String IsVideoPlaylist = "";
    public static String IseExamFilterDuration = "";
    /**
     * Unlike the other strings this starts at "0", not "".
     */
    public static String LeaveHierarchyLevel = "0";
    public static String ManualPunchLocationWithAddress = "";
    /**
     * Booleans start false and numbers at 0 until the configuration list sets them; AlbumActivity
     * reads this flag to add FLAG_SECURE.
     */
    public static boolean IsScreenCaptureAndRecording;
    public static boolean IsMutlipleLogin;
    public static boolean IsAttendanceRemarkRequire;
    public static boolean IsHostURLChangeRequired;
    public static boolean IsLeaveAppliedShow;
    public static boolean IsOnlineFeePayOrderwise;
    public static boolean IsOptimizeAppImageUpload;
    public static boolean IsAnswerAutoSave;
    public static boolean ISONLINESUBMITASSIGNMENT;
    public static boolean ISACTIVEREVIEW;
    public static boolean IsShowExemptionAmountMobileSide;
    public static boolean IsFreeApp;
    public static boolean IsStopPendingFeeOnlineLearning;
    public static boolean IsOptimizeStudentAssignmentImageUpload;
    public static boolean IsOnlineFeeAmountEdit;
    public static boolean IsExamServerless;
    public static boolean IseExamQuestionBarEnable;
    public static boolean IsZoomRecording;
    public static boolean IsViewPopupPendingTask;
    public static boolean IsVisitorGatePassApprovalBased;
    public static boolean IsVisitorLogOTPBase;
    public static boolean IsStudentLogOTPBase;
    public static boolean InOutUsingImageCapture;
    public static boolean IsAddAbsentRemark;
    public static boolean IsAssignmentDocumentUploadRequired;
    public static boolean IsClassworkHomeworkSubmitAssignment;
    public static boolean StudentLeaveAttachmentMandatory;
    public static boolean configrationCheck;
    public static boolean listingconfigrationClassworkQueue;
    /**
     * Starts at 0 until set from the configuration; its unit is not fixed here.
     */
    public static int IsOnlineFeePayTransactionDelayTime;
    /** Attachment size limits, in KB. */
    public static double IsAssignedTaskAttachmentSizeValidation;
    /**
     * Each limit starts at 0.0 until the configuration list assigns it.
     */
    public static double IsAssignmentAttachmentSizeValidation;
    public static double IsBehaviorAttachmentSizeValidation;
    public static double IsCircularAttachmentSizeValidation;
    public static double IsClassworkAttachmentSizeValidation;
    public static double IsEmployeeAttachmentSizeValidation;
    public static double IsEmployeeLeaveAttachmentSizeValidation;
    public static double IsLeaveRequestAttachmentSizeValidation;
    public static double IsOnlineLearingSizeValidation;
    public static double IsQueryAttachmentSizeValidation;
    public static double IsStudentAttachmentSizeValidation;

    // Session state
    public static boolean configurationCall;
    /**
     * Session flags are cleared only when the process restarts, never by this class.
     */
    public static boolean ISVERSIONCHECK;
    public static boolean ISNOTIFICATIONCALL;
    public static boolean ISMANUALLYBATCHCHANGE;
    public static boolean LoginRestricBasedOnAndroidPackageName;
    public static boolean isLoginFirstTime;
    public static boolean isDynamicUrl;
    public static boolean isFromFilter;
    public static boolean fromVTS;
    public static boolean displayOnComplelte;
    public static boolean IsMarkEntryNameHideShow;
    /**
     * Starts at 0, the first page.
     */
    public static int viewpagerposition;
    /** Org groups whose servers the dashboards also query (EISMainDashboard). */
    public static List<GetOrgMappingResponse.OrgGroupMappingGetList> orgGroupMappingGetLists = new ArrayList<>();
    /** Notification filter: "dd/MM/yyyy" date range and event type ("0" for all). */
    public static String fromDate = today();
    /**
     * Evaluated once at class initialisation, so a process still running after midnight keeps the
     * earlier date until a screen assigns a new one.
     */
    public static String toDate = today();
    public static String selectedEventType = "0";
    /** Date chosen on the lecture lists, "" until one is picked. */
    public static String selectedDate = "";
    /**
     * Starts empty, like selectedDate above.
     */
    public static String empselectedDate = "";
    /**
     * These four credential fields start empty and are filled elsewhere.
     */
    public static String zoomEmailId = "";
    public static String zoomPassword = "";
    public static String zoomSdkKey = "";
    public static String zoomSdkSecret = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Done in Application.onCreate so the database is ready before any screen runs a query
        // such as AlbumActivity's Select.
        FlowManager.init(new FlowConfig.Builder(this)
                .addDatabaseConfig(new DatabaseConfig.Builder(BRAVONIA_DB.class).build())
                .build());
        // Buffer memory, the Java transcoder and disabled native code keep image decoding off the
        // native libraries.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build();
        // Fresco must be initialised before any SimpleDraweeView is inflated, which is why it runs
        // here rather than in a screen.
        Fresco.initialize(this, config, null, false);
    }

    private static String today() {
        // Locale.US keeps Western digits in the "dd/MM/yyyy" text whatever the device locale, e.g.
        // "08/05/2024".
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }
}
