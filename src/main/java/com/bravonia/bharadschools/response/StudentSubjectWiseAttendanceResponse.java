/*
 * Maps day-wise subject attendance: a status code, a message and a list of days. Each day has
 * holiday and week-off text, a day number and nested per-period entries naming the subject and its
 * presence value. Reaching a presence value means walking DayList first, then
 * SubjectWiseStudentAttendanceList.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectWiseAttendanceResponse {
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("DayList")
    @Expose
    public List<DayList> DayList = null;

    public static class DayList {

        @SerializedName("Holidays")
        @Expose
        public String Holidays;
        @SerializedName("WeekOffs")
        @Expose
        public String WeekOffs;
        @SerializedName("DayNo")
        @Expose
        public String DayNo;
        /**
         * Null when a day object lacks this key, so check each day separately.
         */
        @SerializedName("SubjectWiseStudentAttendanceList")
        @Expose
        public List<SubjectWiseStudentAttendanceList> SubjectWiseStudentAttendanceList = null;

        public static class SubjectWiseStudentAttendanceList {

            @SerializedName("PeriodNo")
            @Expose
            public String PeriodNo;
            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
            @SerializedName("Presence")
            @Expose
            public String Presence;
        }
    }
}
