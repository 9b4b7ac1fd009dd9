/*
 * Maps the student leave list reply into a status code, a message and an ArrayList of leave rows.
 * Every field of a row is a String, including ids, dates and the day count, so Gson stores numbers
 * as their text and callers must convert them before doing arithmetic.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentLeaveListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The field and the nested class share the name StudentLeaveListV3. The list is declared as an
     * ArrayList and stays null when the reply lacks this key.
     */
    @SerializedName("StudentLeaveListV3")
    @Expose
    public ArrayList<StudentLeaveListV3> StudentLeaveListV3 = null;

    public static class StudentLeaveListV3 {

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("DepartmentName")
        @Expose
        public String DepartmentName;
        /**
         * NoOfDays is text, so a JSON 2 arrives as "2" and a JSON 1.5 as "1.5", with no rounding.
         */
        @SerializedName("NoOfDays")
        @Expose
        public String NoOfDays;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StatusReason")
        @Expose
        public String StatusReason;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("StatusName")
        @Expose
        public String StatusName;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        /**
         * ReportDate sits beside FromDate and ToDate as another unparsed date string.
         */
        @SerializedName("ReportDate")
        @Expose
        public String ReportDate;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("ActionByEmployee")
        @Expose
        public String ActionByEmployee;
        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ExtraOutParam")
        @Expose
        public String ExtraOutParam;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        /**
         * StatusId and StatusName are separate keys, and nothing here ties one to the other, so a
         * row may carry either one alone.
         */
        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("ClassDivName")
        @Expose
        public String ClassDivName;
        @SerializedName("ActionByEmployeeId")
        @Expose
        public String ActionByEmployeeId;
    }
}
