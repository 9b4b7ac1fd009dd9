/*
 * Maps a response with a message, a numeric status code and a list of event types, each an id and
 * a title read from the keys EventTypeId and Title.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEventTypeDropdownList {


        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        /**
         * Null when the key is absent.
         */
        @SerializedName("EventTypeListOutList")
        @Expose
        public List<EventTypeListOutList> eventTypeListOutLists = null;

        public static class EventTypeListOutList {

            @SerializedName("EventTypeId")
            @Expose
            public String eventTypeId;


            @SerializedName("Title")
            @Expose
            public String title;


        }

    }
