/*
 * Gson target for a hostel student search reply: a status code, a message and a list of matching
 * students, each with code, name, class, division and parent contact number, all kept as strings.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostelStudentSearchlistResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("HostelStudentSearchList")
    @Expose
    public List<HostelStudentSearchList> hostelStudentSearchList = null;

    public static class HostelStudentSearchList {
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("Name")
        @Expose
        public String Name;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("DivisionName")
        @Expose
        public String DivisionName;
        @SerializedName("ParentContactNo")
        @Expose
        public String ParentContactNo;
    }
}
