/*
 * Gson model for a list of exam types, each an id and a title string, along with a long status
 * code and a message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamTypeResponse {
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("ExamTypeList")
    @Expose
    public ArrayList<ExamTypeList> examTypeLists = null;
    public class ExamTypeList {

        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Title")
        @Expose
        public String Title;

    }

}
