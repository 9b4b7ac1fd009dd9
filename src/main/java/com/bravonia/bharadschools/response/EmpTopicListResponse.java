package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/GetTopicList: the topics of one class and subject, for the lesson plan
 * topic spinner.
 */
public class EmpTopicListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("TopicList")
    @Expose
    public List<TopicList> TopicList;

    public static class TopicList {
        @SerializedName("TopicId")
        @Expose
        public String TopicId;

        @SerializedName("TopicName")
        @Expose
        public String TopicName;
    }
}
