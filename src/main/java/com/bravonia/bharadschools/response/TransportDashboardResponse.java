/*
 * Gson model of a transport dashboard reply: a status and message plus three optional lists,
 * namely a per-transport summary with route id and student count, the student detail and the route
 * detail. Each list is null unless the reply carries its key, so a screen reading one list must
 * not assume the others are filled.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportDashboardResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("TransportDashboardTransportDetailList")
    @Expose
    public List<TransportDashboardTransportDetailList> transportDashboardTransportDetailList = null;
    /**
     * Filled for Type "Student": the students of one bus route.
     */
    @SerializedName("TransportDashboardStudentDetailList")
    @Expose
    public List<TransportDashboardStudentDetailList> transportDashboardStudentDetailList = null;
    /**
     * Filled for Type "Route": the stops of one bus route with its vehicle and driver.
     */
    @SerializedName("TransportDashboardRouteDetailList")
    @Expose
    public List<TransportDashboardRouteDetailList> transportDashboardRouteDetailList = null;

    public static class TransportDashboardTransportDetailList {
        @SerializedName("Transport")
        @Expose
        public String Transport;
        @SerializedName("Route")
        @Expose
        public String Route;
        /**
         * BusRouteID is a String even when the reply sends a number; Gson keeps its text form.
         */
        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        /**
         * StudentCount arrives as text, not a number, so totals need parsing first.
         */
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;
    }

    public static class TransportDashboardStudentDetailList {
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("StopName")
        @Expose
        public String StopName;
    }

    public static class TransportDashboardRouteDetailList {
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("Vehicle")
        @Expose
        public String Vehicle;
        @SerializedName("DriverName")
        @Expose
        public String DriverName;
        @SerializedName("StopName")
        @Expose
        public String StopName;
        /**
         * PickupTime and DropTime stay as the reply's text; nothing here parses or orders them.
         */
        @SerializedName("PickupTime")
        @Expose
        public String PickupTime;
        @SerializedName("DropTime")
        @Expose
        public String DropTime;
    }
}
