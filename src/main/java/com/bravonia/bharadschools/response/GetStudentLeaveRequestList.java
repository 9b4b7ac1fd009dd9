/*
 * Maps a response listing a student's leave requests, each with from and to dates, a reason, a
 * status id, a status name and a status reason, all strings. The response and its element class
 * both implement Serializable, so the response and its list elements can go through Java
 * serialization.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetStudentLeaveRequestList implements Serializable {

        @SerializedName("Message")
        @Expose
        public String Message;
        @SerializedName("StatusCode")
        @Expose
        public long StatusCode;
        @SerializedName("StudentLeaveRequestList")
        @Expose
        public List<StudentLeaveRequestList> studentLeaveRequestList = null;

        /**
         * This is an inner class, not a static one, so each instance is tied to an enclosing
         * GetStudentLeaveRequestList. Creating one by hand needs an outer instance, as in
         * outer.new StudentLeaveRequestList().
         */
        public class StudentLeaveRequestList implements Serializable {

            @SerializedName("LeaveFromDate")
            @Expose
            public String LeaveFromDate;
            @SerializedName("LeaveToDate")
            @Expose
            public String LeaveToDate;
            @SerializedName("LeaveReason")
            @Expose
            public String LeaveReason;
            @SerializedName("StatusId")
            @Expose
            public String StatusId;
            @SerializedName("StatusName")
            @Expose
            public String StatusName;
            @SerializedName("StatusReason")
            @Expose
            public String StatusReason;

        }

    }
