/*
 * Gson target for a lecture attendance reply: a status code, a message and one row per student
 * with ids, name, class, roll number, code, an in count and two flags.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureAttendanceResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningAttendanceDetailsList")
    @Expose
    public List<OnlineLearningAttendanceDetailsList> onlineLearningAttendanceDetailsLists = null;

    public static class OnlineLearningAttendanceDetailsList {
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("Code")
        @Expose
        public String Code;
        /**
         * The count arrives as a string; parse it before comparing numerically, since as text "10"
         * sorts before "9".
         */
        @SerializedName("InCount")
        @Expose
        public String InCount;
        /**
         * Both flags default to false when the reply omits them, which looks the same as an
         * explicit false.
         */
        @SerializedName("IsPresent")
        @Expose
        public boolean IsPresent;
        @SerializedName("LoggedInStatus")
        @Expose
        public boolean LoggedInStatus;
    }
}
