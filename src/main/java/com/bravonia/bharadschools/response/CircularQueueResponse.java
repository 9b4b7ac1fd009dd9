/*
 * Gson fills these public fields straight from the reply JSON. The outer object carries the reply
 * status and message, and each element of the list becomes one CircularQueueSearchList row.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the circular queue search reply, shaped like AssignmentQueueResponse.
 */
public class CircularQueueResponse {
    /**
     * A missing StatusCode key leaves this at 0, since Gson only sets fields whose keys appear in
     * the JSON.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("CircularQueueSearchList")
    @Expose
    public List<CircularQueueSearchList> circularQueueSearchLists;

    /**
     * Implements Serializable so a row can go through Java serialization. Every field is a String,
     * which keeps that possible.
     */
    public static class CircularQueueSearchList implements Serializable {
        @SerializedName("CircularId")
        @Expose
        public String CircularId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("CreatedUserName")
        @Expose
        public String CreatedUserName;

        @SerializedName("CircularTypeTitle")
        @Expose
        public String CircularTypeTitle;

        @SerializedName("Assignee")
        @Expose
        public String Assignee;
    }
}
