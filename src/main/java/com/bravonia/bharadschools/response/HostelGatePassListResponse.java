/*
 * Gson fills these public fields from a JSON reply by the keys in @SerializedName: a status code,
 * a message and a list of gate pass entries. Each entry holds every value as a string, ids and
 * codes included. The values cover the student and room, the visitor, the reason and remark, the
 * two date and time pairs, and the entry mode.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Hostel gate passes in a date range. Photos are Base64 images ("" when absent). EntryModeStatusId
 * "582" (In) marks a student who is back.
 */
public class HostelGatePassListResponse {
    /**
     * Declared long, so a reply without StatusCode leaves it at 0; a missing list key leaves
     * hostelGatePassGetList null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("HostelGatePassGetList")
    @Expose
    public List<HostelGatePassGetList> hostelGatePassGetList;

    public static class HostelGatePassGetList {
        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("HostelId")
        @Expose
        public String HostelId;

        @SerializedName("HostelName")
        @Expose
        public String HostelName;

        @SerializedName("RoomTitle")
        @Expose
        public String RoomTitle;

        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;

        @SerializedName("SUId")
        @Expose
        public String SUId;

        @SerializedName("VisitorName")
        @Expose
        public String VisitorName;

        @SerializedName("VisitorMobile")
        @Expose
        public String VisitorMobile;

        @SerializedName("VisitorPhoto")
        @Expose
        public String VisitorPhoto;

        @SerializedName("Relationship")
        @Expose
        public String Relationship;

        @SerializedName("RelationshipId")
        @Expose
        public String RelationshipId;

        @SerializedName("HostelGatePassReasonId")
        @Expose
        public String HostelGatePassReasonId;

        @SerializedName("HostelGetPassReason")
        @Expose
        public String HostelGetPassReason;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        /**
         * Date and time are separate strings, here and in the GatePassInDate and GatePassInTime
         * pair below; nothing in this class parses them.
         */
        @SerializedName("GatePassDate")
        @Expose
        public String GatePassDate;

        @SerializedName("GatePassTime")
        @Expose
        public String GatePassTime;

        @SerializedName("GatePassInDate")
        @Expose
        public String GatePassInDate;

        @SerializedName("GatePassInTime")
        @Expose
        public String GatePassInTime;

        @SerializedName("EntryModeStatusId")
        @Expose
        public String EntryModeStatusId;

        @SerializedName("EntryModeStatus")
        @Expose
        public String EntryModeStatus;

        @SerializedName("UserName")
        @Expose
        public String UserName;
    }
}
