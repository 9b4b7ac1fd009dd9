/*
 * Gson builds this from the search reply, and classWorkHomeWorkSearchLists holds one row per
 * classwork entry found. Every row field is text, dates included, so any date handling has to
 * parse them where they are used.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the classwork/homework search reply. The list is an ArrayList because the result
 * screen takes one; its rows are Serializable because the detail screen gets one through a Bundle.
 */
public class CWHWSearchDataResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Stays null if the reply carries no list under this key, so an empty result and a missing key
     * need the same check.
     */
    @SerializedName("ClassWorkHomeWorkSearchList")
    @Expose
    public ArrayList<ClassWorkHomeWorkSearchList> classWorkHomeWorkSearchLists;

    /**
     * All fields are Strings, so Java serialization needs no extra work. Adding a field whose type
     * is not Serializable would make passing a row through a Bundle fail.
     */
    public static class ClassWorkHomeWorkSearchList implements Serializable {
        @SerializedName("ClassworkId")
        @Expose
        public String ClassworkId;

        @SerializedName("Classwork")
        @Expose
        public String Classwork;

        @SerializedName("Homework")
        @Expose
        public String Homework;

        /**
         * Kept as the server's text; nothing here converts it to a date.
         */
        @SerializedName("HomeWorkEndDate")
        @Expose
        public String HomeWorkEndDate;

        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;

        @SerializedName("ClassName")
        @Expose
        public String ClassName;

        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;

        @SerializedName("OrgName")
        @Expose
        public String OrgName;

        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;

        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
    }
}
