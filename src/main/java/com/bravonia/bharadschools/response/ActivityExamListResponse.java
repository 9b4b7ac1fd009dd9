/*
 * Gson target for an activity exam list reply: a message, a numeric status code and a list of
 * Id/Title pairs held in the nested class.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActivityExamListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("ActivityExamList")
    @Expose
    public ArrayList<ActivityExamList> activityExamList = null;

    public static class ActivityExamList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
