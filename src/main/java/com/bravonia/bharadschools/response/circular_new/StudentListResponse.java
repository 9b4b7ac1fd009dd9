/*
 * Gson model of a reply with a status code and a list of students, each with a numeric SourceId, a
 * title and a roll number.
 */
package com.bravonia.bharadschools.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentList")
    @Expose
    public List<StudentList> studentList = null;

    public static class StudentList {
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
        /**
         * Text here, while GetCircularScopeList_Table stores RollNo as a long.
         */
        @SerializedName("RollNo")
        @Expose
        public String RollNo;
    }
}
