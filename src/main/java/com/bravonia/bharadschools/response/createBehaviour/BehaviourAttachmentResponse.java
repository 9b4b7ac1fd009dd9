/*
 * Gson model of a reply listing attachments under a status code, each with only its full file name
 * and file path.
 */
package com.bravonia.bharadschools.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BehaviourAttachmentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the JSON has no BehaviourAttachmentList key.
     */
    @SerializedName("BehaviourAttachmentList")
    @Expose
    public List<BehaviourAttachmentList> behaviourAttachmentList = null;

    public static class BehaviourAttachmentList {
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        @SerializedName("FilePath")
        @Expose
        public String filePath;
    }
}
