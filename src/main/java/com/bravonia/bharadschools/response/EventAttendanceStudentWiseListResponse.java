/*
 * Gson target for a student-wise event attendance summary: a status code, a message and a list of
 * rows whose Events, Present, Absent and Total counts arrive as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventAttendanceStudentWiseListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("EventAttendanceStudentWiseListOutList")
    @Expose
    public List<EventAttendanceStudentWiseListOutList> eventAttendanceStudentWiseListOutLists = null;

    public static class EventAttendanceStudentWiseListOutList {

        /**
         * Counts are text, so a percentage needs Present and Total parsed first, for example "3"
         * of "4" gives 75.
         */
        @SerializedName("Absent")
        @Expose
        public String Absent;


        @SerializedName("Events")
        @Expose
        public String Events;

        @SerializedName("Present")
        @Expose
        public String Present;


        @SerializedName("Total")
        @Expose
        public String Total;
    }

}
