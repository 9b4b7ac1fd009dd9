/*
 * Maps a response listing proxy setting rows. Each row is a timetable slot given by timetable id,
 * day id and lecture number, with the class division, the subject and the proxy employee and proxy
 * subject titles.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProxySettingResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("ProxySettingList")
    @Expose
    public List<ProxySettingList> ProxySettingList = null;

    public static class ProxySettingList {

        /**
         * The numeric ids are primitives, so any missing id reads as 0. DayId is a long while the
         * other ids are int.
         */
        @SerializedName("TimeTableId")
        @Expose
        public int TimeTableId;
        @SerializedName("DayId")
        @Expose
        public long DayId;
        @SerializedName("LectureNumber")
        @Expose
        public int LectureNumber;
        @SerializedName("ClassDivisionName")
        @Expose
        public String ClassDivisionName;
        @SerializedName("DivisionId")
        @Expose
        public int DivisionId;
        @SerializedName("SubjectTitle")
        @Expose
        public String SubjectTitle;
        @SerializedName("ProxyEmployeeTitle")
        @Expose
        public String ProxyEmployeeTitle;
        @SerializedName("ProxySubjectTitle")
        @Expose
        public String ProxySubjectTitle;

    }

}
