package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Students of a hostel room for attendance. IsPresent is text ("true"/"false"); the screen writes
 * IsPresent and AbsentReasonId back before saving.
 */
public class HostelAttendanceListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("HostelAttendanceRegisterOutList")
    @Expose
    public List<HostelAttendanceRegisterOutList> hostelAttendanceRegisterOutList;

    public static class HostelAttendanceRegisterOutList {
        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("Code")
        @Expose
        public String Code;

        /**
         * Base64 image, may be null or empty.
         */
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;

        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;

        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;
    }
}
