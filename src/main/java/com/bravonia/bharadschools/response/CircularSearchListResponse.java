/*
 * Gson maps the circular search reply onto this object and puts each element of the
 * CircularSearchList array into one CircularSearchList row.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the circular search reply. The list is an ArrayList because the result screen takes
 * one.
 */
public class CircularSearchListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Declaring ArrayList rather than List makes Gson build an ArrayList here. The field stays
     * null when the key is absent.
     */
    @SerializedName("CircularSearchList")
    @Expose
    public ArrayList<CircularSearchList> circularSearchLists;

    /**
     * Unlike the queue row, this row is not Serializable and has no Title or Remark, only a name,
     * dates and the people involved.
     */
    public static class CircularSearchList {
        @SerializedName("CircularId")
        @Expose
        public String CircularId;

        @SerializedName("CircularName")
        @Expose
        public String CircularName;

        @SerializedName("StartDate")
        @Expose
        public String StartDate;

        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;

        @SerializedName("CreatedUserName")
        @Expose
        public String CreatedUserName;

        @SerializedName("AssigneeName")
        @Expose
        public String AssigneeName;
    }
}
