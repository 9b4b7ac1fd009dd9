/*
 * Holds the attendance list for an event as Gson reads it from JSON: a status code and message
 * plus two separate lists, one for employees and one for students. Each row carries a code, a name
 * and a source id, with boolean flags marking who attended.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventAttendanceListResponse {

    @SerializedName("EmployeeAttendanceList")
    @Expose
    public List<EmployeeAttendanceList> employeeAttendanceList;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("StudentAttendanceList")
    @Expose
    public List<StudentAttendanceList> studentAttendanceList;

    public static class EmployeeAttendanceList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        /**
         * A primitive boolean, so an absent key reads as false rather than unknown.
         */
        @SerializedName("IsSelfPresent")
        @Expose
        public boolean IsSelfPresent;

    }

    public static class StudentAttendanceList {

        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("IsSelfPresent")
        @Expose
        public boolean IsSelfPresent;

        /**
         * The student, father, mother and guardian flags are independent, so any mix of them may
         * be true for one row.
         */
        @SerializedName("IsFatherPresent")
        @Expose
        public boolean IsFatherPresent;

        @SerializedName("IsMotherPresent")
        @Expose
        public boolean IsMotherPresent;

        @SerializedName("IsGuardianPresent")
        @Expose
        public boolean IsGuardianPresent;

    }
}
