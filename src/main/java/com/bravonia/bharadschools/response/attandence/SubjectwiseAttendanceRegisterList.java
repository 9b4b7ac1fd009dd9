package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectwiseAttendanceRegisterList {
    @SerializedName("StudentId")
    @Expose
    public long StudentId;
    @SerializedName("AcademicId")
    @Expose
    public long academicId;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("RollNo")
    @Expose
    public String rollNo;
    @SerializedName("IDNo")
    @Expose
    public String iDNo;
    @SerializedName("IsAttendanceTaken")
    @Expose
    public boolean isAttendanceTaken;
    @SerializedName("IsPresent")
    @Expose
    public boolean isPresent;
    /**
     * Id of a present-attendance type; "" when none is chosen.
     */
    @SerializedName("AttendanceTagId")
    @Expose
    public String attendanceTagId;
    /**
     * Id of an absent reason; "" when none is chosen.
     */
    @SerializedName("AbsentReasonId")
    @Expose
    public String absentReasonId;

    /**
     * The reply of the subject-wise register request: one row per student.
     */
    public static class SubjectWiseAttendenceRegisterResponse {
        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        /**
         * HTML text shown above the list; "" when there is nothing to show.
         */
        @SerializedName("Note")
        @Expose
        public String note;
        @SerializedName("SubjectwiseAttendanceRegisterList")
        @Expose
        public List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = null;
    }
}
