/*
 * Gson target for a class student list reply whose JSON shape, under StudentListOutList, matches
 * the division-wise response, with the same eight fields per row.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyClassStudentListResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Null when StudentListOutList is missing, so check before iterating.
     */
    @SerializedName("StudentListOutList")
    @Expose
    public List<ClassStudentList> classStudentLists = null;

    public static class ClassStudentList {

        /**
         * Mapped from the key StudenId as sent, and the Java field keeps the same spelling.
         */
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
         * ClassOrderIndex and DivisionOrderIndex default to 0 if the reply omits them.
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
