/*
 * Gson target for the gate-pass relationship reply: a status code, a message, and a list of id and
 * title pairs.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentGatePassRelationshipResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Stays null, not empty, when the reply lacks StudentgatepassRelationshipList.
     */
    @SerializedName("StudentgatepassRelationshipList")
    @Expose
    public List<StudentgatepassRelationshipList> studentgatepassRelationshipLists = null;

    public static class StudentgatepassRelationshipList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
