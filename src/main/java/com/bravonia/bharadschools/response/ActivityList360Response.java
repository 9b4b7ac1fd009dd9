/*
 * Gson target for a student activity reply. It carries two parallel lists, activity entries and
 * behaviour entries, each in its own nested class, plus a message and a numeric status code.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityList360Response {

    @SerializedName("Student360ActivityList")
    @Expose
    public List<Student360ActivityList> student360ActivityList;
    @SerializedName("Student360BehaviourList")
    @Expose
    public List<Student360BehaviourList> student360BehaviourList;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    public static class Student360ActivityList {

        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        /**
         * Dates stay as the strings the server sends; nothing here parses them.
         */
        @SerializedName("FromDate")
        @Expose
        public String FromDate;
        @SerializedName("ToDate")
        @Expose
        public String ToDate;
    }

    public static class Student360BehaviourList {

        @SerializedName("BehaviourType")
        @Expose
        public String BehaviourType;
        @SerializedName("BehaviourDetails")
        @Expose
        public String BehaviourDetails;
        @SerializedName("BehaviourDate")
        @Expose
        public String BehaviourDate;
        @SerializedName("Remark")
        @Expose
        public String Remark;
    }
}
