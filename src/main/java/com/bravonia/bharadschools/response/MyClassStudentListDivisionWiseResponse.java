/*
 * Gson target for a division-wise student list reply: a message, an int status code and student
 * rows. Each row holds a name, a class and division label, a contact, a roll number, a code and
 * two order indexes.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyClassStudentListDivisionWiseResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("StudentListOutList")
    @Expose
    public List<StudentList> studentLists = null;

    public static class StudentList {

        @SerializedName("StudenId")
        @Expose
        public String StudenId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
        /**
         * Primitive ints, so a row without an index gets 0, which an ascending sort would place
         * before any positive index.
         */
        @SerializedName("ClassOrderIndex")
        @Expose
        public int ClassOrderIndex;
        @SerializedName("DivisionOrderIndex")
        @Expose
        public int DivisionOrderIndex;
        @SerializedName("Code")
        @Expose
        public String Code;

    }
}
