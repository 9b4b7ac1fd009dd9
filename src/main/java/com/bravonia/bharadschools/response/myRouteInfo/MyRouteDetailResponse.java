/*
 * Holds a Gson-decoded reply with a status code, a message and the stops of a bus route, each a
 * name with pickup and drop times as text; these three fields share their names with columns of
 * MyRouteDetail_Table.
 */
package com.bravonia.bharadschools.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("MyRouteInfoGridList")
    @Expose
    public List<MyRouteInfoGridList> myRouteInfoGridList = null;

    public static class MyRouteInfoGridList {
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("PickupTime")
        @Expose
        public String pickupTime;
        @SerializedName("DropTime")
        @Expose
        public String dropTime;
    }
}
