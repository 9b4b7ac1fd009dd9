/*
 * Gson model for fee status details: a status code, a message and a list of rows. Each row holds
 * amounts as whole numbers, alongside student, class, division, organization and group names with
 * their ids as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeeStatusDetailsResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * The field name says consolidate while the key is FeeDetailsStatusList, and the key is what
     * Gson matches.
     */
    @SerializedName("FeeDetailsStatusList")
    @Expose
    public ArrayList<FeeDetailsStatusList> feeConsolidateLists = null;

    public class FeeDetailsStatusList {

        /**
         * Amounts are whole-number longs, and a missing key reads as 0.
         */
        @SerializedName("AdditionalAmount")
        @Expose
        public long additionalAmount;

        @SerializedName("Amount")
        @Expose
        public long amount;

        /**
         * These string fields start as empty strings, so an instance made with new reads as ""
         * rather than null until values are assigned.
         */
        @SerializedName("ContactNo")
        @Expose
        public String contactNo = "";

        @SerializedName("ExemptionAmount")
        @Expose
        public long exemptionAmount;


        @SerializedName("NotApplicableAmount")
        @Expose
        public long notApplicableAmount;


        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName = "";

        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId = "";

        @SerializedName("ClassName")
        @Expose
        public String className = "";

        @SerializedName("ClassId")
        @Expose
        public String classId = "";

        @SerializedName("DivisionName")
        @Expose
        public String divisionName = "";

        @SerializedName("DivisionId")
        @Expose
        public String divisionId = "";


        @SerializedName("StudentCode")
        @Expose
        public String studentCode = "";

        @SerializedName("StudentName")
        @Expose
        public String studentName = "";

        @SerializedName("OrgID")
        @Expose
        public String orgID = "";

        @SerializedName("OrgName")
        @Expose
        public String orgName = "";

        /**
         * A string, unlike the numeric amounts above.
         */
        @SerializedName("StudentCount")
        @Expose
        public String studentCount = "";
    }
}
