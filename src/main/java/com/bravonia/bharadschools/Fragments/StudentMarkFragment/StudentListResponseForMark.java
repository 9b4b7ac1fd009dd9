/*
 * Holds a parsed student mark reply with a status code, a message and one row per student. Each
 * row carries the roll number, name, code, presence, absence remark, obtained and maximum marks,
 * and the exam detail, result and academic ids. Every value, the marks included, is kept as a
 * String under the JSON key given by @SerializedName.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponseForMark{

    /**
     * Stays null when the reply has no MarkEntryStudentDataList key.
     */
    @Expose
    @SerializedName("MarkEntryStudentDataList")
    public List<MarkEntryStudentDataList> markEntryStudentDataLists = null;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;
    @Expose
    @SerializedName("Message")
    public String message;

    public class MarkEntryStudentDataList {

        @Expose
        @SerializedName("MaximumMark")
        public String MaximumMark;
        @Expose
        @SerializedName("StudentName")
        public String StudentName;
        @Expose
        @SerializedName("Code")
        public String Code;
        @Expose
        @SerializedName("RollNo")
        public String RollNo;
        @Expose
        @SerializedName("AbsentRemark")
        public String AbsentRemark;
        @Expose
        @SerializedName("IsPresent")
        public String IsPresent;
        @Expose
        @SerializedName("Obtain")
        public String Obtain;
        @Expose
        @SerializedName("ExamDetailId")
        public String ExamDetailId;
        @Expose
        @SerializedName("ResultId")
        public String ResultId;
        @Expose
        @SerializedName("AcademicId")
        public String AcademicId;
    }
}
