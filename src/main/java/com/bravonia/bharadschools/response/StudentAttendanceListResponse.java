/*
 * Gson target for a student's attendance entries. Each row has a start and end date, teacher,
 * subject, attend count and status, all as text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentAttendanceListResponse {
    /**
     * The status fields here are named StatusCode and Message in capitals, unlike most replies.
     * The JSON keys are the same.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Stays null when the reply has no StudentAttendanceList key, so check it before reading rows.
     */
    @SerializedName("StudentAttendanceList")
    @Expose
    public List<StudentAttendanceList> studentAttendanceLists = null;

    public static class StudentAttendanceList {
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("AttendCount")
        @Expose
        public String AttendCount;
        @SerializedName("Status")
        @Expose
        public String Status;
    }
}
