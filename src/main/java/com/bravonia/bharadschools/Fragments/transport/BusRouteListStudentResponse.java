/*
 * Gson model for a bus-route student list reply. It holds a status code, a message, and one entry
 * per student with identity, class, stop, photo, and separate pickup and drop presence flags. Each
 * field maps to the JSON key named in its @SerializedName.
 */
package com.bravonia.bharadschools.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteListStudentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BusRouteStudentList")
    @Expose
    public List<BusRouteStudentList> busRouteStudentLists = null;

    public class BusRouteStudentList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("StopName")
        @Expose
        public String StopName;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        /**
         * Pickup and drop presence are tracked separately; a missing key leaves the flag false.
         */
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;

    }
}
