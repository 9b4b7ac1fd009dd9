/*
 * Shows one circular, chosen by the id given to newInstance, from the local DBFlow tables, and
 * keeps those tables in step with the server. onActivityCreated looks the circular up: a found
 * record goes to setHeaderData and then to an attachment loader, while a missing one makes
 * loadCirculars refetch the list, after which setData repeats the lookup. The title and details
 * are spoken by text-to-speech into a wav file in the cache directory, and the play and pause
 * buttons control it through a MediaPlayer. dirPath, isMediaCompleted and player are shared by the
 * TTS callback, the click handlers and onPause.
 */
package com.bravonia.bharadschools.Fragments.Circular;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.CircularAttachmentAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.HexValidator;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table_Table;
import com.bravonia.bharadschools.response.CircularAttachments_Table;
import com.bravonia.bharadschools.response.CircularAttachments_Table_Table;
import com.bravonia.bharadschools.response.CircularData_Table;
import com.bravonia.bharadschools.response.CircularData_Table_Table;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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

/**
 * Implements TextToSpeech.OnInitListener so that the engine built in onActivityCreated reports
 * back to onInit, which writes the spoken audio file.
 */
public class CircularDetailFragment extends BaseFragment implements TextToSpeech.OnInitListener {
    /**
     * Rebuilt each time attachments are shown, whether from the network, the database or an empty
     * list.
     */
    CircularAttachmentAdapter circularAttachmentAdapter;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.tvDetails)
    AppCompatTextView tvDetails;
    @BindView(R.id.tvCreatedBy)
    AppCompatTextView tvCreatedBy;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.tvCircularType)
    AppCompatTextView tvCircularType;
    @BindView(R.id.play)
    AppCompatImageView play;
    @BindView(R.id.pause)
    AppCompatImageView pause;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rlColor)
    RelativeLayout rlColor;
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvCircularTitle;
    @BindView(R.id.ivCopy)
    AppCompatImageView ivCopy;
    /**
     * A second engine, rebuilt on every setHeaderData call; its only use is storing its
     * setLanguage return value in result.
     */
    TextToSpeech t1;
    /**
     * Handed to every attachment adapter, and released and replaced whenever the play button opens
     * the audio file afresh.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Shared with the adapter; loadCircularAttachmentsFromDb clears and refills this same list
     * rather than replacing it.
     */
    List<CircularAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    private TextToSpeech tts;
    private String circularid;
    /**
     * True means the next play click must open the audio file again; false means it resumes the
     * paused player.
     */
    private boolean isMediaCompleted = true;
    /**
     * Empty until onInit sets it to the cache directory, so a play click before then opens
     * "/speaking_circular_des.wav", which fails and lands in the catch block.
     */
    private String dirPath = "";
    private String fileName = "speaking_circular_des.wav";
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Written only by t1's init callback; onInit declares its own local of the same name, which
     * hides this field there.
     */
    private int result;

    /**
     * The id is stored under "CircularId", the key onCreate reads back.
     */
    public static CircularDetailFragment newInstance(String circularData) {
        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", circularData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments circularid stays null, and every lookup keyed on it then finds
        // nothing.
        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The TTS engine is created before the lookup, and its onInit runs later, speaking
        // whatever the title and details views hold at that moment.
        super.onActivityCreated(savedInstanceState);
        //Setup TTS
        tts = new TextToSpeech(mActivity, this);
        rvCircular.setVisibility(View.GONE);
        int attachmentsCount = 0;
        // The batch id string of the logged-in user is parsed as a long, so a non-numeric value
        // throws NumberFormatException here.
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()))).and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // Records the view on the server without waiting; a success is ignored and only failures
        // are reported.
        addCircularViewAdd();
        if (circularData_table != null) {
            setHeaderData();
            // A null count or one that trims to "0" leaves attachmentsCount at 0; otherwise the
            // string is parsed, so "2" gives 2 and takes the network or offline branch.
            if (circularData_table.getAttachmentCount() != null && !circularData_table.getAttachmentCount().trim().equalsIgnoreCase("0"))
                attachmentsCount = Integer.parseInt(circularData_table.getAttachmentCount());
            if (attachmentsCount > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {// there is internet connection
                    loadCircularAttachments();
                } else {//there is no internet connection
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                // Even with no attachments an adapter is set, so the empty list, the play and
                // pause buttons and the player are still handed over.
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid, methods, play, pause, player);
                rvCircular.setAdapter(circularAttachmentAdapter);
            }
        } else {
            loadCirculars();
        }
        // Removes leftover wav files with three fixed names from the public Downloads directory,
        // if they exist.
        File alarmFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "WakUp.wav");
        if (alarmFile.exists()) {
            alarmFile.delete();
        }
        File circularFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "Circular_new.wav");
        if (circularFile.exists()) {
            circularFile.delete();
        }
        File circular1File = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "circular_new.wav");
        if (circular1File.exists()) {
            circular1File.delete();
        }
        //for deleting circular file
        // creating Uri from file path of Circular
        Uri deleteCircularFileUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "Circular_latest.wav"));
        // creating File from path derived from Uri.
        File deleteCircularFile = new File(deleteCircularFileUri.getPath());
        // The file is deleted through its canonical path first, and only if it is still there is
        // Context.deleteFile tried with its bare name.
        if (deleteCircularFile.exists()) {
            // delete file
            try {
                deleteCircularFile.getCanonicalFile().delete();
                if (deleteCircularFile.exists()) {
                    mActivity.deleteFile(deleteCircularFile.getName());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the circular id with the user, source and source type ids; failures go to the
     * activity's errorType handler.
     */
    private void addCircularViewAdd() {
        Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().CircularViewAdd(circularid, bean.getUserId(), bean.getUserSourceId(), bean.getUserSourceTypeId(), new Callback<ClassWorkViewResponse>() {
            @Override
            public void success(ClassWorkViewResponse homeworkClassViewResponse, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });

    }

    /**
     * Refetches the circular list when the circular is not cached, then hands over to setData to
     * show it.
     */
    private void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // toDate is the date one month back and is sent as the earlier bound, with the current
            // date as the later bound, both converted by convertDateFormat.
            String currentDate = getCurrentDate(), toDate = getDateBeforeMonth();
            methods.isProgressShow(mActivity);
            Login_Response_Table bean = Common_Methods.getLoginUser(mActivity);
            // "0" and "" are fixed arguments of getCircularListV3, with the user's org group batch
            // id as the batch filter.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularListV3(methods.convertDateFormat(toDate), bean.getOrgGroupBatchId(), "0", "", methods.convertDateFormat(currentDate), bean.getUserId(), bean.getUserSourceId(), bean.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularList, Response response) {
                    // All cached circulars for this user and batch are deleted before the new ones
                    // are saved, so the cache is replaced whole; a null list leaves it empty.
                    new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(bean.getUserId())).and(CircularData_Table_Table.batchId.eq(Long.parseLong(bean.getBatchId()))).query();
                    if (circularList != null) {
                        CircularData_Table circularData;
                        for (int i = 0; i < circularList.size(); i++) {

                            // Each saved row copies the display fields from the response, is
                            // stamped with the logged-in user and batch, and starts unread with
                            // read set to 0.
                            circularData = new CircularData_Table();
                            circularData.setUserId(bean.getUserId());
                            circularData.setCircularId(circularList.get(i).getCircularId());
                            circularData.setCreatedUserName(circularList.get(i).getCreatedUserName());
                            circularData.setHighlightColor(circularList.get(i).getHighlightColor());
                            circularData.setRemark(circularList.get(i).getRemark());
                            circularData.setStartDate(circularList.get(i).getStartDate());
                            circularData.setTitle(circularList.get(i).getTitle());
                            circularData.setAttachmentCount(circularList.get(i).getAttachmentCount());
                            circularData.setCircularType(circularList.get(i).getCircularType());
                            circularData.setBatchId(Long.parseLong(bean.getBatchId()));
                            circularData.setRead(0);
                            circularData.save();
                        }
                    }
                    // setData looks the circular up again in the rows just saved, which either
                    // shows it or shows the no-data layout.
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // The dialog cannot be cancelled, so Ok is the only way out and it leaves the screen
            // through onBackPressed.
            AlertDialog.Builder alertbox = new AlertDialog.Builder(mActivity);
            alertbox.setCancelable(false);
            alertbox.setMessage("No data available.").setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                            mActivity.onBackPressed();
                        }
                    }).show();
        }
    }

    /**
     * Follows the same path as onActivityCreated once data exists, but when the circular is still
     * missing it shows the no-data layout instead of fetching again.
     */
    private void setData() {
        int attachmentsCount = 0;
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId()))).and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (circularData_table != null) {

            setHeaderData();
            if (circularData_table.getAttachmentCount() != null && !circularData_table.getAttachmentCount().trim().equalsIgnoreCase("0"))
                attachmentsCount = Integer.parseInt(circularData_table.getAttachmentCount());
            if (attachmentsCount > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {// there is internet connection
                    loadCircularAttachments();
                } else {//there is no internet connection
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid, methods, play, pause, player);
                rvCircular.setAdapter(circularAttachmentAdapter);
            }

        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after every lookup or attachment sync, so listeners are attached again and t1 is
     * rebuilt on each call.
     */
    private void setHeaderData() {
        mActivity.hideTitleBar(false);
        rvCircular.setVisibility(View.VISIBLE);
        mActivity.setTitle("Circular Detail List", 2);
        // This lookup matches only the circular id and user, without the batch filter used by the
        // callers.
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid)).and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();


        //Setting play button click listener
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new player is made each time the file is reopened, so the one the attachment
                // adapter received is no longer the one used here.
                if (isMediaCompleted) {
                    // The old player is released before a new one is made, and the file it opens
                    // is the one onInit synthesized under dirPath and fileName.
                    player.release();
                    player = new MediaPlayer();
                    try (FileInputStream fis = new FileInputStream(dirPath + "/" + fileName)) {
                        player.setDataSource(fis.getFD());
                        player.prepare();
                        player.start();
                        isMediaCompleted = false;
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // When the file cannot be opened yet, the button is disabled for 3000 ms
                        // so repeated taps cannot retry at once.
                        play.setEnabled(false);
                        Toast.makeText(mActivity, "Wait for audio to initialize", Toast.LENGTH_SHORT).show();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                play.setEnabled(true);
                            }
                        }, 3000);
                        e.printStackTrace();
                    }
                } else {
                    // After a pause the same player resumes from where it stopped instead of
                    // reopening the file.
                    player.start();
                }
                // Attached on every click to whichever player is current; completion resets the
                // state so the next click opens the file again.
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

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons swap even when nothing is playing, and pause is only called on a
                // playing player, since pausing in other states is an error.
                play.setVisibility(View.VISIBLE);
                pause.setVisibility(View.GONE);
                if (player.isPlaying()) {
                    player.pause();
                }
            }
        });
        if (circularData_table != null) {
            // Opening the detail marks the circular as read by storing 1 and updating the row.
            circularData_table.setRead(1);
            circularData_table.update();
            tvDetails.setText(circularData_table.getRemark() != null ? circularData_table.getRemark().trim() : "");
            // The listener captures this record, so the text copied is the trimmed remark of the
            // circular shown when it was attached.
            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Circular Details Copied !!", circularData_table.getRemark() != null ? circularData_table.getRemark().trim() : "");
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mActivity, "Circular Details Copied !!", Toast.LENGTH_LONG).show();
                }
            });
            tvCreatedBy.setText(circularData_table.getCreatedUserName() != null ? circularData_table.getCreatedUserName().trim() : "");
            // The start date must parse as dd/MM/yyyy; on a ParseException the date view keeps its
            // earlier text.
            if (circularData_table.getStartDate() != null) {
                SimpleDateFormat sdfS = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");

                try {
                    Date mDate = sdfS.parse(circularData_table.getStartDate().trim());
                    String time = sdfS.format(mDate);
                    tvDateTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                tvDateTime.setText("");
            }
            tvCircularTitle.setText(circularData_table.getTitle() != null ? circularData_table.getTitle().trim() : "");
            tvCircularType.setText(circularData_table.getCircularType() != null ? circularData_table.getCircularType() : "");

            try {
                String colorString = circularData_table.getHighlightColor();
                if (colorString != null) {
                    if (colorString.trim().length() > 0) {
                        // The colour is trimmed and prefixed with '#' when missing, so "FF0000"
                        // becomes "#FF0000", and it is checked by HexValidator before
                        // Color.parseColor.
                        String colorValue = colorString.trim();
                        if (!colorValue.startsWith("#")) {
                            colorValue = "#" + colorValue;
                        }
                        HexValidator hexValidator = new HexValidator();
                        if (hexValidator.validate(colorValue)) {
                            rlColor.setBackgroundColor(Color.parseColor(colorValue));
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

        } else {
            Toast.makeText(mActivity, "Invalid circular id", Toast.LENGTH_LONG).show();
        }

        if (t1 != null) {
            // The previous engine is shut down before a new one replaces it, so repeated calls do
            // not leave engines running.
            t1.shutdown();
        }
        t1 = new TextToSpeech(mActivity.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    result = t1.setLanguage(Locale.ENGLISH);
                } else {
                    Toast.makeText(getActivity(), "FEATURE NOT SUPPORTED IN YOUR DEVICE", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Rebuilds the adapter from the cached attachment rows for this circular and user, and serves
     * both the offline path and the end of a network sync.
     */
    private void loadCircularAttachmentsFromDb() {
        Login_Response_Table bean = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        if (circularAttachments_tableList != null) {
            // The shared list is emptied first so a reload does not append duplicates.
            circularAttachments_tableList.clear();
        }
        circularAttachments_tableList.addAll(new Select().from(CircularAttachments_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid)).and(CircularAttachments_Table_Table.UserId.eq(bean.getUserId())).queryList());
        circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid, methods, play, pause, player);
        rvCircular.setAdapter(circularAttachmentAdapter);
    }
    /**
     * Fetches the attachment list, prunes and upserts the cache, then shows the cached rows;
     * Objects.requireNonNull throws when there is no logged-in user.
     */
    private void loadCircularAttachments() {
        Login_Response_Table bean = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularAttachmentListv4(Objects.requireNonNull(bean).getOrgGroupId(), circularid, bean.getOrgGroupBatchId(), new Callback<List<CircularAttachments_Table>>() {
            @Override
            public void success(List<CircularAttachments_Table> circularAttachmentResponseList, Response response) {
                try {
                    // Cached attachments whose file name the server no longer returns are deleted;
                    // with a cache of a, b, c and a response of a, c, only b is removed.
                    List<String> fileNameList = new ArrayList<>();
                    for (int i = 0; i < circularAttachmentResponseList.size(); i++) {
                        fileNameList.add(circularAttachmentResponseList.get(i).getFileName());
                    }
                    new Delete().from(CircularAttachments_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid)).and(CircularAttachments_Table_Table.UserId.eq(bean.getUserId())).and(CircularAttachments_Table_Table.FileName.notIn(fileNameList)).query();
                    // When the stored count differs from the response size it is overwritten, for
                    // example "3" becoming "2", and a "BR_Cir" local broadcast tells listeners to
                    // refresh.
                    CircularData_Table circularData_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid)).and(CircularData_Table_Table.UserId.eq(bean.getUserId())).querySingle();
                    if (circularData_table != null) {
                        if (!circularData_table.getAttachmentCount().equalsIgnoreCase("" + circularAttachmentResponseList.size())) {
                            circularData_table.setAttachmentCount("" + circularAttachmentResponseList.size());
                            circularData_table.save();
                            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Cir"));
                        }
                    }
                } catch (Exception e) {
                    // A failure while pruning or recounting is printed, and the upsert below still
                    // runs.
                    e.printStackTrace();
                }

                CircularAttachments_Table circularAttachments_table;
                for (int i = 0; i < circularAttachmentResponseList.size(); i++) {
                    //  ************* Inserting or updating record in db
                    circularAttachments_table = new Select().from(CircularAttachments_Table.class).where(CircularAttachments_Table_Table.UserId.eq(bean.getUserId())).and(AssignmentAttachments_Table_Table.FileName.eq(circularAttachmentResponseList.get(i).getFileName())).and(CircularAttachments_Table_Table.CircularId.eq(circularid)).querySingle();
                    if (circularAttachments_table != null) {
                        circularAttachments_table.setFileName(circularAttachmentResponseList.get(i).getFileName());
                        circularAttachments_table.setFilePath(circularAttachmentResponseList.get(i).getFilePath());
                        circularAttachments_table.setUploadFunctionalityId(circularAttachmentResponseList.get(i).getUploadFunctionalityId());
                        circularAttachments_table.save();
                    } else {
                        circularAttachments_table = new CircularAttachments_Table();
                        circularAttachments_table.setUserId(bean.getUserId());
                        circularAttachments_table.setCircularId(circularid);
                        circularAttachments_table.setFileName(circularAttachmentResponseList.get(i).getFileName());
                        circularAttachments_table.setUploadFunctionalityId(circularAttachmentResponseList.get(i).getUploadFunctionalityId());
                        String filePath = circularAttachmentResponseList.get(i).getFilePath().replace(" ", "%20");
                        circularAttachments_table.setFilePath(circularAttachmentResponseList.get(i).getFilePath());
                        // New rows start with an empty download path.
                        circularAttachments_table.setDownloadPath("");
                        circularAttachments_table.save();
                    }
                }
                // After saving, the header is refreshed and the list is reread from the database,
                // so the screen always shows the cached rows.
                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the cached header and attachments are still shown before the error is
                // reported.
                setHeaderData();
                loadCircularAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Views are bound here, before onActivityCreated uses them, and the list gets a vertical
     * layout manager.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Circular", 2);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current player is released on every pause, and the buttons are reset so the next
        // play creates a fresh one.
        player.release();
        // Resetting the flag makes the next play click build a new player, since the released one
        // cannot be used again.
        isMediaCompleted = true;
        // The buttons are swapped only when pause is showing, so a hidden play button stays
        // hidden.
        if (pause.getVisibility() == View.VISIBLE) {
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both engines are shut down with the view so they do not outlive the fragment's UI.
        if (t1 != null) {
            t1.shutdown();
        }
        if (tts != null) {
            tts.shutdown();
        }
    }

    /**
     * Runs when the engine from onActivityCreated is ready and writes the title and details as
     * speech to a wav file in the cache directory.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = tts.setLanguage(Locale.US);
            // Nothing is synthesized when US English data is missing or unsupported, so dirPath
            // stays empty and the play button stays as it was.
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                HashMap<String, String> myHashAlarm = new HashMap();
                String toSpeak = "" + "Subject: " + tvCircularTitle.getText().toString() +
                        ". Description: "+tvDetails.getText().toString().trim();

                dirPath = String.valueOf(mActivity.getCacheDir());
                String destFileName = dirPath + "/" + fileName;
                // The spoken text itself is used as the utterance id.
                myHashAlarm.put("utteranceId", toSpeak);
                tts.synthesizeToFile(toSpeak, myHashAlarm, destFileName);

                //show play button once the audio file has been generated
                Handler handler = new Handler();
                // Synthesis runs in the background, so after 1000 ms the button shows only if the
                // file already exists; a slower synthesis leaves it hidden.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        File file = new File(destFileName);
                        if (file.exists()) {
                            play.setVisibility(View.VISIBLE);
                        } else {
                            play.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Reapplies the title bar, the click state, the disabled drawer and the "Circular" title
     * whenever the fragment is hidden or shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
    }

    /**
     * Restores the title bar and click state when the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }


}
