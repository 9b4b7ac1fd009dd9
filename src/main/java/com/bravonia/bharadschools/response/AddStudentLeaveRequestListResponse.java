/*
 * Gson target for the reply to adding a student leave request: a status code, a message and a list
 * whose entries each carry one Result string.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddStudentLeaveRequestListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;

    @SerializedName("Message")
    @Expose
    public String Message;

    /**
     * Stays null when the reply has no such key.
     */
    @SerializedName("StudentLeaveRequestAddList")
    @Expose
    public List<StudentLeaveRequestAddList> studentLeaveRequestAddList = null;


    public class StudentLeaveRequestAddList {

        @SerializedName("Result")
        @Expose
        public String Result;

    }
}
