/*
 * Gson target for a list of student alerts: a status code, a message and entries with alert mode,
 * source event, event name, subject, message text and creation date, all as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertList360Response {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Has no initializer, so it is null when the reply lacks the key.
     */
    @SerializedName("Student360AlertList")
    @Expose
    public List<Student360AlertList> student360AlertList;

    /**
     * Static, unlike the row classes in the other responses, so instances can be created without
     * an enclosing AlertList360Response.
     */
    public static class Student360AlertList {
        @SerializedName("AlertModeId")
        @Expose
        public String AlertModeId;

        @SerializedName("SourceEvent")
        @Expose
        public String SourceEvent;

        @SerializedName("EventName")
        @Expose
        public String EventName;

        @SerializedName("AlertMessage")
        @Expose
        public String AlertMessage;

        @SerializedName("AlertSubject")
        @Expose
        public String AlertSubject;

        @SerializedName("CreatedDate")
        @Expose
        public String CreatedDate;

    }
}
