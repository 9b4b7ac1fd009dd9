/*
 * Shows one classwork/homework entry for the logged-in user and lets the student attach files to
 * it. onActivityCreated records a view with the server and reloads that day's homework list into
 * the local DBFlow table. setHeaderData then reads back the row matching ClassworkId to fill the
 * cards and starts text-to-speech, which writes the classwork and homework text to WAV files that
 * the play buttons open. Picked or captured files are copied, then sent one multipart request
 * each; a reply with status "101" refreshes the submitted list. The inner AttachmentAdapter lists
 * submitted files, opens PDFs in a viewer and downloads other files through BackTask into a
 * per-user folder. Shared state includes ClassworkId from the arguments, dirPath and
 * homeworkDirPath set in onInit, and two MediaPlayer fields released in onPause and recreated in
 * onResume.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.HomeworkAttachmentAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.EmpAsgAttachmentList;
import com.bravonia.bharadschools.response.GetHomeworkAttachmentResponse;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table_Table;
import com.bravonia.bharadschools.response.Homework_Final_Table;
import com.bravonia.bharadschools.response.Homework_Final_Table_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.StudentHomeworkAttachmentListResponse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements TextToSpeech.OnInitListener because the engine created in setHeaderData passes this
 * fragment as its listener. Synthesis therefore starts in onInit, after the title and detail views
 * already hold their text.
 */
public class HomeworkDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {
    /**
     * ClassworkId is read from the arguments in onCreate, used as the key for every local query
     * and sent with every server call. AttachmentCount is filled only by the four-argument
     * newInstance; otherwise it reads as the empty-string default.
     */
    private String ClassworkId, AttachmentCount;
    @BindView(R.id.header)
    LinearLayout header;

    /**
     * Card holding the add-attachment control. onViewCreated shows it only when the submit flag
     * from the arguments and the application-wide flag are both set.
     */
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;

    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;

    /**
     * Lists the files this student has already submitted, through the inner AttachmentAdapter
     * filled by getStudentAttachmentList.
     */
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    @BindView(R.id.tvCircularTitle)
    AppCompatTextView tvCircularTitle;

    /**
     * Holds the homework text, despite its generic name. onInit reads it back to build the spoken
     * homework clip.
     */
    @BindView(R.id.tvDetails)
    AppCompatTextView tvDetails;

    /**
     * Holds the classwork text; onInit reads it back to build the spoken classwork clip.
     */
    @BindView(R.id.tvClassworkDetails)
    AppCompatTextView tvClassworkDetails;

    @BindView(R.id.cvHomework)
    CardView cvHomework;

    @BindView(R.id.cvClasswork)
    CardView cvClasswork;

    @BindView(R.id.tvAttachment)
    AppCompatTextView tvAttachment;

    /**
     * play and pause control the classwork clip. homeworkPlay and homeworkPause below do the same
     * for the homework clip, using a separate player and path.
     */
    @BindView(R.id.play)
    AppCompatImageView play;

    @BindView(R.id.pause)
    AppCompatImageView pause;

    @BindView(R.id.homeworkPlay)
    AppCompatImageView homeworkPlay;

    @BindView(R.id.homeworkPause)
    AppCompatImageView homeworkPause;

    /**
     * The engine whose onInit writes both WAV clips. It is created only when setHeaderData finds
     * the row, so onDestroyView checks it for null before shutting it down.
     */
    private TextToSpeech tts;

    @BindView(R.id.tvCreatedBy)
    AppCompatTextView tvCreatedBy;

    @BindView(R.id.tvStartDateTime)
    AppCompatTextView tvStartDateTime;

    @BindView(R.id.tvEndDateTime)
    AppCompatTextView tvEndDateTime;

    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;

    /**
     * Lists the teacher's attachments for this classwork, through HomeworkAttachmentAdapter. The
     * list comes from the server and is not stored locally.
     */
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;

    /**
     * Reassigned in onViewCreated so each RecyclerView gets its own instance, since one
     * LayoutManager cannot serve two RecyclerViews at once.
     */
    private RecyclerView.LayoutManager layoutManager;
    ContentResolver contentResolver;
    /**
     * Both hold the path of the last picked or captured image. onActivityResult sets them.
     */
    String tempSelectedPhotoOriginalUri = "";
    String strImageFile = "";
    @BindView(R.id.ivCopyCW)
    AppCompatImageView ivCopyCW;

    @BindView(R.id.ivCopyHW)
    AppCompatImageView ivCopyHW;

    /**
     * Two more English-locale engines created in setHeaderData. Each init callback writes its
     * setLanguage result into the shared result field, so the value left there comes from
     * whichever engine finishes last.
     */
    TextToSpeech ttsFirst;
    TextToSpeech ttsSecond;
    private int result;
    ProgressDialog progressDialog = null;
    /**
     * Filled by loadAttachmentsFromDb with the locally stored attachment rows for this classwork
     * and user.
     */
    List<HomeworkAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    HomeworkAttachmentAdapter circularAttachmentAdapter;
    AttachmentAdapter attachmentAdapter;

    @BindView(R.id.cvHomewarkStatus)
    CardView cvHomewarkStatus;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    /**
     * Work date in day/month/year form, passed only by the three-argument newInstance. Empty means
     * loadAssignments asks for today's date.
     */
    String date = "";
    /**
     * Both players start as fresh instances. They are released and replaced on every play tap and
     * in onResume, so no code should keep a reference to an old instance.
     */
    MediaPlayer player = new MediaPlayer();
    MediaPlayer homeworkPlayer = new MediaPlayer();
    /**
     * Set by createImageFile before the camera starts, read by the request-code-4 result branch,
     * then cleared to "".
     */
    private String pictureImagePath = "";

    Methods methods;

    /**
     * Status text from the four-argument newInstance. It chooses the chip colours in
     * setHeaderData; an empty value hides the chip.
     */
    private String HomewarkStatus;
    /**
     * The same names are written as literals in onViewCreated, onInit and the play handlers, so a
     * rename has to change those places as well.
     */
    private final String fileName = "speaking_classwork_des.wav";
    private final String homeworkFileName = "speaking_homework_des.wav";
    /**
     * While true, the next play tap loads the clip from its file. The completion listeners set it
     * back to true.
     */
    private boolean isMediaCompleted = true;
    private boolean isMediaCompletedHW = true;

    /**
     * Fragments are re-created by the framework through this no-argument constructor, so every
     * input has to travel in the arguments Bundle that newInstance builds.
     */
    public HomeworkDetailFragment() {

    }

    /**
     * Date-based entry point. It sets no HomewarkStatus or AttachmentCount, so onCreate reads both
     * as "" and the status chip stays hidden.
     */
    public static HomeworkDetailFragment newInstance(String classworkid, boolean isSubmitHomework, String startDate) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", classworkid);
        args.putBoolean("IsSubmitHomework", isSubmitHomework);
        args.putString("Date", startDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Status-based entry point. It sets no "Date" key, so date keeps its "" initial value and
     * loadAssignments requests today's list.
     */
    public static HomeworkDetailFragment newInstance(String classworkid, boolean isSubmitHomework, String Status, String AttachCount) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", classworkid);
        args.putBoolean("IsSubmitHomework", isSubmitHomework);
        args.putString("HomewarkStatus",Status);
        args.putString("AttachmentCount",AttachCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Combined with BravoniaApplication.IsClassworkHomeworkSubmitAssignment in onViewCreated to
     * decide whether the add-attachment card is shown.
     */
    private boolean IsSubmitHomework;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The getString defaults turn missing keys into "". That matters because later code calls
        // equalsIgnoreCase on HomewarkStatus and date without null checks.
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId", "");
            // The containsKey guard leaves date at its "" initial value when the caller used the
            // status-based newInstance.
            if (getArguments().containsKey("Date")) {
                date = getArguments().getString("Date", "");
            }
            // getBoolean gives false when the key is absent.
            IsSubmitHomework = getArguments().getBoolean("IsSubmitHomework");
            HomewarkStatus = getArguments().getString("HomewarkStatus", "");
            AttachmentCount = getArguments().getString("AttachmentCount", "");
        }
    }

    /**
     * Only inflates the layout. View binding and the Methods helper are set up in onViewCreated,
     * which runs before onActivityCreated uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.bravonia.bharadschools.R.layout.fragment_homework_detail, container, false);
    }

    // show all data
    void setHeaderData() {
        // Made visible here; loadAttachments hides it again if the server returns no teacher
        // attachments.
        rvCircular.setVisibility(View.VISIBLE);
        getStudentAttachmentList();
        // Same lookup as in onActivityCreated and loadAssignments: ClassworkId plus the logged-in
        // user's batch and user ids. The row was saved by loadAssignments just before this call.
        Homework_Final_Table circularData_table = new Select().from(Homework_Final_Table.class)
                .where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        ivCopyCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
                // Null classwork text is copied as an empty string; otherwise the text is trimmed
                // first.
                ClipData clip = ClipData.newPlainText("Classwork Copied !!", circularData_table.getClassWork() != null ? circularData_table.getClassWork().trim() : "");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, "Classwork Copied !!", Toast.LENGTH_LONG).show();
            }
        });

        ivCopyHW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(mActivity.CLIPBOARD_SERVICE);
                // Same copy logic for the homework text. The label and toast give the clipboard
                // entry its wording.
                ClipData clip = ClipData.newPlainText("Homework Copied !!", circularData_table.getHomeWork() != null ? circularData_table.getHomeWork().trim() : "");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mActivity, "Homework   Copied !!", Toast.LENGTH_LONG).show();
            }
        });

        // Plays the spoken classwork clip. Because each tap builds a new player, a tap after pause
        // starts the clip again from the beginning.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new player is created on every tap, after the previous one is released.
                player.release();
                player = new MediaPlayer();
                // isMediaCompleted starts true and is set again in the completion listener below,
                // so each tap reads the clip that onInit wrote under dirPath.
                if (isMediaCompleted){
                    // dirPath is "" until onInit sets it to the cache directory. Until then, or
                    // while synthesis is still running, the open fails and control moves to the
                    // catch below.
                    try (FileInputStream fileInputStream = new FileInputStream(dirPath + "/" + "speaking_classwork_des.wav")) {
                        player.setDataSource(fileInputStream.getFD());
                        player.prepare();
                        player.start();
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Disables the button for 3000 ms and then re-enables it, so extra taps
                        // during that window do nothing while synthesis catches up.
                        play.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                play.setEnabled(true);
                            }
                        }, 3000);
                        e.printStackTrace();
                    }
                }else {
                    player.start();
                }

                // Registered on the player created by this tap. It swaps the icons back when the
                // clip finishes.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isMediaCompleted = true;
                        play.setVisibility(View.VISIBLE);
                        pause.setVisibility(View.GONE);
                    }
                });

            }
        });

        // The icons are swapped first, so the UI returns to the play state even when nothing is
        // playing. pause() is called only on a playing player, because MediaPlayer rejects pause
        // in states other than started or paused.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.VISIBLE);
                pause.setVisibility(View.GONE);
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        });

        // Mirrors the classwork play handler, but reads the homework clip through homeworkDirPath
        // and tracks its state with isMediaCompletedHW.
        homeworkPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeworkPlayer.release();
                homeworkPlayer = new MediaPlayer();
                if (isMediaCompletedHW){
                    // homeworkDirPath is also set only by onInit, so an early tap fails here and
                    // takes the 3000 ms disable path.
                    try (FileInputStream fileInputStream = new FileInputStream(homeworkDirPath + "/" + "speaking_homework_des.wav")) {
                        homeworkPlayer.setDataSource(fileInputStream.getFD());
                        homeworkPlayer.prepare();
                        homeworkPlayer.start();
                        homeworkPlay.setVisibility(View.GONE);
                        homeworkPause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        homeworkPlay.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                homeworkPlay.setEnabled(true);
                            }
                        }, 3000);
                        e.printStackTrace();
                    }
                } else {
                    homeworkPlayer.start();
                }

                homeworkPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isMediaCompletedHW = true;
                        homeworkPlay.setVisibility(View.VISIBLE);
                        homeworkPause.setVisibility(View.GONE);
                    }
                });

            }
        });

        // Same rule as the classwork pause: the icons always swap, and pause() runs only on a
        // playing player.
        homeworkPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeworkPlay.setVisibility(View.VISIBLE);
                homeworkPause.setVisibility(View.GONE);
                if (homeworkPlayer.isPlaying()) {
                    homeworkPlayer.pause();
                }
            }
        });

        // When the row exists it is marked read (1) and written back with update(), so any later
        // query of the stored row sees it as read.
        if (circularData_table != null) {
            circularData_table.setRead(1);
            circularData_table.update();
            // The card is shown first and then hidden again when the homework text is null or
            // blank after trimming. The classwork card below follows the same pattern.
            cvHomework.setVisibility(View.VISIBLE);
            if (circularData_table.getHomeWork() != null){
                if (!circularData_table.getHomeWork().trim().equalsIgnoreCase("")) {
                    String desc = circularData_table.getHomeWork().trim();
                    tvDetails.setText(desc);
                }else{
                    cvHomework.setVisibility(View.GONE);
                }
            }else{
                cvHomework.setVisibility(View.GONE);
            }
            cvClasswork.setVisibility(View.VISIBLE);

            if (circularData_table.getClassWork() != null){
                if (!circularData_table.getClassWork().trim().equalsIgnoreCase("")) {
                    String desc = circularData_table.getClassWork().trim();
                    tvClassworkDetails.setText(desc);
                }else{
                    cvClasswork.setVisibility(View.GONE);
                }
            }else{
                cvClasswork.setVisibility(View.GONE);
            }


            tvCreatedBy.setText(circularData_table.getTeacherName().trim());
            try {
                // Any exception while setting the start date is logged, and the rest of the header
                // is still filled.
                tvStartDateTime.setText(circularData_table.getWorkStartDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // loadAssignments stores a null or blank end date as "", so this check alone decides
            // whether the end-date row appears.
            if (!circularData_table.getWorkEndDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText(circularData_table.getWorkEndDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }

            tvCircularTitle.setText(circularData_table.getSubjectName());
            // Created after the title and both detail texts are set, because onInit reads those
            // views to build the spoken text.
            tts = new TextToSpeech(mActivity, this);
            // A non-empty status shows the chip. The chain below only colours it, and it hides the
            // chip again for any value outside the four it knows. For example, "complete" matches
            // "Complete" regardless of case and gets the online colours, while "Late" ends up
            // hidden.
            if (!HomewarkStatus.equalsIgnoreCase("")) {
                cvHomewarkStatus.setVisibility(View.VISIBLE);
                txtStatus.setText(HomewarkStatus);
            } else {
                cvHomewarkStatus.setVisibility(View.GONE);
            }

            if (HomewarkStatus.equalsIgnoreCase("Assigned")) {
                txtStatus.setTextColor(getResources().getColor(R.color.colorClickable));
                txtStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_clickable_light));

            } else if (HomewarkStatus.equalsIgnoreCase("Complete")) {
                txtStatus.setTextColor(getResources().getColor(R.color.color_online));
                txtStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_light));
            } else if (HomewarkStatus.equalsIgnoreCase("Pending")) {
                txtStatus.setTextColor(getResources().getColor(R.color.color_pending));
                txtStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_light));
            } else if (HomewarkStatus.equalsIgnoreCase("Incomplete")) {
                txtStatus.setTextColor(getResources().getColor(R.color.color_offline));
                txtStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.color_offline_light));
            } else {
                cvHomewarkStatus.setVisibility(View.GONE);
            }

        }

        // Built on the application context. On failed initialisation it shows a toast through
        // getActivity().
        ttsFirst = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = ttsFirst.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Second English engine, set up the same way. Its language result overwrites the same
        // result field.
        ttsSecond = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = ttsSecond.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Starts the network flow once the host activity exists. rvCircular stays hidden until the
     * refreshed data arrives and setHeaderData or loadAttachments shows it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Homework_Final_Table data = new Select().from(Homework_Final_Table.class).
                where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        // Hidden before any request so no stale teacher list shows while loading.
        rvCircular.setVisibility(View.GONE);

        // The view record is sent on its own path and is independent of the list reload that
        // follows.
        addClassWrokViewStatus();
        loadAssignments();

    }

    /**
     * Tells the server that this user has viewed this classwork. The success result is not used; a
     * failure goes to the activity's shared errorType handler.
     */
    private void addClassWrokViewStatus() {

        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

        WebApiClient.getInstance(getActivity())
                .getWebApi_gson()
                .ClassworkViewAdd(user.getAcademicId(), ClassworkId, user.getUserId(), new Callback<ClassWorkViewResponse>() {
                    @Override
                    public void success(ClassWorkViewResponse classWorkViewResponse, Response response) {

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Needs network. It fetches the day's homework list, replaces the user's stored rows for that
     * date, then looks up ClassworkId again. If the row is found the header and teacher
     * attachments load; otherwise a dialog closes the screen. With no connection, only a snackbar
     * is shown and nothing loads.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            try {
                // The progress indicator shown here is hidden on both server callbacks.
                methods.isProgressShow(mActivity);
                final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);


                // Converts between the screen's day/month/year form and the server's
                // year-month-day form; for example DD/MM/YYYY becomes YYYY-MM-DD. A date that does
                // not match the pattern throws ParseException before any request is made, and the
                // outer catch shows its message in a snackbar.
                final SimpleDateFormat sdfWebServiceDate = new SimpleDateFormat("yyyy-MM-dd");
                final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                String WorkDate = "";
                if (date.equalsIgnoreCase("")) {
                    WorkDate = sdfWebServiceDate.format(new Date());
                } else {
                    WorkDate = sdfWebServiceDate.format(sdf.parse(date));
                }

                // Captured as a final copy so the callback can use the same date for its delete
                // filter.
                final String finalWorkDate = WorkDate;
                WebApiClient.getInstance(getActivity())
                        .getWebApi_gson()
                        .getHomeworkListV6(user.getBatchId(), WorkDate, "", user.getUserSourceId(), user.getOrgGroupId(), user.getOrgGroupBatchId(), new Callback<List<Homework_Final_Table>>() {
                            @Override
                            public void success(List<Homework_Final_Table> data, Response response) {

                                // Removes this user's stored rows whose WorkStartDate equals the
                                // requested date before saving the fresh list. A re-fetch
                                // therefore replaces rows instead of duplicating them, and it
                                // resets the Read flag on each row.
                                new Delete().from(Homework_Final_Table.class).where(Homework_Final_Table_Table.UserId.eq(user.getUserId())
                                ).and(Homework_Final_Table_Table.WorkStartDate.eq(finalWorkDate)).query();

                                methods.isProgressHide();
                                // Each row is copied into a new table object tagged with the
                                // current user and batch. The per-row try means a row that throws,
                                // such as one with a null start date hitting trim(), is skipped
                                // without losing the rest.
                                for (int i = 0; i < data.size(); i++) {
                                    try {
                                        Homework_Final_Table table = new Homework_Final_Table();
                                        table.setRead(0);
                                        table.setAttachmentCount(data.get(i).getAttachmentCount());
                                        table.setClassWork(data.get(i).getClassWork());
                                        table.setClassworkId(data.get(i).getClassworkId());
                                        table.setHomeWork(data.get(i).getHomeWork());
                                        table.setSubjectName(data.get(i).getSubjectName());
                                        table.setTeacherName(data.get(i).getTeacherName());
                                        table.setUserId(user.getUserId());
                                        table.setBatchId(user.getBatchId());
                                        table.setSubmitHomework(data.get(i).isSubmitHomework());
                                        // A null or blank end date is saved as "", which is the
                                        // value setHeaderData checks to hide the end-date row.
                                        if (data.get(i).getWorkEndDate() != null) {
                                            if (!data.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                                table.setWorkEndDate(data.get(i).getWorkEndDate().trim());
                                            } else {
                                                table.setWorkEndDate("");
                                            }
                                        } else {
                                            table.setWorkEndDate("");
                                        }

                                        table.setWorkStartDate(data.get(i).getWorkStartDate().trim());
                                        table.save();
                                    } catch (Exception ee) {
                                        ee.printStackTrace();
                                    }
                                }

                                // The row is read back from the database, not from the response,
                                // so the screen shows only what was saved for this user and batch.
                                Homework_Final_Table data1 = new Select().from(Homework_Final_Table.class).
                                        where(Homework_Final_Table_Table.ClassworkId.eq(ClassworkId))
                                        .and(Homework_Final_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                        .and(Homework_Final_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                        .querySingle();

                                if (data1 != null) {
                                    setHeaderData();
                                    loadAttachments();
                                } else {
                                    // Not cancellable, so the only way out is OK, which dismisses
                                    // the dialog and pops this screen with onBackPressed.
                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    builder1.setCancelable(false);
                                    builder1.setMessage("No data available.")
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    dialog.dismiss();
                                                    mActivity.onBackPressed();
                                                }
                                            }).show();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } catch (Exception ee) {
                ee.printStackTrace();
                methods.showSnackbar(mActivity.rl_main, ee.getLocalizedMessage());
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the teacher's attachments for ClassworkId and hands them to
     * HomeworkAttachmentAdapter together with methods and ClassworkId. requireNonNull throws at
     * once if there is no logged-in user. A non-empty reply shows the list; an empty one hides it.
     */
    private void loadAttachments() {
        final Login_Response_Table users = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity())
                .getWebApi_gson()
                .getHomeworkAttachmentListv4(Objects.requireNonNull(users).getOrgGroupBatchId(), users.getOrgId(), users.getOrgGroupId(), ClassworkId, new Callback<List<GetHomeworkAttachmentResponse>>() {
                    @Override
                    public void success(List<GetHomeworkAttachmentResponse> gettinghomeworkattach, Response response) {
                        methods.isProgressHide();
                        if (gettinghomeworkattach.size() > 0) {
                            rvCircular.setVisibility(View.VISIBLE);
                            circularAttachmentAdapter = new HomeworkAttachmentAdapter(mActivity, gettinghomeworkattach, methods, ClassworkId);
                            rvCircular.setAdapter(circularAttachmentAdapter);
                        } else {
                            rvCircular.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Replaces the list contents with the stored attachment rows for this classwork and the
     * current user.
     */
    private void loadAttachmentsFromDb() {
        
        if (circularAttachments_tableList != null) {
            circularAttachments_tableList.clear();
        }
        
        circularAttachments_tableList.addAll(new Select().from(HomeworkAttachments_Table.class).
                where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList());
       
        
    }


    /**
     * Deletes two fixed-name WAV files from the public Downloads folder if they exist.
     * onViewCreated calls it last.
     */
    private void deleteWakupFile() {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/" + "WakUp1.wav");
        if (file.exists()) {
            file.delete();
        }
        file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/" + "WakUp.wav");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * ButterKnife has to bind before any view field is touched, and methods has to exist before
     * onActivityCreated calls loadAssignments, which uses it first.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity); //Instantiating Methods class
        contentResolver = mActivity.getContentResolver();

        // Removes the clip names from the public Downloads folder. The clips that onInit writes go
        // to the cache directory instead.
        File file1 = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/" + "speaking_classwork_des.wav");
        if (file1.exists()) {
            file1.delete();
        }
        file1 = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/" + "speaking_homework_des.wav");
        if (file1.exists()) {
            file1.delete();
        }

        if (IsSubmitHomework && BravoniaApplication.IsClassworkHomeworkSubmitAssignment)
            cvAttachment.setVisibility(View.VISIBLE);
        else
            cvAttachment.setVisibility(View.GONE);

        // This LayoutManager goes to rvAttachment. A separate instance is created for rvCircular
        // further down.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttachment.setLayoutManager(layoutManager);

        // Opens the add-attachment menu. The permission check branches at API 33, where the
        // READ_MEDIA_AUDIO/IMAGES/VIDEO permissions take over from the storage permissions checked
        // on older versions.
        llAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {

                        // The first dialog offers Documents, which opens the GetContent picker,
                        // and Photos, which opens a second dialog offering camera or gallery.
                        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                        alertDialog.setCancelable(true);
                        alertDialog.setNegativeButton("Photos",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();

                                        androidx.appcompat.app.AlertDialog.Builder alertDialog1 = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                                        alertDialog1.setCancelable(true);
                                        alertDialog1.setNegativeButton("Take Picture",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, final int id) {
                                                        dialog.dismiss();

                                                        // The camera is launched only if some app resolves
                                                        // ACTION_IMAGE_CAPTURE. The photo is written into a
                                                        // file from createImageFile, passed as a
                                                        // FileProvider URI whose authority is the package
                                                        // name plus ".provider". The result returns with
                                                        // request code 4.
                                                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                            File photoFile = null;
                                                            try {
                                                                // An IOException leaves photoFile null, so the
                                                                // camera is not started and nothing is shown.
                                                                photoFile = createImageFile();
                                                            } catch (IOException ex) {

                                                            }
                                                            if (photoFile != null) {
                                                                Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider",
                                                                        photoFile);
                                                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                                startActivityForResult(takePictureIntent, 4);
                                                            }
                                                        }
                                                    }
                                                });
                                        alertDialog1.setMessage("Select Type")
                                                .setCancelable(false)
                                                .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, final int id) {
                                                        dialog.dismiss();
                                                        selectImageFromGallery();
                                                    }
                                                })
                                                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, final int id) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                });
                        alertDialog.setMessage("Add Attachments")
                                .setCancelable(false)
                                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        filePickerResultLauncher.launch("*/*");
                                        dialog.dismiss();
                                    }
                                })
                                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        // When no rationale is due, which Android also reports before the very
                        // first request, the user is sent to this app's settings page instead of a
                        // permission prompt.
                        boolean isPermissionRationalStorage = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO);

                        if (!isPermissionRationalStorage) {

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);

                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            // Both callbacks are empty, so after granting, the user has to tap the
                            // control again to get the menu.
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                } else {
                    // Below API 33 both storage permissions are required, but the rationale check
                    // looks only at WRITE_EXTERNAL_STORAGE.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                        alertDialog.setCancelable(true);
                        alertDialog.setNegativeButton("Photos",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();

                                        androidx.appcompat.app.AlertDialog.Builder alertDialog1 = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
                                        alertDialog1.setCancelable(true);
                                        alertDialog1.setNegativeButton("Take Picture",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, final int id) {
                                                        dialog.dismiss();

                                                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                                            File photoFile = null;
                                                            try {
                                                                photoFile = createImageFile();
                                                            } catch (IOException ex) {

                                                            }
                                                            if (photoFile != null) {
                                                                Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider",
                                                                        photoFile);
                                                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                                                startActivityForResult(takePictureIntent, 4);
                                                            }
                                                        }
                                                    }
                                                });
                                        alertDialog1.setMessage("Select Type")
                                                .setCancelable(false)
                                                .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, final int id) {
                                                        dialog.dismiss();
                                                        selectImageFromGallery();
                                                    }
                                                })
                                                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, final int id) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                });
                        alertDialog.setMessage("Add Attachments")
                                .setCancelable(false)
                                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        filePickerResultLauncher.launch("*/*");
                                        dialog.dismiss();
                                    }
                                })
                                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        boolean isPermissionRationalStorage = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        if (!isPermissionRationalStorage) {

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);

                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            // The prompt asks only for WRITE_EXTERNAL_STORAGE, and the callbacks
                            // are empty, so the user taps again after granting.
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }
                    }
                }



            }
        });

        // Sets the screen title with mode 2, turns the drawer off and shows the title bar.
        // onHiddenChanged repeats these calls when the fragment is shown again.
        mActivity.setTitle("Homework", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);

        // A fresh instance for rvCircular, because the earlier one is already attached to
        // rvAttachment.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
        deleteWakupFile();
    }

    /**
     * Creates an empty JPEG named "IMG-" plus a yyyyMMdd_HHmmss stamp, a dash and random digits
     * from createTempFile, inside the app's own external Pictures folder. It stores the absolute
     * path because the capture result is not read for a path; the request-code-4 branch uses
     * pictureImagePath instead.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG-" + timeStamp + "-";
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        pictureImagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens the gallery picker with multiple selection allowed. It is started through the activity
     * with request code 1, the code handled by the first case of onActivityResult.
     */
    @Override
    public void selectImageFromGalleryForMultiple() {
        Intent pictureIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        mActivity.startActivityForResult(pictureIntent, 1);
    }

    /**
     * Each handled case builds a one-item list and passes it to addMoreAttachments with null
     * names. That makes the image be renamed, size-checked and copied before it is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        ArrayList<String> arrFiles = new ArrayList<>();
        // Only Activity.RESULT_OK is handled, so cancelled pickers and captures are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Gallery result: getImageLoadedToImageView turns the returned data into a path
                // string, and that path becomes the single upload.
                case 1:
                    String return_pathClick = getImageLoadedToImageView(requestCode, resultCode,
                            result);

                    tempSelectedPhotoOriginalUri = return_pathClick;
                    strImageFile = return_pathClick;
                    arrFiles.add(strImageFile);
                    addMoreAttachments(arrFiles, null, null);
                    break;
                // Camera result: the file was already written to pictureImagePath by the camera
                // app.
                case 4:

                    // The path is saved in tempSelectedPhotoOriginalUri before pictureImagePath is
                    // cleared, because the media scan below still needs it.
                    arrFiles.add(pictureImagePath);
                    tempSelectedPhotoOriginalUri = pictureImagePath;
                    addMoreAttachments(arrFiles, null, null);
                    pictureImagePath = "";
                    // Registers the captured file with the media scanner. The completion callback
                    // does nothing.
                    MediaScannerConnection.scanFile(mActivity, new String[]{tempSelectedPhotoOriginalUri}, null, new
                            MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                    break;

            }
        }
    }


    /**
     * Two modes. With fileNames null (camera or gallery), each path gets the name
     * "HOMEWORK_REVERT" plus current millis plus the original extension, goes through the size
     * limit, is copied and is then uploaded. With fileNames given (document picker), the path is
     * uploaded as it is under the matching name. For example, a source ending "shot.jpg" at millis
     * 1000 becomes HOMEWORK_REVERT1000.jpg.
     */
    void addMoreAttachments(@NonNull ArrayList<String> imgPaths, EmpAsgAttachmentList attachments, ArrayList<String> fileNames) {
        try {
            for (int i = 0; i < imgPaths.size(); i++) {

                if (fileNames == null) {
                    String new_file_name = "HOMEWORK_REVERT" + new Date().getTime();
                    File oldImage = new File(imgPaths.get(i));
                    // The extension starts at the last '.' in the path. A path with no dot makes
                    // substring(-1) throw, which the outer catch logs, and that stops the loop for
                    // the remaining paths.
                    String ext = oldImage.getAbsolutePath().substring(oldImage.getAbsolutePath().lastIndexOf("."));
                    File newImage;
                    // From API 30 the copy goes under Downloads/CustomFolder; before that it goes
                    // under CustomFolder at the external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        newImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/CustomFolder" + "/" + new_file_name + ext);
                    } else {
                        newImage = new File(Environment.getExternalStorageDirectory() + "/CustomFolder" + "/" + new_file_name + ext);
                    }

                    // A limit of 0 or less turns the check off. An oversize file is skipped with a
                    // snackbar naming the limit, and the loop moves on to the next path.
                    if (BravoniaApplication.IsClassworkAttachmentSizeValidation > 0 && Common_Methods.getFileSize(oldImage) > BravoniaApplication.IsClassworkAttachmentSizeValidation){
                        Common_Methods.showAttachmentValidationSnackbar(llAttachment,"KB", BravoniaApplication.IsClassworkAttachmentSizeValidation);
                    } else {
                        copyTO(oldImage, newImage);
                        // The whole list and the index are passed so UploadFile can show progress
                        // at index 0 and hide it when the reply for the last index arrives. The
                        // original file name, not the renamed copy, is sent as FileName.
                        UploadFile(imgPaths, newImage.getAbsolutePath(), i, oldImage.getName());
                    }
                }else{
                    // Document-picker mode: the path is already a private copy made by
                    // copyUriToExternalFilesDir, and the name list lines up with the path list
                    // index for index.
                    UploadFile(imgPaths, imgPaths.get(i), i, fileNames.get(i));
                }
            } // end for loop
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Sends one file as a multipart POST together with the user's organisation, group, batch,
     * academic, user and source ids and ClassworkId. A StatusCode of "101" counts as success and
     * reloads the submitted list; any other reply shows its Message. Any network error hides
     * progress and shows a generic toast.
     */
    public void UploadFile(@NonNull List<String> imgList, String filePath,
                           int pos, String orgFileName) {

        // The spinner is tied to the index, not to a count of finished uploads: index 0 opens it,
        // and the reply for the last index closes it.
        if (pos == 0) methods.isProgressShow(mActivity);
        // The host comes from Common_Methods for the user's organisation group, and the endpoint
        // path is appended to it.
        String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/academicdetail/uploadclassworkhomeworksubmittedlist";
        final String groupBatch_Id = Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId();
        final String group_Id = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        final String org_Id = Common_Methods.getLoginUser(mActivity).getOrgId();
        final String study_Id = Common_Methods.getLoginUser(mActivity).getUserSourceId();
        final String UserSourceType_ID = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId();
        final String AcademicId = Common_Methods.getLoginUser(mActivity).getAcademicId();
        final String UserId = Common_Methods.getLoginUser(mActivity).getUserId();

        // MEDIUM priority. The request carries an AuthenticationKey header and sends the file
        // under the part name "UploadedFile".
        AndroidNetworking.upload(url)
                .setPriority(Priority.MEDIUM)
                .addHeaders("AuthenticationKey", "YOUR_AUTHENTICATION_KEY")
                .addMultipartFile("UploadedFile", new File(filePath))
                .addMultipartParameter("OrgId", org_Id)
                .addMultipartParameter("OrgGroupId", group_Id)
                .addMultipartParameter("ClassworkId", ClassworkId)
                .addMultipartParameter("OrgGroupBatchId", groupBatch_Id)
                .addMultipartParameter("AcademicId", AcademicId)
                .addMultipartParameter("UserId", UserId)
                .addMultipartParameter("FileName", orgFileName)
                .addMultipartParameter("SourceId", study_Id)
                .addMultipartParameter("SourceTypeId", UserSourceType_ID)
                .build()
                .setUploadProgressListener(new UploadProgressListener() {
                    // Progress is reported but not used.
                    @Override
                    public void onProgress(long bytesUploaded, long totalBytes) {
                    }
                })
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(@NonNull JSONObject response) {

                        String str_Status_Code = "", str_Message = "";
                        // With no StatusCode both strings stay "", so the reply falls to the toast
                        // branch with empty text. If StatusCode is present but Message is missing,
                        // the code is kept, the JSONException is logged and the message stays "".
                        if (response.has("StatusCode")) {
                            try {
                                str_Status_Code = response.getString("StatusCode");
                                str_Message = response.getString("Message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (pos == imgList.size() - 1) {
                            methods.isProgressHide();
                        }

                        // "101" is the only status this screen treats as success. Only then is the
                        // submitted list fetched again.
                        if (str_Status_Code.equalsIgnoreCase("101")) getStudentAttachmentList();
                        else Toast.makeText(mActivity, str_Message, Toast.LENGTH_SHORT).show();
                    }

                    // Any failure closes the spinner, whatever the file's position in the batch.
                    @Override
                    public void onError(@NonNull ANError anError) {
                        // handle error
                        anError.getResponse();
                        methods.isProgressHide();
                        Toast.makeText(mActivity.getApplicationContext(), "Error, Please try again later", Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * Both players are recreated on each play tap and in onResume, so releasing them here frees
     * them while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.release();
        homeworkPlayer.release();
    }

    /**
     * The engines may never have been created when the row was missing or the load failed, so each
     * one is null-checked before shutdown().
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tts != null) tts.shutdown();
        if (ttsFirst != null) ttsFirst.shutdown();
        if (ttsSecond != null) ttsSecond.shutdown();
    }

    /**
     * On success, each clip is synthesised to its own WAV file in the cache directory, with text
     * built as "Subject: <title>. ClassWork: <classwork>" or "... HomeWork: <homework>". For
     * example, title "Math" and classwork "Page 5" give "Subject: Math. ClassWork: Page 5".
     * Missing or unsupported language data hides that clip's play button, and a failed init hides
     * both.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // This local result hides the field of the same name, so the field is written only by
            // the two English engines in setHeaderData.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                play.setVisibility(View.GONE);
            } else {
                HashMap<String, String> myHashRender = new HashMap<String, String>();
                String word = "Subject: " + tvCircularTitle.getText().toString().trim() + ". ClassWork: " + tvClassworkDetails.getText().toString().trim();
                // Setting dirPath here is what lets the play handler find the file. The text
                // itself is used as the utterance id.
                dirPath = String.valueOf(mActivity.getCacheDir());

                String destFileName = dirPath + "/" + "speaking_classwork_des.wav";
                myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, word);

                // synthesizeToFile queues the work and returns, so the file may not exist yet. The
                // button is shown anyway: the play handler waits and retries in that case.
                tts.synthesizeToFile(word, myHashRender, destFileName);
                play.setVisibility(View.VISIBLE);
            }
            // setLanguage is called again for the homework clip, and its result alone decides
            // whether homeworkPlay is shown.
            int result1 = tts.setLanguage(Locale.US);
            if (result1 == TextToSpeech.LANG_MISSING_DATA
                    || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                homeworkPlay.setVisibility(View.GONE);
            } else {
                HashMap<String, String> myHashRender = new HashMap<String, String>();
                String word = "Subject: " + tvCircularTitle.getText().toString().trim() + ". HomeWork: " + tvDetails.getText().toString().trim();
                // Same cache directory as the classwork clip. The two clips differ only by file
                // name.
                homeworkDirPath = String.valueOf(mActivity.getCacheDir());

                String destFileName = homeworkDirPath + "/" + "speaking_homework_des.wav";
                myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, word);

                tts.synthesizeToFile(word, myHashRender, destFileName);
                homeworkPlay.setVisibility(View.VISIBLE);

            }
        } else {
            play.setVisibility(View.GONE);
            homeworkPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Both stay "" until onInit runs, so an early play tap builds a path that cannot be opened and
     * takes the retry branch.
     */
    private String dirPath = "";
    private String homeworkDirPath = "";

    /**
     * Called from setHeaderData and after each successful upload. All ids are parsed to long
     * before the call. A blank or non-numeric id throws NumberFormatException, which the catch
     * logs, and no request is sent. A non-empty reply replaces the adapter; an empty one hides the
     * list.
     */
    void getStudentAttachmentList() {

        try {
            methods.isProgressShow(getActivity());

            // Uses the client variant that adds headers, unlike the other calls here, which use
            // the plain gson client.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getstudentclassworkhomeworksumittedlist(Long.parseLong(ClassworkId),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<List<StudentHomeworkAttachmentListResponse>>() {
                                @Override
                                public void success(List<StudentHomeworkAttachmentListResponse> getAttachmentList, Response response) {
                                    methods.isProgressHide();

                                    if (getAttachmentList.size() > 0) {
                                        rvAttachment.setVisibility(View.VISIBLE);
                                        attachmentAdapter = new AttachmentAdapter(getAttachmentList);
                                        rvAttachment.setAdapter(attachmentAdapter);
                                    } else {
                                        rvAttachment.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });


        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Copies the picked content into a new file under the app's external files path and takes the
     * extension from newImage. It then adds that copy and its display name to the lists on the UI
     * thread and calls addMoreAttachments in named mode, which uploads it. Nothing is uploaded if
     * the stream or the directory is null or an IOException occurs.
     */
    private void copyUriToExternalFilesDir(Uri uri, String fileName, ArrayList<String> arrFiles, ArrayList<String> arrFilesNames, File newImage) {
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            File storageDir = mActivity.getExternalFilesDir("HOMEWORK-REVERT-");
            if (storageDir != null && inputStream != null) {

                String ext = newImage.getAbsolutePath().substring(newImage.getAbsolutePath().lastIndexOf("."));
                // The output name is built from the directory path, the current millis and the
                // extension taken from the document's name. A name without a dot makes
                // substring(-1) throw.
                File outFile = new File(storageDir + " " + (new Date()).getTime() + ext);
                FileOutputStream outputStream = new FileOutputStream(outFile);
                BufferedInputStream reader = new BufferedInputStream(inputStream);
                BufferedOutputStream writer = new BufferedOutputStream(outputStream);
                try {
                byte[] buf = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1. Closing the buffered writer
                // also closes the file stream; the finally block closes it again in case writing
                // fails.
                int length = reader.read(buf);

                while (length > 0) {
                    writer.write(buf, 0, length);
                    writer.flush();
                    length = reader.read(buf);
                }
                writer.close();
                } finally {
                    outputStream.close();
                }

                // The attachment list is updated on the UI thread
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrFiles.add(outFile.getAbsolutePath());
                        arrFilesNames.add(fileName);
                        addMoreAttachments(arrFiles, null, arrFilesNames);
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the provider's DISPLAY_NAME from the first row and falls back to the current millis as
     * text when there is no cursor or no row. If the column is missing, getColumnIndexOrThrow
     * throws out of the method. The cursor is closed in every case.
     */
    private String getFileNameByUri(Uri uri) {
        String fileName = String.valueOf(System.currentTimeMillis());
        Cursor returnCursor = contentResolver.query(uri, null, null, null, null);
        if (returnCursor != null) {
            try {
                if (returnCursor.moveToFirst()) {
                    int nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    fileName = returnCursor.getString(nameIndex);
                }
            } finally {
                returnCursor.close();
            }
        }
        return fileName;
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started. Each result builds a path from the URI path and the document's
     * name; only its extension is used, by copyUriToExternalFilesDir. A cancelled pick yields
     * null, and the surrounding catch keeps that from escaping.
     */
    ActivityResultLauncher<String> filePickerResultLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    try {
                        ArrayList<String> arrFiles = new ArrayList<>();
                        ArrayList<String> arrFilesNames = new ArrayList<>();
                        DocumentFile documentFile = DocumentFile.fromSingleUri(mActivity.getApplicationContext(), result);
                        pathname=result.getPath()+"/"+ documentFile.getName();
                        uriFinal=result;
                        if (result != null) {
                            copyUriToExternalFilesDir(result, getFileNameByUri(result), arrFiles, arrFilesNames, new File(pathname));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    /**
     * Last document path built by the picker callback. It is used only to take the file extension.
     */
    String pathname;

    /**
     * URI of the last document picked.
     */
    Uri uriFinal;

    /**
     * Lists this student's submitted files. Each row shows fileName, and its icon shows whether a
     * local copy exists under the same folder that downloadOrViewAttachment writes to. A tap on
     * the row or the icon runs the same check: with permission, PDFs open in PDFViewerActivity and
     * other files are opened or downloaded; without it, the settings dialog or a permission prompt
     * appears.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        List<StudentHomeworkAttachmentListResponse> attachmentList;
        public AttachmentAdapter(List<StudentHomeworkAttachmentListResponse> attachmentList) {
            this.attachmentList = attachmentList;
        }

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentAdapter.ViewHolder viewHolder, final int i) {

            // The divider is hidden on the last row only.
            if (i == attachmentList.size() - 1) {
                viewHolder.vHideShow.setVisibility(View.GONE);
            } else {
                viewHolder.vHideShow.setVisibility(View.VISIBLE);
            }


            viewHolder.actvAttachmentName.setText(attachmentList.get(i).fileName);
            viewHolder.actvSize.setVisibility(View.GONE);
            // Rebuilds the download folder for this row so the icon can reflect a local copy. From
            // API 30 it sits under Downloads, otherwise under the external storage root, then the
            // app name, user id, "Homework" and the item's String.valueOf form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Homework" + File.separator +
                        String.valueOf(attachmentList.get(i));

            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Homework" + File.separator +
                        String.valueOf(attachmentList.get(i));


            }
            // The local file name is everything after the last '/' of filePath; "a/b/report.docx"
            // gives "report.docx". A path with no '/' keeps the whole string, since lastIndexOf
            // returns -1 and the +1 makes the start 0.
            String attachmentname = attachmentList.get(i).filePath.substring(attachmentList.get(i).filePath.lastIndexOf("/") + 1);
            String full_path_rev = storeDir + "/" + attachmentname;

            File file = new File(full_path_rev);
            if (file.exists()) {
                viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

            } else {
                viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Row tap. Logging and permission handling are the same as for the icon listener
            // below.
            viewHolder.llAttachment.setOnClickListener(v -> {

                Log.e("@@@", "\n\n----llAttachment click listener----");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    Log.e("@@@", "\nllAttachment is build sdk version >= tiramisu(33)" + Build.VERSION.SDK_INT);
                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                        Log.e("@@@", "\nllAttachment if have all permissions");

                        // The PDF test is a case-insensitive suffix match. PDFs are handed to the
                        // viewer by server path under the "Pdf Url" extra and are never downloaded
                        // here.
                        if (attachmentList.get(i).filePath.toLowerCase().endsWith(".pdf")) {
                            Log.e("@@@", "\nllAttachment which contain pdf");
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(i).filePath);
                            mActivity.startActivity(intent);
                        } else {
                            Log.e("@@@", "\nllAttachment else which not contain pdf");
                            downloadOrViewAttachment(i);
                        }

                        // The icon switches to "view" as soon as the tap is handled, while the
                        // download may still be running in BackTask.
                        viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

                    } else {
                        Log.e("@@@", "\nllAttachment permission else");
                        boolean isPermissionRationalStorage = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO);
                        Log.e("@@@", "\nllAttachment else isPermissionRationalStorage" + isPermissionRationalStorage);
                        // As in the add-attachment control, no rationale due leads to the settings
                        // dialog rather than a prompt.
                        if (!isPermissionRationalStorage) {
                            Log.e("@@@", "\nllAttachment else doesn't have permission");
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);

                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            Log.e("@@@", "\nllAttachment else have permission");
                            // The permission callbacks are empty, so the user has to tap the row
                            // again after granting.
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }

                    }

                } else {

                    // Below API 33 the same logic is gated on the two storage permissions, with
                    // the rationale checked for WRITE_EXTERNAL_STORAGE only.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        Log.e("@@@", "\nllAttachment if have all permissions");
                        if (attachmentList.get(i).filePath.toLowerCase().endsWith(".pdf")) {
                            Log.e("@@@", "\nllAttachment which contain pdf");
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(i).filePath);
                            mActivity.startActivity(intent);
                        } else {
                            Log.e("@@@", "\nllAttachment else which not contain pdf");
                            downloadOrViewAttachment(i);
                        }

                        viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

                    } else {
                        Log.e("@@@", "\nllAttachment permission else");
                        boolean isPermissionRationalStorage = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        Log.e("@@@", "\nllAttachment else isPermissionRationalStorage" + isPermissionRationalStorage);
                        if (!isPermissionRationalStorage) {
                            Log.e("@@@", "\nllAttachment else doesn't have permission");
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);

                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            Log.e("@@@", "\nllAttachment else have permission");
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });
                        }

                    }
                }

            });
            // Icon tap. It runs the same permission check and open-or-download logic as the row
            // tap.
            viewHolder.ivDownloadOrView.setOnClickListener(view -> {

                Log.e("@@@", "\n----ivDownloadOrView click listener----");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    Log.e("@@@", "\nivDownloadOrView sdk version" + Build.VERSION.SDK_INT);
                    if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                            Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                        Log.e("@@@", "\nivDownloadOrView if if have all permission");
                        // PDFs go to the viewer by server path; all other files go through
                        // downloadOrViewAttachment.
                        if (attachmentList.get(i).filePath.toLowerCase().endsWith(".pdf")) {
                            Log.e("@@@", "\nivDownloadOrView which contain pdf");

                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(i).filePath);
                            mActivity.startActivity(intent);
                        } else {
                            Log.e("@@@", "\nivDownloadOrView else which not contain pdf");
                            downloadOrViewAttachment(i);
                        }

                        viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);


                    } else {
                        Log.e("@@@", "\nivDownloadOrView permission else");
                        boolean isPermissionRationalStorage = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES)
                                || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO);
                        Log.e("@@@", "\nivDownloadOrView if else isPermissionRationalStorage" + isPermissionRationalStorage);
                        // No rationale due means the settings dialog; otherwise the permissions
                        // are requested with empty callbacks.
                        if (!isPermissionRationalStorage) {
                            Log.e("@@@", "\nivDownloadOrView if have permission");
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);

                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            Log.e("@@@", "\nivDownloadOrView if else else doesn't have permission");
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });


                        }
                    }

                } else {
                    Log.e("@@@", "\nivDownloadOrView else");
                    // The pre-33 path checks the storage permissions before opening or
                    // downloading.
                    if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Log.e("@@@", "\nivDownloadOrView else have all permissions");
                        if (attachmentList.get(i).filePath.toLowerCase().endsWith(".pdf")) {
                            Log.e("@@@", "\nivDownloadOrView which contain pdf");
                            Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                            intent.putExtra("Pdf Url", attachmentList.get(i).filePath);
                            mActivity.startActivity(intent);
                        } else {
                            Log.e("@@@", "\nivDownloadOrView else which not contain pdf");
                            downloadOrViewAttachment(i);
                        }

                        viewHolder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);


                    } else {
                        Log.e("@@@", "\nivDownloadOrView permission else");
                        boolean isPermissionRationalStorage = Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        Log.e("@@@", "\nivDownloadOrView if else isPermissionRationalStorage" + isPermissionRationalStorage);
                        if (!isPermissionRationalStorage) {
                            Log.e("@@@", "\nivDownloadOrView if have permission");
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialog.setTitle("Alert !!");
                            alertDialog.setCancelable(false);
                            alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                    .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                            intent.setData(uri);

                                            mActivity.startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            Log.e("@@@", "\nivDownloadOrView if else else doesn't have permission");
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {

                                }

                                @Override
                                public void permissionRefused() {

                                }
                            });


                        }
                    }
                }

            });
        }

        /**
         * One value shared by all rows and overwritten by every bind and download call. BackTask
         * receives a copy when it is built, so a later bind does not change where a running
         * download writes.
         */
        String storeDir = " ";

        /**
         * Builds the folder chain app name/user id/Homework/<item string> one level at a time,
         * since mkdir creates only the last level. It then opens the file if it already exists or
         * starts BackTask to fetch filePath into that folder. The result is a path such as
         * <root>/<app>/<userId>/Homework/<item>/<name>.
         */
        void downloadOrViewAttachment(int i) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Log.e("@@@", "\ndownload attachment");
                // On API 33 the root is Downloads only when the three media permissions are held;
                // otherwise it is the external storage root.
                if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) &&
                        Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) &&
                        Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                    storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                    Log.e("@@@", "\ndownload attachment path " + storeDir);
                } else {
                    storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                    Log.e("@@@", "\ndownload attachment path " + storeDir);
                }
                File folder = new File(storeDir);
                if (!folder.exists()) {
                    folder.mkdir();
                }
                storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                Log.e("@@@", "\ndownload attachment path with user id" + storeDir);
                File userFolder = new File(storeDir);
                if (!userFolder.exists()) {
                    userFolder.mkdir();
                }

                storeDir = storeDir + File.separator + "Homework";
                File homeworkFolder = new File(storeDir);
                if (!homeworkFolder.exists()) {
                    homeworkFolder.mkdir();
                }

                storeDir = storeDir + File.separator + String.valueOf(attachmentList.get(i));
                File attachmentFolder = new File(storeDir);
                if (!attachmentFolder.exists()) {
                    attachmentFolder.mkdir();
                }

                String attachmentname = attachmentList.get(i).filePath.substring(attachmentList.get(i).filePath.lastIndexOf("/") + 1);
                Log.e("@@@", "\ndownload attachment file name" + attachmentname);
                String full_path_rev = storeDir + "/" + attachmentname;
                Log.e("@@@", "\ndownload attachment full path " + full_path_rev);

                File file = new File(full_path_rev);
                // An existing copy is opened through getViewImageIntent. With no app to handle it,
                // a toast explains that; any other failure is only logged.
                if (file.exists()) {
                    try {
                        mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                        Toast.makeText(mActivity,
                                "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception ee) {
                        ee.printStackTrace();

                    }
                } else {
                    // Each download gets its own BackTask with the name, URL and folder fixed at
                    // this moment.
                    new BackTask(attachmentname, attachmentList.get(i).filePath, storeDir).execute(attachmentList.get(i).filePath);
                }
                // Ends the API 33 path so it does not fall through into the version checks below,
                // which repeat the same folder steps for older versions.
                return;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
                Log.e("@@@", "\ndownload attachment path " + storeDir);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
                Log.e("@@@", "\ndownload attachment path " + storeDir);
            }

            File folder = new File(storeDir);
            if (!folder.exists()) {
                folder.mkdir();
            }
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            Log.e("@@@", "\ndownload attachment path with user id" + storeDir);
            File userFolder = new File(storeDir);
            if (!userFolder.exists()) {
                userFolder.mkdir();
            }

            storeDir = storeDir + File.separator + "Homework";
            File homeworkFolder = new File(storeDir);
            if (!homeworkFolder.exists()) {
                homeworkFolder.mkdir();
            }

            storeDir = storeDir + File.separator + String.valueOf(attachmentList.get(i));
            File attachmentFolder = new File(storeDir);
            if (!attachmentFolder.exists()) {
                attachmentFolder.mkdir();
            }

            String attachmentname = attachmentList.get(i).filePath.substring(attachmentList.get(i).filePath.lastIndexOf("/") + 1);
            Log.e("@@@", "\ndownload attachment file name" + attachmentname);
            String full_path_rev = storeDir + "/" + attachmentname;
            Log.e("@@@", "\ndownload attachment full path " + full_path_rev);

            File file = new File(full_path_rev);
            if (file.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(file.getAbsolutePath()));
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                    Toast.makeText(mActivity,
                            "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception ee) {
                    ee.printStackTrace();

                }
            } else {
                new BackTask(attachmentname, attachmentList.get(i).filePath, storeDir).execute(attachmentList.get(i).filePath);
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Binds the row views for row_attachment_circular_detail; ButterKnife fills the fields in
         * the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;

            @BindView(R.id.vHideShow)
            View vHideShow;

            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(@NonNull View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Downloads one file on a background thread and reports progress in a notification. The result
     * is a code string: "1" saved, "0" server answered other than 200, "-1" folder could not be
     * created, "-2" any exception. onPostExecute turns each code into a notification state and a
     * toast.
     */
    class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        String filePath = "";
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 notifications need a channel. This low-importance channel's id matches
            // the setChannelId call below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("Downloading Attachment", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Attachment")
                    .setAutoCancel(true).setChannelId("Downloading Attachment")
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // Tapping the notification opens the target file through getViewImageIntent, with
            // request code 0 and FLAG_IMMUTABLE.
            PendingIntent rIntent = PendingIntent.getActivity((mActivity),
                    0, getViewImageIntent(filePath + "/" + fileName),
                    PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(rIntent);
            Toast.makeText(mActivity, "Downloading Attachment", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;

            try {
                // Spaces in the URL become %20 before parsing. A malformed URL is caught by the
                // outer catch and gives "-2".
                URL url = new URL((aurl[0]).replaceAll(" ", "%20"));
                try {
                    File folder = new File(filePath);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    if (folder.exists()) {
                        // The connection is wrapped with Firebase Performance before the headers
                        // are set. The cast to HttpURLConnection throws for non-HTTP URLs, and the
                        // inner catch turns that into "-2".
                        URLConnection urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        HttpURLConnection con = (HttpURLConnection) urlConnection;

                        // getResponseCode sends the request. Any status other than 200 returns "0"
                        // without reading the body.
                        int responseCode = con.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) { // connection ok
                            InputStream input = con.getInputStream();
                            FileOutputStream output = null;
                            try {
                                output = new FileOutputStream(
                                        filePath + "/" + fileName);
                                // A content length of -1 (unknown) or 0 skips progress updates.
                                // For example, 300 of 1200 bytes gives (300*100)/1200 = 25. The
                                // product is computed as a long, so large files do not overflow.
                                int lenghtOfFile = con.getContentLength();
                                byte data[] = new byte[1024];
                                long total = 0;

                                while ((count = input.read(data)) != -1) {
                                    total += count;
                                    if (lenghtOfFile > 0) {
                                        int progress = (int) ((total * 100) / lenghtOfFile);
                                        publishProgress("" + progress);
                                    }
                                    output.write(data, 0, count);
                                }
                                output.flush();
                            } finally {
                                input.close();
                                if (output != null) {
                                    output.close();
                                }
                                con.disconnect();
                            }

                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        /**
         * Every chunk updates the same notification, id 0. Downloads running at the same time
         * therefore share one notification.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Displays the progress bar for the first time.
            mNotifyManager.notify(0, mBuilder.build());

        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success the notification switches to a finished state and
            // Common_Methods.addImageToGallery is called with the remote URL. Every other code
            // cancels notification 0 and shows a matching toast.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

                Common_Methods.addImageToGallery(fileUrl);
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG)
                        .show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Can not create file, please try again",
                        Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);

                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment rather than replacing it. It
     * reapplies the same title, drawer and title-bar state that onViewCreated set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.drawerdisable(true);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Homework", 2);

        }
    }

    /**
     * Reapplies the title-bar state each time the fragment resumes, and replaces the players that
     * onPause released, so the pause handlers find a usable player.
     */
    @Override
    public void onResume() {
        super.onResume();
        player.release();
        player = new MediaPlayer();
        homeworkPlayer.release();
        homeworkPlayer = new MediaPlayer();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
