package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Weekly time table of an employee: one row per lecture with the subject of each day. WeekOffs is a
 * comma-separated list of day names.
 */
public class EmpTimeTableResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("WeekOffs")
    @Expose
    public String WeekOffs;

    @SerializedName("MyTimeTableList")
    @Expose
    public ArrayList<MyTimeTableList> myTimeTableList;

    public static class MyTimeTableList {
        /**
         * INTEGER in the cached EmployeeTimeTable_Table.LectureNo column.
         */
        @SerializedName("LectureNumber")
        @Expose
        public int lectureNumber;

        @SerializedName("Monday")
        @Expose
        public String monday;

        @SerializedName("Tuesday")
        @Expose
        public String tuesday;

        @SerializedName("Wednesday")
        @Expose
        public String wednesday;

        @SerializedName("Thursday")
        @Expose
        public String thursday;

        @SerializedName("Friday")
        @Expose
        public String friday;

        @SerializedName("Saturday")
        @Expose
        public String saturday;

        @SerializedName("Sunday")
        @Expose
        public String sunday;
    }
}
