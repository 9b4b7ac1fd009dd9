/*
 * Gson fills the reply and its nested row class from JSON, matching each field to its
 * SerializedName key; a missing list key leaves the list null.
 */
package com.bravonia.bharadschools.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of attendance/takeattendancelist: the teacher's class-divisions for one date and
 * attendance type, each with whether attendance is already taken.
 */
public class TakeAttendanceListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TakeAttendanceList")
    @Expose
    public List<TakeAttendanceList> takeAttendanceList = null;

    /**
     * The ids arrive as strings here, unlike the numeric ids of the other attendance replies, so
     * comparing them with a long id needs a parse.
     */
    public static class TakeAttendanceList {
        @SerializedName("ClassId")
        @Expose
        public String classId;
        @SerializedName("DivisionId")
        @Expose
        public String divisionId;
        @SerializedName("OrgId")
        @Expose
        public String orgId;
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("OrganizationName")
        @Expose
        public String organizationName;
        /**
         * An absent key leaves this false, the same as not taken.
         */
        @SerializedName("IsTakeAttendance")
        @Expose
        public boolean isTakeAttendance;
    }
}
