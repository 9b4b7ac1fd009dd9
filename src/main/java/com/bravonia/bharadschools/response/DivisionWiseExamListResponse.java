/*
 * Gson maps the reply into a status, a message and one row per exam with its id, name and batch.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Exams of a division for the exam summary screens.
 */
public class DivisionWiseExamListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("DivisionWiseExamList")
    @Expose
    public List<DivisionWiseExamList> divisionWiseExamLists;

    public static class DivisionWiseExamList {
        /**
         * Gson parses ExamId as a long and fails the whole reply if it isn't a whole number.
         * BatchId stays text.
         */
        @SerializedName("ExamId")
        @Expose
        public long ExamId;

        @SerializedName("ExamName")
        @Expose
        public String ExamName;

        @SerializedName("BatchId")
        @Expose
        public String BatchId;
    }
}
