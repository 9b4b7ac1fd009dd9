/*
 * Maps the common student search reply: a status code, a message and matched students, each with a
 * contact number, code, roll number, class and source ids.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentcommonSearchlistResponse {

    @SerializedName("StudentCommonSearchListV3")
    @Expose
    public ArrayList<StudentCommonSearchList> studentCommonSearchLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    public static class StudentCommonSearchList {

        @SerializedName("ParentContactNo")
        @Expose
        public String parentContactNo;
        @SerializedName("Code")
        @Expose
        public String code;
        /**
         * SourceId and SourceTypeId are kept as Strings, so a bare JSON number 4 becomes "4".
         */
        @SerializedName("SourceId")
        @Expose
        public String sourceId;
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;
        @SerializedName("SourceTypeId")
        @Expose
        public String sourceTypeId;
        @SerializedName("AcademicId")
        @Expose
        public String academicId;
        /**
         * The JSON key Class is bound to a field named classdivision, so code must read
         * classdivision, not a field called Class.
         */
        @SerializedName("Class")
        @Expose
        public String classdivision;
    }
}
