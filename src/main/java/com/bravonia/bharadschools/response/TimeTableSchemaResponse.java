/*
 * Gson model of a reply listing time-table schemas as id and title pairs, after a status code and
 * message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeTableSchemaResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Left null when the key is missing; Id is text, so a numeric id in the reply arrives as its
     * string form.
     */
    @SerializedName("TimeTableSchemaList")
    @Expose
    public List<TimeTableSchemaList> timeTableSchemaList = null;

    public static class TimeTableSchemaList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
