package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of setup/SecurityDashboardGet: student and employee user counts per organisation group,
 * shown by the EIS user summary.
 */
public class SecurityDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("SecurityDashboardGetList")
    @Expose
    public List<SecurityDashboardGetList> securityDashboardGetList = null;

    public static class SecurityDashboardGetList {
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("Student")
        @Expose
        public String Student;
        @SerializedName("Employee")
        @Expose
        public String Employee;
    }
}
