/*
 * Gson model of a date-wise attendance report with no status code. For each class division it
 * holds holiday and week-off totals as text and a list of per-date records, each with present,
 * absent and total counts and a status.
 */
package com.bravonia.bharadschools.response.datewisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DatewiseResponse {
    @SerializedName("AttendanceClassDivisionList")
    @Expose
    public List<AttendanceClassDivisionList> attendanceClassDivisionList = null;

    /**
     * One block per class division; its date list is null when DatewiseAttendanceStrengthList is
     * absent.
     */
    public static class AttendanceClassDivisionList {
        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        /**
         * Both totals stay as the text sent; nothing here parses them.
         */
        @SerializedName("HolidayTotal")
        @Expose
        public String HolidayTotal;
        @SerializedName("WeekOffTotal")
        @Expose
        public String WeekOffTotal;
        @SerializedName("DatewiseAttendanceStrengthList")
        @Expose
        public List<DatewiseAttendanceStrengthList> datewiseAttendanceStrengthList = null;

        public static class DatewiseAttendanceStrengthList {
            /**
             * dd/MM/yyyy: callers split it on "/".
             */
            @SerializedName("AttendanceDate")
            @Expose
            public String attendanceDate;
            /**
             * Primitive ints, so a count that is missing from the JSON, or null, reads as 0.
             */
            @SerializedName("Present")
            @Expose
            public int present;
            @SerializedName("Absent")
            @Expose
            public int absent;
            @SerializedName("Total")
            @Expose
            public int total;
            /**
             * "H" for a holiday, "W" for a week-off day.
             */
            @SerializedName("Status")
            @Expose
            public String status;
        }
    }
}
