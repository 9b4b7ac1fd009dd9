/*
 * Gson target for a results reply: a status code, a message and one entry per student. Each entry
 * has a name, class and code, plus scored marks and counts of right, wrong, skipped and
 * unattempted questions. Every count arrives as a string, so it needs parsing before any
 * arithmetic.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineLearningResultViewGetResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StudentResultList")
    @Expose
    public List<StudentResultList> studentResultList = null;

    public static class StudentResultList {
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("ScoredMarks")
        @Expose
        public String ScoredMarks;
        @SerializedName("RightQuestions")
        @Expose
        public String RightQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public String WrongQuestions;
        /**
         * The annotation's spelling must match the JSON key exactly, or Gson leaves the field
         * null.
         */
        @SerializedName("SkippQuestions")
        @Expose
        public String SkippQuestions;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public String NotAttemptedQuestions;
    }
}
