/*
 * Gson fills these public fields from a JSON reply by the keys in @SerializedName: a status code,
 * a message and the room list, where each room has an id, a title and an IsPresent value held as a
 * string.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rooms of a hostel building with their attendance state.
 */
public class HostelBuildingRoomListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("HostelBuildingRoomDetailsOutList")
    @Expose
    public List<HostelBuildingRoomDetailsOutList> HostelBuildingRoomDetailsOutList;

    public static class HostelBuildingRoomDetailsOutList {
        @SerializedName("RoomId")
        @Expose
        public String RoomId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("IsPresent")
        @Expose
        public String IsPresent;
    }
}
