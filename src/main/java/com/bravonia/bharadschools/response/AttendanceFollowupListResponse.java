package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the attendance follow-up student list. Remark is written back by the screen
 * before the follow-up is saved.
 */
public class AttendanceFollowupListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("AttendanceFollowupList")
    @Expose
    public List<AttendanceFollowupList> attendanceFollowupList = null;

    public static class AttendanceFollowupList {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("RollNo")
        @Expose
        public String RollNo;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;

        /**
         * The screen calls isEmpty() on it, so a missing key reads as "" rather than null.
         */
        @SerializedName("Remark")
        @Expose
        public String Remark = "";
    }
}
