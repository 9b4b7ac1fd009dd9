/*
 * Gson maps each row of the EmployeeSummaryList array into one breakdown row. Each row combines an
 * organisation group, organisation, department and employee type with head counts for that
 * combination. A missing key leaves the list null and statusCode 0.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Employee counts per organisation group, organisation, department and type, shaped like
 * MISEmployeeSummaryListResponse.
 */
public class EmployeeSummaryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("EmployeeSummaryList")
    @Expose
    public ArrayList<EmployeeSummaryList> employeeSummaryListArrayList;

    public static class EmployeeSummaryList {
        /**
         * OrgGroupId travels with OrgGroupName so rows can be grouped by id rather than by display
         * text.
         */
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;

        @SerializedName("OrgName")
        @Expose
        public String OrgName;

        @SerializedName("OrganizationDepartment")
        @Expose
        public String OrganizationDepartment;

        @SerializedName("EmployeeType")
        @Expose
        public String EmployeeType;

        /**
         * The counts arrive as text. Adding rows together, or checking that Male plus Female
         * equals Total, needs parsing and a guard for blank values.
         */
        @SerializedName("Total")
        @Expose
        public String Total;

        @SerializedName("Active")
        @Expose
        public String Active;

        @SerializedName("Male")
        @Expose
        public String Male;

        @SerializedName("Female")
        @Expose
        public String Female;

        /**
         * Teaching and NonTeaching are sent as their own counts, separate from EmployeeType.
         */
        @SerializedName("Teaching")
        @Expose
        public String Teaching;

        @SerializedName("NonTeaching")
        @Expose
        public String NonTeaching;
    }
}
