/*
 * Gson target for a per-student event attendance reply: a status code, a message, and a list with
 * one entry per event giving its name, from and to dates, and a status, all as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventAttendanceStudentWiseDetailsListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("EventAttendanceStudentDetailsOutList")
    @Expose
    public List<EventAttendanceStudentDetailsOutList> eventAttendanceStudentDetailsOutList = null;

    public static class EventAttendanceStudentDetailsOutList {

        @SerializedName("EventName")
        @Expose
        public String EventName;


        @SerializedName("FromDate")
        @Expose
        public String FromDate;

        @SerializedName("Status")
        @Expose
        public String Status;


        @SerializedName("ToDate")
        @Expose
        public String ToDate;
    }

}
