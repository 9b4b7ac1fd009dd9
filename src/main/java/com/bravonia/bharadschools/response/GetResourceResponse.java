/*
 * Maps a response listing online learning resources, each with an id, a resource type id, a path
 * and a full file name, all strings, next to a message and an int status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetResourceResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("GetOnlineLearningResourcesList")
    @Expose
    public List<GetOnlineLearningResourcesList> getOnlineLearningResourcesLists = null;

    public static class GetOnlineLearningResourcesList {

        @SerializedName("ResourceId")
        @Expose
        public String ResourceId;
        /**
         * The type id arrives as text, so matching it against numeric constants needs parsing.
         */
        @SerializedName("ResourceTypeId")
        @Expose
        public String ResourceTypeId;
        @SerializedName("ResourcePath")
        @Expose
        public String ResourcePath;
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;

    }

}
