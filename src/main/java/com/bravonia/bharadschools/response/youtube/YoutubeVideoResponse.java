/*
 * Gson model of the app server's reply: a status code plus, per video, its id, title and thumbnail
 * URL.
 */
package com.bravonia.bharadschools.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YoutubeVideoResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Left null when the key is absent, so check it before iterating.
     */
    @SerializedName("GetYoutubeVideos")
    @Expose
    public List<GetYoutubeVideos> getYoutubeVideos = null;

    public static class GetYoutubeVideos {
        @SerializedName("VideoId")
        @Expose
        public String VideoId;
        @SerializedName("VideoTitle")
        @Expose
        public String VideoTitle;
        @SerializedName("ThumbnailUrl")
        @Expose
        public String ThumbnailUrl;
    }
}
