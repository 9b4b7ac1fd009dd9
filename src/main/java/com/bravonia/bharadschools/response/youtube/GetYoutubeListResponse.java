/*
 * Gson model of a server reply that names YouTube playlists and videos; the two lists are parsed
 * independently.
 */
package com.bravonia.bharadschools.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetYoutubeListResponse {
    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so callers must
     * check before iterating.
     */
    @SerializedName("PlayListList")
    @Expose
    public List<PlayListList> playListList = null;
    @SerializedName("VideoListList")
    @Expose
    public List<VideoListList> videoListList = null;

    public static class PlayListList {
        /**
         * The playlist id.
         */
        @SerializedName("Detail")
        @Expose
        public String Detail;
    }

    public static class VideoListList {
        /**
         * The video id.
         */
        @SerializedName("Detail")
        @Expose
        public String Detail;
    }
}
