/*
 * Gson fills two independent lists from one reply: leave requests with their dates and status, and
 * one summary row per month. A list whose key is absent stays null. All counts and dates arrive as
 * text, so any sum or date comparison must parse them first.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Leave and monthly attendance rows of an employee in the 360 view.
 */
public class Employee360AttendanceDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * The key must keep its exact spelling, EmployeLeaveDetailList, or Gson leaves this list null.
     */
    @SerializedName("EmployeLeaveDetailList")
    @Expose
    public List<EmployeLeaveDetail> employeLeaveDetailList;

    /**
     * Declared as ArrayList rather than List; Gson builds an ArrayList for either type, so both
     * lists hold the same kind of object.
     */
    @SerializedName("EmployeeAttendenceDetailList")
    @Expose
    public ArrayList<EmployeeAttendenceDetail> employeeAttendenceDetailList;

    public static class EmployeLeaveDetail {
        @SerializedName("LeaveType")
        @Expose
        public String LeaveType;

        @SerializedName("FromDate")
        @Expose
        public String FromDate;

        @SerializedName("ToDate")
        @Expose
        public String ToDate;

        /**
         * ReportDate is a separate value from FromDate and ToDate and is kept as the text sent.
         */
        @SerializedName("ReportDate")
        @Expose
        public String ReportDate;

        @SerializedName("NoOfLeave")
        @Expose
        public String NoOfLeave;

        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;

        @SerializedName("Status")
        @Expose
        public String Status;
    }

    public static class EmployeeAttendenceDetail {
        @SerializedName("Month")
        @Expose
        public String Month;

        @SerializedName("Year")
        @Expose
        public String Year;

        /**
         * WorkingDay, PresentDays, AbsentDays, PaidLeave and UnPaidLeave are strings. Totalling
         * them needs Integer parsing that guards against blank values.
         */
        @SerializedName("WorkingDay")
        @Expose
        public String WorkingDay;

        @SerializedName("PresentDays")
        @Expose
        public String PresentDays;

        @SerializedName("AbsentDays")
        @Expose
        public String AbsentDays;

        @SerializedName("PaidLeave")
        @Expose
        public String PaidLeave;

        @SerializedName("UnPaidLeave")
        @Expose
        public String UnPaidLeave;
    }
}
