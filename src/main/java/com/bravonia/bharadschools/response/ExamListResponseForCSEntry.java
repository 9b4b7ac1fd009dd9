/*
 * Holds a list of exams, each an id and a title string, along with an int status code and a
 * message, as Gson reads them from JSON.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponseForCSEntry {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    /**
     * Null when the key is absent from the reply.
     */
    @SerializedName("CoscholasticExamList")
    @Expose
    public List<CoscholasticExamList> coscholasticExamList = null;



    public static class CoscholasticExamList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;

    }
}
