/*
 * Gson maps a staff-count dashboard reply into this holder: a status code, a message, a plain list
 * of designation strings, and a list of rows. Each row gives a staff count for one designation
 * within an organization and its group. Only the count and the designation have accessors; the
 * other row fields are read directly.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EISDashboardStaffcountResponse {
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("DesignationList")
    @Expose
    public List<String> designationLists = null;
    @SerializedName("StaffCountDashboardDetailsOut")
    @Expose
    public List<StaffCountDashboardDetailsOut> staffCountDashboardDetailsOuts = null;

    public static class StaffCountDashboardDetailsOut {

        @SerializedName("StaffCount")
        @Expose
        public int StaffCount;
        @SerializedName("Designation")
        @Expose
        public String Designation;
        @SerializedName("OrgId")
        @Expose
        public int OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public long OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        public int getStaffCount() {
            return StaffCount;
        }

        public void setStaffCount(int staffCount) {
            StaffCount = staffCount;
        }

        public String getDesignation() {
            return Designation;
        }

        public void setDesignation(String designation) {
            Designation = designation;
        }
    }

    public static class DesignationList {
    }
}
