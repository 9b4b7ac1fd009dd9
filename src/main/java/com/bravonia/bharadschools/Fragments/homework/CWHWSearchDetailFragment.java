/*
 * Shows one classwork/homework search result and reads its text aloud. The factory methods pack
 * the record and its ids into the arguments, and onCreate unpacks them. onCreateView then fills
 * the text views, wires the play and pause buttons and starts the attachment request. When the
 * TextToSpeech engine created in onActivityCreated is ready, onInit writes two WAV files to the
 * cache directory: the subject with the classwork text, and the subject with the homework text.
 * The play buttons stream those files through two MediaPlayer fields, which the lifecycle
 * callbacks release and recreate.
 */
package com.bravonia.bharadschools.Fragments.homework;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.SearchAttachmentAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CWHWSearchDataResponse;
import com.bravonia.bharadschools.response.HomeworkAttachments_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements TextToSpeech.OnInitListener so the engine built in onActivityCreated calls back into
 * this fragment's onInit, the only place the audio files are produced.
 */
public class CWHWSearchDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {
    LinearLayout llMain, llAttachment, llEndDate;
    CardView cvClasswork, cvHomework;
    /**
     * Search record passed in as a Serializable argument; every text view and both spoken strings
     * come from it, so it must be non-null by the time onCreateView dereferences it.
     */
    CWHWSearchDataResponse.ClassWorkHomeWorkSearchList takeStudentAttendaceDashboardOrgGroupWise;
    AppCompatTextView tvStartDateTime, tvCircularTitle, tvEndDateTime, tvDetails, tvClassworkDetails, tvAttachment, tvCreatedBy;
    CardView cvAttachment;
    RecyclerView rvAttachment, rvCWHWAttachment;
    Methods methods;
    String date = "";
    String fromDate, toDate;
    AppCompatImageView pause, play, homeworkPause, homeworkPlay, ivCopyCW, ivCopyHW;
    /**
     * tts produces both audio files; classworkTts and homeworkTts only set a language in their own
     * init callbacks and are shut down alongside tts in onDestroyView.
     */
    private TextToSpeech tts, classworkTts, homeworkTts;
    MediaPlayer player = new MediaPlayer();
    MediaPlayer homeworkPlayer = new MediaPlayer();
    /**
     * Both flags start true, so the first tap on a play button opens the synthesized file; the
     * completion listeners set them back to true.
     */
    private boolean isMediaCompleted = true;
    private boolean isMediaCompletedHW = true;
    /**
     * dirPath stays empty until onInit's delayed classwork job sets it to the cache directory;
     * until then the play buttons build a path like "/classwork_search.wav", fail to open it and
     * take their error branch.
     */
    private String dirPath = "", ClassworkId;
    /**
     * These names are used both for the files onInit writes into the cache directory and for the
     * copies removed from the public Downloads directory in onCreateView.
     */
    private String fileName = "classwork_search.wav";
    private String homeworkDirPath = "";
    private String homeworkFileName = "homework_search.wav";
    /**
     * Holds the setLanguage result from whichever of the two extra engines finishes initializing
     * last.
     */
    private int result;
    /**
     * Decides cvAttachment visibility together with the application-wide submit flag.
     */
    private boolean IsSubmitHomework = false;
    /**
     * Reassigned in onCreateView because each RecyclerView needs its own LayoutManager.
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Bundles the record id (under the key "ClassworkId"), the submit flag, the date range and the
     * record itself; no "Date" key is stored, so onCreate leaves date empty.
     */
    public static CWHWSearchDetailFragment newInstance(String HomeworkId, CWHWSearchDataResponse.ClassWorkHomeWorkSearchList takeStudentAttendaceDashboardOrgGroupWise, boolean IsSubmitHomework, String fromDate, String toDate) {
        CWHWSearchDetailFragment fragment = new CWHWSearchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ClassworkId", HomeworkId);
        bundle.putBoolean("IsSubmitHomework", IsSubmitHomework);
        bundle.putString("fromDate", fromDate);
        bundle.putString("toDate", toDate);
        bundle.putSerializable("CWHWDataList", takeStudentAttendaceDashboardOrgGroupWise);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory plus a "Date" string, which onCreate copies into date.
     */
    public static CWHWSearchDetailFragment newInstance(String HomeworkId, CWHWSearchDataResponse.ClassWorkHomeWorkSearchList takeStudentAttendaceDashboardOrgGroupWise, boolean IsSubmitHomework, String Date, String fromDate, String toDate) {
        CWHWSearchDetailFragment fragment = new CWHWSearchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ClassworkId", HomeworkId);
        bundle.putBoolean("IsSubmitHomework", IsSubmitHomework);
        bundle.putString("fromDate", fromDate);
        bundle.putString("toDate", toDate);
        bundle.putString("Date", Date);
        bundle.putSerializable("CWHWDataList", takeStudentAttendaceDashboardOrgGroupWise);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is the only source of this state, and the system hands the same
        // bundle back when it recreates the fragment, so the record survives recreation.
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId", "");
            // Checking for the key keeps date empty for fragments built by the five-argument
            // factory.
            date = getArguments().containsKey("Date") ? getArguments().getString("Date", "") : "";
            IsSubmitHomework = getArguments().getBoolean("IsSubmitHomework");
            fromDate = getArguments().getString("fromDate", "");
            toDate = getArguments().getString("toDate", "");
            takeStudentAttendaceDashboardOrgGroupWise = (CWHWSearchDataResponse.ClassWorkHomeWorkSearchList) getArguments().getSerializable("CWHWDataList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_homework_search_detail, container, false);
        methods = new Methods(mActivity);
        llMain = root.findViewById(R.id.llMain);
        rvCWHWAttachment = root.findViewById(R.id.rvCWHWAttachment);
        tvStartDateTime = root.findViewById(R.id.tvStartDateTime);
        tvCircularTitle = root.findViewById(R.id.tvCircularTitle);
        tvEndDateTime = root.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = root.findViewById(R.id.tvCreatedBy);
        cvHomework = root.findViewById(R.id.cvHomework);
        cvClasswork = root.findViewById(R.id.cvClasswork);
        tvDetails = root.findViewById(R.id.tvDetails);
        tvClassworkDetails = root.findViewById(R.id.tvClassworkDetails);
        llEndDate = root.findViewById(R.id.llEndDate);
        tvAttachment = root.findViewById(R.id.tvAttachment);
        play = root.findViewById(R.id.play);
        pause = root.findViewById(R.id.pause);
        homeworkPlay = root.findViewById(R.id.homeworkPlay);
        homeworkPause = root.findViewById(R.id.homeworkPause);
        ivCopyCW = root.findViewById(R.id.ivCopyCW);
        ivCopyHW = root.findViewById(R.id.ivCopyHW);
        cvAttachment = root.findViewById(R.id.cvAttachment);
        llAttachment = root.findViewById(R.id.llAttachment);
        rvAttachment = root.findViewById(R.id.rvAttachment);
        // Deletes any copies of the two output files in the public Downloads directory; the fresh
        // files are written to the cache directory by onInit, so those are untouched here.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
        if (file.exists())
            file.delete();
        File homeworkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + homeworkFileName);
        if (homeworkFile.exists()) {
            homeworkFile.delete();
        }

        // Example: IsSubmitHomework true but
        // BravoniaApplication.IsClassworkHomeworkSubmitAssignment false still hides the attachment
        // card; both must be true to show it.
        if (IsSubmitHomework && BravoniaApplication.IsClassworkHomeworkSubmitAssignment)
            cvAttachment.setVisibility(View.VISIBLE);
        else
            cvAttachment.setVisibility(View.GONE);


        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAttachment.setLayoutManager(layoutManager);


        // Keeps the title bar shown, sets the "Homework" title and disables the drawer while this
        // detail page is open.
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Homework", 2);
        mActivity.drawerdisable(true);
        // A new instance is needed: RecyclerView rejects a LayoutManager that is already attached
        // to another RecyclerView, here rvAttachment.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCWHWAttachment.setLayoutManager(layoutManager);


        deleteWakupFile();
        // Dates pass through Methods formatting helpers, while the text fields are shown
        // unchanged; onInit later reads tvCircularTitle, tvClassworkDetails and tvDetails back to
        // build the spoken strings.
        tvStartDateTime.setText(methods.convertBatchDate(takeStudentAttendaceDashboardOrgGroupWise.CreatedDateTime));
        tvEndDateTime.setText(methods.convertDateFormat4(takeStudentAttendaceDashboardOrgGroupWise.HomeWorkEndDate));
        tvClassworkDetails.setText(takeStudentAttendaceDashboardOrgGroupWise.Classwork);
        tvDetails.setText(takeStudentAttendaceDashboardOrgGroupWise.Homework);
        tvCreatedBy.setText(takeStudentAttendaceDashboardOrgGroupWise.TeacherName);
        tvCircularTitle.setText(takeStudentAttendaceDashboardOrgGroupWise.SubjectName);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMediaCompleted starts true and is set again by the completion callback, so each
                // tap builds a new MediaPlayer from the synthesized file.
                if (isMediaCompleted) {
                    // Any failure on this path lands in the catch below, for example the file not
                    // yet written or prepare rejecting it.
                    try {
                        // The player reads through the file descriptor during prepare, so the
                        // stream is closed only after prepare returns.
                        FileInputStream video_sound = new FileInputStream(dirPath + "/" + fileName);
                        // The old instance is released before it is replaced, so its native
                        // resources are freed; player then points at a fresh player bound to the
                        // current file.
                        player.release();
                        player = new MediaPlayer();
                        player.setDataSource(video_sound.getFD());
                        player.prepare();
                        video_sound.close();
                        player.start();
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Example: a tap before synthesis has finished disables the button for
                        // 3000 ms with a toast, after which the handler re-enables it so the user
                        // can retry.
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
                } else {
                    player.start();
                }

                // The listener is attached after every tap because the try block may have swapped
                // player for a new instance that has no listener yet.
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


        // The buttons are swapped even when nothing is playing; pause() is called only while
        // playback is running, which also covers a player that was never started.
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

        // Mirrors the classwork play handler for the homework file, using homeworkPlayer and
        // isMediaCompletedHW.
        homeworkPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isMediaCompletedHW) {

                    try {
                        // dirPath and homeworkDirPath are both set to the same cache directory in
                        // onInit, so the homework file resolves under dirPath as well.
                        FileInputStream video_sound = new FileInputStream(dirPath + "/" + homeworkFileName);
                        homeworkPlayer.release();
                        homeworkPlayer = new MediaPlayer();
                        homeworkPlayer.setDataSource(video_sound.getFD());
                        homeworkPlayer.prepare();
                        video_sound.close();
                        homeworkPlayer.start();
                        homeworkPlay.setVisibility(View.GONE);
                        homeworkPause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // Same 3000 ms lockout and toast as the classwork button.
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

                // Attached on every tap for the same reason as the classwork listener:
                // homeworkPlayer may have just been replaced.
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
        // Same button swap and guarded pause as the classwork pause handler.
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

        // On success the language result is stored in result; on failure a toast tells the user.
        // Nothing is synthesized with this engine or with homeworkTts.
        classworkTts = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = classworkTts.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });

        homeworkTts = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = homeworkTts.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Fetches the attachment list for ClassworkId; the callback fills rvCWHWAttachment.
        loadAttachmets();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the views that onInit reads and toggles
        // are already bound and filled when this engine calls back.
        tts = new TextToSpeech(mActivity, this);
    }

    /**
     * The login record supplies the batch, org and group ids. The response list is wrapped in a
     * SearchAttachmentAdapter keyed by ClassworkId, with null passed as its second argument.
     */
    private void loadAttachmets() {
        Login_Response_Table loginDetails = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkAttachmentListv3(loginDetails.getOrgGroupBatchId(), loginDetails.getOrgId(), loginDetails.getOrgGroupId(), ClassworkId, new Callback<List<HomeworkAttachments_Table>>() {
            @Override
            public void success(List<HomeworkAttachments_Table> homeworkAttachments_tables, Response response) {
                try {
                    // The progress indicator is hidden on every outcome: success, the catch below
                    // and the failure callback.
                    methods.isProgressHide();

                    // An empty list hides the list view instead of attaching an empty adapter.
                    if (homeworkAttachments_tables.size() > 0) {
                        rvCWHWAttachment.setVisibility(View.VISIBLE);
                        SearchAttachmentAdapter mAdapter = new SearchAttachmentAdapter(mActivity, null, homeworkAttachments_tables, ClassworkId);
                        rvCWHWAttachment.setAdapter(mAdapter);
                    } else {
                        rvCWHWAttachment.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // Error reporting is handed to the activity's errorType.
                mActivity.errorType(error);

            }
        });
    }

    /**
     * Removes four fixed-name WAV files from the public Downloads directory; missing files are
     * skipped, and the result of delete is not checked.
     */
    private void deleteWakupFile() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp1.wav");
        if (file.exists())
            file.delete();
        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp.wav");
        if (file1.exists())
            file1.delete();

        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/speaking_classwork_des.wav");
        if (file2.exists())
            file2.delete();

        File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/speaking_homework_des.wav");
        if (file3.exists())
            file3.delete();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds this fragment's annotated members to the inflated view; methods is
        // rebuilt here, replacing the instance onCreateView created.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
    }


    @Override
    public void selectImageFromGalleryForMultiple() {
        // Opens the gallery picker with multiple selection allowed. The request is started from
        // the activity with request code 1, so the activity's onActivityResult receives the picked
        // images, not this fragment.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        mActivity.startActivityForResult(intent, 1);
    }


    /**
     * Releasing both players stops any playback when the fragment leaves the foreground; the
     * fields keep the released instances until onResume replaces them.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.release();
        homeworkPlayer.release();
    }

    /**
     * Shuts down all three speech engines together with the view whose fields their callbacks
     * touch.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tts.shutdown();
        classworkTts.shutdown();
        homeworkTts.shutdown();
    }

    /**
     * Each time the fragment is shown or hidden, the title bar is kept visible and the activity's
     * click hook is called with false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Fresh players are created so that later play and pause calls act on unreleased instances;
     * the isMediaCompleted flags keep their values.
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


    /**
     * On success this registers a progress listener and schedules two synthesis jobs 3000 ms
     * later, each writing one WAV file to the cache directory. If initialization fails, both play
     * buttons are hidden.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int checkLanguage = tts.setLanguage(Locale.US);
            // Synthesis runs asynchronously, so the play buttons are also revealed from here when
            // a job finishes.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    // Progress callbacks can arrive off the main thread, so the visibility changes
                    // are posted through the play view. Both files are checked on every onDone, so
                    // the job that finishes second can reveal both buttons.
                    play.post(new Runnable() {
                        @Override
                        public void run() {
                            if (new File(dirPath + "/" + fileName).exists())
                                play.setVisibility(View.VISIBLE);
                            if (new File(homeworkDirPath + "/" + homeworkFileName).exists())
                                homeworkPlay.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onError(String utteranceId) {
                }
            });

            // Any other result, such as LANG_AVAILABLE or a country or variant match, counts as a
            // usable language.
            if (checkLanguage != TextToSpeech.LANG_MISSING_DATA && checkLanguage != TextToSpeech.LANG_NOT_SUPPORTED) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The utterance id is the spoken string itself; onDone does not look at
                        // it.
                        HashMap<String, String> map = new HashMap<String, String>();
                        String strToSpeak = "Subject: " + tvCircularTitle.getText().toString() + ". ClassWork: " + tvClassworkDetails.getText().toString().trim();
                        dirPath = String.valueOf(mActivity.getCacheDir());
                        String path = dirPath + "/" + fileName;
                        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, strToSpeak);
                        tts.synthesizeToFile(strToSpeak, map, path);

                        File file = new File(path);
                        // The play button appears now if the file already exists, otherwise when
                        // synthesis finishes.
                        if (file.exists()) {
                            play.setVisibility(View.VISIBLE);
                        } else {
                            play.setVisibility(View.GONE);
                        }
                    }
                }, 3000);

            } else {
                play.setVisibility(View.GONE);
            }

            /*Homework Play*/
            int checkHomeworkAudio = tts.setLanguage(Locale.US);

            if (checkHomeworkAudio != TextToSpeech.LANG_MISSING_DATA && checkHomeworkAudio != TextToSpeech.LANG_NOT_SUPPORTED) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // Example: subject "Maths" with homework "Page 12" becomes "Subject:
                        // Maths. HomeWork: Page 12", written to homework_search.wav in the cache
                        // directory.
                        String strToSpeak = "Subject: " + tvCircularTitle.getText().toString() + ". HomeWork: " + tvDetails.getText().toString().trim();
                        homeworkDirPath = String.valueOf(mActivity.getCacheDir());
                        String path = homeworkDirPath + "/" + homeworkFileName;
                        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, strToSpeak);
                        tts.synthesizeToFile(strToSpeak, map, path);

                        File homeworkFile = new File(path);
                        if (homeworkFile.exists()) {
                            homeworkPlay.setVisibility(View.VISIBLE);
                        } else {
                            homeworkPlay.setVisibility(View.GONE);
                        }
                    }
                }, 3000);

            } else {
                // Without a usable language only the homework button is hidden here; the classwork
                // branch above handles its own button.
                homeworkPlay.setVisibility(View.GONE);
            }
        } else {
            // The engine failed to initialize, so neither file will be written and both buttons
            // stay hidden.
            play.setVisibility(View.GONE);
            homeworkPlay.setVisibility(View.GONE);
        }
    }
}
