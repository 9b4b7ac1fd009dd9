/*
 * Parsed bus-tracking reply: a status code and entries that each hold separate pickup and drop
 * tracking URLs, a display mode and a refresh interval. The cached TrackMyBus_Table row, by
 * contrast, keeps a single URL and an int interval.
 */
package com.bravonia.bharadschools.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrackMyBusResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TrackMyBusList")
    @Expose
    public List<TrackMyBusList> trackMyBusList = null;

    public static class TrackMyBusList {
        @SerializedName("VTSPickupUrl")
        @Expose
        public String VTSPickupUrl;
        @SerializedName("VTSDropUrl")
        @Expose
        public String VTSDropUrl;
        @SerializedName("VTSDisplayMode")
        @Expose
        public String vTSDisplayMode;
        /**
         * Seconds as text; callers parse it as an int.
         */
        @SerializedName("VTSRefreshTime")
        @Expose
        public String vTSRefreshTime;
    }
}
