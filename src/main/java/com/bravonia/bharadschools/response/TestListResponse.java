/*
 * Gson model of a reply listing online-learning tests, with a status code, a message and one
 * id-and-name entry per test.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * Null unless the reply carries this key, so check it before iterating.
     */
    @SerializedName("GetOnlineLearningTestList")
    @Expose
    public List<GetOnlineLearningTestList> getOnlineLearningTestLists = null;

    public static class GetOnlineLearningTestList {
        @SerializedName("TestId")
        @Expose
        public String TestId;
        @SerializedName("TestName")
        @Expose
        public String TestName;
    }
}
