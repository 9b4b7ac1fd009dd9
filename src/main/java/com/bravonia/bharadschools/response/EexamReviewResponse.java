/*
 * Gson maps an exam-review reply into two lists. The first has one row per question with its text,
 * paragraph, marks, the given answer and statuses. The second has one row per answer option with
 * the choice text, a selected flag, a key flag and settings of the test. The two row types share
 * QuestionId, so options can be matched to their question by that value. A missing numeric or
 * boolean key leaves its primitive field at 0 or false.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EexamReviewResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("AvailableTestsReviewListV4")
    @Expose
    public List<AvailableTestsReviewListV4> availableTestsReviewLists = null;
    @SerializedName("AvailableTestsReviewOptionListV4")
    @Expose
    public List<AvailableTestsReviewOptionListV4> availableTestsReviewOptionLists = null;

    public class AvailableTestsReviewListV4 {

        @SerializedName("RowIndex")
        @Expose
        public int RowIndex;
        @SerializedName("ExamTitle")
        @Expose
        public String ExamTitle;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("Topic")
        @Expose
        public String Topic;
        @SerializedName("DifficultyLevel")
        @Expose
        public String DifficultyLevel;
        @SerializedName("QuestionId")
        @Expose
        public long QuestionId;
        @SerializedName("QuestionDescription")
        @Expose
        public String QuestionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String QuestionDescription2;
        @SerializedName("QuestionParagraphId")
        @Expose
        public long QuestionParagraphId;
        @SerializedName("QuestionParagraphDescription")
        @Expose
        public String QuestionParagraphDescription;
        /**
         * Marks in these rows arrive as strings, so any sum or comparison needs a parse first, and
         * a non-numeric value would fail that parse.
         */
        @SerializedName("QuestionMarks")
        @Expose
        public String QuestionMarks;
        @SerializedName("TotalMarks")
        @Expose
        public String TotalMarks;
        @SerializedName("ScoredMarks")
        @Expose
        public String ScoredMarks;
        @SerializedName("QuestionAnswer")
        @Expose
        public String QuestionAnswer;
        @SerializedName("QuestionAnswerRemark")
        @Expose
        public String QuestionAnswerRemark;
        @SerializedName("TestStatus")
        @Expose
        public String TestStatus;
        @SerializedName("AnswerStatus")
        @Expose
        public String AnswerStatus;

        /**
         * Returns the id this question row shares with its option rows.
         */
        public long getQuestionId() {
            return QuestionId;
        }

        public void setQuestionId(long questionId) {
            QuestionId = questionId;
        }

    }

    public class AvailableTestsReviewOptionListV4 {

        /**
         * Holds the question id; together with QuestionOptionId it identifies one option row.
         */
        @SerializedName("QuestionId")
        @Expose
        public long QuestionId;
        @SerializedName("QuestionDescription")
        @Expose
        public String QuestionDescription;
        @SerializedName("QuestionDescription2")
        @Expose
        public String QuestionDescription2;
        @SerializedName("QuestionMarks")
        @Expose
        public String QuestionMarks;
        /**
         * The only fractional value in the reply; a missing key leaves 0.0.
         */
        @SerializedName("NegativeMarkPerAnswer")
        @Expose
        public double NegativeMarkPerAnswer;
        @SerializedName("QuestionParagraphDescription")
        @Expose
        public String QuestionParagraphDescription;
        @SerializedName("QuestionOptionId")
        @Expose
        public long QuestionOptionId;
        @SerializedName("ChoiceDescription")
        @Expose
        public String ChoiceDescription;
        @SerializedName("ChoiceDescription2")
        @Expose
        public String ChoiceDescription2;
        /**
         * Two independent flags per option; a key missing from the JSON leaves either one false
         * rather than null.
         */
        @SerializedName("SelectOption")
        @Expose
        public boolean SelectOption;
        @SerializedName("IsKey")
        @Expose
        public boolean IsKey;
        @SerializedName("OrderIndex")
        @Expose
        public int OrderIndex;
        @SerializedName("QuestionStatus")
        @Expose
        public String QuestionStatus;
        @SerializedName("AnswerStatusId")
        @Expose
        public long AnswerStatusId;
        /**
         * Test-level settings such as duration and auto-finish sit on each option row rather than
         * once for the reply.
         */
        @SerializedName("IsAutoFinishOnTime")
        @Expose
        public boolean IsAutoFinishOnTime;
        @SerializedName("TestDuration")
        @Expose
        public int TestDuration;
        /**
         * Unlike TestDuration, the alert duration arrives as a string.
         */
        @SerializedName("AlertDuration")
        @Expose
        public String AlertDuration;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean IsDisplayResultOnComplete;
        @SerializedName("SourceTypeId")
        @Expose
        public int SourceTypeId;
        @SerializedName("SourceId")
        @Expose
        public long SourceId;
        @SerializedName("TestParticipantId")
        @Expose
        public long TestParticipantId;
        @SerializedName("TestId")
        @Expose
        public long TestId;
        /**
         * The annotation must keep the server's spelling "AnweredQuestionOptionId". Gson matches
         * on the annotation, so the Java field name itself could change without breaking the
         * mapping.
         */
        @SerializedName("AnweredQuestionOptionId")
        @Expose
        public long AnweredQuestionOptionId;

    }

}
