/*
 * Gson target for the canteen list reply: a status code and canteens given as a numeric id and a
 * title.
 */
package com.bravonia.bharadschools.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CanteenMenuList")
    @Expose
    public List<CanteenMenuList> canteenMenuList = null;

    public static class CanteenMenuList {
        /**
         * Numeric here, unlike BreakId, which arrives as text.
         */
        @SerializedName("CanteenId")
        @Expose
        public long canteenId;
        @SerializedName("CanteenTitle")
        @Expose
        public String canteenTitle;
    }
}
