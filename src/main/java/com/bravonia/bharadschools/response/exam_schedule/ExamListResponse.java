/*
 * Holds a Gson-decoded reply that groups exam schedule rows by exam: a status code and a list of
 * exams, where each exam has a name and its own list of rows giving subject, date, time and topic
 * as raw text. Either list stays null when its key is absent from the JSON.
 */
package com.bravonia.bharadschools.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentExamScheduleList")
    @Expose
    public List<StudentExamScheduleList> studentExamScheduleList = null;

    public static class StudentExamScheduleList implements Serializable {
        @SerializedName("ExamName")
        @Expose
        public String examName;
        @SerializedName("ExamScheduleDetailList")
        @Expose
        public List<ExamScheduleDetailList> examScheduleDetailList = null;
    }

    public static class ExamScheduleDetailList implements Serializable {
        @SerializedName("Subject")
        @Expose
        public String subject;
        @SerializedName("ExamDate")
        @Expose
        public String examDate;
        @SerializedName("ExamTime")
        @Expose
        public String examTime;
        @SerializedName("ExamTopic")
        @Expose
        public String examTopic;
    }
}
