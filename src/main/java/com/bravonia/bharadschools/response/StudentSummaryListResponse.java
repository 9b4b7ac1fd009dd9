/*
 * Maps the student summary reply: a status code, a message and rows giving total, male, female and
 * active counts per organization group, class, department, house, religion and caste category. It
 * binds to the same StudentSummaryList key as the MIS summary response, but adds OrgGroupId and
 * OrgGroupTitle and drops the sub-group fields.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentSummaryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null until Gson finds the StudentSummaryList key.
     */
    @SerializedName("StudentSummaryList")
    @Expose
    public ArrayList<StudentSummaryList> studentSummaryListArrayList = null;

    public class StudentSummaryList {

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("Active")
        @Expose
        public String Active;
        @SerializedName("CastCategory")
        @Expose
        public String CastCategory;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("House")
        @Expose
        public String House;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        /**
         * Counts are Strings, so a JSON 25 arrives as "25", and an absent key leaves null rather
         * than 0.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("Religion")
        @Expose
        public String Religion;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("Department")
        @Expose
        public String Department;
    }
}
