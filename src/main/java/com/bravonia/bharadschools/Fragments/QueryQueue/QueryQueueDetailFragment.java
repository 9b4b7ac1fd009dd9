/*
 * Shows one query's header, its comment thread and its attachments, and lets the user post a
 * comment, switch the query between status ids 209 and 210, and open or download attachments. The
 * query id and date range arrive in the arguments bundle. When online and the id is not "0",
 * onViewCreated reads cached permission rows, fills the header from the cached query row and
 * starts the server fetches for comments and attachments, plus a list refetch if the row is
 * missing. Query and comment responses are first written to local DBFlow tables, and the header
 * and comments are then redrawn from those tables. AttachmentAdapter shows the attachment response
 * directly and hands files that are not yet stored to BackTask, which streams them to a per-user,
 * per-query folder while updating a progress notification.
 */
package com.bravonia.bharadschools.Fragments.QueryQueue;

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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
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
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table;
import com.bravonia.bharadschools.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.bharadschools.response.QueryListResponse_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table;
import com.bravonia.bharadschools.response.QueryQueueList_Table_Table;
import com.bravonia.bharadschools.response.QueryQueueStatus;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table;
import com.bravonia.bharadschools.response.appPermission.AppPermission_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryQueueDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tvQueryNumber)
    TextView tvQueryNumber;
    @BindView(R.id.tvQueryTitle)
    TextView tvQueryTitle;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.tvQueryType)
    TextView tvQueryType;
    @BindView(R.id.rv_query_comment)
    RecyclerView rv_query_comment;
    @BindView(R.id.btn_add_comment)
    AppCompatButton btn_add_comment;
    @BindView(R.id.btn_reopen_close)
    AppCompatButton btn_reopen_close;
    @BindView(R.id.cv_org_title)
    CardView cv_org_title;
    @BindView(R.id.tv_class_name_date)
    AppCompatTextView tv_class_name_date;
    @BindView(R.id.tv_source_type)
    AppCompatTextView tv_source_type;
    @BindView(R.id.tv_source_name)
    AppCompatTextView tv_source_name;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.tv_org_title)
    AppCompatTextView tv_org_title;
    /**
     * Button labels. When the cached status id is 209 the button reads "Close", otherwise
     * "Reopen"; onClick then requests the other id.
     */
    String status_open = "Reopen";
    String status_close = "Close";
    /**
     * Kept as a string taken from the arguments. "0" hides the whole layout, and any other value
     * must parse as a long for the attachment call.
     */
    String QueryId = "";
    /**
     * Date range from the arguments, used only by the list refetch after
     * methods.convertDateFormat; toDate additionally gets " 23:59:59" appended there.
     */
    String fromDate="";
    String toDate="";
    /**
     * Ensures a missing cached row starts at most one list refetch. The refetch calls setData
     * again, and without this flag a query still absent after the refetch would fetch again on
     * every pass.
     */
    boolean queryListRefetched = false;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created on the first setCommentAdapter call; every later call passes its list to addData
     * instead.
     */
    CommentListAdapter commentListAdapter = null;
    /**
     * Permission rows read in initcomponent, each null when the user has no row for that task id.
     * This one's update flag gates the send bar in setData; permissionBeanForClose's execute flag
     * gates the status button.
     */
    AppPermission_Table permissionBeanForComment;
    AppPermission_Table permissionBeanForClose;
    @BindView(R.id.edtAddComment)
    AppCompatEditText edtAddComment;
    @BindView(R.id.ivSendComment)
    ImageView ivSendComment;
    @BindView(R.id.llSendMessage)
    LinearLayout llSendMessage;
    Methods methods;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    AttachmentAdapter attachmentAdapter;

    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    public QueryQueueDetailFragment() {
    }

    /**
     * The keys written here must match the ones onCreate reads. fromDate and toDate matter only if
     * the header row is missing and the list has to be refetched.
     */
    public static QueryQueueDetailFragment newInstance(String queryId, String fromDate, String toDate) {
        QueryQueueDetailFragment fragment = new QueryQueueDetailFragment();
        Bundle args = new Bundle();
        args.putString("QueryId", queryId);
        args.putString("FromDate", fromDate);
        args.putString("ToDate", toDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three fields keep their empty-string defaults.
        if (getArguments() != null && getArguments().containsKey("QueryId")) {
            QueryId = getArguments().getString("QueryId");
            fromDate = getArguments().getString("FromDate");
            toDate = getArguments().getString("ToDate");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_queue_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setHeader's callers, initcomponent and the attachment
        // list all use the bound views.
        ButterKnife.bind(this, view);
        // This single Methods instance drives the progress dialog and snackbars for every callback
        // below, so it must exist before any request starts.
        methods = new Methods(mActivity);
        setHeader();
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setNestedScrollingEnabled(false);
        // Offline, nothing is loaded, not even the cached header; only the snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // A query id of "0" hides the detail layout and skips all loading.
            if (!QueryId.equalsIgnoreCase("0")) {
                llMain.setVisibility(View.VISIBLE);
                initcomponent();
                getEmployeeAttachmentList();
            } else {
                llMain.setVisibility(View.GONE);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests the attachments for this query within the user's org group and batch. QueryId and
     * both login ids are parsed as longs before the call, so a non-numeric value throws
     * NumberFormatException, which the catch below only prints.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getQueryattachmentlistv2(Long.parseLong(QueryId), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), new Callback<List<QueryAttachmentListResponse>>() {
                        @Override
                        public void success(List<QueryAttachmentListResponse> employeeCircularAttachmentList, Response response) {
                            methods.isProgressHide();
                            // Unlike queries and comments, attachments are not cached: an empty
                            // response simply hides the card, and a non-empty one is shown
                            // directly.
                            if (employeeCircularAttachmentList.size() > 0) {
                                loadAttachment(employeeCircularAttachmentList);
                            } else {
                                cvAttachment.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the null and empty checks so any list can be passed. Each call builds a new adapter
     * rather than updating the old one.
     */
    void loadAttachment(List<QueryAttachmentListResponse> employeeCircularAttachmentList) {
        if (employeeCircularAttachmentList != null && employeeCircularAttachmentList.size() > 0) {
            cvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter(employeeCircularAttachmentList);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            cvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Also called from onHiddenChanged, so the drawer, title bar and title are set again each time
     * this fragment becomes visible.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }

    /**
     * Must run after ButterKnife.bind. The permission rows must be loaded before setData, because
     * setData reads permissionBeanForComment to decide whether the send bar shows.
     */
    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        ivSendComment.setOnClickListener(this);
        btn_reopen_close.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);

        // permission for add_comment and reopen /close
        permissionBeanForComment = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(20097L))).querySingle();

        // Same lookup as the one above, for a different task id; querySingle yields null when the
        // user has no such row.
        permissionBeanForClose = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(Long.valueOf(Common_Methods.getLoginUser(mActivity).getUserId())))
                .and(AppPermission_Table_Table.TaskId.eq(Long.valueOf(30900L))).querySingle();

        // The status button shows only when the row exists and its execute flag equals 1. A
        // missing row hides it just as a 0 does.
        if (permissionBeanForClose != null) {
            if (permissionBeanForClose.getExecute() == 1) {
                btn_reopen_close.setVisibility(View.VISIBLE);
            } else {
                btn_reopen_close.setVisibility(View.GONE);
            }
        } else {
            btn_reopen_close.setVisibility(View.GONE);

        }
        // setData reads the cache synchronously and shows the cached comments, while
        // get_comment_list then fetches from the server and redraws when it answers.
        setData(QueryId);
        get_comment_list(mActivity, QueryId, Common_Methods.getLoginUser(mActivity).getUserId());
    }

    /**
     * Fills the header from the cached row for this query, batch and user. When no row is found,
     * the list is refetched once instead. Cached comments are shown in both cases.
     */
    public void setData(String queryId) {
        // The row must match query id, batch id and login user id together, so a row cached under
        // another batch of the same user is not used.
        QueryQueueList_Table queryQueueList_table = new Select().from(QueryQueueList_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(queryId))
                .and(QueryListResponse_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (queryQueueList_table != null) {
            tvQueryTitle.setText(queryQueueList_table.getQueryTitle());
            tvQueryNumber.setText(String.valueOf(queryQueueList_table.getQueryNumber()));
            tv_remark.setText(queryQueueList_table.getQueryRemark());
            // The status text picks the colours, ignoring case: "Open" is green, "closed" is red,
            // and anything else gets the assignment colours. For example, "Closed" as saved by
            // getChangeStatus takes the red branch.
            if (queryQueueList_table.getQueryStatus().equalsIgnoreCase("Open")) {
                tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew, null));
                tvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light, null));
            } else if (queryQueueList_table.getQueryStatus().equalsIgnoreCase("closed")) {
                tvStatus.setTextColor(getResources().getColor(R.color.red, null));
                tvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light, null));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.color_assignment, null));
                tvStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light, null));
            }
            tvStatus.setText(queryQueueList_table.getQueryStatus());
            tvDateTime.setText(queryQueueList_table.getQueryCreatedDateTime());
            tvQueryType.setText(queryQueueList_table.getQueryCategoryTitle());
            tv_class_name_date.setText(queryQueueList_table.getClasDivOrDept());
            // An empty source name hides its view. getSourceName, getOrgTitle and getClasDivOrDept
            // are dereferenced directly, so they are expected to be non-null.
            if (queryQueueList_table.getSourceName().equalsIgnoreCase("")) {
                tv_source_name.setVisibility(View.GONE);
            } else {
                tv_source_name.setVisibility(View.VISIBLE);
                tv_source_name.setText(queryQueueList_table.getSourceName());
            }
            tv_source_type.setText(queryQueueList_table.getSourceType());
            // The org card hides only when both the org title and the class text are blank after
            // trimming. Otherwise it shows "org - class", or only the class text when the org
            // title is blank; for example, "School" and "5-B" give "School - 5-B".
            if (queryQueueList_table.getOrgTitle().trim().equalsIgnoreCase("") && queryQueueList_table.getClasDivOrDept().trim().equalsIgnoreCase("")) {
                cv_org_title.setVisibility(View.GONE);
            } else {
                cv_org_title.setVisibility(View.VISIBLE);
                if (queryQueueList_table.getOrgTitle().trim().equalsIgnoreCase("")) {
                    tv_org_title.setText(queryQueueList_table.getClasDivOrDept());
                } else {
                    tv_org_title.setText(queryQueueList_table.getOrgTitle() + " - " + queryQueueList_table.getClasDivOrDept());
                }

            }


            /*
            Hide or show according to Query Status
             */
            if (queryQueueList_table.getQueryStatusId().equals("209")) {
                // Status id 209 is the id getChangeStatus saves with the text "Open". With it, the
                // button offers "Close" and the send bar shows only if the comment permission's
                // update flag is 1. Any other id offers "Reopen" and hides the send bar.
                // btn_add_comment is hidden in every branch.
                btn_reopen_close.setText(status_close);
                // check permission for comment
                if (permissionBeanForComment != null) {
                    if (permissionBeanForComment.getUpdate() == 1) {
                        btn_add_comment.setVisibility(View.GONE);
                        llSendMessage.setVisibility(View.VISIBLE);
                    } else {
                        btn_add_comment.setVisibility(View.GONE);
                        llSendMessage.setVisibility(View.GONE);
                    }
                } else {
                    btn_add_comment.setVisibility(View.GONE);
                    llSendMessage.setVisibility(View.GONE);
                }


            } else {
                btn_reopen_close.setText(status_open);
                btn_add_comment.setVisibility(View.GONE);
                llSendMessage.setVisibility(View.GONE);
            }

        } else if (!queryListRefetched) {
            // The flag is set before the request, so the setData call made from the refetch
            // callback falls through to the comment list if the row is still missing.
            queryListRefetched = true;
            // Arguments map by position: the org group batch id is passed as batch_id, and the
            // user source id as user_id. Status "0" is passed on to the list request unchanged.
            get_QueryQueue_list_another(mActivity, Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(), "0", true);
        }
        // Runs in every branch, including right after a refetch starts, so cached comments show
        // without waiting for the server.
        setCommentAdapter(QueryId);
    }

    /**
     * Refetches the query list for the fragment's date range, replaces this user's cached rows for
     * the current batch, then calls setData to redraw. When offline it calls setData directly.
     * That does not recurse, because queryListRefetched is already true whenever setData started
     * this call.
     */
    public void get_QueryQueue_list_another(final Context mContext, String batch_id, String org_group_id, String user_id, String user_source_type_id, String status_id, final boolean pull) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                // The end date gets " 23:59:59" so the range includes the whole last day, while
                // the start date is sent as the converted date alone.
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryQueueListv3(methods.convertDateFormat(fromDate),
                        methods.convertDateFormat(toDate) + " 23:59:59",
                        batch_id, user_source_type_id, status_id, user_id, org_group_id, new Callback<List<QueryQueueList_Table>>() {
                            @Override
                            public void success(List<QueryQueueList_Table> Query_list, Response response) {
                                // Old rows are deleted only if this user has any cached rows at
                                // all, and the delete is limited to the current batch, so rows
                                // cached under other batches stay.
                                List<QueryQueueList_Table> QueryQueueList_TableList = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                                boolean login_user_List = !(QueryQueueList_TableList == null || QueryQueueList_TableList.size() <= 0);
                                if (login_user_List) {
                                    new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .and(QueryQueueList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).query();
                                }
                                if (response.getStatus() == 200) {
                                    String login_user_id = Common_Methods.getLoginUser(mActivity).getUserId();
                                    // Each server item is copied field by field into a new row
                                    // tagged with the login user id and the user's own batch id
                                    // rather than a value from the response. That way the batch
                                    // and user filter in setData finds it.
                                    for (int i = 0; i < Query_list.size(); i++) {
                                        QueryQueueList_Table queryQueueList_table = new QueryQueueList_Table();
                                        queryQueueList_table.setLogin_UserId(login_user_id);
                                        queryQueueList_table.setQueryCategoryId(Query_list.get(i).getQueryCategoryId());
                                        queryQueueList_table.setOrgTitle(Query_list.get(i).getOrgTitle());
                                        queryQueueList_table.setQueryRemark(Query_list.get(i).getQueryRemark());
                                        queryQueueList_table.setQueryStatusId(Query_list.get(i).getQueryStatusId());
                                        queryQueueList_table.setQueryId(Query_list.get(i).getQueryId());
                                        queryQueueList_table.setQueryStatus(Query_list.get(i).getQueryStatus());
                                        queryQueueList_table.setClasDivOrDept(Query_list.get(i).getClasDivOrDept());
                                        queryQueueList_table.setSourceType(Query_list.get(i).getSourceType());
                                        queryQueueList_table.setQueryCreatedDateTime(Query_list.get(i).getQueryCreatedDateTime());
                                        queryQueueList_table.setSourceName(Query_list.get(i).getSourceName());
                                        queryQueueList_table.setQueryTitle(Query_list.get(i).getQueryTitle());
                                        queryQueueList_table.setQueryCategoryTitle(Query_list.get(i).getQueryCategoryTitle());
                                        queryQueueList_table.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                        queryQueueList_table.setQueryNumber(Query_list.get(i).getQueryNumber());
                                        queryQueueList_table.setQueryAttachMentCount(Query_list.get(i).getQueryAttachMentCount());
                                        queryQueueList_table.save();
                                    }
                                }
                                methods.isProgressHide();
                                setData(QueryId);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure setData is not called again, so the header stays
                                // blank while the cached comments already shown remain.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData(QueryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    load comment list
     */
    public void setCommentAdapter(String queryId) {
        // Reads this user's cached comments for the query, ordered descending by comment id in
        // SQL, then re-sorts them ascending in memory. For example, ids 12, 5 and 9 end up as 5,
        // 9, 12.
        List<QueryCommentRemarkList_Table> queryQueueDetailFragmentList = new Select().from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryId))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();
        Collections.sort(queryQueueDetailFragmentList, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table o1, QueryCommentRemarkList_Table o2) {
                // Long.valueOf makes the comparison numeric, so id 10 sorts after 9.
                return Long.valueOf(o1.getQueryCommentId()).compareTo(Long.valueOf(o2.getQueryCommentId()));
            }
        });
        // The adapter is built once. Later calls, such as the redraw after a comment is posted,
        // hand the whole re-read list to addData.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, queryQueueDetailFragmentList);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(queryQueueDetailFragmentList);
        }
    }

    /**
     * Runs when a fragment transaction shows this fragment again after hiding it. It restores the
     * header and makes the same getClick().onClick(false) call as onResume.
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
     * Unlike onHiddenChanged, this does not call setHeader; it only shows the title bar and
     * notifies the activity's click handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onClick(View view) {
        // btn_add_comment also uses this listener but has no case, so its clicks fall to default
        // and do nothing.
        switch (view.getId()) {

            case R.id.btn_reopen_close:
                // change query status
                QueryQueueList_Table queryQueueList_table = new Select().from(QueryQueueList_Table.class)
                        .where(QueryListResponse_Table_Table.QueryId.eq(QueryId))
                        .and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .querySingle();
                // This lookup matches only query id and user, not batch as setData does. Nothing
                // happens if no cached row exists.
                if (queryQueueList_table != null) {
                    String status_id;
                    // The status toggles: a cached id of 209 requests 210, and anything else, null
                    // included, requests 209. For example, a row with id 210 sends 209, which
                    // getChangeStatus then saves as "Open".
                    if (queryQueueList_table.getQueryStatusId() != null && queryQueueList_table.getQueryStatusId().equals("209")) {
                        status_id = "210";
                    } else {
                        status_id = "209";
                    }
                    getChangeStatus(mActivity, QueryId, status_id);
                }

                break;

            case R.id.ivSendComment:
                // Only an empty text is rejected; text made of spaces alone is still sent.
                if (!(edtAddComment.getText().toString().length() > 0)) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                } else {
                    // The send icon passes the flag "true" and no dialog, so the failure path has
                    // nothing to dismiss.
                    get_comment_Create(mActivity, QueryId, edtAddComment.getText().toString(), Common_Methods.getLoginUser(mActivity).getUserId(),
                            Common_Methods.getLoginUser(mActivity).getOrgGroupId(), Common_Methods.getLoginUser(mActivity).getOrgId(), "true", null);
                }

                break;

            default:
                break;
        }
    }

    /*
   change query status
     */
    public void getChangeStatus(Context context, final String Query_id_, final String Status_id) {
        // Sends the new status id to the server. On a 200 response with result "1", it updates the
        // cached row's id and text locally instead of refetching, redraws through setData, writes
        // an activity log entry and broadcasts "QueryQueueListFragment_Br_Update" so a receiver
        // registered under that name can refresh. Any other outcome shows the server message
        // instead.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson_With_Header().getQueryStatusUpdatev2(Query_id_, Status_id, login_response_table.getUserId(), login_response_table.getOrgGroupId(), login_response_table.getOrgId(), "YOUR_PASS_KEY", new Callback<QueryQueueStatus>() {
                    @Override
                    public void success(QueryQueueStatus queryQueueStatus, Response response) {
                        try {
                            if (response.getStatus() == 200) {
                                if (queryQueueStatus.getResult().equals("1")) {
                                    QueryQueueList_Table queryQueueList_Table = new Select().from(QueryQueueList_Table.class)
                                            .where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .and(QueryQueueList_Table_Table.QueryId.like(Query_id_)).querySingle();
                                    if (queryQueueList_Table != null) {
                                        // Only ids 209 and 210 are ever written: 209 is saved with
                                        // the text "Open", and any other requested id is saved as
                                        // 210 with "Closed".
                                        if (Status_id.equals("209")) {
                                            setActivityLog("Open", "20107");
                                            queryQueueList_Table.setQueryStatusId("209");
                                            queryQueueList_Table.setQueryStatus("Open");
                                        } else {
                                            setActivityLog("Close", "20107");
                                            queryQueueList_Table.setQueryStatusId("210");
                                            queryQueueList_Table.setQueryStatus("Closed");
                                        }
                                        // The row must be saved before setData, because setData
                                        // reads it back from the database to set the button label
                                        // and colours.
                                        queryQueueList_Table.save();
                                        setData(Query_id_);
                                    }

                                    // The broadcast goes out on result "1" even when no cached row
                                    // was found to update.
                                    methods.send_Loc_BroadCast("QueryQueueListFragment_Br_Update", mActivity);
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, queryQueueStatus.getMessage());
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, queryQueueStatus.getMessage());
                            }
                        } catch (Exception e) {
                            // An exception while handling the response falls back to showing the
                            // server message.
                            e.printStackTrace();
                            methods.showSnackbar(mActivity.rl_main, queryQueueStatus.getMessage());
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
    Create comment
     */

    public void get_comment_Create(Context context, final String Query_id_, String Remark, String commentCreatedUserId,
                                   String loginOrgGroupId, String loginOrgId, String flag, final Dialog add_comment_dialog) {
        // Posts the comment for the query with the login user, org group and org ids and the given
        // flag. On a 200 response it refetches the comment list so the new comment appears, and
        // writes an activity log entry.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentCreate(Query_id_, Remark,
                        commentCreatedUserId, loginOrgGroupId, loginOrgId, flag, new Callback<String>() {
                            @Override
                            public void success(String queryQueueStatus, Response response) {
                                methods.isProgressHide();
                                // The input box is cleared on any success callback, even one whose
                                // status is not 200.
                                edtAddComment.setText("");
                                if (response.getStatus() == 200) {
                                    get_comment_list(mActivity, Query_id_, Common_Methods.getLoginUser(mActivity).getUserId());
                                    setActivityLog("Submit", "20107");
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // The dialog parameter may be null, as the send-icon path passes
                                // it; it is dismissed only on failure.
                                if (add_comment_dialog != null) {
                                    add_comment_dialog.dismiss();
                                }
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /*
    Comment list
     */
    public void get_comment_list(final Context context, final String Query_id_, final String login_user_id) {
        // Fetches every comment of the query and saves each as a local row, then redraws through
        // setCommentAdapter, which reads them back from the database. On failure or when offline
        // it still redraws, from the cache alone.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCommentList(Query_id_, login_user_id, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> comment_list, Response response) {
                        // A success callback with a status other than 200 saves nothing and skips
                        // the redraw, but still hides the progress.
                        if (response.getStatus() == 200) {
                            String login_user_id = Common_Methods.getLoginUser(mActivity).getUserId();
                            // Each item is copied into a new row tagged with the current login
                            // user id, which is the field setCommentAdapter filters on.
                            for (int i = 0; i < comment_list.size(); i++) {
                                QueryCommentRemarkList_Table queryCommentRemarkList_table = new QueryCommentRemarkList_Table();
                                queryCommentRemarkList_table.setQueryCreatedUserId(comment_list.get(i).getQueryCreatedUserId());
                                queryCommentRemarkList_table.setQueryCommentId(comment_list.get(i).getQueryCommentId());
                                queryCommentRemarkList_table.setCreatedDateTime(comment_list.get(i).getCreatedDateTime());
                                queryCommentRemarkList_table.setUserName(comment_list.get(i).getUserName());
                                queryCommentRemarkList_table.setQueryId(comment_list.get(i).getQueryId());
                                queryCommentRemarkList_table.setRemark(comment_list.get(i).getRemark());
                                queryCommentRemarkList_table.setCommentCreatedUserId(comment_list.get(i).getCommentCreatedUserId());
                                queryCommentRemarkList_table.setLogin_UserId(login_user_id);
                                queryCommentRemarkList_table.save();
                            }
                            setCommentAdapter(Query_id_);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setCommentAdapter(Query_id_);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(Query_id_);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Lists the attachments from the server response. A tap opens a PDF by its remote path in
     * PDFViewerActivity, or downloads any other file into a per-user, per-query folder and opens
     * it. storeDir is one field reassigned by both onBindViewHolder and downloadOrViewAttachment,
     * so its value holds only right after one of them sets it.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {


        String storeDir = "";
        List<QueryAttachmentListResponse> employeeCircularAttachmentList = new ArrayList<>();

        public AttachmentAdapter(List<QueryAttachmentListResponse> employeeCircularAttachmentList) {
            this.employeeCircularAttachmentList = employeeCircularAttachmentList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(employeeCircularAttachmentList.get(position).fileName);
            holder.actvSize.setText("5.0 KB");


            // On Android 11 (R) and later the folder lies under the public Downloads directory;
            // before that it lies under the external storage root. Both end in
            // appName/userId/Query/queryId, the same path downloadOrViewAttachment builds, so the
            // icon shows whether that method already stored the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name)+ File.separator + Common_Methods.getLoginUser(mActivity).getUserId() +File.separator + "Query" +File.separator + QueryId ;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name)+ File.separator + Common_Methods.getLoginUser(mActivity).getUserId() +File.separator + "Query" +File.separator + QueryId;
            }
            String path = employeeCircularAttachmentList.get(position).filePath;
            // The local file name is the part of the server path after its last "/", or the whole
            // path when it has none. For example, "docs/a b.pdf" gives "a b.pdf".
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            path = storeDir + "/" + fileName;
            File local_file = new File(path);
            // The existence check runs only at bind time; after that, only the taps below change
            // the icon.
            if (local_file.exists()) {
                // file is already downloaded
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Row taps and icon taps run the same logic. On Android 13 (TIRAMISU) and later, all
            // three media read permissions must be held; earlier, both external storage
            // permissions. With them, a path ending in ".pdf" in any case opens PDFViewerActivity
            // with the remote path under the "Pdf Url" extra, and other files go to
            // downloadOrViewAttachment. Either way the icon switches to the view image at once.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            if(employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")){
                                Intent intent=new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url",employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            }
                            else{
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            // You have permission
                        } else {
                            // If no rationale would be shown for any of the three permissions, a
                            // non-cancelable dialog offers the app's settings page. Otherwise
                            // permission is requested through Nammu with empty callbacks, so after
                            // granting, the user has to tap again to proceed.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                String message = "You have to give permission manually otherwise you can't proceed !!";
                                builder.setMessage(message)
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // User cancelled the dialog
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                        // Before Android 13, both write and read storage permissions must be held,
                        // but only the write permission decides between the settings dialog and a
                        // new request.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if(employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")){
                                Intent intent=new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url",employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            }
                            else{
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            // You have permission
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                String message = "You have to give permission manually otherwise you can't proceed !!";
                                builder.setMessage(message)
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // User cancelled the dialog
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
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

            // The icon gets the same permission and open-or-download handling as the row above.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            if(employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")){
                                Intent intent=new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url",employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            }
                            else{
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            // You have permission
                        } else {
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                String message = "You have to give permission manually otherwise you can't proceed !!";
                                builder.setMessage(message)
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // User cancelled the dialog
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, new PermissionCallback() {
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
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if(employeeCircularAttachmentList.get(position).filePath.toLowerCase().endsWith(".pdf")){
                                Intent intent=new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url",employeeCircularAttachmentList.get(position).filePath);
                                mActivity.startActivity(intent);
                            }
                            else{
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                            // You have permission
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setTitle("Alert !!");
                                builder.setCancelable(false);
                                String message = "You have to give permission manually otherwise you can't proceed !!";
                                builder.setMessage(message)
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package",
                                                        mActivity.getPackageName(), null);
                                                intent.setData(uri);
                                                mActivity.startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // User cancelled the dialog
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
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
        }

        /**
         * Builds appName/userId/Query/queryId one level at a time, because each mkdir creates only
         * the last folder of its path. It then opens the file if it exists, or starts BackTask to
         * download it into that folder. The mkdir results are not checked here; BackTask creates
         * the last folder again and returns "-1" if it still does not exist.
         */
        void downloadOrViewAttachment(int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +"/"+mActivity.getString(R.string.app_name) ;

            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/"+mActivity.getString(R.string.app_name) ;

            }
            File direct = new File(storeDir);
            if (!direct.exists()) {
                direct.mkdir();
            }

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            File direct_userId = new File(storeDir);
            if (!direct_userId.exists()) {
                direct_userId.mkdir();
            }

            storeDir = storeDir + File.separator + "Query";
            File direct_Query = new File(storeDir);
            if (!direct_Query.exists()) {
                direct_Query.mkdir();
            }

            storeDir = storeDir + File.separator + QueryId;

            File direct_Query_id = new File(storeDir);
            if (!direct_Query_id.exists()) {
                direct_Query_id.mkdir();
            }


            String path_ = employeeCircularAttachmentList.get(position).filePath;
            String fileName = path_.substring(path_.lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File f_local = new File(filePath);

            // Existence is checked again at tap time, so a file removed after binding is
            // downloaded again.
            if (f_local.exists()) {
                try {
                    // An existing file opens through getViewImageIntent; if no app can handle it,
                    // a long toast appears instead.
                    mActivity.startActivity(getViewImageIntent(f_local.getAbsolutePath()));

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // file is not available, proceed for download
                new BackTask(fileName, employeeCircularAttachmentList.get(position).filePath, storeDir).execute(employeeCircularAttachmentList.get(position).filePath);
            }

        }

        @Override
        public int getItemCount() {
            return employeeCircularAttachmentList.size();
        }

        /**
         * The four views are assigned by ButterKnife.bind in the constructor through the generated
         * binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one URL into filePath/fileName on a background thread and reports progress through
     * a notification and toasts. onPreExecute creates the builder and manager that
     * onProgressUpdate and onPostExecute reuse. The result codes are "1" for saved, "0" for a
     * reply other than 200, "-1" for a folder that could not be created, and "-2" for any
     * exception.
     */
    class BackTask extends AsyncTask<String, String, String> {
        /**
         * filePath holds the folder, not the file; the full target is filePath + "/" + fileName.
         */
        String fileName = "";
        String fileUrl = "";
        String filePath = "";
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        /**
         * Runs on the main thread before doInBackground, so the builder and manager exist before
         * any progress update arrives.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android 8 (O). Creating an existing channel id again keeps
            // that channel, so calling this for every download is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Query Attachment")
                    .setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // The tap intent points at the final file even before it exists. Request code 0 is the
            // same for every download.
            PendingIntent pending = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName),
                    PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(pending);
            Toast.makeText(mActivity, "Downloading Query Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            {
                try {
                    // Only spaces are percent-encoded; every other character goes into the URL as
                    // given. For example, ".../my file.pdf" becomes ".../my%20file.pdf".
                    URL url = new URL(sUrl[0].replaceAll(" ", "%20"));
                    File f_path = null;
                    try {
                        f_path = new File(filePath);
                        // The last folder is created again here; mkdir makes only that level, so
                        // this relies on the parent folders that downloadOrViewAttachment created.
                        if (!f_path.exists()) {
                            f_path.mkdir();
                        }
                        if (f_path.exists()) {
                            URLConnection connection = null;
                            // Firebase Performance wraps the connection so the request is
                            // measured. The cast to HttpURLConnection below assumes an http or
                            // https URL.
                            connection = FirebasePerfUrlConnection.instrument(url.openConnection());
                            connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                            connection.setRequestProperty("Accept", "*/*");
                            // Any status other than 200 returns "0" without opening an output
                            // file.
                            if (((HttpURLConnection) connection).getResponseCode() == HttpURLConnection.HTTP_OK) {
                                InputStream inputStream = connection.getInputStream();
                                FileOutputStream fileOutputStream = null;
                                try {
                                    fileOutputStream = new FileOutputStream(filePath + "/" + fileName);
                                    long total = 0;
                                    int count;
                                    int subfile_size = connection.getContentLength();
                                    byte[] buffer = new byte[1024];
                                    while ((count = inputStream.read(buffer)) != -1) {
                                        total += count;
                                        // getContentLength gives -1 when the length is unknown, so
                                        // progress is published only for a positive length. For
                                        // example, 2048 of 4096 bytes gives 2048*100/4096 = 50;
                                        // total is a long, so the product does not overflow for
                                        // large files.
                                        if (subfile_size > 0)
                                            publishProgress("" + (int) ((total * 100) / subfile_size));
                                        fileOutputStream.write(buffer, 0, count);
                                    }
                                    fileOutputStream.flush();
                                } finally {
                                    inputStream.close();
                                    if (fileOutputStream != null) {
                                        fileOutputStream.close();
                                    }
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
                // A malformed URL is caught by the outer block and also ends as "-2".
                return "-2";

            }
        }

        protected void onProgressUpdate(String... progress) {
            // The string is the percent published above, parsed back to an int. Notification id 0
            // is reused, so each update replaces the previous one.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        /**
         * Every code other than "1" cancels notification 0, while success keeps it with its
         * progress bar cleared. addImageToGallery receives the remote fileUrl, not the local path.
         */
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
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
}
