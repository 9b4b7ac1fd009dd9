/*
 * Maps a response listing the sub-activities of a subject, each an id and a title string, with a
 * message and a status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSubjectSubListActivityResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("SubjectSubActivityList")
    @Expose
    public List<SubjectSubActivityList> subjectSubActivityList;

    public static class SubjectSubActivityList {

        @SerializedName("Id")
        @Expose
        public String id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

}
