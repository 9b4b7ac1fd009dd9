/*
 * Gson target for the house list: a status, a message and Id/Title pairs held in a static nested
 * class.
 */
package com.bravonia.bharadschools.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetHouseListResponse {

    @SerializedName("GetHouseList")
    @Expose
    public List<GetHouseList> getHouseList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    public static class GetHouseList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;

        /**
         * Gson does not call this two-argument constructor, because it only uses no-argument ones;
         * it lets code build list entries by hand.
         */
        public GetHouseList(String id, String title) {
            Id = id;
            Title = title;
        }
    }
}
