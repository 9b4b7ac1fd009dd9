/*
 * Parsed time-table reply for a division: a status code, the days off, and one week-wide row per
 * lecture slot giving the subject text for each weekday. The days-off key is spelled "Weekoffs"
 * here, while the student-wise reply uses "WeekOffs". Gson matches keys by exact case, so the two
 * spellings must stay as they are in their own classes.
 */
package com.bravonia.bharadschools.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableDivisionWiseResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Comma-separated full English day names, "" when there is none.
     */
    @SerializedName("Weekoffs")
    @Expose
    public String Weekoffs;
    /**
     * Null, not empty, when the reply has no such key.
     */
    @SerializedName("MyTimeTableStudentWiseList")
    @Expose
    public List<MyTimeTableStudentWiseList> MyTimeTableStudentWiseList = null;

    /**
     * One lecture slot with its subject on each weekday.
     */
    public static class MyTimeTableStudentWiseList {
        @SerializedName("LectureNumber")
        @Expose
        public int lectureNumber;
        @SerializedName("Monday")
        @Expose
        public String monday;
        @SerializedName("Tuesday")
        @Expose
        public String tuesday;
        @SerializedName("Wednesday")
        @Expose
        public String wednesday;
        @SerializedName("Thursday")
        @Expose
        public String thursday;
        @SerializedName("Friday")
        @Expose
        public String friday;
        @SerializedName("Saturday")
        @Expose
        public String saturday;
        @SerializedName("Sunday")
        @Expose
        public String sunday;
    }
}
