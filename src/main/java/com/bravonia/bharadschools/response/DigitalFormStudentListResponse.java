package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the students a digital form was sent to, submitted or not.
 */
public class DigitalFormStudentListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    @SerializedName("DigitalFormStudentList")
    @Expose
    public List<DigitalFormStudentList> digitalFormStudentLists;

    public static class DigitalFormStudentList {
        @SerializedName("StudentName")
        @Expose
        public String StudentName;

        @SerializedName("Code")
        @Expose
        public String Code;

        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;

        @SerializedName("IsSubmitted")
        @Expose
        public boolean IsSubmitted;

        @SerializedName("SubmittedDate")
        @Expose
        public String SubmittedDate;

        /**
         * Total across all pages; callers read it from the first row.
         */
        @SerializedName("TotalRecords")
        @Expose
        public String TotalRecords;
    }
}
