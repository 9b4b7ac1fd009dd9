/*
 * Shows, for one chosen employee, the tasks that employee has assigned and the tasks assigned to
 * them, both fetched in a single remote call. Once the view is bound, onViewCreated starts the
 * request. On success, each returned list either fills its own RecyclerView through a dedicated
 * adapter or, when empty, is swapped for a no-data panel. Every error path shows both panels. The
 * two adapters inflate the same row layout and differ in which assignee line they reveal and in
 * the colours for pending rows. Resume and hide changes reapply the host activity's title-bar and
 * click state.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.MainActivity;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Employee360TaskAssignedDetailResponse;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;

import java.util.List;
import java.util.Objects;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeAssignTask360Fragment extends BaseFragment {

    /**
     * Bound in onCreateView and paired with llNoDataFoundToMe. After each load, every outcome path
     * makes exactly one of the pair visible.
     */
    @BindView(R.id.rvAssignedTaskToMe)
    RecyclerView rvAssignedTaskToMe;

    @BindView(R.id.llNoDataFoundToMe)
    LinearLayout llNoDataFoundToMe;

    /**
     * Same one-of-two visibility rule as the to-me pair, here with llNoDataFoundByMe.
     */
    @BindView(R.id.rvAssignedTaskByMe)
    RecyclerView rvAssignedTaskByMe;

    @BindView(R.id.llNoDataFoundByMe)
    LinearLayout llNoDataFoundByMe;

    /**
     * Progress and snackbar helper. It is created in onCreateView, so it exists before
     * onViewCreated starts the request that uses it.
     */
    Methods methods;
    /**
     * Logged-in user, read when the fragment object is built. Its org group id and user id go into
     * the request, and requireNonNull there throws if it is null.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

    /**
     * Employee whose tasks are fetched; its EmployeeId and OrganizationId are the first two
     * request arguments.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;


    /**
     * Also puts the employee into the arguments bundle. A fragment the system recreates comes back
     * through the no-arg constructor, and only its arguments survive, so onCreate reads the
     * employee back from there.
     */
    public EmployeeAssignTask360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        setArguments(args);
    }

    /**
     * Used on recreation; employeeAutoSearchList is then restored in onCreate from the arguments.
     */
    public EmployeeAssignTask360Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field keeps what the constructor set, which is null after the
        // no-arg constructor.
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_assign_task360, container, false);
        // Fills the four view fields. They must be bound before the request callbacks change their
        // visibility.
        ButterKnife.bind(this, view);
        methods = new Methods(mActivity);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mActivity is refreshed from MainActivity here. getEmployeeAssignTask below uses it for
        // the connection check, the API client and the snackbar.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);


        getEmployeeAssignTask();
    }

    /**
     * Loads both task lists for employeeAutoSearchList and returns at once; the outcome is applied
     * later in a callback. Being offline, a server status other than 1, or a network failure each
     * hide both lists and show both no-data panels. With status 1, each list is decided
     * separately.
     */
    private void getEmployeeAssignTask() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            //show progress
            methods.isProgressShow(mActivity);

            // Asynchronous Retrofit call. Retrofit on Android runs success or failure on the main
            // thread, which lets the callbacks change views directly.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getEmployee360taskassigneddetail(employeeAutoSearchList.EmployeeId,
                            employeeAutoSearchList.OrganizationId,
                            Objects.requireNonNull(userBean).getOrgGroupId(),
                            "CLIENT_SECRET_PLACEHOLDER", userBean.getUserId(),
                            new Callback<Employee360TaskAssignedDetailResponse>() {
                                @Override
                                public void success(Employee360TaskAssignedDetailResponse
                                                            employee360TaskAssignedDetailResponse, Response response) {
                                    methods.isProgressHide();

                                    // StatusCode 1 is the only value treated as success; any other
                                    // value shows the server's Message.
                                    if (employee360TaskAssignedDetailResponse.StatusCode == 1) {
                                        // The two lists are checked independently. For example, an
                                        // empty by-me list with three to-me entries shows the
                                        // by-me panel and a three-row to-me list.
                                        if (employee360TaskAssignedDetailResponse.taskAssignedByMeDetailList.isEmpty()) {
                                            rvAssignedTaskByMe.setVisibility(View.GONE);
                                            llNoDataFoundByMe.setVisibility(View.VISIBLE);
                                        } else {
                                            rvAssignedTaskByMe.setVisibility(View.VISIBLE);
                                            llNoDataFoundByMe.setVisibility(View.GONE);

                                            setTaskByMeAdapter(employee360TaskAssignedDetailResponse.taskAssignedByMeDetailList);
                                        }

                                        if (employee360TaskAssignedDetailResponse.taskAssignedToMeDetailList.isEmpty()) {
                                            rvAssignedTaskToMe.setVisibility(View.GONE);
                                            llNoDataFoundToMe.setVisibility(View.VISIBLE);
                                        } else {
                                            rvAssignedTaskToMe.setVisibility(View.VISIBLE);
                                            llNoDataFoundToMe.setVisibility(View.GONE);

                                            setTaskToMeAdapter(employee360TaskAssignedDetailResponse.taskAssignedToMeDetailList);
                                        }
                                    } else {
                                        // The server's message goes on the activity's rl_main
                                        // layout, and then both sections fall back to their
                                        // no-data panels.
                                        methods.showSnackbar(mActivity.rl_main, employee360TaskAssignedDetailResponse.Message);
                                        rvAssignedTaskToMe.setVisibility(View.GONE);
                                        rvAssignedTaskByMe.setVisibility(View.GONE);
                                        llNoDataFoundByMe.setVisibility(View.VISIBLE);
                                        llNoDataFoundToMe.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Reporting the error is left to the activity; this callback
                                    // only hides progress and resets the screen to the empty
                                    // state.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    rvAssignedTaskToMe.setVisibility(View.GONE);
                                    rvAssignedTaskByMe.setVisibility(View.GONE);
                                    llNoDataFoundByMe.setVisibility(View.VISIBLE);
                                    llNoDataFoundToMe.setVisibility(View.VISIBLE);
                                }
                            });
        } else {
            // Offline: no request is made and no progress is shown, so the screen goes straight to
            // the empty state.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvAssignedTaskToMe.setVisibility(View.GONE);
            rvAssignedTaskByMe.setVisibility(View.GONE);
            llNoDataFoundByMe.setVisibility(View.VISIBLE);
            llNoDataFoundToMe.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives rvAssignedTaskToMe a new vertical, non-reversed layout manager and a new adapter over
     * the list on each call. It is only called with a non-empty list.
     */
    private void setTaskToMeAdapter(List<Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail>
                                            taskAssignedToMeDetailList) {
        rvAssignedTaskToMe.setLayoutManager(new
                LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        TaskToMeAdapter taskToMeAdapter = new TaskToMeAdapter(mActivity, taskAssignedToMeDetailList);
        rvAssignedTaskToMe.setAdapter(taskToMeAdapter);
    }

    /**
     * Adapter for tasks assigned to the employee, where rows show who assigned each task. As a
     * non-static inner class it reads colours through the fragment's mActivity.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {
        Context context;
        /**
         * Kept by reference; getItemCount and onBindViewHolder read this same list.
         */
        List<Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail> taskAssignedToMeDetailList;

        public TaskToMeAdapter(Context context,
                               List<Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail> taskAssignedToMeDetailList) {
            this.context = context;
            this.taskAssignedToMeDetailList = taskAssignedToMeDetailList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates row_assigned_task_360 with attachToRoot false, since RecyclerView adds the
            // row itself. viewType is ignored, so every row uses this layout.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_assigned_task_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskToMeAdapter.ViewHolder holder, int position) {
            final Employee360TaskAssignedDetailResponse.TaskAssignedToMeDetail data =
                    taskAssignedToMeDetailList.get(position);

            // Both lines' visibility is set on every bind. Only the assigned-by line shows here,
            // and actvAssignedTo is never filled.
            holder.llAssignedBy.setVisibility(View.VISIBLE);
            holder.llAssignedTo.setVisibility(View.GONE);

            holder.actvCode.setText(data.Code);
            holder.actvAssignedBy.setText(data.AssignedBy);
            holder.actvFromDate.setText(data.StartDate);
            holder.actvToDate.setText(data.DueDate);
            holder.actvRemark.setText(data.Remark);
            holder.actvStatus.setText(data.Status);

            // Status is compared ignoring case and must be non-null. "Completed" or "COMPLETED"
            // takes the first branch and "Pending" the second; anything else, such as "In
            // Progress", gets the assignment colours. Each branch sets all three colours, so a
            // recycled row never keeps the previous task's colours.
            if (data.Status.equalsIgnoreCase("Completed")) {
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.present_colour));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_online));
            } else if (data.Status.equalsIgnoreCase("Pending")) {
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_offline));
            } else {
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_assignment_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_assignment));
            }
        }

        @Override
        public int getItemCount() {
            // Row count equals the list size, and the list is non-empty whenever this adapter is
            // created.
            return taskAssignedToMeDetailList.size();
        }

        /**
         * Holds one row's views; the constructor binds the fields, and onBindViewHolder sets each
         * shown one on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;

            @BindView(R.id.actvAssignedBy)
            AppCompatTextView actvAssignedBy;

            @BindView(R.id.actvAssignedTo)
            AppCompatTextView actvAssignedTo;

            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;

            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;

            @BindView(R.id.actvAssignedByText)
            AppCompatTextView actvAssignedByText;

            @BindView(R.id.llAssignedBy)
            LinearLayout llAssignedBy;

            @BindView(R.id.llAssignedTo)
            LinearLayout llAssignedTo;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.llMain)
            LinearLayout llMain;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                // Fills the annotated fields from itemView, after which onBindViewHolder can use
                // them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same setup as setTaskToMeAdapter, applied to rvAssignedTaskByMe; it is also called only with
     * a non-empty list.
     */
    private void setTaskByMeAdapter(List<Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail>
                                            taskAssignedByMeDetailList) {
        rvAssignedTaskByMe.setLayoutManager(new
                LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        TaskByMeAdapter taskByMeAdapter = new TaskByMeAdapter(mActivity, taskAssignedByMeDetailList);
        rvAssignedTaskByMe.setAdapter(taskByMeAdapter);
    }

    /**
     * Adapter for tasks the employee assigned, where rows show the assignee instead of the
     * assigner.
     */
    class TaskByMeAdapter extends RecyclerView.Adapter<TaskByMeAdapter.ViewHolder> {
        Context context;
        List<Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail> taskAssignedByMeDetailList;

        public TaskByMeAdapter(Context context,
                               List<Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail> taskAssignedByMeDetailList) {
            this.context = context;
            this.taskAssignedByMeDetailList = taskAssignedByMeDetailList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_assigned_task_360, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskByMeAdapter.ViewHolder holder, int position) {
            final Employee360TaskAssignedDetailResponse.TaskAssignedByMeDetail data =
                    taskAssignedByMeDetailList.get(position);

            // Mirror of the to-me adapter: the assigned-to line is shown, and actvAssignedBy is
            // left unset.
            holder.llAssignedBy.setVisibility(View.GONE);
            holder.llAssignedTo.setVisibility(View.VISIBLE);

            holder.actvCode.setText(data.Code);
            holder.actvAssignedTo.setText(data.AssignedTo);
            holder.actvFromDate.setText(data.StartDate);
            holder.actvToDate.setText(data.DueDate);
            holder.actvRemark.setText(data.Remark);
            holder.actvStatus.setText(data.Status);

            // Same case-insensitive status match as the to-me adapter. Pending rows here take
            // their background and strip from the color_pending shades.
            if (data.Status.equalsIgnoreCase("Completed")) {
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.present_colour));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_online));
            } else if (data.Status.equalsIgnoreCase("Pending")) {
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_pending_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_pending));
            } else {
                holder.actvStatus.setTextColor(mActivity.getColor(R.color.color_assignment));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_assignment_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_assignment));
            }
        }

        @Override
        public int getItemCount() {
            return taskAssignedByMeDetailList.size();
        }

        /**
         * Same fields and binding as the to-me holder, over the same row layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.actvCode)
            AppCompatTextView actvCode;

            @BindView(R.id.actvAssignedBy)
            AppCompatTextView actvAssignedBy;

            @BindView(R.id.actvAssignedTo)
            AppCompatTextView actvAssignedTo;

            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;

            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;

            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;

            @BindView(R.id.actvAssignedByText)
            AppCompatTextView actvAssignedByText;

            @BindView(R.id.llAssignedBy)
            LinearLayout llAssignedBy;

            @BindView(R.id.llAssignedTo)
            LinearLayout llAssignedTo;

            @BindView(R.id.view_color)
            View view_color;

            @BindView(R.id.llMain)
            LinearLayout llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs on both hide and show because hidden is not checked, and each time it reapplies the
     * title bar and click state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Reapplies the same activity state as onHiddenChanged on every resume. Tasks are not reloaded
     * here; only onViewCreated requests them.
     */
    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }
}
