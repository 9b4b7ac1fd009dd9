/*
 * Gson maps a JSON reply into this holder: a message, a numeric status, and a list under
 * "SendAlertDropPointOutList". Each element carries one student's name, code, roll number and
 * organization, the parent's mobile and email, and a template text, all as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropPointListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("SendAlertDropPointOutList")
    @Expose
    public List<SendAlertDropPointOutList> sendAlertDropPointOutList = null;

    public class SendAlertDropPointOutList {

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("ParentMobileNo")
        @Expose
        public String ParentMobileNo;

        @SerializedName("RollNo")
        @Expose
        public String RollNo;

        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;

        @SerializedName("ParentEmail")
        @Expose
        public String ParentEmail;

        @SerializedName("Template")
        @Expose
        public String Template;

    }

}
