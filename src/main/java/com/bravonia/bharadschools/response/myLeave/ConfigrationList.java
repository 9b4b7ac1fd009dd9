/*
 * Holds a Gson-decoded reply of a status code and a list of ItemKey and ItemValue text pairs.
 * Nothing indexes the list by key, so a lookup must scan it, and a key repeated in the JSON stays
 * as separate entries.
 */
package com.bravonia.bharadschools.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigrationList {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Configuration entries as key/value pairs.
     */
    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;

    public static class MyTimeTableList {
        @SerializedName("ItemKey")
        @Expose
        public String ItemKey;
        /**
         * Text; callers parse booleans and numbers from it.
         */
        @SerializedName("ItemValue")
        @Expose
        public String ItemValue;
    }
}
