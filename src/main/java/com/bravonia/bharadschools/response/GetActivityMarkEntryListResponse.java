/*
 * Gson model of a reply listing per-student activity marks, each with AcademicId, code, name, roll
 * number and the mark.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityMarkEntryListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("ActivityMarkEntryList")
    @Expose
    public List<ActivityMarkEntryList> activityMarkEntryList;


    public static class ActivityMarkEntryList {

        @SerializedName("AcademicId")
        @Expose
        public long AcademicId;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        /**
         * The mark arrives as a string, so it must be parsed before any arithmetic or comparison
         * by value.
         */
        @SerializedName("ActivityMark")
        @Expose
        public String ActivityMark;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;

    }
}
