/*
 * Shows one assignment and its attachments and lets the student send a remark. onCreate reads the
 * id from the arguments and onViewCreated binds the views and wires the buttons. onActivityCreated
 * starts text-to-speech, reports the view to the server, and then shows the cached row or first
 * refreshes the student's assignment cache from the server. showAssignment marks the row read and
 * fills the fields. It then loads attachments from the server, or from the local table when
 * offline. Play and pause swap visibility while speech runs.
 */
package com.bravonia.bharadschools.Fragments.Assignment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.AssignmentAttachmentAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.AddAssignmentRemarkResponse;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table;
import com.bravonia.bharadschools.response.AssignmentAttachments_Table_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table;
import com.bravonia.bharadschools.response.AssignmentList_Table_Table;
import com.bravonia.bharadschools.response.ClassWorkViewResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows one assignment of the student from the local list table (the list is fetched first when
 * the row is not cached), its teacher attachments, and a remark box that submits the student's
 * remark. Play reads the title and details aloud.
 */
public class AssignmentDetailFragment extends BaseFragment {

    /**
     * Bound but always hidden in onViewCreated.
     */
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.tvStartDateTime)
    AppCompatTextView tvStartDateTime;
    @BindView(R.id.tvSubject)
    AppCompatTextView tvSubject;
    /**
     * Holds the assignment title. speak reads it back, so it must be filled before Play is
     * pressed.
     */
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvCircularTitle;
    @BindView(R.id.tvEndDateTime)
    AppCompatTextView tvEndDateTime;
    @BindView(R.id.tvCreatedBy)
    AppCompatTextView tvCreatedBy;
    @BindView(R.id.tvDetails)
    AppCompatTextView tvDetails;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.btn_SubmissionRemarks)
    AppCompatTextView btnSubmissionRemarks;
    /**
     * Not touched in this class; the card cvAttachment controls whether attachments appear.
     */
    @BindView(R.id.tvAttachment)
    TextView tvAttachment;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.play)
    AppCompatImageView play;
    @BindView(R.id.pause)
    AppCompatImageView pause;

    /**
     * Stays "" when no arguments were given. Every query and request then uses that value.
     */
    private String assignmentId = "";
    /**
     * Created in onActivityCreated, stopped in onPause and stopStream callers, and shut down in
     * onDestroy.
     */
    private TextToSpeech tts;
    /**
     * One list reused for the whole screen: showStoredAttachments clears and refills it, then
     * hands it to a new adapter.
     */
    private final List<AssignmentAttachments_Table> attachments = new ArrayList<>();

    /**
     * The id is kept under "AssignmentId". The upload flag is kept with it as the callers pass it.
     */
    public static AssignmentDetailFragment newInstance(String assignmentId, boolean isAssignmentDocumentUpload) {
        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        args.putString("AssignmentId", assignmentId);
        args.putBoolean("IsAssignmentDocumentUpload", isAssignmentDocumentUpload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key also falls back to "".
            assignmentId = getArguments().getString("AssignmentId", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound view is used below. Without it every @BindView field is still
        // null.
        ButterKnife.bind(this, view);
        setHeader();
        rvCircular.setVisibility(View.GONE);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Hidden until showStoredAttachments finds stored rows.
        cvAttachment.setVisibility(View.GONE);
        // Only shown while speech is running.
        pause.setVisibility(View.GONE);
        play.setOnClickListener(v -> speak());
        pause.setOnClickListener(v -> stopSpeaking());
        btnSubmissionRemarks.setOnClickListener(v -> submitRemark());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The engine reports back asynchronously. US English is set only when it reports success;
        // otherwise its default language stays.
        tts = new TextToSpeech(mActivity, status -> {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(Locale.US);
            }
        });
        // Sent every time the activity is created, whether or not the row is cached.
        addAssignmentView();
        // Uses the cached row when there is one. Otherwise the list is fetched, and the screen is
        // filled only after that reply.
        if (getStoredAssignment() != null) {
            showAssignment();
        } else {
            loadAssignments();
        }
    }

    private AssignmentList_Table getStoredAssignment() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // Matches assignment, user and batch, so rows saved under another login or batch are not
        // found. querySingle gives null when no row matches.
        return new Select().from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.AssignmentId.eq(assignmentId))
                .and(AssignmentList_Table_Table.UserId.eq(user.getUserId()))
                .and(AssignmentList_Table_Table.BatchId.eq(user.getBatchId())).querySingle();
    }

    /**
     * Reports the view to the server; the reply is not used.
     */
    private void addAssignmentView() {
        // When offline the view is not reported and nothing is shown, unlike loadAssignments.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().assignmentviewadd(assignmentId, user.getUserId(),
                user.getUserSourceId(), user.getUserSourceTypeId(), new Callback<ClassWorkViewResponse>() {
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
     * Used when the assignment is not cached (opened from a notification): the student's whole
     * assignment list replaces the cache, as the list screen does.
     */
    private void loadAssignments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignmentListV5(user.getBatchId(), "",
                user.getOrgGroupBatchId(), user.getOrgGroupId(), user.getOrgId(), "0", "", "",
                user.getUserId(), user.getUserSourceId(), user.getUserSourceTypeId(),
                new Callback<List<AssignmentList_Table>>() {
                    @Override
                    public void success(List<AssignmentList_Table> list, Response response) {
                        methods.isProgressHide();
                        // All cached rows for this user and batch are deleted before saving, so
                        // rows the server no longer returns disappear. A null list leaves the
                        // cache empty.
                        new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(user.getUserId()))
                                .and(AssignmentList_Table_Table.BatchId.eq(user.getBatchId())).query();
                        if (list != null) {
                            for (AssignmentList_Table row : list) {
                                // Each row is stamped with the user and batch that
                                // getStoredAssignment filters on, and marked unread.
                                // showAssignment later marks the opened one read.
                                row.setUserId(user.getUserId());
                                row.setBatchId(user.getBatchId());
                                row.setRead(0);
                                row.save();
                            }
                        }
                        // Queries again. If the server list lacks this id, a dialog that cannot be
                        // cancelled appears, and OK leaves the screen through Back.
                        if (getStoredAssignment() != null) {
                            showAssignment();
                        } else {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                    .setMessage("No data available.")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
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
    }

    private void showAssignment() {
        AssignmentList_Table row = getStoredAssignment();
        // The row is marked read in the local table before any field is shown.
        row.setRead(1);
        row.update();
        tvCircularTitle.setText(trim(row.getTitle()));
        tvSubject.setText(trim(row.getSubjectName()));
        tvCreatedBy.setText(trim(row.getCreatedUserName()));
        tvStartDateTime.setText(trim(row.getStartDate()));
        tvEndDateTime.setText(trim(row.getEndDate()));
        tvDetails.setText(trim(row.getRemark()));

        // Example: " 3 " parses to 3. A null count becomes "", which fails to parse and leaves 0,
        // as any non-number does.
        int count = 0;
        try {
            count = Integer.parseInt(trim(row.getAttachmentCount()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // When the count is 0 or less no attachments are loaded, and the card stays hidden.
        if (count > 0) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                loadAttachments();
            } else {
                // Offline, attachments saved by an earlier load are shown along with the snackbar.
                showStoredAttachments();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Stores the server's attachment rows for this assignment, keeping the local download path of
     * files already saved, and drops stored rows the server no longer lists.
     */
    private void loadAttachments() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignmentAttachmentListv4(user.getOrgId(), assignmentId,
                user.getOrgGroupBatchId(), user.getOrgGroupId(), new Callback<List<AssignmentAttachments_Table>>() {
                    @Override
                    public void success(List<AssignmentAttachments_Table> list, Response response) {
                        methods.isProgressHide();
                        // Collects every path the server lists, for the delete step below.
                        List<String> paths = new ArrayList<>();
                        for (AssignmentAttachments_Table item : list) {
                            paths.add(item.getFilePath());
                            // Looks up the existing row by assignment, user and file path. When it
                            // exists, its DownloadPath carries over unchanged.
                            AssignmentAttachments_Table stored = new Select().from(AssignmentAttachments_Table.class)
                                    .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                                    .and(AssignmentAttachments_Table_Table.UserId.eq(user.getUserId()))
                                    .and(AssignmentAttachments_Table_Table.FilePath.eq(item.getFilePath())).querySingle();
                            if (stored == null) {
                                stored = new AssignmentAttachments_Table();
                                stored.setUserId(user.getUserId());
                                stored.setAssignmentId(assignmentId);
                                stored.setFilePath(item.getFilePath());
                                // A new row starts with an empty download path.
                                stored.setDownloadPath("");
                            }
                            // Name and functionality id are refreshed on both new and existing
                            // rows.
                            stored.setFileName(item.getFileName());
                            stored.setUploadFunctionalityId(item.getUploadFunctionalityId());
                            stored.save();
                        }
                        // Example: the server lists a and b and the table holds a and c. Then c is
                        // deleted, a keeps its download path, and b was added above.
                        new Delete().from(AssignmentAttachments_Table.class)
                                .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                                .and(AssignmentAttachments_Table_Table.UserId.eq(user.getUserId()))
                                .and(AssignmentAttachments_Table_Table.FilePath.notIn(paths)).query();
                        showStoredAttachments();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure the attachments already stored are still shown.
                        showStoredAttachments();
                    }
                });
    }

    private void showStoredAttachments() {
        attachments.clear();
        // Reads from the local table, not the server reply, so the list reflects the save and
        // delete steps above.
        attachments.addAll(new Select().from(AssignmentAttachments_Table.class)
                .where(AssignmentAttachments_Table_Table.AssignmentId.eq(assignmentId))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList());
        cvAttachment.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is made on every call, over the shared attachments list.
        rvAttachment.setAdapter(new AssignmentAttachmentAdapter(mActivity, attachments, methods));
    }

    private void submitRemark() {
        // Trimmed first, so a remark of only whitespace is rejected as empty.
        String remark = etRemarks.getText().toString().trim();
        if (remark.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter remarks");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        hideKeyboard();
        methods.isProgressShow(mActivity);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The ids are sent as longs, so the assignment id and the user's ids must be decimal
        // number strings.
        WebApiClient.getInstance(mActivity).getWebApi_gson().addAssignmentRemark(Long.parseLong(assignmentId), remark,
                Long.parseLong(user.getUserId()), Long.parseLong(user.getUserSourceTypeId()), Long.parseLong(user.getUserSourceId()),
                new Callback<AddAssignmentRemarkResponse>() {
                    @Override
                    public void success(AddAssignmentRemarkResponse result, Response response) {
                        methods.isProgressHide();
                        // The text box is cleared only when StatusCode is 1. The server's message
                        // is shown either way, with a fallback when it is null.
                        if (result.StatusCode == 1) {
                            etRemarks.setText("");
                        }
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                .setMessage(result.Message != null ? result.Message : "Please try again")
                                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss()).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    private void speak() {
        // Reads what is on screen, e.g. "Title: Homework 1. Details: Read chapter 2". Before
        // showAssignment runs, both parts are empty.
        String text = "Title: " + tvCircularTitle.getText() + ". Details: " + tvDetails.getText();
        // These callbacks arrive off the main thread, so the view changes are posted with
        // runOnUiThread.
        tts.setOnUtteranceProgressListener(new android.speech.tts.UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                mActivity.runOnUiThread(() -> stopSpeaking());
            }

            @Override
            public void onError(String utteranceId) {
                mActivity.runOnUiThread(() -> stopSpeaking());
            }
        });
        // QUEUE_FLUSH drops any speech already queued. The buttons swap only when the engine
        // accepts the request.
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "assignment") == TextToSpeech.SUCCESS) {
            play.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
        }
    }

    private void stopSpeaking() {
        // Called on pause, from the pause button, and when an utterance finishes or fails. In each
        // case play is shown again and pause hidden.
        if (tts != null) {
            tts.stop();
        }
        if (play != null) {
            play.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }
    }

    private static String trim(String value) {
        // Null becomes "", so the setText and parseInt calls above never get null.
        return value != null ? value.trim() : "";
    }

    private void setHeader() {
        mActivity.hideTitleBar(false);
        // Unlike the About screen, this screen disables the drawer and passes 2 to setTitle.
        mActivity.drawerdisable(true);
        mActivity.setTitle("Assignment", 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops speech when the screen leaves the foreground. The engine is kept so Play works
        // after a resume.
        stopSpeaking();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            // The engine is released only here, because onPause only stops it.
            tts.shutdown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a screen stacked over this one is removed. onResume does not run then, so the
        // header is set here.
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
