/*
 * Holds the decoded reply for a test's questions: a message, a status code, a list of question
 * rows and a separate flat list of answer-option rows. Both row types carry QuestionId, TestId and
 * TestParticipantId, which are the ids that tie an option row to a question row within this data.
 * Gson fills each field from its annotated key. Absent numbers stay 0, absent booleans false, and
 * absent strings and lists null.
 */
package com.bravonia.bharadschools.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestQuestionResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TestQuestionList")
    @Expose
    public List<TestQuestionList> testQuestionList = null;
    @SerializedName("TestQuestionOptionList")
    @Expose
    public List<TestQuestionOptionList> testQuestionOptionList = null;

    /**
     * A non-static inner class, so direct construction needs an enclosing TestQuestionResponse
     * instance.
     */
    public class TestQuestionList {

        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        @SerializedName("DifficultyLevel")
        @Expose
        public String difficultyLevel;
        @SerializedName("DifficultyLevelId")
        @Expose
        public long difficultyLevelId;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a string as String, a
         * number as Double, an object as a map, or null.
         */
        @SerializedName("EndTime")
        @Expose
        public Object endTime;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        /**
         * Mark fields are doubles, so a fraction such as 0.5 is kept; the count and id fields are
         * long and need whole numbers.
         */
        @SerializedName("Marks")
        @Expose
        public double marks;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String questionDescription2;
        @SerializedName("QuestionGroupId")
        @Expose
        public long questionGroupId;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("QuestionOptionKeyId")
        @Expose
        public long questionOptionKeyId;
        @SerializedName("QuestionParagraphDescription2")
        @Expose
        public String questionParagraphDescription2;
        @SerializedName("QuestionParagraphId")
        @Expose
        public long questionParagraphId;
        @SerializedName("QuestionScoredMark")
        @Expose
        public double questionScoredMark;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("RowIndex")
        @Expose
        public long rowIndex;
        @SerializedName("ScoredMarks")
        @Expose
        public double scoredMarks;
        @SerializedName("SkippQuestions")
        @Expose
        public long skippQuestions;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("TestDate")
        @Expose
        public String testDate;
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("Topic")
        @Expose
        public String topic;
        @SerializedName("TopicId")
        @Expose
        public long topicId;
        @SerializedName("TotalMarks")
        @Expose
        public double totalMarks;
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;
        /**
         * The elements are untyped Object, so a JSON object in this array arrives as a map, not as
         * a TestQuestionOptionList, and its values must be read by key.
         */
        @SerializedName("TestQuestionOptionList")
        @Expose
        public List<Object> testQuestionOptionList = null;
    }

    /**
     * Each option row carries its own QuestionId, TestId and TestParticipantId, so rows for many
     * questions can share one flat list.
     */
    public class TestQuestionOptionList {

        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        /**
         * The key spelling must match the JSON exactly, since the annotation sets the name Gson
         * looks for.
         */
        @SerializedName("AnweredQuestionOptionId")
        @Expose
        public long anweredQuestionOptionId;
        @SerializedName("ChoiceDescription")
        @Expose
        public String choiceDescription;
        @SerializedName("ChoiceDescription2")
        @Expose
        public String choiceDescription2;
        /**
         * These test-level flags, and TestDuration below, are repeated on every option row,
         * because the response itself holds no such fields.
         */
        @SerializedName("IsAutoFinishOnTime")
        @Expose
        public boolean isAutoFinishOnTime;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
        @SerializedName("IsKey")
        @Expose
        public boolean isKey;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String questionDescription2;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("QuestionMarks")
        @Expose
        public double questionMarks;
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("QuestionParagraphDescription")
        @Expose
        public String questionParagraphDescription;
        @SerializedName("QuestionStatus")
        @Expose
        public String questionStatus;
        @SerializedName("SelectOption")
        @Expose
        public boolean selectOption;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        /**
         * A long, so a fractional duration in the JSON cannot be read into it.
         */
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
    }
}
