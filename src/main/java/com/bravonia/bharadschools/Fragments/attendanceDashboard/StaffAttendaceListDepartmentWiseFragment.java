package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.Fragments.BaseFragment;
import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.Utils.ConnectionUtil;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Staff attendance of one org group on one day, one row per department (the reply's title field
 * holds the department name) with total, present, absent, leave and not-taken counts.
 * setArgument must run before the view is created.
 */
public class StaffAttendaceListDepartmentWiseFragment extends BaseFragment {

    RecyclerView rvScrollable;
    LinearLayout llAttendancboard;
    LinearLayout llNoDataFound;
    AppCompatTextView txtHeader;

    private String selectedId = "", date = "", hostUrl = "", orgId = "0", orgGroupTitle = "";
    private TakeStaffAttendaceDashboardDetailsOut orgGroupRow;

    /**
     * date is the dd/MM/yyyy shown on the staff dashboard; an empty orgId asks for the whole group.
     * fromWhere ("fromGroup") is not needed here.
     */
    public void setArgument(String selectedId, TakeStaffAttendaceDashboardDetailsOut orgGroupRow, String fromWhere, String date,
                            String hostUrl, String orgId, String orgGroupTitle) {
        this.selectedId = selectedId;
        this.orgGroupRow = orgGroupRow;
        this.date = date;
        this.hostUrl = hostUrl;
        this.orgId = orgId == null || orgId.isEmpty() ? "0" : orgId;
        this.orgGroupTitle = orgGroupTitle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_attendance_department_wise, container, false);
        rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        llAttendancboard = (LinearLayout) view.findViewById(R.id.llAttendancboard);
        llNoDataFound = (LinearLayout) view.findViewById(R.id.llNoDataFound);
        txtHeader = (AppCompatTextView) view.findViewById(R.id.txtHeader);
        mActivity.setTitle("Staff Attendance", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtHeader.setText(orgGroupTitle + " / " + date);
        rvScrollable.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        getDepartmentWiseAttendance();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.getClick().onClick(false);
        mActivity.setTitle("Staff Attendance", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.getClick().onClick(false);
        mActivity.hideTitleBar(false);
    }

    private void getDepartmentWiseAttendance() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0",
                orgGroupRow.OrgGroupId, orgId, "API_KEY_PLACEHOLDER", "2", Common_Methods.getLoginUser(mActivity).getUserId(),
                methods.convertDateFormat(date), "1", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse attendanceResponse, Response response) {
                        methods.isProgressHide();
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts != null
                                && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            rvScrollable.setAdapter(new DepartmentAdapter(attendanceResponse.takeStaffAttendaceDashboardDetailsOuts));
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }

    class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
        List<TakeStaffAttendaceDashboardDetailsOut> rows;

        DepartmentAdapter(List<TakeStaffAttendaceDashboardDetailsOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_attendance_department, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TakeStaffAttendaceDashboardDetailsOut row = rows.get(position);
            holder.txtDepartment.setText(row.OrgGroupTitle);
            holder.txtTotalStudent.setText(row.Total);
            holder.txtPresentStudent.setText(row.Present);
            holder.txtAbsentStudent.setText(row.Absent);
            holder.txtLeave.setText(row.Leave);
            holder.txtPendingAmount.setText(row.AttnNotTaken);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtDepartment;
            AppCompatTextView txtTotalStudent;
            AppCompatTextView txtPresentStudent;
            AppCompatTextView txtAbsentStudent;
            AppCompatTextView txtLeave;
            AppCompatTextView txtPendingAmount;

            ViewHolder(View itemView) {
                super(itemView);
                txtDepartment = (AppCompatTextView) itemView.findViewById(R.id.txtDepartment);
                txtTotalStudent = (AppCompatTextView) itemView.findViewById(R.id.txtTotalStudent);
                txtPresentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtPresentStudent);
                txtAbsentStudent = (AppCompatTextView) itemView.findViewById(R.id.txtAbsentStudent);
                txtLeave = (AppCompatTextView) itemView.findViewById(R.id.txtLeave);
                txtPendingAmount = (AppCompatTextView) itemView.findViewById(R.id.txtPendingAmount);
            }
        }
    }
}
