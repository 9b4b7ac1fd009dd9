/*
 * Gson target for a feedback form's detail reply: the question rows, the answer groups and the
 * answer options arrive as three separate flat lists, next to the status fields. The lists are
 * linked only by shared numeric ids, so a caller pairs each question with its options by matching
 * feedbackAnswerTypeId across FeedbackDetailList and FeedbackAnswerTypeDetailList.
 */
package com.bravonia.bharadschools.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetailResponse {

    /**
     * Stays null, not empty, when the reply has no FeedbackDetailList key; the same holds for the
     * other two lists.
     */
    @SerializedName("FeedbackDetailList")
    @Expose
    public List<FeedbackDetailList> feedbackDetailList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("FeedBackAnswerGroupMasterList")
    @Expose
    public List<FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = null;
    @SerializedName("FeedbackAnswerTypeDetailList")
    @Expose
    public List<FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = null;

    public class FeedbackDetailList {

        @SerializedName("FeedbackTemplateQuestionId")
        @Expose
        public long feedbackTemplateQuestionId;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("Question")
        @Expose
        public String question;
        /**
         * A long, so an absent key reads as 0 rather than null.
         */
        @SerializedName("FeedbackAnswerTypeDetailId")
        @Expose
        public long feedbackAnswerTypeDetailId;
        @SerializedName("QuestionNumber")
        @Expose
        public long questionNumber;
        @SerializedName("FeedbackAnswerDescription")
        @Expose
        public String feedbackAnswerDescription;

    }

    public class FeedBackAnswerGroupMasterList {

        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("FeedBackAnswerGroupMasterId")
        @Expose
        public long feedBackAnswerGroupMasterId;

    }


    public class FeedbackAnswerTypeDetailList {

        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        /**
         * Id of one option; feedbackAnswerTypeId groups the options under their answer type.
         */
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
