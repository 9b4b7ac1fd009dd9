/*
 * Gson target for a listing of leaves at some hierarchy level: a status code, a message and one
 * entry per leave. The entry type is Serializable, so a screen can pass a single row on through an
 * Intent or Bundle; the outer reply class is not Serializable. Ids arrive as longs, while dates,
 * the leave count and all text stay strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LeaveHierarchyListingListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("LeaveHierarchyListingList")
    @Expose
    public List<LeaveHierarchyListingList> LeaveHierarchyListingList = null;

    public static class LeaveHierarchyListingList implements Serializable {
        @SerializedName("LeaveId")
        @Expose
        public long LeaveId;
        @SerializedName("LeaveHierarchyLevelId")
        @Expose
        public long LeaveHierarchyLevelId;
        @SerializedName("EmployeeId")
        @Expose
        public long EmployeeId;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("ReportDate")
        @Expose
        public String ReportDate;
        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;
        /**
         * The leave count is a string, so totals or comparisons need parsing first.
         */
        @SerializedName("NoOfLeave")
        @Expose
        public String NoOfLeave;
        @SerializedName("LeaveType")
        @Expose
        public String LeaveType;
        @SerializedName("LeaveTypeId")
        @Expose
        public long LeaveTypeId;
        @SerializedName("LeavePeriod")
        @Expose
        public String LeavePeriod;
        @SerializedName("LeavePeriodId")
        @Expose
        public long LeavePeriodId;
        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;
        @SerializedName("LeaveRemark")
        @Expose
        public String LeaveRemark;
        @SerializedName("StatusName")
        @Expose
        public String StatusName;
        /**
         * Read straight from the reply; when the key is missing it defaults to false.
         */
        @SerializedName("IsEnableDisableButtons")
        @Expose
        public boolean IsEnableDisableButtons;
    }
}
