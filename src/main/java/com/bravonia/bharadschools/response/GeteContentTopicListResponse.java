/*
 * Holds a topic-list reply: each entry pairs a topic with a content link, beside a status code and
 * the message under the key statusMessgae. The list stays null if the reply has no
 * eContentTopicsOutList key.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeteContentTopicListResponse {
    @Expose
    @SerializedName("eContentTopicsOutList")
    public List<eContentTopicsOutList> eContentTopicsOutList = null;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("statusMessgae")
    public String statusMessgae;

    public static class eContentTopicsOutList {
        @Expose
        @SerializedName("topic")
        public String topic;
        @Expose
        @SerializedName("contentLink")
        public String contentLink;

    }
}
