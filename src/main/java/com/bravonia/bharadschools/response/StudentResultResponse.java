/*
 * Maps the student result reply: a status code, a message and per-group rows with pass and fail
 * counts plus a pass percentage.
 */
package com.bravonia.bharadschools.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentResultResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentResultList")
    @Expose
    public ArrayList<StudentResultList> studentResultLists = null;

    public class StudentResultList {
        /**
         * Pass and fail counts are longs that default to 0. PassStudentPercentage stays a String,
         * so a JSON 87.5 is kept as "87.5".
         */
        @SerializedName("PassStudentCount")
        @Expose
        public long PassStudentCount;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("PassStudentPercentage")
        @Expose
        public String PassStudentPercentage;
        @SerializedName("FailStudentCount")
        @Expose
        public long FailStudentCount;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
    }
}
