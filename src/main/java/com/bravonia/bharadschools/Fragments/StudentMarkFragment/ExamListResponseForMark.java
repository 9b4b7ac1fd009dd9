/*
 * Holds the exam-list reply for mark entry as Gson reads it: the list, status code and message are
 * taken from the JSON keys named in SerializedName. Each list element has an exam id, a name and
 * an IsMarksInDecimal value.
 */
package com.bravonia.bharadschools.Fragments.StudentMarkFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponseForMark {

    /**
     * Stays null, not an empty list, when the reply has no such key.
     */
    @SerializedName("MarkEntryExamList")
    @Expose
    public List<MarkEntryExamList> markEntryExamLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;


    public class MarkEntryExamList {

        @SerializedName("ExamId")
        @Expose
        public String ExamId;
        @SerializedName("ExamName")
        @Expose
        public String ExamName;
        /**
         * Kept as a String, so callers compare its text rather than reading a boolean.
         */
        @SerializedName("IsMarksInDecimal")
        @Expose
        public String IsMarksInDecimal;

    }

}
