/*
 * Decodes a Gson reply made of a numeric status code, a message and a list of attendance rows.
 * Every count, day, month, year and percentage in a row arrives as text, so a caller that needs a
 * number has to parse it.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a student's attendance summary in the 360 view, shaped like AlertList360Response.
 */
public class AttendanceList360Response {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Has no initializer, so it stays null rather than empty when the reply lacks the key; check
     * it before iterating.
     */
    @SerializedName("Student360AttendanceList")
    @Expose
    public List<Student360AttendanceList> student360AttendanceList;

    public static class Student360AttendanceList {
        /**
         * Filled for subject-wise attendance (type "5").
         */
        @SerializedName("Subject")
        @Expose
        public String Subject;

        @SerializedName("PresentCount")
        @Expose
        public String PresentCount;

        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;

        /**
         * Month and year come as separate text keys, and nothing here combines them or checks
         * their range.
         */
        @SerializedName("ForMonth")
        @Expose
        public String ForMonth;

        @SerializedName("ForYear")
        @Expose
        public String ForYear;

        @SerializedName("AttendanceCount")
        @Expose
        public String AttendanceCount;

        @SerializedName("PresentDays")
        @Expose
        public String PresentDays;

        @SerializedName("AbsentDays")
        @Expose
        public String AbsentDays;

        @SerializedName("AveragePresence")
        @Expose
        public String AveragePresence;

        @SerializedName("AbsentDate")
        @Expose
        public String AbsentDate;
    }
}
