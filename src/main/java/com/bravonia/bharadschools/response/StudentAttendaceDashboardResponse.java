/*
 * Gson target for the student attendance dashboard. Besides the status code and message it
 * declares five lists, one per kind of row: org group totals, class-wise present details, classes
 * without attendance taken, students below a threshold, and division-wise students. Any list whose
 * key is missing stays null, so callers should read only the one their request filled. Every count
 * and id here is text, not a number.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One reply type for several student attendance dashboard lists; which list the server fills
 * depends on the requested report type.
 */
public class StudentAttendaceDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * SectionModelForStudent groups these rows by organisation.
     */
    @SerializedName("TakeStudentAttendaceDashboardNestedPresentDtl")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedLessThanDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardNestedLessThanDtlOuts = null;
    /**
     * SectionModelForStudentDivision groups these rows on their ClassDivision text.
     */
    @SerializedName("TakeDivisionWiseStudentDtlOut")
    @Expose
    public List<TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts = null;
    @SerializedName("TakeStudentAttendaceDashboardOrgGroupWise")
    @Expose
    public List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises = null;

    /**
     * One org group row of the dashboard, handed from the dashboard to the list screens.
     */
    public static class TakeStudentAttendaceDashboardOrgGroupWise {
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        /**
         * Total, Present, Absent, AttnNotTaken and LessThanSeventy all arrive as text and must be
         * parsed before they are compared or summed.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Present")
        @Expose
        public String Present;
        @SerializedName("Absent")
        @Expose
        public String Absent;
        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;
        @SerializedName("LessThanSeventy")
        @Expose
        public String LessThanSeventy;
    }

    public static class TakeStudentAttendaceDashboardNestedPresentDtl {
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        /**
         * Each class row carries both the org group and org identifiers, so the same list can be
         * split by either level.
         */
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("ClassId")
        @Expose
        public String ClassId;
        @SerializedName("ClassCode")
        @Expose
        public String ClassCode;
        /**
         * TotalStudent, Male and Female are text counts for the class.
         */
        @SerializedName("TotalStudent")
        @Expose
        public String TotalStudent;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("Female")
        @Expose
        public String Female;
    }

    public static class TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut {
        /**
         * Class rows for which attendance was not taken. Each names the class teacher and a
         * contact number, with the number of students in the class as text.
         */
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("ClassCode")
        @Expose
        public String ClassCode;
        @SerializedName("ClassTeacher")
        @Expose
        public String ClassTeacher;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;
    }

    public static class TakeStudentAttendaceDashboardNestedLessThanDtlOut {
        /**
         * Student rows in this list carry DivisionCode rather than the ClassDivision text used by
         * the division-wise rows.
         */
        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Title")
        @Expose
        public String Title;
    }

    public static class TakeDivisionWiseStudentDtlOut {
        /**
         * SourceId and StudentId are both text ids, and ClassDivision is the key used to group
         * these rows into sections.
         */
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
    }
}
