/*
 * Lists tasks the logged-in user assigned to others, filtered by a completed checkbox and a closed
 * checkbox. Opening the screen shows cached AssignTaskByMeTable rows at once; when online it then
 * fetches the server date-time, then the task list, replaces the cached rows and reloads the list.
 * currentStatus is shared state: loadByMeTasks sets it, the refresh reuses it and TaskAdapter
 * reads it to label and color rows. Row delete calls the server and then refreshes, and row edit
 * opens CreateTaskFragment; both check permissionBean and are hidden when the app is locked. orgId
 * must be set through setArguments before the view is created.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskByMeTable;
import com.bravonia.bharadschools.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable;
import com.bravonia.bharadschools.response.myTask.DeleteAssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignByMeFragment extends BaseFragment {


    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;

    /**
     * Empty-state panel; every path that loads the list or fails sets it to the opposite
     * visibility of rvToMe.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout actvNoRecordIAssigned;

    /**
     * acbCompleted and acbClosed combine into one of four status filters; the listeners in
     * onCreateView do the mapping.
     */
    @BindView(R.id.acbCompleted)
    AppCompatCheckBox acbCompleted;

    @BindView(R.id.acbClosed)
    AppCompatCheckBox acbClosed;

    /**
     * Filter codes passed to loadByMeTasks. The checkboxes map as follows: neither checked gives
     * 1, completed only gives 2, closed only gives 3, and both give 5. STATUS_DEFAULT selects the
     * same rows as STATUS_PENDING, with all three flags false.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    final int STATUS_COMPLETED_CLOSED = 5;
    /**
     * Replaced by a new adapter on every loadByMeTasks call rather than updated in place.
     */
    TaskAdapter byMeAdapter;
    /**
     * Last filter requested. callWs and loadByMeTasks set it, getByMeTasks reuses it after a sync,
     * and TaskAdapter reads it for each row's label.
     */
    int currentStatus;
    Methods methods;
    /**
     * Sent as the sync-time argument of the task request; it starts as null.
     */
    String syncDateTime = null;
    /**
     * Mirror the checkbox states so each listener can combine its own new state with the other
     * box's.
     */
    boolean isCompleted = false, isClosed = false;
    /**
     * Organization sent with the task list and delete requests; it stays 0 until setArguments
     * runs.
     */
    long orgId = 0;

    public AssignByMeFragment() {

    }

    /**
     * Overloads Fragment.setArguments but only stores the value in a field, not in the arguments
     * Bundle, so it has to be called on each new instance before the view is created.
     */
    public void setArguments(long orgId) {
        this.orgId = orgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_by_me, container, false);
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // Loads permissionBean for this user and screen id 20171, the same id sent with
        // setActivityLog; the row edit and delete handlers test it. A non-numeric user id makes
        // parseLong throw here, outside any try.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));
        setRecyclerItemDecorater(rvToMe);
        // Starts the asynchronous refresh. The next lines fill the list from the cache right away,
        // and the refresh later reloads it with whatever currentStatus is then, so a filter chosen
        // meanwhile is kept.
        callWs(STATUS_PENDING);
        // Cleared on each view creation because the fragment instance, and these fields, can
        // outlive its view.
        isCompleted = false;
        isClosed = false;
        loadByMeTasks(STATUS_PENDING);

        // Example: with Closed already checked, checking Completed loads STATUS_COMPLETED_CLOSED
        // (5); unchecking it then loads STATUS_CLOSED (3).
        acbCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Stored before branching so the Closed listener sees the new value on its next
                // change.
                isCompleted = isChecked;
                if (compoundButton.isChecked()) {
                    if (isClosed) {
                        loadByMeTasks(STATUS_COMPLETED_CLOSED);
                    } else {
                        loadByMeTasks(STATUS_COMPLETED);
                    }
                } else {
                    if (isClosed) {
                        loadByMeTasks(STATUS_CLOSED);
                    } else {
                        loadByMeTasks(STATUS_PENDING);
                    }
                }
            }
        });

        // Mirrors the Completed listener: with Completed unchecked, checking Closed loads 3 and
        // unchecking it loads 1.
        acbClosed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isClosed = isChecked;
                if (compoundButton.isChecked()) {
                    if (isCompleted) {
                        loadByMeTasks(STATUS_COMPLETED_CLOSED);

                    } else {
                        loadByMeTasks(STATUS_CLOSED);

                    }
                } else {
                    if (isCompleted) {
                        loadByMeTasks(STATUS_COMPLETED);
                    } else {
                        loadByMeTasks(STATUS_PENDING);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Remembers the requested filter for the reload after sync. Online, it starts the server time
     * step, which leads on to getByMeTasks; offline, it shows the cached pending tasks.
     */
    public void callWs(int status) {
        mActivity.hideTitleBar(false);
        currentStatus = status;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadByMeTasks(STATUS_PENDING);
        }

    }

    /**
     * Queries cached rows for the logged-in user where deleted is false and the completed and
     * closed pair matches status, then rebuilds the adapter and toggles the empty panel. Flags are
     * stored as the strings "true" and "false", so the comparisons are on text. An unmatched
     * status leaves the list empty and shows the empty panel.
     */
    public void loadByMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
        List<AssignTaskByMeTable> assignedByMeList = new ArrayList<>();
        if (status == STATUS_DEFAULT) {
            assignedByMeList = SQLite.select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .queryList();
        } else if (status == STATUS_CLOSED) {
            assignedByMeList = SQLite.select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED) {
            assignedByMeList = SQLite.select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_PENDING) {
            assignedByMeList = SQLite.select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (status == STATUS_COMPLETED_CLOSED) {
            assignedByMeList = SQLite.select()
                    .from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(loginUser.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }

        // Null is passed for the assigned-to-me list; the adapter reads only assignedByMeList.
        byMeAdapter = new TaskAdapter(null, assignedByMeList, true);
        rvToMe.setAdapter(byMeAdapter);

        if (assignedByMeList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the server date-time and then chains to getByMeTasks; the returned time only decides
     * whether to go on. On success it goes on only for HTTP 200 with a non-empty time. A failure,
     * or an exception while sending, still falls through to getByMeTasks, which repeats the
     * connection check.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each callback hides this progress before getByMeTasks shows its own.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String dateTime, Response response) {
                        methods.isProgressHide();
                        // Otherwise the progress is gone but nothing is reloaded, and the cached
                        // rows stay on screen.
                        if (response.getStatus() == 200 && dateTime != null && !dateTime.equalsIgnoreCase("")) {
                            getByMeTasks();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else {
                // Offline, only a message appears; the cached list already shown stays.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }

    /**
     * Downloads the user's assigned tasks for orgId and replaces the whole AssignTaskByMeTable
     * cache with them. It then reloads the visible list through loadByMeTasks with currentStatus,
     * so the chosen filter applies to the fresh rows.
     */
    void getByMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedTasksByMeV3(orgId, Long.parseLong(userBean.getUserId()), syncDateTime, new Callback<List<AssignTaskResponse>>() {
                    @Override
                    public void success(List<AssignTaskResponse> assignTaskResponseList, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // Clears the whole table before inserting the response; on an empty
                            // response the cache stays empty.
                            SQLite.delete(AssignTaskByMeTable.class)
                                    .execute();
                            // With an empty response the adapter is not rebuilt; the list is only
                            // hidden behind the empty panel.
                            if (assignTaskResponseList.size() > 0) {
                                actvNoRecordIAssigned.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskResponseList.size(); i++) {
                                    AssignTaskByMeTable assignTaskByMeTable = new AssignTaskByMeTable();
                                    assignTaskByMeTable.setAssignedToCode(assignTaskResponseList.get(i).assignedToCode);
                                    assignTaskByMeTable.setAssignedToName(assignTaskResponseList.get(i).assignedToName);
                                    assignTaskByMeTable.setAssignedToSourceId(assignTaskResponseList.get(i).assignedToSourceId);
                                    assignTaskByMeTable.setAssignedToSourceTypeId(assignTaskResponseList.get(i).assignedToSourceTypeId);
                                    assignTaskByMeTable.setAssignTaskId(assignTaskResponseList.get(i).assignTaskId);
                                    // Flags are saved as text by concatenation; a boolean yields
                                    // "true" or "false", which the string filters in loadByMeTasks
                                    // compare against.
                                    assignTaskByMeTable.setClosed(assignTaskResponseList.get(i).isClosed + "");
                                    assignTaskByMeTable.setCompleted(assignTaskResponseList.get(i).isCompleted + "");
                                    assignTaskByMeTable.setDeleted(assignTaskResponseList.get(i).isDeleted + "");
                                    assignTaskByMeTable.setDueDate(assignTaskResponseList.get(i).dueDate);
                                    assignTaskByMeTable.setStartDate(assignTaskResponseList.get(i).startDate);
                                    // Org group and user come from the login record, while OrgId
                                    // comes from each response item as a numeric string.
                                    assignTaskByMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    assignTaskByMeTable.setOrgId(Long.parseLong(assignTaskResponseList.get(i).OrgId));
                                    assignTaskByMeTable.setRemark(assignTaskResponseList.get(i).remark);
                                    // userId is the column that every loadByMeTasks query filters
                                    // on.
                                    assignTaskByMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                    assignTaskByMeTable.setDueReasonRemark(assignTaskResponseList.get(i).dueReasonRemark);
                                    assignTaskByMeTable.save();
                                }
                                // Example: if only the Closed box was checked while the request
                                // ran, currentStatus is 3 and only closed, not completed rows from
                                // the fresh cache are shown.
                                loadByMeTasks(currentStatus);
                            } else {
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-200 reply leaves the cache untouched but hides the list behind
                            // the empty panel.
                            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The cache is untouched on failure; only the visibility of the list
                        // changes.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a delete for one task, with orgId and the user and batch ids from the login record. A
     * statusId of "1" logs the action and restarts the full refresh from the server time step; any
     * other statusId only hides the progress. A network failure or an exception while sending
     * reloads the list from the server directly.
     */
    void deleteTasks(long taskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = common_methods.getLoginUser(mActivity);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AssignTaskId", taskId);
                jsonObject.addProperty("OrgId", orgId);
                jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                jsonObject.addProperty("OrgGroupBatchId", Long.parseLong(userBean.getOrgGroupBatchId()));

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().deleteAssignedTask(jsonObject, new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse deleteAssignedTaskResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteAssignedTaskResponse.statusId.equals("1")) {
                            setActivityLog("Delete_Task", "20171");
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();
        }
    }

    /**
     * Each time the fragment is shown again, it restores the title bar and calls the activity's
     * click handler with false, as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    /**
     * Same reset as onHiddenChanged, for returns through the lifecycle rather than show and hide.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Binds AssignTaskByMeTable rows to row_assigned_task items. It also carries an assigned-to-me
     * list and an isByMe flag, but binding and counting read only assignedByMeList, and this
     * fragment builds it only with isByMe set to true.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        boolean isByMe;

        public TaskAdapter(List<AssignTaskToMeTable> tasks, List<AssignTaskByMeTable> byMeList, boolean isByMe) {
            this.taskList = tasks;
            this.assignedByMeList = byMeList;
            this.isByMe = isByMe;

        }

        @Override
        public TaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false));
        }

        /**
         * Rows whose assignedToSourceId is 0 still count in getItemCount, but their card is set
         * GONE. Visible rows get their text from the record, and their status label and colors
         * from the fragment's currentStatus, since every row of one load matches that single
         * filter.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            if (assignedByMeList.get(position).getAssignedToSourceId() != 0) {
                holder.cvMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText(assignedByMeList.get(position).getRemark());
                holder.actvStartDate.setText(assignedByMeList.get(position).getStartDate());
                holder.actvDueDate.setText(assignedByMeList.get(position).getDueDate());
                holder.actvAssigneTo.setText(assignedByMeList.get(position).getAssignedToName());

                // Example: after only the Completed box is checked, currentStatus is 2 and every
                // row reads "Completed" in the online colors.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    holder.llUser.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Completed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                    holder.llUser.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Closed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    holder.llUser.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment));
                } else if (currentStatus == STATUS_COMPLETED_CLOSED) {
                    holder.actvStatus.setText("Completed-Closed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    holder.llUser.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                    holder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment));
                }
                // Listeners are reattached on every bind so each one captures the position this
                // holder was bound at.
                holder.acivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Permission is checked at click time, so a permissionBean loaded after
                        // binding still applies; without the delete right, the app permission
                        // dialog is shown instead.
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_deleteTaskNote)
                                    .setCancelable(false)
                                    .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            // isByMe is true for every adapter this fragment
                                            // builds, so confirming sends the delete for this
                                            // row's task id.
                                            if (isByMe)
                                                deleteTasks(assignedByMeList.get(position).getAssignTaskId());
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });
                holder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens CreateTaskFragment prefilled from the row; equals("true") turns
                        // the cached closed and completed strings back into booleans.
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {

                            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
                            createTaskFragment.setArguments(assignedByMeList.get(position).getOrgId() + "",
                                    true,
                                    false,
                                    assignedByMeList.get(position).getAssignedToName(),
                                    assignedByMeList.get(position).getAssignedToCode(),
                                    assignedByMeList.get(position).getAssignedToSourceId() + "",
                                    assignedByMeList.get(position).getAssignedToSourceTypeId(),
                                    assignedByMeList.get(position).getAssignTaskId(),
                                    assignedByMeList.get(position).getStartDate(),
                                    assignedByMeList.get(position).getDueDate(),
                                    assignedByMeList.get(position).getRemark(),
                                    assignedByMeList.get(position).getClosed().equals("true"),
                                    assignedByMeList.get(position).getCompleted().equals("true"),
                                    assignedByMeList.get(position).getDueReasonRemark());
                            // Logs the update action when the editor opens, before any change is
                            // saved.
                            AssignByMeFragment.this.setActivityLog("Update_Task", "20171");
                            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                // A locked app hides both actions whatever the permissions. This is checked on
                // every bind because holders are recycled between rows.
                if (Common_Methods.isLocked(mActivity)) {
                    holder.acivEdit.setVisibility(View.GONE);
                    holder.acivDelete.setVisibility(View.GONE);
                } else {
                    holder.acivEdit.setVisibility(View.VISIBLE);
                    holder.acivDelete.setVisibility(View.VISIBLE);
                }
            } else {
                holder.cvMain.setVisibility(View.GONE);
            }
        }

        /**
         * Includes rows whose card is hidden in onBindViewHolder.
         */
        @Override
        public int getItemCount() {
            return assignedByMeList.size();
        }

        /**
         * ButterKnife.bind fills these fields in the constructor through the matching ViewBinding
         * class, which needs them to be non-private so it can assign them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;

            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;

            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;

            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;

            @BindView(R.id.acivDelete)
            AppCompatImageView acivDelete;

            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;

            @BindView(R.id.cvMain)
            CardView cvMain;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.llUser)
            LinearLayout llUser;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
