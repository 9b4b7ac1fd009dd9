/*
 * Gson target for an attendance log reply: a status code, a message and log rows naming the
 * student, a creation time string and an activity id.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LectureAttendanceLogDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningAttendanceLogDetailsList")
    @Expose
    public ArrayList<OnlineLearningAttendanceLogDetailsList> onlineLearningAttendanceLogDetailsLists = null;

    public static class OnlineLearningAttendanceLogDetailsList {
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
        @SerializedName("ActivityId")
        @Expose
        public String ActivityId;
    }
}
