/*
 * Gson target for a reply listing Id and Title pairs, with a status code and message. Id is kept
 * as text, not a number.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null if the reply omits the StatusList key.
     */
    @SerializedName("StatusList")
    @Expose
    public List<StatusList> statusLists = null;

    public static class StatusList {
        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
