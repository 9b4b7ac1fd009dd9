/*
 * Gson target for an employee summary reply: a message, a long status code and a list of rows.
 * Each row ties an employee or org sub-group to contact details and headcounts split by teaching,
 * non-teaching, gender and total. Every row field is a String, so the counts must be parsed before
 * any sums.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MISEmployeeSummaryListResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the reply has no EmployeeSummaryList key, so callers should check before use.
     */
    @SerializedName("EmployeeSummaryList")
    @Expose
    public ArrayList<EmployeeSummaryList> employeeSummaryListArrayList = null;

    /**
     * A non-static inner class, so code creating rows with new needs an enclosing response
     * instance.
     */
    public class EmployeeSummaryList {
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("ContactNumber")
        @Expose
        public String ContactNumber;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;
        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("Teaching")
        @Expose
        public String Teaching;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("NonTeaching")
        @Expose
        public String NonTeaching;
        @SerializedName("Total")
        @Expose
        public String Total;

    }
}
