/*
 * Gson target for the feedback-for list. Its rows have the same shape as
 * FeedbackListResponse.FeedbackList plus ExtraOutParam, but they are declared as a separate inner
 * class, so code cannot use the two types in place of each other.
 */
package com.bravonia.bharadschools.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackForResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("FeedbackForList")
    @Expose
    public List<FeedbackList> feedbackForList = null;
    @SerializedName("Message")
    @Expose
    public String message;

    public class FeedbackList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("FeedbackId")
        @Expose
        public long feedbackId;
        /**
         * FeedbackforId is a String here while feedbackId and id are longs, so it is read as text
         * even when the server sends digits.
         */
        @SerializedName("FeedbackforId")
        @Expose
        public String FeedbackforId;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("FeedbackTitle")
        @Expose
        public String feedbackTitle;
        @SerializedName("IsAllAnsRequired")
        @Expose
        public boolean IsAllAnsRequired;
        @SerializedName("IsCompleted")
        @Expose
        public boolean IsCompleted;
        @SerializedName("ExtraOutParam")
        @Expose
        public String ExtraOutParam;

    }
}
