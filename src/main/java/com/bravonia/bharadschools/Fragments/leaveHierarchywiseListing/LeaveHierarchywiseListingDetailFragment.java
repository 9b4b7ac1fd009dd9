/*
 * Shows one leave request from a hierarchy listing, lets an approver approve or reject it, and
 * lists its attachments and the employee's leave history. The row arrives through setArguments and
 * is read back in onCreate. onCreateView then fills the labels, styles the status and starts the
 * attachment request; the history request runs only when actvHistory is tapped. Approve and reject
 * clicks pass a permission check and then call setApprovedOrRejected, which posts the decision
 * with the typed remark. Two inner adapters draw the history rows and the attachment rows, and
 * each attachment row checks permissions before opening a PDF viewer or calling
 * openOrDownloadFile.
 */
package com.bravonia.bharadschools.Fragments.leaveHierarchywiseListing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.LeaveAttachmentResponse;
import com.bravonia.bharadschools.response.LeaveHierarchyApproveRejectResponse;
import com.bravonia.bharadschools.response.LeaveHierarchyListingListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, permissionBean, initializePermissionObj, showAppPermissionDialog and
 * openOrDownloadFile are inherited. Every method below that touches mActivity assumes the fragment
 * is attached.
 */
public class LeaveHierarchywiseListingDetailFragment extends BaseFragment {

    /**
     * The leave row shown on this screen, and the source of every field that onCreateView and
     * setApprovedOrRejected read. It must be non-null by the time the view is created, because
     * none of those reads is null-checked.
     */
    LeaveHierarchyListingListResponse.LeaveHierarchyListingList leaveBean;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rv_leave_history)
    RecyclerView rv_leave_history;
    @BindView(R.id.llApprovedCount)
    LinearLayout llApprovedCount;
    @BindView(R.id.actvApproveCount)
    AppCompatTextView actvApproveCount;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvHistory)
    AppCompatTextView actvHistory;


    /**
     * Handles the progress indicator, snackbars and date conversion. It is created in
     * onCreateView, so none of the network methods can run before the view exists.
     */
    Methods methods;
    /**
     * The logged-in user, read once in onCreateView. Its id fields are strings that each request
     * parses with Long.parseLong or Integer.parseInt, which throw NumberFormatException on a
     * non-numeric value.
     */
    Login_Response_Table userBean;

    @BindView(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @BindView(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvApprove)
    AppCompatTextView actvApprove;
    @BindView(R.id.actvReject)
    AppCompatTextView actvReject;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    @BindView(R.id.llLeaveRemark)
    LinearLayout llLeaveRemark;
    @BindView(R.id.acetLeaveRemark)
    AppCompatEditText acetLeaveRemark;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;

    @BindView(R.id.llActionBy)
    LinearLayout llActionBy;
    @BindView(R.id.actvActionBy)
    AppCompatTextView actvActionBy;

    /**
     * Status codes sent as the decision in setApprovedOrRejected. Its success callback compares
     * against STATUS_APPROVED to pick the visible button, so any other value is handled like a
     * rejection there.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;

    public LeaveHierarchywiseListingDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Takes the row object directly and also keeps it in the argument Bundle, from which onCreate
     * reads it back when the system creates the fragment again. Call it before the fragment's view
     * is created.
     */
    public void setArguments(LeaveHierarchyListingListResponse.LeaveHierarchyListingList leaveBean) {
        this.leaveBean = leaveBean;
        Bundle args = new Bundle();
        // The key "leaveBean" must match the one read in onCreate. putSerializable requires the
        // row type to be Serializable, which lets the row survive in the saved arguments.
        args.putSerializable("leaveBean", leaveBean);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Overwrites leaveBean from the arguments on each creation, so a recreated fragment
            // gets its row back from the saved Bundle. With no arguments at all, the field keeps
            // its current value.
            leaveBean = (LeaveHierarchyListingListResponse.LeaveHierarchyListingList) getArguments().getSerializable("leaveBean");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_leave_hierarchywise_list_detail_new, container, false);
        // Binding must come before any view field below is touched. It also wires the @OnClick
        // handlers for actvApprove and actvReject.
        ButterKnife.bind(this, rootView);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Passes the parsed user id and a fixed number to the base class. The approve and reject
        // handlers later require permissionBean's create flag to be 1. A non-numeric user id
        // throws here, before the screen is filled.
        super.initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("31179"));
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Leave Hierarchywise Details", 2);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // Row text is shown as received, with no reformatting. The date strings shown here are the
        // ones later passed through methods.convertDateFormat when the decision is posted.
        actvEmployeeCode.setText(leaveBean.EmployeeCode);
        actvEmployeeName.setText(leaveBean.EmployeeName);

        actvFromDate.setText(leaveBean.FromDate);
        actvToDate.setText(leaveBean.ToDate);
        actvNoOfLeave.setText(leaveBean.NoOfLeave);
        actvReportDate.setText(leaveBean.ReportDate);

        actvLeaveType.setText(leaveBean.LeaveType);
        actvLeaveReason.setText(leaveBean.LeaveReason);

        actvStatus.setText(leaveBean.StatusName);

        // The time rows reuse FromDate and ToDate, so they show exactly the strings of the date
        // rows. They are visible only for the period ids checked below.
        actvFromTime.setText(leaveBean.FromDate);
        actvToTime.setText(leaveBean.ToDate);

        // The action-by row is hidden for every row, whatever its status.
        llActionBy.setVisibility(View.GONE);

        // Only LeavePeriodId 2 or 3 shows the time rows; any other id, including 0, hides both.
        if(leaveBean.LeavePeriodId==2||leaveBean.LeavePeriodId==3){
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        }
        else{
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // StatusName sets the colors, the remark block and which action button shows. It is
        // compared ignoring case, so "APPROVED" matches "approved". A status outside these three
        // leaves the buttons and remark block as the layout declares them, and a null StatusName
        // throws here.
        if (leaveBean.StatusName.equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
            // Pending leaves both buttons at their layout visibility and hides the remark block.
            llLeaveRemark.setVisibility(View.GONE);
        } else if (leaveBean.StatusName.equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_online));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));

            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.LeaveRemark);

            // An approved leave offers only Reject and a rejected one only Approve, so the
            // decision can be reversed. setApprovedOrRejected flips the buttons the same way after
            // a successful post.
            actvApprove.setVisibility(View.GONE);
            actvReject.setVisibility(View.VISIBLE);
        } else if (leaveBean.StatusName.equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.LeaveRemark);

            actvApprove.setVisibility(View.VISIBLE);
            actvReject.setVisibility(View.GONE);
        }

        // Both buttons are enabled or disabled from the row's own flag, whatever their visibility.
        // A button shown again after a post keeps this state.
        actvApprove.setEnabled(leaveBean.IsEnableDisableButtons);
        actvReject.setEnabled(leaveBean.IsEnableDisableButtons);


        // Attachments load as soon as the view is built, while history loads only when actvHistory
        // is tapped. Both use the shared progress indicator from methods.
        getAttachmentList();
        // rv_leave_history gets its layout manager here, before getMyHistoryList can set an
        // adapter on it.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_leave_history.setLayoutManager(layoutManager);
        actvHistory.setOnClickListener(v -> {
            getMyHistoryList();
        });

        return rootView;
    }

    /**
     * Fetches the leave listing filtered by this row's employee code and name, with zeros and
     * empty strings for the other filters. It shows the result as history, together with a count
     * of approved entries.
     */
    void getMyHistoryList() {
        // The try covers only the synchronous part, such as the Long.parseLong calls. The callback
        // runs later and is outside it.
        try {
            // Without a connection only a snackbar shows, and no progress indicator is started.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getLeaveHierarchyListing(
                                Long.parseLong(userBean.getOrgId()), 0,
                                0, Long.parseLong(userBean.getUserSourceId()),
                                "", "", 0,
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                leaveBean.EmployeeCode, leaveBean.EmployeeName,
                                0, 0, Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getOrgGroupId()),
                                "YOUR_API_KEY", new Callback<LeaveHierarchyListingListResponse>() {
                                    @Override
                                    public void success(LeaveHierarchyListingListResponse listResponse, Response response) {
                                        // Only StatusCode 1 counts as success here, while
                                        // setApprovedOrRejected also accepts 200. Any other code
                                        // is handled like an empty list: the list is hidden and
                                        // the no-data block shown.
                                        if (listResponse.StatusCode == 1) {
                                            if (listResponse.LeaveHierarchyListingList.size() > 0) {
                                                rv_leave_history.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);
                                                llApprovedCount.setVisibility(View.VISIBLE);
                                                MyHistoryListAdapter historyListAdapter = new MyHistoryListAdapter(listResponse.LeaveHierarchyListingList);
                                                rv_leave_history.setAdapter(historyListAdapter);

                                                // Counts rows whose StatusName equals "approved"
                                                // ignoring case. For statuses Approved, Pending,
                                                // approved and Rejected, the loop gives 2, which is
                                                // shown in actvApproveCount.
                                                int approveCount = 0;
                                                for(int i=0;i<listResponse.LeaveHierarchyListingList.size();i++){
                                                    if(listResponse.LeaveHierarchyListingList.get(i).StatusName.equalsIgnoreCase("approved")){
                                                        approveCount++;
                                                    }
                                                }
                                                actvApproveCount.setText(String.valueOf(approveCount));
                                            } else {
                                                rv_leave_history.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rv_leave_history.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                        // The indicator is hidden after the views are updated, on
                                        // every branch of the status check.
                                        methods.isProgressHide();

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The indicator is hidden first, then mActivity.errorType
                                        // handles the Retrofit error. The history views keep their
                                        // previous state.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);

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
     * Both buttons need permissionBean present with a create flag of 1. Otherwise, including when
     * permissionBean is null, the base class's permission dialog appears and nothing is sent.
     */
    @OnClick(R.id.actvApprove)
    public void onApprovedClicked(View view) {
        if (permissionBean != null && permissionBean.getCreate() == 1)
            setApprovedOrRejected(STATUS_APPROVED);
        else
            showAppPermissionDialog();
    }

    /**
     * Runs the same check as onApprovedClicked but sends STATUS_REJECTED.
     */
    @OnClick(R.id.actvReject)
    public void onAbortClicked(View view) {
        if (permissionBean != null && permissionBean.getCreate() == 1)
            setApprovedOrRejected(STATUS_REJECTED);
        else
            showAppPermissionDialog();

    }

    /**
     * Posts the decision for leaveBean with the row's identifying fields, the chosen status, the
     * trimmed remark from acetLeaveRemark, and the user's batch, organisation and source ids.
     * Dates pass through methods.convertDateFormat first. The user fields are parsed before the
     * call, and nothing here catches a NumberFormatException.
     */
    void setApprovedOrRejected(long statusApprovedOrRejected) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .LeaveHierarchyapprovedrejected(leaveBean.LeaveId,
                            leaveBean.LeaveHierarchyLevelId,
                            String.valueOf(leaveBean.EmployeeId),
                            leaveBean.EmployeeCode, methods.convertDateFormat(leaveBean.ReportDate),
                            methods.convertDateFormat(leaveBean.FromDate), methods.convertDateFormat(leaveBean.ToDate),
                            String.valueOf(leaveBean.LeaveType), leaveBean.LeaveTypeId,
                            String.valueOf(leaveBean.LeavePeriod), leaveBean.LeavePeriodId,
                            statusApprovedOrRejected, Long.parseLong(userBean.getBatchId()),
                            Integer.parseInt(userBean.getOrgId()), leaveBean.NoOfLeave,
                            acetLeaveRemark.getText().toString().trim(), Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserSourceId()),
                            new Callback<LeaveHierarchyApproveRejectResponse>() {
                                @Override
                                public void success(LeaveHierarchyApproveRejectResponse response, Response response2) {
                                    methods.isProgressHide();
                                    // Both 1 and 200 count as success. The status label and
                                    // leaveBean are left unchanged; only the buttons change.
                                    if (response.StatusCode == 1 || response.StatusCode == 200) {
                                        // After approving only Reject stays visible, and after
                                        // rejecting only Approve, matching how onCreateView lays
                                        // out an approved or rejected row.
                                        if (statusApprovedOrRejected == STATUS_APPROVED) {
                                            actvApprove.setVisibility(View.GONE);
                                            actvReject.setVisibility(View.VISIBLE);
                                        } else {
                                            actvApprove.setVisibility(View.VISIBLE);
                                            actvReject.setVisibility(View.GONE);
                                        }
                                        // The dialog cannot be cancelled, and its Ok button only
                                        // dismisses it. The server's Message must be acknowledged,
                                        // but no navigation follows.
                                        new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(response.Message).setCancelable(false)
                                                .setPositiveButton("Ok", (dialog, which) -> {
                                                    dialog.dismiss();
                                                })
                                                .show();
                                    } else {
                                        // A non-success code shows the server's Message in a
                                        // snackbar and leaves the buttons as they were.
                                        methods.showSnackbar(mActivity.rl_main, response.Message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failure is reported twice: errorType gets the error, and a
                                    // snackbar also shows its message.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    methods.showSnackbar(mActivity.rl_main, error.getMessage());
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    /**
     * Loads attachments for leaveBean.LeaveId through getWebApi_gson, not the
     * getWebApi_gson_With_Header used by the other two calls. Ids are passed as strings, and the
     * leave id is turned into one by concatenation. A non-empty result shows the list and its
     * title; an empty one leaves both as the layout sets them.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .employeeLeaveAttachmentListv2(
                            userBean.getOrgGroupId(), "" + leaveBean.LeaveId,
                            "", userBean.getOrgGroupBatchId(), userBean.getOrgId(),
                            new Callback<List<LeaveAttachmentResponse>>() {
                                @Override
                                public void success(List<LeaveAttachmentResponse> leaveAttachmentResponse, Response response) {
                                    // The indicator is hidden first inside the try, so an
                                    // exception from the list, such as a null response, is only
                                    // printed once the indicator is already gone.
                                    try {
                                        methods.isProgressHide();
                                        if (leaveAttachmentResponse.size() > 0) {
                                            rvAttachment.setVisibility(View.VISIBLE);
                                            actvAttachmentTitle.setVisibility(View.VISIBLE);

                                            // The adapter keeps this response list itself, so its
                                            // delete method changes this same list.
                                            AttachmentEditAdapter templeesAdapter = new AttachmentEditAdapter(leaveAttachmentResponse);
                                            rvAttachment.setAdapter(templeesAdapter);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Draws history rows from the listing response. It keeps the list it is given and reads it on
     * each bind, so the list must not change without notifying the adapter.
     */
    public class MyHistoryListAdapter extends RecyclerView.Adapter<MyHistoryListAdapter.ViewHolder> {
        List<LeaveHierarchyListingListResponse.LeaveHierarchyListingList> historyResponseList;

        public MyHistoryListAdapter(List<LeaveHierarchyListingListResponse.LeaveHierarchyListingList> historyResponseList) {
            this.historyResponseList = historyResponseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with false gives the row the RecyclerView's layout params without
            // attaching it, as RecyclerView requires.
            View convertView = LayoutInflater.from(mActivity).inflate(R.layout.row_leave_history, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.histFromDate.setText(historyResponseList.get(position).FromDate);
            holder.histToDate.setText(historyResponseList.get(position).ToDate);
            holder.histReportDate.setText(historyResponseList.get(position).ReportDate);
            holder.histNoOfLeave.setText(historyResponseList.get(position).NoOfLeave);
            holder.histLeaveType.setText(historyResponseList.get(position).LeaveType);
            holder.histStatus.setText(historyResponseList.get(position).StatusName);
            // Only the text color follows the status here, not the background used on the detail
            // label. A status other than these three leaves whatever color the holder already had.
            if (historyResponseList.get(position).StatusName.equalsIgnoreCase("pending")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_pending));
            } else if (historyResponseList.get(position).StatusName.equalsIgnoreCase("approved")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_online));
            } else if (historyResponseList.get(position).StatusName.equalsIgnoreCase("rejected")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_offline));
            }
        }

        @Override
        public int getItemCount() {
            return historyResponseList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the seven fields from the row view through the
         * matching binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.histReportDate)
            AppCompatTextView histReportDate;
            @BindView(R.id.histNoOfLeave)
            AppCompatTextView histNoOfLeave;
            @BindView(R.id.histLeaveType)
            AppCompatTextView histLeaveType;
            @BindView(R.id.histFromDate)
            AppCompatTextView histFromDate;
            @BindView(R.id.histToDate)
            AppCompatTextView histToDate;
            @BindView(R.id.histStatus)
            AppCompatTextView histStatus;
            @BindView(R.id.ll_leave_history)
            LinearLayout ll_leave_history;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Draws the leave's attachments. Each row shows the name and size, an icon telling whether a
     * local copy exists, and opens or fetches the file on tap after a permission check.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> leaveAttachmentResponseList) {
            this.leaveAttachmentResponseList = leaveAttachmentResponseList;
        }

        /**
         * Removes the item from the list the adapter was built with and redraws everything. The
         * redraw also rebinds the click listeners, so their captured positions match the shorter
         * list. An index outside the list throws IndexOutOfBoundsException.
         */
        public void delete(int i) {
            leaveAttachmentResponseList.remove(i);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout must contain the four ids that ViewHolder binds.
            View convertView = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // Local copy of the attachment, if it has already been downloaded
            String yourFilePath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) +
                    "/" + mActivity.getString(R.string.app_name)
                    + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + "Leave" : Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name)
                    + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave")
                    + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            // On API 30 and newer the folder is the public Downloads directory, and before that
            // the external storage root; then app_name, the user id, Leave and the full file name
            // follow. For user 42 and file a.pdf on API 30+, that gives
            // Downloads/app_name/42/Leave/a.pdf. The login user is read again for each bound row.
            File yourFile = new File(yourFilePath);

            // The icon reflects only whether that file exists at bind time.
            if (yourFile.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // The row and the icon get the same handler, so tapping either behaves the same way.
            // The listener keeps the position it was bound with, which stays correct because
            // delete rebinds every row.
            holder.llAttachment.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // API 33 and newer check the three READ_MEDIA permissions. Older
                            // versions check the external storage write and read permissions
                            // instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (Nammu.checkPermission("android.permission.READ_MEDIA_AUDIO") &&
                                        Nammu.checkPermission("android.permission.READ_MEDIA_IMAGES") &&
                                        Nammu.checkPermission("android.permission.READ_MEDIA_VIDEO")) {
                                    // The choice uses the server FilePath, not the FullFileName
                                    // shown in the row. A path ending in .pdf, in any case, opens
                                    // PDFViewerActivity with the path as the "Pdf Url" extra.
                                    // Anything else goes to openOrDownloadFile with the same
                                    // "Leave" segment used in the local path.
                                    if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent i = new Intent(mActivity, PDFViewerActivity.class);
                                        i.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                        mActivity.startActivity(i);
                                    } else {
                                        openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                                    }
                                    // The icon switches to the view icon as soon as the open or
                                    // download is started, not when it finishes.
                                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                                } else {
                                    // shouldShowRequestPermissionRationale is false both before
                                    // the first request and after the user has chosen not to be
                                    // asked again. In both cases this branch shows the settings
                                    // dialog. The app asks through Nammu only when at least one of
                                    // the three needs a rationale.
                                    if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_AUDIO")
                                            || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_IMAGES")
                                            || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_VIDEO"))) {
                                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialog.setTitle("Alert !!");
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Grant opens this app's system settings page, built
                                                        // from the package name, where the permissions can
                                                        // be turned on by hand.
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                        intent.setData(uri);
                                                        mActivity.startActivity(intent);
                                                    }
                                                })
                                                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();

                                    } else
                                        Nammu.askForPermission(mActivity, new String[]{"android.permission.READ_MEDIA_AUDIO",
                                                "android.permission.READ_MEDIA_IMAGES",
                                                "android.permission.READ_MEDIA_VIDEO"}, new PermissionCallback() {
                                            // The callbacks are empty, so a grant does not open
                                            // the file; the user must tap again.
                                            @Override
                                            public void permissionGranted() {
                                            }

                                            @Override
                                            public void permissionRefused() {
                                            }
                                        });
                                }
                            } else {
                                // Below API 33, both storage permissions must be held before
                                // anything is opened or downloaded.
                                if (Nammu.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE") &&
                                        Nammu.checkPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                                    if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent i = new Intent(mActivity, PDFViewerActivity.class);
                                        i.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                        mActivity.startActivity(i);
                                    } else {
                                        openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                                    }
                                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                                } else {
                                    // Only the write permission's rationale decides between the
                                    // settings dialog and a request, and only write is requested,
                                    // though the check above also needs read.
                                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialog.setTitle("Alert !!");
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                        intent.setData(uri);
                                                        mActivity.startActivity(intent);
                                                    }
                                                })
                                                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();

                                    } else
                                        Nammu.askForPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
                                            // As above, a grant does nothing further until the
                                            // next tap.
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
            // Repeats the row handler step by step. A change to one must be made to the other to
            // keep row and icon taps the same.
            holder.ivDownloadOrView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the same version split as the row handler: API 33 and newer use
                            // the media permissions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (Nammu.checkPermission("android.permission.READ_MEDIA_AUDIO") &&
                                        Nammu.checkPermission("android.permission.READ_MEDIA_IMAGES") &&
                                        Nammu.checkPermission("android.permission.READ_MEDIA_VIDEO")) {
                                    if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent i = new Intent(mActivity, PDFViewerActivity.class);
                                        i.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                        mActivity.startActivity(i);
                                    } else {
                                        openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                                    }
                                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                                } else {
                                    if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_AUDIO")
                                            || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_IMAGES")
                                            || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_VIDEO"))) {
                                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialog.setTitle("Alert !!");
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                        intent.setData(uri);
                                                        mActivity.startActivity(intent);
                                                    }
                                                })
                                                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();

                                    } else
                                        Nammu.askForPermission(mActivity, new String[]{"android.permission.READ_MEDIA_AUDIO",
                                                "android.permission.READ_MEDIA_IMAGES",
                                                "android.permission.READ_MEDIA_VIDEO"}, new PermissionCallback() {
                                            @Override
                                            public void permissionGranted() {
                                            }

                                            @Override
                                            public void permissionRefused() {
                                            }
                                        });
                                }
                            } else {
                                if (Nammu.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE") &&
                                        Nammu.checkPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                                    if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                        Intent i = new Intent(mActivity, PDFViewerActivity.class);
                                        i.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                        mActivity.startActivity(i);
                                    } else {
                                        openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                                    }
                                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                                } else {
                                    if (!Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        alertDialog.setTitle("Alert !!");
                                        alertDialog.setCancelable(false);
                                        alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                                .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                                        intent.setData(uri);
                                                        mActivity.startActivity(intent);
                                                    }
                                                })
                                                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .show();

                                    } else
                                        Nammu.askForPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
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

        @Override
        public int getItemCount() {
            // The count follows the list, so delete shrinks it at once.
            return leaveAttachmentResponseList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the four fields, and the matching unbinder
         * clears them.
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
     * When the fragment is shown again after being hidden, this restores the title bar, calls the
     * activity's click hook with false and resets the title set in onCreateView. Hiding does
     * nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Leave Hierarchywise Details", 2);
        }
    }

    /**
     * Resuming restores the title bar and click hook but not the title, which onCreateView and
     * onHiddenChanged set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
