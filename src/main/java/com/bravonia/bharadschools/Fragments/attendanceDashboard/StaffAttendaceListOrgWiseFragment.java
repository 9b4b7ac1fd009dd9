package com.bravonia.bharadschools.Fragments.attendanceDashboard;

import com.bravonia.bharadschools.response.StaffAttendaceDashboardResponse;

/**
 * Staff attendance of one org group, opened from the EIS staff tab with the selected period, the group's row, the date, its
 * server's URL and its title: one row per organisation (the reply's title field holds the organisation's name) with its
 * counts, listed as the department-wise list lists its departments.
 */
public class StaffAttendaceListOrgWiseFragment extends StaffAttendaceListDepartmentWiseFragment {

    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut orgGroup, String date, String hostUrl, String title) {
        setArgument(selectedId, orgGroup, "fromGroup", date, hostUrl, "", title);
    }

    @Override
    protected String screenTitle() {
        return "Organization Wise Staff Attendance";
    }

    /**
     * "3" lists the group's organisations.
     */
    @Override
    protected String typeId() {
        return "3";
    }
}
