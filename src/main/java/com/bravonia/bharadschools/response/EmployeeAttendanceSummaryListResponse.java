package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Day-wise attendance of an employee for a month. Presence is a code such as "P", "A", "ED", "LA".
 */
public class EmployeeAttendanceSummaryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("EmployeeAttendanceList")
    @Expose
    public List<EmployeeAttendanceList> employeeAttendanceList;

    public static class EmployeeAttendanceList {
        @SerializedName("DayNo")
        @Expose
        public String DayNo;

        @SerializedName("Presence")
        @Expose
        public String Presence;

        @SerializedName("Holidays")
        @Expose
        public String Holidays;
    }
}
