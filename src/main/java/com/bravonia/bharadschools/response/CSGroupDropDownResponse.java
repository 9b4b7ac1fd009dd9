/*
 * Gson fills the status, the message and the group list from the keys named in @SerializedName.
 * Each row pairs a numeric Id with the Title the spinner displays.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Co-scholastic groups of a class for the mark entry spinner.
 */
public class CSGroupDropDownResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("CoScholasticGroupList")
    @Expose
    public List<CoScholasticGroupList> coScholasticGroupList;

    public static class CoScholasticGroupList {
        /**
         * Declared long, so a non-numeric or fractional Id in the JSON makes parsing fail.
         */
        @SerializedName("Id")
        @Expose
        public long Id;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
