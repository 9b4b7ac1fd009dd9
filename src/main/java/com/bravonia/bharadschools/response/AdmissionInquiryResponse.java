/*
 * Gson target for an admission inquiry reply: a status code, a message and a list of per-inquiry
 * rows with counts, status ids, class, organization and contact details. Every row value is read
 * as a string, counts and ids included, so numeric use needs parsing and the caller must handle a
 * non-numeric value.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdmissionInquiryResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Left null when the reply omits the key, so readers check it before iterating.
     */
    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public ArrayList<AdmissionCountInquiryList> admissionCountInquiryLists = null;


    /**
     * This is a different type from the same-named row class in AdmissionInquirysummaryResponse:
     * it has NotDoneStatusCount but none of that class's RejectedCount, SortedCount, SelectedCount
     * or numbered Status fields.
     */
    public class AdmissionCountInquiryList {

        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;

        @SerializedName("PendingCount")
        @Expose
        public String PendingCount;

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

        @SerializedName("NotDoneStatusCount")
        @Expose
        public String NotDoneStatusCount;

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
    }
}
