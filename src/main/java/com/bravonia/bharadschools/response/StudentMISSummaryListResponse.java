/*
 * Maps the MIS student summary reply: a status code, a message and rows that break student totals
 * down by organization, sub-group, class, department, house, religion and caste category. Every
 * row value, counts included, is bound as a String from the key named in its @SerializedName.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentMISSummaryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null if the reply has no StudentSummaryList key.
     */
    @SerializedName("StudentSummaryList")
    @Expose
    public ArrayList<StudentSummaryList> studentSummaryListArrayList = null;

    public class StudentSummaryList {

        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("OrgSubGroupName")
        @Expose
        public String OrgSubGroupName;
        @SerializedName("CastCategory")
        @Expose
        public String CastCategory;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("House")
        @Expose
        public String House;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        /**
         * Total, Female, Male and Active are text, so a JSON 40 becomes "40", and summing them
         * needs parsing first. A null here means the key was absent.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("OrgSubGroupId")
        @Expose
        public String OrgSubGroupId;
        @SerializedName("Religion")
        @Expose
        public String Religion;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("Department")
        @Expose
        public String Department;

    }
}
