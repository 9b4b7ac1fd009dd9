/*
 * Gson maps the route reply into two lists whose element classes have identical fields but remain
 * distinct types, so pick-up and drop rows cannot be mixed up in code. The @SerializedName keys
 * must equal the server's JSON keys exactly, or the fields stay at their defaults.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bus routes for a transport alert, split into pick-up and drop lists.
 */
public class BusRouteListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * No initializer, so the list stays null rather than empty when the reply lacks this key;
     * check it before iterating.
     */
    @SerializedName("SendAlertBusRouteOutPickUpList")
    @Expose
    public List<SendAlertBusRouteOutPickUpList> SendAlertBusRouteOutPickUpList;

    @SerializedName("SendAlertBusRouteOutDropList")
    @Expose
    public List<SendAlertBusRouteOutDropList> SendAlertBusRouteOutDropList;

    public static class SendAlertBusRouteOutPickUpList {
        @SerializedName("BusRouteId")
        @Expose
        public String BusRouteId;

        @SerializedName("BusRouteName")
        @Expose
        public String BusRouteName;

        @SerializedName("TransportId")
        @Expose
        public String TransportId;

        @SerializedName("TransportName")
        @Expose
        public String TransportName;

        /**
         * Arrives as text; parse it before doing any arithmetic on the student count.
         */
        @SerializedName("NoOfStudent")
        @Expose
        public String NoOfStudent;
    }

    public static class SendAlertBusRouteOutDropList {
        @SerializedName("BusRouteId")
        @Expose
        public String BusRouteId;

        @SerializedName("BusRouteName")
        @Expose
        public String BusRouteName;

        @SerializedName("TransportId")
        @Expose
        public String TransportId;

        @SerializedName("TransportName")
        @Expose
        public String TransportName;

        @SerializedName("NoOfStudent")
        @Expose
        public String NoOfStudent;
    }
}
