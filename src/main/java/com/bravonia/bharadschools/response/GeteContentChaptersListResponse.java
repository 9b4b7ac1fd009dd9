/*
 * Holds a chapter-list reply: Gson fills a list of chapter entries, a status code, and a message
 * read from the key statusMessgae, spelled exactly as the field. The list stays null when its key
 * is absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeteContentChaptersListResponse {
    @Expose
    @SerializedName("eContentChapterOutList")
    public List<eContentChapterOutList> eContentChapterOutList = null;
    @Expose
    @SerializedName("statusCode")
    public int statusCode;
    @Expose
    @SerializedName("statusMessgae")
    public String statusMessgae;

    /**
     * Implements Serializable, so a whole entry can be put into an Intent or Bundle extra.
     */
    public static class eContentChapterOutList implements Serializable {
        /**
         * Boxed Boolean, so the value is null rather than false when the reply omits it.
         */
        @Expose
        @SerializedName("isFavourite")
        public Boolean isFavourite;
        @Expose
        @SerializedName("topicTitle")
        public String topicTitle;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("chapterNumber")
        public String chapterNumber;
        @Expose
        @SerializedName("chapterName")
        public String chapterName;
        @Expose
        @SerializedName("topicId")
        public String topicId;
        @Expose
        @SerializedName("topicVideoURL")
        public String topicVideoURL;


    }
}
