/*
 * Maps the student-wise exam reply: a status code, a message and one row per student with roll
 * number, code, marks, percentage and result status.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentWiseExamListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The JSON key is StudentExamDetailV2List, while the element type is named
     * StudentExamDetailListV2. With no initializer, the list is null when the key is missing.
     */
    @SerializedName("StudentExamDetailV2List")
    @Expose
    public List<StudentExamDetailListV2> studentExamDetailLists;

    public class StudentExamDetailListV2 {
        @SerializedName("StudentName")
        @Expose
        public String studentName;

        /**
         * Marks are Strings, so TotalObtain "450" over TotalMarks "600" needs parsing to yield 75.
         */
        @SerializedName("TotalMarks")
        @Expose
        public String totalMarks;

        @SerializedName("Code")
        @Expose
        public String code;

        @SerializedName("AcademicId")
        @Expose
        public String academicId;

        @SerializedName("ResultStatus")
        @Expose
        public String resultStatus;

        @SerializedName("TotalObtain")
        @Expose
        public String totalObtain;

        @SerializedName("RollNo")
        @Expose
        public String rollNo;

        @SerializedName("Percentage")
        @Expose
        public String percentage;
    }
}
