/*
 * Shows the tasks assigned to the logged-in student, filtered by status, with each task's
 * attachments. When online, the fragment asks for the server time, then downloads the task list,
 * replaces the rows of a local DBFlow table with it, and shows the rows matching the current
 * status. When offline, it shows the rows already cached in that table. The shared field
 * currentStatus links these steps: it picks the query after a sync and the status label each row
 * shows. Ticking a task's checkbox posts the completion and runs the whole sync again. Attachments
 * are listed per task and either open as PDFs or are downloaded by an AsyncTask before they are
 * opened.
 */
package com.bravonia.bharadschools.Fragments.assignTask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.bravonia.bharadschools.response.myTask.AssignTaskByMeTable_Table;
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

public class AssignedTaskListStudentFragment extends BaseFragment {

    /**
     * Spinner positions 0, 1 and 2 map to pending, completed and closed, in the order that
     * lstStatus is filled.
     */
    @BindView(R.id.acsStatus)
    AppCompatSpinner acsStatus;
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Progress dialog and snackbar helper, created in onCreateView; every network path uses it, so
     * none of them may run before the view is created.
     */
    Methods methods;
    /**
     * Replaced by a fresh list on each loadToMeTasks call and handed to a new TaskAdapter.
     */
    List<AssignTaskToMeTable> assignedToMeList;
    TaskAdapter toMeAdapter;
    /**
     * These codes are stored in currentStatus, and TaskAdapter compares against the literals 1, 2
     * and 3, so the values here must not change without changing that check.
     */
    final int STATUS_PENDING =1;
    final int STATUS_COMPLETED =2;
    final int STATUS_CLOSED =3;
    /**
     * Chosen only by the spinner's fallback branch; with the three items added in onCreateView,
     * positions 0 to 2 are the ones normally selected.
     */
    final int STATUS_DEFAULT=4;
    /**
     * Passed as the sync argument of the task request; it starts as null and getServerDateTime
     * does not store the time it receives.
     */
    String syncDateTime = null;
    /**
     * The last status requested, 0 until callWs or loadToMeTasks runs; getToMeTasks reloads with
     * it after a sync, and TaskAdapter chooses row labels by it.
     */
    int currentStatus = 0;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Loaded at the end of onCreateView and played only when the menu opens.
     */
    Animation fab_open;
    /**
     * Toggled only by animateFAB; it decides whether the next toggle opens or closes the menu.
     */
    boolean isFabOpen = false;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;

    /**
     * Labels for the spinner; their order is the position-to-status mapping used by the selection
     * listener.
     */
    List<String> lstStatus = new ArrayList<>();
    /**
     * Login user cached in onCreateView and read by getAttachmentList; the web-service methods
     * fetch their own fresh copy instead.
     */
    private Login_Response_Table userBean;
    /**
     * Overwritten by every successful attachment request, so it refers only to the adapter created
     * last, whichever row that was for.
     */
    private AttachmentAdapter attachmentAdapter;
    /**
     * Appended as the final directory segment of every attachment path built in AttachmentAdapter.
     */
    String QueryId = "";
//region onCreateView onHiddenChange

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_assigned_task_student_list, container, false);
        // Must run before any @BindView field is touched, including by callWs below, which can
        // reach rvToMe through loadToMeTasks when offline.
        ButterKnife.bind(this, v);

        // Created before callWs because the online path shows progress through it straight away.
        methods = new Methods(mActivity);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The layout manager is set before any adapter is attached by loadToMeTasks.
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        userBean = Common_Methods.getLoginUser(mActivity);


        // Starts loading pending tasks before the spinner exists: online this begins the
        // server-time and task-list chain; offline it shows cached rows at once.
        callWs(STATUS_PENDING);
        mActivity.setTitle(getString(R.string.header_assignTask),2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);


        // Position 0 is "Pending", 1 is "Completed", 2 is "Closed"; onItemSelected depends on this
        // order.
        lstStatus.add("Pending");
        lstStatus.add("Completed");
        lstStatus.add("Closed");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                R.layout.simple_spinner_item, lstStatus);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        acsStatus.setAdapter(adapter);
        // Android spinners report their initial selection after layout, so position 0 triggers a
        // pending load from the local table as well, which can come before the server sync
        // finishes.
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: choosing "Completed" gives i = 1, which loads status 2 from the cached
                // table without contacting the server.
                if (i == 0) {
                    loadToMeTasks(STATUS_PENDING);//1: Pending
                } else if (i == 1) {
                    loadToMeTasks(STATUS_COMPLETED);//2: Completed
                } else if (i == 2) {
                    loadToMeTasks(STATUS_CLOSED);//3: Closed
                } else {
                    loadToMeTasks(STATUS_DEFAULT);//4: Default
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Kept in a field so that each opening of the menu replays the same animation.
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        return v;
    }
    /**
     * Records the requested status first, so that the sync chain started by getServerDateTime
     * later reloads the list with it; offline it reads the cached rows directly.
     */
    public void callWs(int task){
        mActivity.hideTitleBar(false);
        currentStatus = task;
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getServerDateTime();
        else
            loadToMeTasks(task);
    }
    /**
     * Opens or closes the status menu: the menu view and the dim overlay are shown or hidden
     * together, and the three options are made clickable only while the menu is open.
     */
    void animateFAB() {

        if (isFabOpen) {
            // Closing makes the menu INVISIBLE but the overlay GONE, and it plays no animation.
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            // The slide-in animation plays only on opening.
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            isFabOpen = true;
        }
    }
    /**
     * The overlay is visible only while the menu is open, so a tap on it always closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }
    /**
     * Each option first toggles the menu; since the options are clickable only while it is open,
     * this closes it. It then reloads from the local table without a server call.
     */
    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_PENDING);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        loadToMeTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    /**
     * Called both when the fragment is hidden and when it is shown again, and each call restores
     * the title bar state and starts a new server sync.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask),2);
        mActivity.iv_color_dot.setColorFilter(ContextCompat.getColor(mActivity, R.color.colorForView2), PorterDuff.Mode.MULTIPLY);
        getServerDateTime();
    }

    /**
     * Restores the activity's title bar and click state on every resume; unlike onHiddenChanged,
     * it does not fetch data.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
//endregion

//region WS Section

    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String dateTime, Response response) {
                        // Progress is hidden here because getToMeTasks shows its own.
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (dateTime != null && !dateTime.equalsIgnoreCase("")) {
                                getToMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Even after a failed time request, the task list is still requested.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }



    /**
     * Downloads the tasks assigned to the user and mirrors them into AssignTaskToMeTable. The ids
     * are parsed with Long.parseLong, so a non-numeric id throws NumberFormatException, which the
     * outer catch turns into the no-data view. Exceptions thrown inside the callback are outside
     * this try.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedTasksToMeV2(
                        Long.parseLong(userBean.getOrgId()),
                        Long.parseLong(userBean.getUserSourceId()),
                        Long.parseLong(userBean.getUserSourceTypeId()),
                        syncDateTime,
                        new Callback<List<AssignTaskToMeResponse>>() {
                            @Override
                            public void success(List<AssignTaskToMeResponse> listResponse, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    // Deletes every row of the table, for all users, before
                                    // inserting, so the table holds only the latest response.
                                    SQLite.delete(AssignTaskToMeTable.class).execute();
                                    // On an empty response the table stays empty and loadToMeTasks
                                    // is not called, so the no-data view is shown directly.
                                    if (listResponse.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvToMe.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < listResponse.size(); i++) {
                                            AssignTaskToMeTable table = new AssignTaskToMeTable();
                                            // The server's assignedBy fields are saved into the
                                            // assignedTo columns, so the name TaskAdapter shows
                                            // under assignedTo is the assigning user.
                                            table.setAssignedToCode(listResponse.get(i).assignedByCode);
                                            table.setAssignedToName(listResponse.get(i).assignedByName);
                                            table.setAssignedToSourceId(listResponse.get(i).assignedBySourceId);
                                            table.setAssignedToSourceTypeId(listResponse.get(i).assignedBySourceTypeId);
                                            table.setAssignTaskId(listResponse.get(i).assignTaskId);
                                            // Flags are stored as text through string
                                            // concatenation, for example a true isClosed becomes
                                            // "true"; loadToMeTasks filters on exactly these
                                            // strings.
                                            table.setClosed("" + listResponse.get(i).isClosed);
                                            table.setCompleted("" + listResponse.get(i).isCompleted);
                                            table.setDeleted("" + listResponse.get(i).isDeleted);
                                            table.setDueDate(listResponse.get(i).dueDate);
                                            table.setStartDate(listResponse.get(i).startDate);
                                            table.setDueReasonRemark(listResponse.get(i).dueReasonRemark);
                                            // Org and user ids come from the login user, not the
                                            // response, so the userId filter in loadToMeTasks
                                            // matches these rows.
                                            table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            table.setOrgId(Long.parseLong(userBean.getOrgId()));
                                            table.setRemark(listResponse.get(i).remark);
                                            table.setUserId(Long.parseLong(userBean.getUserId()));
                                            table.save();

                                        }
                                        // Reloads with the last chosen status, so a refresh does
                                        // not switch the user back to the pending list.
                                        loadToMeTasks(currentStatus);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvToMe.setVisibility(View.GONE);
                                    }
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvToMe.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llNoDataFound.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a completion flag of true for the task with the current user's id. A statusId of "1"
     * counts as success: it writes an activity log entry and runs the full refresh through
     * getServerDateTime. Any other status shows the server's statusText in a dialog. In neither
     * case is the row's checkbox reset here.
     */
    void taskIsCompleted(long AssignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().assignedTaskIsCompleted(AssignTaskId, true, Long.parseLong(userBean.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse response, Response response2) {
                        methods.isProgressHide();
                        // statusId is compared as the string "1"; if it were null, this call would
                        // throw inside the callback.
                        if (response.statusId.equals("1")) {
                            setActivityLog("Completed_Task", "20172");
                            getServerDateTime();
                        } else {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(response.statusText)
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                        }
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
            methods.isProgressHide();
        }
    }
//endregion

//region RecyclerView Adapters
    void loadToMeTasks(int task) {
        currentStatus = task;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        // A status matching none of the branches, such as the initial 0, leaves this empty list,
        // so the no-data view is shown.
        assignedToMeList = new ArrayList<>();
        if (task == STATUS_DEFAULT) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskToMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (task == STATUS_CLOSED) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (task == STATUS_COMPLETED) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (task == STATUS_PENDING) {
            assignedToMeList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskToMeTable_Table.completed.eq("false"))
                    .and(AssignTaskToMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }
        // A new adapter is created on every load instead of updating the old list in place.
        toMeAdapter = new TaskAdapter(assignedToMeList);
        rvToMe.setAdapter(toMeAdapter);
        if (assignedToMeList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Binds cached task rows; it reads the fragment's currentStatus, so its labels follow the
     * status last loaded rather than any value kept per row.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

        List<AssignTaskToMeTable> taskList;

        public TaskAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each row is inflated without being attached; the RecyclerView adds it.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Rows whose assignedToSourceId is 0 are hidden but still counted by getItemCount, so
            // a list can look empty even when the no-data view is not shown.
            if (taskList.get(i).getAssignedToSourceId() != 0) {
                viewHolder.cvMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText(taskList.get(i).getRemark());
                viewHolder.actvStartDate.setText(taskList.get(i).getStartDate());
                viewHolder.actvDueDate.setText(taskList.get(i).getDueDate());
                viewHolder.actvAssigneTo.setText(taskList.get(i).getAssignedToName());
                // For STATUS_DEFAULT (4) none of these branches runs, so the status text and
                // colours are left as they were on the view.
                if (currentStatus == 1) {
                    //1: Pending
                    viewHolder.actvStatus.setText("Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_pending));
                    viewHolder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_pending_light));
                } else if (currentStatus == 2) {
                    //2: Completed
                    viewHolder.actvStatus.setText("Completed");
                    // Completed and closed rows cannot be marked complete again; the pending
                    // branch does not change the checkbox's visibility.
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_online));
                    viewHolder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_online_light));
                } else if (currentStatus == 3) {
                    //3: Closed
                    viewHolder.actvStatus.setText("Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_assignment));
                    viewHolder.actvStatus.setBackgroundColor(getResources().getColor(R.color.color_assignment_light));
                }
                // Only ticking the box matters: it asks for confirmation, while unticking does
                // nothing.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg)
                                    .setCancelable(false)
                                    .setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int in) {
                                            dialogInterface.dismiss();
                                            // Uses the position captured at bind time to find the
                                            // task id to post.
                                            taskIsCompleted(taskList.get(i).getAssignTaskId());
                                        }
                                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Unticking on Cancel fires this listener again with false,
                                    // which the check above ignores, so no second dialog opens.
                                    viewHolder.accbIsCompleted.setChecked(false);
                                }
                            }).show();
                        }
                    }
                });
            } else {
                viewHolder.cvMain.setVisibility(View.GONE);
            }
            // The enabled state depends only on the app's lock state and is applied even to hidden
            // rows.
            viewHolder.accbIsCompleted.setEnabled(!Common_Methods.isLocked(mActivity));
            // Starts a network request for attachments every time a row is bound, including
            // rebinds while scrolling.
            getAttachmentList(viewHolder.rvAttachment, taskList.get(i).getAssignTaskId(), viewHolder.acivAttachment);
        }

        @Override
        public int getItemCount() {
            // Counts every cached row, including those hidden because their source id is 0.
            return taskList.size();
        }

        /**
         * ButterKnife.bind fills these fields from the item view through the matching ViewBinding
         * class, so each id must exist in row_assigned_task_student.
         */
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
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }


    /**
     * Fetches the attachments of one task and wires them into the row's own views. With one or
     * more results it shows the attachment icon, keeps the list collapsed, and makes the icon
     * toggle the list. With none, both views are hidden. The response status code is not checked.
     * The try block ensures the progress is still hidden if the list is null.
     */
    public void getAttachmentList(androidx.recyclerview.widget.RecyclerView rvAttachment, long taskId, androidx.appcompat.widget.AppCompatImageView acivAttachment) {
        // Offline, each bound row shows its own snackbar and leaves its attachment views
        // unchanged.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // Uses the API variant that adds headers, and the org ids cached in userBean as
            // strings.
            WebApiClient.getInstance(getActivity()).getWebApi_gson_With_Header().gettaskattachment(
                    taskId, userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getOrgGroupBatchId(),
                    new Callback<List<GetTaskAttachmentResponse>>() {
                        @Override
                        public void success(List<GetTaskAttachmentResponse> list, Response response) {
                            try {
                                if (list.size() > 0) {
                                    acivAttachment.setVisibility(View.VISIBLE);
                                    rvAttachment.setVisibility(View.GONE);
                                    // The icon toggles between showing and hiding the list; the
                                    // list starts hidden after each load.
                                    acivAttachment.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (rvAttachment.getVisibility() == View.VISIBLE)
                                                rvAttachment.setVisibility(View.GONE);
                                            else
                                                rvAttachment.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                    // Each row gets its own adapter, although the shared field
                                    // keeps only the last one.
                                    attachmentAdapter = new AttachmentAdapter(list);
                                    rvAttachment.setAdapter(attachmentAdapter);
                                } else {
                                    acivAttachment.setVisibility(View.GONE);
                                    rvAttachment.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Placed after the catch so the progress is hidden even when handling
                            // the list threw.
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure only the list is hidden; the attachment icon keeps its
                            // previous visibility.
                            methods.isProgressHide();
                            rvAttachment.setVisibility(View.GONE);
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Lists one task's attachments. A row tap or an icon tap checks storage permissions, then
     * opens PDFs by URL or hands other files to downloadOrViewAttachment. The field storeDir is
     * shared and is rewritten by both onBindViewHolder and downloadOrViewAttachment.
     */
    class AttachmentAdapter extends
            RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        List<GetTaskAttachmentResponse> dataList = new ArrayList<>();
        String storeDir = "";

        public AttachmentAdapter(List<GetTaskAttachmentResponse> list) {
            this.dataList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row layout must contain the four ids bound by the ViewHolder below.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }


        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Only the name is shown; the size view is always hidden.
            holder.actvAttachmentName.setText(dataList.get(position).filename);
            holder.actvSize.setVisibility(View.GONE);
            // On API 30 and above, files go under the public Downloads folder; otherwise they go
            // under the external storage root. Both then add the app name, the user id, Task and
            // QueryId as directories.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Task" + File.separator +QueryId;
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Task" + File.separator +QueryId;
            }
            // Takes the text after the last "/" as the file name, for example "uploads/notes.pdf"
            // gives "notes.pdf"; with no slash, lastIndexOf returns -1, so the whole path is used.
            String fileName = dataList.get(position).filepath.substring(dataList.get(position).filepath.lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File file = new File(filePath);
            // The icon shows view when the file already exists in that directory and download
            // otherwise.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // On API 33 and above, access needs all three READ_MEDIA permissions; below it, it
            // needs both external storage permissions.
            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            // PDFs are never downloaded here: the viewer activity receives the
                            // remote path under the "Pdf Url" key.
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                        intent.putExtra("Pdf Url", dataList.get(position).filepath);
                        mActivity.startActivity(intent);
                    } else {
                        downloadOrViewAttachment(position);
                    }
                    // The icon switches to view as soon as the open or download starts, before any
                    // download completes.
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            // When none of the three permissions calls for a rationale, a dialog
                            // offers the app's settings screen; otherwise the permissions are
                            // requested directly.
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Opens the system details screen for this package, where
                                        // the user can grant permissions by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                            } else {
                                // Both callbacks are empty, so after a grant the user has to tap
                                // again to open the file.
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                                        new PermissionCallback() {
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
                        // Below API 33 both read and write are checked, but only the write
                        // permission decides between the settings dialog and a new request.
                        if (Nammu.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Nammu.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", dataList.get(position).filepath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                            } else {
                                // Only the write permission is requested on this path.
                                Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        new PermissionCallback() {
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
            // The download icon repeats the row-click logic exactly, so any change to one listener
            // must be made to the other as well.
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        if (Nammu.checkPermission(Manifest.permission.READ_MEDIA_AUDIO) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_IMAGES) && Nammu.checkPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                        Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                        intent.putExtra("Pdf Url", dataList.get(position).filepath);
                        mActivity.startActivity(intent);
                    } else {
                        downloadOrViewAttachment(position);
                    }
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!(Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_AUDIO) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_IMAGES) || Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_MEDIA_VIDEO))) {
                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                            } else {
                                Nammu.askForPermission(mActivity, new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                                        new PermissionCallback() {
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
                            if (dataList.get(position).filepath.toLowerCase().endsWith(".pdf")) {
                                Intent intent = new Intent(mActivity, PDFViewerActivity.class);
                                intent.putExtra("Pdf Url", dataList.get(position).filepath);
                                mActivity.startActivity(intent);
                            } else {
                                downloadOrViewAttachment(position);
                            }
                            holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                        } else {
                            if (!Nammu.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertDialog.setTitle("Alert !!");
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage("You have to give permission manually otherwise you can't proceed !!").setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                        intent.setData(uri);
                                        mActivity.startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                            } else {
                                Nammu.askForPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        new PermissionCallback() {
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
         * Builds the download directory one level at a time, because mkdir creates a single level
         * only: app name, then user id, then Query, then QueryId. An existing file there is
         * opened; otherwise BackTask downloads it. The results of mkdir are ignored, and BackTask
         * checks the final directory again.
         */
        void downloadOrViewAttachment(int position) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mActivity.getString(R.string.app_name);
            } else {
                storeDir = Environment.getExternalStorageDirectory() + "/" + mActivity.getString(R.string.app_name);
            }

            File file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }
            storeDir = storeDir + File.separator + "Query";
            file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }
            storeDir = storeDir + File.separator + QueryId;
            file = new File(storeDir);
            if (!file.exists()) {
                file.mkdir();
            }
            // Same last-segment rule as in onBindViewHolder, so both derive the same file name
            // from a given path.
            String fileName = dataList.get(position).filepath.substring(dataList.get(position).filepath.lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File mFile = new File(filePath);
            // When no app can handle the file, the user gets a toast instead of a crash.
            if (mFile.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(mFile.getAbsolutePath()));
                } catch (ActivityNotFoundException anf) {
                    anf.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The remote path is passed both to the constructor and to execute; doInBackground
                // downloads from the execute argument.
                new BackTask(fileName, dataList.get(position).filepath, storeDir).execute(dataList.get(position).filepath);
            }

        }

        @Override
        public int getItemCount() {

            // Counts every attachment returned for the task.
            return dataList.size();
        }

        /**
         * ButterKnife.bind fills these fields through the attachment ViewBinding class, so each id
         * must exist in row_attachment_circular_detail.
         */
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


    /**
     * Downloads one file into a directory and reports progress in a notification. doInBackground
     * returns "1" on success, "0" for a non-200 response, "-1" when the directory cannot be
     * created, and "-2" after any exception. onPostExecute turns each code into a toast and a
     * final notification state.
     */
    class BackTask extends AsyncTask<String, String, String> {
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        /**
         * Despite its name, filePath holds the target directory; the file is written to filePath
         * plus "/" plus fileName.
         */
        String filePath = "", fileName = "", fileUrl = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @SuppressLint("WrongConstant")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            // A channel is needed from API 26 on; creating one that already exists again does not
            // change it.
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel("downloads", "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mActivity, "downloads");
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // Tapping the notification opens the downloaded file through the same intent used for
            // files already saved.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, getViewImageIntent(filePath + "/" + fileName), PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(contentIntent);
            // The user is told about the download before any progress is published.
            Toast.makeText(mActivity, "Downloading Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Only spaces are encoded: "a b.pdf" becomes "a%20b.pdf", while other characters
                // are left as they are.
                URL url = new URL(strings[0].replaceAll(" ", "%20"));
                try {
                    // Creates the target directory again in case it is still missing.
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file.exists()) {
                        // The connection is wrapped for Firebase Performance monitoring before the
                        // headers are set.
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        // Reading the response code sends the request; only 200 goes on to the
                        // body.
                        int responseCode = urlConnection.getResponseCode();
                        if (responseCode == 200) {
                            // Try-with-resources closes both streams, and the finally block
                            // disconnects even if the copy throws.
                            try (InputStream in = urlConnection.getInputStream();
                                 FileOutputStream f = new FileOutputStream(new File(filePath + "/" + fileName))) {
                            // getContentLength returns -1 when the size is unknown; then no
                            // progress is published, but the copy still runs.
                            int totalSize = urlConnection.getContentLength();
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            long total = 0;
                            while ((len = in.read(buffer)) != -1) {
                                total += len;
                                if (totalSize > 0)
                                    publishProgress("" + (int) ((total * 100) / totalSize));
                                f.write(buffer, 0, len);
                            }
                            f.flush();
                            } finally {
                                urlConnection.disconnect();
                            }
                            return "1";
                        } else
                            return "0";
                    } else
                        return "-1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Every download uses notification id 0, so progress for different files updates the
            // same notification.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String s) {
            methods.isProgressHide();
            // Runs on the UI thread; each result code hides the progress and gives one toast.
            if (s.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                {
                    // A progress of 0 of 0 removes the bar and leaves the "Download successful"
                    // text.
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(0, mBuilder.build());
                }
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
                Common_Methods.addImageToGallery(filePath);
            } else if (s.equalsIgnoreCase("0")) {
                // For every failure code the shared notification is removed rather than updated.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (s.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file, please try again", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
//endregion

}
