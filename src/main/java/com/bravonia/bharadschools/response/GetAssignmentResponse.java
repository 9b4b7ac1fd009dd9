/*
 * Gson model of a reply listing online-learning assignments, each with an id, a file path and a
 * full file name.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssignmentResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Starts as null and stays null when the key is missing, so callers check for null before
     * iterating.
     */
    @SerializedName("GetOnlineLearningAssignmentList")
    @Expose
    public List<GetOnlineLearningAssignmentList> getOnlineLearningAssignmentLists = null;

    public static class GetOnlineLearningAssignmentList {

        @SerializedName("AssignmentId")
        @Expose
        public String AssignmentId;
        @SerializedName("AssignmentPath")
        @Expose
        public String AssignmentPath;
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;

    }
}
