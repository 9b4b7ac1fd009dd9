/*
 * Gson target for the gate-pass reason reply: a status code, a message, and a list of id and title
 * pairs.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentGatePassReasonResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Stays null, not empty, when the reply has no reason list, so callers must check before
     * iterating.
     */
    @SerializedName("StudentgatepassReasonList")
    @Expose
    public List<StudentgatepassReasonList> studentgatepassReasonLists = null;

    public static class StudentgatepassReasonList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
