/*
 * Gson maps the reply into a status, a message and one EmployeeDigitalFormList row per form, each
 * with its id, title, code, creator and creation date.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Digital forms that an employee has created.
 */
public class DigitalFormEmployeeListResponse {
    /**
     * A numeric code, so a missing key leaves it at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Null when the reply has no EmployeeDigitalFormList key.
     */
    @SerializedName("EmployeeDigitalFormList")
    @Expose
    public List<EmployeeDigitalFormList> employeeDigitalFormList;

    public static class EmployeeDigitalFormList {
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

        /**
         * The creation date is the server's text, not a parsed date.
         */
        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;
    }
}
