/*
 * Maps a response listing subject activities, each an id and a title string, with a message and a
 * status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubjectActivityListResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("SubjectActivityList")
    @Expose
    public List<SubjectActivityList> subjectActivityList;

    public static class SubjectActivityList {

        @SerializedName("Id")
        @Expose
        public String id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

}
