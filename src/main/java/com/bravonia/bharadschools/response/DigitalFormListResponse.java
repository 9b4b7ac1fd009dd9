/*
 * Gson turns the reply into a status, a message and one StudentDigitalFormList row per form. Each
 * row adds submitted and not-submitted counts to the same form fields the employee list carries.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Digital forms shown to a student or employee, with submitted/pending counts.
 */
public class DigitalFormListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Read from the StudentDigitalFormList key, and null when that key is missing.
     */
    @SerializedName("StudentDigitalFormList")
    @Expose
    public List<StudentDigitalFormList> studentDigitalFormLists;

    public static class StudentDigitalFormList {
        @SerializedName("DigitalFormId")
        @Expose
        public String DigitalFormId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("CreatedBy")
        @Expose
        public String CreatedBy;

        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;

        /**
         * Counts as text; callers parse them with Integer.parseInt.
         */
        @SerializedName("Submitted")
        @Expose
        public String Submitted;

        /**
         * Integer.parseInt throws NumberFormatException if this arrives null or non-numeric.
         */
        @SerializedName("NotSubmitted")
        @Expose
        public String NotSubmitted;
    }
}
