/*
 * Gson model of a playlist's items: each video id is item.snippet.resourceId.videoId, and a level
 * missing from the reply leaves that field null.
 */
package com.bravonia.bharadschools.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the YouTube Data API playlist-items call (the keys are that API's).
 */
public class YoutubePlayListGetDataResponse {
    /**
     * Stays null, not empty, when the reply has no items key.
     */
    @SerializedName("items")
    @Expose
    public List<Item> items = null;

    public static class Item {
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
    }

    public static class Snippet {
        @SerializedName("resourceId")
        @Expose
        public ResourceId resourceId;
    }

    public static class ResourceId {
        @SerializedName("videoId")
        @Expose
        public String videoId;
    }
}
