/*
 * Gson-mapped reply that lists homework statuses as Code and Title pairs, alongside a message and
 * a status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkStatusListResponse {


    @SerializedName("Message")
    @Expose
    public String message;


    @SerializedName("HWStatusList")
    @Expose
    public List<HWStatusList> hwStatusLists = null;


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class HWStatusList {
        @SerializedName("Code")
        @Expose
        public String Code;


        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
