/*
 * Gson target for a reply holding a status code, a message and a list of events, each an id and a
 * name.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationEventResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("EventList")
    @Expose
    public List<EventList> eventLists = null;

    public static class EventList {
        @SerializedName("EventId")
        @Expose
        public String EventId;
        @SerializedName("EventName")
        @Expose
        public String EventName;
    }
}
