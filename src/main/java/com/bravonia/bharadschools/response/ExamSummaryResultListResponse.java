/*
 * Gson model for one student's exam result summary: overall total marks, marks obtained and a
 * percentage, with a subject-wise list of marks and remarks.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamSummaryResultListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Read as sent. Nothing here computes it from totalObtain and totalMarks, so 360 of 400 shows
     * as 90 only if the server sends 90.
     */
    @SerializedName("Percentage")
    @Expose
    public float percentage;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("StudentWiseExamDetailList")
    @Expose
    public List<StudentWiseExamDetailList> studentWiseExamDetailList;

    @SerializedName("TotalMarks")
    @Expose
    public float totalMarks;

    @SerializedName("TotalObtain")
    @Expose
    public float totalObtain;

    public class StudentWiseExamDetailList {

        /**
         * Marks are floats, so fractional values such as 12.5 are kept, and a missing key reads as
         * 0.
         */
        @SerializedName("GraceMark")
        @Expose
        public float graceMark;

        @SerializedName("Maximum")
        @Expose
        public float maximum;

        @SerializedName("Minimum")
        @Expose
        public float minimum;

        @SerializedName("Obtain")
        @Expose
        public float obtain;

        @SerializedName("Remark")
        @Expose
        public String remark;

        @SerializedName("SubjectName")
        @Expose
        public String subjectName;


    }
}
