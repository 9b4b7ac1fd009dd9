package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of genralassessment/getbrightstudent: the top students of an org group for an exam type,
 * as BrightStudentListFragment shows them.
 */
public class BrightStudentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BrightStudentList")
    @Expose
    public ArrayList<BrightStudentList> brightStudentLists = null;

    public static class BrightStudentList {
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        /**
         * Shown as sent, e.g. "96.40".
         */
        @SerializedName("Percentage")
        @Expose
        public String Percentage;
    }
}
