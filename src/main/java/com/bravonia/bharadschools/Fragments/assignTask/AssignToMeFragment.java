/*
 * Shows the tasks assigned to the logged-in user, filtered by a Pending / Completed / Closed
 * spinner. callWs starts a load. Online, it asks the server for its time as a gate, then
 * getToMeTasks replaces the local DBFlow task table with the server reply. Offline, it goes
 * straight to loadToMeTasks. loadToMeTasks queries that table by the status filter and rebuilds
 * TaskToMeAdapter. Each bound row fetches its attachments through getAttachmentList into its own
 * AttachmentAdapter, which opens PDFs in PDFViewerActivity or downloads other files with BackTask
 * into a per-user folder. Ticking a row's checkbox reports completion through taskIsCompleted and
 * then refreshes. currentStatus is shared: loads write it, and row binding reads it for labels and
 * colours.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.Manifest;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.PDFViewerActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.GetTaskAttachmentResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.TeacherProfile;
import com.bravonia.bharadschools.response.TeacherProfile_Table;
import com.bravonia.bharadschools.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeResponse;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable;
import com.bravonia.bharadschools.response.myTask.AssignTaskToMeTable_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignToMeFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;

    /**
     * A LinearLayout placeholder, shown in place of rvToMe whenever a load ends with no rows or
     * with an error.
     */
    @BindView(R.id.llNoDataFound)
    LinearLayout actvNoRecordForToMe;

    @BindView(R.id.sp_sort)
    AppCompatSpinner sp_sort;

    TaskToMeAdapter toMeAdapter;
    List<AssignTaskToMeTable> assignedToMeList;

    private Login_Response_Table userBean;

    /**
     * Status filter codes. The spinner and callWs in this class pass only PENDING, COMPLETED and
     * CLOSED. loadToMeTasks also accepts DEFAULT and COMPLETED_CLOSED.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    final int STATUS_COMPLETED_CLOSED = 5;
    /**
     * Holds the filter of the latest load. getToMeTasks reads it again when its network reply
     * arrives, and TaskToMeAdapter reads it to choose each row's label and colours.
     */
    int currentStatus;

    /**
     * Nothing in this class assigns it. The task request sends whatever it holds, which is null by
     * default.
     */
    String syncDateTime = null;
    /**
     * Stays 0 unless setArguments(long) is called. It is sent with the task request and saved on
     * every cached row.
     */
    long orgId = 0;

    /**
     * Filled in onCreateView. The spinner's item order here must match the position checks in
     * onItemSelected: 0 Pending, 1 Completed, 2 Closed.
     */
    ArrayList<String> sortByList = new ArrayList<>();
    /**
     * The last folder segment of every attachment path built in AttachmentAdapter. This class
     * never changes it.
     */
    String QueryId = "";
    String UserSourceTypeId = "";
    Methods methods;

    /**
     * Call this before the view is created. getToMeTasks reads orgId when it builds the request
     * that onCreateView starts.
     */
    public void setArguments(long orgId) {
        this.orgId = orgId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        // Bound fields such as rvToMe and sp_sort are null until this runs, so it must come before
        // any of them is used.
        ButterKnife.bind(this, view);
        // The network callbacks use methods for the progress indicator and snackbars, so it is
        // created before callWs starts a request.
        methods = new Methods(mActivity);

        mActivity.hideTitleBar(false);

        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));

        // Cached for getAttachmentList, which reads the org group, org and batch ids from it for
        // every row request.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Starts with the Pending filter, which matches the spinner's first entry.
        callWs(STATUS_PENDING);

        sortByList.add("Pending");
        sortByList.add("Completed");
        sortByList.add("Closed");

        UserSourceTypeId = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId();

        // The user id string goes through Long.parseLong, so a non-numeric id throws here and
        // aborts onCreateView.
        this.initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20171"));

        ArrayAdapter<String> sortArray = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, sortByList);
        sortArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sp_sort.setAdapter(sortArray);
        // An Android Spinner normally reports its initial selection once laid out. Position 0 then
        // loads pending tasks from the local table while the network refresh started above is
        // still running.
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Maps spinner positions to filters. These loads read only the local table, so
                // changing the filter never contacts the server.
                if (position == 0) {
                    loadToMeTasks(STATUS_PENDING);
                } else if (position == 1) {
                    loadToMeTasks(STATUS_COMPLETED);
                } else if (position == 2) {
                    loadToMeTasks(STATUS_CLOSED);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    /**
     * Saves the filter first so that the asynchronous chain reloads with it. Offline, it shows
     * whatever the last successful refresh saved in the table.
     */
    public void callWs(final int currentStatus) {
        mActivity.hideTitleBar(false);
        this.currentStatus = currentStatus;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(currentStatus);
        }
    }

    /**
     * The reply works only as a gate; the time itself is not kept. Either a 200 status with
     * non-empty text or a network failure continues to getToMeTasks. A non-200 status or empty
     * text ends the chain and leaves the list as it was.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String dateTime, Response response) {
                        if (response.getStatus() == 200) {
                            if (dateTime != null && !dateTime.equalsIgnoreCase("")) {
                                getToMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error is passed to errorType, and the task list is still requested.
                        mActivity.errorType(error);
                        getToMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // If building or sending the request throws, the progress indicator is hidden and the
            // task list is still requested.
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }

    //get tasks assigned to me
    void getToMeTasks() {
        // Fetches the user's assigned tasks, rewrites the local cache and reloads the list with
        // currentStatus. The user source id and source type id are parsed from the login record
        // with Long.parseLong, so a non-numeric value throws and ends in the catch, which shows
        // the no-data view.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedTasksToMeV2(orgId, Long.parseLong(loginBean.getUserSourceId()), Long.parseLong(loginBean.getUserSourceTypeId()), syncDateTime, new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> taskToMeBeans, Response response) {
                        if (response.getStatus() == 200) {
                            AssignTaskToMeTable assignTaskToMeTable;
                            // A delete with no condition removes every cached row before the reply
                            // is saved. The table then holds only the latest server list. An empty
                            // reply leaves it empty.
                            SQLite.delete(AssignTaskToMeTable.class).execute();
                            if (taskToMeBeans.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < taskToMeBeans.size(); i++) {
                                    assignTaskToMeTable = new AssignTaskToMeTable();
                                    // The reply's assignedBy fields are stored in the table's
                                    // AssignedTo columns. The row text shown as assignee, the edit
                                    // icon's check for 95 and the edit arguments all read these
                                    // columns.
                                    assignTaskToMeTable.setAssignedToCode(taskToMeBeans.get(i).assignedByCode);
                                    assignTaskToMeTable.setAssignedToName(taskToMeBeans.get(i).assignedByName);
                                    assignTaskToMeTable.setAssignedToSourceId(taskToMeBeans.get(i).assignedBySourceId);
                                    assignTaskToMeTable.setAssignedToSourceTypeId(taskToMeBeans.get(i).assignedBySourceTypeId);
                                    assignTaskToMeTable.setAssignTaskId(taskToMeBeans.get(i).assignTaskId);
                                    // The flags are stored as text by string concatenation, so
                                    // true becomes "true". loadToMeTasks and the adapter compare
                                    // against exactly these strings.
                                    assignTaskToMeTable.setClosed(taskToMeBeans.get(i).isClosed + "");
                                    assignTaskToMeTable.setCompleted(taskToMeBeans.get(i).isCompleted + "");
                                    assignTaskToMeTable.setDeleted(taskToMeBeans.get(i).isDeleted + "");
                                    assignTaskToMeTable.setDueDate(taskToMeBeans.get(i).dueDate);
                                    assignTaskToMeTable.setStartDate(taskToMeBeans.get(i).startDate);
                                    assignTaskToMeTable.setDueReasonRemark(taskToMeBeans.get(i).dueReasonRemark);
                                    assignTaskToMeTable.setOrgGroupId(Long.parseLong(loginBean.getOrgGroupId()));
                                    assignTaskToMeTable.setOrgId(orgId);
                                    assignTaskToMeTable.setRemark(taskToMeBeans.get(i).remark);
                                    // The login user id stored here is the key loadToMeTasks
                                    // filters on. Rows are only found for the user who saved them.
                                    assignTaskToMeTable.setUserId(Long.parseLong(loginBean.getUserId()));
                                    assignTaskToMeTable.save();
                                }
                                // Reloads with currentStatus as it is now. A spinner change made
                                // while the request was in flight therefore wins over the filter
                                // the request started with.
                                loadToMeTasks(currentStatus);
                            } else {
                                // An empty reply only swaps visibility. The adapter keeps its
                                // previous rows, but they are hidden.
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                // Offline at this point means the list is left as it was, and a snackbar is shown.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch filters on the current user id and deleted "false" and differs only in the
     * completed and closed strings. PENDING and DEFAULT both need completed "false" and closed
     * "false". COMPLETED needs completed "true" and closed "false". CLOSED needs closed "true" and
     * completed "false". COMPLETED_CLOSED needs both "true". For example, a row with completed
     * "true" and closed "true" appears in neither the Completed nor the Closed spinner entry. Any
     * other status value leaves the list empty and shows the no-data view.
     */
    public void loadToMeTasks(int status) {
        this.currentStatus = status;
        final Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
        assignedToMeList = new ArrayList<>();

        if (status == STATUS_DEFAULT) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        } else if (status == STATUS_CLOSED) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginBean.getUserId()))).and(AssignTaskToMeTable_Table.closed.eq("true")).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        } else if (status == STATUS_COMPLETED) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("true")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        } else if (status == STATUS_PENDING) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        } else if (status == STATUS_COMPLETED_CLOSED) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(loginBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("true")).and(AssignTaskToMeTable_Table.closed.eq("true")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        }

        // A new adapter is set on every load instead of updating the old one. It gets the same
        // list object the fragment keeps in assignedToMeList, and onBindViewHolder reads from
        // both, so the two must stay the same list.
        toMeAdapter = new TaskToMeAdapter(assignedToMeList);
        rvToMe.setAdapter(toMeAdapter);

        if (assignedToMeList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the task as completed for the current user. When the reply's statusId is "1",
     * getServerDateTime refreshes the cache and reloads with currentStatus, so under the Pending
     * filter the task drops out of the list. Any other statusId shows the server's statusText in a
     * dialog, and its Ok button logs the activity.
     */
    void taskIsCompleted(final long taskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator stays up until the reply arrives. Success and failure
                // both hide it.
                methods.isProgressShow(mActivity);

                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().assignedTaskIsCompleted(taskId, true, Long.parseLong(loginBean.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedResponse, Response response) {
                        methods.isProgressHide();
                        if (assignTaskIsCompletedResponse.statusId.equals("1")) {
                            getServerDateTime();
                        } else {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(assignTaskIsCompletedResponse.statusText).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    setActivityLog("Save", "20172");
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // On failure only the progress indicator is hidden. The list is not
                        // reloaded.
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions while building the request are printed, and the progress indicator is
            // hidden so it does not stay on screen.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    //Render item rows
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {

        /**
         * The row source. It holds the list that loadToMeTasks built, and its size gives the row
         * count.
         */
        List<AssignTaskToMeTable> taskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // Shows the edit icon only when the stored AssignedToSourceTypeId equals 95. Both
            // branches set the visibility, so a recycled row does not keep the previous row's
            // state.
            if (assignedToMeList.get(position).getAssignedToSourceTypeId() == 95)
                viewHolder.acivEdit.setVisibility(View.VISIBLE);
            else
                viewHolder.acivEdit.setVisibility(View.GONE);

            // Rows whose AssignedToSourceId is 0 collapse their card but still count in
            // getItemCount.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                viewHolder.cvMain.setVisibility(View.VISIBLE);

                viewHolder.actvRemarks.setText(taskList.get(position).getRemark());
                viewHolder.actvStartDate.setText(taskList.get(position).getStartDate());
                viewHolder.actvDueDate.setText(taskList.get(position).getDueDate());
                viewHolder.actvAssigneTo.setText(taskList.get(position).getAssignedToName());
                // Reads the stored completed text, so only the exact string "true" shows a tick.
                viewHolder.accbIsCompleted.setChecked(taskList.get(position).getCompleted().equals("true"));
                if (taskList.get(position).getCompleted().equals("true"))
                    viewHolder.accbIsCompleted.setEnabled(false);

                // The label and colours follow the fragment's current filter rather than the row's
                // own flags. Under the Pending, Completed and Closed filters every loaded row
                // matches its filter, so the two agree.
                if (currentStatus == STATUS_PENDING) {
                    viewHolder.actvStatus.setText("Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending_lightest));
                    viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_pending));
                } else if (currentStatus == STATUS_COMPLETED) {
                    viewHolder.actvStatus.setText("Completed");
                    // In the Completed and Closed views the checkbox is hidden, so a task cannot
                    // be ticked again from there.
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                    viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online_lightest));
                    viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_online));
                } else if (currentStatus == STATUS_CLOSED) {
                    viewHolder.actvStatus.setText("Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    viewHolder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment_lightest));
                    viewHolder.view_color.setBackgroundColor(mActivity.getResources().getColor(R.color.color_assignment));
                }

                // Only a change to checked asks for confirmation. Complete sends taskIsCompleted
                // for this row's task id. Cancel unticks the box, which calls this listener again
                // with false, and that call does nothing.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_taskCompletionConfirmationMsg).setCancelable(false).setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // position is the one captured when the row was bound. It
                                    // picks the task id from taskList at the moment Complete is
                                    // pressed.
                                    taskIsCompleted(taskList.get(position).getAssignTaskId());
                                }
                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    viewHolder.accbIsCompleted.setChecked(false);
                                }
                            }).show();
                        }

                    }
                });

                // This is the checkbox's last enabled setting in this method. The box is enabled
                // only while Common_Methods.isLocked returns false.
                viewHolder.accbIsCompleted.setEnabled(!Common_Methods.isLocked(mActivity));
                viewHolder.acivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks up the teacher profile for the login user id. Its name and code
                        // are passed to the edit screen.
                        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();

                        // Editing opens only when a permission record exists and its update value
                        // is 1. Otherwise the permission dialog is shown.
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            CreateTaskFragment createTaskFragment = new CreateTaskFragment();
                            // Opens the task editor prefilled from this row. The closed and
                            // completed flags are converted back from the stored "true"/"false"
                            // strings to booleans. The 95 source-type check is passed as a
                            // separate flag.
                            createTaskFragment.setArguments(String.valueOf(assignedToMeList.get(position).getOrgId()), true, assignedToMeList.get(position).getAssignedToSourceTypeId() == 95, teacherProfile.getEmployeeName(), teacherProfile.getEmployeeCode(), String.valueOf(assignedToMeList.get(position).getAssignedToSourceId()), assignedToMeList.get(position).getAssignedToSourceTypeId(), assignedToMeList.get(position).getAssignTaskId(), assignedToMeList.get(position).getStartDate(), assignedToMeList.get(position).getDueDate(), assignedToMeList.get(position).getRemark(), assignedToMeList.get(position).getClosed().equals("true"), assignedToMeList.get(position).getCompleted().equals("true"), assignedToMeList.get(position).getDueReasonRemark());

                            setActivityLog("Update_Task", "20171");
                            mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });

                //load task attachments
                getAttachmentList(viewHolder.rvAttachment, taskList.get(position).getAssignTaskId(), viewHolder.acivAttachment);

            } else {
                // Collapses the card of rows that have no AssignedToSourceId.
                viewHolder.cvMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts all rows, including the ones whose cards are collapsed.
            return taskList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvMain)
            CardView cvMain;

            @BindView(R.id.actvRemarks)
            AppCompatTextView actvRemarks;

            @BindView(R.id.actvStartDate)
            AppCompatTextView actvStartDate;

            @BindView(R.id.actvDueDate)
            AppCompatTextView actvDueDate;

            @BindView(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;

            @BindView(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.acivAttachment)
            AppCompatImageView acivAttachment;

            @BindView(R.id.acivEdit)
            AppCompatImageView acivEdit;

            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            @BindView(R.id.view_color)
            View view_color;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the fields above through
                // AssignToMeFragment$TaskToMeAdapter$ViewHolder_ViewBinding, which throws if an id
                // is missing from the row layout.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //get attachment list
    private AttachmentAdapter attachmentAdapter;

    /**
     * Loads one task's attachments into that row's own RecyclerView and shows the attachment icon
     * only when there are attachments. The tag is stored as a boxed Long, so the reply compares
     * Long values. For example, suppose a row asks for task 7 and is then rebound to task 9. Its
     * tag becomes 9, Long.valueOf(7).equals(9) is false, and the reply for task 7 only hides the
     * progress indicator. The attachmentAdapter field holds the adapter from whichever reply was
     * applied most recently.
     */
    public void getAttachmentList(final RecyclerView recyclerView, long taskId, final AppCompatImageView acivAttachment) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            recyclerView.setTag(taskId);
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().gettaskattachment(taskId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getOrgGroupBatchId(), new Callback<List<GetTaskAttachmentResponse>>() {
                @Override
                public void success(final List<GetTaskAttachmentResponse> assignmentAttachmentResponses, Response response) {
                    // The row was bound to another task since this request, so this reply is
                    // not shown there.
                    if (!Long.valueOf(taskId).equals(recyclerView.getTag())) {
                        // The progress indicator is hidden on this early return too, so a dropped
                        // reply does not leave it on screen.
                        methods.isProgressHide();
                        return;
                    }
                    try {
                        // With attachments, the icon is shown and the list starts collapsed. Each
                        // tap on the icon toggles the list between shown and hidden. Without
                        // attachments, both are hidden.
                        if (assignmentAttachmentResponses.size() > 0) {
                            acivAttachment.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);

                            acivAttachment.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (recyclerView.getVisibility() == View.VISIBLE) {
                                        recyclerView.setVisibility(View.GONE);
                                    } else {
                                        recyclerView.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                            // Every applied reply gets a fresh layout manager and adapter, so a
                            // rebound row never shows the previous task's files.
                            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                            attachmentAdapter = new AttachmentAdapter(assignmentAttachmentResponses);
                            recyclerView.setAdapter(attachmentAdapter);
                        } else {
                            acivAttachment.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // Errors while filling the row are printed. The progress indicator is
                        // still hidden on the next line.
                        e.printStackTrace();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // On failure the row's attachment list is hidden, and the error is passed to
                    // errorType.
                    recyclerView.setVisibility(View.GONE);
                    mActivity.errorType(error);
                }
            });
        } else {
            // When offline, each row that gets bound shows this snackbar instead of loading
            // attachments.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    //Render item rows
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        List<GetTaskAttachmentResponse> dataList;
        boolean isEdit;

        public AttachmentAdapter(List<GetTaskAttachmentResponse> dataList) {
            this.dataList = dataList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Only the file name is shown; the size view is always hidden.
            holder.actvAttachmentName.setText(dataList.get(position).filename);
            holder.actvSize.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From Android 11 (R) on, the base folder is the public Downloads directory;
                // before that it is the external storage root. Either way the path continues with
                // app name, user id, "Query" and QueryId. downloadOrViewAttachment builds the same
                // path, so the icon shows "view" exactly when that method would find the file
                // already on disk.
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Query" + File.separator + QueryId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Query" + File.separator + QueryId;
            }
            // Takes everything after the last "/" in the file path. For example ".../docs/a b.png"
            // gives "a b.png". A path with no "/" makes lastIndexOf return -1, so the whole path
            // is used.
            String fileName = dataList.get(position).filepath.substring(dataList.get(position).filepath.lastIndexOf("/") + 1);
            String currentFilePath = storeDir + "/" + fileName;
            if (new File(currentFilePath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // Tapping the row opens or downloads the file once permission is granted. On Android
            // 13 (TIRAMISU) and above it needs all three READ_MEDIA permissions. Below that it
            // needs both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            // The extension check ignores case. A PDF is opened from its server
                            // path in PDFViewerActivity and not downloaded, so it never gets a
                            // local copy.
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                                //open pdf in app
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", dataList.get(position).filepath);
                                mActivity.startActivity(intent);
                            } else {
                                //download in phone and open it
                                downloadOrViewAttachment(position);
                            }

                            // The icon switches to "view" as soon as the action starts, before any
                            // download has finished.
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // Android reports no rationale both before the first request and after
                            // the user chose not to be asked again. When that is the case for all
                            // three permissions, the user is sent to this app's settings page;
                            // otherwise the system request is made.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alert.setTitle("Alert !!");
                                alert.setCancelable(false);
                                alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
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
                            } else {
                                // Both callbacks are empty, so a grant does not go on to open the
                                // file. The user has to tap again.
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
                        // Below Android 13 both storage permissions are checked, but the rationale
                        // check and the request that follow cover only WRITE_EXTERNAL_STORAGE.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                                //open pdf in app
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", dataList.get(position).filepath);
                                mActivity.startActivity(intent);
                            } else {
                                //download in phone and open it
                                downloadOrViewAttachment(position);
                            }

                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alert.setTitle("Alert !!");
                                alert.setCancelable(false);
                                alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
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
                            } else {
                                // Requests only the write permission. As above, a grant needs
                                // another tap before the file opens.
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


            // The icon button repeats the row's click handling, so tapping either one behaves the
            // same.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Same Android 13 check as the row click: all three media permissions must
                        // be granted.
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                                //open pdf in app
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", dataList.get(position).filepath);
                                mActivity.startActivity(intent);
                            } else {
                                //download in phone and open it
                                downloadOrViewAttachment(position);
                            }

                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // Sends the user to settings when no rationale applies to any of the
                            // three permissions, as in the row handler.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alert.setTitle("Alert !!");
                                alert.setCancelable(false);
                                alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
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
                            } else {
                                // Empty callbacks, as in the row handler. The file opens on the
                                // next tap after a grant.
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
                        // Same pre-Android 13 check on both storage permissions as the row click.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                                //open pdf in app
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", dataList.get(position).filepath);
                                mActivity.startActivity(intent);
                            } else {
                                //download in phone and open it
                                downloadOrViewAttachment(position);
                            }

                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alert.setTitle("Alert !!");
                                alert.setCancelable(false);
                                alert.setMessage("You have to give permission manually otherwise you can't proceed !!")
                                        .setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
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
                            } else {
                                // Requests only the write permission, matching the rationale check
                                // above it.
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
         * Shared by onBindViewHolder and downloadOrViewAttachment. Each of them rewrites it in
         * full, so between calls it holds the path of the last bind or download.
         */
        String storeDir = "";

        /**
         * Creates the folder chain, then opens the file if it is already on disk or starts
         * BackTask to download it there. The chain is base/app name/user id/Query/QueryId, and it
         * is created one level at a time because File.mkdir makes only the last folder of a path.
         * A failed mkdir is not checked here; BackTask checks the final folder again before
         * writing.
         */
        void downloadOrViewAttachment(final int position) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }
            File folder = new File(storeDir);
            if (!folder.exists())
                folder.mkdir();

            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            folder = new File(storeDir);
            if (!folder.exists())
                folder.mkdir();

            storeDir = storeDir + File.separator + "Query";
            folder = new File(storeDir);
            if (!folder.exists())
                folder.mkdir();

            storeDir = storeDir + File.separator + QueryId;
            folder = new File(storeDir);
            if (!folder.exists())
                folder.mkdir();

            // Derives the file name the same way as onBindViewHolder, so a file saved here is
            // found there on the next bind.
            String fileName = dataList.get(position).filepath.substring(dataList.get(position).filepath.lastIndexOf("/") + 1);
            String currentFilePath = storeDir + "/" + fileName;

            File createFile = new File(currentFilePath);
            if (createFile.exists()) {
                try {
                    // getViewImageIntent builds the viewer intent from the absolute path. When no
                    // app can handle it, ActivityNotFoundException shows a toast, and other errors
                    // are only printed.
                    mActivity.startActivity(getViewImageIntent(createFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // doInBackground downloads from the URL passed to execute. It writes into the
                // folder and name given to the constructor.
                new BackTask(fileName, dataList.get(position).filepath, storeDir).execute(dataList.get(position).filepath);
            }
        }


        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llAttachment)
            LinearLayout llAttachment;

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;

            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //AsyncTask for downloading an attachment to external storage
    class BackTask extends AsyncTask<String, String, String> {
        /**
         * The file name and folder set the download target. The same pair also builds the
         * notification's tap intent in onPreExecute.
         */
        String fileName = "";
        String fileUrl = "";
        String filePath = "";

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;

        public BackTask(String name, String url, String filePath) {
            this.fileName = name;
            this.fileUrl = url;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator shown here is hidden in onPostExecute for every result.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 (O) and above need a channel before a notification can be posted.
                // Creating the "downloads" channel again with the same id causes no error.
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            // Every download uses notification id 0, so downloads running at the same time update
            // and cancel one shared notification.
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the target file path with the same viewer intent used
            // for files already on disk. FLAG_IMMUTABLE is required for PendingIntents on Android
            // 12 and above.
            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(intent);

            Toast.makeText(mActivity, "Downloading Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                // Only spaces are escaped: "a b.pdf" becomes "a%20b.pdf", and other characters
                // pass through unchanged. A malformed URL reaches the outer catch, which returns
                // "-2".
                URL url = new URL(sUrl[0].replaceAll(" ", "%20"));
                try {
                    File folder = new File(filePath);
                    if (!folder.exists())
                        folder.mkdir();

                    // Returns "-1" when the target folder still does not exist after mkdir.
                    // onPostExecute maps that to the "can not create file" message.
                    if (folder.exists()) {
                        // FirebasePerfUrlConnection.instrument wraps the connection so that
                        // Firebase Performance records the request. The request properties are
                        // then set on the wrapped connection.
                        HttpURLConnection request = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        request.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        request.setRequestProperty("Accept", "*/*");

                        try {
                        // Only HTTP 200 is downloaded. Any other code returns "0", which
                        // onPostExecute reports as the file not being available.
                        if (request.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            // try-with-resources closes both streams even when the copy throws.
                            // The enclosing finally always disconnects the request.
                            try (InputStream input = request.getInputStream();
                                 FileOutputStream output = new FileOutputStream(filePath + "/" + fileName)) {
                            // getContentLength is -1 when the server sends no length. The
                            // percentage below is then skipped.
                            int fileLength = request.getContentLength();
                            // Reads in 1 KB chunks. Only count bytes are written each time,
                            // because the last read is usually partial.
                            byte data[] = new byte[1024];
                            long total = 0;
                            int count;
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // Percent is total * 100 / length, e.g. 512 of 2048 bytes gives
                                // "25". No progress is shown when the length is unknown (-1) or 0.
                                if (fileLength > 0)
                                    publishProgress(("" + (int) (total * 100 / fileLength)));
                                output.write(data, 0, count);
                            }
                            output.flush();
                            }

                            // "1" means the whole body was written. Any exception during the copy
                            // is caught further out and returns "-2" instead.
                            return "1";
                        } else {
                            return "0";
                        }
                        } finally {
                            request.disconnect();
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
            // Reached only when the URL itself could not be built. It returns the same "-2" code
            // as other failures.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Each update carries one percentage string from doInBackground. It is parsed back to
            // an int against a maximum of 100.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Progress values of 0 and 0 remove the bar, so the finished notification shows
                // only its text.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();

                // After a successful download, filePath is passed to
                // Common_Methods.addImageToGallery.
                Common_Methods.addImageToGallery(filePath);
            } else if (result.equalsIgnoreCase("0")) {
                // Every failure code removes the shared notification and shows a toast that
                // matches the code.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Fragments shown again by show/hide transactions get this call instead of onResume, so
        // the title bar and click state are reapplied here as well.
        if (!hidden) {
            mActivity.hideTitleBar(false);
            mActivity.getClick().onClick(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mActivity.hideTitleBar(false);
        // Reapplies the same title-bar and click state as onHiddenChanged, for fragments that come
        // back through the normal lifecycle.
        mActivity.getClick().onClick(false);
    }

}
