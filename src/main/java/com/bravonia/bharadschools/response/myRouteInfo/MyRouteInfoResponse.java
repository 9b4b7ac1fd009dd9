/*
 * Holds a parsed route-info reply: a status code, a message, and the bus routes used for pickup
 * and for drop as two separate lists, each route with its vehicle, driver and conductor contacts
 * and its stop. Gson fills each field from the JSON key named in its @SerializedName, so if a key
 * is renamed on either side, the field silently keeps its default. The pickup and drop route types
 * share most fields but are separate classes, so a change to one does not carry over to the other.
 */
package com.bravonia.bharadschools.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteInfoResponse {
    /**
     * This is a primitive, so an absent key reads as 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * This stays null, not empty, when the reply has no such key, so check it for null before
     * iterating.
     */
    @SerializedName("MyRouteInfoPickupList")
    @Expose
    public List<MyRouteInfoPickupList> MyRouteInfoPickupList = null;
    @SerializedName("MyRouteInfoDropList")
    @Expose
    public List<MyRouteInfoDropList> MyRouteInfoDropList = null;

    public static class MyRouteInfoPickupList {
        @SerializedName("BusRouteId")
        @Expose
        public long BusRouteId;
        @SerializedName("BusRoute")
        @Expose
        public String BusRoute;
        @SerializedName("RouteNumber")
        @Expose
        public String RouteNumber;
        @SerializedName("Vehicle")
        @Expose
        public String Vehicle;
        @SerializedName("DriverName")
        @Expose
        public String DriverName;
        @SerializedName("DriverMobileNo")
        @Expose
        public String DriverMobileNo;
        @SerializedName("ConductorName")
        @Expose
        public String ConductorName;
        @SerializedName("ConductorMobileNo")
        @Expose
        public String ConductorMobileNo;
        @SerializedName("PickupLocation")
        @Expose
        public String PickupLocation;
    }

    /**
     * Unlike the pickup type, this one also carries RouteCode and Remark, and names its stop
     * DropLocation.
     */
    public static class MyRouteInfoDropList {
        @SerializedName("BusRouteId")
        @Expose
        public long BusRouteId;
        @SerializedName("RouteCode")
        @Expose
        public String RouteCode;
        @SerializedName("RouteNumber")
        @Expose
        public String RouteNumber;
        @SerializedName("BusRoute")
        @Expose
        public String BusRoute;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("Vehicle")
        @Expose
        public String Vehicle;
        @SerializedName("DriverName")
        @Expose
        public String DriverName;
        @SerializedName("DriverMobileNo")
        @Expose
        public String DriverMobileNo;
        @SerializedName("ConductorName")
        @Expose
        public String ConductorName;
        @SerializedName("ConductorMobileNo")
        @Expose
        public String ConductorMobileNo;
        @SerializedName("DropLocation")
        @Expose
        public String DropLocation;
    }
}
