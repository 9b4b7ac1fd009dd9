/*
 * Gson reads the dashboard task reply into a status, a message and one StudentTaskListV2 row per
 * entry of the StudentTaskListV2 array.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Student task summary of the dashboard: classwork/homework assigned or not, per subject and
 * division.
 */
public class DashboardTaskResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StudentTaskListV2")
    @Expose
    public List<StudentTaskListV2> studentTaskListV2;

    public static class StudentTaskListV2 {
        @SerializedName("OrgId")
        @Expose
        public String orgId;

        /**
         * Field names mix capitalisation, but only the SerializedName keys matter to Gson, so
         * renaming a field here doesn't change parsing.
         */
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;

        /**
         * Each row carries the employee's code, name and contact alongside the organisation, class
         * division and subject.
         */
        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;

        @SerializedName("EmployeeContact")
        @Expose
        public String employeeContact;
    }
}
