/*
 * Gson model of a reply listing pickup and drop points, each a numeric Id with a Title, after a
 * status code and message.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportPickupDropPointListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("SendAlertPickupDropPointList")
    @Expose
    public List<SendAlertPickupDropPointList> sendAlertPickupDropPointLists = null;

    public static class SendAlertPickupDropPointList {
        /**
         * A long rather than text, so a missing Id key leaves 0.
         */
        @SerializedName("Id")
        @Expose
        public long Id;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
