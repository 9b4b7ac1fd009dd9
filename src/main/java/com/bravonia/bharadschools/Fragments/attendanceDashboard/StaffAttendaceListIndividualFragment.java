/*
 * Lists the staff members of one org group who share one attendance status on one day. status
 * drives both screenTitle and typeId through the same case-insensitive chain of branches, so the
 * title and the request always agree. onCreateView inflates the list with a title-and-date header,
 * and getStaffList sends the request. Its callback fills StaffAdapter from the reply's
 * staff-detail list rather than its summary list.
 */
package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.bharadschools.R;
import com.bravonia.bharadschools.Utils.Common_Methods;
import com.bravonia.bharadschools.api.WebApiClient;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardStaffDtlOut;

import java.util.List;

/**
 * Staff of one org group in one attendance status (pending, leave, absent, Present) on the staff
 * dashboard's day, opened from the EIS staff tab: each member's name, code and department.
 * setArgument must run before the view is created.
 */
public class StaffAttendaceListIndividualFragment extends DashboardDrillDownFragment {

    /**
     * These fields stay null until setArgument runs. status must be non-null, because screenTitle
     * and typeId both call equalsIgnoreCase on it.
     */
    String selectedId, fromWhere, date, status, hostUrl, title;
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup;

    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup, String fromWhere, String date, String status, String hostUrl, String title) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.fromWhere = fromWhere;
        this.date = date;
        this.status = status;
        this.hostUrl = hostUrl;
        this.title = title;
    }

    @Override
    protected String screenTitle() {
        // Any status other than present, absent or leave, including "pending", falls through to
        // the not-taken title.
        if (status.equalsIgnoreCase("present")) return "Present Staff";
        if (status.equalsIgnoreCase("absent")) return "Absent Staff";
        if (status.equalsIgnoreCase("leave")) return "Staff on Leave";
        return "Attendance Not Taken";
    }

    /**
     * The request's TypeId for the status: "11" present, "12" absent, "13" leave, "14" not taken.
     */
    private String typeId() {
        // Uses the same branch order as screenTitle. For example, status "Leave" yields "13", and
        // any unrecognised value yields "14".
        if (status.equalsIgnoreCase("present")) return "11";
        if (status.equalsIgnoreCase("absent")) return "12";
        if (status.equalsIgnoreCase("leave")) return "13";
        return "14";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header shows the date as passed in; only the request converts it.
        View view = inflateList(inflater, container, R.layout.fragment_staff_attendance_individual, R.id.llAttendancboard, R.id.txtHeader, title + " / " + date);
        getStaffList();
        return view;
    }

    private void getStaffList() {
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // Uses the same endpoint as the department list, with org id "0" and the status-specific
        // TypeId. The group comes from orgGroup.OrgGroupId, so orgGroup must be non-null.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0",
                orgGroup.OrgGroupId, "0", "API_KEY_PLACEHOLDER", typeId(), Common_Methods.getLoginUser(mActivity).getUserId(),
                methods.convertDateFormat(date), "1", new ListCallback<StaffAttendaceDashboardResponse>() {
                    @Override
                    protected boolean showRows(StaffAttendaceDashboardResponse attendanceResponse) {
                        // Rows come from takeStaffAttendaceDashboardStaffDtlOuts; a reply that
                        // carries only summary rows makes showRows return false.
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStaffAttendaceDashboardStaffDtlOuts != null
                                && attendanceResponse.takeStaffAttendaceDashboardStaffDtlOuts.size() > 0) {
                            rvScrollable.setAdapter(new StaffAdapter(attendanceResponse.takeStaffAttendaceDashboardStaffDtlOuts));
                            return true;
                        }
                        return false;
                    }
                });
    }

    class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {
        /**
         * The reply's staff list, used in the order received with no sorting.
         */
        List<TakeStaffAttendaceDashboardStaffDtlOut> staff;

        StaffAdapter(List<TakeStaffAttendaceDashboardStaffDtlOut> staff) {
            this.staff = staff;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_attendance_individual, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TakeStaffAttendaceDashboardStaffDtlOut member = staff.get(position);
            // Name, code and department are set exactly as each member carries them.
            holder.txtName.setText(member.EmployeeName);
            holder.txtCode.setText(member.EmployeeCode);
            holder.txtDepartment.setText(member.DepartmentName);
        }

        @Override
        public int getItemCount() {
            return staff.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtName;
            AppCompatTextView txtCode;
            AppCompatTextView txtDepartment;

            ViewHolder(View itemView) {
                super(itemView);
                txtName = (AppCompatTextView) itemView.findViewById(R.id.txtName);
                txtCode = (AppCompatTextView) itemView.findViewById(R.id.txtCode);
                txtDepartment = (AppCompatTextView) itemView.findViewById(R.id.txtDepartment);
            }
        }
    }
}
