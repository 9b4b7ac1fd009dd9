package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of academicdetail/onlinelearningassignmentviewget: per student of a lecture, whether the
 * lecture's assignment, resources and references were opened (the student screen records each
 * view through onlinelearningassignmentviewadd).
 */
public class TrackAssignmentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("OnlineLearningAssignmentViewList")
    @Expose
    public List<OnlineLearningAssignmentViewList> onlineLearningAssignmentViewLists = null;

    public static class OnlineLearningAssignmentViewList {
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("IsViewAssignment")
        @Expose
        public boolean IsViewAssignment;
        @SerializedName("IsViewResource")
        @Expose
        public boolean IsViewResource;
        @SerializedName("IsViewReference")
        @Expose
        public boolean IsViewReference;
    }
}
