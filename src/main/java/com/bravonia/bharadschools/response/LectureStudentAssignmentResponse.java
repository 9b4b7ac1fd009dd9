/*
 * Gson fills two levels here: each student row carries identifying strings, the teacher's remark
 * and its own nested list of uploaded files, each a file name and a path. The outer list and every
 * inner documentLists stay null when their keys are absent, so code walking the files must check
 * both levels.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/uploadstudentdocumentlistv2: the students of a lecture who uploaded
 * assignment files, each with the files and the teacher's remark so far.
 */
public class LectureStudentAssignmentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StudentDocumentList")
    @Expose
    public List<StudentDocumentList> studentDocumentLists = null;

    public static class StudentDocumentList {
        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("TeacherAssignmentRemark")
        @Expose
        public String TeacherAssignmentRemark;
        @SerializedName("DocumentList")
        @Expose
        public List<DocumentList> documentLists = null;
    }

    /**
     * Declared beside StudentDocumentList rather than inside it, though in this mapping it appears
     * only as the element type of documentLists.
     */
    public static class DocumentList {
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;
        @SerializedName("AssignmentPath")
        @Expose
        public String AssignmentPath;
    }
}
