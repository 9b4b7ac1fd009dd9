/*
 * Holds the parsed reply of a gate-pass relative lookup: a status code, a message, and a list of
 * other-relative entries, each with name, mobile, relation and photo strings. Gson fills each
 * field from the JSON key in its @SerializedName, and StatusCode stays 0 when that key is absent.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentGatePassRelativeDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("StudentGatePassRelativeOutList")
    @Expose
    public List<StudentGatePassRelativeOutList> studentGatePassRelativeOutLists;
    @SerializedName("Message")
    @Expose
    public String Message;

    public static class StudentGatePassRelativeOutList {
        @SerializedName("OtherRelativeName")
        @Expose
        public String OtherRelativeName;
        @SerializedName("OtherRelativeMobile")
        @Expose
        public String OtherRelativeMobile;
        @SerializedName("Relation")
        @Expose
        public String Relation;
        @SerializedName("OtherRelativePhoto")
        @Expose
        public String OtherRelativePhoto;
    }
}
