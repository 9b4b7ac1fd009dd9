/*
 * Gson target for the list of feedback forms: a status code, a message and one FeedbackList row
 * per form with its ids, titles and two flags.
 */
package com.bravonia.bharadschools.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("FeedbackList")
    @Expose
    public List<FeedbackList> feedbackList = null;

    public class FeedbackList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("FeedbackId")
        @Expose
        public long feedbackId;
        @SerializedName("Title")
        @Expose
        public String title;
        /**
         * These fields start with a capital letter, unlike the rest. Gson matches on the
         * SerializedName key, so the Java name can change without touching the JSON.
         */
        @SerializedName("IsCompleted")
        @Expose
        public boolean IsCompleted;
        @SerializedName("IsAllAnsRequired")
        @Expose
        public boolean IsAllAnsRequired;
        @SerializedName("FeedbackforId")
        @Expose
        public String FeedbackforId;
        @SerializedName("FeedbackTitle")
        @Expose
        public String feedbackTitle;

    }
}
