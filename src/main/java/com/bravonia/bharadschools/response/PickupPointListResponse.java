/*
 * Gson target for a reply listing StudentName/Code pairs from the key SendAlertPickUpPointOutList,
 * beside a numeric status code and a message; the list field stays null if that key is missing.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickupPointListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("SendAlertPickUpPointOutList")
    @Expose
    public List<SendAlertPickUpPointOutList> sendAlertPickUpPointOutListList = null;

    public static class SendAlertPickUpPointOutList {
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("Code")
        @Expose
        public String Code;
    }
}
