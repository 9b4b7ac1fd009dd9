/*
 * Gson-mapped reply that fills the subject-wise attendance pickers with classes, divisions,
 * attendance groups, period numbers and subjects, each a list of id-and-label rows. Every list
 * starts as null and stays null when its key is absent from the JSON, so each one must be
 * null-checked on its own.
 */
package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseAttendanceDropdownListResponse {
    /**
     * A plain long, so a missing key leaves it at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classList = null;
    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> divisionList = null;
    @SerializedName("AttendanceGroupList")
    @Expose
    public List<AttendanceGroupList> attendanceGroupList = null;
    @SerializedName("PeriodNoList")
    @Expose
    public List<PeriodNoList> periodNoList = null;
    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> subjectList = null;

    public static class ClassList {
        @SerializedName("ClassId")
        @Expose
        public long classId;
        @SerializedName("ClassTitle")
        @Expose
        public String classTitle;
    }

    public static class DivisionList {
        @SerializedName("DivisionId")
        @Expose
        public long divisionId;
        @SerializedName("DivisionTitle")
        @Expose
        public String divisionTitle;
    }

    /**
     * AttendanceGroupList and PeriodNoList both read the generic Id and Title keys, unlike the
     * class, division and subject rows, whose keys name their entity.
     */
    public static class AttendanceGroupList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }

    public static class PeriodNoList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }

    public static class SubjectList {
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
    }
}
