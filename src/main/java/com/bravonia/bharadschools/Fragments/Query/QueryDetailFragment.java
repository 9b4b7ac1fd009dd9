/*
 * Shows one query's details, its comment thread and its attachments, and lets the user post
 * comments and open or download attachments. Details come from the local QueryListResponse_Table
 * cache; when the query is missing there, get_Query_list refetches the whole list, rewrites the
 * cache and calls setData again, and secondTimeIsCall stops a second refetch. Comments follow the
 * same cache pattern: get_comment_list saves server rows into QueryCommentRemarkList_Table, and
 * setCommentAdapter reads them back from the database each time it runs. Attachments are not
 * cached. Once permissions are granted, a tap opens a PDF viewer on the remote URL, opens a file
 * already downloaded, or starts BackTask, which downloads into a per-user, per-query folder and
 * reports progress in a notification.
 */
package com.bravonia.bharadschools.Fragments.Query;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Adapter.CommentListAdapter;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.QueryAttachmentListResponse;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table;
import com.bravonia.bharadschools.response.QueryCategoryRespo_Table_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, used throughout, is not declared here and comes from BaseFragment. The
 * OnClickListener implementation serves only btn_add_comment.
 */
public class QueryDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.tvQueryNumber)
    AppCompatTextView tvQueryNumber;
    @BindView(R.id.tv_remark)
    AppCompatTextView tv_remark;
    @BindView(R.id.rv_query_comment)
    RecyclerView rv_query_comment;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.tvQueryType)
    AppCompatTextView tvQueryType;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    /**
     * Hidden in every branch of setData; a tap on it is handled by onClick below.
     */
    @BindView(R.id.btn_add_comment)
    AppCompatTextView btn_add_comment;
    @BindView(R.id.ll_m)
    LinearLayout ll_m;
    @BindView(R.id.card_add_comment)
    CardView card_add_comment;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.edtAddComment)
    AppCompatEditText edtAddComment;
    @BindView(R.id.ivSendComment)
    AppCompatImageView ivSendComment;
    /**
     * Inline send bar. setData hides it when the StatusId is "210" or when no query row is found
     * on the second pass.
     */
    @BindView(R.id.llSendMessage)
    LinearLayout llSendMessage;

    /**
     * The query being shown. onCreate reads it from the arguments; without a "QueryId" argument it
     * stays empty, and the numeric parse in getEmployeeAttachmentList then fails.
     */
    String QueryId = "";
    Methods methods;
    /**
     * Null until the first setCommentAdapter call creates the adapter; later calls hand the fresh
     * list to addData instead of replacing the adapter.
     */
    CommentListAdapter commentListAdapter = null;
    AttachmentAdapter attachmentAdapter;
    /**
     * Set to true just before setData starts a refetch, so the setData call made after that
     * refetch shows the no-data panel rather than fetching again.
     */
    private boolean secondTimeIsCall = false;
    private RecyclerView.LayoutManager layoutManager;

    public QueryDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under the "QueryId" key, the same key onCreate reads.
     */
    public static QueryDetailFragment newInstance(String QueryId) {
        QueryDetailFragment fragment = new QueryDetailFragment();
        Bundle args = new Bundle();
        args.putString("QueryId", QueryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the key, QueryId keeps its empty default.
        if (getArguments() != null)
            if (getArguments().containsKey("QueryId")) QueryId = getArguments().getString("QueryId");
    }

    /**
     * Inflates the layout, binds the views, creates the helper and wires the inline send button;
     * data loading starts later in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_query_detail, container, false);

        // Binding must happen before any view field is touched, including edtAddComment and
        // ivSendComment just below.
        ButterKnife.bind(this, v);
        // Created here because initcomponent, called from onViewCreated, already uses methods for
        // snackbars and progress.
        methods = new Methods(mActivity);

        ivSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty box is rejected; text made only of spaces is still sent. The null
                // dialog tells get_comment_Create there is no dialog to dismiss.
                if (edtAddComment.getText().toString().length() > 0) {
                    get_comment_Create(mActivity, QueryId, edtAddComment.getText().toString(), Common_Methods.getLoginUser(mActivity).getUserId(), Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(), "false", null);
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                }
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both run after onCreateView, so every bound view and the methods helper exist by now.
        setHeader();
        initcomponent();

        setRecyclerItemDecorater(rv_query_comment);

    }

    /**
     * Sets up the host activity for this screen: drawer disabled, title bar shown, and the query
     * string as title.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);

    }

    /**
     * Sets up both lists, then loads data in a fixed order: cached details first, then attachments
     * when online, then the comment refresh, which falls back to cached comments when offline.
     */
    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        // Nested scrolling is turned off on both lists, so neither one dispatches nested scroll
        // events to a scrolling parent.
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);

        // Runs before any network call, so cached details and comments appear at once; it may
        // start get_Query_list itself.
        setData(QueryId);

        // Attachments are fetched only online and are never cached, so offline the attachment card
        // stays as the layout defines it.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        // Called whether the device is online or not; get_comment_list handles the offline case by
        // showing cached comments.
        get_comment_list(mActivity, QueryId, Common_Methods.getLoginUser(mActivity).getUserId());
    }

    /**
     * Loads the attachment list for this query with the client that sends extra headers. A
     * non-empty result goes to loadAttachment, and an empty one hides the attachment card.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(QueryDetailFragment.this.getActivity());
            // QueryId, OrgGroupId and OrgGroupBatchId are parsed with Long.parseLong while the
            // arguments are built. An empty or non-numeric value throws before any request is
            // sent, and the catch below only logs it.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getQueryattachmentlistv2(Long.parseLong(QueryId), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), new Callback<List<QueryAttachmentListResponse>>() {
                @Override
                public void success(List<QueryAttachmentListResponse> queryAttachmentListResponses, Response response) {
                    methods.isProgressHide();

                    if (queryAttachmentListResponses.size() > 0)
                        loadAttachment(queryAttachmentListResponses);
                    else
                        cvAttachment.setVisibility(View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Error display is left to the activity's errorType; the attachment card is
                    // not changed on failure.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is built on every call, so a refetch replaces the whole list instead of adding
     * to it. The null and empty checks repeat the caller's check, so the method also works when
     * called directly.
     */
    void loadAttachment(List<QueryAttachmentListResponse> attachmentList) {
        if (attachmentList != null && attachmentList.size() > 0) {
            cvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter(attachmentList);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            cvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header views from the cached row that matches QueryId and the login user's
     * BatchId. secondTimeIsCall chooses the branch: on the first pass a missing row starts one
     * refetch through get_Query_list, which calls this method again; on the second pass a missing
     * row shows the no-data panel. Example with an empty cache while online: the first pass sets
     * the flag and fetches, the fetch saves rows and calls back, and the second pass either finds
     * the row or shows llNoDataFound.
     */
    public void setData(String QueryId) {
        QueryListResponse_Table obj = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(QueryId)).and(QueryListResponse_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).querySingle();
        // Second pass, reached after get_Query_list has rewritten the cache or found the device
        // offline.
        if (secondTimeIsCall) {
            if (obj != null) {
                llNoDataFound.setVisibility(View.GONE);
                ll_m.setVisibility(View.VISIBLE);
                // The add-comment card and button stay hidden in every branch, so on-screen
                // commenting goes through the llSendMessage bar.
                card_add_comment.setVisibility(View.GONE);
                llSendMessage.setVisibility(View.VISIBLE);
                tvQueryTitle.setText(obj.getTitle());
                tvQueryNumber.setText(obj.getQueryNumber());
                tv_remark.setText(obj.getRemark());

                tvStatus.setText(obj.getStatusMaster());
                // A status text equal to "Open", ignoring case, gets the online colours; any other
                // status gets the offline colours.
                if (obj.getStatusMaster().equalsIgnoreCase("Open")) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_online));
                    tvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));

                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    tvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                }
                tvDateTime.setText(obj.getCreatedDateTime());
                tvQueryType.setText(obj.getQueryCategoryMaster());

                // StatusId is compared as a string. "210" hides the send bar; any other value
                // shows it.
                if (obj.getStatusId().equals("210")) {
                    btn_add_comment.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.GONE);
                } else {
                    btn_add_comment.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.VISIBLE);
                }

                // In this pass comments are loaded only when the row exists; with no row the
                // comment list is left as it was.
                setCommentAdapter(QueryId);
            } else {
                llNoDataFound.setVisibility(View.VISIBLE);
                ll_m.setVisibility(View.GONE);
                card_add_comment.setVisibility(View.GONE);
                llSendMessage.setVisibility(View.GONE);
            }

        } else {
            // First pass: fills the views the same way as the second pass when the row is already
            // cached.
            if (obj != null) {
                llNoDataFound.setVisibility(View.GONE);
                ll_m.setVisibility(View.VISIBLE);
                card_add_comment.setVisibility(View.GONE);
                llSendMessage.setVisibility(View.VISIBLE);
                tvQueryTitle.setText(obj.getTitle());
                tvQueryNumber.setText(obj.getQueryNumber());
                tv_remark.setText(obj.getRemark());

                tvStatus.setText(obj.getStatusMaster());
                if (obj.getStatusMaster().equalsIgnoreCase("Open")) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_online));
                    tvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));

                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                    tvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                }
                tvDateTime.setText(obj.getCreatedDateTime());
                tvQueryType.setText(obj.getQueryCategoryMaster());

                if (obj.getStatusId().equals("210")) {
                    btn_add_comment.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.GONE);
                } else {
                    btn_add_comment.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.VISIBLE);
                }
            } else {
                // Query not cached locally yet: fetch the list once, then this method runs again
                secondTimeIsCall = true;
                // Passing true also asks get_Query_list to refresh the category cache after the
                // list.
                get_Query_list(mActivity, Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(), Common_Methods.getLoginUser(mActivity).getUserId(), true);
            }
            // Runs for both outcomes of the first pass, so cached comments appear even while a
            // refetch is still in flight.
            setCommentAdapter(QueryId);
        }


    }

    /**
     * Reads every cached comment for this query and login user, sorts them by comment id in
     * ascending order, and shows them in rv_query_comment.
     */
    public void setCommentAdapter(String QueryId) {

        // The query orders by QueryCommentId descending, but the sort below replaces that order.
        List<QueryCommentRemarkList_Table> commentRemarkListTables = new Select().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.QueryId.eq(QueryId)).and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();
        // Ids are compared as numbers through Long.valueOf, so ids 105, 9 and 12 come out as 9,
        // 12, 105.
        Collections.sort(commentRemarkListTables, new Comparator<QueryCommentRemarkList_Table>() {
            public int compare(QueryCommentRemarkList_Table o1, QueryCommentRemarkList_Table o2) {
                return Long.valueOf(o1.getQueryCommentId()).compareTo(Long.valueOf(o2.getQueryCommentId()));
            }
        });
        // First call: create the adapter, and show the comment section only when there is at least
        // one comment.
        if (commentListAdapter == null) {

            if (commentRemarkListTables.size() > 0)
                llComment.setVisibility(View.VISIBLE);
            else
                llComment.setVisibility(View.GONE);

            commentListAdapter = new CommentListAdapter(mActivity, commentRemarkListTables);
            rv_query_comment.setAdapter(commentListAdapter);

        } else {
            // Later calls pass the complete list from the database, not only new rows, to addData,
            // and always show the section, even for an empty list.
            commentListAdapter.addData(commentRemarkListTables);
            llComment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each time the fragment is shown again, reapplies the header and calls the activity's click
     * hook with false; hiding the fragment does nothing here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Resets only the title bar and the click hook. Drawer and title are set in setHeader, which
     * runs from onViewCreated and onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Opens the add-comment dialog only when the cached permission row for this user and task id
     * 20097 has update equal to 1. A missing row or any other value shows the not-authorised
     * snackbar. The user id is parsed with Long.valueOf, so a non-numeric id throws here.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_comment) {
            AppPermission_Table obj = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Common_Methods.getLoginUser(mActivity).getUserId()))).and(AppPermission_Table_Table.TaskId.eq(20097L)).querySingle();
            if (obj != null) {
                if (obj.getUpdate() == 1) {
                    showDialogue();
                } else
                    methods.showSnackbar(mActivity.rl_main, "You are not authorise to add comment. Please contact to your Administrator for more details");
            } else
                methods.showSnackbar(mActivity.rl_main, "You are not authorise to add comment. Please contact to your Administrator for more details");
        }
    }

    /**
     * Builds an untitled dialog with a transparent window background from dialog_add_comment. It
     * closes on an outside touch, on Cancel, or when get_comment_Create dismisses it.
     */
    public void showDialogue() {
        try {

            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);


            // These views belong to the dialog's own layout, so ButterKnife does not bind them;
            // the local btn_add_comment hides the fragment field of the same name.
            final EditText edt_comment = add_comment_dialog.findViewById(R.id.edt_comment);

            Button btn_add_comment = add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (edt_comment.getText().toString().length() > 0) {
                        // The dialog is passed on so the callbacks can dismiss it. Empty text only
                        // shows a snackbar and keeps the dialog open.
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), Common_Methods.getLoginUser(mActivity).getUserId(), Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(), "false", add_comment_dialog);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });


            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a new comment; the callers here always pass "false" for IsHtml. On HTTP 200 the
     * comment list is fetched again and the inline text box is cleared. On HTTP 200 and on
     * failure, a non-null dialog is dismissed.
     */
    public void get_comment_Create(Context context, final String QueryId, String Remark, String UserId, String OrgGroupId, String OrgId, String IsHtml, final Dialog add_comment_dialog) {

        try {
            // When offline, only a snackbar is shown and a passed dialog stays open.
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Progress is shown before the request and hidden in both callbacks.
                methods.isProgressShow(QueryDetailFragment.this.getActivity());

                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentCreate(QueryId, Remark, UserId, OrgGroupId, OrgId, IsHtml, new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // A success callback with any other status skips the refresh and leaves
                        // the dialog open.
                        if (response.getStatus() == 200) {
                            get_comment_list(mActivity, QueryId, Common_Methods.getLoginUser(mActivity).getUserId());
                            // The inline box is cleared after every successful post, including
                            // posts made from the dialog.
                            edtAddComment.setText("");
                            if (add_comment_dialog != null) {
                                add_comment_dialog.dismiss();
                            }
                        }

                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // The inline send bar passes no dialog
                        if (add_comment_dialog != null) {
                            add_comment_dialog.dismiss();
                        }

                    }
                });

            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the comment cache for one query, then redraws the list from the database. The
     * redraw follows a 200 response, a failure, and the offline case, so cached comments still
     * show when the server can't be reached; a success with any other status only hides the
     * progress.
     */
    public void get_comment_list(Context context, final String QueryId, String UserId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(QueryDetailFragment.this.getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCommentList(QueryId, UserId, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> queryCommentRemarkList, Response response) {
                        if (response.getStatus() == 200) {
                            // Each saved row is tagged with the login user's id, which
                            // setCommentAdapter filters on; this local UserId hides the parameter
                            // of the same name.
                            String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryCommentRemarkList.size(); i++) {
                                // Only the seven copied fields and Login_UserId are set on the new
                                // row before it is saved.
                                QueryCommentRemarkList_Table obj = new QueryCommentRemarkList_Table();
                                obj.setQueryCreatedUserId(queryCommentRemarkList.get(i).getQueryCreatedUserId());
                                obj.setQueryCommentId(queryCommentRemarkList.get(i).getQueryCommentId());
                                obj.setCreatedDateTime(queryCommentRemarkList.get(i).getCreatedDateTime());
                                obj.setUserName(queryCommentRemarkList.get(i).getUserName());
                                obj.setQueryId(queryCommentRemarkList.get(i).getQueryId());
                                obj.setRemark(queryCommentRemarkList.get(i).getRemark());
                                obj.setCommentCreatedUserId(queryCommentRemarkList.get(i).getCommentCreatedUserId());
                                obj.setLogin_UserId(UserId);
                                obj.save();
                            }
                            setCommentAdapter(QueryId);
                        }

                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setCommentAdapter(QueryId);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(QueryId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists the query's attachments. Each row shows the file name and an icon that tells whether a
     * local copy exists, and the row and the icon both start the same open-or-download flow.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        List<QueryAttachmentListResponse> employeeCircularAttachmentList = new ArrayList<>();
        /**
         * Shared by every bind and by downloadOrViewAttachment; each rebuilds it from scratch
         * before use, ending in this query's attachment folder.
         */
        String storeDir = "";

        public AttachmentAdapter(List<QueryAttachmentListResponse> employeeCircularAttachmentList) {
            this.employeeCircularAttachmentList = employeeCircularAttachmentList;
        }

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(employeeCircularAttachmentList.get(position).fileName);
            // The size text is set and then hidden, so no size is shown.
            holder.actvSize.setText("5.0 KB");
            holder.actvSize.setVisibility(View.GONE);


            // From API 30 (VERSION_CODES.R) the folder is under the public Downloads directory;
            // before that it is under the external storage root. Both end in
            // app_name/userId/Query/QueryId, the same path downloadOrViewAttachment builds and
            // BackTask writes to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator + "Query" + File.separator + QueryId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name)
                        + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                        + File.separator + "Query" + File.separator + QueryId;
            }

            // The local name is the part of filePath after the last slash, so "docs/q7/notes.docx"
            // gives "notes.docx". A path with no slash is used whole, because lastIndexOf returns
            // -1 and the substring starts at 0.
            String fileName = employeeCircularAttachmentList.get(position).filePath.substring(employeeCircularAttachmentList.get(position).filePath.lastIndexOf("/") + 1);
            String localFilePath = storeDir + "/" + fileName;

            File myFile = new File(localFilePath);
            // The view icon means a file of this name already exists in the query folder when the
            // row is bound.
            if (myFile.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The row and the icon get identical listeners, so any change to this flow has to be
            // made in both.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From API 33 (TIRAMISU) all three READ_MEDIA permissions must be granted;
                    // below that, both external storage permissions are needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            // A PDF, judged by a case-insensitive ".pdf" ending, is not downloaded
                            // here: PDFViewerActivity receives the remote filePath under the "Pdf
                            // Url" extra.
                            if (employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                                pdfIntent.putExtra("Pdf Url", employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(pdfIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            // The icon switches to the view image as soon as the tap is handled,
                            // before any download has finished.
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                            // Reached when none of the three permissions needs a rationale: the
                            // dialog offers to open this app's settings so the user can grant them
                            // by hand.
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI
                                    // opens this app's details page.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                // Both callbacks are empty, so granting does not open the file;
                                // the user has to tap again.
                                @Override
                                public void permissionGranted() {
                                }

                                @Override
                                public void permissionRefused() {
                                }
                            });
                    } else {
                        // Below API 33, both WRITE and READ external storage must be granted, but
                        // the rationale check and the request below cover WRITE only.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            if (employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                                pdfIntent.putExtra("Pdf Url", employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(pdfIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else
                            Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                                // Empty callbacks here too; a second tap is needed after the
                                // permission is granted.
                                @Override
                                public void permissionGranted() {
                                }

                                @Override
                                public void permissionRefused() {
                                }
                            });
                    }
                }
            });

            // Same flow as the row listener above, so tapping the icon or the row gives the same
            // result.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            // Same PDF rule as in the row listener: a PDF opens remotely in
                            // PDFViewerActivity.
                            if (employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                                pdfIntent.putExtra("Pdf Url", employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(pdfIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else
                            Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
                                @Override
                                public void permissionGranted() {
                                }

                                @Override
                                public void permissionRefused() {
                                }
                            });
                    } else {
                        // Same storage permission checks as in the row listener for versions below
                        // API 33.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            if (employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")) {
                                Intent pdfIntent = new Intent(mActivity, PDFViewerActivity.class);
                                pdfIntent.putExtra("Pdf Url", employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(pdfIntent);
                            } else {
                                downloadOrViewAttachment(position);
                            }

                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder.setTitle("Alert !!");
                            builder.setCancelable(false);
                            builder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else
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
            });
        }

        /**
         * Opens the local copy of a non-PDF attachment when it exists; otherwise starts BackTask
         * to download it into the same folder that onBindViewHolder checks.
         */
        void downloadOrViewAttachment(int position) {
            // The folder chain is built one level at a time because File.mkdir creates only the
            // last directory of a path. Its result is not checked here; BackTask checks the final
            // folder again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }
            File folder = new File(storeDir);
            if (!folder.exists()) {
                folder.mkdir();
            }

            // Each step appends one segment to the base: app_name, then the user id, then Query,
            // then QueryId.
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            folder = new File(storeDir);
            if (!folder.exists()) {
                folder.mkdir();
            }

            storeDir = storeDir + File.separator + "Query";
            folder = new File(storeDir);
            if (!folder.exists()) {
                folder.mkdir();
            }

            storeDir = storeDir + File.separator + QueryId;
            folder = new File(storeDir);
            if (!folder.exists()) {
                folder.mkdir();
            }

            String fileName = employeeCircularAttachmentList.get(position).filePath.substring(employeeCircularAttachmentList.get(position).filePath.lastIndexOf("/") + 1);
            String localFilePath = storeDir + "/" + fileName;

            File myFile = new File(localFilePath);
            if (myFile.exists()) {
                try {
                    // The intent from getViewImageIntent is started for the local file.
                    // ActivityNotFoundException means no installed app can handle it, and any
                    // other exception is only logged.
                    mActivity.startActivity(getViewImageIntent(myFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The remote filePath goes to the constructor for the gallery call after success,
                // and to execute, where doInBackground reads it as params[0].
                new BackTask(fileName, employeeCircularAttachmentList.get(position).filePath, storeDir).execute(employeeCircularAttachmentList.get(position).filePath);
            }
        }

        @Override
        public int getItemCount() {
            return employeeCircularAttachmentList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the four fields from the row view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one file on a background thread into filePath/fileName and shows a progress dialog
     * and a notification. doInBackground returns a code string that onPostExecute turns into a
     * message: "1" saved, "0" the server answered with a status other than 200, "-1" the folder
     * could not be created, "-2" any exception.
     */
    class BackTask extends AsyncTask<String, String, String> {
        /**
         * fileUrl is used only for addImageToGallery after success; the download itself uses the
         * URL passed to execute.
         */
        String fileName = "", fileUrl = "", filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        /**
         * Created in onPreExecute on the UI thread, then reused by onProgressUpdate and
         * onPostExecute.
         */
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from API 26 (VERSION_CODES.O); creating a channel whose
            // id already exists is allowed, so this can run for every download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("query_attachment_download", mActivity.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "query_attachment_download");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Query Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // The tap action points at the final file path before the file exists. FLAG_IMMUTABLE
            // gives the mutability flag that PendingIntents need when the app targets Android 12
            // or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading Query Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Spaces become %20 before the URL is built; other characters are used as given. A
                // malformed URL throws here, and the outer catch leads to "-2".
                URL url = new URL((params[0]).replaceAll(" ", "%20"));
                try {
                    // create the new connection
                    File folder = new File(filePath);
                    // mkdir creates only this last folder; downloadOrViewAttachment normally
                    // creates the parent folders first.
                    if (!folder.exists())
                        folder.mkdir();
                    if (folder.exists()) {
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Only the response code decides between downloading and returning "0"; a
                        // redirect or error page is not saved.
                        int responseCode = urlConnection.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            // try-with-resources closes both streams, and the finally then
                            // disconnects; both happen only on the 200 branch.
                            try (InputStream inputStream = urlConnection.getInputStream();
                                 FileOutputStream mFileOutputStream = new FileOutputStream(filePath + "/" + fileName)) {
                                int totlaLen = urlConnection.getContentLength();

                                // The file is read in 1024-byte chunks, and each chunk is written
                                // before the next read.
                                byte[] buffer = new byte[1024];
                                long total = 0;
                                int len = 0;
                                while ((len = inputStream.read(buffer)) != -1) {
                                    total += len;
                                    // Percent = bytes read * 100 / Content-Length, e.g. 512 of 2048
                                    // bytes gives 25. The math is done in long so large files do not
                                    // overflow int. No progress is shown when the length is unknown.
                                    if (totlaLen > 0)
                                        publishProgress("" + (int) ((total * 100) / totlaLen));
                                    mFileOutputStream.write(buffer, 0, len);
                                }
                                mFileOutputStream.flush();
                            } finally {
                                urlConnection.disconnect();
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
            // Reached only when the outer try threw, which means the URL could not be built.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The value is the percentage string built in doInBackground, so the bar runs from 0
            // to 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            // Every download uses notification id 0, so a newer download's notification replaces
            // an older one's.
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // Every code other than "1" removes the notification; the codes differ only in the
            // toast text.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                // Removed the progress bar
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                // fileUrl is the remote URL given to the constructor, not the local path.
                Common_Methods.addImageToGallery(fileUrl);
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Replaces this user's cached query list with the server's list, then redraws the details
     * through setData and, when isToCallCategoryApi is true, refreshes the categories too.
     */
    public void get_Query_list(Context context, String OrgGroupBatchId, String UserId, boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                // Fetch data from server and save it into the database.
                methods.isProgressShow(QueryDetailFragment.this.getActivity());

                // Uses the client that sends extra headers, like the attachment call; the source
                // id and source type id come from the cached login row.
                WebApiClient.getInstance(context).getWebApi_gson_With_Header().getQueryListV3(OrgGroupBatchId, UserId, login_response_table.getUserSourceId(), login_response_table.getUserSourceTypeId(), "API_SECRET_PLACEHOLDER", new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListResponse_tables, Response response) {
                        // Rows are deleted only when some exist. The delete runs before the status
                        // check, so any success callback, even one with a status other than 200,
                        // first empties this user's cached list.
                        boolean isExist = false;
                        List<QueryListResponse_Table> circular_list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (circular_list != null && circular_list.size() > 0) {
                            isExist = true;
                        }
                        if (isExist) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        if (response.getStatus() == 200) {
                            String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                            // Each row is stamped with the login user's id and BatchId. setData
                            // looks rows up by QueryId and that same BatchId, so the stamp is what
                            // makes a saved row findable.
                            for (int i = 0; i < queryListResponse_tables.size(); i++) {
                                QueryListResponse_Table obj = new QueryListResponse_Table();
                                obj.setLogin_UserId(UserId);
                                obj.setStatusId(queryListResponse_tables.get(i).getStatusId());
                                obj.setQueryCategoryId(queryListResponse_tables.get(i).getQueryCategoryId());
                                obj.setCreatedDateTime(queryListResponse_tables.get(i).getCreatedDateTime());
                                obj.setQueryId(queryListResponse_tables.get(i).getQueryId());
                                obj.setStatusMaster(queryListResponse_tables.get(i).getStatusMaster());
                                obj.setRemark(queryListResponse_tables.get(i).getRemark());
                                obj.setTitle(queryListResponse_tables.get(i).getTitle());
                                obj.setQueryCategoryMaster(queryListResponse_tables.get(i).getQueryCategoryMaster());
                                obj.setIsUserView(queryListResponse_tables.get(i).getIsUserView());
                                obj.setQueryNumber(queryListResponse_tables.get(i).getQueryNumber());
                                obj.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                obj.save();
                            }
                        }

                        methods.isProgressHide();
                        // When this fetch came from setData, secondTimeIsCall is already true, so
                        // a row that is still missing shows the no-data panel instead of starting
                        // another fetch.
                        setData(QueryId);

                        if (isToCallCategoryApi) {
                            get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure setData is not called again, so the screen keeps whatever the
                        // first pass showed.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                // Offline, the category refresh starts whatever isToCallCategoryApi says, and it
                // only shows the same connection snackbar.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData(QueryId);
                get_Query_Category(Common_Methods.getLoginUser(mActivity).getOrgId());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces this user's cached query categories with the server list, then passes the
     * "QueryListFragment_Br_Update" action to methods.send_Loc_BroadCast.
     */
    public void get_Query_Category(String OrgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Fetch data from server and save it into the database.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespoTables, Response response) {
                        // Unlike the list fetch, there is no status check here: any success
                        // callback rewrites the category cache.
                        boolean isExist = false;
                        List<QueryCategoryRespo_Table> circular_list = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (circular_list != null && circular_list.size() > 0) {
                            isExist = true;
                        }
                        if (isExist) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queryCategoryRespoTables.size(); i++) {
                            QueryCategoryRespo_Table obj = new QueryCategoryRespo_Table();
                            obj.setQueryCategoryId(queryCategoryRespoTables.get(i).getQueryCategoryId());
                            obj.setTitle(queryCategoryRespoTables.get(i).getTitle());
                            // Login_UserId ties each row to the current user, and the delete above
                            // filters on it.
                            obj.setLogin_UserId(UserId);
                            obj.save();
                        }

                        // The broadcast is sent only on success, before the progress is hidden.
                        methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });

            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception e) {
            // Exceptions thrown while the request is being started are only logged.
            e.printStackTrace();
        }
    }
}
