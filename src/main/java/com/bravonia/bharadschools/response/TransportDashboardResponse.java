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

    public static class TransportDashboardTransportDetailList {
        @SerializedName("Transport")
        @Expose
        public String Transport;
        @SerializedName("Route")
        @Expose
        public String Route;
        @SerializedName("BusRouteID")
        @Expose
        public String BusRouteID;
        @SerializedName("StudentCount")
        @Expose
        public String StudentCount;
    }
}
