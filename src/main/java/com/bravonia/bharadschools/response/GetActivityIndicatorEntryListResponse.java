/*
 * Gson model of a reply listing per-student activity indicators, each row keyed by AcademicId with
 * code, name, roll number and the indicator as a string. The nested class is static, so Gson can
 * create rows with no enclosing instance.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityIndicatorEntryListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Stays null, not empty, when the reply has no ActivityIndicatorEntryList key.
     */
    @SerializedName("ActivityIndicatorEntryList")
    @Expose
    public List<ActivityIndicatorEntryList> activityIndicatorEntryList;

    public static class ActivityIndicatorEntryList {
        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ActivityIndicator")
        @Expose
        public String ActivityIndicator;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;

    }
}
