/*
 * The nested classes mirror the JSON tree, so a result's picture is
 * item.snippet.thumbnails.high.url and its video is item.id.videoId. Any level missing from the
 * reply leaves that field null.
 */
package com.bravonia.bharadschools.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the YouTube Data API search call (the keys are that API's).
 */
public class YoutubeGetDataResponse {
    /**
     * Sent back as the page token to fetch the next page. It is absent, and so null, on the last
     * page.
     */
    @SerializedName("nextPageToken")
    @Expose
    public String nextPageToken;
    @SerializedName("items")
    @Expose
    public List<Item> items = null;

    public static class Item {
        @SerializedName("id")
        @Expose
        public Id id;
        @SerializedName("snippet")
        @Expose
        public Snippet snippet;
    }

    /**
     * For results that are channels or playlists, videoId is absent and stays null.
     */
    public static class Id {
        @SerializedName("videoId")
        @Expose
        public String videoId;
    }

    public static class Snippet {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("thumbnails")
        @Expose
        public Thumbnails thumbnails;
    }

    /**
     * Only the high size is mapped; other sizes are ignored.
     */
    public static class Thumbnails {
        @SerializedName("high")
        @Expose
        public High high;
    }

    public static class High {
        @SerializedName("url")
        @Expose
        public String url;
    }
}
