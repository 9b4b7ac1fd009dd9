/*
 * Shows one leave request in detail, with its attachments and, on request, the employee's leave
 * history, and lets a permitted user approve or reject it. The leave bean and employee code come
 * in through setArguments and are read back in onCreate. onCreateView binds the views, fills them
 * from the bean, loads the permission object and starts the attachment fetch. Approve or reject
 * posts a status code, and on success updates both the bean and the screen. Two inner adapters
 * draw the history rows and the attachment rows; the attachment rows open files once storage
 * permissions are granted.
 */
package com.bravonia.bharadschools.Fragments.leaveListing;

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

import androidx.appcompat.app.AlertDialog;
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
import com.bravonia.bharadschools.BravoniaApplication;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.ApproveRejectedRequestResponse;
import com.bravonia.bharadschools.response.LeaveAttachmentResponse;
import com.bravonia.bharadschools.response.LeaveListResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment extends BaseFragment {
    /**
     * All views are bound by ButterKnife.bind in onCreateView and are null before that, so the
     * network callbacks and click handlers rely on the view already existing.
     */
    @BindView(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @BindView(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    @BindView(R.id.actvFromDate)
    AppCompatTextView actvFromDate;
    @BindView(R.id.actvToDate)
    AppCompatTextView actvToDate;
    @BindView(R.id.actvReportDate)
    AppCompatTextView actvReportDate;
    @BindView(R.id.actvNoOfLeave)
    AppCompatTextView actvNoOfLeave;
    @BindView(R.id.actvLeaveType)
    AppCompatTextView actvLeaveType;
    @BindView(R.id.actvLeaveReason)
    AppCompatTextView actvLeaveReason;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.acetLeaveRemark)
    AppCompatEditText acetLeaveRemark;
    @BindView(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;
    @BindView(R.id.actvApprove)
    AppCompatTextView actvApprove;
    @BindView(R.id.actvReject)
    AppCompatTextView actvReject;
    @BindView(R.id.llFromTime)
    LinearLayout llFromTime;
    @BindView(R.id.actvFromTime)
    AppCompatTextView actvFromTime;
    @BindView(R.id.llToTime)
    LinearLayout llToTime;
    @BindView(R.id.actvToTime)
    AppCompatTextView actvToTime;
    @BindView(R.id.actvActionBy)
    AppCompatTextView actvActionBy;
    @BindView(R.id.llActionBy)
    LinearLayout llActionBy;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvAttachmentTitle)
    AppCompatTextView actvAttachmentTitle;
    @BindView(R.id.llLeaveRemark)
    LinearLayout llLeaveRemark;
    @BindView(R.id.rv_leave_history)
    RecyclerView rv_leave_history;
    @BindView(R.id.actvApproveCount)
    AppCompatTextView actvApproveCount;
    @BindView(R.id.actvHistory)
    AppCompatTextView actvHistory;
    @BindView(R.id.llApprovedCount)
    LinearLayout llApprovedCount;
    @BindView(R.id.cvLeaveRemark)
    LinearLayout cvLeaveRemark;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * userBean and methods are set in onCreateView and used by every network call. userBean
     * supplies the ids that are parsed to long for requests.
     */
    Login_Response_Table userBean;
    Methods methods;
    /**
     * employeeCode selects whose leave list getMyHistoryList fetches.
     */
    String employeeCode;
    /**
     * The leave shown on screen; setApprovedOrRejected changes its status, status id and remark in
     * place.
     */
    LeaveListResponse leaveBean;
    // Status codes sent to the server when approving or rejecting a leave
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;

    /**
     * Starts employeeCode as an empty string, so it has a value even before any arguments are
     * applied.
     */
    public LeaveListingDetailFragment() {
        this.employeeCode = "";
    }

    /**
     * This overloads Fragment.setArguments(Bundle) and does not replace it. The values are kept in
     * plain fields and also in the argument Bundle, from which onCreate reads them back when the
     * system creates the fragment again. Call it before the fragment's view is created, because
     * onCreateView reads leaveBean directly.
     */
    public void setArguments(final LeaveListResponse leaveBean, final String emplCode) {
        this.leaveBean = leaveBean;
        this.employeeCode = emplCode;
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back.
        args.putParcelable("leaveBean", leaveBean);
        args.putString("employeeCode", emplCode);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an argument Bundle the fields keep their current values, which leaves leaveBean
        // null on a fresh instance.
        if (getArguments() != null) {
            leaveBean = getArguments().getParcelable("leaveBean");
            employeeCode = getArguments().getString("employeeCode");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_leave_list_detail_new, container, false);
        // Binding must come before any view field below is touched.
        ButterKnife.bind(this, view);
        // methods and userBean are created here and not in onCreate, so they exist only once the
        // view is built; every callback below depends on them.
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Shows the activity title bar and sets the title; onHiddenChanged repeats both when the
        // fragment is shown again.
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Leave Details", 2);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // Loads the permission record for this user and the given screen id, which the approve and
        // reject handlers then read through permissionBean. A non-numeric user id throws
        // NumberFormatException here.
        super.initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20538"));
        actvEmployeeCode.setText(leaveBean.getEmployeeCode());
        actvEmployeeName.setText(leaveBean.getEmployeeName());
        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());
        // An empty action-by name hides that row. The getter must not return null, or
        // equalsIgnoreCase on it throws.
        if (leaveBean.getActionByEmployee().equalsIgnoreCase("")) {
            llActionBy.setVisibility(View.GONE);
        } else {
            llActionBy.setVisibility(View.VISIBLE);
            actvActionBy.setText(leaveBean.getActionByEmployee());
        }
        // Only period ids "2" and "3" show the from-time and to-time rows. The comparison is
        // exact, so any other text, such as " 2", hides them.
        if (leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }
        // Sets the status colors and chooses which remark view to show. Matching ignores case, so
        // "Pending" and "PENDING" both match, and a status outside these three keeps the layout's
        // default colors and visibility.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
            // A pending leave shows the remark input card in place of the saved remark.
            cvLeaveRemark.setVisibility(View.VISIBLE);
            llLeaveRemark.setVisibility(View.GONE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_online));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            actvApprove.setVisibility(View.GONE);
            actvReject.setVisibility(View.VISIBLE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {
            actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
            actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            actvApprove.setVisibility(View.VISIBLE);
            actvReject.setVisibility(View.GONE);
        }
        // The attachment request runs asynchronously, so it does not delay the history list setup
        // below.
        getAttachmentList();
        // Orientation 1 is vertical, and false keeps the items in normal order.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
        rv_leave_history.setLayoutManager(linearLayoutManager);
        // History is fetched only when tapped. Each tap sends a fresh request.
        actvHistory.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                LeaveListingDetailFragment.this.getMyHistoryList();
            }
        });
        // This runs after the status block, so it sets the final visibility of both buttons
        // whatever the status: level "2" or higher hides both, and "1" or lower shows both. A
        // non-numeric level throws NumberFormatException.
        if (Integer.parseInt(BravoniaApplication.LeaveHierarchyLevel) > 1) {
            actvApprove.setVisibility(View.GONE);
            actvReject.setVisibility(View.GONE);
        } else {
            actvApprove.setVisibility(View.VISIBLE);
            actvReject.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Fetches this employee's leave list, shows it in the history list and counts the approved
     * entries. Only the user id, the org group batch id and employeeCode carry values; the other
     * arguments are zero or empty. The try block covers only the synchronous part, such as a
     * failing Long.parseLong, and not the work done later inside the callbacks.
     */
    void getMyHistoryList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(0L, 0L, 0L, Long.parseLong(userBean.getUserId()), 0L, "", "", Long.parseLong(userBean.getOrgGroupBatchId()), employeeCode, "", 0L, 0, new Callback<List<LeaveListResponse>>() {
                    public void success(List<LeaveListResponse> listResponse, final Response response) {
                        // A non-200 reply is handled like an empty list: the count row and the
                        // list are hidden and the no-data view is shown.
                        if (response.getStatus() == 200) {
                            if (listResponse.size() > 0) {
                                rv_leave_history.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                llApprovedCount.setVisibility(View.VISIBLE);
                                // Each successful fetch replaces the previous adapter, so repeated
                                // taps do not add rows.
                                final MyHistoryListAdapter myHistoryListAdapter = new MyHistoryListAdapter(listResponse);
                                rv_leave_history.setAdapter(myHistoryListAdapter);
                                // The count ignores case, so the statuses Approved, Pending and
                                // APPROVED give 2.
                                int count_approved = 0;
                                for (int i = 0; i < listResponse.size(); ++i) {
                                    if (listResponse.get(i).getStatus().equalsIgnoreCase("approved")) {
                                        ++count_approved;
                                    }
                                }
                                actvApproveCount.setText(String.valueOf(count_approved));
                            } else {
                                llApprovedCount.setVisibility(View.GONE);
                                rv_leave_history.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llApprovedCount.setVisibility(View.GONE);
                            rv_leave_history.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        // Progress is hidden only after the views are updated, for every reply
                        // that reaches success.
                        methods.isProgressHide();
                    }

                    // On failure the progress is hidden and the error is passed to the activity,
                    // while the list views keep their previous state.
                    public void failure(final RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Without a connection only a snackbar appears: no progress is shown and the
                // history views are left as they were.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.actvApprove})
    public void onApprovedClicked(final View view) {
        // Approval needs permissionBean to be non-null with getCreate() equal to 1. Otherwise the
        // permission dialog is shown and no request is sent.
        if (super.permissionBean == null || super.permissionBean.getCreate() != 1) {
            showAppPermissionDialog();
        } else {
            setApprovedOrRejected(STATUS_APPROVED);
        }
    }

    @OnClick({R.id.actvReject})
    public void onAbortClicked(final View view) {
        // Reject uses the same create-permission check as approve.
        if (super.permissionBean == null || super.permissionBean.getCreate() != 1) {
            showAppPermissionDialog();
        } else {
            setApprovedOrRejected(STATUS_REJECTED);
        }
    }

    /**
     * Posts the chosen status code for this leave, together with the trimmed remark from
     * acetLeaveRemark and the leave's dates, type, count and ids. Both dates pass through
     * methods.convertDateFormat first. Every id is parsed to a number while the call arguments are
     * built, so a non-numeric one throws NumberFormatException before the request is sent.
     */
    void setApprovedOrRejected(final long NeedToSet) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // getNoOfLeave is parsed as a double, so a fractional count such as "0.5" is sent as
            // 0.5. The employee id is turned into text by concatenation before it is parsed.
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(Long.parseLong(userBean.getBatchId()), methods.convertDateFormat(leaveBean.getFromDate()), Long.parseLong(leaveBean.getLeaveId()), acetLeaveRemark.getText().toString().trim(), leaveBean.getLeaveType(),
                    Long.parseLong(leaveBean.getLeaveTypeId()), Double.parseDouble(leaveBean.getNoOfLeave()), Long.parseLong(userBean.getOrgId()), NeedToSet, methods.convertDateFormat(leaveBean.getToDate()), Long.parseLong("" + leaveBean.getEmployeeId()), Long.parseLong(userBean.getUserSourceId()), new Callback<ApproveRejectedRequestResponse>() {
                        public void success(final ApproveRejectedRequestResponse approveRejectedRequestResponse, final Response response) {
                            if (response.getStatus() == 200) {
                                // Only status id "1" changes state. Any other 200 reply leaves the
                                // bean and the screen as they were, but still shows the server's
                                // status text in the dialog below.
                                if (approveRejectedRequestResponse.getStatusId().equals("1")) {
                                    // Any NeedToSet other than STATUS_APPROVED takes the reject
                                    // branch. The button swap matches the one onCreateView makes
                                    // for a leave that is already decided.
                                    if (NeedToSet == STATUS_APPROVED) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", "20538");
                                        // The status id is stored as text, so 550 becomes "550".
                                        leaveBean.setStatusId("" + NeedToSet);
                                        actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                                        actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                                        actvApprove.setVisibility(View.GONE);
                                        actvReject.setVisibility(View.VISIBLE);
                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", "20538");
                                        leaveBean.setStatusId("" + NeedToSet);
                                        actvStatus.setTextColor(getResources().getColor(R.color.color_offline));
                                        actvStatus.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
                                        actvApprove.setVisibility(View.VISIBLE);
                                        actvReject.setVisibility(View.GONE);
                                    }
                                    // The remark is copied into the bean and the read-only label
                                    // before the input is cleared; in the other order the saved
                                    // remark would be empty.
                                    leaveBean.setLeaveRemark(acetLeaveRemark.getText().toString());
                                    actvLeaveRemark.setText(leaveBean.getLeaveRemark());
                                    acetLeaveRemark.setText("");
                                    actvStatus.setText(leaveBean.getStatus());
                                }
                                // This dialog appears for every 200 reply and closes only through
                                // Ok.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(approveRejectedRequestResponse.getStatusText()).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            } else {
                                // A non-200 reply shows the server's status text in a snackbar
                                // instead of the dialog.
                                methods.showSnackbar(mActivity.rl_main, approveRejectedRequestResponse.getStatusText());
                            }
                            methods.isProgressHide();
                        }

                        // On failure the progress is hidden and the activity handles the error,
                        // and the error message is then also shown in a snackbar.
                        public void failure(final RetrofitError error) {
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
     * Fetches the attachments for this leave by its id and the user's org ids. The list and its
     * title are shown only when at least one attachment exists; with none, both keep the
     * visibility set in the layout.
     */
    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The leave id is turned into text by concatenation; the other arguments come from the
            // logged-in user.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentListv2(userBean.getOrgGroupId(), "" + leaveBean.getLeaveId(), "", userBean.getOrgGroupBatchId(), userBean.getOrgId(), new Callback<List<LeaveAttachmentResponse>>() {
                public void success(final List<LeaveAttachmentResponse> attachmentListResponses, final Response response) {
                    try {
                        // Progress is hidden first, so an exception in the code below, including
                        // one from a null list, is caught and printed without leaving the progress
                        // showing.
                        methods.isProgressHide();
                        if (attachmentListResponses.size() > 0) {
                            rvAttachment.setVisibility(View.VISIBLE);
                            actvAttachmentTitle.setVisibility(View.VISIBLE);
                            final AttachmentEditAdapter attachmentAdapter = new AttachmentEditAdapter(attachmentListResponses);
                            rvAttachment.setAdapter(attachmentAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void failure(final RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * When the fragment is shown again it restores the title bar and the title; being hidden
     * changes nothing here.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
            mActivity.setTitle("Leave Details", 2);
        }
    }

    /**
     * Unlike onHiddenChanged, this does not set the title again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Draws the employee's past leaves, one row each, from the list that getMyHistoryList passes
     * in; the adapter keeps a reference to that list.
     */
    public class MyHistoryListAdapter extends RecyclerView.Adapter<MyHistoryListAdapter.ViewHolder> {
        List<LeaveListResponse> historyResponseList;

        public MyHistoryListAdapter(final List<LeaveListResponse> arrayList) {
            this.historyResponseList = arrayList;
        }

        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_history, parent, false));
        }

        /**
         * Each row shows the dates, count, type and status, then colors the status text and row
         * background for pending, approved or rejected, matched without regard to case.
         */
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.histFromDate.setText(historyResponseList.get(position).getFromDate());
            holder.histToDate.setText(historyResponseList.get(position).getToDate());
            holder.histReportDate.setText(historyResponseList.get(position).getReportDate());
            holder.histNoOfLeave.setText(historyResponseList.get(position).getNoOfLeave());
            holder.histLeaveType.setText(historyResponseList.get(position).getLeaveType());
            holder.histStatus.setText(historyResponseList.get(position).getStatus());
            if (historyResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_pending));
                holder.ll_leave_history.setBackgroundColor(getResources().getColor(R.color.color_pending_lightest));
            } else if (historyResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_online));
                holder.ll_leave_history.setBackgroundColor(getResources().getColor(R.color.color_online_lightest));
            } else if (historyResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.histStatus.setTextColor(getResources().getColor(R.color.color_offline));
                holder.ll_leave_history.setBackgroundColor(getResources().getColor(R.color.color_offline_lightest));
            }
        }

        public int getItemCount() {
            return historyResponseList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields through the matching view binding
         * class, so the row layout must contain every bound id.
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

            public ViewHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Draws the leave's attachments and opens one when tapped: PDFs go to PDFViewerActivity with
     * their remote path, and other files go to openOrDownloadFile. Each row shows a view icon if a
     * local copy exists and a download icon if not.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {
        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(final List<LeaveAttachmentResponse> leaveAttachmentResponses) {
            this.leaveAttachmentResponseList = leaveAttachmentResponses;
        }

        /**
         * Removes the entry at pos from the list given to the constructor and redraws every row. A
         * pos out of range throws IndexOutOfBoundsException.
         */
        public void delete(final int pos) {
            leaveAttachmentResponseList.remove(pos);
            notifyDataSetChanged();
        }

        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The name and size text are shown exactly as the response gives them.
            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());
            // Local path where a downloaded attachment is stored; decides between view and download icon
            final String path = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave") : (Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Leave")) + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            // The icon is chosen once per bind, from whether the file exists; the click handlers
            // below switch it after handing the file off.
            if (new File(path).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // Tapping the row checks storage permissions first. On API 33 and later all three
            // READ_MEDIA permissions are needed; on earlier versions, write and read external
            // storage.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission("android.permission.READ_MEDIA_AUDIO") && Nammu.checkPermission("android.permission.READ_MEDIA_IMAGES") && Nammu.checkPermission("android.permission.READ_MEDIA_VIDEO")) {
                            // The extension check ignores case, so "scan.PDF" opens in the viewer
                            // from its remote path, while "scan.jpg" goes to openOrDownloadFile
                            // with the folder name Leave.
                            if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                final Intent intent_view = new Intent(mActivity, PDFViewerActivity.class);
                                intent_view.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                mActivity.startActivity(intent_view);
                            } else {
                                LeaveListingDetailFragment.this.openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                            }
                            // Switches to the view icon right after the file is handed off.
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_AUDIO") || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_IMAGES") || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_VIDEO"))) {
                            final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            // The dialog cannot be cancelled, so it closes only through Grant or
                            // No.
                            alertDialogBuilder.setTitle("Alert !!");
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {
                                    // Opens this app's details page in system settings, where the
                                    // permissions can be granted by hand.
                                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    final Uri uri = Uri.fromParts("package", LeaveListingDetailFragment.this.mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    LeaveListingDetailFragment.this.mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialogInterface, final int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                        } else {
                            Nammu.askForPermission(mActivity, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, new PermissionCallback() {
                                public void permissionGranted() {
                                }

                                public void permissionRefused() {
                                }
                            });
                        }
                    } else if (Nammu.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE") && Nammu.checkPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                        // Same opening rules as the API 33 branch: a .pdf suffix, in any case,
                        // goes to the viewer, and anything else goes to openOrDownloadFile.
                        if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                            final Intent intent_view = new Intent(mActivity, PDFViewerActivity.class);
                            intent_view.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                            mActivity.startActivity(intent_view);
                        } else {
                            LeaveListingDetailFragment.this.openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                        }
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alertDialogBuilder.setTitle("Alert !!");
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                final Uri uri = Uri.fromParts("package", LeaveListingDetailFragment.this.mActivity.getPackageName(), null);
                                intent.setData(uri);
                                LeaveListingDetailFragment.this.mActivity.startActivity(intent);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialogInterface, final int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                    } else {
                        Nammu.askForPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
                            public void permissionGranted() {
                            }

                            public void permissionRefused() {
                            }
                        });
                    }
                }
            });
            // The icon button runs the same permission check and opening flow as the row tap
            // above.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission("android.permission.READ_MEDIA_AUDIO") && Nammu.checkPermission("android.permission.READ_MEDIA_IMAGES") && Nammu.checkPermission("android.permission.READ_MEDIA_VIDEO")) {
                            if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                                final Intent intent_view = new Intent(mActivity, PDFViewerActivity.class);
                                intent_view.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                                mActivity.startActivity(intent_view);
                            } else {
                                LeaveListingDetailFragment.this.openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_AUDIO") || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_IMAGES") || Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.READ_MEDIA_VIDEO"))) {
                            final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            alertDialogBuilder.setTitle("Alert !!");
                            alertDialogBuilder.setCancelable(false);
                            alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {
                                    final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    final Uri uri = Uri.fromParts("package", LeaveListingDetailFragment.this.mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    LeaveListingDetailFragment.this.mActivity.startActivity(intent);
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialogInterface, final int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                        } else {
                            Nammu.askForPermission(mActivity, new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, new PermissionCallback() {
                                public void permissionGranted() {
                                }

                                public void permissionRefused() {
                                }
                            });
                        }
                    } else if (Nammu.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE") && Nammu.checkPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                        if (leaveAttachmentResponseList.get(position).getFilePath().toLowerCase().endsWith(".pdf")) {
                            final Intent intent_view = new Intent(mActivity, PDFViewerActivity.class);
                            intent_view.putExtra("Pdf Url", leaveAttachmentResponseList.get(position).getFilePath());
                            mActivity.startActivity(intent_view);
                        } else {
                            LeaveListingDetailFragment.this.openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                        }
                        holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                    } else if (!Nammu.shouldShowRequestPermissionRationale(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        final android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alertDialogBuilder.setTitle("Alert !!");
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                final Uri uri = Uri.fromParts("package", LeaveListingDetailFragment.this.mActivity.getPackageName(), null);
                                intent.setData(uri);
                                LeaveListingDetailFragment.this.mActivity.startActivity(intent);
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialogInterface, final int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                    } else {
                        Nammu.askForPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
                            public void permissionGranted() {
                            }

                            public void permissionRefused() {
                            }
                        });
                    }
                }
            });
        }

        public int getItemCount() {
            return leaveAttachmentResponseList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields, so the row layout must contain
         * all four ids with matching view types.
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

            public ViewHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
