/*
 * Maps the subject attendance reply: a status code, a message and one row per student and subject.
 * Each row holds present and absent counts, their percentages, and male and female totals. All row
 * values are Strings read from the keys in each @SerializedName, so numbers arrive as their
 * literal text.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentSubjectAttendanceResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Left null when the reply lacks this key, so callers need a null check before iterating.
     */
    @SerializedName("StudentSubjectAttendanceList")
    @Expose
    public List<StudentSubjectAttendanceList> studentSubjectAttendanceLists = null;

    public class StudentSubjectAttendanceList {
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        /**
         * FemaleTotal and MaleTotal sit in each row alongside the per-student fields.
         */
        @SerializedName("FemaleTotal")
        @Expose
        public String FemaleTotal;
        /**
         * Counts and percentages are text: a JSON 18 becomes "18" and 90.0 becomes "90.0". Nothing
         * here checks that PresentCount plus AbsentCount equals Total.
         */
        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("PresentCount")
        @Expose
        public String PresentCount;
        @SerializedName("AbsentPercentage")
        @Expose
        public String AbsentPercentage;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("PresentPercentage")
        @Expose
        public String PresentPercentage;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("MaleTotal")
        @Expose
        public String MaleTotal;
        @SerializedName("OrganizationName")
        @Expose
        public String OrganizationName;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
    }
}
