/*
 * Holds the exam-status reply as Gson reads it, taking the list, status code and message from the
 * JSON keys given in SerializedName. Each element pairs a status id with its exam status text.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamStatusResponse {

    /**
     * Remains null when the key is absent from the reply.
     */
    @SerializedName("MarkEntryExamStatusList")
    @Expose
    public List<MarkEntryExamStatusList> markEntryExamStatusLists = null;
    /**
     * A primitive long, so it reads as 0 when the reply omits StatusCode.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;


    public class MarkEntryExamStatusList {

        @SerializedName("StatusId")
        @Expose
        public String StatusId;
        @SerializedName("ExamStatus")
        @Expose
        public String ExamStatus;

    }

}
