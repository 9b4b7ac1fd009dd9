/*
 * Gson fills the status, message and viewer list of a circular's view report from the reply JSON.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Who viewed a circular: the same shape as ClassWorkStatusResponse.
 */
public class CircularStatusResponse {

    @Expose
    @SerializedName("StatusCode")
    public long statusCode;

    @Expose
    @SerializedName("Message")
    public String message;

    /**
     * Stays null when the reply has no CircularViewList key, so callers need a null check before
     * iterating.
     */
    @Expose
    @SerializedName("CircularViewList")
    public List<CircularViewList> circularViewList = null;

    /**
     * Each viewer's view time is kept as the raw text the server sent.
     */
    public static class CircularViewList {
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
