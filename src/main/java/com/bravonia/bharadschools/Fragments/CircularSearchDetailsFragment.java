/*
 * Shows one circular picked from a date-range search. It refetches the circular list for the range
 * and keeps the entry whose id matches the argument. It fills the title, type, date, author,
 * remark and highlight strip from that entry, then loads the circular's attachments into a
 * vertical list. A text-to-speech engine created in onActivityCreated speaks "Subject …
 * Description …" into a wav in the public Downloads folder after a three second delay. The play
 * and pause buttons drive a MediaPlayer over that file, sharing dirPath, isMediaCompleted and
 * player with the lifecycle methods that release and replace the player.
 */
package com.bravonia.bharadschools.Fragments;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.bharadschools.Adapter.SearchAttachmentAdapter;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.HexValidator;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularSearchDetailsFragment extends BaseFragment implements TextToSpeech.OnInitListener {
    /**
     * Both dates come from the arguments and are passed unchanged as the range of the list
     * request; they stay null if the fragment was built without arguments.
     */
    String fromDate, toDate;
    RecyclerView rvCircular;
    /**
     * Compared case-insensitively with each returned circular id, and also sent to the attachment
     * request and the attachment adapter.
     */
    private String circularid;
    private RecyclerView.LayoutManager layoutManager;
    AppCompatTextView tvCircularType, tvCircularTitle, tvDateTime, tvCreatedBy, tvDetails;
    AppCompatImageView ivCopy;
    AppCompatImageView play, pause;
    /**
     * Second speech engine, created on each successful match with English as its language, and
     * shut down with tts in onDestroyView.
     */
    TextToSpeech t1;
    private int result;
    LinearLayout llMain;
    RelativeLayout rlColor;
    public CircularSearchDetailsFragment() {
        // Required empty public constructor
    }

    private TextToSpeech tts;

    /**
     * Name of the synthesized wav inside Downloads; onCreateView deletes any file left under this
     * name, so a file that exists later comes from this screen's own synthesis.
     */
    private final String fileName = "Circular_search.wav";
    /**
     * Current player: the play handler and onResume release it and put a new one in its place, and
     * onPause releases it.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Holds at most one circular, the first search result whose id matches circularid.
     */
    List<CircularData_Table> circularList = new ArrayList<>();
    /**
     * When true, a play tap reopens the wav from dirPath in a new player. When false, it calls
     * start on the current player. It starts true, so the first tap loads the wav.
     */
    private boolean isMediaCompleted = true;
    /**
     * Stays empty until the delayed synthesis runnable sets it. A play tap before then opens "" +
     * "/Circular_search.wav", a root path; the open throws, and the catch disables play for three
     * seconds.
     */
    private String dirPath = "";

    /**
     * Stores the three strings under the keys that onCreate reads back, so the fragment must be
     * built here for loadCirculars to have an id and a range.
     */
    public static CircularSearchDetailsFragment newInstance(String id, String fDate, String tDate) {
        CircularSearchDetailsFragment circularDetailsFragment = new CircularSearchDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CircularId", id);
        arguments.putString("fromDate", fDate);
        arguments.putString("toDate", tDate);
        circularDetailsFragment.setArguments(arguments);
        return circularDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null. equalsIgnoreCase(null) is false for every
        // result, so no circular can match and the "No data available." dialog shows.
        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
            fromDate = getArguments().getString("fromDate");
            toDate = getArguments().getString("toDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_circular_search_details,
                container, false);
        llMain = rootView.findViewById(R.id.llMain);
        rvCircular = rootView.findViewById(R.id.rvCircular);
        tvCircularType = rootView.findViewById(R.id.tvCircularType);
        tvCircularTitle = rootView.findViewById(R.id.tvQueryTitle);
        tvDateTime = rootView.findViewById(R.id.tvDateTime);
        tvCreatedBy = rootView.findViewById(R.id.tvCreatedBy);
        tvDetails = rootView.findViewById(R.id.tvDetails);
        rlColor = rootView.findViewById(R.id.rlColor);
        ivCopy = rootView.findViewById(R.id.ivCopy);
        play = rootView.findViewById(R.id.play);
        pause = rootView.findViewById(R.id.pause);
        mActivity.setTitle("Circular Details", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Vertical, non-reversed layout for the attachment list that loadCircularAttachments
        // fills.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);

        // Clears this screen's wav before synthesis starts, so the exists check in onInit cannot
        // see a file spoken for an earlier circular.
        File fdelete = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
        if (fdelete.exists()) {
            fdelete.delete();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hidden until the attachment request returns a non-empty list.
        rvCircular.setVisibility(View.GONE);
        // Starts the request before the speech engine, and both run asynchronously. The spoken
        // text is whatever the title and details views hold when the delayed runnable in onInit
        // runs, so a slow reply leaves them empty in the audio.
        loadCirculars();
        tts = new TextToSpeech(mActivity, this);
        //Remove All old Audio Files from the device folder for New audio creation
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/WakUp.wav");
        if (file.exists()) {
            file.delete();
        }


        File file1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Circular_new.wav");
        if (file1.exists()) {
            file1.delete();
        }

        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/circular_new.wav");
        if (file2.exists()) {
            file2.delete();
        }
        File file3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Circular_latest.wav");
        if (file3.exists()) {
            file3.delete();
        }
    }

    private void loadCirculars() {
        // Offline, no request is sent: a snackbar and a non-cancelable dialog appear, and Ok goes
        // back.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Every exit of this callback hides the spinner, on success and on failure.
            methods.isProgressShow(mActivity);
            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(fromDate,
                    login_response_table.getOrgGroupBatchId(), "0", "",
                    toDate, login_response_table.getUserId(), login_response_table.getUserSourceId(), "0", new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circulars, Response response) {
                            methods.isProgressHide();
                            // An empty result goes to the same "No data available." dialog as a
                            // list without a match.
                            if (circulars.size() > 0) {
                                circularList.clear();
                                // Linear scan that stops at the first match, so later duplicates
                                // of the id are ignored. The clear above keeps a repeated call
                                // from stacking entries.
                                for (int i = 0; i < circulars.size(); i++) {
                                    if (circulars.get(i).getCircularId().equalsIgnoreCase(circularid)) {
                                        circularList.add(circulars.get(i));
                                        break;
                                    }
                                }
                                // One entry means the id matched; every view update and button
                                // handler below needs it, because they read index 0.
                                if (circularList.size() == 1) {
                                    llMain.setVisibility(View.VISIBLE);
                                    // Attachments are requested only once a match is found, using
                                    // the same circularid.
                                    loadCircularAttachments();
                                    play.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // On the first tap, and after each completed playback,
                                            // the wav is reopened. After a pause the flag is
                                            // unchanged, so the current player resumes from where
                                            // it stopped.
                                            if (isMediaCompleted) {
                                                // Try-with-resources closes the stream once prepare
                                                // returns; MediaPlayer lets the caller close a
                                                // descriptor passed to setDataSource as soon as that
                                                // call returns.
                                                try (FileInputStream fileInputStream = new FileInputStream(dirPath + "/Circular_search.wav")) {
                                                    // Releasing the old player first frees its native
                                                    // resources. The release also runs when onPause has
                                                    // already released that player.
                                                    player.release();
                                                    player = new MediaPlayer();
                                                    player.setDataSource(fileInputStream.getFD());
                                                    player.prepare();
                                                    player.start();
                                                    play.setVisibility(View.GONE);
                                                    pause.setVisibility(View.VISIBLE);
                                                } catch (Exception e) {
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
                                            // The listener is attached to whichever player is
                                            // current after this tap. On completion it sets the
                                            // flag again and swaps the buttons back, so the next
                                            // tap reloads the file from the start.
                                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                    isMediaCompleted = true;
                                                    play.setVisibility(View.VISIBLE);
                                                    pause.setVisibility(View.GONE);
                                                }
                                            });
                                        }
                                    });

                                    // The buttons swap even when nothing plays. The isPlaying
                                    // guard keeps pause from being called on a player that is
                                    // stopped or just prepared.
                                    pause.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            play.setVisibility(View.VISIBLE);
                                            pause.setVisibility(View.GONE);
                                            if (player.isPlaying()) {
                                                player.pause();
                                            }
                                        }
                                    });


                                    // Null remarks become empty text. The same trimmed remark is
                                    // spoken in onInit and copied by the copy button.
                                    tvDetails.setText(circularList.get(0).getRemark() != null ? circularList.get(0).getRemark().trim() : "");
                                    ivCopy.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                            // The label is the same phrase as the toast, and the
                                            // clip holds the trimmed remark or "" when the remark
                                            // is null.
                                            ClipData clip = ClipData.newPlainText("Circular Details Copied !!", circularList.get(0).getRemark() != null ? circularList.get(0).getRemark().trim() : "");
                                            clipboard.setPrimaryClip(clip);
                                            Toast.makeText(mActivity, "Circular Details Copied !!", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                    tvCreatedBy.setText(circularList.get(0).getCreatedUserName() != null ? circularList.get(0).getCreatedUserName().trim() : "");

                                    // The start date is parsed and reformatted with the same
                                    // dd/MM/yyyy pattern, which pads single-digit days and months
                                    // to two digits. On a parse error the view keeps its earlier
                                    // text.
                                    if (circularList.get(0).getStartDate() != null) {
                                        SimpleDateFormat srcDff = new SimpleDateFormat("dd/MM/yyyy");
                                        Date date = null;
                                        try {
                                            date = srcDff.parse(circularList.get(0).getStartDate().trim());
                                            String circularDate = srcDff.format(date);
                                            tvDateTime.setText(circularDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        tvDateTime.setText("");
                                    }
                                    tvCircularTitle.setText(circularList.get(0).getTitle() != null ? circularList.get(0).getTitle().trim() : "");
                                    tvCircularType.setText(circularList.get(0).getCircularType() != null ? circularList.get(0).getCircularType() : "");

                                    // The color is trimmed and prefixed with # when bare, then
                                    // checked before parsing, so "FF0000" becomes "#FF0000" and
                                    // paints the strip red. Empty, null or invalid codes give a
                                    // transparent strip. The catch covers anything parseColor
                                    // still rejects.
                                    try {
                                        String colorCode = circularList.get(0).getHighlightColor();
                                        if (colorCode != null) {
                                            if (colorCode.trim().length() > 0) {
                                                colorCode = colorCode.trim();
                                                if (!colorCode.startsWith("#"))
                                                    colorCode = "#" + colorCode;
                                                HexValidator validator = new HexValidator();
                                                if (validator.validate(colorCode)) {
                                                    rlColor.setBackgroundColor(Color.parseColor(colorCode));
                                                } else {
                                                    rlColor.setBackgroundColor(Color.TRANSPARENT);
                                                }
                                            } else {
                                                rlColor.setBackgroundColor(Color.TRANSPARENT);
                                            }
                                        } else {
                                            rlColor.setBackgroundColor(Color.TRANSPARENT);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    t1 = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
                                        @Override
                                        public void onInit(int status) {
                                            if (status == TextToSpeech.SUCCESS) {
                                                // The language result is stored in the result field;
                                                // this engine's failure path only shows a toast.
                                                result = t1.setLanguage(Locale.ENGLISH);
                                            } else
                                                Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();

                                        }
                                    });
                                } else {
                                    llMain.setVisibility(View.GONE);
                                    // Non-cancelable, so Ok is the only way out, and it dismisses
                                    // the dialog and pops back.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                    builder.setCancelable(false);
                                    builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            mActivity.onBackPressed();
                                        }
                                    }).show();
                                }
                            } else {
                                llMain.setVisibility(View.GONE);
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        mActivity.onBackPressed();
                                    }
                                }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The activity turns the Retrofit error into its own error handling;
                            // the views stay as they were.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setCancelable(false);
            builder.setMessage("No data available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    mActivity.onBackPressed();
                }
            }).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the player that onPause released, so the pause handler finds a usable one.
        player.release();
        player = new MediaPlayer();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    private void loadCircularAttachments() {
        // requireNonNull throws if no logged-in user is stored, before any request is made.
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularAttachmentListv3(Objects.requireNonNull(login_response_table).getOrgGroupId(), circularid, login_response_table.getOrgGroupBatchId(), new Callback<List<CircularAttachments_Table>>() {
            @Override
            public void success(List<CircularAttachments_Table> circularAttachments_tables, Response response) {
                methods.isProgressHide();
                // The list appears only when at least one attachment comes back; an empty reply
                // keeps it hidden.
                if (circularAttachments_tables.size() > 0) {
                    rvCircular.setVisibility(View.VISIBLE);
                    SearchAttachmentAdapter notices = new SearchAttachmentAdapter(mActivity, circularAttachments_tables, null, circularid);
                    rvCircular.setAdapter(notices);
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


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the player while the screen is paused; onResume puts a new one in its place.
        player.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both engines are shut down here. Either one may still be null, for example t1 when no
        // circular matched.
        if (tts != null) tts.shutdown();
        if (t1 != null) t1.shutdown();
    }

    @Override
    public void onInit(int status) {
        // Synthesis runs only when the engine started and US English data is installed and
        // supported; otherwise no wav is written and play keeps failing into the catch.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (!(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                // The three second wait gives the list request time to fill the title and details
                // views whose text is spoken.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> myHashRender = new HashMap<>();
                        String wakeUpText = "Subject: " + tvCircularTitle.getText().toString() + ". Description: " + tvDetails.getText().toString().trim();
                        dirPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                        String wakeUpFilePath = dirPath + "/" + fileName;
                        // The utterance id is the spoken text itself.
                        myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, wakeUpText);
                        // synthesizeToFile only queues the work and returns before the file is
                        // written, so the exists check below may still be false; in that case play
                        // keeps its layout visibility.
                        tts.synthesizeToFile(wakeUpText, myHashRender, wakeUpFilePath);
                        // Play becomes visible only if the wav is already on disk when this
                        // runnable runs.
                        File file = new File(wakeUpFilePath);
                        if (file.exists()) {
                            play.setVisibility(View.VISIBLE);
                        }
                    }
                }, 3000);
            }
        }
    }
}
