/*
 * Holds the lecture assignment reply: a status code, a message and a list of attachment entries,
 * each with a path, a full file name and a deleted flag.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentLectureAssignmentResponse {
    @SerializedName("GetStudentAssignmentList")
    @Expose
    public ArrayList<GetStudentAssignmentList> getStudentAssignmentLists = null;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;

    public class GetStudentAssignmentList {
        @SerializedName("AssignmentPath")
        @Expose
        public String AssignmentPath;
        @SerializedName("FullFileName")
        @Expose
        public String FullFileName;
        /**
         * IsDeleted is primitive, so it reads false when the key is missing. Gson also accepts the
         * string "true" here.
         */
        @SerializedName("IsDeleted")
        @Expose
        public boolean IsDeleted;
    }
}
