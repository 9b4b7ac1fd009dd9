/*
 * Gson model of the assignment queue reply: a message, a numeric status code and the queued
 * assignments. Every value inside an item is kept as a String, dates and Status included, so
 * callers parse them themselves.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the assignment queue search reply, shaped like HomeworkQueueResponse.
 */
public class AssignmentQueueResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Primitive, so a missing StatusCode reads as 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Stays null when the reply has no AssignmentQueueSearchList key, so callers must test for
     * null as well as for an empty list.
     */
    @SerializedName("AssignmentQueueSearchList")
    @Expose
    public List<AssignmentQueueSearchList> assignmentQueueSearchLists = null;

    /**
     * Static, so Gson can create items without an outer AssignmentQueueResponse instance.
     */
    public static class AssignmentQueueSearchList {

        @SerializedName("AssignmentId")
        @Expose
        public String AssignmentId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("EndDate")
        @Expose
        public String EndDate;

        @SerializedName("Status")
        @Expose
        public String Status;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("CreatedUserName")
        @Expose
        public String CreatedUserName;
    }
}
