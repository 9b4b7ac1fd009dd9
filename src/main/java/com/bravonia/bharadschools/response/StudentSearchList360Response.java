/*
 * Maps the student 360 search reply, which carries two lists side by side: students matched by
 * auto-search and a set of per-module permission flags. Both nested classes implement Serializable
 * and hold only String or boolean fields, so their instances can go through Java serialization
 * without the outer response. Fields bind to JSON keys through @SerializedName.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentSearchList360Response {

    @SerializedName("StudentAutoSearchList")
    @Expose
    public List<StudentAutoSearchList> studentAutoSearchList;
    /**
     * Neither list has an initializer, so either one is null when its key is missing. The two
     * lists are independent, and nothing here pairs a student with a permission entry.
     */
    @SerializedName("Student360PermissionList")
    @Expose
    public List<Student360PermissionList> student360PermissionList;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Any change to
     * these fields makes previously serialized copies unreadable.
     */
    public static class StudentAutoSearchList implements Serializable {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("BatchId")
        @Expose
        public String BatchId;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("OrgGroupBatchId")
        @Expose
        public String OrgGroupBatchId;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        @SerializedName("UserId")
        @Expose
        public String UserId;
        @SerializedName("StudentData")
        @Expose
        public String StudentData;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("Batch")
        @Expose
        public String Batch;
        @SerializedName("Email")
        @Expose
        public String Email;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("Status")
        @Expose
        public String Status;
        @SerializedName("OrganizationId")
        @Expose
        public String OrganizationId;
    }

    /**
     * Each flag is a primitive boolean, so a missing key reads as false, the same as an explicit
     * false.
     */
    public static class Student360PermissionList implements Serializable {
        @SerializedName("Library")
        @Expose
        public boolean Library;
        @SerializedName("Activity")
        @Expose
        public boolean Activity;
        @SerializedName("Alert")
        @Expose
        public boolean Alert;
        @SerializedName("Attendance")
        @Expose
        public boolean Attendance;
        @SerializedName("Assessment")
        @Expose
        public boolean Assessment;
        @SerializedName("Fee")
        @Expose
        public boolean Fee;
    }
}
