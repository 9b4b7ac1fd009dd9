/*
 * Gson fills these public fields from one JSON reply by the keys in @SerializedName, giving a
 * status code, a message and five lists, each of a static nested class of id and title strings.
 * BuildingList and AttendanceTypeList also carry a HostelId string that can be compared with
 * HostelList.HostelId.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Drop-down data of the hostel screens: hostels, rooms, buildings, attendance types and absent
 * reasons.
 */
public class HostelDropdownListResponse {
    /**
     * Declared long, so a reply without StatusCode leaves it at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * A list whose key is absent from the JSON stays null rather than empty, so each list needs a
     * null check before iterating.
     */
    @SerializedName("HostelList")
    @Expose
    public List<HostelList> hostelList;

    @SerializedName("RoomList")
    @Expose
    public List<RoomList> roomList;

    @SerializedName("BuildingList")
    @Expose
    public List<BuildingList> buildingList;

    @SerializedName("AttendanceTypeList")
    @Expose
    public List<AttendanceTypeList> attendanceTypeList;

    @SerializedName("AbsentReasonList")
    @Expose
    public List<AbsentReasonList> absentReasonList;

    public static class HostelList {
        @SerializedName("HostelId")
        @Expose
        public String HostelId;

        @SerializedName("HostelTitle")
        @Expose
        public String HostelTitle;
    }

    public static class RoomList {
        @SerializedName("RoomId")
        @Expose
        public String RoomId;

        @SerializedName("RoomTitle")
        @Expose
        public String RoomTitle;
    }

    public static class BuildingList {
        @SerializedName("BuildingId")
        @Expose
        public String BuildingId;

        @SerializedName("BuildingTitle")
        @Expose
        public String BuildingTitle;

        @SerializedName("HostelId")
        @Expose
        public String HostelId;
    }

    public static class AttendanceTypeList {
        @SerializedName("AttendanceTypeId")
        @Expose
        public String AttendanceTypeId;

        @SerializedName("AttendanceTypeTitle")
        @Expose
        public String AttendanceTypeTitle;

        /**
         * "0" for a type that applies to every hostel.
         */
        @SerializedName("HostelId")
        @Expose
        public String HostelId;
    }

    public static class AbsentReasonList {
        /**
         * Absent reasons carry no HostelId, unlike buildings and attendance types.
         */
        @SerializedName("AbsentReasonId")
        @Expose
        public String AbsentReasonId;

        @SerializedName("AbsentReasonTitle")
        @Expose
        public String AbsentReasonTitle;
    }
}
