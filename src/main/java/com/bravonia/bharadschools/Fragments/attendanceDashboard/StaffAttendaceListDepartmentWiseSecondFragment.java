/*
 * Requests department-wise staff attendance counts for one org group over a date range and lists
 * them. onCreateView builds a header from the title and both dates in display form.
 * getDepartmentWiseAttendance then sends one request to the period endpoint with the range and the
 * reference date. The callback hands the rows to DepartmentAdapter, which shows four counts per
 * department.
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
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponseSecond;

import java.util.List;

/**
 * Department-wise staff attendance of one org group over a period, opened from the EIS staff tab's second section: one row
 * per department (the reply's title field holds its name) with its 100% attendance, absent and leave counts over the
 * period from fromDate to toDate (server dates, as handed in). setArgument must run before the view is created.
 */
public class StaffAttendaceListDepartmentWiseSecondFragment extends DashboardDrillDownFragment {

    /**
     * These fields have no defaults and stay null until setArgument runs; without it, the header
     * would show the title as "null".
     */
    String selectedId, toDate, fromDate, date, hostUrl, title, orgGroupId;
    StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut orgGroup;

    /**
     * toDate comes before fromDate in this parameter list but after it in the request below, so
     * callers must pass them in this order.
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut orgGroup, String toDate, String fromDate, String date, String hostUrl, String title, String orgGroupId) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.date = date;
        this.hostUrl = hostUrl;
        this.title = title;
        this.orgGroupId = orgGroupId;
    }

    @Override
    protected String screenTitle() {
        return "Staff Attendance";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both dates go through convertDateFormat4 for display only; the request sends them
        // unconverted.
        View view = inflateList(inflater, container, R.layout.fragment_staff_attendance_period, R.id.llAttendancboard, R.id.txtHeader,
                title + " / " + methods.convertDateFormat4(fromDate) + " - " + methods.convertDateFormat4(toDate));
        getDepartmentWiseAttendance();
        return view;
    }

    private void getDepartmentWiseAttendance() {
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // TypeId "2" is fixed here, the same value the single-day department list sends. The
        // reference date is sent unconverted alongside the range.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboardNew(selectedId, "0",
                orgGroupId, "0", "API_KEY_PLACEHOLDER", "2", Common_Methods.getLoginUser(mActivity).getUserId(), date, fromDate, toDate,
                new ListCallback<StaffAttendaceDashboardResponseSecond>() {
                    @Override
                    protected boolean showRows(StaffAttendaceDashboardResponseSecond attendanceResponse) {
                        // Only statusCode 1 with a non-empty list fills the adapter; otherwise
                        // showRows returns false.
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts != null
                                && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                            rvScrollable.setAdapter(new DepartmentAdapter(attendanceResponse.takeStaffAttendaceDashboardDetailsOuts));
                            return true;
                        }
                        return false;
                    }
                });
    }

    class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> rows;

        DepartmentAdapter(List<StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_attendance_period, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StaffAttendaceDashboardResponseSecond.TakeStaffAttendaceDashboardDetailsOut row = rows.get(position);
            holder.txtDepartment.setText(row.OrgGroupTitle);
            // Four period counts follow the department name: AB3Days goes to txtabthree and AB10
            // to txtabgraterten. A new column therefore needs both a row-layout id and a holder
            // field.
            holder.txtHundAtten.setText(row.HundredPerAttn);
            holder.txtabthree.setText(row.AB3Days);
            holder.txtabgraterten.setText(row.AB10);
            holder.txtleavethree.setText(row.Leave3Day);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * One declaration holds all five views of a row_staff_attendance_period row.
             */
            AppCompatTextView txtDepartment, txtHundAtten, txtabthree, txtabgraterten, txtleavethree;

            ViewHolder(View itemView) {
                super(itemView);
                txtDepartment = (AppCompatTextView) itemView.findViewById(R.id.txtDepartment);
                txtHundAtten = (AppCompatTextView) itemView.findViewById(R.id.txtHundAtten);
                txtabthree = (AppCompatTextView) itemView.findViewById(R.id.txtabthree);
                txtabgraterten = (AppCompatTextView) itemView.findViewById(R.id.txtabgraterten);
                txtleavethree = (AppCompatTextView) itemView.findViewById(R.id.txtleavethree);
            }
        }
    }
}
