/*
 * Shows one employee's monthly attendance summary and leave history, filtered by a batch that the
 * user picks from a spinner. When the view is created, the fragment first loads the batch list for
 * the logged-in user's org group and fills the spinner. Each spinner selection stores that batch's
 * id and requests the attendance details. The response fills two RecyclerViews, each with its own
 * adapter. Each list is swapped for a "no data" layout when it is empty or the request fails. The
 * spinner titles and ids sit in two parallel lists that share their indexes.
 */
package com.bravonia.bharadschools.Fragments.employee360view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.Utils.Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse.EmployeLeaveDetail;
import com.bravonia.bharadschools.response.Employee360AttendanceDetailResponse.EmployeeAttendenceDetail;
import com.bravonia.bharadschools.response.GetEmployeeAutoSearchResponse;
import com.bravonia.bharadschools.response.Login_Response_Table;
import com.bravonia.bharadschools.response.OrgGroupBatchListResponseNew;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeAttendance360Fragment extends BaseFragment {

    @BindView(R.id.rvAttendanceDetails)
    RecyclerView rvAttendanceDetails;
    @BindView(R.id.rvLeaveDetails)
    RecyclerView rvLeaveDetails;
    @BindView(R.id.llNoDataFoundAttendance)
    LinearLayout llNoDataFoundAttendance;
    @BindView(R.id.llNoDataFoundLeave)
    LinearLayout llNoDataFoundLeave;
    @BindView(R.id.llMain)
    LinearLayout llMain;

    @BindView(R.id.spnBatch)
    AppCompatSpinner spnBatch;

    /**
     * Read once, when the fragment instance is built, not when it is attached. Its org group id
     * and user id go into both requests.
     */
    final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

    /**
     * Created in onCreateView. Both requests use it for the progress indicator and snackbars, so
     * it must exist before onViewCreated starts the first one.
     */
    Methods methods;

    private AttendanceDetailAdapter mAttendanceDetailAdapter;
    private LeaveDetailAdapter mLeaveDetailAdapter;

    /**
     * Employee whose details are shown. Its EmployeeId and OrganizationId are sent with every
     * attendance request.
     */
    GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList;

    /**
     * Batch id sent with the attendance request. The spinner listener overwrites it before each
     * call to getEmployeeAttendanceDetails.
     */
    String selectedId = "0";

    /**
     * Spinner titles. Index i here belongs to the id at index i in idList, because both lists are
     * filled in the same loop.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    /**
     * Stores the employee directly and also saves it in the arguments bundle. A fragment rebuilt
     * through the no-argument constructor can then get it back in onCreate.
     */
    public EmployeeAttendance360Fragment(GetEmployeeAutoSearchResponse.EmployeeAutoSearchList employeeAutoSearchList) {
        this.employeeAutoSearchList = employeeAutoSearchList;
        Bundle args = new Bundle();
        args.putSerializable("employeeAutoSearchList", employeeAutoSearchList);
        setArguments(args);
    }

    /**
     * Used when the fragment is recreated. The employee then comes only from the arguments read in
     * onCreate.
     */
    public EmployeeAttendance360Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the employee from the arguments, replacing the value set by the constructor
        // when both exist. Without arguments the field keeps whatever it had.
        if (getArguments() != null) {
            employeeAutoSearchList = (GetEmployeeAutoSearchResponse.EmployeeAutoSearchList) getArguments().getSerializable("employeeAutoSearchList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any request callback touches the spinner, lists or
        // placeholders, because those fields stay null until then.
        View v = inflater.inflate(R.layout.fragment_employee_attendance360, container, false);
        ButterKnife.bind(this, v);
        methods = new Methods(mActivity);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.hideTitleBar(false);
        // Only the batch list is loaded here. The attendance request follows once the spinner
        // reports a selected batch.
        getOrgGroupBatchList();
    }

    /**
     * Requests the attendance and leave details for the employee and the selected batch, and shows
     * the progress indicator while waiting. With StatusCode 1 each list is judged on its own. For
     * example, an empty leave list with three attendance entries shows the leave placeholder and a
     * three-row attendance list. Any other status, a network failure or no connection shows both
     * placeholders instead.
     */
    private void getEmployeeAttendanceDetails() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getEmployee360attendancedetails(
                            employeeAutoSearchList.EmployeeId,
                            employeeAutoSearchList.OrganizationId,
                            userBean.getOrgGroupId(),
                            selectedId,
                            "API_CODE_PLACEHOLDER",
                            userBean.getUserId(),
                            new Callback<Employee360AttendanceDetailResponse>() {
                                @Override
                                public void success(Employee360AttendanceDetailResponse model, Response response) {
                                    methods.isProgressHide();
                                    // Any status other than 1 is shown through the server's
                                    // Message, and both lists fall back to their placeholders.
                                    if (model.StatusCode == 1) {
                                        if (model.employeLeaveDetailList.isEmpty()) {
                                            rvLeaveDetails.setVisibility(View.GONE);
                                            llNoDataFoundLeave.setVisibility(View.VISIBLE);
                                        } else {
                                            rvLeaveDetails.setVisibility(View.VISIBLE);
                                            llNoDataFoundLeave.setVisibility(View.GONE);
                                            setLeaveDetailAdapter(model.employeLeaveDetailList);
                                        }
                                        // Handled separately from the leave list, so one empty
                                        // section does not hide the other.
                                        if (model.employeeAttendenceDetailList.isEmpty()) {
                                            rvAttendanceDetails.setVisibility(View.GONE);
                                            llNoDataFoundAttendance.setVisibility(View.VISIBLE);
                                        } else {
                                            rvAttendanceDetails.setVisibility(View.VISIBLE);
                                            llNoDataFoundAttendance.setVisibility(View.GONE);
                                            setAttendanceDetailAdapter(model.employeeAttendenceDetailList);
                                        }
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, model.Message);
                                        rvAttendanceDetails.setVisibility(View.GONE);
                                        rvLeaveDetails.setVisibility(View.GONE);
                                        llNoDataFoundAttendance.setVisibility(View.VISIBLE);
                                        llNoDataFoundLeave.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failure also hides llMain, while a non-1 status leaves it
                                    // visible. A failed request therefore collapses more of the
                                    // screen than an error reply does.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llMain.setVisibility(View.GONE);
                                    rvAttendanceDetails.setVisibility(View.GONE);
                                    rvLeaveDetails.setVisibility(View.GONE);
                                    llNoDataFoundAttendance.setVisibility(View.VISIBLE);
                                    llNoDataFoundLeave.setVisibility(View.VISIBLE);
                                }
                            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline behaves like a failed request, except that the snackbar text is fixed and
            // errorType is not called.
            llMain.setVisibility(View.GONE);
            rvAttendanceDetails.setVisibility(View.GONE);
            rvLeaveDetails.setVisibility(View.GONE);
            llNoDataFoundAttendance.setVisibility(View.VISIBLE);
            llNoDataFoundLeave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new layout manager and adapter on every call. A new batch selection therefore
     * replaces the previous rows rather than adding to them.
     */
    private void setLeaveDetailAdapter(List<EmployeLeaveDetail> employeLeaveDetailList) {
        rvLeaveDetails.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mLeaveDetailAdapter = new LeaveDetailAdapter(mActivity, employeLeaveDetailList);
        rvLeaveDetails.setAdapter(mLeaveDetailAdapter);
    }

    /**
     * Same approach as the leave list, but the attendance list is passed as an ArrayList, matching
     * the adapter's field type.
     */
    private void setAttendanceDetailAdapter(ArrayList<EmployeeAttendenceDetail> employeeAttendenceDetailList) {
        rvAttendanceDetails.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mAttendanceDetailAdapter = new AttendanceDetailAdapter(mActivity, employeeAttendenceDetailList);
        rvAttendanceDetails.setAdapter(mAttendanceDetailAdapter);
    }

    /**
     * Runs every time the fragment is shown or hidden again, and resets the title bar and click
     * state in the same way as onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.hideTitleBar(false);
        mActivity.getClick().onClick(false);
    }

    /**
     * Lists attendance entries, one row each, showing present, absent, paid, unpaid and
     * working-day values with their month and year as received.
     */
    class AttendanceDetailAdapter extends RecyclerView.Adapter<AttendanceDetailAdapter.ViewHolder> {

        ArrayList<EmployeeAttendenceDetail> employeeAttendenceDetailList;
        Context context;

        public AttendanceDetailAdapter(Context context, ArrayList<EmployeeAttendenceDetail> employeeAttendenceDetailList) {
            this.context = context;
            this.employeeAttendenceDetailList = employeeAttendenceDetailList;
        }

        @NonNull
        @Override
        public AttendanceDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AttendanceDetailAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_employee_attendance_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttendanceDetailAdapter.ViewHolder holder, int position) {
            EmployeeAttendenceDetail employeeAttendenceDetail = employeeAttendenceDetailList.get(position);

            // Both colours come from Common_Methods helpers given only the row position and are
            // resolved through resources with no theme.
            holder.llMain.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getListRandomly(position), null));
            holder.view_color.setBackgroundColor(mActivity.getResources().getColor(Common_Methods.getViewRandomly(position), null));

            // Fields are passed straight to setText, so they appear exactly as the server sends
            // them, with no formatting.
            holder.actvAbsentDays.setText(employeeAttendenceDetail.AbsentDays);
            holder.actvPresentDays.setText(employeeAttendenceDetail.PresentDays);

            holder.actvPaid.setText(employeeAttendenceDetail.PaidLeave);
            holder.actvUnpaid.setText(employeeAttendenceDetail.UnPaidLeave);

            holder.actvMonth.setText(employeeAttendenceDetail.Month);
            holder.actvYear.setText(employeeAttendenceDetail.Year);

            holder.actvDays.setText(employeeAttendenceDetail.WorkingDay);
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list handed to the constructor.
            return employeeAttendenceDetailList.size();
        }

        /**
         * Bound through ButterKnife when constructed, so every field is set before
         * onBindViewHolder uses it.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPresentDays)
            AppCompatTextView actvPresentDays;
            @BindView(R.id.actvAbsentDays)
            AppCompatTextView actvAbsentDays;
            @BindView(R.id.actvPaid)
            AppCompatTextView actvPaid;
            @BindView(R.id.actvUnpaid)
            AppCompatTextView actvUnpaid;
            @BindView(R.id.actvMonth)
            AppCompatTextView actvMonth;
            @BindView(R.id.actvYear)
            AppCompatTextView actvYear;
            @BindView(R.id.actvDays)
            AppCompatTextView actvDays;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayoutCompat llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists leave entries, one row each, with the date range, type, count, reason, report date and
     * a status-dependent colour scheme.
     */
    class LeaveDetailAdapter extends RecyclerView.Adapter<LeaveDetailAdapter.ViewHolder> {

        List<EmployeLeaveDetail> employeLeaveDetailList;
        Context context;

        public LeaveDetailAdapter(Context context, List<EmployeLeaveDetail> employeLeaveDetailList) {
            this.context = context;
            this.employeLeaveDetailList = employeLeaveDetailList;
        }

        @NonNull
        @Override
        public LeaveDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LeaveDetailAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_employee_leave_details, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LeaveDetailAdapter.ViewHolder holder, int position) {
            EmployeLeaveDetail employeLeaveDetail = employeLeaveDetailList.get(position);

            holder.actvToDate.setText(employeLeaveDetail.ToDate);
            // Adds " - " after the from date and ":" after the leave type, so neighbouring views
            // read as a date range and as a labelled count.
            holder.actvFromDate.setText(employeLeaveDetail.FromDate + " - ");
            holder.actvReason.setText(employeLeaveDetail.LeaveReason);

            holder.actvLeaveType.setText(employeLeaveDetail.LeaveType + ":");
            holder.actvLeaveStatus.setText(employeLeaveDetail.Status);
            holder.actvLeaveCount.setText(employeLeaveDetail.NoOfLeave);

            holder.actvReportDate.setText(employeLeaveDetail.ReportDate);

            // Status is compared ignoring case, so "APPROVED" and "approved" both get the online
            // colours. "Pending" gets the pending colours, and every other value, such as a
            // rejected status, gets the offline colours. All three branches set the text,
            // background and strip colours because holders are reused; a reused row would
            // otherwise keep the colours of the row it showed before.
            if (employeLeaveDetail.Status.equalsIgnoreCase("Approved")) {
                holder.actvLeaveStatus.setTextColor(mActivity.getColor(R.color.color_online));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_online_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_online));
            } else if (employeLeaveDetail.Status.equalsIgnoreCase("Pending")) {
                holder.actvLeaveStatus.setTextColor(mActivity.getColor(R.color.color_pending));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_pending_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_pending));
            } else {
                holder.actvLeaveStatus.setTextColor(mActivity.getColor(R.color.color_offline));
                holder.llMain.setBackgroundColor(mActivity.getColor(R.color.color_offline_lightest));
                holder.view_color.setBackgroundColor(mActivity.getColor(R.color.color_offline));
            }
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor.
            return employeLeaveDetailList.size();
        }

        /**
         * Bound through ButterKnife in its constructor, like the attendance holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvReason)
            AppCompatTextView actvReason;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvLeaveType)
            AppCompatTextView actvLeaveType;
            @BindView(R.id.actvLeaveStatus)
            AppCompatTextView actvLeaveStatus;
            @BindView(R.id.actvLeaveCount)
            AppCompatTextView actvLeaveCount;
            @BindView(R.id.actvReportDate)
            AppCompatTextView actvReportDate;
            @BindView(R.id.view_color)
            View view_color;
            @BindView(R.id.llMain)
            LinearLayoutCompat llMain;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Loads the batches for the user's org group into the spinner. Both lists are cleared before
     * the status is checked, so an error status leaves the spinner empty. The adapter and listener
     * are still attached in that case. Once the spinner reports its first item as selected, the
     * attendance request runs for that batch. An empty list produces no selection and so no
     * attendance request.
     */
    private void getOrgGroupBatchList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getOrgGroupBatchList(
                            userBean.getOrgGroupId(),
                            "API_CODE_PLACEHOLDER",
                            userBean.getUserId(),
                            new Callback<OrgGroupBatchListResponseNew>() {
                                @Override
                                public void success(OrgGroupBatchListResponseNew orgGroupBatchListResponseNew, Response response) {
                                    methods.isProgressHide();
                                    // Clearing first keeps titles and ids from a previous load out
                                    // of the new adapter and stops them from shifting the indexes.
                                    spnnerList.clear();
                                    idList.clear();
                                    if (orgGroupBatchListResponseNew.statusCode == 1) {
                                        for (int i = 0; i < orgGroupBatchListResponseNew.orgGroupBatchLists.size(); i++) {
                                            spnnerList.add(orgGroupBatchListResponseNew.orgGroupBatchLists.get(i).Title);
                                            idList.add(orgGroupBatchListResponseNew.orgGroupBatchLists.get(i).Id);
                                        }
                                    }
                                    ArrayAdapter<String> aa = new ArrayAdapter<>
                                            (mActivity, R.layout.add_lesson_plan_row_item, spnnerList);
                                    aa.setDropDownViewResource(R.layout.spinner_rows_addlessonplan);
                                    spnBatch.setAdapter(aa);
                                    // Starts on the first batch. The listener attached next makes
                                    // that initial selection fetch its attendance details.
                                    spnBatch.setSelection(0);
                                    spnBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // The spinner position indexes idList directly. For
                                            // example, picking the third title sends idList.get(2)
                                            // as the batch id.
                                            selectedId = idList.get(position);
                                            getEmployeeAttendanceDetails();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure no adapter or listener is attached, so the
                                    // spinner stays as it was and no attendance request follows.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // Without a connection only the snackbar appears; the spinner stays empty and no
            // attendance request is made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}
