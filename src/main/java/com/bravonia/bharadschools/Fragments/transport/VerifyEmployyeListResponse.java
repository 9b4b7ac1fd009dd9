/*
 * Gson model for the route list reply. It holds a numeric status, a message, and one entry per bus
 * route giving its id, name and student count.
 */
package com.bravonia.bharadschools.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyEmployyeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("VerifyEmployeeList")
    @Expose
    public List<VerifyEmployeeList> verifyEmployeeLists = null;

    public class VerifyEmployeeList {

        @SerializedName("BusRouteId")
        @Expose
        public String BusRouteId;
        @SerializedName("BusRouteName")
        @Expose
        public String BusRouteName;
        /**
         * Kept as a String so TextView.setText shows the value as text; an int would be taken as a
         * resource id.
         */
        @SerializedName("NoOfStudent")
        @Expose
        public String NoOfStudent;

    }

}
