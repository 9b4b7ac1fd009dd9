/*
 * Gson target for the inquiry summary reply, which adds a form status value to the usual status
 * code and message and carries a list of summary rows. Each row holds the per-inquiry identifiers
 * and counts, a last-updated value and twenty numbered status slots. All of these are strings that
 * stay null when the JSON omits them.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdmissionInquirysummaryResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Declared as a string, so Gson accepts a JSON string or null here; an array or object under
     * this key makes parsing throw.
     */
    @SerializedName("AdmissionInquiryFormStatusList")
    @Expose
    public String AdmissionInquiryFormStatusList;

    /**
     * Uses the same JSON key as AdmissionInquiryResponse but is bound to this class's own row
     * type; it is null when the key is absent.
     */
    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public ArrayList<AdmissionCountInquiryList> admissionCountInquiryLists = null;


    /**
     * Separate from AdmissionInquiryResponse.AdmissionCountInquiryList: it adds RejectedCount,
     * SortedCount, SelectedCount, LastUpdatedDate and Status1 to Status20, and it has no
     * NotDoneStatusCount, so code that moves rows between the two must map fields by hand.
     */
    public class AdmissionCountInquiryList {

        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;

        @SerializedName("PendingCount")
        @Expose
        public String PendingCount;

        @SerializedName("RejectedCount")
        @Expose
        public String RejectedCount;

        @SerializedName("InquiryId")
        @Expose
        public String InquiryId;

        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("ConfirmCount")
        @Expose
        public String ConfirmCount;

        @SerializedName("Status")
        @Expose
        public String Status;

        @SerializedName("Organization")
        @Expose
        public String Organization;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;

        @SerializedName("SortedCount")
        @Expose
        public String SortedCount;

        @SerializedName("InquiryStatusId")
        @Expose
        public String InquiryStatusId;

        @SerializedName("InquiryMainStatusId")
        @Expose
        public String InquiryMainStatusId;

        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

        @SerializedName("StatusCount")
        @Expose
        public String StatusCount;


        @SerializedName("SelectedCount")
        @Expose
        public String SelectedCount;

        /**
         * Kept as raw text; no date parsing happens here, so the format is whatever the server
         * sends.
         */
        @SerializedName("LastUpdatedDate")
        @Expose
        public String LastUpdatedDate;

        /**
         * Status1 through Status20 map one-to-one to keys of the same names. Adding a twenty-first
         * slot needs a new field with its own SerializedName, because Gson binds each field to one
         * key, not to a pattern.
         */
        @SerializedName("Status1")
        @Expose
        public String Status1;

        @SerializedName("Status2")
        @Expose
        public String Status2;

        @SerializedName("Status3")
        @Expose
        public String Status3;

        @SerializedName("Status4")
        @Expose
        public String Status4;

        @SerializedName("Status5")
        @Expose
        public String Status5;

        @SerializedName("Status6")
        @Expose
        public String Status6;

        @SerializedName("Status7")
        @Expose
        public String Status7;

        @SerializedName("Status8")
        @Expose
        public String Status8;

        @SerializedName("Status9")
        @Expose
        public String Status9;

        @SerializedName("Status10")
        @Expose
        public String Status10;

        @SerializedName("Status11")
        @Expose
        public String Status11;

        @SerializedName("Status12")
        @Expose
        public String Status12;

        @SerializedName("Status13")
        @Expose
        public String Status13;

        @SerializedName("Status14")
        @Expose
        public String Status14;

        @SerializedName("Status15")
        @Expose
        public String Status15;

        @SerializedName("Status16")
        @Expose
        public String Status16;

        @SerializedName("Status17")
        @Expose
        public String Status17;

        @SerializedName("Status18")
        @Expose
        public String Status18;

        @SerializedName("Status19")
        @Expose
        public String Status19;

        @SerializedName("Status20")
        @Expose
        public String Status20;

    }
}
