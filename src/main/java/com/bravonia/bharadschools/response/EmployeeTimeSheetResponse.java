/*
 * Models an employee timesheet reply that Gson fills from JSON, where each @SerializedName gives
 * the exact key read into that field. Summary counts and averages arrive as strings. They sit
 * beside a status code, a message and a list of per-day rows held in MyTimeSheetList.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmployeeTimeSheetResponse {

    /**
     * Averages are kept as text, so any arithmetic on them needs a numeric parse first, and a
     * missing key leaves the field null.
     */
    @SerializedName("AverageAbsent")
    @Expose
    public String AverageAbsent;

    @SerializedName("AveragePresent")
    @Expose
    public String AveragePresent;


    @SerializedName("TotalAbsent")
    @Expose
    public String TotalAbsent;

    @SerializedName("TotalDays")
    @Expose
    public String TotalDays;

    /**
     * Keys are matched character for character, so this field fills only when the JSON spells the
     * key TotalErroCase.
     */
    @SerializedName("TotalErroCase")
    @Expose
    public String TotalErroCase;

    @SerializedName("TotalHalfDay")
    @Expose
    public String TotalHalfDay;

    @SerializedName("TotalHolidays")
    @Expose
    public String TotalHolidays;

    @SerializedName("TotalLeaves")
    @Expose
    public String TotalLeaves;

    @SerializedName("TotalLessHours")
    @Expose
    public String TotalLessHours;


    @SerializedName("TotalNotApplicable")
    @Expose
    public String TotalNotApplicable;


    @SerializedName("TotalPresent")
    @Expose
    public String TotalPresent;


    @SerializedName("TotalPresentOnWeekOffHoliday")
    @Expose
    public String TotalPresentOnWeekOffHoliday;


    @SerializedName("TotalWeekOff")
    @Expose
    public String TotalWeekOff;


    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * A primitive long, so a reply without StatusCode reads as 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    /**
     * Stays null when the reply has no MyTimeSheetList key, while a present but empty array gives
     * an empty list.
     */
    @SerializedName("MyTimeSheetList")
    @Expose
    public ArrayList<MyTimeSheetList> myTimeSheetLists = null;

    /**
     * One row per attendance date, with first in, last out, late, early, duration and overtime
     * values stored as strings exactly as sent.
     */
    public class MyTimeSheetList {


        @SerializedName("AttendanceDate")
        @Expose
        public String AttendanceDate;

        @SerializedName("Duration")
        @Expose
        public String Duration;

        @SerializedName("Earlyby")
        @Expose
        public String Earlyby;

        @SerializedName("FirstIn")
        @Expose
        public String FirstIn;

        @SerializedName("LastOut")
        @Expose
        public String LastOut;

        @SerializedName("LateBy")
        @Expose
        public String LateBy;

        @SerializedName("OverTime")
        @Expose
        public String OverTime;

        @SerializedName("PresentStatus")
        @Expose
        public String PresentStatus;


    }

}
