/*
 * Maps month-wise subject attendance: a status code, a message and a list of months. Each month
 * names itself and lists subjects with total and attended counts as strings. Unlike the day-wise
 * response, it groups by month and carries counts rather than per-period presence.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectwiseAttendanceResponse {
    @SerializedName("MonthList")
    @Expose
    public List<MonthList> monthLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class MonthList {
        @SerializedName("MonthName")
        @Expose
        public String MonthName;
        @SerializedName("SubjectWiseStudentAttendanceList")
        @Expose
        public List<SubjectWiseStudentAttendanceList> subjectWiseStudentAttendanceLists = null;

        public static class SubjectWiseStudentAttendanceList {

            @SerializedName("SubjectName")
            @Expose
            public String SubjectName;
            /**
             * Total and Attended are text, so a rate needs both parsed first; for example, "18" of
             * "20" gives 0.9.
             */
            @SerializedName("Total")
            @Expose
            public String Total;
            @SerializedName("Attended")
            @Expose
            public String Attended;
        }
    }
}
