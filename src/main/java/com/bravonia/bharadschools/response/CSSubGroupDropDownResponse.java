/*
 * Parsed by Gson like the group reply, with the sub-group list read from its own key. Each row
 * keeps a numeric Id for later requests and a Title for the spinner.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Co-scholastic sub-groups of a group for the mark entry spinner.
 */
public class CSSubGroupDropDownResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("CoScholasticSubGroupList")
    @Expose
    public List<CoScholasticSubGroupList> coScholasticSubGroupList;

    public static class CoScholasticSubGroupList {
        /**
         * A long, unlike the text ids elsewhere; a JSON value that is not a whole number breaks
         * parsing.
         */
        @SerializedName("Id")
        @Expose
        public long Id;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
