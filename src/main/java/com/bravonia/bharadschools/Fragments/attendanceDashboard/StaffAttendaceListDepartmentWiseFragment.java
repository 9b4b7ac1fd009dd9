/*
 * Requests department-level staff attendance for one org group on one day and lists it.
 * onCreateView inflates the shared list layout with a group-and-date header, then
 * getDepartmentWiseAttendance sends one dashboard request built from the fields setArgument
 * stored. typeId() chooses what the server groups by, and the callback puts the returned rows into
 * DepartmentAdapter. Because typeId is protected and overridable, the org-wise subclass reuses
 * this request and row layout with a different grouping.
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
import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

import java.util.List;

/**
 * Staff attendance of one org group on one day, one row per department (the reply's title field
 * holds the department name) with total, present, absent, leave and not-taken counts.
 * setArgument must run before the view is created.
 */
public class StaffAttendaceListDepartmentWiseFragment extends DashboardDrillDownFragment {

    /**
     * orgId starts at "0", and setArgument also maps null or empty to "0", so the request never
     * carries an empty org id.
     */
    private String selectedId = "", date = "", hostUrl = "", orgId = "0", orgGroupTitle = "";
    /**
     * Must be set before the request, because its OrgGroupId selects the group sent to the server.
     */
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
        // For example, an orgId of "" is sent as "0", while an orgId of "14" is sent unchanged.
        this.orgId = orgId == null || orgId.isEmpty() ? "0" : orgId;
        this.orgGroupTitle = orgGroupTitle;
    }

    @Override
    protected String screenTitle() {
        return "Staff Attendance";
    }

    /**
     * The request's TypeId: "2" lists the group's departments.
     */
    protected String typeId() {
        return "2";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is the group title, a slash and the date exactly as passed in, without any
        // conversion.
        View view = inflateList(inflater, container, R.layout.fragment_staff_attendance_department_wise, R.id.llAttendancboard, R.id.txtHeader, orgGroupTitle + " / " + date);
        getDepartmentWiseAttendance();
        return view;
    }

    private void getDepartmentWiseAttendance() {
        // When start returns false, no request is sent.
        if (!DashboardListCallback.start(mActivity, methods)) return;
        // The date goes through methods.convertDateFormat here, while the header shows it
        // unconverted. typeId() is called at request time, so a subclass override takes effect on
        // this request.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0",
                orgGroupRow.OrgGroupId, orgId, "API_KEY_PLACEHOLDER", typeId(), Common_Methods.getLoginUser(mActivity).getUserId(),
                methods.convertDateFormat(date), "1", new ListCallback<StaffAttendaceDashboardResponse>() {
                    @Override
                    protected boolean showRows(StaffAttendaceDashboardResponse attendanceResponse) {
                        // Only statusCode 1 with a non-empty department list fills the adapter;
                        // otherwise showRows returns false and no adapter is set.
                        if (attendanceResponse.statusCode == 1 && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts != null
                                && attendanceResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                            rvScrollable.setAdapter(new DepartmentAdapter(attendanceResponse.takeStaffAttendaceDashboardDetailsOuts));
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Keeps a reference to the reply's list as given, without copying or sorting it.
     */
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
            // Each count is set exactly as the row holds it, with no formatting or totalling here.
            holder.txtTotalStudent.setText(row.Total);
            holder.txtPresentStudent.setText(row.Present);
            holder.txtAbsentStudent.setText(row.Absent);
            holder.txtLeave.setText(row.Leave);
            // The not-taken count is shown in the view with id txtPendingAmount.
            holder.txtPendingAmount.setText(row.AttnNotTaken);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /**
         * Holds the six column views, looked up once for each inflated row.
         */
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
