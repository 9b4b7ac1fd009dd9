/*
 * Gson target for the staff attendance dashboard reply. One type carries two lists: per org group
 * totals, which SectionModelStaffEIS groups into sections, and the staff members behind one
 * status. Either list stays null when its key is missing from the JSON.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;
    /**
     * The staff members of a status list (TypeId "11" present to "14" attendance not taken).
     */
    @SerializedName("TakeStaffAttendaceDashboardStaffDtlOut")
    @Expose
    public List<TakeStaffAttendaceDashboardStaffDtlOut> takeStaffAttendaceDashboardStaffDtlOuts = null;

    public static class TakeStaffAttendaceDashboardDetailsOut {
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        /**
         * Total, Present, Absent, Leave and AttnNotTaken arrive as text, so they must be parsed
         * before any arithmetic or comparison.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Present")
        @Expose
        public String Present;
        @SerializedName("Absent")
        @Expose
        public String Absent;
        @SerializedName("Leave")
        @Expose
        public String Leave;
        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;
    }

    public static class TakeStaffAttendaceDashboardStaffDtlOut {
        /**
         * A staff row holds only the code, name and department text, with no counts or status of
         * its own.
         */
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("DepartmentName")
        @Expose
        public String DepartmentName;
    }
}
