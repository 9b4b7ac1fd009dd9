/*
 * Gson model of the assignment view status reply: a status pair and one entry per viewer with
 * name, code and view time as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Who viewed a assignment: the same shape as ClassWorkStatusResponse.
 */
public class AssignmentStatusResponse {

    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * Null when the reply lacks AssignmentViewList.
     */
    @Expose
    @SerializedName("AssignmentViewList")
    public List<AssignmentViewList> assignmentViewList = null;

    public static class AssignmentViewList {
        @Expose
        @SerializedName("Name")
        public String Name;

        @Expose
        @SerializedName("Code")
        public String Code;

        @Expose
        @SerializedName("ViewByDateTime")
        public String ViewByDateTime;
    }
}
