/*
 * Gson target for a list of online lectures: a status code, a message and one row per lecture with
 * id, title, start and end dates, from and to times, subject, class and division, teacher,
 * assignee text, learning type name and status, all strings. No field is parsed, so dates and
 * times keep whatever format the server sends.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LectureListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningLectureListGetList")
    @Expose
    public List<OnlineLearningLectureListGetList> onlineLearningLectureListGetLists = null;

    public static class OnlineLearningLectureListGetList {
        @SerializedName("OnlineLearningId")
        @Expose
        public String OnlineLearningId;
        @SerializedName("OnlineLearningTitle")
        @Expose
        public String OnlineLearningTitle;
        @SerializedName("StartDate")
        @Expose
        public String StartDate;
        @SerializedName("EndDate")
        @Expose
        public String EndDate;
        @SerializedName("FromTime")
        @Expose
        public String FromTime;
        @SerializedName("ToTime")
        @Expose
        public String ToTime;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("ClassDivision")
        @Expose
        public String ClassDivision;
        @SerializedName("TeacherName")
        @Expose
        public String TeacherName;
        @SerializedName("AssignedTo")
        @Expose
        public String AssignedTo;
        @SerializedName("LearningTypeName")
        @Expose
        public String LearningTypeName;
        @SerializedName("Status")
        @Expose
        public String Status;
    }
}
