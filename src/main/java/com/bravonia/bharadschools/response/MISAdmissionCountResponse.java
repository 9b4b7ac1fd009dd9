/*
 * Gson target for a server reply that carries a message, a numeric status and a list of admission
 * inquiry rows, each holding class, organisation, inquiry and per-status count data. Gson fills
 * the public fields by matching each @SerializedName key, so the Java names can differ from the
 * JSON keys. The outer object is read first, and the nested rows are built from the array under
 * AdmissionCountInquiryList.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MISAdmissionCountResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Primitive int, so a reply without StatusCode leaves it at 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Stays null when the key is absent, so callers must check for null before iterating.
     */
    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public List<AdmissionCountInquiryList> AdmissionCountInquiryList = null;

    /**
     * Static nested class, so rows can be created with new without an enclosing response instance.
     */
    public static class AdmissionCountInquiryList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        /**
         * Unlike the other ids this is a long, so a non-numeric OrgGroupId in the JSON makes Gson
         * fail the whole parse.
         */
        @SerializedName("OrgGroupId")
        @Expose
        public long OrgGroupId;
        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("InquiryId")
        @Expose
        public String InquiryId;
        @SerializedName("InquiryMainStatusId")
        @Expose
        public String InquiryMainStatusId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("InquiryStatusId")
        @Expose
        public String InquiryStatusId;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("LastUpdatedDate")
        @Expose
        public String LastUpdatedDate;
        /**
         * The count fields are Strings, so they must be parsed before any arithmetic.
         */
        @SerializedName("StatusCount")
        @Expose
        public String StatusCount;
        @SerializedName("SelectedCount")
        @Expose
        public String SelectedCount;
        @SerializedName("ConfirmCount")
        @Expose
        public String ConfirmCount;
        @SerializedName("RejectedCount")
        @Expose
        public String RejectedCount;
        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;
        @SerializedName("PendingCount")
        @Expose
        public String PendingCount;
        @SerializedName("SortedCount")
        @Expose
        public String SortedCount;

    }
}
