/*
 * Holds the decoded test-result reply: a message, a status code and a list of per-participant
 * rows. Each row has student details, question counts and marks. Gson maps each field from its
 * annotated key. Absent numeric keys leave 0, and absent strings or the list leave null.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestParticipantResultResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TestParticipantResultList")
    @Expose
    public List<TestParticipantResultList> testParticipantResultList = null;

    /**
     * A non-static inner class, so direct construction needs an enclosing
     * TestParticipantResultResponse instance.
     */
    public class TestParticipantResultList {

        @SerializedName("AcademicId")
        @Expose
        public long academicId;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        @SerializedName("ParticipantType")
        @Expose
        public String participantType;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        /**
         * Marks are doubles, so a fraction such as 7.5 is kept, while the count fields are long
         * and take only whole numbers.
         */
        @SerializedName("ScoredMarks")
        @Expose
        public double scoredMarks;
        @SerializedName("SkippQuestion")
        @Expose
        public long skippQuestion;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;
    }
}
