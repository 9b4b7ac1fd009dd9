/*
 * Gson target for a canteen menu search reply, nested as a status, a message and a list of dates,
 * each holding that date's menu entries. Each entry carries the same four texts as the
 * CanteenWeekDetail_Table columns Break, Days, Item and Title.
 */
package com.bravonia.bharadschools.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenDetailListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("SearchCanteenMenuList")
    @Expose
    public List<SearchCanteenMenuList> searchCanteenMenuList = null;

    public static class SearchCanteenMenuList {
        /**
         * Kept as the raw text sent in the reply; nothing here parses it.
         */
        @SerializedName("Menudate")
        @Expose
        public String menudate;
        /**
         * Null, not an empty list, when a date has no such key.
         */
        @SerializedName("SearchCanteenMenuDetailList")
        @Expose
        public List<SearchCanteenMenuDetailList> searchCanteenMenuDetailList = null;

        public static class SearchCanteenMenuDetailList {
            /**
             * "break" is a Java keyword, hence the underscore.
             */
            @SerializedName("Break")
            @Expose
            public String _break;
            @SerializedName("Days")
            @Expose
            public String days;
            @SerializedName("Item")
            @Expose
            public String item;
            @SerializedName("Title")
            @Expose
            public String title;
        }
    }
}
