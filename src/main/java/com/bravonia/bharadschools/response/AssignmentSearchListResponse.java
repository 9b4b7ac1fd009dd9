/*
 * Gson model of the assignment search reply: status fields plus one entry per matching assignment,
 * each with title, subject and the two dates as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the assignment search reply. The list is an ArrayList because the result screen
 * takes one.
 */
public class AssignmentSearchListResponse {

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Null when the key is missing from the reply, not an empty list.
     */
    @SerializedName("AssignmentSearchList")
    @Expose
    public ArrayList<AssignmentSearchList> assignmentSearchLists = null;

    /**
     * Serializable so the ArrayList and its items can be written out together; all fields are
     * Strings, so nothing more is needed.
     */
    public static class AssignmentSearchList implements Serializable {

        @SerializedName("AssignmentTitle")
        @Expose
        public String AssignmentTitle;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("EndDate")
        @Expose
        public String EndDate;
    }
}
