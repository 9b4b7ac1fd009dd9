/*
 * Maps a response listing online learning references, each an id and a path, both strings, next to
 * a message and an int status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferenceResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Null rather than an empty list when the key is absent.
     */
    @SerializedName("GetOnlineLearningReferencesList")
    @Expose
    public List<GetOnlineLearningReferencesList> getOnlineLearningReferencesLists = null;

    public static class GetOnlineLearningReferencesList {

        @SerializedName("ReferenceId")
        @Expose
        public String ReferenceId;
        @SerializedName("ReferencePath")
        @Expose
        public String ReferencePath;

    }

}
