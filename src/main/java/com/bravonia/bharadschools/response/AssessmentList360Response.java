/*
 * Carries the Gson-parsed result of a student assessment request: a message, a numeric status code
 * and two lists of rows. Every mark, rank, grade and percentage is kept as a string, so consumers
 * parse them as needed, and a list stays null when its key is absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssessmentList360Response {

    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Typed as a primitive long, unlike the string status code in other responses, so a missing
     * key leaves 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Student360AssessmentList")
    @Expose
    public List<Student360AssessmentList> student360AssessmentList;
    @SerializedName("Student360AssessmentExamList")
    @Expose
    public List<Student360AssessmentExamList> student360AssessmentExamList;

    /**
     * Static nested and Serializable, so instances exist without an outer object and can go
     * through Java serialization; all its fields are strings, which serialize as well.
     */
    public static class Student360AssessmentList implements Serializable {

        @SerializedName("AcademicId")
        @Expose
        public String AcademicId;
        @SerializedName("Rank")
        @Expose
        public String Rank;
        @SerializedName("TotalObtain")
        @Expose
        public String TotalObtain;
        @SerializedName("TotalMarks")
        @Expose
        public String TotalMarks;
        @SerializedName("Percentile")
        @Expose
        public String Percentile;
        @SerializedName("Grade")
        @Expose
        public String Grade;
        @SerializedName("Result")
        @Expose
        public String Result;
        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        @SerializedName("Percentage")
        @Expose
        public String Percentage;
        @SerializedName("Year")
        @Expose
        public String Year;
    }

    /**
     * Unlike Student360AssessmentList, this class does not implement Serializable, so Java
     * serialization of it fails as it stands.
     */
    public static class Student360AssessmentExamList {

        @SerializedName("Obtain")
        @Expose
        public String Obtain;
        @SerializedName("GraceMark")
        @Expose
        public String GraceMark;
        @SerializedName("Subject")
        @Expose
        public String Subject;
        @SerializedName("Maximum")
        @Expose
        public String Maximum;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("Minimum")
        @Expose
        public String Minimum;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;

    }
}
